/*
 * Upgrades the app's Realm database schema through a DynamicRealm, one version at a time, up to
 * version 7. migrate reads the stored version and runs each updateToVx in turn, raising a local
 * counter so that one call chains through every remaining step; newVersion is never read. The
 * helpers change a field's type by adding a temporary field, copying each row through a
 * transformer, then removing the old field and renaming the temporary one. The list variants turn
 * lists of wrapper objects that hold a "value" field into plain primitive lists. Step 7 branches
 * on the white-label id "pf".
 */
package com.mivetix.android.framework.manager;

import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.model.quote.Quote;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

import kotlin.jvm.functions.Function1;

/**
 * Mivetix Realm migration.
 * Each schema version is reached by one updateToVx step, applied in order from the old version.
 */
public class MivetixRealmMigration implements RealmMigration {

    /**
     * Changes a field's type through a temporary field. fieldNameTmp is added with newType and
     * filled by transformer for each row, and then renamed to fieldName. The transformer must read
     * fieldName and write fieldNameTmp, because the rename happens only after every row has been
     * transformed. fieldNameTmp must be a name the entity does not use yet. When schema.get(entity)
     * gives null, the whole change is skipped without error.
     */
    private void changeFieldType(RealmSchema schema, String entity, String fieldName, String fieldNameTmp, Class<?> newType, RealmObjectSchema.Function transformer) {
        RealmObjectSchema objectSchema = schema.get(entity);
        if (objectSchema != null) {
            // removeField must run before renameField, because the temporary field can only take
            // fieldName once the old field with that name is gone.
            objectSchema
                    .addField(fieldNameTmp, newType, new FieldAttribute[0])
                    .transform(transformer)
                    .removeField(fieldName)
                    .renameField(fieldNameTmp, fieldName);
        }
    }

    /**
     * Called from updateToV5 for every white label, and from updateToV7's "pf" branch only after a
     * contains check, so the class is created once.
     */
    private void createPulsePrivateMessageEntity(RealmSchema schema) {
        schema.create("PulsePrivateMessageEntity")
                .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                .addField("content", String.class, FieldAttribute.REQUIRED)
                .addField("created", String.class, FieldAttribute.REQUIRED)
                .addField("sourceId", int.class)
                .addField("targetId", int.class)
                .addField("viewed", boolean.class);
    }

    /**
     * Returns the new schema so callers can link to it with addRealmObjectField; updateToV2 and
     * updateToV7's "pf" branch both use it.
     */
    private RealmObjectSchema createStructuredProduct(RealmSchema schema) {
        return schema.create("StructuredProduct")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("currency", String.class)
                .addField("isin", String.class)
                .addField("stockExchange", String.class)
                .addField("weight", double.class);
    }

    /**
     * Acts only when the key field exists and is still nullable, so a second call does nothing.
     * The steps run in a fixed order: drop the primary key, make the field non-nullable, remove
     * its index, then restore it as the primary key.
     */
    private void makePrimaryKeyRequired(RealmObjectSchema objectSchema, String primaryKeyName) {
        if (objectSchema.hasField(primaryKeyName) && !objectSchema.isRequired(primaryKeyName)) {
            objectSchema.removePrimaryKey();
            objectSchema.setRequired(primaryKeyName, true);
            objectSchema.removeIndex(primaryKeyName);
            objectSchema.addPrimaryKey(primaryKeyName);
        }
    }

    /**
     * Works like changeFieldType but for list fields. The temporary list field is typed with
     * newType, and transformFunction maps each row's old list of DynamicRealmObjects to the new
     * list. The whole change is skipped when the entity is absent.
     */
    private <T> void migrateRealmList(RealmSchema schema, String entity, String fieldName, String fieldNameTmp, Class<T> newType,
                                      Function1<RealmList<DynamicRealmObject>, RealmList<T>> transformFunction) {
        RealmObjectSchema objectSchema = schema.get(entity);
        if (objectSchema != null) {
            objectSchema
                    .addRealmListField(fieldNameTmp, newType)
                    .transform(row -> {
                        // The old list is read inside transform, while fieldName still exists;
                        // once removeField runs it can no longer be read.
                        RealmList<DynamicRealmObject> realmList = row.getList(fieldName);
                        RealmList<T> parsedList = transformFunction.invoke(realmList);
                        row.set(fieldNameTmp, parsedList);
                    })
                    .removeField(fieldName)
                    .renameField(fieldNameTmp, fieldName);
        }
    }

