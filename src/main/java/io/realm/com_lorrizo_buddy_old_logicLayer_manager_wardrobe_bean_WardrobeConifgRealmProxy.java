/*
 * Backs the WardrobeConifg model with a database row: one integer primary key, id, and twenty-five
 * optional string columns. WardrobeConifgColumnInfo turns each property name into a column key
 * once per schema, and every proxy reads and writes its row through those keys via its ProxyState.
 * A proxy is built by a fixed sequence: a caller sets the thread-local BaseRealm.objectContext,
 * constructs the proxy, and clears the context, and realm$injectObjectContext copies that context
 * into the new proxy. The static methods move unmanaged objects into the table (copy,
 * copyOrUpdate, insert, insertOrUpdate and the two JSON imports) and back out
 * (createDetachedCopy), matching rows by id.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeConifg;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of WardrobeConifg. Each accessor override goes to the row held in proxyState
 * instead of to Java fields, and the primary key id cannot change once the row exists. Within this
 * class, instances are made only by the static helpers below, and each of them sets the
 * thread-local object context before it calls the package-private constructor.
 */
@SuppressWarnings("all")
public class com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy extends WardrobeConifg
    implements RealmObjectProxy, com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface {

    /**
     * Maps each of the 26 persisted properties to its column key in an opened schema. Keys are
     * looked up by name rather than hard-coded, so the same class works with any file whose table
     * has these columns. Each proxy holds the instance handed to it through its object context and
     * reads keys from it on every access.
     */
    static final class WardrobeConifgColumnInfo extends ColumnInfo {
        /**
         * Column key of the integer primary key. It is used for row reads and for the primary-key
         * searches done by findFirstLong and nativeFindFirstInt.
         */
        long idColKey;
        /**
         * Keys of the twenty-five string columns follow, in the order the schema builder declares
         * them. Each key pairs with one realmGet$/realmSet$ pair below, and a key mixed up here
         * would make a getter read another property's column without any error.
         */
        long femaleShortHairColKey;
        long femaleMiddleHairColKey;
        long femaleLongHairColKey;
        long maleHairColKey;
        long hairColorColKey;
        long eyeColKey;
        long faceShapeColKey;
        long noseColKey;
        long eyeBrowColKey;
        long skinColorColKey;
        long femaleShortClothesColKey;
        long femaleLongClothesColKey;
        long femaleSpecialClothesColKey;
        long maleShortClothesColKey;
        long maleLongClothesColKey;
        long maleSpecialClothesColKey;
        long hatColKey;
        long glassesColKey;
        long bagColKey;
        long specialHatColKey;
        long sportShoesColKey;
        long singleShoesColKey;
        long shortShoesColKey;
        long handColKey;
        long mouthColKey;

        /**
         * Resolves every key from the WardrobeConifg entry of the given schema. The lookup literal
         * is the same as INTERNAL_CLASS_NAME and as the name given to the schema builder, so
         * renaming the class means changing all three together.
         */
        WardrobeConifgColumnInfo(OsSchemaInfo schemaInfo) {
            // The 26 passed to the base class equals the number of columns registered below: one
            // id plus twenty-five strings. Adding a property means raising this count, and the
            // persisted count in createExpectedObjectSchemaInfo, along with adding the new field
            // and its addColumnDetails call.
            super(26);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WardrobeConifg");
            // Each call passes the property name twice, once as the Java field name and once as
            // the column name. The two are identical for every property here, so no column is
            // stored under a name different from its field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.femaleShortHairColKey = addColumnDetails("femaleShortHair", "femaleShortHair", objectSchemaInfo);
            this.femaleMiddleHairColKey = addColumnDetails("femaleMiddleHair", "femaleMiddleHair", objectSchemaInfo);
            this.femaleLongHairColKey = addColumnDetails("femaleLongHair", "femaleLongHair", objectSchemaInfo);
            this.maleHairColKey = addColumnDetails("maleHair", "maleHair", objectSchemaInfo);
            this.hairColorColKey = addColumnDetails("hairColor", "hairColor", objectSchemaInfo);
            this.eyeColKey = addColumnDetails("eye", "eye", objectSchemaInfo);
            this.faceShapeColKey = addColumnDetails("faceShape", "faceShape", objectSchemaInfo);
            this.noseColKey = addColumnDetails("nose", "nose", objectSchemaInfo);
            this.eyeBrowColKey = addColumnDetails("eyeBrow", "eyeBrow", objectSchemaInfo);
            this.skinColorColKey = addColumnDetails("skinColor", "skinColor", objectSchemaInfo);
            this.femaleShortClothesColKey = addColumnDetails("femaleShortClothes", "femaleShortClothes", objectSchemaInfo);
            this.femaleLongClothesColKey = addColumnDetails("femaleLongClothes", "femaleLongClothes", objectSchemaInfo);
            this.femaleSpecialClothesColKey = addColumnDetails("femaleSpecialClothes", "femaleSpecialClothes", objectSchemaInfo);
            this.maleShortClothesColKey = addColumnDetails("maleShortClothes", "maleShortClothes", objectSchemaInfo);
            this.maleLongClothesColKey = addColumnDetails("maleLongClothes", "maleLongClothes", objectSchemaInfo);
            this.maleSpecialClothesColKey = addColumnDetails("maleSpecialClothes", "maleSpecialClothes", objectSchemaInfo);
            this.hatColKey = addColumnDetails("hat", "hat", objectSchemaInfo);
            this.glassesColKey = addColumnDetails("glasses", "glasses", objectSchemaInfo);
            this.bagColKey = addColumnDetails("bag", "bag", objectSchemaInfo);
            this.specialHatColKey = addColumnDetails("specialHat", "specialHat", objectSchemaInfo);
            this.sportShoesColKey = addColumnDetails("sportShoes", "sportShoes", objectSchemaInfo);
            this.singleShoesColKey = addColumnDetails("singleShoes", "singleShoes", objectSchemaInfo);
            this.shortShoesColKey = addColumnDetails("shortShoes", "shortShoes", objectSchemaInfo);
            this.handColKey = addColumnDetails("hand", "hand", objectSchemaInfo);
            this.mouthColKey = addColumnDetails("mouth", "mouth", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes over its own state and the
         * mutability flag, and the typed copy then fills in the 26 keys.
         */
        WardrobeConifgColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call every key field would keep Java's default of zero, because the
            // base constructor does not know about the fields declared in this subclass.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WardrobeConifgColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WardrobeConifgColumnInfo src = (WardrobeConifgColumnInfo) rawSrc;
            final WardrobeConifgColumnInfo dst = (WardrobeConifgColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.femaleShortHairColKey = src.femaleShortHairColKey;
            dst.femaleMiddleHairColKey = src.femaleMiddleHairColKey;
            dst.femaleLongHairColKey = src.femaleLongHairColKey;
            dst.maleHairColKey = src.maleHairColKey;
            dst.hairColorColKey = src.hairColorColKey;
            dst.eyeColKey = src.eyeColKey;
            dst.faceShapeColKey = src.faceShapeColKey;
            dst.noseColKey = src.noseColKey;
            dst.eyeBrowColKey = src.eyeBrowColKey;
            dst.skinColorColKey = src.skinColorColKey;
            dst.femaleShortClothesColKey = src.femaleShortClothesColKey;
            dst.femaleLongClothesColKey = src.femaleLongClothesColKey;
            dst.femaleSpecialClothesColKey = src.femaleSpecialClothesColKey;
            dst.maleShortClothesColKey = src.maleShortClothesColKey;
            dst.maleLongClothesColKey = src.maleLongClothesColKey;
            dst.maleSpecialClothesColKey = src.maleSpecialClothesColKey;
            dst.hatColKey = src.hatColKey;
            dst.glassesColKey = src.glassesColKey;
            dst.bagColKey = src.bagColKey;
            dst.specialHatColKey = src.specialHatColKey;
            dst.sportShoesColKey = src.sportShoesColKey;
            dst.singleShoesColKey = src.singleShoesColKey;
            dst.shortShoesColKey = src.shortShoesColKey;
            dst.handColKey = src.handColKey;
            dst.mouthColKey = src.mouthColKey;
        }
    }

    /**
     * Shared value for the alias slot of the schema-builder constructor and of each
     * addPersistedProperty call, so the class and all of its properties use the same setting.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and then returned unchanged by
     * getExpectedObjectSchemaInfo. NO_ALIAS is a compile-time constant, so its value is already
     * set when this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext. The field is null until that method runs, and every accessor
     * dereferences it.
     */
    private WardrobeConifgColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, and the construction flags. It stays null until
     * realm$injectObjectContext runs, and after that the method leaves it alone.
     */
    private ProxyState<WardrobeConifg> proxyState;

    /**
     * Package-private constructor; the object context on this thread must already be set when it
     * is called. The proxyState call needs realm$injectObjectContext to have run while the
     * WardrobeConifg part was being built, because otherwise proxyState is still null here and the
     * call throws NullPointerException.
     */
    com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy() {
        // Ends the construction phase. From here on the setters skip the default-value branch and
        // take the validity-checked path, and realmSet$id starts to throw.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first state instead of rebinding the
        // proxy to whatever context the thread holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject set just before they construct a proxy and clear right
        // after. This method therefore has to run inside that window to bind the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info; each call site in
        // this class passes the info looked up for WardrobeConifg.class.
        this.columnInfo = (WardrobeConifgColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WardrobeConifg>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Each context set in this class passes false for this flag. As a result, setter calls
        // made during construction are dropped instead of overwriting the row that already exists.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded field names also come from the context; every call site in this class passes an
        // empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key once checkIfValid accepts the owning Realm. The column stores a long,
     * and the cast keeps its low 32 bits, which loses nothing for values that came in through the
     * int-typed setters and builders in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Primary-key setter. It does nothing during construction and throws afterwards, so the key of
     * a managed object never changes, and data that needs another id has to live in an object
     * created with that id.
     */
    @Override
    public void realmSet$id(int value) {
        // Any call made before construction finishes is dropped, because the row's key was fixed
        // when the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so an invalid Realm is reported by checkIfValid before
        // the primary-key exception is reached.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null when the column holds null. Every string getter below
     * uses the same two steps, a validity check and then a row read by column key, so a read on an
     * invalid Realm throws instead of returning a value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$femaleShortHair() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.femaleShortHairColKey);
    }

    /**
     * Writes femaleShortHair in one of two modes. While the proxy is under construction it writes
     * through the table with true as the last argument, and only if the context allowed default
     * values. After construction it checks validity and writes through the row. Example: in a
     * proxy whose context refused defaults, a call made during construction with "a" returns at
     * once and the row keeps its earlier value.
     */
    @Override
    public void realmSet$femaleShortHair(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, the call ends here for null and non-null values alike, so
            // nothing reaches the table.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path addresses the cell as a table plus an object key and passes
            // true last, unlike the finished-object path below, which writes through the Row
            // directly.
            final Row row = proxyState.getRow$realm();
            // Null is stored as a real null because the schema declares this column optional, so a
            // cleared field reads back as null and not as an empty string.
            if (value == null) {
                row.getTable().setNull(columnInfo.femaleShortHairColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.femaleShortHairColKey, row.getObjectKey(), value, true);
            return;
        }
        // Past construction, every write needs a valid Realm, and checkIfValid runs before any
        // change reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the field stores null; the getter then returns null and toString prints the
            // text null.
            proxyState.getRow$realm().setNull(columnInfo.femaleShortHairColKey);
            return;
        }
        // Overwrites any earlier value; the setter does not check whether the new string differs
        // from the stored one.
        proxyState.getRow$realm().setString(columnInfo.femaleShortHairColKey, value);
    }

    /**
     * Reads femaleMiddleHair through its own key. Getters do not cache, so each call goes back to
     * the row and sees its current value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$femaleMiddleHair() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.femaleMiddleHairColKey);
    }

    /**
     * Writes femaleMiddleHair with the same two-mode rule as femaleShortHair; both the
     * construction-time write and the managed write are bound to femaleMiddleHairColKey.
     */
    @Override
    public void realmSet$femaleMiddleHair(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Even during construction, an accepted null becomes an explicit null in the table
                // rather than a skipped write.
                row.getTable().setNull(columnInfo.femaleMiddleHairColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.femaleMiddleHairColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.femaleMiddleHairColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.femaleMiddleHairColKey, value);
    }

    /**
     * Reads femaleLongHair. Like every getter here, it throws from checkIfValid instead of
     * returning a value once the Realm is no longer valid.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$femaleLongHair() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.femaleLongHairColKey);
    }

    /**
     * Writes femaleLongHair. Example: on a finished proxy, realmSet$femaleLongHair(null) reaches
     * setNull, and a following realmGet$femaleLongHair() returns null.
     */
    @Override
    public void realmSet$femaleLongHair(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.femaleLongHairColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.femaleLongHairColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.femaleLongHairColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.femaleLongHairColKey, value);
    }

    /**
     * Reads maleHair from its own column. The getters are independent of each other, so reading
     * one property never loads the others.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$maleHair() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maleHairColKey);
    }

    /**
     * Writes maleHair. The branch on isUnderConstruction is evaluated on every call, so the same
     * setter behaves differently before and after the constructor's final step.
     */
    @Override
    public void realmSet$maleHair(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maleHairColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.maleHairColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maleHairColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maleHairColKey, value);
    }

    /**
     * Reads hairColor as a plain string; nothing in this class checks its content or format.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hairColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hairColorColKey);
    }

    /**
     * Writes hairColor verbatim, so an empty string and null stay distinct in the row.
     */
    @Override
    public void realmSet$hairColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hairColorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hairColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hairColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hairColorColKey, value);
    }

    /**
     * Reads eye. toString calls this getter twice when the value is non-null, once for the null
     * test and once for the text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eye() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eyeColKey);
    }

    /**
     * Writes eye. When createOrUpdateUsingJsonObject wraps an existing row, construction has
     * finished before the JSON fields are applied, so those calls take the managed path at the
     * bottom.
     */
    @Override
    public void realmSet$eye(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eyeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eyeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eyeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eyeColKey, value);
    }

    /**
     * Reads faceShape from the row of this proxy. The value lives only in the row, so two proxies
     * over the same row see the same value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$faceShape() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faceShapeColKey);
    }

    /**
     * Writes faceShape. Because no Java copy is kept, a later read through any proxy of the same
     * row returns the new value.
     */
    @Override
    public void realmSet$faceShape(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faceShapeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.faceShapeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faceShapeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faceShapeColKey, value);
    }

    /**
     * Reads nose by the key held in columnInfo. The key was resolved by name, so a table whose
     * columns sit in a different order still maps correctly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nose() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.noseColKey);
    }

    /**
     * Writes nose. Under construction with defaults refused, the call is dropped entirely,
     * including null values.
     */
    @Override
    public void realmSet$nose(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.noseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.noseColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noseColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noseColKey, value);
    }

    /**
     * Reads eyeBrow; toString relies on this getter returning null for an empty cell so that it
     * can print the text null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$eyeBrow() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.eyeBrowColKey);
    }

    /**
     * Writes eyeBrow. Both JSON importers call this setter for ordinary values and for explicit
     * JSON nulls, which they pass as null.
     */
    @Override
    public void realmSet$eyeBrow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eyeBrowColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.eyeBrowColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eyeBrowColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eyeBrowColKey, value);
    }

    /**
     * Reads skinColor exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$skinColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.skinColorColKey);
    }

    /**
     * Writes skinColor. createDetachedCopy reads through this proxy's getter but writes to the
     * unmanaged copy, so this setter is not involved there.
     */
    @Override
    public void realmSet$skinColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skinColorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.skinColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skinColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.skinColorColKey, value);
    }

    /**
     * Reads femaleShortClothes; checkIfValid guards this read like every other one.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$femaleShortClothes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.femaleShortClothesColKey);
    }

    /**
     * Writes femaleShortClothes. The construction branch writes through the table with the object
     * key from the same row the managed branch uses, so both branches reach the same cell.
     */
    @Override
    public void realmSet$femaleShortClothes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.femaleShortClothesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.femaleShortClothesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.femaleShortClothesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.femaleShortClothesColKey, value);
    }

    /**
     * Reads femaleLongClothes by its own key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$femaleLongClothes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.femaleLongClothesColKey);
    }

    /**
     * Writes femaleLongClothes. A non-null value replaces the previous content in full; there is
     * no partial update of the string.
     */
    @Override
    public void realmSet$femaleLongClothes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.femaleLongClothesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.femaleLongClothesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.femaleLongClothesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.femaleLongClothesColKey, value);
    }

    /**
     * Reads femaleSpecialClothes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$femaleSpecialClothes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.femaleSpecialClothesColKey);
    }

    /**
     * Writes femaleSpecialClothes. When defaults are accepted during construction, field
     * initializers of the model reach the row through this branch.
     */
    @Override
    public void realmSet$femaleSpecialClothes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.femaleSpecialClothesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.femaleSpecialClothesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.femaleSpecialClothesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.femaleSpecialClothesColKey, value);
    }

    /**
     * Reads maleShortClothes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$maleShortClothes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maleShortClothesColKey);
    }

    /**
     * Writes maleShortClothes. After construction, checkIfValid runs before the null test, so even
     * a null write on an invalid Realm throws.
     */
    @Override
    public void realmSet$maleShortClothes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maleShortClothesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.maleShortClothesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maleShortClothesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maleShortClothesColKey, value);
    }

    /**
     * Reads maleLongClothes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$maleLongClothes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maleLongClothesColKey);
    }

    /**
     * Writes maleLongClothes with the two-mode rule that every string setter here shares.
     */
    @Override
    public void realmSet$maleLongClothes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maleLongClothesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.maleLongClothesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maleLongClothesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maleLongClothesColKey, value);
    }

    /**
     * Reads maleSpecialClothes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$maleSpecialClothes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maleSpecialClothesColKey);
    }

    /**
     * Writes maleSpecialClothes. The managed branch reaches the row through proxyState on every
     * call and does not keep a reference to the row between calls.
     */
    @Override
    public void realmSet$maleSpecialClothes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maleSpecialClothesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.maleSpecialClothesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maleSpecialClothesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maleSpecialClothesColKey, value);
    }

    /**
     * Reads hat. Example: after the JSON import of {"id":4,"hat":"b"}, this returns b.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hatColKey);
    }

    /**
     * Writes hat. A JSON null for hat during an import arrives here as null and clears the column.
     */
    @Override
    public void realmSet$hat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.hatColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.hatColKey, value);
    }

    /**
     * Reads glasses.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$glasses() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.glassesColKey);
    }

    /**
     * Writes glasses; the column is optional, so null is an accepted value on both the
     * construction path and the managed path.
     */
    @Override
    public void realmSet$glasses(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.glassesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.glassesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.glassesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.glassesColKey, value);
    }

    /**
     * Reads bag.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bagColKey);
    }

    /**
     * Writes bag. The object key used during construction is the key of the row the context bound
     * to this proxy.
     */
    @Override
    public void realmSet$bag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bagColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bagColKey, value);
    }

    /**
     * Reads specialHat.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$specialHat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.specialHatColKey);
    }

    /**
     * Writes specialHat; like every setter here, it returns early on each branch, so only one
     * write happens per call.
     */
    @Override
    public void realmSet$specialHat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specialHatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.specialHatColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specialHatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.specialHatColKey, value);
    }

    /**
     * Reads sportShoes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sportShoes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sportShoesColKey);
    }

    /**
     * Writes sportShoes. insert, insertOrUpdate and copy bypass this setter and write the column
     * directly or through a builder, so changes to this setter's logic do not affect those paths.
     */
    @Override
    public void realmSet$sportShoes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sportShoesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sportShoesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sportShoesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sportShoesColKey, value);
    }

    /**
     * Reads singleShoes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$singleShoes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.singleShoesColKey);
    }

    /**
     * Writes singleShoes with the same construction and managed branches as the other string
     * setters.
     */
    @Override
    public void realmSet$singleShoes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.singleShoesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.singleShoesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.singleShoesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.singleShoesColKey, value);
    }

    /**
     * Reads shortShoes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortShoes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortShoesColKey);
    }

    /**
     * Writes shortShoes; the value is stored as given, without trimming or other normalising.
     */
    @Override
    public void realmSet$shortShoes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortShoesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortShoesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortShoesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortShoesColKey, value);
    }

    /**
     * Reads hand.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$hand() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.handColKey);
    }

    /**
     * Writes hand. During construction, the context's acceptDefaultValue flag alone decides
     * whether the call has any effect.
     */
    @Override
    public void realmSet$hand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.handColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.handColKey, value);
    }

    /**
     * Reads mouth, the last of the 26 properties in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mouth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mouthColKey);
    }

    /**
     * Writes mouth, the last column; any new property added after it needs a matching getter and
     * setter pair of this shape.
     */
    @Override
    public void realmSet$mouth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mouthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mouthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mouthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mouthColKey, value);
    }

    /**
     * Declares the table this proxy expects: the class WardrobeConifg, not embedded (the false),
     * 26 persisted properties and no computed ones (the 0). The order of the calls here fixes the
     * order in which the properties are declared.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "WardrobeConifg", false, 26, 0);
        // id is an INTEGER column with the primary-key and required flags set and no separate
        // index flag. A required column cannot hold null, which is why the stream importer rejects
        // a null id.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Each string property passes false for all three flags (not a key, not indexed, not
        // required), so every one of them may hold null.
        builder.addPersistedProperty(NO_ALIAS, "femaleShortHair", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "femaleMiddleHair", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "femaleLongHair", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maleHair", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hairColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "eye", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "faceShape", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nose", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "eyeBrow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "skinColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "femaleShortClothes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "femaleLongClothes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "femaleSpecialClothes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maleShortClothes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maleLongClothes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maleSpecialClothes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "glasses", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "specialHat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sportShoes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "singleShoes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shortShoes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hand", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mouth", RealmFieldType.STRING, false, false, false);
        // The result is stored in expectedObjectSchemaInfo, so this method runs once per class
        // initialization.
        return builder.build();
    }

    /**
     * Returns the cached instance; all callers share this one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh key map from the schema passed in, resolving every column by name as the
     * constructor does.
     */
    public static WardrobeConifgColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WardrobeConifgColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name that the schema uses for this table, the same literal as
     * INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "WardrobeConifg";
    }

    /**
     * Exposes the internal class name as a compile-time constant that other code can reference.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WardrobeConifg";
    }

    /**
     * Creates or updates a managed WardrobeConifg from a JSONObject and returns the proxy. With
     * update true, it first looks for a row whose id equals the JSON id and wraps that row. If
     * none is found, or if update is false, it creates a new row keyed by the JSON id. Fields are
     * then applied one at a time: a missing key leaves the column alone, a JSON null clears it,
     * and any other value is written through getString.
     */
    @SuppressWarnings("cast")
    public static WardrobeConifg createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Nothing is excluded from the import, so every field present in the JSON is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy obj = null;
        // The lookup happens only in update mode; without it, a new row is always attempted, even
        // when the id already exists.
        if (update) {
            Table table = realm.getTable(WardrobeConifg.class);
            WardrobeConifgColumnInfo columnInfo = (WardrobeConifgColumnInfo) realm.getSchema().getColumnInfo(WardrobeConifg.class);
            long pkColumnKey = columnInfo.idColKey;
            // NO_MATCH is the no-row sentinel. It stays in place when the JSON id is null, so a
            // null id never matches an existing row.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // The id is read as a long for the search against the integer key column.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // Example: with update true, the JSON {"id":4,"hat":"b"}, and a stored row with id 4,
            // the row is found, a proxy is built over it, and below only hat is overwritten.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The try/finally clears the thread-local context even if construction throws, so
                // a later proxy on this thread cannot inherit this row.
                try {
                    // Default values are refused (false) because the row already holds data that
                    // field initializers must not overwrite.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(WardrobeConifg.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched; a new row is then created with the
        // key taken from the JSON.
        if (obj == null) {
            // A JSON object without an id key cannot produce a row, so that case throws instead of
            // inventing a key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy) realm.createObjectInternal(WardrobeConifg.class, null, true, excludeFields);
                } else {
                    // Creates the row with the JSON id as its key; excludeFields is empty, so no
                    // property is held back.
                    obj = (io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy) realm.createObjectInternal(WardrobeConifg.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every branch that does not throw leaves obj as a proxy, and the interface view lets the
        // same realmSet$ calls work as they would on any WardrobeConifg.
        final com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) obj;
        // Each property follows the same three-way rule. A missing key leaves the column
        // unchanged, which on the update path keeps the stored value; a key with null writes null;
        // anything else is written as a string. Example: {"id":4,"hat":null} clears hat and leaves
        // the other 24 strings as they were.
        if (json.has("femaleShortHair")) {
            if (json.isNull("femaleShortHair")) {
                objProxy.realmSet$femaleShortHair(null);
            } else {
                // getString coerces non-string JSON values, so a number 12 in the JSON would be
                // stored as the text 12.
                objProxy.realmSet$femaleShortHair((String) json.getString("femaleShortHair"));
            }
        }
        if (json.has("femaleMiddleHair")) {
            if (json.isNull("femaleMiddleHair")) {
                objProxy.realmSet$femaleMiddleHair(null);
            } else {
                objProxy.realmSet$femaleMiddleHair((String) json.getString("femaleMiddleHair"));
            }
        }
        if (json.has("femaleLongHair")) {
            if (json.isNull("femaleLongHair")) {
                objProxy.realmSet$femaleLongHair(null);
            } else {
                objProxy.realmSet$femaleLongHair((String) json.getString("femaleLongHair"));
            }
        }
        // Keys are tested independently, so their order in the JSON object does not matter, and
        // keys not named here are ignored.
        if (json.has("maleHair")) {
            if (json.isNull("maleHair")) {
                objProxy.realmSet$maleHair(null);
            } else {
                objProxy.realmSet$maleHair((String) json.getString("maleHair"));
            }
        }
        if (json.has("hairColor")) {
            if (json.isNull("hairColor")) {
                objProxy.realmSet$hairColor(null);
            } else {
                objProxy.realmSet$hairColor((String) json.getString("hairColor"));
            }
        }
        if (json.has("eye")) {
            if (json.isNull("eye")) {
                objProxy.realmSet$eye(null);
            } else {
                objProxy.realmSet$eye((String) json.getString("eye"));
            }
        }
        if (json.has("faceShape")) {
            if (json.isNull("faceShape")) {
                objProxy.realmSet$faceShape(null);
            } else {
                objProxy.realmSet$faceShape((String) json.getString("faceShape"));
            }
        }
        if (json.has("nose")) {
            if (json.isNull("nose")) {
                objProxy.realmSet$nose(null);
            } else {
                objProxy.realmSet$nose((String) json.getString("nose"));
            }
        }
        if (json.has("eyeBrow")) {
            if (json.isNull("eyeBrow")) {
                objProxy.realmSet$eyeBrow(null);
            } else {
                objProxy.realmSet$eyeBrow((String) json.getString("eyeBrow"));
            }
        }
        if (json.has("skinColor")) {
            if (json.isNull("skinColor")) {
                objProxy.realmSet$skinColor(null);
            } else {
                objProxy.realmSet$skinColor((String) json.getString("skinColor"));
            }
        }
        if (json.has("femaleShortClothes")) {
            if (json.isNull("femaleShortClothes")) {
                objProxy.realmSet$femaleShortClothes(null);
            } else {
                objProxy.realmSet$femaleShortClothes((String) json.getString("femaleShortClothes"));
            }
        }
        if (json.has("femaleLongClothes")) {
            if (json.isNull("femaleLongClothes")) {
                objProxy.realmSet$femaleLongClothes(null);
            } else {
                objProxy.realmSet$femaleLongClothes((String) json.getString("femaleLongClothes"));
            }
        }
        if (json.has("femaleSpecialClothes")) {
            if (json.isNull("femaleSpecialClothes")) {
                objProxy.realmSet$femaleSpecialClothes(null);
            } else {
                objProxy.realmSet$femaleSpecialClothes((String) json.getString("femaleSpecialClothes"));
            }
        }
        if (json.has("maleShortClothes")) {
            if (json.isNull("maleShortClothes")) {
                objProxy.realmSet$maleShortClothes(null);
            } else {
                objProxy.realmSet$maleShortClothes((String) json.getString("maleShortClothes"));
            }
        }
        if (json.has("maleLongClothes")) {
            if (json.isNull("maleLongClothes")) {
                objProxy.realmSet$maleLongClothes(null);
            } else {
                objProxy.realmSet$maleLongClothes((String) json.getString("maleLongClothes"));
            }
        }
        if (json.has("maleSpecialClothes")) {
            if (json.isNull("maleSpecialClothes")) {
                objProxy.realmSet$maleSpecialClothes(null);
            } else {
                objProxy.realmSet$maleSpecialClothes((String) json.getString("maleSpecialClothes"));
            }
        }
        // On the create path the row is new, so a key missing from the JSON leaves whatever the
        // new row started with.
        if (json.has("hat")) {
            if (json.isNull("hat")) {
                objProxy.realmSet$hat(null);
            } else {
                objProxy.realmSet$hat((String) json.getString("hat"));
            }
        }
        if (json.has("glasses")) {
            if (json.isNull("glasses")) {
                objProxy.realmSet$glasses(null);
            } else {
                objProxy.realmSet$glasses((String) json.getString("glasses"));
            }
        }
        if (json.has("bag")) {
            if (json.isNull("bag")) {
                objProxy.realmSet$bag(null);
            } else {
                objProxy.realmSet$bag((String) json.getString("bag"));
            }
        }
        if (json.has("specialHat")) {
            if (json.isNull("specialHat")) {
                objProxy.realmSet$specialHat(null);
            } else {
                objProxy.realmSet$specialHat((String) json.getString("specialHat"));
            }
        }
        if (json.has("sportShoes")) {
            if (json.isNull("sportShoes")) {
                objProxy.realmSet$sportShoes(null);
            } else {
                objProxy.realmSet$sportShoes((String) json.getString("sportShoes"));
            }
        }
        if (json.has("singleShoes")) {
            if (json.isNull("singleShoes")) {
                objProxy.realmSet$singleShoes(null);
            } else {
                objProxy.realmSet$singleShoes((String) json.getString("singleShoes"));
            }
        }
        if (json.has("shortShoes")) {
            if (json.isNull("shortShoes")) {
                objProxy.realmSet$shortShoes(null);
            } else {
                objProxy.realmSet$shortShoes((String) json.getString("shortShoes"));
            }
        }
        if (json.has("hand")) {
            if (json.isNull("hand")) {
                objProxy.realmSet$hand(null);
            } else {
                objProxy.realmSet$hand((String) json.getString("hand"));
            }
        }
        // mouth is the last property handled; any new property needs its own has/isNull block like
        // these.
        if (json.has("mouth")) {
            if (json.isNull("mouth")) {
                objProxy.realmSet$mouth(null);
            } else {
                objProxy.realmSet$mouth((String) json.getString("mouth"));
            }
        }
        // Returns the proxy itself, which is live: later reads see the row, not the JSON.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged WardrobeConifg, then hands it to
     * copyToRealmOrUpdate, which updates an existing row with the same id or creates a new one.
     * Properties may come in any order; unknown names are skipped, and a missing or null id is
     * rejected with IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static WardrobeConifg createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Building an unmanaged object first lets the fields arrive in any order, including id
        // after all the others.
        WardrobeConifg obj = new WardrobeConifg();
        final com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface objProxy = (com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Records whether id was seen, because a missing key can only be detected after the whole
        // object has been read.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is skipped before the exception, so the reader has already moved
                // past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws for numbers that are not whole or do not fit an int, so an id
                    // like 3.5 or 5000000000 fails here.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // If id appears twice, the later value wins and the flag stays true.
                foundPrimaryKey = true;
            } else if (name.equals("femaleShortHair")) {
                // A non-null token is read with nextString, which also accepts a number and
                // returns it as text; a null token is skipped and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$femaleShortHair((String) reader.nextString());
                } else {
                    // The null has to be consumed with skipValue; otherwise the next nextName call
                    // would find a value token instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$femaleShortHair(null);
                }
            } else if (name.equals("femaleMiddleHair")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$femaleMiddleHair((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$femaleMiddleHair(null);
                }
            } else if (name.equals("femaleLongHair")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$femaleLongHair((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$femaleLongHair(null);
                }
            } else if (name.equals("maleHair")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maleHair((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maleHair(null);
                }
            } else if (name.equals("hairColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hairColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hairColor(null);
                }
            } else if (name.equals("eye")) {
                // Duplicate property names are not rejected; each occurrence calls the setter
                // again, and the last value stays.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eye((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eye(null);
                }
            } else if (name.equals("faceShape")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$faceShape((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$faceShape(null);
                }
            } else if (name.equals("nose")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nose((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nose(null);
                }
            } else if (name.equals("eyeBrow")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$eyeBrow((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$eyeBrow(null);
                }
            } else if (name.equals("skinColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$skinColor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$skinColor(null);
                }
            } else if (name.equals("femaleShortClothes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$femaleShortClothes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$femaleShortClothes(null);
                }
            } else if (name.equals("femaleLongClothes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$femaleLongClothes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$femaleLongClothes(null);
                }
            } else if (name.equals("femaleSpecialClothes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$femaleSpecialClothes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$femaleSpecialClothes(null);
                }
            } else if (name.equals("maleShortClothes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maleShortClothes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maleShortClothes(null);
                }
            } else if (name.equals("maleLongClothes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maleLongClothes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maleLongClothes(null);
                }
            } else if (name.equals("maleSpecialClothes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maleSpecialClothes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maleSpecialClothes(null);
                }
            } else if (name.equals("hat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hat(null);
                }
            } else if (name.equals("glasses")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$glasses((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$glasses(null);
                }
            } else if (name.equals("bag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bag(null);
                }
            } else if (name.equals("specialHat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$specialHat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$specialHat(null);
                }
            } else if (name.equals("sportShoes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sportShoes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sportShoes(null);
                }
            } else if (name.equals("singleShoes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$singleShoes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$singleShoes(null);
                }
            } else if (name.equals("shortShoes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shortShoes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shortShoes(null);
                }
            } else if (name.equals("hand")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hand((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hand(null);
                }
            } else if (name.equals("mouth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mouth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mouth(null);
                }
            } else {
                // Unrecognised names are skipped together with their whole value, nested objects
                // and arrays included, so extra JSON keys do not break the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader positioned just after this
        // object.
        reader.endObject();
        // Example: {"hat":"x"} sets hat, closes the object, and then throws here because
        // foundPrimaryKey is still false; nothing has been written to the Realm at that point.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed result; the unmanaged obj built above stays separate, and later
        // changes to it do not reach the database.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context, constructing the
     * proxy, and clearing the context again. copy uses it right after creating a row.
     */
    static com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies wrapping an existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the schema of the given realm, so the proxy uses that file's
        // column keys.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WardrobeConifg.class), false, Collections.<String> emptyList());
        com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy obj = new io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy();
        // Cleared straight after construction, so the next proxy built on this thread does not
        // bind to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed WardrobeConifg for object. That is the object itself if it already lives
     * in this Realm file, the proxy cached for it earlier in the same pass, an existing row
     * updated in place when update is true and its id exists, or otherwise a fresh copy. The cache
     * maps source objects to their managed counterparts, so a source seen twice in one operation
     * is handled only once.
     */
    public static WardrobeConifg copyOrUpdate(Realm realm, WardrobeConifgColumnInfo columnInfo, WardrobeConifg object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before the file
                // paths are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so the object is already managed here and is
                // returned without a copy. A different path on the same thread falls through and
                // gets copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched up front but only set in the update branch below, for the time it
        // takes to construct the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this pass returns the proxy recorded for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WardrobeConifg) cachedRealmObject;
        }

        com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(WardrobeConifg.class);
            long pkColumnKey = columnInfo.idColKey;
            // Searches the key column for the source's id, which is widened from int to long for
            // findFirstLong.
            long colKey = table.findFirstLong(pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id());
            // With no row for that id, the method falls back to copy, which creates the row.
            // Example: update true, id 9, and no row 9 make update false, so copy runs.
            if (colKey == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy();
                    // The source is cached before update runs, so a repeat visit during the same
                    // operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Exactly one of update or copy finishes the work, and realmObject is non-null whenever
        // update is still true at this point.
        return update ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 26 values of newObject and returns a proxy over it. No lookup
     * by id happens here; copyOrUpdate calls it either with update false or after finding no row
     * with that id.
     */
    public static WardrobeConifg copy(Realm realm, WardrobeConifgColumnInfo columnInfo, WardrobeConifg newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache first keeps a source met twice in one operation from producing two
        // rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WardrobeConifg) cachedRealmObject;
        }

        // The source is read through the accessor interface, so this works for any WardrobeConifg,
        // managed or not.
        com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface realmObjectSource = (com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) newObject;

        Table table = realm.getTable(WardrobeConifg.class);
        // The builder collects the values and the import flags; the table is written only when
        // createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes in with the other values, and all 26 columns, null strings included, are
        // passed to the builder.
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.femaleShortHairColKey, realmObjectSource.realmGet$femaleShortHair());
        builder.addString(columnInfo.femaleMiddleHairColKey, realmObjectSource.realmGet$femaleMiddleHair());
        builder.addString(columnInfo.femaleLongHairColKey, realmObjectSource.realmGet$femaleLongHair());
        builder.addString(columnInfo.maleHairColKey, realmObjectSource.realmGet$maleHair());
        builder.addString(columnInfo.hairColorColKey, realmObjectSource.realmGet$hairColor());
        builder.addString(columnInfo.eyeColKey, realmObjectSource.realmGet$eye());
        builder.addString(columnInfo.faceShapeColKey, realmObjectSource.realmGet$faceShape());
        builder.addString(columnInfo.noseColKey, realmObjectSource.realmGet$nose());
        builder.addString(columnInfo.eyeBrowColKey, realmObjectSource.realmGet$eyeBrow());
        builder.addString(columnInfo.skinColorColKey, realmObjectSource.realmGet$skinColor());
        builder.addString(columnInfo.femaleShortClothesColKey, realmObjectSource.realmGet$femaleShortClothes());
        builder.addString(columnInfo.femaleLongClothesColKey, realmObjectSource.realmGet$femaleLongClothes());
        builder.addString(columnInfo.femaleSpecialClothesColKey, realmObjectSource.realmGet$femaleSpecialClothes());
        builder.addString(columnInfo.maleShortClothesColKey, realmObjectSource.realmGet$maleShortClothes());
        builder.addString(columnInfo.maleLongClothesColKey, realmObjectSource.realmGet$maleLongClothes());
        builder.addString(columnInfo.maleSpecialClothesColKey, realmObjectSource.realmGet$maleSpecialClothes());
        builder.addString(columnInfo.hatColKey, realmObjectSource.realmGet$hat());
        builder.addString(columnInfo.glassesColKey, realmObjectSource.realmGet$glasses());
        builder.addString(columnInfo.bagColKey, realmObjectSource.realmGet$bag());
        builder.addString(columnInfo.specialHatColKey, realmObjectSource.realmGet$specialHat());
        builder.addString(columnInfo.sportShoesColKey, realmObjectSource.realmGet$sportShoes());
        builder.addString(columnInfo.singleShoesColKey, realmObjectSource.realmGet$singleShoes());
        builder.addString(columnInfo.shortShoesColKey, realmObjectSource.realmGet$shortShoes());
        builder.addString(columnInfo.handColKey, realmObjectSource.realmGet$hand());
        builder.addString(columnInfo.mouthColKey, realmObjectSource.realmGet$mouth());

        // Creates the row from the collected values and returns its handle, which is then wrapped
        // in a proxy.
        UncheckedRow row = builder.createNewObject();
        com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy lets later references to newObject in the same operation reuse this
        // row instead of creating another.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls and returns its object key without
     * building a proxy. The id must be free, because an existing row with the same id triggers the
     * duplicate-key exception. An object already managed in this Realm file is not written again;
     * its existing key is returned.
     */
    public static long insert(Realm realm, WardrobeConifg object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // For an object from the same Realm file, nothing is written and the existing row key
            // is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WardrobeConifg.class);
        // The native table pointer is fetched once and reused for the lookup and for every string
        // write below.
        long tableNativePtr = table.getNativePtr();
        WardrobeConifgColumnInfo columnInfo = (WardrobeConifgColumnInfo) realm.getSchema().getColumnInfo(WardrobeConifg.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // id is boxed to Integer here, and that boxed value is the one handed to the duplicate-key
        // exception.
        Object primaryKeyValue = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id());
        }
        // Example: if id 12 is absent, createRowWithPrimaryKey makes row 12; if id 12 is present,
        // the exception is thrown and no field below is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row key for object, so batch callers can skip the object if it
        // shows up again.
        cache.put(object, rowIndex);
        // Null strings are skipped instead of being written, leaving the new row's value for that
        // column as created; only non-null values are stored.
        String realmGet$femaleShortHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleShortHair();
        if (realmGet$femaleShortHair != null) {
            // The last argument is false here, where the construction-time setters pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.femaleShortHairColKey, rowIndex, realmGet$femaleShortHair, false);
        }
        String realmGet$femaleMiddleHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleMiddleHair();
        if (realmGet$femaleMiddleHair != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleMiddleHairColKey, rowIndex, realmGet$femaleMiddleHair, false);
        }
        String realmGet$femaleLongHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleLongHair();
        if (realmGet$femaleLongHair != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleLongHairColKey, rowIndex, realmGet$femaleLongHair, false);
        }
        String realmGet$maleHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleHair();
        if (realmGet$maleHair != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maleHairColKey, rowIndex, realmGet$maleHair, false);
        }
        String realmGet$hairColor = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hairColor();
        if (realmGet$hairColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hairColorColKey, rowIndex, realmGet$hairColor, false);
        }
        String realmGet$eye = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$eye();
        if (realmGet$eye != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyeColKey, rowIndex, realmGet$eye, false);
        }
        String realmGet$faceShape = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$faceShape();
        if (realmGet$faceShape != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faceShapeColKey, rowIndex, realmGet$faceShape, false);
        }
        String realmGet$nose = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$nose();
        if (realmGet$nose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noseColKey, rowIndex, realmGet$nose, false);
        }
        String realmGet$eyeBrow = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$eyeBrow();
        if (realmGet$eyeBrow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex, realmGet$eyeBrow, false);
        }
        String realmGet$skinColor = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$skinColor();
        if (realmGet$skinColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skinColorColKey, rowIndex, realmGet$skinColor, false);
        }
        String realmGet$femaleShortClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleShortClothes();
        if (realmGet$femaleShortClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleShortClothesColKey, rowIndex, realmGet$femaleShortClothes, false);
        }
        String realmGet$femaleLongClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleLongClothes();
        if (realmGet$femaleLongClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleLongClothesColKey, rowIndex, realmGet$femaleLongClothes, false);
        }
        String realmGet$femaleSpecialClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleSpecialClothes();
        if (realmGet$femaleSpecialClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleSpecialClothesColKey, rowIndex, realmGet$femaleSpecialClothes, false);
        }
        String realmGet$maleShortClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleShortClothes();
        if (realmGet$maleShortClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maleShortClothesColKey, rowIndex, realmGet$maleShortClothes, false);
        }
        String realmGet$maleLongClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleLongClothes();
        if (realmGet$maleLongClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maleLongClothesColKey, rowIndex, realmGet$maleLongClothes, false);
        }
        String realmGet$maleSpecialClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleSpecialClothes();
        if (realmGet$maleSpecialClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maleSpecialClothesColKey, rowIndex, realmGet$maleSpecialClothes, false);
        }
        // The remaining columns follow the same skip-null rule; the order of these writes has no
        // effect on the result because each targets its own column.
        String realmGet$hat = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hat();
        if (realmGet$hat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hatColKey, rowIndex, realmGet$hat, false);
        }
        String realmGet$glasses = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$glasses();
        if (realmGet$glasses != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.glassesColKey, rowIndex, realmGet$glasses, false);
        }
        String realmGet$bag = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$bag();
        if (realmGet$bag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bagColKey, rowIndex, realmGet$bag, false);
        }
        String realmGet$specialHat = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$specialHat();
        if (realmGet$specialHat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialHatColKey, rowIndex, realmGet$specialHat, false);
        }
        String realmGet$sportShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$sportShoes();
        if (realmGet$sportShoes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sportShoesColKey, rowIndex, realmGet$sportShoes, false);
        }
        String realmGet$singleShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$singleShoes();
        if (realmGet$singleShoes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.singleShoesColKey, rowIndex, realmGet$singleShoes, false);
        }
        String realmGet$shortShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$shortShoes();
        if (realmGet$shortShoes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortShoesColKey, rowIndex, realmGet$shortShoes, false);
        }
        String realmGet$hand = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hand();
        if (realmGet$hand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handColKey, rowIndex, realmGet$hand, false);
        }
        String realmGet$mouth = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$mouth();
        if (realmGet$mouth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mouthColKey, rowIndex, realmGet$mouth, false);
        }
        // Returns the key of the created row, the same value just stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, its native pointer and the column keys once,
     * then writes each object from the iterator in turn. Nothing is returned, and callers read the
     * row keys from the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WardrobeConifg.class);
        long tableNativePtr = table.getNativePtr();
        WardrobeConifgColumnInfo columnInfo = (WardrobeConifgColumnInfo) realm.getSchema().getColumnInfo(WardrobeConifg.class);
        long pkColumnKey = columnInfo.idColKey;
        WardrobeConifg object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a WardrobeConifg; any other model type throws
            // ClassCastException.
            object = (WardrobeConifg) objects.next();
            // An object already in the cache was written earlier and is skipped. Example: the same
            // instance listed twice is inserted once, whereas two distinct instances with the same
            // id throw on the second.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is recorded with its existing key and not
                    // rewritten.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id());
            } else {
                // A duplicate id stops the batch at this object, and rows created for earlier
                // objects are not removed here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The key is cached before the string writes, matching the single-object insert.
            cache.put(object, rowIndex);
            // As in insert, null strings are left unwritten on the freshly created row.
            String realmGet$femaleShortHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleShortHair();
            if (realmGet$femaleShortHair != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleShortHairColKey, rowIndex, realmGet$femaleShortHair, false);
            }
            String realmGet$femaleMiddleHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleMiddleHair();
            if (realmGet$femaleMiddleHair != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleMiddleHairColKey, rowIndex, realmGet$femaleMiddleHair, false);
            }
            String realmGet$femaleLongHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleLongHair();
            if (realmGet$femaleLongHair != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleLongHairColKey, rowIndex, realmGet$femaleLongHair, false);
            }
            String realmGet$maleHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleHair();
            if (realmGet$maleHair != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maleHairColKey, rowIndex, realmGet$maleHair, false);
            }
            String realmGet$hairColor = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hairColor();
            if (realmGet$hairColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hairColorColKey, rowIndex, realmGet$hairColor, false);
            }
            String realmGet$eye = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$eye();
            if (realmGet$eye != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eyeColKey, rowIndex, realmGet$eye, false);
            }
            String realmGet$faceShape = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$faceShape();
            if (realmGet$faceShape != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faceShapeColKey, rowIndex, realmGet$faceShape, false);
            }
            String realmGet$nose = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$nose();
            if (realmGet$nose != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noseColKey, rowIndex, realmGet$nose, false);
            }
            String realmGet$eyeBrow = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$eyeBrow();
            if (realmGet$eyeBrow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex, realmGet$eyeBrow, false);
            }
            String realmGet$skinColor = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$skinColor();
            if (realmGet$skinColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skinColorColKey, rowIndex, realmGet$skinColor, false);
            }
            String realmGet$femaleShortClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleShortClothes();
            if (realmGet$femaleShortClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleShortClothesColKey, rowIndex, realmGet$femaleShortClothes, false);
            }
            String realmGet$femaleLongClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleLongClothes();
            if (realmGet$femaleLongClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleLongClothesColKey, rowIndex, realmGet$femaleLongClothes, false);
            }
            String realmGet$femaleSpecialClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleSpecialClothes();
            if (realmGet$femaleSpecialClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleSpecialClothesColKey, rowIndex, realmGet$femaleSpecialClothes, false);
            }
            String realmGet$maleShortClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleShortClothes();
            if (realmGet$maleShortClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maleShortClothesColKey, rowIndex, realmGet$maleShortClothes, false);
            }
            String realmGet$maleLongClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleLongClothes();
            if (realmGet$maleLongClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maleLongClothesColKey, rowIndex, realmGet$maleLongClothes, false);
            }
            String realmGet$maleSpecialClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleSpecialClothes();
            if (realmGet$maleSpecialClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maleSpecialClothesColKey, rowIndex, realmGet$maleSpecialClothes, false);
            }
            String realmGet$hat = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hat();
            if (realmGet$hat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hatColKey, rowIndex, realmGet$hat, false);
            }
            String realmGet$glasses = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$glasses();
            if (realmGet$glasses != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.glassesColKey, rowIndex, realmGet$glasses, false);
            }
            String realmGet$bag = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$bag();
            if (realmGet$bag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bagColKey, rowIndex, realmGet$bag, false);
            }
            String realmGet$specialHat = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$specialHat();
            if (realmGet$specialHat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.specialHatColKey, rowIndex, realmGet$specialHat, false);
            }
            String realmGet$sportShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$sportShoes();
            if (realmGet$sportShoes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sportShoesColKey, rowIndex, realmGet$sportShoes, false);
            }
            String realmGet$singleShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$singleShoes();
            if (realmGet$singleShoes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.singleShoesColKey, rowIndex, realmGet$singleShoes, false);
            }
            String realmGet$shortShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$shortShoes();
            if (realmGet$shortShoes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortShoesColKey, rowIndex, realmGet$shortShoes, false);
            }
            String realmGet$hand = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hand();
            if (realmGet$hand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.handColKey, rowIndex, realmGet$hand, false);
            }
            String realmGet$mouth = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$mouth();
            if (realmGet$mouth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mouthColKey, rowIndex, realmGet$mouth, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused instead of rejected, and
     * every string column is written, nulls included, so the row ends up matching the object.
     * Example: a stored row with id 3 and hat "x", written from an object with id 3 and hat null,
     * ends with hat null.
     */
    public static long insertOrUpdate(Realm realm, WardrobeConifg object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed in this file returns its key and is not written again.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WardrobeConifg.class);
        long tableNativePtr = table.getNativePtr();
        WardrobeConifgColumnInfo columnInfo = (WardrobeConifgColumnInfo) realm.getSchema().getColumnInfo(WardrobeConifg.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id());
        }
        // The row key is cached whether the row was found or created.
        cache.put(object, rowIndex);
        String realmGet$femaleShortHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleShortHair();
        if (realmGet$femaleShortHair != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleShortHairColKey, rowIndex, realmGet$femaleShortHair, false);
        } else {
            // An explicit null write: unlike insert, a null field here clears whatever the
            // existing row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.femaleShortHairColKey, rowIndex, false);
        }
        String realmGet$femaleMiddleHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleMiddleHair();
        if (realmGet$femaleMiddleHair != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleMiddleHairColKey, rowIndex, realmGet$femaleMiddleHair, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.femaleMiddleHairColKey, rowIndex, false);
        }
        String realmGet$femaleLongHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleLongHair();
        if (realmGet$femaleLongHair != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleLongHairColKey, rowIndex, realmGet$femaleLongHair, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.femaleLongHairColKey, rowIndex, false);
        }
        String realmGet$maleHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleHair();
        if (realmGet$maleHair != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maleHairColKey, rowIndex, realmGet$maleHair, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maleHairColKey, rowIndex, false);
        }
        String realmGet$hairColor = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hairColor();
        if (realmGet$hairColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hairColorColKey, rowIndex, realmGet$hairColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hairColorColKey, rowIndex, false);
        }
        String realmGet$eye = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$eye();
        if (realmGet$eye != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyeColKey, rowIndex, realmGet$eye, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eyeColKey, rowIndex, false);
        }
        String realmGet$faceShape = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$faceShape();
        if (realmGet$faceShape != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faceShapeColKey, rowIndex, realmGet$faceShape, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faceShapeColKey, rowIndex, false);
        }
        String realmGet$nose = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$nose();
        if (realmGet$nose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noseColKey, rowIndex, realmGet$nose, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noseColKey, rowIndex, false);
        }
        String realmGet$eyeBrow = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$eyeBrow();
        if (realmGet$eyeBrow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex, realmGet$eyeBrow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex, false);
        }
        String realmGet$skinColor = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$skinColor();
        if (realmGet$skinColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.skinColorColKey, rowIndex, realmGet$skinColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skinColorColKey, rowIndex, false);
        }
        String realmGet$femaleShortClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleShortClothes();
        if (realmGet$femaleShortClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleShortClothesColKey, rowIndex, realmGet$femaleShortClothes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.femaleShortClothesColKey, rowIndex, false);
        }
        String realmGet$femaleLongClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleLongClothes();
        if (realmGet$femaleLongClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleLongClothesColKey, rowIndex, realmGet$femaleLongClothes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.femaleLongClothesColKey, rowIndex, false);
        }
        String realmGet$femaleSpecialClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleSpecialClothes();
        if (realmGet$femaleSpecialClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.femaleSpecialClothesColKey, rowIndex, realmGet$femaleSpecialClothes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.femaleSpecialClothesColKey, rowIndex, false);
        }
        String realmGet$maleShortClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleShortClothes();
        if (realmGet$maleShortClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maleShortClothesColKey, rowIndex, realmGet$maleShortClothes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maleShortClothesColKey, rowIndex, false);
        }
        String realmGet$maleLongClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleLongClothes();
        if (realmGet$maleLongClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maleLongClothesColKey, rowIndex, realmGet$maleLongClothes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maleLongClothesColKey, rowIndex, false);
        }
        String realmGet$maleSpecialClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleSpecialClothes();
        if (realmGet$maleSpecialClothes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maleSpecialClothesColKey, rowIndex, realmGet$maleSpecialClothes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maleSpecialClothesColKey, rowIndex, false);
        }
        String realmGet$hat = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hat();
        if (realmGet$hat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hatColKey, rowIndex, realmGet$hat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hatColKey, rowIndex, false);
        }
        String realmGet$glasses = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$glasses();
        if (realmGet$glasses != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.glassesColKey, rowIndex, realmGet$glasses, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.glassesColKey, rowIndex, false);
        }
        String realmGet$bag = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$bag();
        if (realmGet$bag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bagColKey, rowIndex, realmGet$bag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bagColKey, rowIndex, false);
        }
        String realmGet$specialHat = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$specialHat();
        if (realmGet$specialHat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialHatColKey, rowIndex, realmGet$specialHat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specialHatColKey, rowIndex, false);
        }
        String realmGet$sportShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$sportShoes();
        if (realmGet$sportShoes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sportShoesColKey, rowIndex, realmGet$sportShoes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sportShoesColKey, rowIndex, false);
        }
        String realmGet$singleShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$singleShoes();
        if (realmGet$singleShoes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.singleShoesColKey, rowIndex, realmGet$singleShoes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.singleShoesColKey, rowIndex, false);
        }
        String realmGet$shortShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$shortShoes();
        if (realmGet$shortShoes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortShoesColKey, rowIndex, realmGet$shortShoes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortShoesColKey, rowIndex, false);
        }
        String realmGet$hand = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hand();
        if (realmGet$hand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handColKey, rowIndex, realmGet$hand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handColKey, rowIndex, false);
        }
        String realmGet$mouth = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$mouth();
        if (realmGet$mouth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mouthColKey, rowIndex, realmGet$mouth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mouthColKey, rowIndex, false);
        }
        // Returns the key of the row that now holds the object's values, found or newly created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: it shares the table lookup across all objects, creates rows
     * for unknown ids, and overwrites rows for known ones. Cached objects and objects already
     * managed in this file are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WardrobeConifg.class);
        long tableNativePtr = table.getNativePtr();
        WardrobeConifgColumnInfo columnInfo = (WardrobeConifgColumnInfo) realm.getSchema().getColumnInfo(WardrobeConifg.class);
        long pkColumnKey = columnInfo.idColKey;
        WardrobeConifg object = null;
        while (objects.hasNext()) {
            object = (WardrobeConifg) objects.next();
            // The same instance appearing twice is written once; two instances with the same id
            // both write to one row, and the later one wins.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file is recorded with its key without touching the
                    // row.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                // No duplicate check here: an existing id simply selects the row to overwrite.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$femaleShortHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleShortHair();
            if (realmGet$femaleShortHair != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleShortHairColKey, rowIndex, realmGet$femaleShortHair, false);
            } else {
                // Nulls are written explicitly so a cleared field in the object also clears the
                // stored value.
                Table.nativeSetNull(tableNativePtr, columnInfo.femaleShortHairColKey, rowIndex, false);
            }
            String realmGet$femaleMiddleHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleMiddleHair();
            if (realmGet$femaleMiddleHair != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleMiddleHairColKey, rowIndex, realmGet$femaleMiddleHair, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.femaleMiddleHairColKey, rowIndex, false);
            }
            String realmGet$femaleLongHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleLongHair();
            if (realmGet$femaleLongHair != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleLongHairColKey, rowIndex, realmGet$femaleLongHair, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.femaleLongHairColKey, rowIndex, false);
            }
            String realmGet$maleHair = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleHair();
            if (realmGet$maleHair != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maleHairColKey, rowIndex, realmGet$maleHair, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maleHairColKey, rowIndex, false);
            }
            String realmGet$hairColor = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hairColor();
            if (realmGet$hairColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hairColorColKey, rowIndex, realmGet$hairColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hairColorColKey, rowIndex, false);
            }
            String realmGet$eye = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$eye();
            if (realmGet$eye != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eyeColKey, rowIndex, realmGet$eye, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eyeColKey, rowIndex, false);
            }
            String realmGet$faceShape = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$faceShape();
            if (realmGet$faceShape != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faceShapeColKey, rowIndex, realmGet$faceShape, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.faceShapeColKey, rowIndex, false);
            }
            String realmGet$nose = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$nose();
            if (realmGet$nose != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.noseColKey, rowIndex, realmGet$nose, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.noseColKey, rowIndex, false);
            }
            String realmGet$eyeBrow = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$eyeBrow();
            if (realmGet$eyeBrow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex, realmGet$eyeBrow, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eyeBrowColKey, rowIndex, false);
            }
            String realmGet$skinColor = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$skinColor();
            if (realmGet$skinColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.skinColorColKey, rowIndex, realmGet$skinColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skinColorColKey, rowIndex, false);
            }
            String realmGet$femaleShortClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleShortClothes();
            if (realmGet$femaleShortClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleShortClothesColKey, rowIndex, realmGet$femaleShortClothes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.femaleShortClothesColKey, rowIndex, false);
            }
            String realmGet$femaleLongClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleLongClothes();
            if (realmGet$femaleLongClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleLongClothesColKey, rowIndex, realmGet$femaleLongClothes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.femaleLongClothesColKey, rowIndex, false);
            }
            String realmGet$femaleSpecialClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$femaleSpecialClothes();
            if (realmGet$femaleSpecialClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.femaleSpecialClothesColKey, rowIndex, realmGet$femaleSpecialClothes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.femaleSpecialClothesColKey, rowIndex, false);
            }
            String realmGet$maleShortClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleShortClothes();
            if (realmGet$maleShortClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maleShortClothesColKey, rowIndex, realmGet$maleShortClothes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maleShortClothesColKey, rowIndex, false);
            }
            String realmGet$maleLongClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleLongClothes();
            if (realmGet$maleLongClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maleLongClothesColKey, rowIndex, realmGet$maleLongClothes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maleLongClothesColKey, rowIndex, false);
            }
            String realmGet$maleSpecialClothes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$maleSpecialClothes();
            if (realmGet$maleSpecialClothes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maleSpecialClothesColKey, rowIndex, realmGet$maleSpecialClothes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maleSpecialClothesColKey, rowIndex, false);
            }
            String realmGet$hat = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hat();
            if (realmGet$hat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hatColKey, rowIndex, realmGet$hat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hatColKey, rowIndex, false);
            }
            String realmGet$glasses = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$glasses();
            if (realmGet$glasses != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.glassesColKey, rowIndex, realmGet$glasses, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.glassesColKey, rowIndex, false);
            }
            String realmGet$bag = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$bag();
            if (realmGet$bag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bagColKey, rowIndex, realmGet$bag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bagColKey, rowIndex, false);
            }
            String realmGet$specialHat = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$specialHat();
            if (realmGet$specialHat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.specialHatColKey, rowIndex, realmGet$specialHat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.specialHatColKey, rowIndex, false);
            }
            String realmGet$sportShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$sportShoes();
            if (realmGet$sportShoes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sportShoesColKey, rowIndex, realmGet$sportShoes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sportShoesColKey, rowIndex, false);
            }
            String realmGet$singleShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$singleShoes();
            if (realmGet$singleShoes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.singleShoesColKey, rowIndex, realmGet$singleShoes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.singleShoesColKey, rowIndex, false);
            }
            String realmGet$shortShoes = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$shortShoes();
            if (realmGet$shortShoes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortShoesColKey, rowIndex, realmGet$shortShoes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortShoesColKey, rowIndex, false);
            }
            String realmGet$hand = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$hand();
            if (realmGet$hand != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.handColKey, rowIndex, realmGet$hand, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.handColKey, rowIndex, false);
            }
            String realmGet$mouth = ((com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) object).realmGet$mouth();
            if (realmGet$mouth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mouthColKey, rowIndex, realmGet$mouth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mouthColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged WardrobeConifg holding the current values of realmObject. The cache maps
     * each managed object to its copy and the shallowest depth at which it was copied, so an
     * object reached again returns the existing copy unless it is now reached at a shallower
     * depth.
     */
    public static WardrobeConifg createDetachedCopy(WardrobeConifg realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, null is returned. Example: with maxDepth 0, the top
        // object at depth 0 is copied and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WardrobeConifg unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WardrobeConifg();
            // The copy is cached before its fields are filled, so any path that leads back to this
            // object during the same detach returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 1 and met again at depth 2 is returned as is;
                // met at depth 0, it is refilled below and minDepth drops to 0.
                return (WardrobeConifg)cachedObject.object;
            }
            unmanagedObject = (WardrobeConifg)cachedObject.object;
            // Lowering minDepth records that the copy now reflects the shallower visit.
            cachedObject.minDepth = currentDepth;
        }
        com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface unmanagedCopy = (com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) unmanagedObject;
        com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface realmSource = (com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through this proxy's getters, each with its own validity check, and
        // written through the plain object's own accessors instead of this proxy's row-backed
        // ones.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$femaleShortHair(realmSource.realmGet$femaleShortHair());
        unmanagedCopy.realmSet$femaleMiddleHair(realmSource.realmGet$femaleMiddleHair());
        unmanagedCopy.realmSet$femaleLongHair(realmSource.realmGet$femaleLongHair());
        unmanagedCopy.realmSet$maleHair(realmSource.realmGet$maleHair());
        unmanagedCopy.realmSet$hairColor(realmSource.realmGet$hairColor());
        unmanagedCopy.realmSet$eye(realmSource.realmGet$eye());
        unmanagedCopy.realmSet$faceShape(realmSource.realmGet$faceShape());
        unmanagedCopy.realmSet$nose(realmSource.realmGet$nose());
        unmanagedCopy.realmSet$eyeBrow(realmSource.realmGet$eyeBrow());
        unmanagedCopy.realmSet$skinColor(realmSource.realmGet$skinColor());
        unmanagedCopy.realmSet$femaleShortClothes(realmSource.realmGet$femaleShortClothes());
        unmanagedCopy.realmSet$femaleLongClothes(realmSource.realmGet$femaleLongClothes());
        unmanagedCopy.realmSet$femaleSpecialClothes(realmSource.realmGet$femaleSpecialClothes());
        unmanagedCopy.realmSet$maleShortClothes(realmSource.realmGet$maleShortClothes());
        unmanagedCopy.realmSet$maleLongClothes(realmSource.realmGet$maleLongClothes());
        unmanagedCopy.realmSet$maleSpecialClothes(realmSource.realmGet$maleSpecialClothes());
        unmanagedCopy.realmSet$hat(realmSource.realmGet$hat());
        unmanagedCopy.realmSet$glasses(realmSource.realmGet$glasses());
        unmanagedCopy.realmSet$bag(realmSource.realmGet$bag());
        unmanagedCopy.realmSet$specialHat(realmSource.realmGet$specialHat());
        unmanagedCopy.realmSet$sportShoes(realmSource.realmGet$sportShoes());
        unmanagedCopy.realmSet$singleShoes(realmSource.realmGet$singleShoes());
        unmanagedCopy.realmSet$shortShoes(realmSource.realmGet$shortShoes());
        unmanagedCopy.realmSet$hand(realmSource.realmGet$hand());
        unmanagedCopy.realmSet$mouth(realmSource.realmGet$mouth());

        // The result is detached: later changes to the row are not reflected in it, and changes to
        // it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, nulls included, and
     * returns realmObject. id is passed too, and it equals the row's key because copyOrUpdate
     * found the row by that id.
     */
    static WardrobeConifg update(Realm realm, WardrobeConifgColumnInfo columnInfo, WardrobeConifg realmObject, WardrobeConifg newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface realmObjectTarget = (com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) realmObject;
        com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface realmObjectSource = (com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface) newObject;
        Table table = realm.getTable(WardrobeConifg.class);
        // A fresh builder collects the values; the same flags given to copyOrUpdate control how
        // the write is applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Strings are added even when null, so a null in newObject clears the stored value.
        builder.addString(columnInfo.femaleShortHairColKey, realmObjectSource.realmGet$femaleShortHair());
        builder.addString(columnInfo.femaleMiddleHairColKey, realmObjectSource.realmGet$femaleMiddleHair());
        builder.addString(columnInfo.femaleLongHairColKey, realmObjectSource.realmGet$femaleLongHair());
        builder.addString(columnInfo.maleHairColKey, realmObjectSource.realmGet$maleHair());
        builder.addString(columnInfo.hairColorColKey, realmObjectSource.realmGet$hairColor());
        builder.addString(columnInfo.eyeColKey, realmObjectSource.realmGet$eye());
        builder.addString(columnInfo.faceShapeColKey, realmObjectSource.realmGet$faceShape());
        builder.addString(columnInfo.noseColKey, realmObjectSource.realmGet$nose());
        builder.addString(columnInfo.eyeBrowColKey, realmObjectSource.realmGet$eyeBrow());
        builder.addString(columnInfo.skinColorColKey, realmObjectSource.realmGet$skinColor());
        builder.addString(columnInfo.femaleShortClothesColKey, realmObjectSource.realmGet$femaleShortClothes());
        builder.addString(columnInfo.femaleLongClothesColKey, realmObjectSource.realmGet$femaleLongClothes());
        builder.addString(columnInfo.femaleSpecialClothesColKey, realmObjectSource.realmGet$femaleSpecialClothes());
        builder.addString(columnInfo.maleShortClothesColKey, realmObjectSource.realmGet$maleShortClothes());
        builder.addString(columnInfo.maleLongClothesColKey, realmObjectSource.realmGet$maleLongClothes());
        builder.addString(columnInfo.maleSpecialClothesColKey, realmObjectSource.realmGet$maleSpecialClothes());
        builder.addString(columnInfo.hatColKey, realmObjectSource.realmGet$hat());
        builder.addString(columnInfo.glassesColKey, realmObjectSource.realmGet$glasses());
        builder.addString(columnInfo.bagColKey, realmObjectSource.realmGet$bag());
        builder.addString(columnInfo.specialHatColKey, realmObjectSource.realmGet$specialHat());
        builder.addString(columnInfo.sportShoesColKey, realmObjectSource.realmGet$sportShoes());
        builder.addString(columnInfo.singleShoesColKey, realmObjectSource.realmGet$singleShoes());
        builder.addString(columnInfo.shortShoesColKey, realmObjectSource.realmGet$shortShoes());
        builder.addString(columnInfo.handColKey, realmObjectSource.realmGet$hand());
        builder.addString(columnInfo.mouthColKey, realmObjectSource.realmGet$mouth());
        // Writes the collected values into the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        // Returns the managed target, not newObject, so the caller gets the live proxy.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object that is no longer valid; otherwise lists all 26
     * values in schema order. Example: id 7, femaleShortHair "a" and the rest null gives
     * WardrobeConifg = proxy[{id:7},{femaleShortHair:a},{femaleMiddleHair:null},…,{mouth:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked first because the getters below would otherwise throw from
        // checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WardrobeConifg = proxy[");
        stringBuilder.append("{id:");
        // The int id is appended as its decimal text.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{femaleShortHair:");
        // A non-null getter is called twice, once for the test and once for the text; a null value
        // prints as the four-letter text null.
        stringBuilder.append(realmGet$femaleShortHair() != null ? realmGet$femaleShortHair() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{femaleMiddleHair:");
        stringBuilder.append(realmGet$femaleMiddleHair() != null ? realmGet$femaleMiddleHair() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{femaleLongHair:");
        stringBuilder.append(realmGet$femaleLongHair() != null ? realmGet$femaleLongHair() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maleHair:");
        stringBuilder.append(realmGet$maleHair() != null ? realmGet$maleHair() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hairColor:");
        stringBuilder.append(realmGet$hairColor() != null ? realmGet$hairColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eye:");
        stringBuilder.append(realmGet$eye() != null ? realmGet$eye() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faceShape:");
        stringBuilder.append(realmGet$faceShape() != null ? realmGet$faceShape() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nose:");
        stringBuilder.append(realmGet$nose() != null ? realmGet$nose() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eyeBrow:");
        stringBuilder.append(realmGet$eyeBrow() != null ? realmGet$eyeBrow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skinColor:");
        stringBuilder.append(realmGet$skinColor() != null ? realmGet$skinColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{femaleShortClothes:");
        stringBuilder.append(realmGet$femaleShortClothes() != null ? realmGet$femaleShortClothes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{femaleLongClothes:");
        stringBuilder.append(realmGet$femaleLongClothes() != null ? realmGet$femaleLongClothes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{femaleSpecialClothes:");
        stringBuilder.append(realmGet$femaleSpecialClothes() != null ? realmGet$femaleSpecialClothes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maleShortClothes:");
        stringBuilder.append(realmGet$maleShortClothes() != null ? realmGet$maleShortClothes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maleLongClothes:");
        stringBuilder.append(realmGet$maleLongClothes() != null ? realmGet$maleLongClothes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maleSpecialClothes:");
        stringBuilder.append(realmGet$maleSpecialClothes() != null ? realmGet$maleSpecialClothes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hat:");
        stringBuilder.append(realmGet$hat() != null ? realmGet$hat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{glasses:");
        stringBuilder.append(realmGet$glasses() != null ? realmGet$glasses() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bag:");
        stringBuilder.append(realmGet$bag() != null ? realmGet$bag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specialHat:");
        stringBuilder.append(realmGet$specialHat() != null ? realmGet$specialHat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sportShoes:");
        stringBuilder.append(realmGet$sportShoes() != null ? realmGet$sportShoes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{singleShoes:");
        stringBuilder.append(realmGet$singleShoes() != null ? realmGet$singleShoes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortShoes:");
        stringBuilder.append(realmGet$shortShoes() != null ? realmGet$shortShoes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hand:");
        stringBuilder.append(realmGet$hand() != null ? realmGet$hand() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mouth:");
        stringBuilder.append(realmGet$mouth() != null ? realmGet$mouth() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last field with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the internal state so static helpers can reach the Realm and row of any proxy, as
     * copyOrUpdate, insert and createDetachedCopy do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key, so proxies over the same row of
     * the same file hash alike. Proxies that equals accepts always share these three values, so
     * equal proxies have equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 accumulation: result becomes 31 * 17 + path hash, then 31 times that plus
        // the table-name hash, then 31 times that plus the folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for key 5 the folded part is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the file path, the frozen state, the version, the
     * table name and the object key. Anything that is not this exact proxy class, such as an
     * unmanaged WardrobeConifg, is never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only proxies of this exact class compare as equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy aWardrobeConifg = (com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxy)o;

        BaseRealm otherRealm = aWardrobeConifg.proxyState.getRealm$realm();
        // Paths are compared with null handled on both sides.
        if (proxyState.getRealm$realm().getPath() != null ? !proxyState.getRealm$realm().getPath().equals(otherRealm.getPath()) : otherRealm.getPath() != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal.
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from Realm instances at different versions are unequal even when they point at
        // the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWardrobeConifg.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with null handled on both sides, as the paths are.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the object keys must match.
        return proxyState.getRow$realm().getObjectKey() == aWardrobeConifg.proxyState.getRow$realm().getObjectKey();
    }
}
