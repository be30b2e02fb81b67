package io.realm;

import com.mivetix.android.framework.quotes.model.detail.PaidPrice;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * PaidPrice's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_PaidPriceRealmProxy extends PaidPrice {

    static final class PaidPriceColumnInfo extends ColumnInfo {
        PaidPriceColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "PaidPrice");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("PaidPrice");
    }

    public static PaidPriceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaidPriceColumnInfo(schemaInfo);
    }

    public static PaidPrice copyOrUpdate(Realm realm, PaidPriceColumnInfo columnInfo, PaidPrice object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static PaidPrice createDetachedCopy(PaidPrice object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