    private void migrateRealmListFloat(RealmSchema schema, String entity, String fieldName, String fieldNameTmp) {
        // Copies each wrapper's "value" float in list order and keeps the element count. For
        // example, [RealmFloat{value=1.5}, RealmFloat{value=2.0}] becomes [1.5, 2.0].
        migrateRealmList(schema, entity, fieldName, fieldNameTmp, Float.class, oldList -> {
            RealmList<Float> floatList = new RealmList<>();

            for(DynamicRealmObject realmFloat : oldList) {
                floatList.add(realmFloat.getFloat("value"));
            }

            return floatList;
        });
    }

    private void migrateRealmListInt(RealmSchema schema, String entity, String fieldName, String fieldNameTmp) {
        // Same pattern as the float list: each wrapper's int "value" is copied in order into a
        // primitive Integer list.
        migrateRealmList(schema, entity, fieldName, fieldNameTmp, Integer.class, oldList -> {
            RealmList<Integer> intList = new RealmList<>();

            for(DynamicRealmObject entry : oldList) {
                intList.add(entry.getInt("value"));
            }

            return intList;
        });
    }

    private void migrateRealmListLong(RealmSchema schema, String entity, String fieldName, String fieldNameTmp) {
        // Same pattern for long values: each wrapper object's "value" becomes one Long entry, in
        // the original order.
        migrateRealmList(schema, entity, fieldName, fieldNameTmp, Long.class, oldList -> {
            RealmList<Long> longList = new RealmList<>();

            for(DynamicRealmObject realmLong : oldList) {
                longList.add(realmLong.getLong("value"));
            }

            return longList;
        });
    }

    private void migrateRealmListString(RealmSchema schema, String entity, String fieldName, String fieldNameTmp) {
        // Each wrapper's "value" string is copied in order, which flattens the wrapper list into a
        // plain String list.
        migrateRealmList(schema, entity, fieldName, fieldNameTmp, String.class, oldList -> {
            RealmList<String> stringList = new RealmList<>();

            for (DynamicRealmObject realmString : oldList) {
                stringList.add((String) realmString.getString("value"));
            }

            return stringList;
        });
    }

    /**
     * Converts Quote.lastChangePercent from String to double, parsing each row's old text with
     * Quote.getDoubleFromString.
     */
    private void updateToV1(RealmSchema schema) {
        changeFieldType(schema, "Quote", "lastChangePercent", "lastChangePercent_tmp", double.class, row -> {
            row.setDouble("lastChangePercent_tmp", Quote.getDoubleFromString(row.getString("lastChangePercent")));
        });
    }

    /**
     * StructuredProduct is created even when TradingTheme is absent; updateToV7's "pf" branch then
     * finds it with contains and reuses it.
     */
    private void updateToV2(RealmSchema schema) {
        RealmObjectSchema structuredProductObjectSchema = createStructuredProduct(schema);

        // When TradingTheme exists it gains promoted, trending and a link to the new
        // StructuredProduct class; otherwise it is left as it is.
        RealmObjectSchema tradingThemeObjectSchema = schema.get("TradingTheme");
        if (tradingThemeObjectSchema != null) {
            tradingThemeObjectSchema
                    .addField("promoted", boolean.class)
                    .addField("trending", int.class)
                    .addRealmObjectField("structuredProduct", structuredProductObjectSchema);
        }
    }

