package io.realm;

import com.mivetix.android.framework.quotes.model.detail.OrderBook;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * OrderBook's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_OrderBookRealmProxy extends OrderBook {

    static final class OrderBookColumnInfo extends ColumnInfo {
        OrderBookColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "OrderBook");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("OrderBook");
    }

    public static OrderBookColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderBookColumnInfo(schemaInfo);
    }

    public static OrderBook copyOrUpdate(Realm realm, OrderBookColumnInfo columnInfo, OrderBook object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static OrderBook createDetachedCopy(OrderBook object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
