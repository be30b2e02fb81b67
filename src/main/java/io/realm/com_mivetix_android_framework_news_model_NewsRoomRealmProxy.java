package io.realm;

import com.mivetix.android.framework.news.model.NewsRoom;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * NewsRoom's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_news_model_NewsRoomRealmProxy extends NewsRoom {

    static final class NewsRoomColumnInfo extends ColumnInfo {
        NewsRoomColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "NewsRoom");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("NewsRoom");
    }

    public static NewsRoomColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsRoomColumnInfo(schemaInfo);
    }

    public static NewsRoom copyOrUpdate(Realm realm, NewsRoomColumnInfo columnInfo, NewsRoom object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static NewsRoom createDetachedCopy(NewsRoom object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
