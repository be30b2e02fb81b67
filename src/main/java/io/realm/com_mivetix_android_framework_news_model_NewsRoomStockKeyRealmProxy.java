package io.realm;

import com.mivetix.android.framework.news.model.NewsRoomStockKey;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * NewsRoomStockKey's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_news_model_NewsRoomStockKeyRealmProxy extends NewsRoomStockKey {

    static final class NewsRoomStockKeyColumnInfo extends ColumnInfo {
        NewsRoomStockKeyColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "NewsRoomStockKey");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("NewsRoomStockKey");
    }

    public static NewsRoomStockKeyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsRoomStockKeyColumnInfo(schemaInfo);
    }

    public static NewsRoomStockKey copyOrUpdate(Realm realm, NewsRoomStockKeyColumnInfo columnInfo, NewsRoomStockKey object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static NewsRoomStockKey createDetachedCopy(NewsRoomStockKey object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
