package io.realm;

import com.mivetix.android.framework.themes_trading.model.StructuredProduct;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * StructuredProduct's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_themes_trading_model_StructuredProductRealmProxy extends StructuredProduct {

    static final class StructuredProductColumnInfo extends ColumnInfo {
        StructuredProductColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "StructuredProduct");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("StructuredProduct");
    }

    public static StructuredProductColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StructuredProductColumnInfo(schemaInfo);
    }

    public static StructuredProduct copyOrUpdate(Realm realm, StructuredProductColumnInfo columnInfo, StructuredProduct object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static StructuredProduct createDetachedCopy(StructuredProduct object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
