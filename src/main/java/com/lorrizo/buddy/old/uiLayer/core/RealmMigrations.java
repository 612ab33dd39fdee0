/*
 * Brings a Realm database schema up from its stored version one step at a time. Each version is
 * handled by its own `if` block that ends by incrementing oldVersion, so a database at version 0
 * passes through every later block, in order, in one call. The steps are: from 0, a column is
 * added; from 1, nothing changes; from 2, a table and a column are added; from 3, a table with an
 * integer primary key is added; from 4, fifteen classes are emptied; at 5, the render result class
 * is emptied. newVersion is only logged and never limits which steps run.
 */
package com.lorrizo.buddy.old.uiLayer.core;

import com.blankj.utilcode.util.LogUtils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * realm数据库的迁移类
 */

public class RealmMigrations implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Logs both versions as a warning; this is the only place newVersion is read.
        LogUtils.w(oldVersion, newVersion);
        RealmSchema schema = realm.getSchema();

        // These are plain `if` blocks, not else-if, so a step's increment makes the next block
        // match too; e.g. oldVersion 2 runs the blocks for 2, 3, 4 and 5.
        if (oldVersion == 0) {
            RealmObjectSchema realmObjectSchema = schema.get("PeopleImage");
            // When the PeopleImage class is absent from the schema, the column is skipped but the
            // version still advances.
            if (realmObjectSchema != null) {
                realmObjectSchema.addField("IDPhotoUrl", String.class);
            }
            oldVersion++;
        }

        // Version 1 needs no schema change; the increment alone carries the chain on to the
        // version 2 step.
        if (oldVersion == 1) {
            oldVersion++;
        }

        if (oldVersion == 2) {

            // Adds a class that stores a rendered image as raw bytes with its width, height and
            // string metadata.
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

            RealmObjectSchema realmObjectSchema = schema.get("PeopleImage");
            if (realmObjectSchema != null) {
                realmObjectSchema.addField("showId", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 3) {

            //添加衣柜
            schema.create("WardrobeConifg")
                    .addField("id", int.class)
                    .addPrimaryKey("id")
                    .addField("femaleShortHair", String.class)
                    .addField("femaleMiddleHair", String.class)
                    .addField("femaleLongHair",  String.class)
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
            oldVersion++;
        }

        // Removes every object of these fifteen classes while leaving their schema in place.
        if (oldVersion == 4) {

            //删除衣柜的数据
            realm.delete("Bag");
            realm.delete("Cloth");
            realm.delete("Ear");
            realm.delete("Eye");
            realm.delete("EyeBrow");
            realm.delete("Face");
            realm.delete("Glasses");
            realm.delete("Hair");
            realm.delete("Handwear");
            realm.delete("Hat");
            realm.delete("Headphone");
            realm.delete("Mouth");
            realm.delete("Nose");
            realm.delete("Role");
            realm.delete("Shoes");
            oldVersion++;
        }

        // As the last step, this only clears the class's objects and does not increment
        // oldVersion, because no later block reads it.
        if (oldVersion == 5) {
            //删除图片表
            realm.delete("RenderResultRealm");
        }

    }
}
