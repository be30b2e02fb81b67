package io.realm;

import com.mivetix.android.framework.themes_trading.model.TradingPortfolio;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * TradingPortfolio's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_themes_trading_model_TradingPortfolioRealmProxy extends TradingPortfolio {

    static final class TradingPortfolioColumnInfo extends ColumnInfo {
        TradingPortfolioColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "TradingPortfolio");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("TradingPortfolio");
    }

    public static TradingPortfolioColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TradingPortfolioColumnInfo(schemaInfo);
    }

    public static TradingPortfolio copyOrUpdate(Realm realm, TradingPortfolioColumnInfo columnInfo, TradingPortfolio object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static TradingPortfolio createDetachedCopy(TradingPortfolio object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
