/*
 * Maps the Ear model's one persisted field, an ordered list of links to Component objects, onto a
 * Realm table column, and moves Ear data into and out of the database. EarColumnInfo resolves that
 * column's key from the schema. Each proxy instance is bound to one row through ProxyState, which
 * realm$injectObjectContext fills from the object context that newProxyInstance sets just before
 * construction and clears just after. The accessors read and write the link list through that row
 * and cache the list wrapper. The static methods build rows from JSON objects, JSON streams and
 * unmanaged objects, and make detached copies; each one calls the Component proxy's matching
 * method for every list item and passes along one identity cache, so a source object reached twice
 * maps to a single row or copy.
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

/**
 * Each instance stands for one existing row of the Ear table; reads and writes go straight to that
 * row rather than to fields held in the object.
 */
@SuppressWarnings("all")
public class com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy extends com.lorrizo.buddy.old.logicLayer.bean.realm.Ear
    implements RealmObjectProxy, com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface {

    /**
     * Keeps the column key of the components link list so accessors can reach the column without a
     * name lookup on every call; super(1) reserves room for one column.
     */
    static final class EarColumnInfo extends ColumnInfo {
        long componentsColKey;

        EarColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Ear");
            // Looks up "components" in the Ear object schema and records its key under that name,
            // so the base class can also find it by name.
            this.componentsColKey = addColumnDetails("components", "components", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its own state with the requested mutability, then
         * copy(src, this) carries over the components key, which the base class does not know
         * about.
         */
        EarColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EarColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final EarColumnInfo src = (EarColumnInfo) rawSrc;
            final EarColumnInfo dst = (EarColumnInfo) rawDst;
            dst.componentsColKey = src.componentsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; this works because NO_ALIAS is declared above it and static
     * fields initialize top to bottom.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private EarColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the default-value flag and the excluded-field list for this
     * instance; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.lorrizo.buddy.old.logicLayer.bean.realm.Ear> proxyState;
    /**
     * Lazily created wrapper over the row's native list, returned again on later reads; it stays
     * null until the first realmGet$components call.
     */
    private RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsRealmList;

    /**
     * The body dereferences proxyState, so the object context must already be injected when it
     * runs; setConstructionFinished ends the under-construction phase that realmSet$components
     * checks.
     */
    com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: only the first call copies the context into this proxy, so a
        // later context on the same thread cannot rebind it to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the object context that newProxyInstance set just before construction; the realm,
        // row, column info, default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EarColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lorrizo.buddy.old.logicLayer.bean.realm.Ear>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> realmGet$components() {
        // Fails fast if the owning Realm can no longer be used, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (componentsRealmList != null) {
            return componentsRealmList;
        } else {
            // Wraps the row's native link list for this column; the RealmList built from it reads
            // through to the database rather than holding a copy.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
            componentsRealmList = new RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component>(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class, osList, proxyState.getRealm$realm());
            return componentsRealmList;
        }
    }

    /**
     * Replaces the row's link list with value. While the object is under construction, the call
     * does nothing unless defaults are accepted and "components" is not excluded. An unmanaged
     * list is first rebuilt so that every unmanaged item is copied into the Realm, because the
     * column can only hold links to existing rows.
     */
    public void realmSet$components(RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("components")) {
                return;
            }
            // Only a list that is not itself managed needs rebuilding; a managed list already
            // holds rows of this Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> original = value;
                value = new RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component>();
                for (com.lorrizo.buddy.old.logicLayer.bean.realm.Component item : original) {
                    // Null items and already-managed items are kept as they are; only unmanaged
                    // items go through copyToRealm, which gives back their managed copies.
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
        // Example: a new list of 3 over a stored list of 3 overwrites positions 0 to 2; a new list
        // of 2 over 3 clears the list and appends 2. A null value skips this branch, so the list
        // is cleared and left empty.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component linkedObject = value.get(i);
                // Rejects items that are not valid managed objects of this Realm; the cast to
                // RealmObjectProxy below depends on that check.
                proxyState.checkValidObject(linkedObject);
                // Stores the linked row's object key at position i, replacing the link that was
                // there.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before appending means the stored list ends up holding exactly value's
            // items, in value's order.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected shape of the Ear class: a single persisted property, "components",
        // which is a LIST of links to the Component class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Ear", false, 1, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "components", RealmFieldType.LIST, "Component");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EarColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EarColumnInfo(schemaInfo);
    }

    /**
     * Builds a managed Ear from a JSON object. When the JSON has "components", that field is
     * excluded from default-value setup so that creation does not fill it; a JSON null then clears
     * the list, and an array replaces it with one Component per element, each built with the same
     * update flag. When the key is absent, the list keeps whatever creation gave it. Example:
     * {"components":[{},{}]} yields an Ear linked to two new Components.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Ear createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("components")) {
            excludeFields.add("components");
        }
        // The true argument lets default values apply, apart from the fields listed in
        // excludeFields.
        com.lorrizo.buddy.old.logicLayer.bean.realm.Ear obj = realm.createObjectInternal(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class, true, excludeFields);

        final com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface) obj;
        if (json.has("components")) {
            if (json.isNull("components")) {
                objProxy.realmSet$components(null);
            } else {
                // Clearing first makes the JSON array fully replace the list instead of appending
                // to it.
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
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Ear createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.lorrizo.buddy.old.logicLayer.bean.realm.Ear obj = new com.lorrizo.buddy.old.logicLayer.bean.realm.Ear();
        final com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("components")) {
                // A JSON null is consumed with skipValue so the reader moves past it, and the
                // field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$components(null);
                } else {
                    // A fresh list is installed before the array is read so that items can be
                    // appended to it; an empty array therefore gives an empty list, not null.
                    objProxy.realmSet$components(new RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read in turn from the same reader by the Component
                        // stream parser, so the reader must be left right after that element when
                        // it returns.
                        com.lorrizo.buddy.old.logicLayer.bean.realm.Component item = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$components().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skipping the value of an unknown key keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the in-memory Ear built above.
        return realm.copyToRealm(obj);
    }

    static com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the context that the constructor's injection reads: this realm and row, the Ear
        // column info, defaults turned off, and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class), false, Collections.<String> emptyList());
        com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy obj = new com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy();
        // Cleared right after construction so that the next proxy built on this thread cannot pick
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live proxy of a Realm at the same path. It throws when
     * the object belongs to a Realm on another thread. Frozen objects and unmanaged objects go on
     * to the cache check and then to copy.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Ear copyOrUpdate(Realm realm, EarColumnInfo columnInfo, com.lorrizo.buddy.old.logicLayer.bean.realm.Ear object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object of the same file that
                // was opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy already made during this
        // operation, so an Ear reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new Ear row and links one managed Component for each source item, keeping their
     * order. The update flag is only passed on to the Component copies.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Ear copy(Realm realm, EarColumnInfo columnInfo, com.lorrizo.buddy.old.logicLayer.bean.realm.Ear newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) cachedRealmObject;
        }

        final com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface realmObjectSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface) newObject;

        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class);
        // The builder works on the Ear table with the given import flags; createNewObject below
        // creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The proxy is cached before the RealmList property is populated so that cyclic references resolve through the cache.
        com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty.
        RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = realmObjectSource.realmGet$components();
        if (componentsList != null) {
            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> components = realmObjectCopy.realmGet$components();
            // The list of a brand-new row holds nothing yet, so clearing it guarantees it ends up
            // with exactly the source's items.
            components.clear();
            for (int i = 0; i < componentsList.size(); i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem = componentsList.get(i);
                // Items already copied in this operation, for example ones shared with another
                // Ear, are linked to their existing copy rather than copied again.
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component cachecomponents = (com.lorrizo.buddy.old.logicLayer.bean.realm.Component) cache.get(componentsItem);
                if (cachecomponents != null) {
                    components.add(cachecomponents);
                } else {
                    // Other items go through the Component proxy's copyOrUpdate with the Component
                    // column info and the same cache and flags.
                    components.add(com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Component.class), componentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged Ear as a new row and returns its object key. A live proxy of a Realm at
     * the same path is not written; its key is returned as is. Each item of the list is linked by
     * key, and items with no cached key are inserted first by the Component proxy.
     */
    public static long insert(Realm realm, com.lorrizo.buddy.old.logicLayer.bean.realm.Ear object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class);
        long tableNativePtr = table.getNativePtr();
        EarColumnInfo columnInfo = (EarColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is walked, so a link that leads back to this object
        // resolves to this row instead of inserting it again.
        cache.put(object, objKey);
        com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface) object;

        RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = objProxy.realmGet$components();
        if (componentsList != null) {
            // A native list over the components column of the new row, used to append the item
            // keys.
            OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
            for (com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem : componentsList) {
                Long cacheItemIndexcomponents = cache.get(componentsItem);
                if (cacheItemIndexcomponents == null) {
                    cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insert(realm, componentsItem, cache);
                }
                // Appends the item's row key, keeping the source order; duplicate items add
                // duplicate links to the same row.
                componentsOsList.addRow(cacheItemIndexcomponents);
            }
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table and column info are fetched once, then each object from the
     * iterator is written in the same way.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class);
        long tableNativePtr = table.getNativePtr();
        EarColumnInfo columnInfo = (EarColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class);
        com.lorrizo.buddy.old.logicLayer.bean.realm.Ear object = null;
        while (objects.hasNext()) {
            object = (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) objects.next();
            // Skips objects already written in this batch, whether the iterator repeats them or
            // they were reached earlier as link targets.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this Realm is only recorded with its existing
                    // key, so later links to it reuse that row.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface) object;

            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = objProxy.realmGet$components();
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
     * Like insert, but items go through the Component proxy's insertOrUpdate, and the list is
     * written by the equal-length rule. The row is always newly created, so its list starts empty:
     * the in-place branch runs only for an empty source list, and any items are appended in the
     * else branch.
     */
    public static long insertOrUpdate(Realm realm, com.lorrizo.buddy.old.logicLayer.bean.realm.Ear object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class);
        long tableNativePtr = table.getNativePtr();
        EarColumnInfo columnInfo = (EarColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface) object;

        // The native list is opened before the size check because its current length decides which
        // branch runs.
        OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
        RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = objProxy.realmGet$components();
        if (componentsList != null && componentsList.size() == componentsOsList.size()) {
            // For lists of equal lengths, set each element directly instead of clearing the list.
            int objects = componentsList.size();
            for (int i = 0; i < objects; i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component componentsItem = componentsList.get(i);
                Long cacheItemIndexcomponents = cache.get(componentsItem);
                if (cacheItemIndexcomponents == null) {
                    cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
                }
                // Overwrites position i with the item's row key.
                componentsOsList.setRow(i, cacheItemIndexcomponents);
            }
        } else {
            // A null source list leaves the list cleared and empty.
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
     * Bulk form of insertOrUpdate: the table and column info are fetched once, and objects already
     * in the cache are skipped, so none is written twice.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class);
        long tableNativePtr = table.getNativePtr();
        EarColumnInfo columnInfo = (EarColumnInfo) realm.getSchema().getColumnInfo(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear.class);
        com.lorrizo.buddy.old.logicLayer.bean.realm.Ear object = null;
        while (objects.hasNext()) {
            object = (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Records the existing key of an object already managed by this Realm instead
                    // of writing it again.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface) object;

            OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
            RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> componentsList = objProxy.realmGet$components();
            if (componentsList != null && componentsList.size() == componentsOsList.size()) {
                // For lists of equal lengths, set each element directly instead of clearing the list.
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
     * Copies a managed Ear into plain objects, following links down to maxDepth. Past that depth,
     * or for null, it returns null. The cache keeps, for each managed object, its plain copy and
     * the smallest depth at which it was filled. A repeat visit at the same or a greater depth
     * reuses that copy; a shallower visit refills it so deeper links get copied too. Example: with
     * maxDepth 0 the Ear comes back with a null list; with maxDepth 1 each Component is copied at
     * depth 1.
     */
    public static com.lorrizo.buddy.old.logicLayer.bean.realm.Ear createDetachedCopy(com.lorrizo.buddy.old.logicLayer.bean.realm.Ear realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.lorrizo.buddy.old.logicLayer.bean.realm.Ear standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.lorrizo.buddy.old.logicLayer.bean.realm.Ear();
            // The copy is cached before its list is filled, so a cycle back to this Ear returns
            // this copy rather than recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) cachedObject.object;
            }
            standaloneObject = (com.lorrizo.buddy.old.logicLayer.bean.realm.Ear) cachedObject.object;
            // Records the shallower depth so that later visits at that depth reuse this copy
            // instead of refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        final com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface standaloneObjectProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface) standaloneObject;
        final com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface realmObjectSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxyInterface) realmObject;
        final Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit the list is set to null rather than empty, so links are cut instead
        // of copied.
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$components(null);
        } else {
            final RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> managedcomponentsList = realmObjectSource.realmGet$components();
            final RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component> standalonecomponentsList = new RealmList<com.lorrizo.buddy.old.logicLayer.bean.realm.Component>();
            standaloneObjectProxy.realmSet$components(standalonecomponentsList);
            int nextDepth = currentDepth + 1;
            // Each item is copied at depth currentDepth + 1 and shares the same cache, so a
            // Component reached twice gives one plain copy.
            int size = managedcomponentsList.size();
            for (int i = 0; i < size; i++) {
                com.lorrizo.buddy.old.logicLayer.bean.realm.Component item = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createDetachedCopy(managedcomponentsList.get(i), nextDepth, maxDepth, cache);
                standalonecomponentsList.add(item);
            }
        }
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder(26);
        stringBuilder.append("Ear = proxy[");
        stringBuilder.append("{components:");
        stringBuilder.append("RealmList<Component>[").append(realmGet$components().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper and lower halves; for example, key
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain Ear object never equals a proxy, even with the same
        // contents.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy otherEar = (com_lorrizo_buddy_old_logicLayer_bean_realm_EarRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherEar.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions compare unequal even when they point
        // at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherEar.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != otherEar.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the schema name of the class, which matches the name used in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Ear";
    }

    /**
     * Exposes the internal class name "Ear" as a constant, the same name the schema uses.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Ear";
    }
}
