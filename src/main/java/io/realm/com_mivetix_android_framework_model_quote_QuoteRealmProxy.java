package io.realm;

import com.mivetix.android.framework.model.quote.Quote;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * Quote's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_model_quote_QuoteRealmProxy extends Quote {

    static final class QuoteColumnInfo extends ColumnInfo {
        QuoteColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "Quote");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("Quote");
    }

    public static QuoteColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QuoteColumnInfo(schemaInfo);
    }

    public static Quote copyOrUpdate(Realm realm, QuoteColumnInfo columnInfo, Quote object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static Quote createDetachedCopy(Quote object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
