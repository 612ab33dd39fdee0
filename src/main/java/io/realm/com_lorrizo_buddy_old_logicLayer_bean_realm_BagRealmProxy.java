/*
 * Backs Bag objects held in a Realm and reads and writes their one field, a "components" list of
 * links to Component rows. BagColumnInfo holds that list's column key, resolved from the live
 * schema. Each proxy gets its realm, row and column info from a thread-local object context that
 * newProxyInstance fills before construction and clears after. Static helpers import Bags from
 * JSON, copy unmanaged Bags into a Realm, write them by row key, and build unmanaged copies down
 * to a depth limit. Each helper hands list items to the Component proxy and passes along one
 * shared cache, so a repeated or cyclic reference resolves to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
public class com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy
    extends com.lorrizo.buddy.old.logicLayer.bean.realm.Bag
    implements RealmObjectProxy, com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface {

    /**
     * Records where "components" lives in the "Bag" table; the 1 passed to super matches the
     * single column registered in the schema constructor.
     */
    static final class BagColumnInfo extends ColumnInfo {
        long componentsColKey;

        BagColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Bag");
            this.componentsColKey = addColumnDetails("components", "components", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class takes the mutable flag, then copy transfers this
         * class's own column key.
         */
        BagColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BagColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BagColumnInfo src = (BagColumnInfo) rawSrc;
            final BagColumnInfo dst = (BagColumnInfo) rawDst;
            dst.componentsColKey = src.componentsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private BagColumnInfo columnInfo;
    private ProxyState<com.lorrizo.buddy.old.logicLayer.bean.realm.Bag> proxyState;
    /**
     * Lazily created wrapper over this row's native list; once set, realmGet$components returns
     * this same instance to every caller.
     */
    private RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsRealmList;

    /**
     * Uses proxyState straight away, so it must already be set when this body runs;
     * newProxyInstance prepares the object context first. After this call, realmSet$components no
     * longer applies its under-construction rules.
     */
    com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the first realm, row and flags stay bound to this proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context holds whatever newProxyInstance stored on this thread: realm, row, column
        // info, whether default values are accepted, and which fields are excluded.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BagColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lorrizo.buddy.old.logicLayer.bean.realm.Bag>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> realmGet$components() {
        // Fails fast if the Realm cannot be used in its current state, before any native list is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (componentsRealmList != null) {
            return componentsRealmList;
        } else {
            // On the first call, wraps the native list for this row's components column and caches
            // it, so later reads skip the native lookup.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
            componentsRealmList = new RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component>(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class, osList, proxyState.getRealm$realm());
            return componentsRealmList;
        }
    }

    /**
     * While the object is under construction, the value is dropped unless defaults are accepted
     * and "components" is not excluded. Any value that gets past that is then written into the
     * native list.
     */
    @Override
    public void realmSet$components(RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("components")) {
                return;
            }
            // An unmanaged list is rebuilt so it holds only managed items. For example, [managedA,
            // null, plainB] becomes [managedA, null, copyToRealm(plainB)].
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
        // A null value counts as zero items, which sends it to the clearing branch below.
        int objects = (value == null) ? 0 : value.size();
        // If the new list has the same length as the stored one, each slot is overwritten in
        // place; otherwise the stored list is emptied and refilled. For example, 3 stored and 3
        // new gives three setRow calls, while 3 stored and 2 new gives removeAll then two addRow
        // calls. A null value just empties the list.
        if (value != null && objects == modelList.size()) {
            // Lists of equal length are updated element by element.
            int i = 0;
            for (; i < objects; i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component linkedObject = value.get(i);
                // Each item goes through checkValidObject before it is cast to RealmObjectProxy
                // for its object key; a plain unmanaged item has no proxy state to read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing happens before the null check, so setting null leaves the stored list empty
            // rather than unchanged.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the expected "Bag" class: not embedded, with 1 persisted and 0 computed
     * properties. The single property, "components", is a list of links to "Component".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Bag", false, 1, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "components", RealmFieldType.LIST, "Component");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the actual column key from the opened schema; getExpectedObjectSchemaInfo only
     * gives the declared shape.
     */
    public static BagColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BagColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Bag";
    }

    /**
     * Same table name as getSimpleClassName, available as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Bag";
    }

    /**
     * Creates a new Bag row on every call; the update flag reaches only the nested Component
     * imports. When "components" is present in the JSON it is excluded from default values, so
     * only the JSON list ends up in the row.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Bag createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("components")) {
            excludeFields.add("components");
        }
        com.lorrizo.buddy.old.logicLayer.bean.realm.Bag obj = realm.createObjectInternal(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class, true, excludeFields);

        final com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface) obj;
        // If the key is absent, the list is left as created. A JSON null clears it through the
        // setter. An array clears the list, then imports and appends each element in order, so
        // {"components":[{..},{..}]} yields two Components.
        if (json.has("components")) {
            if (json.isNull("components")) {
                objProxy.realmSet$components(null);
            } else {
                objProxy.realmGet$components().clear();
                JSONArray array = json.getJSONArray("components");
                // Each array element must be a JSON object; getJSONObject throws JSONException for
                // anything else, and the import stops partway through.
                for (int i = 0; i < array.length(); i++) {
                    com.lorrizo.buddy.old.logicLayer.bean.realm.Component item = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$components().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds a plain Bag from the stream and ignores unknown names via skipValue. The Bag is
     * written with copyToRealm only after its closing brace has been read.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Bag createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.lorrizo.buddy.old.logicLayer.bean.realm.Bag obj = new com.lorrizo.buddy.old.logicLayer.bean.realm.Bag();
        final com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("components")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$components(null);
                } else {
                    // A fresh list is assigned first because the loop below appends to whatever
                    // realmGet$components returns.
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
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with no default values and no excluded fields. It constructs
     * the proxy, which reads that context, and then clears it so a later construction on this
     * thread cannot pick up this row.
     */
    static com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class), false, Collections.<String>emptyList());
        com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy obj = new com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen proxy already managed by a Realm with the same path is returned unchanged. One
     * from a Realm on another thread throws IllegalArgumentException. Everything else, frozen
     * proxies included, is taken from the cache or passed to copy. The update flag is only passed
     * along.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Bag copyOrUpdate(Realm realm, BagColumnInfo columnInfo, com.lorrizo.buddy.old.logicLayer.bean.realm.Bag object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row and caches its proxy before copying components, so a Component that links
     * back to this source Bag finds the cached copy instead of recursing without end.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Bag copy(Realm realm, BagColumnInfo columnInfo, com.lorrizo.buddy.old.logicLayer.bean.realm.Bag newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) cachedRealmObject;
        }

        com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface realmObjectSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface) newObject;

        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = realmObjectSource.realmGet$components();
        // A null source list leaves the new row's list empty. Otherwise the list is cleared and
        // refilled in source order, reusing cached copies and sending other items through
        // Component's copyOrUpdate with the same cache and flags.
        if (componentsList != null) {
            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsRealmList = realmObjectCopy.realmGet$components();
            componentsRealmList.clear();
            for (int i = 0; i < componentsList.size(); i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem = componentsList.get(i);
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component cachecomponents = (com.lorrizo.buddy.old.logicLayer.bean.realm.Component) cache.get(componentsItem);
                if (cachecomponents != null) {
                    componentsRealmList.add(cachecomponents);
                } else {
                    componentsRealmList.add(com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class), componentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the Bag without creating proxy objects and returns its row key. An unfrozen object
     * already managed at this Realm's path just returns its existing key.
     */
    public static long insert(Realm realm, com.lorrizo.buddy.old.logicLayer.bean.realm.Bag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class);
        table.getNativePtr();
        BagColumnInfo columnInfo = (BagColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is filled, so Components that refer back to this Bag
        // resolve to this row.
        cache.put(object, objKey);
        RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = ((com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface) object).realmGet$components();
        // Each item's key comes from the cache or from a recursive Component insert, then is
        // appended in order; a null list leaves the column empty.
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
     * Batch form of insert: the table and column info are looked up once, and objects already in
     * the cache are skipped. Objects managed at this path only record their existing key. Every
     * element must be a Bag or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class);
        table.getNativePtr();
        BagColumnInfo columnInfo = (BagColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class);
        com.lorrizo.buddy.old.logicLayer.bean.realm.Bag object = null;
        while (objects.hasNext()) {
            object = (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = ((com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface) object).realmGet$components();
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

    /**
     * Like insert, a new row is created for every object not already managed at this path. Only
     * the list items go through Component's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.lorrizo.buddy.old.logicLayer.bean.realm.Bag object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class);
        table.getNativePtr();
        BagColumnInfo columnInfo = (BagColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
        RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = ((com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface) object).realmGet$components();
        // The native list belongs to the row just created, so it is expected to be empty. In
        // practice only an empty source list takes the element-by-element branch, and anything
        // longer goes through removeAll and addRow.
        if (componentsList != null && componentsList.size() == componentsOsList.size()) {
            // Replace all values in the list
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
            // Delete all of the existing values and insert the ones in the list again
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
     * Batch form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class);
        table.getNativePtr();
        BagColumnInfo columnInfo = (BagColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag.class);
        com.lorrizo.buddy.old.logicLayer.bean.realm.Bag object = null;
        while (objects.hasNext()) {
            object = (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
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
            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = ((com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface) object).realmGet$components();
            if (componentsList != null && componentsList.size() == componentsOsList.size()) {
                // Replace all values in the list
                int objectsSize = componentsList.size();
                for (int i = 0; i < objectsSize; i++) {
                    com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem = componentsList.get(i);
                    Long cacheItemIndexcomponents = cache.get(componentsItem);
                    if (cacheItemIndexcomponents == null) {
                        cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                    }
                    componentsOsList.setRow(i, cacheItemIndexcomponents);
                }
            } else {
                // Delete all of the existing values and insert the ones in the list again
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

    /**
     * Returns null when the input is null or currentDepth exceeds maxDepth. The cache stores each
     * unmanaged copy with the shallowest depth at which it was reached. Meeting an object again at
     * the same or a greater depth returns that copy as is. Meeting it shallower refills the same
     * copy so its list can go deeper. For example, with maxDepth 2, a Bag first seen at depth 2
     * gets a null list; seen later at depth 1, its items are copied at depth 2.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Bag createDetachedCopy(com.lorrizo.buddy.old.logicLayer.bean.realm.Bag realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lorrizo.buddy.old.logicLayer.bean.realm.Bag unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.lorrizo.buddy.old.logicLayer.bean.realm.Bag();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) cachedObject.object;
            } else {
                unmanagedObject = (com.lorrizo.buddy.old.logicLayer.bean.realm.Bag) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface unmanagedCopy = (com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface) unmanagedObject;
        com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface realmSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of components
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$components(null);
        } else {
            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> managedcomponentsList = realmSource.realmGet$components();
            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> unmanagedcomponentsList = new RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component>();
            unmanagedCopy.realmSet$components(unmanagedcomponentsList);
            int nextDepth = currentDepth + 1;
            int size = managedcomponentsList.size();
            for (int i = 0; i < size; i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component item = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createDetachedCopy(managedcomponentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcomponentsList.add(item);
            }
        }

        return unmanagedObject;
    }


    /**
     * Reports only the list size, for example "Bag = proxy[{components:RealmList<Component>[2]}]"
     * for two items. A Bag that is no longer valid prints "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Bag = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("components:");
        stringBuilder.append("RealmList<Component>[").append(realmGet$components().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17/31 scheme, folding the
     * long key into an int by xoring its two halves. Proxies that equals accepts share all three
     * values, so they hash alike.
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

        com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy aBag = (com_lorrizo_buddy_old_logicLayer_bean_realm_BagRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBag.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because of this version check, the same row read at two different versions compares
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBag.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBag.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
