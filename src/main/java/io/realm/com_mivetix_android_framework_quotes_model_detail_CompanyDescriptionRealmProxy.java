package io.realm;

import com.mivetix.android.framework.quotes.model.detail.CompanyDescription;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * CompanyDescription's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_CompanyDescriptionRealmProxy extends CompanyDescription {

    static final class CompanyDescriptionColumnInfo extends ColumnInfo {
        CompanyDescriptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "CompanyDescription");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("CompanyDescription");
    }

    public static CompanyDescriptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompanyDescriptionColumnInfo(schemaInfo);
    }

    public static CompanyDescription copyOrUpdate(Realm realm, CompanyDescriptionColumnInfo columnInfo, CompanyDescription object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static CompanyDescription createDetachedCopy(CompanyDescription object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
