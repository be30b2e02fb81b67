package io.realm;

import com.mivetix.android.framework.quotes.model.TrendRadarEntry;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * TrendRadarEntry's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_TrendRadarEntryRealmProxy extends TrendRadarEntry {

    static final class TrendRadarEntryColumnInfo extends ColumnInfo {
        TrendRadarEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "TrendRadarEntry");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("TrendRadarEntry");
    }

    public static TrendRadarEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TrendRadarEntryColumnInfo(schemaInfo);
    }

    public static TrendRadarEntry copyOrUpdate(Realm realm, TrendRadarEntryColumnInfo columnInfo, TrendRadarEntry object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static TrendRadarEntry createDetachedCopy(TrendRadarEntry object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
