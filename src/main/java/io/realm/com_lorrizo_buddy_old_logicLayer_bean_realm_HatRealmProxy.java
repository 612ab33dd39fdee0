/*
 * Realm proxy and import/export logic for the Hat model, whose only persisted property is
 * "components", a list of links to Component rows. A managed Hat is built by newProxyInstance,
 * which fills the thread-local object context; realm$injectObjectContext then reads that context
 * into proxyState and columnInfo. The accessors reach the list through that row and
 * HatColumnInfo's column key. The static methods move Hats into a Realm (from a JSON object or
 * stream, by copy/copyOrUpdate, or by insert/insertOrUpdate) and back out again
 * (createDetachedCopy), handing each Component to ComponentRealmProxy's matching method. The copy,
 * insert and detach paths each pass along a cache keyed by source object, so an object reached
 * twice in a graph maps to one result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrizo.buddy.old.logicLayer.bean.realm.Component;
import com.lorrizo.buddy.old.logicLayer.bean.realm.Hat;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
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
 * Extends Hat so a managed row can be used wherever a Hat is expected, with reads and writes of
 * components routed through the row held in proxyState.
 */
public class com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy extends Hat
    implements RealmObjectProxy, com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface {

  /**
   * Resolves and holds the native column key for components in the "Hat" table; the two-argument
   * constructor and the copy methods let that key be duplicated as a mutable or immutable
   * snapshot.
   */
  static final class HatColumnInfo extends ColumnInfo {
    /**
     * Key passed to getModelList and OsList to reach a row's components list; it is valid for the
     * schema it was resolved from.
     */
    long componentsColKey;

    HatColumnInfo(OsSchemaInfo schemaInfo) {
      // One column is tracked, matching the single addColumnDetails call below.
      super(1);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Hat");
      // The Java field name and the stored column name are both "components"; every accessor and
      // insert path uses the returned key.
      this.componentsColKey = addColumnDetails("components", "components", objectSchemaInfo);
    }

    HatColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      // copy fills componentsColKey, the one field this subclass adds on top of what the base
      // constructor copies.
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new HatColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts throw ClassCastException if handed a ColumnInfo of another model.
      final HatColumnInfo src = (HatColumnInfo) rawSrc;
      final HatColumnInfo dst = (HatColumnInfo) rawDst;
      dst.componentsColKey = src.componentsColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set once by realm$injectObjectContext and null until then.
   */
  private HatColumnInfo columnInfo;
  private ProxyState<Hat> proxyState;
  /**
   * Wrapper over the native list, created on the first realmGet$components call and reused
   * afterwards.
   */
  private RealmList<Component> componentsRealmList;

  /**
   * proxyState must already be set by realm$injectObjectContext when this body runs, or this call
   * throws NullPointerException. Marking construction finished closes the window in which
   * realmSet$components applies the default-value rules.
   */
  com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Injection runs only once per proxy; later calls keep the first context.
    if (this.proxyState != null) {
      return;
    }

    // newProxyInstance fills the thread-local context just before construction and clears it right
    // after, so its values must be copied out here.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (HatColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Hat>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Component> realmGet$components() {
    // Fails fast when the owning Realm can no longer be used, before any list is handed out.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (componentsRealmList != null) {
      return componentsRealmList;
    } else {
      // The native list is looked up only on the first call; the managed RealmList reads through
      // it, so reusing the wrapper does not go stale.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
      componentsRealmList = new RealmList<Component>(Component.class, osList, proxyState.getRealm$realm());
      return componentsRealmList;
    }
  }

  @Override
  public void realmSet$components(RealmList<Component> value) {
    // During construction this set is treated as a default value. It is dropped unless the context
    // accepts defaults. It is also dropped when components is excluded, as
    // createOrUpdateUsingJsonObject does when its JSON supplies the field.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("components")) {
        return;
      }
      // The native list stores only row keys, so unmanaged items are first copied into this Realm:
      // [managedA, unmanagedB] is written as [managedA, copyToRealm(B)], while nulls and managed
      // items pass through unchanged.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Component> original = value;
        value = new RealmList<Component>();
        for (Component item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // From here the write applies both to construction-time sets and to normal sets.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.componentsColKey);
    // Example: three items set against a native list of three take the in-place setRow path for
    // slots 0 to 2; three items set against two existing entries clear the list and then append
    // all three.
    int objects = (value == null) ? 0 : value.size();
    if (value != null && objects == links.size()) {
      // Lists of equal length are updated element by element
      int i = 0;
      for (Component linkedObject : value) {
        // Each item is validated before its row key is read; the cast below assumes the item is a
        // proxy.
        proxyState.checkValidObject(linkedObject);
        links.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // A null value returns right after this clear, so null and an empty list leave the same
      // empty native list.
      links.removeAll();
      if (value == null) {
        return;
      }
      for (Component linkedObject : value) {
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Hat", false, 1, 0);
    // Declares components as a LIST property linking to the "Component" table.
    builder.addPersistedLinkProperty("", "components", RealmFieldType.LIST, "Component");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static HatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new HatColumnInfo(schemaInfo);
  }

  /**
   * Creates a new Hat row on every call; update only reaches the nested ComponentRealmProxy calls,
   * and a field the JSON lacks is left as construction set it.
   */
  public static Hat createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Excluding components keeps construction from writing a default that the JSON value would
    // then overwrite.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("components")) {
      excludeFields.add("components");
    }
    Hat obj = realm.createObjectInternal(Hat.class, true, excludeFields);

    final com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface) obj;
    if (json.has("components")) {
      // A JSON null empties the list through realmSet$components.
      if (json.isNull("components")) {
        objProxy.realmSet$components(null);
      } else {
        // Example: "components": [{...}, {...}] clears the list, then creates two Components and
        // appends them in array order.
        objProxy.realmGet$components().clear();
        JSONArray array = json.getJSONArray("components");
        for (int i = 0; i < array.length(); i++) {
          Component item = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$components().add(item);
        }
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static Hat createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    final Hat obj = new Hat();
    final com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("components")) {
        // The null token must still be consumed before the next name can be read.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$components(null);
        } else {
          // A fresh list is set first so the realmGet$components calls below return it for
          // appending.
          objProxy.realmSet$components(new RealmList<Component>());
          reader.beginArray();
          while (reader.hasNext()) {
            Component item = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createUsingJsonStream(realm, reader);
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
   * Passes the realm, row and column info to the constructor through the thread-local context,
   * with defaults not accepted and no fields excluded. The context is cleared afterwards so it
   * cannot carry over into the next object built on this thread.
   */
  static com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row,
        realm.getSchema().getColumnInfo(Hat.class),
        false, Collections.<String> emptyList());
    com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy obj = new com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns object unchanged when it is a live proxy of a Realm at the same path, and throws when
   * its Realm belongs to another thread. Frozen objects, proxies of another path and unmanaged
   * objects fall through to copy.
   */
  public static Hat copyOrUpdate(Realm realm, HatColumnInfo columnInfo, Hat object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
      if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied during this operation returns its existing managed copy.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (Hat) cachedProxy;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new managed Hat and fills its components from the source, recursing into
   * ComponentRealmProxy.copyOrUpdate for items not yet in cache.
   */
  public static Hat copy(Realm realm, HatColumnInfo columnInfo, Hat newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedProxy = cache.get(newObject);
    if (cachedProxy != null) {
      return (Hat) cachedProxy;
    }

    final com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface unmanagedSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface) newObject;

    Table table = realm.getTable(Hat.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Create the underlying object and cache it before setting any values
    com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // If a Component's links lead back to this Hat, the cache then returns managedCopy instead of
    // recursing without end.
    cache.put(newObject, managedCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<Component> componentsList = unmanagedSource.realmGet$components();
    if (componentsList != null) {
      RealmList<Component> componentsManagedCopy = managedCopy.realmGet$components();
      // Starts from an empty native list so items end up in source order.
      componentsManagedCopy.clear();
      for (int i = 0; i < componentsList.size(); i++) {
        Component componentsItem = componentsList.get(i);
        // Reusing cached copies keeps a Component that appears twice, here or elsewhere in the
        // graph, as a single managed row.
        Component cachecomponents = (Component) cache.get(componentsItem);
        if (cachecomponents != null) {
          componentsManagedCopy.add(cachecomponents);
        } else {
          componentsManagedCopy.add(com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.copyOrUpdate(realm, (com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.ComponentColumnInfo) realm.getSchema().getColumnInfo(Component.class), componentsItem, update, cache, flags));
        }
      }
    }

    return managedCopy;
  }

  /**
   * Writes the object as a new row without wrapping it in a proxy and returns the row's key; a
   * live proxy already in a Realm at this path just returns its own key.
   */
  public static long insert(Realm realm, Hat object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Hat.class);
    long tableNativePtr = table.getNativePtr();
    HatColumnInfo columnInfo = (HatColumnInfo) realm.getSchema().getColumnInfo(Hat.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before links are written, so a Component graph that refers back to this
    // Hat reuses this row.
    cache.put(object, objKey);

    RealmList<Component> componentsList = ((com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface) object).realmGet$components();
    if (componentsList != null) {
      // A null source list leaves the new row's list untouched; otherwise items are appended in
      // order, and any Component not yet cached is inserted first.
      OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
      for (Component componentsItem : componentsList) {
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
   * Bulk form of insert; sources already in cache are skipped, so a Hat that appears twice in the
   * iterator produces one row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Hat.class);
    long tableNativePtr = table.getNativePtr();
    HatColumnInfo columnInfo = (HatColumnInfo) realm.getSchema().getColumnInfo(Hat.class);
    Hat object = null;
    while (objects.hasNext()) {
      object = (Hat) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Managed objects of this Realm only record their existing key, so later link lookups
          // find it.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);

          RealmList<Component> componentsList = ((com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface) object).realmGet$components();
          if (componentsList != null) {
            OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
            for (Component componentsItem : componentsList) {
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
   * Like insert, but it always writes the components list and uses
   * ComponentRealmProxy.insertOrUpdate for items; a new Hat row is still created on every call,
   * since nothing here looks up an existing row.
   */
  public static long insertOrUpdate(Realm realm, Hat object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Hat.class);
    long tableNativePtr = table.getNativePtr();
    HatColumnInfo columnInfo = (HatColumnInfo) realm.getSchema().getColumnInfo(Hat.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);

    OsList componentsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.componentsColKey);
    RealmList<Component> componentsList = ((com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface) object).realmGet$components();
    // Same rule as realmSet$components: equal sizes overwrite slots in place with setRow;
    // otherwise the list is cleared and rebuilt, and a null source leaves it empty.
    if (componentsList != null && componentsList.size() == componentsOsList.size()) {
      // Lists of equal length are updated element by element
      int objects = componentsList.size();
      for (int i = 0; i < objects; i++) {
        Component componentsItem = componentsList.get(i);
        Long cacheItemIndexcomponents = cache.get(componentsItem);
        if (cacheItemIndexcomponents == null) {
          cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
        }
        componentsOsList.setRow(i, cacheItemIndexcomponents);
      }
    } else {
      componentsOsList.removeAll();
      if (componentsList != null) {
        for (Component componentsItem : componentsList) {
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
   * Bulk form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the bulk
   * insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Hat.class);
    long tableNativePtr = table.getNativePtr();
    HatColumnInfo columnInfo = (HatColumnInfo) realm.getSchema().getColumnInfo(Hat.class);
    Hat object = null;
    while (objects.hasNext()) {
      object = (Hat) objects.next();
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
          RealmList<Component> componentsList = ((com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface) object).realmGet$components();
          if (componentsList != null && componentsList.size() == componentsOsList.size()) {
            int objectslength = componentsList.size();
            for (int i = 0; i < objectslength; i++) {
              Component componentsItem = componentsList.get(i);
              Long cacheItemIndexcomponents = cache.get(componentsItem);
              if (cacheItemIndexcomponents == null) {
                cacheItemIndexcomponents = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.insertOrUpdate(realm, componentsItem, cache);
              }
              componentsOsList.setRow(i, cacheItemIndexcomponents);
            }
          } else {
            componentsOsList.removeAll();
            if (componentsList != null) {
              for (Component componentsItem : componentsList) {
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

  public static Hat createDetachedCopy(Hat realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // A depth past maxDepth, or a null source, yields null instead of a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
    Hat unmanagedObject;
    if (cachedObject == null) {
      // Create unmanaged copy of the object and save it in the cache
      unmanagedObject = new Hat();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy, lowering its recorded depth if reached at a shallower level
      if (currentDepth >= cachedObject.minDepth) {
        return (Hat) cachedObject.object;
      }
      // Example: a Hat first reached at depth 2 and later at depth 1 keeps its cached instance,
      // records minDepth 1 and is refilled, since it now has one more level of depth to spend.
      unmanagedObject = (Hat) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    
    com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface unmanagedCopy = (com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface) unmanagedObject;
    com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface realmSource = (com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // With maxDepth 0 the copy gets a null components list; with maxDepth 1 the list is filled
    // with Component copies made at depth 1.
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$components(null);
    } else {
      RealmList<Component> managedcomponentsList = realmSource.realmGet$components();
      // A new unmanaged list replaces whatever the cached copy held, so a refill does not append
      // duplicates.
      RealmList<Component> unmanagedcomponentsList = new RealmList<Component>();
      unmanagedCopy.realmSet$components(unmanagedcomponentsList);
      int nextDepth = currentDepth + 1;
      int size = managedcomponentsList.size();
      for (int i = 0; i < size; i++) {
        Component item = com_lorrizo_buddy_old_logicLayer_bean_realm_ComponentRealmProxy.createDetachedCopy(managedcomponentsList.get(i), nextDepth, maxDepth, cache);
        unmanagedcomponentsList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // A proxy whose row was deleted or whose Realm was closed is invalid, and no row is read in
    // that case.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Hat = proxy[");
    stringBuilder.append("{components:");
    // Only the list size is printed, for example "Hat =
    // proxy[{components:RealmList<Component>[2]}]" for two items.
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
   * Hashes the row's identity (Realm path, table name and object key), not its contents, so
   * proxies of the same row hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy aHat = (com_lorrizo_buddy_old_logicLayer_bean_realm_HatRealmProxy)o;
    BaseRealm otherRealm = aHat.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    OsSharedRealm sharedRealm1 = thisRealm.sharedRealm;
    OsSharedRealm sharedRealm2 = otherRealm.sharedRealm;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different versions of the Realm count as different even when they point at
    // the same row.
    if (!sharedRealm1.getVersionID().equals(sharedRealm2.getVersionID())) return false;
    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aHat.proxyState.getRow$realm().getTable().getName();
    if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;
    return proxyState.getRow$realm().getObjectKey() == aHat.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Matches the "Hat" name used in the schema info and in ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return "Hat";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Hat";
  }
}
