package io.realm;

import com.mivetix.android.framework.pulse.realm.PulsePrivateMessageEntity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Map;
import java.util.Set;

/**
 * PulsePrivateMessageEntity's proxy, which Realm's annotation processor writes from the model class, with only the members that
 * CoreModuleMediator calls, over the in-memory Realm (stubs/io/realm/GUIDE.md).
 */
public class com_mivetix_android_framework_pulse_realm_PulsePrivateMessageEntityRealmProxy extends PulsePrivateMessageEntity {

    static final class PulsePrivateMessageEntityColumnInfo extends ColumnInfo {
        PulsePrivateMessageEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(schemaInfo, "PulsePrivateMessageEntity");
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("PulsePrivateMessageEntity");
    }

    public static PulsePrivateMessageEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PulsePrivateMessageEntityColumnInfo(schemaInfo);
    }

    public static PulsePrivateMessageEntity copyOrUpdate(Realm realm, PulsePrivateMessageEntityColumnInfo columnInfo, PulsePrivateMessageEntity object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ImportFlag[] importFlags = flags.toArray(new ImportFlag[0]);
        return update ? realm.copyToRealmOrUpdate(object, importFlags) : realm.copyToRealm(object, importFlags);
    }

    public static PulsePrivateMessageEntity createDetachedCopy(PulsePrivateMessageEntity object, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmObject.getRealm(object).copyFromRealm(object, maxDepth - currentDepth);
    }
}
