// Stand-in for Realm's io.realm.RealmSchema (in-memory Realm, see GUIDE.md): the classes of a DynamicRealm by name, and
// a Realm's column infos, which its module's mediator makes.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();
    private final RealmConfiguration configuration;

    RealmSchema() {
        this(null);
    }

    RealmSchema(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        RealmProxyMediator mediator = configuration.getSchemaMediator();
        return mediator.createColumnInfo(clazz, new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values()));
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        if (classes.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }
}
