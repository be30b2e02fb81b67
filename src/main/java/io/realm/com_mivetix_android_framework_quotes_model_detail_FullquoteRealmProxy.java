package io.realm;

import com.mivetix.android.framework.quotes.model.detail.Fullquote;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Fullquote's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_FullquoteRealmProxy extends Fullquote {

    static final class FullquoteColumnInfo extends ColumnInfo {
        FullquoteColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "Fullquote");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("Fullquote");
    }

    public static FullquoteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FullquoteColumnInfo(schemaInfo);
    }

    public static Fullquote copyOrUpdate(Realm realm, FullquoteColumnInfo columnInfo, Fullquote object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static Fullquote createDetachedCopy(Fullquote object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
