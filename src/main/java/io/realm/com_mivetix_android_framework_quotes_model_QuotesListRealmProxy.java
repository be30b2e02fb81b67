package io.realm;

import com.mivetix.android.framework.quotes.model.QuotesList;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * QuotesList's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_QuotesListRealmProxy extends QuotesList {

    static final class QuotesListColumnInfo extends ColumnInfo {
        QuotesListColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "QuotesList");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("QuotesList");
    }

    public static QuotesListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuotesListColumnInfo(schemaInfo);
    }

    public static QuotesList copyOrUpdate(Realm realm, QuotesListColumnInfo columnInfo, QuotesList object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static QuotesList createDetachedCopy(QuotesList object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
