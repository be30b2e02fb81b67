package io.realm;

import com.mivetix.android.framework.charts.model.ChartModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * ChartModel's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_charts_model_ChartModelRealmProxy extends ChartModel {

    static final class ChartModelColumnInfo extends ColumnInfo {
        ChartModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "ChartModel");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("ChartModel");
    }

    public static ChartModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChartModelColumnInfo(schemaInfo);
    }

    public static ChartModel copyOrUpdate(Realm realm, ChartModelColumnInfo columnInfo, ChartModel object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static ChartModel createDetachedCopy(ChartModel object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
