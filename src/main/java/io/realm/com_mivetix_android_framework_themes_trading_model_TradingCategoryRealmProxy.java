package io.realm;

import com.mivetix.android.framework.themes_trading.model.TradingCategory;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * TradingCategory's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_themes_trading_model_TradingCategoryRealmProxy extends TradingCategory {

    static final class TradingCategoryColumnInfo extends ColumnInfo {
        TradingCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "TradingCategory");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("TradingCategory");
    }

    public static TradingCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TradingCategoryColumnInfo(schemaInfo);
    }

    public static TradingCategory copyOrUpdate(Realm realm, TradingCategoryColumnInfo columnInfo, TradingCategory object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static TradingCategory createDetachedCopy(TradingCategory object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
