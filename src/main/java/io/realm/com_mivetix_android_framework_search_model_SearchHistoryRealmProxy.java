package io.realm;

import com.mivetix.android.framework.search.model.SearchHistory;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * SearchHistory's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_search_model_SearchHistoryRealmProxy extends SearchHistory {

    static final class SearchHistoryColumnInfo extends ColumnInfo {
        SearchHistoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "SearchHistory");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("SearchHistory");
    }

    public static SearchHistoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SearchHistoryColumnInfo(schemaInfo);
    }

    public static SearchHistory copyOrUpdate(Realm realm, SearchHistoryColumnInfo columnInfo, SearchHistory object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static SearchHistory createDetachedCopy(SearchHistory object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
