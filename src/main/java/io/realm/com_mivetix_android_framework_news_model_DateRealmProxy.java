package io.realm;

import com.mivetix.android.framework.news.model.Date;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Date's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_news_model_DateRealmProxy extends Date {

    static final class DateColumnInfo extends ColumnInfo {
        DateColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "Date");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("Date");
    }

    public static DateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DateColumnInfo(schemaInfo);
    }

    public static Date copyOrUpdate(Realm realm, DateColumnInfo columnInfo, Date object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static Date createDetachedCopy(Date object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
