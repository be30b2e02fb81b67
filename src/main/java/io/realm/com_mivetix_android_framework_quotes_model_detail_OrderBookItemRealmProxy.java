package io.realm;

import com.mivetix.android.framework.quotes.model.detail.OrderBookItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * OrderBookItem's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_OrderBookItemRealmProxy extends OrderBookItem {

    static final class OrderBookItemColumnInfo extends ColumnInfo {
        OrderBookItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "OrderBookItem");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("OrderBookItem");
    }

    public static OrderBookItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrderBookItemColumnInfo(schemaInfo);
    }

    public static OrderBookItem copyOrUpdate(Realm realm, OrderBookItemColumnInfo columnInfo, OrderBookItem object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static OrderBookItem createDetachedCopy(OrderBookItem object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
