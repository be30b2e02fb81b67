// Stand-in for Realm's io.realm.Realm (in-memory Realm, see GUIDE.md): Realm's native core doesn't run on the JVM, so objects are kept in memory per configuration.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm extends BaseRealm implements Closeable {

    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private final Thread thread = Thread.currentThread();
    private final Looper looper = Looper.myLooper();
    private Handler handler;
    private boolean closed;
    private boolean autoRefresh;
    int references;
    private RealmStore.Snapshot transaction;

    Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        this.autoRefresh = looper != null;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context application = context.getApplicationContext();
            applicationContext = application != null ? application : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `RealmConfiguration.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    /** As in Realm, a thread gets the same instance again until it has closed it as often as it got it. */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmStore.get(configuration).open(configuration);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(configuration);
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        checkIfValid();
        for (Class<?> clazz : store.classes()) {
            if (!store.table(clazz).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void close() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can only be closed on the thread it was created.");
        }
        if (closed || --references > 0) {
            return;
        }
        if (transaction != null) {
            cancelTransaction();
        }
        closed = true;
        store.removeNotifiers(this);
        store.closed(this);
    }

    /** Without auto-refresh the listeners of this instance hear of no change. */
    public void setAutoRefresh(boolean autoRefresh) {
        checkIfValid();
        if (autoRefresh && looper == null) {
            throw new IllegalStateException("Cannot set auto-refresh in a Thread without a Looper");
        }
        this.autoRefresh = autoRefresh;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isInTransaction() {
        return !closed && transaction != null;
    }

    public void beginTransaction() {
        checkIfValid();
        if (transaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        transaction = store.snapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.write();
        attachUnmanagedLinks();
        store.read();
        transaction = null;
        store.version++;
        store.writeLock.unlock();
        store.notifyCommitted();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.restore(transaction);
        store.read();
        transaction = null;
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction later on this thread's looper (at once without one). */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmAsyncTask task = new RealmAsyncTask();
        Runnable run = new Runnable() {
            @Override
            public void run() {
                if (task.isCancelled()) {
                    return;
                }
                Realm background = Realm.getInstance(configuration);
                try {
                    background.executeTransaction(transaction);
                } finally {
                    background.close();
                }
            }
        };
        Handler handler = handler();
        if (handler != null) {
            handler.post(run);
        } else {
            run.run();
        }
        return task;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        if (RealmFields.primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return stamp(create(clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field primaryKey = RealmFields.primaryKey(clazz);
        if (primaryKey == null) {
            throw new IllegalStateException("'" + clazz.getSimpleName() + "' doesn't have a primary key.");
        }
        if (findByPrimaryKey(clazz, primaryKey, primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        E object = RealmFields.newInstance(clazz);
        RealmFields.set(primaryKey, object, primaryKeyValue);
        return stamp(attachNew(object));
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkInTransaction();
        checkNotNullObject(object);
        return stamp(copyOrUpdate(object, false, flags, new IdentityHashMap<RealmModel, RealmModel>()));
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        checkInTransaction();
        Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            managed.add(stamp(copyOrUpdate(object, false, flags, cache)));
        }
        return managed;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkInTransaction();
        checkNotNullObject(object);
        checkHasPrimaryKey(object.getClass());
        return stamp(copyOrUpdate(object, true, flags, new IdentityHashMap<RealmModel, RealmModel>()));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkInTransaction();
        Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            checkHasPrimaryKey(object.getClass());
            managed.add(stamp(copyOrUpdate(object, true, flags, cache)));
        }
        return managed;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkNotNullObject(object);
            copyOrUpdate(object, false, new ImportFlag[0], cache);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        checkNotNullObject(object);
        copyOrUpdate(object, RealmFields.primaryKey(object.getClass()) != null, new ImportFlag[0], new IdentityHashMap<RealmModel, RealmModel>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            checkNotNullObject(object);
            copyOrUpdate(object, RealmFields.primaryKey(object.getClass()) != null, new ImportFlag[0], cache);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkIfValid();
        checkValidManagedObject(object);
        return detach(object, maxDepth, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        checkIfValid();
        if (objects == null) {
            return new ArrayList<>(0);
        }
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> unmanaged = new ArrayList<>();
        for (E object : objects) {
            checkValidManagedObject(object);
            unmanaged.add(detach(object, maxDepth, cache));
        }
        return unmanaged;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        RealmStore.Removal removal = new RealmStore.Removal();
        for (RealmModel object : store.table(clazz)) {
            removal.add(object);
        }
        store.remove(removal);
    }

    public void deleteAll() {
        checkInTransaction();
        store.clear();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        checkIfValid();
        store.addNotifier(this, this, listener, false);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        store.removeNotifiers(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeNotifiers(this, null);
    }

    // ---- the in-memory store's work ----

    Handler handler() {
        if (looper == null) {
            return null;
        }
        if (handler == null) {
            handler = new Handler(looper);
        }
        return handler;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    void checkInTransaction() {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    boolean isManagedHere(Object object) {
        if (object instanceof RealmObject) {
            RealmObject realmObject = (RealmObject) object;
            return realmObject.realm$store == store && !realmObject.realm$isDeleted();
        }
        return object instanceof RealmModel && store.contains((RealmModel) object);
    }

    /** Hands a stored object out as a new object that reads it; marks one handed out before as read through this instance. */
    <E> E stamp(E object) {
        if (object instanceof RealmObject && ((RealmObject) object).realm$store == store) {
            RealmObject realmObject = (RealmObject) object;
            if (realmObject.realm$row == null && !realmObject.realm$deleted) {
                return store.handOut(object, this);
            }
            realmObject.realm$realm = this;
        }
        return object;
    }

    <E extends RealmModel> E create(Class<E> clazz) {
        return attachNew(RealmFields.newInstance(clazz));
    }

    private <E extends RealmModel> E attachNew(E object) {
        if (object instanceof RealmObject) {
            RealmObject realmObject = (RealmObject) object;
            realmObject.realm$store = store;
            realmObject.realm$realm = this;
            realmObject.realm$deleted = false;
        }
        for (Field field : RealmFields.persisted(object.getClass())) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmFields.set(field, object, new RealmList<>(store));
            }
        }
        store.add(object);
        return object;
    }

    RealmModel findByPrimaryKey(Class<?> clazz, Field primaryKey, Object value) {
        for (RealmModel object : store.table(clazz)) {
            if (Objects.equals(RealmFields.get(primaryKey, object), value)) {
                return object;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copyOrUpdate(E object, boolean update, ImportFlag[] flags, Map<RealmModel, RealmModel> cache) {
        if (isManagedHere(object)) {
            return (E) RealmObject.row(object);
        }
        RealmModel cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        Class<E> clazz = (Class<E>) object.getClass();
        Field primaryKey = RealmFields.primaryKey(clazz);
        E target = null;
        if (primaryKey != null) {
            Object key = RealmFields.get(primaryKey, object);
            target = (E) findByPrimaryKey(clazz, primaryKey, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        if (target == null) {
            target = create(clazz);
        }
        cache.put(object, target);
        boolean checkSame = Arrays.asList(flags).contains(ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
        for (Field field : RealmFields.persisted(clazz)) {
            Object value = RealmFields.get(field, object);
            Object current = RealmFields.get(field, target);
            if (current instanceof RealmList && (value == null || value instanceof List)) {
                List<Object> elements = new ArrayList<>();
                if (value != null) {
                    for (Object element : (List<?>) value) {
                        elements.add(toManaged(element, update, flags, cache));
                    }
                }
                ((RealmList<Object>) current).setAll(elements);
            } else {
                Object managed = toManaged(value, update, flags, cache);
                if (!checkSame || !Objects.equals(managed, current)) {
                    RealmFields.set(field, target, managed);
                }
            }
        }
        return target;
    }

    Object toManaged(Object value, boolean update, ImportFlag[] flags, Map<RealmModel, RealmModel> cache) {
        if (value instanceof RealmModel) {
            RealmModel model = (RealmModel) value;
            return copyOrUpdate(model, update && RealmFields.primaryKey(model.getClass()) != null, flags, cache);
        }
        return value;
    }

    /** Setters on stored objects aren't seen as they run: at commit, objects and lists they linked are stored too. */
    private void attachUnmanagedLinks() {
        Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
        ImportFlag[] flags = new ImportFlag[0];
        for (Class<?> clazz : store.classes()) {
            for (RealmModel object : store.table(clazz)) {
                for (Field field : RealmFields.persisted(object.getClass())) {
                    Object value = RealmFields.get(field, object);
                    if (value instanceof RealmList) {
                        RealmList<?> list = (RealmList<?>) value;
                        if (list.store == null) {
                            RealmList<Object> managed = new RealmList<>(store);
                            for (Object element : list) {
                                managed.add(element);
                            }
                            RealmFields.set(field, object, managed);
                        }
                    } else if (value instanceof RealmModel && (!isManagedHere(value) || RealmObject.row(value) != value)) {
                        RealmFields.set(field, object, toManaged(value, true, flags, cache));
                    } else if (value == null && RealmList.class.isAssignableFrom(field.getType())) {
                        RealmFields.set(field, object, new RealmList<>(store));
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E detach(E object, int depth, Map<Object, Object> cache) {
        Object cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        E copy = (E) RealmFields.newInstance(object.getClass());
        cache.put(object, copy);
        for (Field field : RealmFields.persisted(object.getClass())) {
            Object value = RealmFields.get(field, object);
            if (value instanceof RealmList) {
                if (depth <= 0) {
                    RealmFields.set(field, copy, null);
                    continue;
                }
                RealmList<Object> list = new RealmList<>();
                for (Object element : ((RealmList<?>) value).rows()) {
                    list.add(element instanceof RealmModel ? detach(element, depth - 1, cache) : element);
                }
                RealmFields.set(field, copy, list);
            } else if (value instanceof RealmModel) {
                RealmFields.set(field, copy, depth <= 0 ? null : detach(value, depth - 1, cache));
            } else {
                RealmFields.set(field, copy, value);
            }
        }
        return copy;
    }

    private void checkNotNullObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<?> clazz) {
        if (RealmFields.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    private void checkValidManagedObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public interface Transaction {

        void execute(Realm realm);
    }
}
