package io.realm;

import com.mivetix.android.framework.charts.model.ChartHeader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * ChartHeader's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_charts_model_ChartHeaderRealmProxy extends ChartHeader {

    static final class ChartHeaderColumnInfo extends ColumnInfo {
        ChartHeaderColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "ChartHeader");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("ChartHeader");
    }

    public static ChartHeaderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChartHeaderColumnInfo(schemaInfo);
    }

    public static ChartHeader copyOrUpdate(Realm realm, ChartHeaderColumnInfo columnInfo, ChartHeader object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static ChartHeader createDetachedCopy(ChartHeader object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
