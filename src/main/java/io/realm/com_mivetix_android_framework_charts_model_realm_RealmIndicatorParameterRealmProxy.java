package io.realm;

import com.mivetix.android.framework.charts.model.realm.RealmIndicatorParameter;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * RealmIndicatorParameter's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_charts_model_realm_RealmIndicatorParameterRealmProxy extends RealmIndicatorParameter {

    static final class RealmIndicatorParameterColumnInfo extends ColumnInfo {
        RealmIndicatorParameterColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "RealmIndicatorParameter");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("RealmIndicatorParameter");
    }

    public static RealmIndicatorParameterColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmIndicatorParameterColumnInfo(schemaInfo);
    }

    public static RealmIndicatorParameter copyOrUpdate(Realm realm, RealmIndicatorParameterColumnInfo columnInfo, RealmIndicatorParameter object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static RealmIndicatorParameter createDetachedCopy(RealmIndicatorParameter object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
