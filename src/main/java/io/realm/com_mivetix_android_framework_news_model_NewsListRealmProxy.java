package io.realm;

import com.mivetix.android.framework.news.model.NewsList;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * NewsList's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_news_model_NewsListRealmProxy extends NewsList {

    static final class NewsListColumnInfo extends ColumnInfo {
        NewsListColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "NewsList");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("NewsList");
    }

    public static NewsListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsListColumnInfo(schemaInfo);
    }

    public static NewsList copyOrUpdate(Realm realm, NewsListColumnInfo columnInfo, NewsList object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static NewsList createDetachedCopy(NewsList object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
