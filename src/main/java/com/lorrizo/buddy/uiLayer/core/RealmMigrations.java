/*
 * Upgrades the on-device Realm schema one version step at a time. migrate hands every call to a
 * single chain of version checks. Each check changes the schema for its step, then bumps the
 * working version so the next check also fires. A database at version 0 walks all four steps in
 * order, while one at version 2 runs only the last two. PeopleImage is changed only when the
 * schema already holds it, and RenderResultRealm and WardrobeConifg are created outright.
 */
package com.lorrizo.buddy.uiLayer.core;

import com.blankj.utilcode.util.LogUtils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Realm calls this when it opens a file whose stored schema version is below the
        // configured one; all the work goes through the one step chain.
        refresh_for_07_DatabaseLevel(realm, oldVersion, newVersion);
    }

    /**
     * 按版本号逐级升级数据库结构
     */
    private void refresh_for_07_DatabaseLevel(DynamicRealm realm, long oldVersion, long newVersion) {

        // Logs both versions at warning level. newVersion is used for nothing else, so the chain
        // below runs through the version 3 step whatever target is passed.
        LogUtils.w(oldVersion, newVersion);
        RealmSchema schema = realm.getSchema();
        RealmObjectSchema realmObjectSchema;

        // Version 0 to 1 adds a string column IDPhotoUrl to PeopleImage. The null check lets the
        // migration go on when that class is not in the schema.
        if (oldVersion == 0) {
            realmObjectSchema = schema.get("PeopleImage");
            if (realmObjectSchema != null) {
                realmObjectSchema.addField("IDPhotoUrl", String.class);
            }
            // This increment is what makes the following check true, so a database at 0 flows
            // straight on through every later step.
            oldVersion++;
        }

        // Version 1 to 2 makes no schema change; it only advances the counter so that the step 2
        // block still runs.
        if (oldVersion == 1) {
            oldVersion++;
        }

        if (oldVersion == 2) {

            // Version 2 to 3 creates RenderResultRealm with string metadata, int width and height
            // and a byte array column, and no primary key. It then adds showId to PeopleImage if
            // that class exists.
            schema.create("RenderResultRealm")
                    .addField("userID", String.class)
                    .addField("resultName", String.class)
                    .addField("type", String.class)
                    .addField("extension1", String.class)
                    .addField("extension2", String.class)
                    .addField("extension3", String.class)
                    .addField("extension4", String.class)
                    .addField("width", int.class)
                    .addField("height", int.class)
                    .addField("byteArray", byte[].class);

            realmObjectSchema = schema.get("PeopleImage");
            if (realmObjectSchema != null) {
                realmObjectSchema.addField("showId", String.class);
            }
            oldVersion++;

        }

        if (oldVersion == 3) {
            // Version 3 to 4 creates WardrobeConifg keyed by the int id. The id field is added
            // before addPrimaryKey so that the key can name it; every other column is a string.
            schema.create("WardrobeConifg")
                    .addField("id", int.class)
                    .addPrimaryKey("id")
                    .addField("femaleShortHair", String.class)
                    .addField("femaleMiddleHair", String.class)
                    .addField("femaleLongHair", String.class)
                    .addField("maleHair", String.class)
                    .addField("hairColor", String.class)
                    .addField("eye", String.class)
                    .addField("faceShape", String.class)
                    .addField("nose", String.class)
                    .addField("eyeBrow", String.class)
                    .addField("skinColor", String.class)
                    .addField("femaleShortClothes", String.class)
                    .addField("femaleLongClothes", String.class)
                    .addField("femaleSpecialClothes", String.class)
                    .addField("maleShortClothes", String.class)
                    .addField("maleLongClothes", String.class)
                    .addField("maleSpecialClothes", String.class)
                    .addField("hat", String.class)
                    .addField("glasses", String.class)
                    .addField("bag", String.class)
                    .addField("specialHat", String.class)
                    .addField("sportShoes", String.class)
                    .addField("singleShoes", String.class)
                    .addField("shortShoes", String.class)
                    .addField("hand", String.class)
                    .addField("mouth", String.class);
        }
    }

}
