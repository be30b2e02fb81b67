package io.realm;

import com.mivetix.android.framework.quotes.model.detail.CalendarEntry;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * CalendarEntry's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_CalendarEntryRealmProxy extends CalendarEntry {

    static final class CalendarEntryColumnInfo extends ColumnInfo {
        CalendarEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "CalendarEntry");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("CalendarEntry");
    }

    public static CalendarEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CalendarEntryColumnInfo(schemaInfo);
    }

    public static CalendarEntry copyOrUpdate(Realm realm, CalendarEntryColumnInfo columnInfo, CalendarEntry object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static CalendarEntry createDetachedCopy(CalendarEntry object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
