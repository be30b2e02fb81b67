package io.realm;

import com.mivetix.android.framework.news.model.NewsRoomBenchmarkEntry;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * NewsRoomBenchmarkEntry's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_news_model_NewsRoomBenchmarkEntryRealmProxy extends NewsRoomBenchmarkEntry {

    static final class NewsRoomBenchmarkEntryColumnInfo extends ColumnInfo {
        NewsRoomBenchmarkEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "NewsRoomBenchmarkEntry");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("NewsRoomBenchmarkEntry");
    }

    public static NewsRoomBenchmarkEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsRoomBenchmarkEntryColumnInfo(schemaInfo);
    }

    public static NewsRoomBenchmarkEntry copyOrUpdate(Realm realm, NewsRoomBenchmarkEntryColumnInfo columnInfo, NewsRoomBenchmarkEntry object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static NewsRoomBenchmarkEntry createDetachedCopy(NewsRoomBenchmarkEntry object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