    /**
     * ChartEntry.volume changes from long to float by casting each row's value. For example, 1234
     * becomes 1234.0f, and values above 2^24 are rounded to the nearest float.
     */
    private void updateToV3(RealmSchema schema) {
        changeFieldType(schema, "ChartEntry", "volume", "volume_tmp_name", float.class, row -> {
            row.setFloat("volume_tmp_name", (float)row.getLong("volume"));
        });

        // RealmFloat and RealmInt are wrapper classes used as the element types of
        // RealmIndicatorParameter's lists. updateToV7 flattens those lists and then removes both
        // classes.
        RealmObjectSchema realmFloatObjectSchema = schema.create("RealmFloat")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("value", float.class);

        // The value field itself is the primary key here, so each distinct integer maps to exactly
        // one RealmInt object.
        RealmObjectSchema realmIntObjectSchema = schema.create("RealmInt")
                .addField("value", int.class, FieldAttribute.PRIMARY_KEY);

        schema.create("RealmIndicatorParameter")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("periods", realmIntObjectSchema)
                .addRealmListField("params", realmFloatObjectSchema)
                .addField("indicatorName", String.class)
                .addField("enabled", boolean.class);

        schema.create("RealmPeriodParameter")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("periodId", String.class)
                .addField("selectedFrequencyId", String.class);
    }

