package io.realm;

import com.mivetix.android.framework.model.MapListEntry;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * MapListEntry's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_model_MapListEntryRealmProxy extends MapListEntry {

    static final class MapListEntryColumnInfo extends ColumnInfo {
        MapListEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "MapListEntry");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("MapListEntry");
    }

    public static MapListEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MapListEntryColumnInfo(schemaInfo);
    }

    public static MapListEntry copyOrUpdate(Realm realm, MapListEntryColumnInfo columnInfo, MapListEntry object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static MapListEntry createDetachedCopy(MapListEntry object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
