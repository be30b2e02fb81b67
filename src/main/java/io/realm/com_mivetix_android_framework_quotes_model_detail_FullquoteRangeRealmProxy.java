package io.realm;

import com.mivetix.android.framework.quotes.model.detail.FullquoteRange;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * FullquoteRange's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_FullquoteRangeRealmProxy extends FullquoteRange {

    static final class FullquoteRangeColumnInfo extends ColumnInfo {
        FullquoteRangeColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "FullquoteRange");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("FullquoteRange");
    }

    public static FullquoteRangeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FullquoteRangeColumnInfo(schemaInfo);
    }

    public static FullquoteRange copyOrUpdate(Realm realm, FullquoteRangeColumnInfo columnInfo, FullquoteRange object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static FullquoteRange createDetachedCopy(FullquoteRange object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
