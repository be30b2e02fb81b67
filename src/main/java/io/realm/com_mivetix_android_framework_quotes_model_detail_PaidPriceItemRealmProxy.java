package io.realm;

import com.mivetix.android.framework.quotes.model.detail.PaidPriceItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * PaidPriceItem's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_PaidPriceItemRealmProxy extends PaidPriceItem {

    static final class PaidPriceItemColumnInfo extends ColumnInfo {
        PaidPriceItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "PaidPriceItem");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("PaidPriceItem");
    }

    public static PaidPriceItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaidPriceItemColumnInfo(schemaInfo);
    }

    public static PaidPriceItem copyOrUpdate(Realm realm, PaidPriceItemColumnInfo columnInfo, PaidPriceItem object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static PaidPriceItem createDetachedCopy(PaidPriceItem object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
