/*
 * Maps a Role onto one row of a Realm table: an int primary key id, plus thirteen optional
 * single-object links to Hair, Face, Eye, EyeBrow, Nose, Mouth, Hat, Glasses, Bag, Headphone,
 * Cloth, Shoes and Handwear. A managed instance reads and writes its row through proxyState and
 * the column keys in RoleColumnInfo. realm$injectObjectContext fills both from a thread-local
 * context, which the static factories set just before building a proxy and clear just after. The
 * static methods move data into and out of the database: from JSON objects and streams, through
 * copyOrUpdate with copy or update, through insert and insertOrUpdate on native object keys, and
 * out through createDetachedCopy for unmanaged snapshots. Each of them recurses into the proxies
 * of the linked types and passes one cache down the recursion, so an object reached twice, or
 * through a cycle, is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrizo.buddy.old.logicLayer.bean.realm.Bag;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Cloth;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Eye;
import com.lorrizo.buddy.old.logicLayer.bean.realm.EyeBrow;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Face;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Glasses;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Hair;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Handwear;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Hat;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Headphone;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Mouth;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Nose;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Role;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Shoes;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Role so a managed row can be used wherever a Role is expected. The accessor interface is
 * implemented so that every realmGet$/realmSet$ call goes to the database row instead of to plain
 * Java fields. An instance cannot be used until realm$injectObjectContext has attached a Realm and
 * a row to it.
 */
