package io.realm;

import com.mivetix.android.framework.quotes.model.detail.ContactDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * ContactDetail's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_quotes_model_detail_ContactDetailRealmProxy extends ContactDetail {

    static final class ContactDetailColumnInfo extends ColumnInfo {
        ContactDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "ContactDetail");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("ContactDetail");
    }

    public static ContactDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContactDetailColumnInfo(schemaInfo);
    }

    public static ContactDetail copyOrUpdate(Realm realm, ContactDetailColumnInfo columnInfo, ContactDetail object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static ContactDetail createDetachedCopy(ContactDetail object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
