package io.realm;

import com.mivetix.android.framework.charts.model.ChartEntry;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * ChartEntry's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_charts_model_ChartEntryRealmProxy extends ChartEntry {

    static final class ChartEntryColumnInfo extends ColumnInfo {
        ChartEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "ChartEntry");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("ChartEntry");
    }

    public static ChartEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChartEntryColumnInfo(schemaInfo);
    }

    public static ChartEntry copyOrUpdate(Realm realm, ChartEntryColumnInfo columnInfo, ChartEntry object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static ChartEntry createDetachedCopy(ChartEntry object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