    /**
     * Adds SearchHistory, drops MorningNews and builds the NewsRoom object graph. Each linked
     * class is created before any class that refers to it, because addRealmObjectField and
     * addRealmListField take the target's schema object.
     */
    private void updateToV4(RealmSchema schema) {
        schema.create("SearchHistory")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("order", int.class)
                .addField("query", String.class)
                .addField("productType", String.class);

        // Removing the class also deletes every stored MorningNews row.
        schema.remove("MorningNews");

        RealmObjectSchema priceObjectSchema = schema.create("Price")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("text", String.class)
                .addField("value", double.class);

        RealmObjectSchema benchmarkEntryObjectSchema = schema.create("NewsRoomBenchmarkEntry")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addRealmObjectField("change", priceObjectSchema)
                .addField("name", String.class)
                .addRealmObjectField("spotPrice", priceObjectSchema)
                .addField("stockKey", String.class);

        RealmObjectSchema benchmarkObjectSchema = schema.create("NewsRoomBenchmark")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("category", String.class)
                .addRealmListField("entries", benchmarkEntryObjectSchema);

        // This class keys on a boxed Long value, with a text form stored alongside it.
        RealmObjectSchema dateObjectSchema = schema.create("Date")
                .addField("value", Long.class, FieldAttribute.PRIMARY_KEY)
                .addField("text", String.class);

        RealmObjectSchema stockKeyObjectSchema = schema.create("NewsRoomStockKey")
                .addField("key", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("currency", String.class)
                .addField("exchangeId", int.class)
                .addField("isin", String.class);

        schema.create("NewsRoom")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("author", String.class)
                .addRealmListField("benchmarks", benchmarkObjectSchema)
                .addRealmObjectField("date", dateObjectSchema)
                .addField("html", String.class)
                .addField("pdfUrl", String.class)
                .addField("shortVersion", String.class)
                .addRealmListField("stockKeys", stockKeyObjectSchema)
                .addField("title", String.class)
                .addField("type", String.class);
    }

    /**
     * Each lookup is null-checked, so an entity missing from the schema is skipped rather than
     * failing. Every entity created in updateToV4 gets makePrimaryKeyRequired on its key, and
     * setRequired(field, true) on the listed text fields.
     */
    private void updateToV5(RealmSchema schema) {
        RealmObjectSchema newsRoomObjectSchema = schema.get("NewsRoom");
        if (newsRoomObjectSchema != null) {
            makePrimaryKeyRequired(newsRoomObjectSchema, "id");

            newsRoomObjectSchema
                    .setRequired("title", true)
                    .setRequired("type", true);
        }

        RealmObjectSchema benchmarkObjectSchema = schema.get("NewsRoomBenchmark");
        if (benchmarkObjectSchema != null) {
            makePrimaryKeyRequired(benchmarkObjectSchema, "id");

            benchmarkObjectSchema.setRequired("category", true);
        }

        RealmObjectSchema benchmarkEntryObjectSchema = schema.get("NewsRoomBenchmarkEntry");
        if (benchmarkEntryObjectSchema != null) {
            makePrimaryKeyRequired(benchmarkEntryObjectSchema, "id");

            benchmarkEntryObjectSchema.setRequired("name", true);
        }

        RealmObjectSchema stockKeyObjectSchema = schema.get("NewsRoomStockKey");
        if (stockKeyObjectSchema != null) {
            makePrimaryKeyRequired(stockKeyObjectSchema, "key");

            stockKeyObjectSchema
                    .setRequired("currency", true)
                    .setRequired("isin", true);
        }

        RealmObjectSchema priceObjectSchema = schema.get("Price");
        if (priceObjectSchema != null) {
            makePrimaryKeyRequired(priceObjectSchema, "id");

            priceObjectSchema.setRequired("text", true);
        }

        // Only the key is made required here; updateToV7 later removes this class entirely.
        RealmObjectSchema realmFloatObjectSchema = schema.get("RealmFloat");
        if (realmFloatObjectSchema != null) {
            makePrimaryKeyRequired(realmFloatObjectSchema, "id");
        }

        RealmObjectSchema periodParameterObjectSchema = schema.get("RealmPeriodParameter");
        if (periodParameterObjectSchema != null) {
            makePrimaryKeyRequired(periodParameterObjectSchema, "id");

            periodParameterObjectSchema
                    .setRequired("periodId", true)
                    .setRequired("selectedFrequencyId", true);
        }

        RealmObjectSchema searchHistoryObjectSchema = schema.get("SearchHistory");
        if (searchHistoryObjectSchema != null) {
            makePrimaryKeyRequired(searchHistoryObjectSchema, "id");

            searchHistoryObjectSchema
                    .setRequired("query", true)
                    .setRequired("productType", true);
        }

        // Created here for every white label. updateToV7's "pf" branch creates it only if absent.
        createPulsePrivateMessageEntity(schema);
    }

    /**
     * Adds a nullable dateMs, so CalendarEntry rows that already exist hold null until they are
     * written again. When the class is absent, nothing changes.
     */
    private void updateToV6(RealmSchema schema) {
        RealmObjectSchema calendarEntryObjectSchema = schema.get("CalendarEntry");
        if (calendarEntryObjectSchema != null) {
            calendarEntryObjectSchema.addField("dateMs", Long.class);
        }
    }

    /**
     * Each wrapper list is flattened first, and its wrapper class is removed afterwards. The order
     * matters because the transform still reads the wrapper objects' "value" fields.
     */
    private void updateToV7(RealmSchema schema) {
        // Type change from RealmList<RealmFloat> to RealmList<Float>
        migrateRealmListFloat(schema, "RealmIndicatorParameter", "params", "params_tmp");
        // Removed only once params no longer refers to it; the same order is kept for each wrapper
        // class below.
        schema.remove("RealmFloat");

        // Type change from RealmList<RealmInt> to RealmList<Integer>
        migrateRealmListInt(schema, "RealmIndicatorParameter", "periods", "periods_tmp");
        schema.remove("RealmInt");

        // Type change from RealmList<RealmLong> to RealmList<Long>
        migrateRealmListLong(schema, "ChartHeader", "periods", "periods_tmp");
        schema.remove("RealmLong");

        // Type change from RealmList<RealmString> to RealmList<String>
        migrateRealmListString(schema, "News", "imageNames", "imageNames_tmp");
        migrateRealmListString(schema, "News", "stockKeys", "stockKeys_tmp");
        schema.remove("RealmString");

        // In the "pf" white label, the trading classes are created here, with relatedThemesIds
        // already a String list. Every other label keeps its existing TradingTheme and only
        // flattens that list.
        if ("pf".equals(WhiteLabel.getInstance().id)) {
            // New entries
            if (!schema.contains("PulsePrivateMessageEntity")) {
                createPulsePrivateMessageEntity(schema);
            }
            // Reuses the StructuredProduct class that updateToV2 may already have created;
            // otherwise a new one is created here.
            RealmObjectSchema structuredProductObjectSchema = schema.contains("StructuredProduct")
                    ? schema.get("StructuredProduct") : createStructuredProduct(schema);

            schema.create("TradingCategory")
                    .addField("color", String.class)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class);

            RealmObjectSchema portfolioObjectSchema = schema.create("TradingPortfolio")
                    .addField("currency", String.class)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("isin", String.class)
                    .addField("stockExchange", int.class)
                    .addField("weight", float.class);

            // Keyed by themeId. It links to StructuredProduct and to a list of TradingPortfolio
            // entries, and relatedThemesIds is a primitive String list.
            schema.create("TradingTheme")
                    .addField("author", String.class)
                    .addField("available", boolean.class)
                    .addField("color", String.class)
                    .addField("creationDate", Date.class)
                    .addField("dailyPerformance", double.class)
                    .addField("dividendYield", double.class)
                    .addField("geographicalZone", int.class)
                    .addField("imageTitle", String.class)
                    .addField("imageUrl", String.class)
                    .addField("inceptionDate", Date.class)
                    .addField("isNew", boolean.class)
                    .addField("largeTile", int.class)
                    .addField("longDescription", String.class)
                    .addField("mainThemeCategory", String.class)
                    .addField("modificationDate", Date.class)
                    .addField("nameMainThemeCategory", String.class)
                    .addField("nameSecondThemeCategory", String.class)
                    .addField("nameThirdThemeCategory", String.class)
                    .addField("overallPerformance", double.class)
                    .addRealmListField("portfolio", portfolioObjectSchema)
                    .addField("promoted", boolean.class)
                    .addRealmListField("relatedThemesIds", String.class)
                    .addField("risk", int.class)
                    .addField("secondThemeCategory", String.class)
                    .addField("shortDescription", String.class)
                    .addField("slidingMonthPerformance", Double.class)
                    .addField("status", int.class)
                    .addRealmObjectField("structuredProduct", structuredProductObjectSchema)
                    .addField("term", int.class)
                    .addField("themeId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("thirdThemeCategory", String.class)
                    .addField("title", String.class)
                    .addField("trending", int.class);
        } else {
            // Type change from RealmList<RealmString> to RealmList<String>
            migrateRealmListString(schema, "TradingTheme", "relatedThemesIds", "relatedThemesIds_tmp");
        }
    }

    @Override
    public boolean equals(Object o) {
        // The class holds no state, so any two instances compare equal. hashCode below agrees with
        // this by returning the same value for every instance.
        return (o instanceof MivetixRealmMigration);
    }

    @Override
    public int hashCode() {
        return MivetixRealmMigration.class.hashCode();
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Each if matches only the current counter, and the increment makes the next one match.
        // For example, oldVersion 4 runs V5, then V6, then V7, while oldVersion 6 runs V7 alone. A
        // version of 7 or more runs nothing.
        RealmSchema schema = realm.getSchema();

        if (oldVersion == 0) {
            updateToV1(schema);
            oldVersion++;
        }

        if (oldVersion == 1) {
            updateToV2(schema);
            oldVersion++;
        }

        if (oldVersion == 2) {
            updateToV3(schema);
            oldVersion++;
        }

        if (oldVersion == 3) {
            updateToV4(schema);
            oldVersion++;
        }

        if (oldVersion == 4) {
            updateToV5(schema);
            oldVersion++;
        }

        if (oldVersion == 5) {
            updateToV6(schema);
            oldVersion++;
        }

        if (oldVersion == 6) {
            updateToV7(schema);
        }
    }
}
