/*
 * Maps each of the 28 persisted model classes to its own proxy class and forwards every schema,
 * object-creation, copy, insert and JSON-import request to that proxy's static methods. Each
 * dispatching method first works out the concrete model class. It takes the class either from its
 * argument or by stepping from a proxy instance up to its superclass. It then compares that class
 * with the 28 classes one at a time using equals, and throws the inherited missing-proxy exception
 * when none matches. The only long-lived state is the immutable MODEL_CLASSES set, built once when
 * the class loads, plus the object context that newInstance fills and empties around each proxy
 * construction. The class list appears in the same order in every method, so adding or removing a
 * model class means editing each dispatch chain, the schema map, MODEL_CLASSES and, when the class
 * has a primary key, hasPrimaryKeyImpl.
 */
package io.realm;

import android.util.JsonReader;

import com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the Realm module annotation and extends RealmProxyMediator, which supplies checkClass,
 * checkClassName, getMissingProxyClassException and getNotEmbeddedClassException, since all of
 * them are called here unqualified. The class declares no instance fields, so every answer depends
 * only on the arguments and the static MODEL_CLASSES set. Any number of callers may share one
 * instance without coordinating, and the order in which its methods are called does not matter to
 * the mediator itself.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds every model class this mediator can route; getModelClasses hands it out directly. It
     * is assigned exactly once, in the static block below, and is wrapped as unmodifiable. Its
     * content must stay in step with every if-else chain in this class. A class present here but
     * missing from one chain would be listed as supported, yet that chain would throw the
     * missing-proxy exception for it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity 28 equals the number of add calls that follow, from UserData
        // through WardrobeConifg, so the set is sized for its final content. Adding another model
        // class without raising the number still works, because HashSet grows on demand; only the
        // sizing hint would then be short by one.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(28);
        // UserData sits one package level above the other model classes, yet it is routed exactly
        // like them in every chain. It comes first in each chain, so it is matched after a single
        // equals test, while later entries pay for every earlier comparison.
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.UserData.class);
        // Handwear, like sixteen other classes here, is absent from hasPrimaryKeyImpl, so that
        // method reports no primary key for it. Inclusion in this set says nothing about keys; the
        // key list lives only in that one method.
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class);
        // Status is the first of the eleven classes that hasPrimaryKeyImpl reports as having a
        // primary key. The others are TwelveHour, PeopleImage, Birthday, Role, Action, Token,
        // Comic, Selfie, Sex and WardrobeConifg.
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class);
        // RenderResultRealm and Token, added further down, come from a different package than most
        // model classes. Every method matches them by exact Class identity, so the package
        // difference has no effect on routing or on the short names returned for them.
        modelClasses.add(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class);
        // Token is the only class from its package that hasPrimaryKeyImpl lists;
        // RenderResultRealm, from the same package, is not listed there and reports no key.
        modelClasses.add(com.lorrizo.buddy.logicLayer.bean.realm.Token.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class);
        modelClasses.add(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class);
        // WardrobeConifg is the one class added through the import at the top instead of by its
        // fully qualified name. Both spellings denote the same Class object, so the later chains
        // that write out the full name still match this entry.
        modelClasses.add(WardrobeConifg.class);
        // The wrapping happens after all 28 adds. The local modelClasses reference, the only one
        // that could still change the set, goes out of scope at the end of the block. From then on
        // MODEL_CLASSES is read-only for every caller, and an attempt to add to it throws
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema description for each model class by asking that class's proxy for
     * it. A fresh HashMap is created on every call, so each caller receives its own map and may
     * change it without affecting what later calls return.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 28 matches the 28 put calls below, and the resulting key set equals
        // MODEL_CLASSES. If a class were added to one but not the other, the schema map and the
        // class registry would disagree about which classes exist.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(28);
        // Each put pairs a model class with the result of its proxy's static
        // getExpectedObjectSchemaInfo. The keys are 28 distinct Class objects, so no entry
        // overwrites another and the map always ends with 28 entries.
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.UserData.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.logicLayer.bean.realm.Token.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class, io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.getExpectedObjectSchemaInfo());
        // WardrobeConifg is written out with its full package name here, even though the import
        // allows the short form. Either spelling yields the same key, so this entry lines up with
        // the one in MODEL_CLASSES.
        infoMap.put(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class, io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.getExpectedObjectSchemaInfo());
        // The map itself is returned, not an unmodifiable view, which differs from
        // getModelClasses. Because it is rebuilt on every call, changes a caller makes to it stay
        // local to that caller.
        return infoMap;
    }

    /**
     * Produces the column information for one model class from the given OsSchemaInfo by
     * delegating to the proxy's static createColumnInfo. The declared return type is the shared
     * ColumnInfo base. copyOrUpdate later fetches column info from the realm schema and downcasts
     * it to the proxy's own column-info type, so each proxy's createColumnInfo must keep returning
     * that subtype.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check sees clazz before any comparison is made, so every argument passes
        // through the base class before the chain below runs.
        checkClass(clazz);

        // Matching uses Class.equals, which is exact identity. A proxy subclass passed as clazz
        // would therefore not equal UserData or any other model class in this chain; only the
        // model classes themselves select a branch.
        if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
            // RenderResultRealm, declared in a different package from most classes, is matched by
            // its own Class object, the same one registered in MODEL_CLASSES and the schema map.
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
            // The last branch; WardrobeConifg is tested after all 27 other classes, so a call for
            // it performs 28 equals comparisons before delegating.
            return io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz equals none of the 28 classes. The inherited helper builds
            // the exception and this method throws it, so a null ColumnInfo is never returned.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the short name for clazz and is the inverse of getClazzImpl: for every listed class
     * the two methods round-trip. For example, Birthday.class maps to "Birthday" and "Birthday"
     * maps back to Birthday.class. Because getClazzImpl looks classes up by this string alone,
     * each listed class needs a distinct short name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // The returned string depends only on which branch matches, not on the class's package.
        // This is why RenderResultRealm and Token, which sit in a different package, still come
        // back as bare names like every other class.
        if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
            return "UserData";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
            return "Handwear";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
            return "Status";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
            return "TwelveHour";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
            return "Glasses";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
            return "Eye";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
            return "PeopleImage";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
            return "Mouth";
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
            // "RenderResultRealm" keeps the full simple name, including its trailing word, and
            // getClazzImpl tests for exactly this string, so the two must change together.
            return "RenderResultRealm";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
            return "Component";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
            return "Face";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
            return "Hat";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
            return "Bag";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
            return "EyeBrow";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
            return "Birthday";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
            return "Ear";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
            return "Role";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
            return "Action";
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
            return "Token";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
            return "Comic";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
            return "Shoes";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
            return "Nose";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
            return "Cloth";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
            return "Selfie";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
            return "Hair";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
            return "Headphone";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
            return "Sex";
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
            // WardrobeConifg is returned with its spelling exactly as declared. getClazzImpl tests
            // for the same string, so the spelling must stay identical in both methods or the
            // round trip breaks.
            return "WardrobeConifg";
        } else {
            // Thrown for any class outside the 28, after checkClass has already seen the argument,
            // so no short name is ever made up for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves a short class name back to its Class object with case-sensitive String.equals,
     * trying the names in a fixed order. The first equal name wins and the remaining tests are
     * skipped, so the order matters only for how many comparisons a lookup costs.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The name is given to the inherited checkClassName before any equals call. If a null name
        // reached the chain anyway, className.equals would throw NullPointerException at the first
        // test.
        checkClassName(className);

        // Example: "Hair" fails 24 tests and matches on the 25th, returning the Hair class. "hair"
        // in lower case matches none of the 28 strings and reaches the exception at the end,
        // because String.equals does not ignore case.
        if (className.equals("UserData")) {
            return com.lorrizo.buddy.old.logicLayer.bean.UserData.class;
        } else if (className.equals("Handwear")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class;
        } else if (className.equals("Status")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class;
        } else if (className.equals("TwelveHour")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class;
        } else if (className.equals("Glasses")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class;
        } else if (className.equals("Eye")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class;
        } else if (className.equals("PeopleImage")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class;
        } else if (className.equals("Mouth")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class;
        } else if (className.equals("RenderResultRealm")) {
            // The returned class is the one from the separate package; the short name alone
            // decides the result, so the caller never supplies or needs a package.
            return com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class;
        } else if (className.equals("Component")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class;
        } else if (className.equals("Face")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class;
        } else if (className.equals("Hat")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class;
        } else if (className.equals("Bag")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class;
        } else if (className.equals("EyeBrow")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class;
        } else if (className.equals("Birthday")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class;
        } else if (className.equals("Ear")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class;
        } else if (className.equals("Role")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class;
        } else if (className.equals("Action")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class;
        } else if (className.equals("Token")) {
            return com.lorrizo.buddy.logicLayer.bean.realm.Token.class;
        } else if (className.equals("Comic")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class;
        } else if (className.equals("Shoes")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class;
        } else if (className.equals("Nose")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class;
        } else if (className.equals("Cloth")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class;
        } else if (className.equals("Selfie")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class;
        } else if (className.equals("Hair")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class;
        } else if (className.equals("Headphone")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class;
        } else if (className.equals("Sex")) {
            return com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class;
        } else if (className.equals("WardrobeConifg")) {
            // The last name tested; a lookup for "WardrobeConifg" costs 28 string comparisons.
            return com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class;
        } else {
            // Uses the String overload of getMissingProxyClassException, so the failure is built
            // from the unknown name itself rather than from a Class, which does not exist for that
            // name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether clazz has a primary key. Eleven classes are listed: Status, TwelveHour,
     * PeopleImage, Birthday, Role, Action, Token, Comic, Selfie, Sex and WardrobeConifg. The other
     * seventeen model classes yield false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the other dispatchers this uses isAssignableFrom, so both a listed model class
        // and any subclass of it, including its proxy, return true. Selfie.class and the Selfie
        // proxy class both give true; Cloth gives false. No checkClass call and no exception path
        // exist here, so an unknown class yields false instead of throwing.
        return com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class.isAssignableFrom(clazz)
            || com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class.isAssignableFrom(clazz)
            || com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class.isAssignableFrom(clazz)
            || com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class.isAssignableFrom(clazz)
            || com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class.isAssignableFrom(clazz)
            || com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class.isAssignableFrom(clazz)
            || com.lorrizo.buddy.logicLayer.bean.realm.Token.class.isAssignableFrom(clazz)
            || com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class.isAssignableFrom(clazz)
            || com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class.isAssignableFrom(clazz)
            || com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class.isAssignableFrom(clazz)
            || com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class.isAssignableFrom(clazz);
    }

    /**
     * Creates a proxy object for clazz that is tied to an existing row. The realm, row, column
     * info, default-value flag and excluded field list are not passed to the proxy constructor.
     * They travel through the object context, which is filled before the constructor runs and
     * emptied afterwards, so the proxy created in between is the one that sees them.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and held in a local. The same instance is filled by
        // set and emptied in the finally block, even if the code in between throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast to BaseRealm is checked only at runtime. An argument of another type throws
            // ClassCastException here, before checkClass runs, and the finally block still runs
            // clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs only after the context has been filled. If it throws, the finally
            // block still clears the values set just above, so a rejected class leaves nothing
            // behind in the context.
            checkClass(clazz);

            // Each branch calls the proxy's no-argument constructor and narrows the result with
            // clazz.cast. Inside a matching branch the cast succeeds because each proxy is a
            // subclass of the model class it is paired with, the same relationship the
            // getSuperclass calls elsewhere in this class depend on.
            if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
                // Birthday is one of the keyed classes according to hasPrimaryKeyImpl, but
                // construction here is identical for keyed and unkeyed classes; key handling is
                // not part of newInstance.
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy());
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
                // WardrobeConifg is the last constructor tried. A call for it passes through 27
                // failed equals tests while the context stays filled, and that context is cleared
                // in the finally block only after this return has produced its value.
                return clazz.cast(new io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether by normal return or by exception. A failed construction
            // therefore cannot leave realm and row references in the context for the next object
            // built through it.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set built in the static block, not a copy. Every call
        // yields the same instance, and it cannot be changed through this reference.
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or hands over the update flag for the proxy to decide how
     * an existing record is treated. The proxy's static copyOrUpdate receives the realm, that
     * class's column info read from the realm schema, the object narrowed to its model type, and
     * the update flag, cache and flags unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a Cloth created with new is not a RealmObjectProxy, so clazz is Cloth. A Cloth
        // read from a realm is an instance of the Cloth proxy, so getSuperclass also gives Cloth.
        // Both take the Cloth branch. A null obj fails before this point: the instanceof test is
        // false and obj.getClass() throws NullPointerException.
        if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
            // The schema lookup returns general ColumnInfo for UserData, which is downcast to the
            // proxy's own column-info type. That downcast expects the schema to hold what the
            // proxy's createColumnInfo built, which is how the createColumnInfo dispatcher above
            // produces it for each class.
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.UserDataColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.UserData.class), (com.lorrizo.buddy.old.logicLayer.bean.UserData) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.HandwearColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
            // Status has a primary key according to hasPrimaryKeyImpl, but this dispatcher treats
            // it exactly like the unkeyed classes; any key-based matching when update is true
            // happens inside the Status proxy.
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.StatusColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Status) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.TwelveHourColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.GlassesColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.EyeColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Eye) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.PeopleImageColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.MouthColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.RenderResultRealmColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class), (com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Component) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.FaceColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.HatColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Hat) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.BagColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.EyeBrowColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.BirthdayColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.EarColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.RoleColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Role) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.ActionColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Action) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.TokenColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.logicLayer.bean.realm.Token.class), (com.lorrizo.buddy.logicLayer.bean.realm.Token) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.ComicColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Comic) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.ShoesColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.NoseColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Nose) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.ClothColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.SelfieColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.HairColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Hair) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.HeadphoneColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.SexColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class), (com.lorrizo.buddy.old.logicLayer.bean.realm.Sex) obj, update, cache, flags));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
            // WardrobeConifg's column info is looked up by its own Class object, so the schema
            // entry must exist under exactly that class for the downcast to the WardrobeConifg
            // column-info type to succeed.
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.copyOrUpdate(realm, (io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.WardrobeConifgColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class), (com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg) obj, update, cache, flags));
        } else {
            // No checkClass call is made in this method. An object whose class, or whose proxy's
            // superclass, is not one of the 28 reaches this branch and the missing-proxy
            // exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its proxy's static insert and returns that call's long result
     * unchanged. Class resolution matches copyOrUpdate, but no column info is looked up here. The
     * proxy receives only the realm, the object cast to its model type and the caller's cache map,
     * which is passed through so one map can serve several calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Example: a managed Sex object is a proxy instance, so getSuperclass yields Sex. It fails
        // 26 equals tests and reaches the Sex branch near the end of the chain.
        if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.UserData) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Status) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Eye) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.insert(realm, (com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Component) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Hat) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Role) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Action) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.insert(realm, (com.lorrizo.buddy.logicLayer.bean.realm.Token) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Comic) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Nose) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Hair) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Sex) object, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg) object, cache);
        } else {
            // An object of an unlisted class writes nothing and throws here; the cache is not
            // touched, because no proxy insert ran.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection. The first element alone decides the class. That element is
     * written through the single-object proxy insert, and every remaining element is then handed,
     * still inside the iterator, to the same proxy's iterator-based insert in one call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is used from start to finish. The element taken for routing is consumed
        // from it, so the bulk call below starts at the second element and the first is never
        // written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache, with its capacity set to the collection size, is shared by the first
        // insert and the bulk insert. Entries recorded while writing the first element are
        // therefore visible when the rest are written. For an empty collection the capacity is 0
        // and the map is never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is written, no class is resolved and no
        // exception is thrown, even though no class was ever tested.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example with three Eye objects: the first is routed by its own class and written by
            // the Eye proxy's single insert. The iterator, now positioned at the second Eye, is
            // passed to the Eye proxy's bulk insert below, which receives the remaining two.
            if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.UserData) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Status) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Eye) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.insert(realm, (com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Component) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Hat) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Role) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Action) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.insert(realm, (com.lorrizo.buddy.logicLayer.bean.realm.Token) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Comic) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Nose) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Hair) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Sex) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.insert(realm, (com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg) object, cache);
            } else {
                // An unknown class for the first element throws before anything is written and
                // before the bulk call is reached, so the remaining elements are not touched.
                throw getMissingProxyClassException(clazz);
            }
            // Checked again because a one-element collection has nothing left after the first next
            // call; in that case only the single insert above has run and the method returns.
            if (iterator.hasNext()) {
                // Every element after the first is routed by the first element's class. The
                // iterator is handed over as it is, and no further element is classified here, so
                // the collection is expected to hold objects of one model class only.
                if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but calls the proxy's insertOrUpdate. Whether an
     * existing record is updated or a new one is added is decided inside the proxy; this method
     * only picks which proxy decides and returns its long result.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: an unmanaged WardrobeConifg is not a proxy, so its own class is used. It is
        // compared with all 28 entries and matches only on the last one.
        if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.UserData) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
            // Status is one of the eleven keyed classes, which is the situation where
            // insert-or-update can find an existing record; for unkeyed classes the same call path
            // is taken without any difference here.
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Status) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Eye) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Component) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Hat) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Role) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Action) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.logicLayer.bean.realm.Token) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Comic) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Nose) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Hair) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Sex) obj, cache);
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
            return io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg) obj, cache);
        } else {
            // A null obj never gets here: the getClass call above throws NullPointerException
            // first. Only an object of an unlisted class reaches this branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same shape as the collection insert: the first
     * element is routed and written alone, then the rest go to the proxy's iterator-based
     * insertOrUpdate with the same cache. It returns nothing, so the per-object long results are
     * not exposed to the caller.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache is created here for this call only. Unlike the single-object overload, the
        // caller cannot supply a map, so nothing recorded during this call outlives it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With an empty collection the method returns at once: no class is resolved and no proxy
        // method runs.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example with two Status objects, Status being a keyed class: the first goes to the
            // Status proxy's single insertOrUpdate, and the iterator holding the second goes to
            // its iterator form below, with the shared cache passed to both calls.
            if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.UserData) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Status) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Eye) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Component) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Hat) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Role) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Action) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.logicLayer.bean.realm.Token) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Comic) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Nose) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Hair) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.bean.realm.Sex) object, cache);
            } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
                io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.insertOrUpdate(realm, (com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // False when the collection held exactly one element; the single call above was then
            // the only write.
            if (iterator.hasNext()) {
                // As in the collection insert, the first element's class decides the proxy for all
                // remaining elements, which are passed on without being checked one by one.
                if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
                    io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject by calling the proxy's
     * createOrUpdateUsingJsonObject with the realm, the JSON and the update flag. There is no
     * catch here, so a JSONException raised while reading the JSON propagates unchanged to the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike the copy and insert dispatchers, this one checks the requested class up front.
        // The caller names the target type explicitly here, since a JSON object carries no Java
        // class from which to derive it.
        checkClass(clazz);

        // Example: clazz = Comic fails 19 tests and uses the Comic proxy. The result is narrowed
        // with clazz.cast, so the caller receives it typed as E without an unchecked cast.
        if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown for a class outside the 28 before any JSON is read, since no proxy method has
            // run at this point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of the JSONObject path. The proxy reads the object from an Android
     * JsonReader. This form takes no update flag, and any IOException from the reader propagates
     * to the caller without being caught.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked before any token is read, so a rejected class leaves the reader's
        // position unchanged by this method.
        checkClass(clazz);

        // Example: clazz = Headphone fails 25 tests and delegates to the Headphone proxy, which
        // reads from reader; what it consumes is decided by that proxy.
        if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only for an unlisted class, after checkClass; the reader is left as it was,
            // because no proxy method was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of an object down to maxDepth. It passes 0 as the starting depth, so
     * the proxy counts levels from the root object. The cache map is passed through unchanged for
     * the proxy's own use.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // clazz always comes from getSuperclass, with no instanceof test, so the argument is
        // expected to be a proxy instance. For a managed Face object the superclass is Face, and
        // this chain finds it.
        if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
            // Example: with maxDepth 2 and a UserData root, the proxy is called with depth 0 for
            // the root object itself; how far it follows links below that depends on the proxy's
            // createDetachedCopy.
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_UserDataRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.UserData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_StatusRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Status) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TwelveHourRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Eye) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_PeopleImageRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RenderResultRealmRealmProxy.createDetachedCopy((com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Component) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Face) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Hat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_BirthdayRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Role) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ActionRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Action) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_TokenRealmProxy.createDetachedCopy((com.lorrizo.buddy.logicLayer.bean.realm.Token) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ComicRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Comic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Nose) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SelfieRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Hair) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_SexRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.bean.realm.Sex) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
            return clazz.cast(io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy.createDetachedCopy((com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of the argument's class is none of the 28, which is the
            // case for any object that is not an instance of one of the listed proxies.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Declares that none of the 28 classes is embedded, since every branch returns false. A class
     * outside the list does not get false; it throws, because no check comes before the chain and
     * the final else builds the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The answer is fixed per class and does not depend on the realm or any object state.
        // Changing a class to embedded would require this branch and the matching one in
        // updateEmbeddedObject to change together.
        if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
            return false;
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
            return false;
        } else {
            // An unlisted class throws even though the question asked only for a boolean, so
            // callers should pass only classes from MODEL_CLASSES.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Updates an embedded object in place. Because isEmbedded is false for every listed class,
     * every matched branch throws the not-embedded exception, named with the class's fully
     * qualified name, and an unlisted class throws the missing-proxy exception. No path returns
     * normally, and neither object is modified.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class is taken from managedObject's superclass, so the managed argument decides the
        // branch; unmanagedObject, realm, cache and flags are never examined.
        if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.UserData.class)) {
            // The string passed is the fully qualified name, unlike the short names used by
            // getSimpleClassNameImpl, so the exception identifies the class including its package.
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.UserData");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Status.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Status");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.TwelveHour");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Eye.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Eye");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth");
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm.class)) {
            // For RenderResultRealm and Token the reported name carries their own package, the one
            // their Class objects belong to, rather than the package of most other model classes.
            throw getNotEmbeddedClassException("com.lorrizo.buddy.logicLayer.bean.realm.RenderResultRealm");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Component");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Face");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hat.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Hat");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Bag");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Birthday");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Ear");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Role.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Role");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Action.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Action");
        } else if (clazz.equals(com.lorrizo.buddy.logicLayer.bean.realm.Token.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.logicLayer.bean.realm.Token");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Comic.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Comic");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Nose.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Nose");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Selfie");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Hair.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Hair");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.bean.realm.Sex.class)) {
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.bean.realm.Sex");
        } else if (clazz.equals(com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg.class)) {
            // The last known class; like the other 27 branches it throws, so even a correctly
            // identified WardrobeConifg cannot be updated through this path.
            throw getNotEmbeddedClassException("com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg");
        } else {
            // Thrown when managedObject's superclass is not one of the 28, for instance when the
            // object is not a proxy instance at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers true unconditionally. The result is a constant and does not depend on any argument
     * or on the state of this mediator.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
