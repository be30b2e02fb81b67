package io.realm;

import com.mivetix.android.framework.quotes.model.detail.FullquotePair;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * FullquotePair's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_FullquotePairRealmProxy extends FullquotePair {

    static final class FullquotePairColumnInfo extends ColumnInfo {
        FullquotePairColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "FullquotePair");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("FullquotePair");
    }

    public static FullquotePairColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FullquotePairColumnInfo(schemaInfo);
    }

    public static FullquotePair copyOrUpdate(Realm realm, FullquotePairColumnInfo columnInfo, FullquotePair object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static FullquotePair createDetachedCopy(FullquotePair object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
