package io.realm;

import com.mivetix.android.framework.news.model.NewsRoomBenchmark;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * NewsRoomBenchmark's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_news_model_NewsRoomBenchmarkRealmProxy extends NewsRoomBenchmark {

    static final class NewsRoomBenchmarkColumnInfo extends ColumnInfo {
        NewsRoomBenchmarkColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "NewsRoomBenchmark");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("NewsRoomBenchmark");
    }

    public static NewsRoomBenchmarkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsRoomBenchmarkColumnInfo(schemaInfo);
    }

    public static NewsRoomBenchmark copyOrUpdate(Realm realm, NewsRoomBenchmarkColumnInfo columnInfo, NewsRoomBenchmark object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static NewsRoomBenchmark createDetachedCopy(NewsRoomBenchmark object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
