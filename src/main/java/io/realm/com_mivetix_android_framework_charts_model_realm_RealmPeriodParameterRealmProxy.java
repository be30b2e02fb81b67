package io.realm;

import com.mivetix.android.framework.charts.model.realm.RealmPeriodParameter;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * RealmPeriodParameter's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_charts_model_realm_RealmPeriodParameterRealmProxy extends RealmPeriodParameter {

    static final class RealmPeriodParameterColumnInfo extends ColumnInfo {
        RealmPeriodParameterColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "RealmPeriodParameter");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("RealmPeriodParameter");
    }

    public static RealmPeriodParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmPeriodParameterColumnInfo(schemaInfo);
    }

    public static RealmPeriodParameter copyOrUpdate(Realm realm, RealmPeriodParameterColumnInfo columnInfo, RealmPeriodParameter object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static RealmPeriodParameter createDetachedCopy(RealmPeriodParameter object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
