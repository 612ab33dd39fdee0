/*
 * Maps the Face model onto a Realm table whose only column is a list of links to Component rows.
 * Each proxy gets its realm and row from the thread-local object context: newProxyInstance fills
 * that context around the constructor, and realm$injectObjectContext copies it into proxyState.
 * The components getter and setter then read and write that row's link list. Static helpers build
 * the expected schema and column keys, create objects from JSON, copy or insert unmanaged object
 * graphs into a realm, and make detached copies down to a depth limit, handing each Component to
 * the Component proxy's matching method. Every graph walk shares an identity cache, so an object
 * reached twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrizo.buddy.old.logicLayer.bean.realm.Component;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Face;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy extends com.lorrizo.buddy.old.logicLayer.bean.realm.Face
    implements RealmObjectProxy, com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface {

    /**
     * Holds the column key of the components list. The key is resolved from the live schema's
     * "Face" object, so it matches the table actually opened rather than the expected schema;
     * super(1) sizes the base for one column.
     */
    static final class FaceColumnInfo extends ColumnInfo {
        long componentsColKey;

        FaceColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Face");
            // Both the Java name and the stored column name are "components"; the returned key is
            // what every list read and write passes to the row.
            this.componentsColKey = addColumnDetails("components", "components", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base copies the shared details and copy(src,
         * this) adds this subclass's own key.
         */
        FaceColumnInfo(ColumnInfo src, boolean mutable){
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FaceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either side is a ColumnInfo of another model,
            // so only FaceColumnInfo pairs may be passed.
            final FaceColumnInfo src = (FaceColumnInfo) rawSrc;
            final FaceColumnInfo dst = (FaceColumnInfo) rawDst;
            dst.componentsColKey = src.componentsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class loads, and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private FaceColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; nearly every instance method dereferences it
     * without a check.
     */
    private ProxyState<com.lorrizo.buddy.old.logicLayer.bean.realm.Face> proxyState;
    /**
     * Caches the wrapper built by realmGet$components so repeated reads return the same RealmList
     * instance.
     */
    private RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsRealmList;

    /**
     * Flips proxyState out of construction mode, after which realmSet$components no longer applies
     * the default-value filter; proxyState must already be set when this body runs.
     */
    com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, default-value flag and excluded fields from the thread-local context; the
     * early return makes repeat calls keep the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FaceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lorrizo.buddy.old.logicLayer.bean.realm.Face>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> realmGet$components() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (componentsRealmList != null) {
            return componentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
            componentsRealmList = new RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component>(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class, osList, proxyState.getRealm$realm());
            return componentsRealmList;
        }
    }

    /**
     * While under construction, the value is dropped unless default values are accepted and
     * components is not excluded. An unmanaged list is rebuilt with each unmanaged item copied
     * into the realm; null and managed items are kept as they are. The value is then written to
     * the row's link list by object key.
     */
    public void realmSet$components(RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("components")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> original = value;
                value = new RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component>();
                for (com.lorrizo.buddy.old.logicLayer.bean.realm.Component item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
        // A null value counts as zero items and takes the first branch, which clears the stored
        // list and returns without adding anything.
        int objects = (value == null) ? 0 : value.size();
        // Sizes differ, for example 3 items against 5 stored: the stored list is emptied and the 3
        // keys are appended in order.
        if (value == null || objects != modelList.size()) {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int index = 0;
            while (index < objects) {
                RealmModel linkedObject = value.get(index);
                // Each item's row key is stored, so each item must pass checkValidObject before
                // its key is read.
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                index++;
            }
        } else {
            // Equal sizes are overwritten slot by slot instead of cleared. If value is this same
            // managed list, removeAll would empty it before value.get could read it.
            int index = 0;
            while (index < objects) {
                RealmModel linkedObject = value.get(index);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                index++;
            }
        }
    }

    /**
     * Expected shape of the Face table: a single property, components, held as a list of links to
     * Component.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Face", false, 1, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "components", RealmFieldType.LIST, "Component");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema actually opened, unlike the fixed expected
     * schema above.
     */
    public static FaceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FaceColumnInfo(schemaInfo);
    }

    /**
     * A new Face row is always created; update is only passed on to Component creation. Listing
     * components as excluded when the key is present stops creation from filling defaults that the
     * JSON will overwrite. A JSON null clears the list, an array such as [{},{}] clears it and
     * appends two Components, and an absent key leaves the list as created.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Face createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("components")) {
            excludeFields.add("components");
        }
        com.lorrizo.buddy.old.logicLayer.bean.realm.Face obj = realm.createObjectInternal(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class, true, excludeFields);

        final com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface) obj;
        if (json.has("components")) {
            if (json.isNull("components")) {
                objProxy.realmSet$components(null);
            } else {
                // Cleared first so the result holds only the array's elements, in array order.
                objProxy.realmGet$components().clear();
                JSONArray array = json.getJSONArray("components");
                for (int i = 0; i < array.length(); i++) {
                    com.lorrizo.buddy.old.logicLayer.bean.realm.Component item = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$components().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Face createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.lorrizo.buddy.old.logicLayer.bean.realm.Face obj = new com.lorrizo.buddy.old.logicLayer.bean.realm.Face();
        final com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("components")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$components(null);
                } else {
                    // A fresh unmanaged list is installed before the loop, because
                    // realmGet$components on this unmanaged object is where the parsed items are
                    // added.
                    objProxy.realmSet$components(new RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.lorrizo.buddy.old.logicLayer.bean.realm.Component item = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$components().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The object returned is the managed copy; the unmanaged obj built above is not tied to
        // the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * The context must be filled before the constructor runs and cleared right after, so the next
     * proxy built on this thread cannot pick up this row. Passing false for accepting default
     * values makes realmSet$components ignore any value assigned during construction.
     */
    static com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(Face.class), false, Collections.<String>emptyList());
        com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy obj = new com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * A live managed object is checked first. One from another thread throws
     * IllegalArgumentException, and one from a realm with the same path is returned unchanged.
     * Frozen objects, objects of another realm and unmanaged objects fall through to the cache and
     * then to copy.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Face copyOrUpdate(Realm realm, FaceColumnInfo columnInfo, com.lorrizo.buddy.old.logicLayer.bean.realm.Face object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) cachedRealmObject;
        }

        // The cache lookup above means an object already copied in this pass returns its existing
        // copy instead of a second row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and returns its proxy, filling the components list from the
     * source list. A null source list leaves the new list empty.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Face copy(Realm realm, FaceColumnInfo columnInfo, com.lorrizo.buddy.old.logicLayer.bean.realm.Face newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) cachedRealmObject;
        }

        com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface faceRealmObjectSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface) newObject;

        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = faceRealmObjectSource.realmGet$components();
        if (componentsList != null) {
            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsRealmList = realmObjectCopy.realmGet$components();
            // Ensures the new row's list starts empty, so the loop's appends alone decide its
            // contents.
            componentsRealmList.clear();
            for (int i = 0; i < componentsList.size(); i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem = componentsList.get(i);
                // Items already copied earlier in this pass, including ones that lead back to this
                // Face, are linked to their existing copy instead of being copied again.
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component cachecomponents = (com.lorrizo.buddy.old.logicLayer.bean.realm.Component) cache.get(componentsItem);
                if (cachecomponents != null) {
                    componentsRealmList.add(cachecomponents);
                } else {
                    componentsRealmList.add(com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class), componentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds object as a new row without building a proxy and returns its object key. A live object
     * already in this realm, matched by path, returns its own key and adds nothing. The key is
     * cached before the list is walked, so a Component that links back resolves to this row. Each
     * item uses its cached key or a fresh Component insert and is appended in source order.
     */
    public static long insert(Realm realm, com.lorrizo.buddy.old.logicLayer.bean.realm.Face object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class);
        long tableNativePtr = table.getNativePtr();
        FaceColumnInfo columnInfo = (FaceColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface faceRealmObjectSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface) object;

        RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = faceRealmObjectSource.realmGet$components();
        if (componentsList != null) {
            OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
            for (com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem : componentsList) {
                Long cacheItemIndexcomponents = cache.get(componentsItem);
                if (cacheItemIndexcomponents == null) {
                    cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insert(realm, componentsItem, cache);
                }
                componentsOsList.addRow(cacheItemIndexcomponents);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert that returns nothing; every object's key ends up in cache. Objects
     * already cached are skipped, so duplicates in the iterator add one row. A live object of this
     * realm only has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class);
        long tableNativePtr = table.getNativePtr();
        FaceColumnInfo columnInfo = (FaceColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class);
        com.lorrizo.buddy.old.logicLayer.bean.realm.Face object = null;
        while (objects.hasNext()) {
            object = (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface faceRealmObjectSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface) object;

                RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = faceRealmObjectSource.realmGet$components();
                if (componentsList != null) {
                    OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
                    for (com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem : componentsList) {
                        Long cacheItemIndexcomponents = cache.get(componentsItem);
                        if (cacheItemIndexcomponents == null) {
                            cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insert(realm, componentsItem, cache);
                        }
                        componentsOsList.addRow(cacheItemIndexcomponents);
                    }
                }

            }
        }
    }

    /**
     * Creates a new row for object, caches its key and writes the components list, returning the
     * key. Items are resolved through the cache or the Component insertOrUpdate. When the source
     * list has the same size as the stored list, each slot is overwritten; otherwise the stored
     * list is emptied and refilled, and a null source leaves it empty.
     */
    public static long insertOrUpdate(Realm realm, com.lorrizo.buddy.old.logicLayer.bean.realm.Face object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class);
        long tableNativePtr = table.getNativePtr();
        FaceColumnInfo columnInfo = (FaceColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
        com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface faceRealmObjectSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface) object;

        RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = faceRealmObjectSource.realmGet$components();
        if (componentsList != null && componentsList.size() == componentsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list
            // can be wrong if the input and target list are backed by the same row.
            int objects = componentsList.size();
            for (int i = 0; i < objects; i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem = componentsList.get(i);
                Long cacheItemIndexcomponents = cache.get(componentsItem);
                if (cacheItemIndexcomponents == null) {
                    cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                }
                componentsOsList.setRow(i, cacheItemIndexcomponents);
            }
        } else {
            // Otherwise, delete everything and update the whole list
            componentsOsList.removeAll();
            if (componentsList != null) {
                for (com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem : componentsList) {
                    Long cacheItemIndexcomponents = cache.get(componentsItem);
                    if (cacheItemIndexcomponents == null) {
                        cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                    }
                    componentsOsList.addRow(cacheItemIndexcomponents);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It skips objects already in cache, records only the key of live
     * objects of this realm, and writes every other object's list the same way as the
     * single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class);
        long tableNativePtr = table.getNativePtr();
        FaceColumnInfo columnInfo = (FaceColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Face.class);
        com.lorrizo.buddy.old.logicLayer.bean.realm.Face object = null;
        while (objects.hasNext()) {
            object = (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
                com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface faceRealmObjectSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface) object;

                RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = faceRealmObjectSource.realmGet$components();
                if (componentsList != null && componentsList.size() == componentsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list
                    // can be wrong if the input and target list are backed by the same row.
                    int objectCount = componentsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem = componentsList.get(i);
                        Long cacheItemIndexcomponents = cache.get(componentsItem);
                        if (cacheItemIndexcomponents == null) {
                            cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                        }
                        componentsOsList.setRow(i, cacheItemIndexcomponents);
                    }
                } else {
                    // Otherwise, delete everything and update the whole list
                    componentsOsList.removeAll();
                    if (componentsList != null) {
                        for (com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem : componentsList) {
                            Long cacheItemIndexcomponents = cache.get(componentsItem);
                            if (cacheItemIndexcomponents == null) {
                                cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                            }
                            componentsOsList.addRow(cacheItemIndexcomponents);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Face down to maxDepth, returning null past that depth
     * or for null input. The cache entry records the shallowest depth at which the object was met.
     * A later visit at the same or greater depth reuses the copy, while a shallower visit refills
     * the same copy so it reaches further. For example, with maxDepth 1 the Face at depth 0 gets
     * its Components copied at depth 1.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Face createDetachedCopy(com.lorrizo.buddy.old.logicLayer.bean.realm.Face realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lorrizo.buddy.old.logicLayer.bean.realm.Face unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.lorrizo.buddy.old.logicLayer.bean.realm.Face();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) cachedObject.object;
            }
            unmanagedObject = (com.lorrizo.buddy.old.logicLayer.bean.realm.Face) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface unmanagedCopy = (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface) unmanagedObject;
        com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface realmSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // At the depth limit the list is set to null, not to an empty list, which marks the field
        // as not loaded.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$components(null);
        } else {
            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> managedcomponentsList = realmSource.realmGet$components();
            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> unmanagedcomponentsList = new RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component>();
            // The new list is installed before it is filled, so the cached copy already holds it
            // while the Components are being copied.
            unmanagedCopy.realmSet$components(unmanagedcomponentsList);
            int nextDepth = currentDepth + 1;
            int objects = managedcomponentsList.size();
            for (int i = 0; i < objects; i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component item = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createDetachedCopy(managedcomponentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcomponentsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because reading the list size from a deleted or closed object would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Shows only the list size, for example "Face =
        // proxy[{components:RealmList<Component>[2]}]".
        StringBuilder stringBuilder = new StringBuilder("Face = proxy[");

        {
            stringBuilder.append("{components:");
            stringBuilder.append("RealmList<Component>[").append(realmGet$components().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static String getSimpleClassName() {
        return "Face";
    }

    public static final class ClassNameHelper {
        /**
         * Table class name used internally for Face, the same value getSimpleClassName returns.
         */
        public static final String INTERNAL_CLASS_NAME = "Face";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null on a proxy whose context has not yet been injected.
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 31-multiplier scheme, starting
     * from 17. The long key is folded into an int by XOR of its high and low halves. These are all
     * values equals also compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy aFace = (com_lorrizo_buddy_old_logicLayer_bean_realm_FaceRealmProxy)o;

        BaseRealm otherRealm = aFace.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version each realm is reading, not the row contents.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFace.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFace.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