@SuppressWarnings("all")
public class com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy extends Role
        implements RealmObjectProxy, com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface {

    /**
     * Caches the native key of each of Role's 14 columns, looked up once by name in the schema of
     * the open Realm. Accessors index the row by these keys instead of resolving a column name on
     * every read or write. The keys are only valid for the Realm file whose schema they were read
     * from.
     */
    static final class RoleColumnInfo extends ColumnInfo {
        /**
         * Key of the int primary-key column. It is used both for reading id and for the lookups by
         * id in createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate.
         */
        long idColKey;
        /**
         * This and the twelve keys after it each name a single-object link column. A link column
         * holds either no value, read back as null, or the object key of one row in the target
         * table.
         */
        long hairColKey;
        long faceColKey;
        long eyeColKey;
        long eyeBrowColKey;
        long noseColKey;
        long mouthColKey;
        long hatColKey;
        long glassesColKey;
        long bagColKey;
        long headphoneColKey;
        long clothColKey;
        long shoesColKey;
        long handwearColKey;

        /**
         * Resolves every key from the "Role" class of an opened Realm's schema. The 14 passed to
         * super matches the number of addColumnDetails calls below, so a new column needs both a
         * new call and a larger count.
         */
        RoleColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            // The lookup uses the internal class name, which has to be the same string used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Role");
            // Each call passes the Java field name and the stored column name, which are identical
            // for every field here, and returns the column key that the accessors then use.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.hairColKey = addColumnDetails("hair", "hair", objectSchemaInfo);
            this.faceColKey = addColumnDetails("face", "face", objectSchemaInfo);
            this.eyeColKey = addColumnDetails("eye", "eye", objectSchemaInfo);
            this.eyeBrowColKey = addColumnDetails("eyeBrow", "eyeBrow", objectSchemaInfo);
            this.noseColKey = addColumnDetails("nose", "nose", objectSchemaInfo);
            this.mouthColKey = addColumnDetails("mouth", "mouth", objectSchemaInfo);
            this.hatColKey = addColumnDetails("hat", "hat", objectSchemaInfo);
            this.glassesColKey = addColumnDetails("glasses", "glasses", objectSchemaInfo);
            this.bagColKey = addColumnDetails("bag", "bag", objectSchemaInfo);
            this.headphoneColKey = addColumnDetails("headphone", "headphone", objectSchemaInfo);
            this.clothColKey = addColumnDetails("cloth", "cloth", objectSchemaInfo);
            this.shoesColKey = addColumnDetails("shoes", "shoes", objectSchemaInfo);
            this.handwearColKey = addColumnDetails("handwear", "handwear", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). The base class takes the mutability
         * flag, and copy(src, this) then fills all 14 key fields from the source.
         */
        RoleColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new RoleColumnInfo that holds the same keys, mutable or not as requested.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RoleColumnInfo(this, mutable);
        }

        /**
         * Copies all 14 keys field by field. A column added to the class must also be added here,
         * or copies would keep a stale or default key for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subtype, so callers must pass RoleColumnInfo on both sides.
            final RoleColumnInfo src = (RoleColumnInfo) rawSrc;
            final RoleColumnInfo dst = (RoleColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.hairColKey = src.hairColKey;
            dst.faceColKey = src.faceColKey;
            dst.eyeColKey = src.eyeColKey;
            dst.eyeBrowColKey = src.eyeBrowColKey;
            dst.noseColKey = src.noseColKey;
            dst.mouthColKey = src.mouthColKey;
            dst.hatColKey = src.hatColKey;
            dst.glassesColKey = src.glassesColKey;
            dst.bagColKey = src.bagColKey;
            dst.headphoneColKey = src.headphoneColKey;
            dst.clothColKey = src.clothColKey;
            dst.shoesColKey = src.shoesColKey;
            dst.handwearColKey = src.handwearColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the table layout that this proxy's accessors assume.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to. realm$injectObjectContext sets them, and
     * every accessor reads them.
     */
    private RoleColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the owning Realm, the row,
     * the flag for accepting default values and the field names excluded during construction.
     */
    private ProxyState<Role> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context. Callers such as newProxyInstance set that context around this
     * constructor call.
     */
    com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy() {
        // Marks construction as finished. Before this point the setters take their
        // under-construction branch, which handles default values. After it, they check the Realm
        // and write straight to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Attaches this proxy to the Realm, row and settings that the caller placed in the
     * thread-local object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // This guard makes the method idempotent, so a second call cannot move an already attached
        // proxy onto a different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is only meaningful between the caller's set and clear calls. Reading it
        // outside that window would see a cleared context or one left by another construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info in the context must be the RoleColumnInfo for this Realm; the cast fails
        // for any other type.
        this.columnInfo = (RoleColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Role>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, the setters ignore values assigned during construction. This
        // stops a field initializer in Role from overwriting links that are already stored in an
        // existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields whose default values must be skipped during construction, because
        // the caller sets those fields right afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid runs first, so a closed Realm, or use from the wrong
     * thread, throws before the native row is touched.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long. The cast to int is lossless for the ids written by this
        // class, because they all come from int values.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is dropped,
     * because the row was already created with its key. Afterwards the call throws.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
        } else {
            // Validity is checked before throwing, so a closed or wrong-thread Realm reports that
            // problem instead of the primary-key message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the hair link column is empty. Otherwise it asks the Realm for a managed
     * Hair on the linked object key. Each call builds a new proxy object, so two calls give
     * distinct Java objects for the same row.
     */
    public Hair realmGet$hair() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.hairColKey)) {
            return null;
        }
        // The false and the empty list give the Hair proxy no default values and no excluded
        // fields, which is how existing rows are wrapped everywhere in this class.
        return proxyState.getRealm$realm().get(Hair.class, proxyState.getRow$realm().getLink(columnInfo.hairColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the proxy is under construction, the call comes from default-value
     * initialization and may be skipped or redirected. Once construction is finished, the value is
     * written as a link.
     */
    public void realmSet$hair(Hair value) {
        // The cast to Realm is needed because copyToRealm, used below, belongs to Realm and not to
        // BaseRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Proxies that wrap existing rows are built with this flag set to false (see
            // newProxyInstance and copyOrUpdate). As a result, a default Hair from Role's
            // initializer never replaces a stored link.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "hair" in this list when the JSON carries that
            // key. The JSON value is set right after construction, so writing the default first
            // would add a Hair row that is then unlinked straight away.
            if (proxyState.getExcludeFields$realm().contains("hair")) {
                return;
            }
            // A default value is normally an unmanaged Hair, so it is first copied into this Realm
            // to get a row that can be linked to. A value that is already managed is used as it
            // is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            // The row is the one that the caller placed in the context, either newly created or
            // existing.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.hairColKey);
            } else {
                // checkValidObject throws when the value is not a valid managed object of this
                // same Realm. A link stores only an object key, so it cannot point into another
                // Realm.
                proxyState.checkValidObject(value);
                // Table.setLink takes the source row's key explicitly. Its final true marks the
                // write as a default value, unlike the Row.setLink used in the managed branch
                // below.
                row.getTable().setLink(columnInfo.hairColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction, every write first checks that the Realm is open and being used
            // on its own thread.
            proxyState.getRealm$realm().checkIfValid();
            // Null clears the link only. The Hair row that was linked stays in its table.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.hairColKey);
            } else {
                // Unlike the construction branch, this branch does not copy an unmanaged value in,
                // so callers must pass a managed Hair, for example the result of copyToRealm.
                proxyState.checkValidObject(value);
                // The link stores the target's object key, taken from the target's own proxy
                // state.
                proxyState.getRow$realm().setLink(columnInfo.hairColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same read path as realmGet$hair, using faceColKey, and returns a managed Face or null.
     */
    public Face realmGet$face() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.faceColKey)) {
            return null;
        }
        // The Face is looked up by the object key stored in the link, so the result shows the
        // current stored Face row rather than an earlier copy.
        return proxyState.getRealm$realm().get(Face.class, proxyState.getRow$realm().getLink(columnInfo.faceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two branches as realmSet$hair, applied to faceColKey.
     */
    public void realmSet$face(Face value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves the face link as the row already has it, for example on a Role
            // row found for an update.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // For example, the JSON {"id":1,"face":{...}} adds "face" to the exclusion list. A
            // default Face from Role's initializer is then dropped here instead of being copied in
            // and replaced a moment later.
            if (proxyState.getExcludeFields$realm().contains("face")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm returns the managed copy, and the local variable is reassigned so
                // that the link below uses that copy's object key.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.faceColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.faceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Throws before writing if the Realm is closed or the call comes from another thread.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.faceColKey);
            } else {
                proxyState.checkValidObject(value);
                // A managed Face of the same Realm is linked by its key, so several Role rows may
                // link the same Face row.
                proxyState.getRow$realm().setLink(columnInfo.faceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the eye link. Like every getter here, it throws if the Realm has been closed.
     */
    public Eye realmGet$eye() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eyeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Eye.class, proxyState.getRow$realm().getLink(columnInfo.eyeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the eye link. Null clears the link in both branches.
     */
    public void realmSet$eye(Eye value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("eye")) {
                return;
            }
            // Only an unmanaged value is copied. A value that is already managed by another Realm
            // is not copied here, and checkValidObject then rejects it.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eyeColKey);
            } else {
                proxyState.checkValidObject(value);
                // The default-value write addresses the row through its table and object key.
                row.getTable().setLink(columnInfo.eyeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.eyeColKey);
            } else {
                proxyState.checkValidObject(value);
                // A deleted Eye fails checkValidObject before this line, so the link never points
                // at a removed row through this path.
                proxyState.getRow$realm().setLink(columnInfo.eyeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the eyeBrow link. It returns null for an empty link, otherwise a new managed EyeBrow
     * proxy.
     */
    public EyeBrow realmGet$eyeBrow() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.eyeBrowColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EyeBrow.class, proxyState.getRow$realm().getLink(columnInfo.eyeBrowColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the eyeBrow link, following the same construction and managed rules as the other link
     * setters.
     */
    public void realmSet$eyeBrow(EyeBrow value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when "eyeBrow" appears among the JSON keys, because the JSON value is
            // assigned right after construction.
            if (proxyState.getExcludeFields$realm().contains("eyeBrow")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.eyeBrowColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link is written as a default value on the row that is being constructed.
                row.getTable().setLink(columnInfo.eyeBrowColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.eyeBrowColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes the link directly on the managed row. Any earlier link in this column is
                // replaced.
                proxyState.getRow$realm().setLink(columnInfo.eyeBrowColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    public Nose realmGet$nose() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.noseColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Nose.class, proxyState.getRow$realm().getLink(columnInfo.noseColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the nose link. A caller that passes an unmanaged Nose after construction gets an
     * exception rather than an automatic copy.
     */
    public void realmSet$nose(Nose value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nose")) {
                return;
            }
            // Copying in happens only during construction, and only when default values are
            // accepted.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.noseColKey);
            } else {
                proxyState.checkValidObject(value);
                // Default-value link on the newly built Role row.
                row.getTable().setLink(columnInfo.noseColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.noseColKey);
            } else {
                proxyState.checkValidObject(value);
                // Replaces whatever Nose the row linked before. The old Nose row itself is kept.
                proxyState.getRow$realm().setLink(columnInfo.noseColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the mouth link. It throws if the Realm is closed or accessed from another thread.
     */
    public Mouth realmGet$mouth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mouthColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Mouth.class, proxyState.getRow$realm().getLink(columnInfo.mouthColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the mouth link through the same two branches as the other link setters.
     */
    public void realmSet$mouth(Mouth value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field keeps its current stored value, or its empty value on a new row,
            // until the caller sets it.
            if (proxyState.getExcludeFields$realm().contains("mouth")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mouthColKey);
            } else {
                proxyState.checkValidObject(value);
                // Default-value write. It runs only while the proxy is still under construction.
                row.getTable().setLink(columnInfo.mouthColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mouthColKey);
            } else {
                proxyState.checkValidObject(value);
                // Normal write after construction. The value must already be a managed Mouth of
                // this Realm.
                proxyState.getRow$realm().setLink(columnInfo.mouthColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the hat link from hatColKey, returning a managed Hat or null.
     */
    public Hat realmGet$hat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.hatColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Hat.class, proxyState.getRow$realm().getLink(columnInfo.hatColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the hat link. Null clears it, and a managed Hat is linked by key.
     */
    public void realmSet$hat(Hat value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hat")) {
                return;
            }
            // A Hat assigned as a default must get its own row before it can be linked, because a
            // link holds only an object key.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.hatColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes the link on the constructed row, flagged as a default value.
                row.getTable().setLink(columnInfo.hatColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.hatColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link now points at the Hat's row. Later changes to that Hat row are visible
                // through this Role.
                proxyState.getRow$realm().setLink(columnInfo.hatColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the glasses link. Each call wraps the linked row in a new proxy.
     */
    public Glasses realmGet$glasses() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.glassesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Glasses.class, proxyState.getRow$realm().getLink(columnInfo.glassesColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the glasses link, following the same rules as the other link setters.
     */
    public void realmSet$glasses(Glasses value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This exclusion check runs before any copy, so an excluded default never creates a
            // Glasses row.
            if (proxyState.getExcludeFields$realm().contains("glasses")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.glassesColKey);
            } else {
                proxyState.checkValidObject(value);
                // Default-value link on the row that is being built.
                row.getTable().setLink(columnInfo.glassesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.glassesColKey);
            } else {
                proxyState.checkValidObject(value);
                // Direct link write once construction has finished.
                proxyState.getRow$realm().setLink(columnInfo.glassesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the bag link from bagColKey. An empty column gives null.
     */
    public Bag realmGet$bag() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bagColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Bag.class, proxyState.getRow$realm().getLink(columnInfo.bagColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the bag link, applying the construction rules for default values first and the
     * managed-row rules afterwards.
     */
    public void realmSet$bag(Bag value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bag")) {
                return;
            }
            // A managed value, even one that is frozen or deleted, is not copied here;
            // checkValidObject decides whether it can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bagColKey);
            } else {
                proxyState.checkValidObject(value);
                // Link written as a default value during construction.
                row.getTable().setLink(columnInfo.bagColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.bagColKey);
            } else {
                proxyState.checkValidObject(value);
                // Direct link write on the live row.
                proxyState.getRow$realm().setLink(columnInfo.bagColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the headphone link. Returns null when no Headphone is linked.
     */
    public Headphone realmGet$headphone() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.headphoneColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Headphone.class, proxyState.getRow$realm().getLink(columnInfo.headphoneColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the headphone link through the same two branches as the other link setters.
     */
    public void realmSet$headphone(Headphone value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller is about to set headphone itself, for example from JSON.
            if (proxyState.getExcludeFields$realm().contains("headphone")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.headphoneColKey);
            } else {
                proxyState.checkValidObject(value);
                // Default-value link from the construction branch.
                row.getTable().setLink(columnInfo.headphoneColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.headphoneColKey);
            } else {
                proxyState.checkValidObject(value);
                // Managed-branch link. The value must be valid and must belong to this Realm.
                proxyState.getRow$realm().setLink(columnInfo.headphoneColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the cloth link from clothColKey, returning a managed Cloth or null.
     */
    public Cloth realmGet$cloth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.clothColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Cloth.class, proxyState.getRow$realm().getLink(columnInfo.clothColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the cloth link. Values assigned during construction follow the default-value rules.
     */
    public void realmSet$cloth(Cloth value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cloth")) {
                return;
            }
            // An unmanaged Cloth default is copied into the Realm so that its row can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.clothColKey);
            } else {
                proxyState.checkValidObject(value);
                // Writes the link on the new row as a default value.
                row.getTable().setLink(columnInfo.clothColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.clothColKey);
            } else {
                proxyState.checkValidObject(value);
                // Direct link write after construction.
                proxyState.getRow$realm().setLink(columnInfo.clothColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the shoes link. Like all getters here, it first checks the Realm.
     */
    public Shoes realmGet$shoes() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shoesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Shoes.class, proxyState.getRow$realm().getLink(columnInfo.shoesColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the shoes link, using the same branches as the other link setters.
     */
    public void realmSet$shoes(Shoes value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped while its JSON value is pending, as for the other link fields.
            if (proxyState.getExcludeFields$realm().contains("shoes")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shoesColKey);
            } else {
                proxyState.checkValidObject(value);
                // Default-value link on the row under construction.
                row.getTable().setLink(columnInfo.shoesColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.shoesColKey);
            } else {
                proxyState.checkValidObject(value);
                // Direct link write that replaces any earlier Shoes link.
                proxyState.getRow$realm().setLink(columnInfo.shoesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the handwear link, the last of the thirteen link columns.
     */
    public Handwear realmGet$handwear() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.handwearColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Handwear.class, proxyState.getRow$realm().getLink(columnInfo.handwearColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the handwear link, using the same construction and managed branches as the other link
     * setters.
     */
    public void realmSet$handwear(Handwear value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when "handwear" is in the exclusion list passed through the context.
            if (proxyState.getExcludeFields$realm().contains("handwear")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.handwearColKey);
            } else {
                proxyState.checkValidObject(value);
                // Default-value link on the row under construction.
                row.getTable().setLink(columnInfo.handwearColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.handwearColKey);
            } else {
                proxyState.checkValidObject(value);
                // Direct link write on the managed row.
                proxyState.getRow$realm().setLink(columnInfo.handwearColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table layout this proxy expects: the class "Role", not embedded, with room for
     * 14 persisted and 0 computed properties. The property names declared here must match the
     * names that RoleColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Role", false, 14, 0);
        // The booleans mark id as the primary key, not separately indexed, and required. A
        // required column cannot hold null, which is why createUsingJsonStream refuses a null id.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        // Each link property is an OBJECT column pointing at the named target class. Such
        // single-object links may be empty, which the getters report as null.
        builder.addPersistedLinkProperty("", "hair", RealmFieldType.OBJECT, "Hair");
        builder.addPersistedLinkProperty("", "face", RealmFieldType.OBJECT, "Face");
        builder.addPersistedLinkProperty("", "eye", RealmFieldType.OBJECT, "Eye");
        builder.addPersistedLinkProperty("", "eyeBrow", RealmFieldType.OBJECT, "EyeBrow");
        builder.addPersistedLinkProperty("", "nose", RealmFieldType.OBJECT, "Nose");
        builder.addPersistedLinkProperty("", "mouth", RealmFieldType.OBJECT, "Mouth");
        builder.addPersistedLinkProperty("", "hat", RealmFieldType.OBJECT, "Hat");
        builder.addPersistedLinkProperty("", "glasses", RealmFieldType.OBJECT, "Glasses");
        builder.addPersistedLinkProperty("", "bag", RealmFieldType.OBJECT, "Bag");
        builder.addPersistedLinkProperty("", "headphone", RealmFieldType.OBJECT, "Headphone");
        builder.addPersistedLinkProperty("", "cloth", RealmFieldType.OBJECT, "Cloth");
        builder.addPersistedLinkProperty("", "shoes", RealmFieldType.OBJECT, "Shoes");
        builder.addPersistedLinkProperty("", "handwear", RealmFieldType.OBJECT, "Handwear");
        // Builds the immutable schema description that is kept in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded, so every caller sees the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the schema of a specific opened Realm. Keys from one Realm
     * file must not be used with another.
     */
    public static RoleColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RoleColumnInfo(osSchemaInfo);
    }

    /**
     * Internal class name, the same string used in the schema and the column lookup.
     */
    public static String getSimpleClassName() {
        return "Role";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Role";
    }

    /**
     * Builds or updates a managed Role from an org.json object. With update true, a row that has
     * the same id is reused. Otherwise a new row is created, and the JSON must contain an "id"
     * key. Linked objects are handled recursively by their own proxies, using the same update
     * flag.
     */
    public static Role createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Collects the link keys present in the JSON. The capacity of 13 covers every link field.
        final List<String> excludeFields = new ArrayList<String>(13);
        com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy obj = null;
        // In update mode, an existing row with the JSON id is wrapped instead of a new one being
        // created.
        if (update) {
            Table table = realm.getTable(Role.class);
            // The primary-key column key is read from this Realm's schema, because key values
            // differ between files.
            long pkColumnKey = ((RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A missing or JSON-null id leaves rowIndex at NO_MATCH, which falls through to
            // creating an object below.
            if (!json.isNull("id")) {
                // findFirstLong returns the key of the first row whose id equals the value, or
                // NO_MATCH.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set with acceptDefaultValue false, so Role's default values
                // cannot overwrite the stored row while the proxy is constructed.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Role.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy();
                } finally {
                    // Cleared in finally, so an exception during construction does not leave this
                    // row in the thread's context.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched, so a new row is created.
        if (obj == null) {
            // Each link key present in the JSON, even with a null value, is excluded from default
            // values because it is set explicitly below.
            if (json.has("hair")) {
                excludeFields.add("hair");
            }
            if (json.has("face")) {
                excludeFields.add("face");
            }
            if (json.has("eye")) {
                excludeFields.add("eye");
            }
            if (json.has("eyeBrow")) {
                excludeFields.add("eyeBrow");
            }
            if (json.has("nose")) {
                excludeFields.add("nose");
            }
            if (json.has("mouth")) {
                excludeFields.add("mouth");
            }
            if (json.has("hat")) {
                excludeFields.add("hat");
            }
            if (json.has("glasses")) {
                excludeFields.add("glasses");
            }
            if (json.has("bag")) {
                excludeFields.add("bag");
            }
            if (json.has("headphone")) {
                excludeFields.add("headphone");
            }
            if (json.has("cloth")) {
                excludeFields.add("cloth");
            }
            if (json.has("shoes")) {
                excludeFields.add("shoes");
            }
            if (json.has("handwear")) {
                excludeFields.add("handwear");
            }
            // The primary key is passed to createObjectInternal because the row is created
            // together with its key. A JSON null is passed on as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy) realm.createObjectInternal(Role.class, null, true, excludeFields);
                } else {
                    // The true argument asks for default values to be accepted, except for the
                    // excluded link names.
                    obj = (io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy) realm.createObjectInternal(Role.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A new object cannot be created without an id key. The exception is thrown before
                // any row is written for this Role.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, the same steps apply to found and new objects. A key absent from the JSON
        // leaves its link as it is, an explicit null clears it, and an object value is created or
        // updated and then linked. Example: update true with {"id":4,"hat":null} on an existing
        // row 4 clears only hat and keeps the other twelve links.
        if (json.has("hair")) {
            if (json.isNull("hair")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$hair(null);
            } else {
                // The Hair proxy's own JSON method gets the same update flag, so nested objects
                // follow the same create-or-update choice.
                Hair hairObj = com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("hair"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$hair(hairObj);
            }
        }
        if (json.has("face")) {
            if (json.isNull("face")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$face(null);
            } else {
                // Nested Face parsed and stored before being linked. Its exceptions propagate and
                // abort the rest of this Role.
                Face faceObj = com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("face"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$face(faceObj);
            }
        }
        if (json.has("eye")) {
            if (json.isNull("eye")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$eye(null);
            } else {
                // Same pattern for eye. The returned managed Eye is then linked through the
                // setter's managed branch.
                Eye eyeObj = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eye"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$eye(eyeObj);
            }
        }
        if (json.has("eyeBrow")) {
            if (json.isNull("eyeBrow")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$eyeBrow(null);
            } else {
                // Nested EyeBrow created or updated first, then linked.
                EyeBrow eyeBrowObj = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("eyeBrow"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$eyeBrow(eyeBrowObj);
            }
        }
        if (json.has("nose")) {
            if (json.isNull("nose")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$nose(null);
            } else {
                // Nested Nose created or updated first, then linked.
                Nose noseObj = com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nose"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$nose(noseObj);
            }
        }
        if (json.has("mouth")) {
            if (json.isNull("mouth")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$mouth(null);
            } else {
                // Nested Mouth created or updated first, then linked.
                Mouth mouthObj = com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mouth"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$mouth(mouthObj);
            }
        }
        if (json.has("hat")) {
            if (json.isNull("hat")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$hat(null);
            } else {
                // Nested Hat created or updated first, then linked.
                Hat hatObj = com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("hat"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$hat(hatObj);
            }
        }
        if (json.has("glasses")) {
            if (json.isNull("glasses")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$glasses(null);
            } else {
                // Nested Glasses created or updated first, then linked.
                Glasses glassesObj = com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("glasses"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$glasses(glassesObj);
            }
        }
        if (json.has("bag")) {
            if (json.isNull("bag")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$bag(null);
            } else {
                // Nested Bag created or updated first, then linked.
                Bag bagObj = com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bag"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$bag(bagObj);
            }
        }
        if (json.has("headphone")) {
            if (json.isNull("headphone")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$headphone(null);
            } else {
                // Nested Headphone created or updated first, then linked.
                Headphone headphoneObj = com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("headphone"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$headphone(headphoneObj);
            }
        }
        if (json.has("cloth")) {
            if (json.isNull("cloth")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$cloth(null);
            } else {
                // Nested Cloth created or updated first, then linked.
                Cloth clothObj = com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cloth"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$cloth(clothObj);
            }
        }
        if (json.has("shoes")) {
            if (json.isNull("shoes")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$shoes(null);
            } else {
                // Nested Shoes created or updated first, then linked.
                Shoes shoesObj = com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shoes"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$shoes(shoesObj);
            }
        }
        if (json.has("handwear")) {
            if (json.isNull("handwear")) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$handwear(null);
            } else {
                // Last link field. Nested Handwear is created or updated first, then linked.
                Handwear handwearObj = com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("handwear"), update);
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj).realmSet$handwear(handwearObj);
            }
        }
        // Returns the managed proxy. For an update with a matching row it is that same row, now
        // changed.
        return obj;
    }

    /**
     * Reads one Role from an Android JsonReader and stores it with copyToRealmOrUpdate, so an
     * existing row with the same id is replaced instead of failing.
     */
    @SuppressWarnings("cast")
    public static Role createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are gathered on a plain unmanaged Role, so nothing is written for the Role itself
        // until the whole JSON object has been read.
        Role obj = new Role();
        // The cast to the accessor interface allows the realmSet$ methods to be called on the
        // unmanaged object.
        com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object. The matching endObject follows
        // the loop.
        reader.beginObject();
        boolean hasId = false;
        // Keys may come in any order, and each one is dispatched by name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the throw, so the reader is left past
                // this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // On the unmanaged Role this only stores the int. The primary-key restriction
                    // applies to proxies, not here.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Records that id was seen. The check waits until after the loop because id may be
                // the last key.
                hasId = true;
            } else if (name.equals("hair")) {
                // A JSON null clears the link. Otherwise the Hair proxy parses the nested object
                // from the same reader, which moves the reader past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hair(null);
                } else {
                    Hair hairObj = com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$hair(hairObj);
                }
            } else if (name.equals("face")) {
                // Same null-or-object handling for face.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$face(null);
                } else {
                    Face faceObj = com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$face(faceObj);
                }
            } else if (name.equals("eye")) {
                // Same null-or-object handling for eye.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eye(null);
                } else {
                    Eye eyeObj = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$eye(eyeObj);
                }
            } else if (name.equals("eyeBrow")) {
                // Same null-or-object handling for eyeBrow.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eyeBrow(null);
                } else {
                    EyeBrow eyeBrowObj = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$eyeBrow(eyeBrowObj);
                }
            } else if (name.equals("nose")) {
                // Same null-or-object handling for nose.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nose(null);
                } else {
                    Nose noseObj = com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$nose(noseObj);
                }
            } else if (name.equals("mouth")) {
                // Same null-or-object handling for mouth.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mouth(null);
                } else {
                    Mouth mouthObj = com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mouth(mouthObj);
                }
            } else if (name.equals("hat")) {
                // Same null-or-object handling for hat.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hat(null);
                } else {
                    Hat hatObj = com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$hat(hatObj);
                }
            } else if (name.equals("glasses")) {
                // Same null-or-object handling for glasses.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$glasses(null);
                } else {
                    Glasses glassesObj = com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$glasses(glassesObj);
                }
            } else if (name.equals("bag")) {
                // Same null-or-object handling for bag.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bag(null);
                } else {
                    Bag bagObj = com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$bag(bagObj);
                }
            } else if (name.equals("headphone")) {
                // Same null-or-object handling for headphone.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$headphone(null);
                } else {
                    Headphone headphoneObj = com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$headphone(headphoneObj);
                }
            } else if (name.equals("cloth")) {
                // Same null-or-object handling for cloth.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cloth(null);
                } else {
                    Cloth clothObj = com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$cloth(clothObj);
                }
            } else if (name.equals("shoes")) {
                // Same null-or-object handling for shoes.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shoes(null);
                } else {
                    Shoes shoesObj = com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shoes(shoesObj);
                }
            } else if (name.equals("handwear")) {
                // Same null-or-object handling for handwear.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$handwear(null);
                } else {
                    Handwear handwearObj = com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$handwear(handwearObj);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"hair":null} alone parses fine but throws here, because no id was read.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Writes the collected values, replacing the row that already has this id or creating a
        // new one, and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Entry point for copying a Role into this Realm. An object already managed by this Realm is
     * returned unchanged. A repeat within one operation comes from the cache. Otherwise the object
     * goes to update() when update is requested and its id exists, and to copy() in every other
     * case.
     */
    public static Role copyOrUpdate(Realm realm, RoleColumnInfo columnInfo, Role object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object is never returned as it is. It falls through and is copied into this
        // live Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // An object owned by a Realm on another thread is refused before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so there is
                // nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here but only used when an existing row is wrapped below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for one whole copy
        // operation, so shared or cyclic references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Role) cachedRealmObject;
        }

        Role realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id, which
        // turns the call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Role.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the existing row by the source object's id.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the existing row with default values disabled, so Role's initializers
                    // cannot change it during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy();
                    // Cached before update() recurses, so links that lead back to this Role
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // context.
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id 7 present, update() overwrites row 7. With update true
        // and id 7 absent, or with update false, copy() creates a new row 7.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new Role row from an unmanaged or foreign object, then links each referenced
     * object, copying it in first when needed.
     */
    public static Role copy(Realm realm, RoleColumnInfo columnInfo, Role newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second copy of the same source object within one operation returns the first copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Role) cachedRealmObject;
        }

        Table table = realm.getTable(Role.class);
        // The builder gathers column values and writes them as one new row. The ImportFlag set is
        // handed to it as it was received.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the primary key is set before the row exists. The links are set afterwards through
        // the proxy.
        builder.addInteger(columnInfo.idColKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$id());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance builds the proxy with default values disabled, so Role's default links
        // are not written into the new row.
        com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached here so that cycles resolve to this copy; the existing note above gives the
        // reason.
        cache.put(newObject, realmObjectCopy);

        // Links are handled in declaration order. A null source clears the link, a source already
        // in the cache reuses its copy, and any other value is copied or updated by the linked
        // type's copyOrUpdate with the same update flag.
        Hair hairObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$hair();
        if (hairObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$hair(null);
        } else {
            // A cache hit happens when this Hair was reached earlier, for example when two Roles
            // in one copy share a Hair.
            Hair cachehair = (Hair) cache.get(hairObj);
            if (cachehair != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$hair(cachehair);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$hair(com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.HairColumnInfo) realm.getSchema().getColumnInfo(Hair.class), hairObj, update, cache, flags));
            }
        }

        // Same null, cached or recursive steps for face.
        Face faceObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$face();
        if (faceObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$face(null);
        } else {
            // A Face already copied in this operation is reused, not copied a second time.
            Face cacheface = (Face) cache.get(faceObj);
            if (cacheface != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$face(cacheface);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$face(com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.FaceColumnInfo) realm.getSchema().getColumnInfo(Face.class), faceObj, update, cache, flags));
            }
        }

        // Same steps for eye.
        Eye eyeObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$eye();
        if (eyeObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$eye(null);
        } else {
            Eye cacheeye = (Eye) cache.get(eyeObj);
            if (cacheeye != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$eye(cacheeye);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$eye(com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.EyeColumnInfo) realm.getSchema().getColumnInfo(Eye.class), eyeObj, update, cache, flags));
            }
        }

        // Same steps for eyeBrow.
        EyeBrow eyeBrowObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$eyeBrow();
        if (eyeBrowObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$eyeBrow(null);
        } else {
            EyeBrow cacheeyeBrow = (EyeBrow) cache.get(eyeBrowObj);
            if (cacheeyeBrow != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$eyeBrow(cacheeyeBrow);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$eyeBrow(com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.EyeBrowColumnInfo) realm.getSchema().getColumnInfo(EyeBrow.class), eyeBrowObj, update, cache, flags));
            }
        }

        // Same steps for nose.
        Nose noseObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$nose();
        if (noseObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$nose(null);
        } else {
            Nose cachenose = (Nose) cache.get(noseObj);
            if (cachenose != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$nose(cachenose);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$nose(com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.NoseColumnInfo) realm.getSchema().getColumnInfo(Nose.class), noseObj, update, cache, flags));
            }
        }

        // Same steps for mouth.
        Mouth mouthObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$mouth();
        if (mouthObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$mouth(null);
        } else {
            Mouth cachemouth = (Mouth) cache.get(mouthObj);
            if (cachemouth != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$mouth(cachemouth);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$mouth(com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.MouthColumnInfo) realm.getSchema().getColumnInfo(Mouth.class), mouthObj, update, cache, flags));
            }
        }

        // Same steps for hat.
        Hat hatObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$hat();
        if (hatObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$hat(null);
        } else {
            Hat cachehat = (Hat) cache.get(hatObj);
            if (cachehat != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$hat(cachehat);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$hat(com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.HatColumnInfo) realm.getSchema().getColumnInfo(Hat.class), hatObj, update, cache, flags));
            }
        }

        // Same steps for glasses.
        Glasses glassesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$glasses();
        if (glassesObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$glasses(null);
        } else {
            Glasses cacheglasses = (Glasses) cache.get(glassesObj);
            if (cacheglasses != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$glasses(cacheglasses);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$glasses(com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.GlassesColumnInfo) realm.getSchema().getColumnInfo(Glasses.class), glassesObj, update, cache, flags));
            }
        }

        // Same steps for bag.
        Bag bagObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$bag();
        if (bagObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$bag(null);
        } else {
            Bag cachebag = (Bag) cache.get(bagObj);
            if (cachebag != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$bag(cachebag);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$bag(com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.BagColumnInfo) realm.getSchema().getColumnInfo(Bag.class), bagObj, update, cache, flags));
            }
        }

        // Same steps for headphone.
        Headphone headphoneObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$headphone();
        if (headphoneObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$headphone(null);
        } else {
            Headphone cacheheadphone = (Headphone) cache.get(headphoneObj);
            if (cacheheadphone != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$headphone(cacheheadphone);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$headphone(com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.HeadphoneColumnInfo) realm.getSchema().getColumnInfo(Headphone.class), headphoneObj, update, cache, flags));
            }
        }

        // Same steps for cloth.
        Cloth clothObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$cloth();
        if (clothObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$cloth(null);
        } else {
            Cloth cachecloth = (Cloth) cache.get(clothObj);
            if (cachecloth != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$cloth(cachecloth);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$cloth(com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.ClothColumnInfo) realm.getSchema().getColumnInfo(Cloth.class), clothObj, update, cache, flags));
            }
        }

        // Same steps for shoes.
        Shoes shoesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$shoes();
        if (shoesObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$shoes(null);
        } else {
            Shoes cacheshoes = (Shoes) cache.get(shoesObj);
            if (cacheshoes != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$shoes(cacheshoes);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$shoes(com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.ShoesColumnInfo) realm.getSchema().getColumnInfo(Shoes.class), shoesObj, update, cache, flags));
            }
        }

        // Same steps for handwear, the last link.
        Handwear handwearObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject).realmGet$handwear();
        if (handwearObj == null) {
            ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$handwear(null);
        } else {
            Handwear cachehandwear = (Handwear) cache.get(handwearObj);
            if (cachehandwear != null) {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$handwear(cachehandwear);
            } else {
                ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectCopy).realmSet$handwear(com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.HandwearColumnInfo) realm.getSchema().getColumnInfo(Handwear.class), handwearObj, update, cache, flags));
            }
        }

        // Returns the managed proxy of the new row, with all thirteen links set.
        return realmObjectCopy;
    }

    /**
     * Writes one Role straight to the native table without building proxies. Returns the object
     * key of the row, and fails if a row with the same id already exists.
     */
    public static long insert(Realm realm, Role object, Map<RealmModel, Long> cache) {
        // An object that is already managed by this Realm and not frozen is not written again. Its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Role.class);
        // Native table pointer used by the static Table.native* calls below.
        long tableNativePtr = table.getNativePtr();
        RoleColumnInfo columnInfo = (RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed to Object so that it can be passed to the duplicate-key exception.
        Object primaryKeyValue = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt returns the key of an existing row with this id, or NO_MATCH.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with its primary key set at creation.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) object).realmGet$id());
        } else {
            // insert never overwrites. An existing id makes this call throw, unlike
            // insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are followed, so a link cycle back to this Role finds its key
        // instead of inserting the Role again.
        cache.put(object, rowIndex);
        Hair hairObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$hair();
        // A null link is not written, because a newly created row starts with an empty link.
        if (hairObj != null) {
            // A linked Hair that was already inserted in this operation reuses its key.
            Long cachehair = cache.get(hairObj);
            if (cachehair == null) {
                // Otherwise the Hair proxy inserts the Hair, adding it to the same cache, and
                // returns its key.
                cachehair = com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.insert(realm, hairObj, cache);
            }
            // The final false marks a normal write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.hairColKey, rowIndex, cachehair, false);
        }
        // Same lookup-or-insert steps for face, then link.
        Face faceObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$face();
        if (faceObj != null) {
            Long cacheface = cache.get(faceObj);
            if (cacheface == null) {
                cacheface = com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.insert(realm, faceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.faceColKey, rowIndex, cacheface, false);
        }
        // Same steps for eye.
        Eye eyeObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$eye();
        if (eyeObj != null) {
            Long cacheeye = cache.get(eyeObj);
            if (cacheeye == null) {
                cacheeye = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.insert(realm, eyeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eyeColKey, rowIndex, cacheeye, false);
        }
        // Same steps for eyeBrow.
        EyeBrow eyeBrowObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$eyeBrow();
        if (eyeBrowObj != null) {
            Long cacheeyeBrow = cache.get(eyeBrowObj);
            if (cacheeyeBrow == null) {
                cacheeyeBrow = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.insert(realm, eyeBrowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex, cacheeyeBrow, false);
        }
        // Same steps for nose.
        Nose noseObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$nose();
        if (noseObj != null) {
            Long cachenose = cache.get(noseObj);
            if (cachenose == null) {
                cachenose = com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.insert(realm, noseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.noseColKey, rowIndex, cachenose, false);
        }
        // Same steps for mouth.
        Mouth mouthObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$mouth();
        if (mouthObj != null) {
            Long cachemouth = cache.get(mouthObj);
            if (cachemouth == null) {
                cachemouth = com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.insert(realm, mouthObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mouthColKey, rowIndex, cachemouth, false);
        }
        // Same steps for hat.
        Hat hatObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$hat();
        if (hatObj != null) {
            Long cachehat = cache.get(hatObj);
            if (cachehat == null) {
                cachehat = com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.insert(realm, hatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hatColKey, rowIndex, cachehat, false);
        }
        // Same steps for glasses.
        Glasses glassesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$glasses();
        if (glassesObj != null) {
            Long cacheglasses = cache.get(glassesObj);
            if (cacheglasses == null) {
                cacheglasses = com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.insert(realm, glassesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.glassesColKey, rowIndex, cacheglasses, false);
        }
        // Same steps for bag.
        Bag bagObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$bag();
        if (bagObj != null) {
            Long cachebag = cache.get(bagObj);
            if (cachebag == null) {
                cachebag = com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.insert(realm, bagObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bagColKey, rowIndex, cachebag, false);
        }
        // Same steps for headphone.
        Headphone headphoneObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$headphone();
        if (headphoneObj != null) {
            Long cacheheadphone = cache.get(headphoneObj);
            if (cacheheadphone == null) {
                cacheheadphone = com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.insert(realm, headphoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.headphoneColKey, rowIndex, cacheheadphone, false);
        }
        // Same steps for cloth.
        Cloth clothObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$cloth();
        if (clothObj != null) {
            Long cachecloth = cache.get(clothObj);
            if (cachecloth == null) {
                cachecloth = com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.insert(realm, clothObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clothColKey, rowIndex, cachecloth, false);
        }
        // Same steps for shoes.
        Shoes shoesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$shoes();
        if (shoesObj != null) {
            Long cacheshoes = cache.get(shoesObj);
            if (cacheshoes == null) {
                cacheshoes = com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.insert(realm, shoesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shoesColKey, rowIndex, cacheshoes, false);
        }
        // Same steps for handwear.
        Handwear handwearObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$handwear();
        if (handwearObj != null) {
            Long cachehandwear = cache.get(handwearObj);
            if (cachehandwear == null) {
                cachehandwear = com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.insert(realm, handwearObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.handwearColKey, rowIndex, cachehandwear, false);
        }
        // Returns the key held in rowIndex, which callers keep in their cache or write into link
        // columns.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once for all
     * objects. Each object goes through the single-insert steps, and results are recorded only in
     * the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Role.class);
        long tableNativePtr = table.getNativePtr();
        RoleColumnInfo columnInfo = (RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class);
        long pkColumnKey = columnInfo.idColKey;
        Role object = null;
        // An empty iterator writes nothing and leaves the cache unchanged.
        while (objects.hasNext()) {
            object = (Role) objects.next();
            // Objects already in the cache, inserted earlier in this batch or reached through a
            // link, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded with their own key and are not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id, whether already stored or shared by two new objects in the
                    // same batch, throws and stops the loop. Earlier objects in the batch are
                    // already written at that point.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links so that cycles within the batch resolve.
                cache.put(object, rowIndex);
                Hair hairObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$hair();
                if (hairObj != null) {
                    Long cachehair = cache.get(hairObj);
                    if (cachehair == null) {
                        cachehair = com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.insert(realm, hairObj, cache);
                    }
                    // Links are written with the default flag off, as in the single insert.
                    Table.nativeSetLink(tableNativePtr, columnInfo.hairColKey, rowIndex, cachehair, false);
                }
                Face faceObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$face();
                if (faceObj != null) {
                    Long cacheface = cache.get(faceObj);
                    if (cacheface == null) {
                        cacheface = com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.insert(realm, faceObj, cache);
                    }
                    // Same link steps for face.
                    Table.nativeSetLink(tableNativePtr, columnInfo.faceColKey, rowIndex, cacheface, false);
                }
                Eye eyeObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$eye();
                if (eyeObj != null) {
                    Long cacheeye = cache.get(eyeObj);
                    if (cacheeye == null) {
                        cacheeye = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.insert(realm, eyeObj, cache);
                    }
                    // Same link steps for eye.
                    Table.nativeSetLink(tableNativePtr, columnInfo.eyeColKey, rowIndex, cacheeye, false);
                }
                EyeBrow eyeBrowObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$eyeBrow();
                if (eyeBrowObj != null) {
                    Long cacheeyeBrow = cache.get(eyeBrowObj);
                    if (cacheeyeBrow == null) {
                        cacheeyeBrow = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.insert(realm, eyeBrowObj, cache);
                    }
                    // Same link steps for eyeBrow.
                    Table.nativeSetLink(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex, cacheeyeBrow, false);
                }
                Nose noseObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$nose();
                if (noseObj != null) {
                    Long cachenose = cache.get(noseObj);
                    if (cachenose == null) {
                        cachenose = com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.insert(realm, noseObj, cache);
                    }
                    // Same link steps for nose.
                    Table.nativeSetLink(tableNativePtr, columnInfo.noseColKey, rowIndex, cachenose, false);
                }
                Mouth mouthObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$mouth();
                if (mouthObj != null) {
                    Long cachemouth = cache.get(mouthObj);
                    if (cachemouth == null) {
                        cachemouth = com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.insert(realm, mouthObj, cache);
                    }
                    // Same link steps for mouth.
                    Table.nativeSetLink(tableNativePtr, columnInfo.mouthColKey, rowIndex, cachemouth, false);
                }
                Hat hatObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$hat();
                if (hatObj != null) {
                    Long cachehat = cache.get(hatObj);
                    if (cachehat == null) {
                        cachehat = com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.insert(realm, hatObj, cache);
                    }
                    // Same link steps for hat.
                    Table.nativeSetLink(tableNativePtr, columnInfo.hatColKey, rowIndex, cachehat, false);
                }
                Glasses glassesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$glasses();
                if (glassesObj != null) {
                    Long cacheglasses = cache.get(glassesObj);
                    if (cacheglasses == null) {
                        cacheglasses = com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.insert(realm, glassesObj, cache);
                    }
                    // Same link steps for glasses.
                    Table.nativeSetLink(tableNativePtr, columnInfo.glassesColKey, rowIndex, cacheglasses, false);
                }
                Bag bagObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$bag();
                if (bagObj != null) {
                    Long cachebag = cache.get(bagObj);
                    if (cachebag == null) {
                        cachebag = com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.insert(realm, bagObj, cache);
                    }
                    // Same link steps for bag.
                    Table.nativeSetLink(tableNativePtr, columnInfo.bagColKey, rowIndex, cachebag, false);
                }
                Headphone headphoneObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$headphone();
                if (headphoneObj != null) {
                    Long cacheheadphone = cache.get(headphoneObj);
                    if (cacheheadphone == null) {
                        cacheheadphone = com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.insert(realm, headphoneObj, cache);
                    }
                    // Same link steps for headphone.
                    Table.nativeSetLink(tableNativePtr, columnInfo.headphoneColKey, rowIndex, cacheheadphone, false);
                }
                Cloth clothObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$cloth();
                if (clothObj != null) {
                    Long cachecloth = cache.get(clothObj);
                    if (cachecloth == null) {
                        cachecloth = com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.insert(realm, clothObj, cache);
                    }
                    // Same link steps for cloth.
                    Table.nativeSetLink(tableNativePtr, columnInfo.clothColKey, rowIndex, cachecloth, false);
                }
                Shoes shoesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$shoes();
                if (shoesObj != null) {
                    Long cacheshoes = cache.get(shoesObj);
                    if (cacheshoes == null) {
                        cacheshoes = com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.insert(realm, shoesObj, cache);
                    }
                    // Same link steps for shoes.
                    Table.nativeSetLink(tableNativePtr, columnInfo.shoesColKey, rowIndex, cacheshoes, false);
                }
                Handwear handwearObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$handwear();
                if (handwearObj != null) {
                    Long cachehandwear = cache.get(handwearObj);
                    if (cachehandwear == null) {
                        cachehandwear = com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.insert(realm, handwearObj, cache);
                    }
                    // Same link steps for handwear.
                    Table.nativeSetLink(tableNativePtr, columnInfo.handwearColKey, rowIndex, cachehandwear, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused and overwritten instead of causing
     * an error, and every link column is written, including empty ones.
     */
    public static long insertOrUpdate(Realm realm, Role object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Role.class);
        long tableNativePtr = table.getNativePtr();
        RoleColumnInfo columnInfo = (RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$id());
        }
        // Only a missing id creates a row. An existing row keeps its object key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the links, so cycles resolve to this key.
        cache.put(object, rowIndex);
        Hair hairObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$hair();
        if (hairObj != null) {
            Long cachehair = cache.get(hairObj);
            if (cachehair == null) {
                // Linked objects are also written with insertOrUpdate rather than insert.
                cachehair = com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.insertOrUpdate(realm, hairObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hairColKey, rowIndex, cachehair, false);
        } else {
            // Clearing is needed here, unlike in insert, because a reused row may still hold an
            // old link. Example: row 5 links a Hair, and the new object for id 5 has hair null, so
            // the link is removed.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hairColKey, rowIndex);
        }
        Face faceObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$face();
        if (faceObj != null) {
            Long cacheface = cache.get(faceObj);
            if (cacheface == null) {
                cacheface = com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.insertOrUpdate(realm, faceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.faceColKey, rowIndex, cacheface, false);
        } else {
            // Clears an old face link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.faceColKey, rowIndex);
        }
        Eye eyeObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$eye();
        if (eyeObj != null) {
            Long cacheeye = cache.get(eyeObj);
            if (cacheeye == null) {
                cacheeye = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.insertOrUpdate(realm, eyeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eyeColKey, rowIndex, cacheeye, false);
        } else {
            // Clears an old eye link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eyeColKey, rowIndex);
        }
        EyeBrow eyeBrowObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$eyeBrow();
        if (eyeBrowObj != null) {
            Long cacheeyeBrow = cache.get(eyeBrowObj);
            if (cacheeyeBrow == null) {
                cacheeyeBrow = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.insertOrUpdate(realm, eyeBrowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex, cacheeyeBrow, false);
        } else {
            // Clears an old eyeBrow link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex);
        }
        Nose noseObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$nose();
        if (noseObj != null) {
            Long cachenose = cache.get(noseObj);
            if (cachenose == null) {
                cachenose = com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.insertOrUpdate(realm, noseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.noseColKey, rowIndex, cachenose, false);
        } else {
            // Clears an old nose link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.noseColKey, rowIndex);
        }
        Mouth mouthObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) object).realmGet$mouth();
        if (mouthObj != null) {
            Long cachemouth = cache.get(mouthObj);
            if (cachemouth == null) {
                cachemouth = com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.insertOrUpdate(realm, mouthObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mouthColKey, rowIndex, cachemouth, false);
        } else {
            // Clears an old mouth link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mouthColKey, rowIndex);
        }
        Hat hatObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$hat();
        if (hatObj != null) {
            Long cachehat = cache.get(hatObj);
            if (cachehat == null) {
                cachehat = com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.insertOrUpdate(realm, hatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.hatColKey, rowIndex, cachehat, false);
        } else {
            // Clears an old hat link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.hatColKey, rowIndex);
        }
        Glasses glassesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$glasses();
        if (glassesObj != null) {
            Long cacheglasses = cache.get(glassesObj);
            if (cacheglasses == null) {
                cacheglasses = com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.insertOrUpdate(realm, glassesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.glassesColKey, rowIndex, cacheglasses, false);
        } else {
            // Clears an old glasses link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.glassesColKey, rowIndex);
        }
        Bag bagObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$bag();
        if (bagObj != null) {
            Long cachebag = cache.get(bagObj);
            if (cachebag == null) {
                cachebag = com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.insertOrUpdate(realm, bagObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bagColKey, rowIndex, cachebag, false);
        } else {
            // Clears an old bag link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bagColKey, rowIndex);
        }
        Headphone headphoneObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$headphone();
        if (headphoneObj != null) {
            Long cacheheadphone = cache.get(headphoneObj);
            if (cacheheadphone == null) {
                cacheheadphone = com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.insertOrUpdate(realm, headphoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.headphoneColKey, rowIndex, cacheheadphone, false);
        } else {
            // Clears an old headphone link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.headphoneColKey, rowIndex);
        }
        Cloth clothObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$cloth();
        if (clothObj != null) {
            Long cachecloth = cache.get(clothObj);
            if (cachecloth == null) {
                cachecloth = com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.insertOrUpdate(realm, clothObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.clothColKey, rowIndex, cachecloth, false);
        } else {
            // Clears an old cloth link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.clothColKey, rowIndex);
        }
        Shoes shoesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$shoes();
        if (shoesObj != null) {
            Long cacheshoes = cache.get(shoesObj);
            if (cacheshoes == null) {
                cacheshoes = com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.insertOrUpdate(realm, shoesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shoesColKey, rowIndex, cacheshoes, false);
        } else {
            // Clears an old shoes link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shoesColKey, rowIndex);
        }
        Handwear handwearObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$handwear();
        if (handwearObj != null) {
            Long cachehandwear = cache.get(handwearObj);
            if (cachehandwear == null) {
                cachehandwear = com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.insertOrUpdate(realm, handwearObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.handwearColKey, rowIndex, cachehandwear, false);
        } else {
            // Clears an old handwear link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.handwearColKey, rowIndex);
        }
        // Returns the object key of the row that was created or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Shared lookups are done once, then each object not already
     * cached is upserted with all of its links written or cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Role.class);
        long tableNativePtr = table.getNativePtr();
        RoleColumnInfo columnInfo = (RoleColumnInfo) realm.getSchema().getColumnInfo(Role.class);
        long pkColumnKey = columnInfo.idColKey;
        Role object = null;
        while (objects.hasNext()) {
            object = (Role) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm are only recorded, not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$id());
                }
                // Two objects in the batch with the same id end on the same row, and the later
                // one's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                Hair hairObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$hair();
                if (hairObj != null) {
                    Long cachehair = cache.get(hairObj);
                    if (cachehair == null) {
                        cachehair = com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.insertOrUpdate(realm, hairObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hairColKey, rowIndex, cachehair, false);
                } else {
                    // Empty links are cleared on the reused row, as in the single-object form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.hairColKey, rowIndex);
                }
                Face faceObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$face();
                if (faceObj != null) {
                    Long cacheface = cache.get(faceObj);
                    if (cacheface == null) {
                        cacheface = com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.insertOrUpdate(realm, faceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.faceColKey, rowIndex, cacheface, false);
                } else {
                    // Clears face when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.faceColKey, rowIndex);
                }
                Eye eyeObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$eye();
                if (eyeObj != null) {
                    Long cacheeye = cache.get(eyeObj);
                    if (cacheeye == null) {
                        cacheeye = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.insertOrUpdate(realm, eyeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eyeColKey, rowIndex, cacheeye, false);
                } else {
                    // Clears eye when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eyeColKey, rowIndex);
                }
                EyeBrow eyeBrowObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$eyeBrow();
                if (eyeBrowObj != null) {
                    Long cacheeyeBrow = cache.get(eyeBrowObj);
                    if (cacheeyeBrow == null) {
                        cacheeyeBrow = com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.insertOrUpdate(realm, eyeBrowObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex, cacheeyeBrow, false);
                } else {
                    // Clears eyeBrow when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex);
                }
                Nose noseObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$nose();
                if (noseObj != null) {
                    Long cachenose = cache.get(noseObj);
                    if (cachenose == null) {
                        cachenose = com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.insertOrUpdate(realm, noseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.noseColKey, rowIndex, cachenose, false);
                } else {
                    // Clears nose when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.noseColKey, rowIndex);
                }
                Mouth mouthObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$mouth();
                if (mouthObj != null) {
                    Long cachemouth = cache.get(mouthObj);
                    if (cachemouth == null) {
                        cachemouth = com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.insertOrUpdate(realm, mouthObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mouthColKey, rowIndex, cachemouth, false);
                } else {
                    // Clears mouth when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mouthColKey, rowIndex);
                }
                Hat hatObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$hat();
                if (hatObj != null) {
                    Long cachehat = cache.get(hatObj);
                    if (cachehat == null) {
                        cachehat = com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.insertOrUpdate(realm, hatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.hatColKey, rowIndex, cachehat, false);
                } else {
                    // Clears hat when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.hatColKey, rowIndex);
                }
                Glasses glassesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$glasses();
                if (glassesObj != null) {
                    Long cacheglasses = cache.get(glassesObj);
                    if (cacheglasses == null) {
                        cacheglasses = com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.insertOrUpdate(realm, glassesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.glassesColKey, rowIndex, cacheglasses, false);
                } else {
                    // Clears glasses when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.glassesColKey, rowIndex);
                }
                Bag bagObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$bag();
                if (bagObj != null) {
                    Long cachebag = cache.get(bagObj);
                    if (cachebag == null) {
                        cachebag = com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.insertOrUpdate(realm, bagObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bagColKey, rowIndex, cachebag, false);
                } else {
                    // Clears bag when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bagColKey, rowIndex);
                }
                Headphone headphoneObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$headphone();
                if (headphoneObj != null) {
                    Long cacheheadphone = cache.get(headphoneObj);
                    if (cacheheadphone == null) {
                        cacheheadphone = com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.insertOrUpdate(realm, headphoneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.headphoneColKey, rowIndex, cacheheadphone, false);
                } else {
                    // Clears headphone when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.headphoneColKey, rowIndex);
                }
                Cloth clothObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$cloth();
                if (clothObj != null) {
                    Long cachecloth = cache.get(clothObj);
                    if (cachecloth == null) {
                        cachecloth = com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.insertOrUpdate(realm, clothObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.clothColKey, rowIndex, cachecloth, false);
                } else {
                    // Clears cloth when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.clothColKey, rowIndex);
                }
                Shoes shoesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$shoes();
                if (shoesObj != null) {
                    Long cacheshoes = cache.get(shoesObj);
                    if (cacheshoes == null) {
                        cacheshoes = com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.insertOrUpdate(realm, shoesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shoesColKey, rowIndex, cacheshoes, false);
                } else {
                    // Clears shoes when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shoesColKey, rowIndex);
                }
                Handwear handwearObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface)object).realmGet$handwear();
                if (handwearObj != null) {
                    Long cachehandwear = cache.get(handwearObj);
                    if (cachehandwear == null) {
                        cachehandwear = com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.insertOrUpdate(realm, handwearObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.handwearColKey, rowIndex, cachehandwear, false);
                } else {
                    // Clears handwear when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.handwearColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by putting the Realm, the row and the column info in
     * the thread-local context for the constructor to read.
     */
    static com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag disables default values, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Role.class), false, Collections.<String>emptyList());
        io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy obj = new io.realm.com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed Role, following links down to maxDepth. The cache is
     * shared with the linked types so that each source row is copied only once.
     */
    public static Role createDetachedCopy(Role realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth cut-off: a link reached beyond maxDepth becomes null in the copy. Example:
        // maxDepth 0 gives a Role with its id and all thirteen links null, because each link is
        // requested at currentDepth + 1, which is 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its unmanaged copy and to the smallest depth at
        // which it was copied.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Role unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Role();
            // Cached before the links are copied, so a cycle back to this Role returns the copy in
            // progress.
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the earlier copy has at least as
            // many levels filled and is reused.
            if (currentDepth >= cachedObject.minDepth) {
                return (Role)cachedObject.object;
            }
            // Reached again at a shallower depth. The same unmanaged object is refilled so that
            // its links go deeper, and references to it stay consistent.
            unmanagedObject = (Role) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Interface views on both objects give access to the realmSet$/realmGet$ accessors.
        com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface unmanagedCopy = (com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) unmanagedObject;
        com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface realmSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of hair
        unmanagedCopy.realmSet$hair(com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.createDetachedCopy(realmSource.realmGet$hair(), currentDepth + 1, maxDepth, cache));

        // Deep copy of face
        unmanagedCopy.realmSet$face(com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.createDetachedCopy(realmSource.realmGet$face(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eye
        unmanagedCopy.realmSet$eye(com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.createDetachedCopy(realmSource.realmGet$eye(), currentDepth + 1, maxDepth, cache));

        // Deep copy of eyeBrow
        unmanagedCopy.realmSet$eyeBrow(com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.createDetachedCopy(realmSource.realmGet$eyeBrow(), currentDepth + 1, maxDepth, cache));

        // Deep copy of nose
        unmanagedCopy.realmSet$nose(com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.createDetachedCopy(realmSource.realmGet$nose(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mouth
        unmanagedCopy.realmSet$mouth(com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.createDetachedCopy(realmSource.realmGet$mouth(), currentDepth + 1, maxDepth, cache));

        // Deep copy of hat
        unmanagedCopy.realmSet$hat(com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.createDetachedCopy(realmSource.realmGet$hat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of glasses
        unmanagedCopy.realmSet$glasses(com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.createDetachedCopy(realmSource.realmGet$glasses(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bag
        unmanagedCopy.realmSet$bag(com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.createDetachedCopy(realmSource.realmGet$bag(), currentDepth + 1, maxDepth, cache));

        // Deep copy of headphone
        unmanagedCopy.realmSet$headphone(com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.createDetachedCopy(realmSource.realmGet$headphone(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cloth
        unmanagedCopy.realmSet$cloth(com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.createDetachedCopy(realmSource.realmGet$cloth(), currentDepth + 1, maxDepth, cache));

        // Deep copy of shoes
        unmanagedCopy.realmSet$shoes(com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.createDetachedCopy(realmSource.realmGet$shoes(), currentDepth + 1, maxDepth, cache));

        // Deep copy of handwear
        unmanagedCopy.realmSet$handwear(com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.createDetachedCopy(realmSource.realmGet$handwear(), currentDepth + 1, maxDepth, cache));

        // Returns the unmanaged Role. Changes to it do not reach the database.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row wrapped by realmObject with every value from newObject in one
     * builder write. Unlike copy, it writes empty links as nulls, so stale links are cleared.
     */
    static Role update(Realm realm, RoleColumnInfo columnInfo, Role realmObject, Role newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface realmObjectTarget = (com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObject;
        com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface realmObjectSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) newObject;
        Table table = realm.getTable(Role.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is included and equals the stored id, because the row was found by it.
        builder.addInteger(columnInfo.idColKey, ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$id());

        Hair hairObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$hair();
        // An empty source link becomes an explicit null in the write.
        if (hairObj == null) {
            builder.addNull(columnInfo.hairColKey);
        } else {
            // A Hair already handled in this operation is linked through its cached copy.
            Hair cachehair = (Hair) cache.get(hairObj);
            if (cachehair != null) {
                builder.addObject(columnInfo.hairColKey, cachehair);
            } else {
                // Linked objects are copied or updated with update true. This method is only
                // reached when the caller asked for updates.
                builder.addObject(columnInfo.hairColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_HairRealmProxy.HairColumnInfo) realm.getSchema().getColumnInfo(Hair.class), hairObj, true, cache, flags));
            }
        }

        Face faceObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$face();
        if (faceObj == null) {
            // Explicit null for an empty face.
            builder.addNull(columnInfo.faceColKey);
        } else {
            Face cacheface = (Face) cache.get(faceObj);
            if (cacheface != null) {
                builder.addObject(columnInfo.faceColKey, cacheface);
            } else {
                // Face is copied or updated with update true.
                builder.addObject(columnInfo.faceColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy.FaceColumnInfo) realm.getSchema().getColumnInfo(Face.class), faceObj, true, cache, flags));
            }
        }

        Eye eyeObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$eye();
        if (eyeObj == null) {
            // Explicit null for an empty eye.
            builder.addNull(columnInfo.eyeColKey);
        } else {
            Eye cacheeye = (Eye) cache.get(eyeObj);
            if (cacheeye != null) {
                builder.addObject(columnInfo.eyeColKey, cacheeye);
            } else {
                builder.addObject(columnInfo.eyeColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_EyeRealmProxy.EyeColumnInfo) realm.getSchema().getColumnInfo(Eye.class), eyeObj, true, cache, flags));
            }
        }

        EyeBrow eyeBrowObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$eyeBrow();
        if (eyeBrowObj == null) {
            // Explicit null for an empty eyeBrow.
            builder.addNull(columnInfo.eyeBrowColKey);
        } else {
            EyeBrow cacheeyeBrow = (EyeBrow) cache.get(eyeBrowObj);
            if (cacheeyeBrow != null) {
                builder.addObject(columnInfo.eyeBrowColKey, cacheeyeBrow);
            } else {
                builder.addObject(columnInfo.eyeBrowColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_EyeBrowRealmProxy.EyeBrowColumnInfo) realm.getSchema().getColumnInfo(EyeBrow.class), eyeBrowObj, true, cache, flags));
            }
        }

        Nose noseObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$nose();
        if (noseObj == null) {
            // Explicit null for an empty nose.
            builder.addNull(columnInfo.noseColKey);
        } else {
            Nose cachenose = (Nose) cache.get(noseObj);
            if (cachenose != null) {
                builder.addObject(columnInfo.noseColKey, cachenose);
            } else {
                builder.addObject(columnInfo.noseColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_NoseRealmProxy.NoseColumnInfo) realm.getSchema().getColumnInfo(Nose.class), noseObj, true, cache, flags));
            }
        }

        Mouth mouthObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$mouth();
        if (mouthObj == null) {
            // Explicit null for an empty mouth.
            builder.addNull(columnInfo.mouthColKey);
        } else {
            Mouth cachemouth = (Mouth) cache.get(mouthObj);
            if (cachemouth != null) {
                builder.addObject(columnInfo.mouthColKey, cachemouth);
            } else {
                builder.addObject(columnInfo.mouthColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_MouthRealmProxy.MouthColumnInfo) realm.getSchema().getColumnInfo(Mouth.class), mouthObj, true, cache, flags));
            }
        }

        Hat hatObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$hat();
        if (hatObj == null) {
            // Explicit null for an empty hat.
            builder.addNull(columnInfo.hatColKey);
        } else {
            Hat cachehat = (Hat) cache.get(hatObj);
            if (cachehat != null) {
                builder.addObject(columnInfo.hatColKey, cachehat);
            } else {
                builder.addObject(columnInfo.hatColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy.HatColumnInfo) realm.getSchema().getColumnInfo(Hat.class), hatObj, true, cache, flags));
            }
        }

        Glasses glassesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$glasses();
        if (glassesObj == null) {
            // Explicit null for an empty glasses.
            builder.addNull(columnInfo.glassesColKey);
        } else {
            Glasses cacheglasses = (Glasses) cache.get(glassesObj);
            if (cacheglasses != null) {
                builder.addObject(columnInfo.glassesColKey, cacheglasses);
            } else {
                builder.addObject(columnInfo.glassesColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_GlassesRealmProxy.GlassesColumnInfo) realm.getSchema().getColumnInfo(Glasses.class), glassesObj, true, cache, flags));
            }
        }

        Bag bagObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$bag();
        if (bagObj == null) {
            // Explicit null for an empty bag.
            builder.addNull(columnInfo.bagColKey);
        } else {
            Bag cachebag = (Bag) cache.get(bagObj);
            if (cachebag != null) {
                builder.addObject(columnInfo.bagColKey, cachebag);
            } else {
                builder.addObject(columnInfo.bagColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy.BagColumnInfo) realm.getSchema().getColumnInfo(Bag.class), bagObj, true, cache, flags));
            }
        }

        Headphone headphoneObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$headphone();
        if (headphoneObj == null) {
            // Explicit null for an empty headphone.
            builder.addNull(columnInfo.headphoneColKey);
        } else {
            Headphone cacheheadphone = (Headphone) cache.get(headphoneObj);
            if (cacheheadphone != null) {
                builder.addObject(columnInfo.headphoneColKey, cacheheadphone);
            } else {
                builder.addObject(columnInfo.headphoneColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_HeadphoneRealmProxy.HeadphoneColumnInfo) realm.getSchema().getColumnInfo(Headphone.class), headphoneObj, true, cache, flags));
            }
        }

        Cloth clothObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$cloth();
        if (clothObj == null) {
            // Explicit null for an empty cloth.
            builder.addNull(columnInfo.clothColKey);
        } else {
            Cloth cachecloth = (Cloth) cache.get(clothObj);
            if (cachecloth != null) {
                builder.addObject(columnInfo.clothColKey, cachecloth);
            } else {
                builder.addObject(columnInfo.clothColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_ClothRealmProxy.ClothColumnInfo) realm.getSchema().getColumnInfo(Cloth.class), clothObj, true, cache, flags));
            }
        }

        Shoes shoesObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$shoes();
        if (shoesObj == null) {
            // Explicit null for an empty shoes.
            builder.addNull(columnInfo.shoesColKey);
        } else {
            Shoes cacheshoes = (Shoes) cache.get(shoesObj);
            if (cacheshoes != null) {
                builder.addObject(columnInfo.shoesColKey, cacheshoes);
            } else {
                builder.addObject(columnInfo.shoesColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_ShoesRealmProxy.ShoesColumnInfo) realm.getSchema().getColumnInfo(Shoes.class), shoesObj, true, cache, flags));
            }
        }

        Handwear handwearObj = ((com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxyInterface) realmObjectSource).realmGet$handwear();
        if (handwearObj == null) {
            // Explicit null for an empty handwear.
            builder.addNull(columnInfo.handwearColKey);
        } else {
            Handwear cachehandwear = (Handwear) cache.get(handwearObj);
            if (cachehandwear != null) {
                builder.addObject(columnInfo.handwearColKey, cachehandwear);
            } else {
                builder.addObject(columnInfo.handwearColKey, com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_HandwearRealmProxy.HandwearColumnInfo) realm.getSchema().getColumnInfo(Handwear.class), handwearObj, true, cache, flags));
            }
        }

        // Writes all the collected values onto the row whose primary key matches the id added
        // above.
        builder.updateExistingTopLevelObject();
        // Returns the proxy of the existing row, which now shows the new values.
        return realmObject;
    }

    /**
     * Text form of a managed Role, listing id and, for each link, only whether it is set.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed Realm gives fixed text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Role = proxy[{id:3},{hair:Hair},{face:null},...,{handwear:null}].
        StringBuilder stringBuilder = new StringBuilder("Role = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hair");
        stringBuilder.append(":");
        // Linked objects are shown only by class name and are not expanded, so the output stays
        // short and a cycle between objects cannot recurse.
        stringBuilder.append(realmGet$hair() != null ? "Hair" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("face");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$face() != null ? "Face" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("eye");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$eye() != null ? "Eye" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("eyeBrow");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$eyeBrow() != null ? "EyeBrow" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nose");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$nose() != null ? "Nose" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mouth");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$mouth() != null ? "Mouth" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hat");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$hat() != null ? "Hat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("glasses");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$glasses() != null ? "Glasses" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bag");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$bag() != null ? "Bag" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("headphone");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$headphone() != null ? "Headphone" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cloth");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$cloth() != null ? "Cloth" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shoes");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$shoes() != null ? "Shoes" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("handwear");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$handwear() != null ? "Handwear" : "null");
        stringBuilder.append("}");
        // Closes the list opened after "proxy".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other code reach the Realm and row behind this proxy, for example in checkValidObject
     * or in the managed checks of the static methods.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Based on identity, built from the Realm path, table name and object key rather than from
     * field values. It stays the same while links change and agrees with equals for the same row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Usual 17/31 accumulation over the three parts.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by xoring its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they show the same row of the same table, in the same Realm
     * file, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a plain unmanaged Role is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy aRole = (com_lorrizo_buddy_old_logicLayer_bean_realm_RoleRealmProxy)o;

        BaseRealm otherRealm = aRole.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant comparison of the Realm file paths.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        boolean isFrozen1 = realm.isFrozen();
        boolean isFrozen2 = otherRealm.isFrozen();
        // A frozen view and a live view of the same row are not equal.
        if (isFrozen1 != isFrozen2) { return false; }
        // Objects read at different versions of the Realm are not equal, even when they refer to
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRole.proxyState.getRow$realm().getTable().getName();
        // Null-tolerant comparison of the table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With everything else matching, the same object key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aRole.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
