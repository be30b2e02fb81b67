package io.realm;

import com.mivetix.android.framework.quotes.model.detail.FullquoteField;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * FullquoteField's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_FullquoteFieldRealmProxy extends FullquoteField {

    static final class FullquoteFieldColumnInfo extends ColumnInfo {
        FullquoteFieldColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "FullquoteField");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("FullquoteField");
    }

    public static FullquoteFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FullquoteFieldColumnInfo(schemaInfo);
    }

    public static FullquoteField copyOrUpdate(Realm realm, FullquoteFieldColumnInfo columnInfo, FullquoteField object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static FullquoteField createDetachedCopy(FullquoteField object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
