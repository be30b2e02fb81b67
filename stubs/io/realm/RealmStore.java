// Part of the in-memory Realm stand-in (see GUIDE.md): the objects of one configuration, shared by all its Realm instances, the objects handed out that read them, and their change listeners.
package io.realm;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    /** How deep a change of linked objects still counts as a change of the object listened to. */
    private static final int NOTIFY_DEPTH = 4;

    final RealmConfiguration configuration;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final List<Notifier> notifiers = new CopyOnWriteArrayList<>();
    /** The objects that queries, lists and results handed out, as long as someone holds them. */
    private final List<WeakReference<RealmObject>> handedOut = new ArrayList<>();
    private int handedOutAtLastSweep;
    volatile long version;
    int openInstances;
    /** As in Realm, one instance of this store per thread, counted by its opens and closes. */
    private final ThreadLocal<Realm> threadInstance = new ThreadLocal<>();

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static synchronized RealmStore get(RealmConfiguration configuration) {
        RealmStore store = STORES.get(configuration.getRealmFileName());
        if (store == null) {
            store = new RealmStore(configuration);
            STORES.put(configuration.getRealmFileName(), store);
        }
        return store;
    }

    Realm open(RealmConfiguration configuration) {
        Realm realm = threadInstance.get();
        if (realm == null || realm.isClosed()) {
            realm = new Realm(configuration, this);
            threadInstance.set(realm);
            synchronized (this) {
                openInstances++;
            }
        }
        realm.references++;
        return realm;
    }

    void closed(Realm realm) {
        synchronized (this) {
            openInstances--;
        }
        if (threadInstance.get() == realm) {
            threadInstance.remove();
        }
    }

    /** The open instance on this thread, or null. */
    Realm current() {
        Realm realm = threadInstance.get();
        return realm == null || realm.isClosed() ? null : realm;
    }

    Realm checkWriter() {
        Realm realm = current();
        if (realm == null || !realm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        return realm;
    }

    synchronized List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? Collections.<RealmModel>emptyList() : new ArrayList<>(table);
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    synchronized void add(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
        version++;
    }

    synchronized boolean contains(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (RealmModel stored : table) {
                if (stored == object) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Removes the objects and every link and list entry that points at them. */
    synchronized void remove(Removal objects) {
        if (objects.isEmpty()) {
            return;
        }
        for (Object object : objects.items) {
            List<RealmModel> table = tables.get(object.getClass());
            if (table != null) {
                for (int i = table.size() - 1; i >= 0; i--) {
                    if (table.get(i) == object) {
                        table.remove(i);
                    }
                }
            }
            if (object instanceof RealmObject) {
                ((RealmObject) object).realm$deleted = true;
            }
        }
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel stored : table) {
                for (Field field : RealmFields.persisted(stored.getClass())) {
                    Object value = RealmFields.get(field, stored);
                    if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeAllIdentical(objects.identities);
                    } else if (value != null && objects.identities.containsKey(RealmObject.row(value))) {
                        RealmFields.set(field, stored, null);
                    }
                }
            }
        }
        version++;
    }

    synchronized void clear() {
        Removal all = new Removal();
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                all.add(object);
            }
        }
        remove(all);
    }

    /** Takes a copy of every table and of every object's fields, for cancelTransaction. */
    synchronized Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            snapshot.tables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmModel object : entry.getValue()) {
                List<Field> fields = RealmFields.persisted(object.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = RealmFields.get(fields.get(i), object);
                    values[i] = value instanceof RealmList ? new ArrayList<Object>(((RealmList<?>) value).rows()) : value;
                }
                snapshot.values.put(object, values);
            }
        }
        return snapshot;
    }

    @SuppressWarnings("unchecked")
    synchronized void restore(Snapshot snapshot) {
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                if (!snapshot.values.containsKey(object) && object instanceof RealmObject) {
                    ((RealmObject) object).realm$deleted = true;
                }
            }
        }
        tables.clear();
        tables.putAll(snapshot.tables);
        for (Map.Entry<RealmModel, Object[]> entry : snapshot.values.entrySet()) {
            RealmModel object = entry.getKey();
            List<Field> fields = RealmFields.persisted(object.getClass());
            Object[] values = entry.getValue();
            for (int i = 0; i < values.length; i++) {
                Object current = RealmFields.get(fields.get(i), object);
                if (current instanceof RealmList && values[i] instanceof List) {
                    ((RealmList<Object>) current).setAll((List<Object>) values[i]);
                } else {
                    RealmFields.set(fields.get(i), object, values[i]);
                }
            }
            if (object instanceof RealmObject) {
                ((RealmObject) object).realm$deleted = false;
            }
        }
        version++;
    }

    /** As Realm gives a new object each time, one that reads the stored object (its listeners are its own). */
    @SuppressWarnings("unchecked")
    synchronized <E> E handOut(E stored, Realm realm) {
        RealmObject object = (RealmObject) RealmFields.newInstance(stored.getClass());
        object.realm$store = this;
        object.realm$realm = realm;
        object.realm$row = (RealmObject) stored;
        read(object);
        handedOut.add(new WeakReference<>(object));
        if (handedOut.size() > 2 * handedOutAtLastSweep + 1000) {
            handedOut.removeIf(reference -> reference.get() == null);
            handedOutAtLastSweep = handedOut.size();
        }
        return (E) object;
    }

    /** Setters on objects handed out can't be seen as they run: what they changed goes to the stored objects. */
    synchronized void write() {
        for (WeakReference<RealmObject> reference : handedOut) {
            RealmObject object = reference.get();
            if (object == null || object.realm$isDeleted()) {
                continue;
            }
            List<Field> fields = RealmFields.persisted(object.getClass());
            for (int i = 0; i < fields.size(); i++) {
                Object value = RealmFields.get(fields.get(i), object);
                Object read = object.realm$read[i];
                boolean same = value == read || (value != null && !(value instanceof RealmModel)
                        && !(value instanceof List) && value.equals(read));
                if (!same) {
                    RealmFields.set(fields.get(i), object.realm$row, RealmObject.row(value));
                }
            }
        }
    }

    /** Every object handed out reads its stored object again. */
    synchronized void read() {
        handedOut.removeIf(reference -> reference.get() == null);
        handedOutAtLastSweep = handedOut.size();
        for (WeakReference<RealmObject> reference : handedOut) {
            RealmObject object = reference.get();
            if (object != null && !object.realm$isDeleted()) {
                read(object);
            }
        }
    }

    private void read(RealmObject object) {
        List<Field> fields = RealmFields.persisted(object.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = RealmFields.get(fields.get(i), object.realm$row);
            RealmFields.set(fields.get(i), object, values[i]);
        }
        object.realm$read = values;
    }

    void addNotifier(Realm owner, Object target, RealmChangeListener<?> listener, boolean deliverNow) {
        Handler handler = owner.handler();
        if (handler == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        Notifier notifier = new Notifier(owner, target, listener, handler);
        notifier.fingerprint = fingerprint(target);
        notifiers.add(notifier);
        if (deliverNow) {
            notifier.post(true);
        }
    }

    void removeNotifiers(Object target, RealmChangeListener<?> listener) {
        for (Notifier notifier : notifiers) {
            if (notifier.target == target && (listener == null || notifier.listener == listener)) {
                notifiers.remove(notifier);
            }
        }
    }

    void removeNotifiers(Realm owner) {
        for (Notifier notifier : notifiers) {
            if (notifier.owner == owner) {
                notifiers.remove(notifier);
            }
        }
    }

    boolean hasNotifiers(Object target) {
        for (Notifier notifier : notifiers) {
            if (notifier.target == target) {
                return true;
            }
        }
        return false;
    }

    /** Called after a commit: each listener hears of it on its own thread if what it listens to changed. */
    void notifyCommitted() {
        for (Notifier notifier : notifiers) {
            notifier.post(false);
        }
    }

    int fingerprint(Object target) {
        if (target instanceof Realm) {
            return (int) version;
        }
        if (target instanceof RealmObject && ((RealmObject) target).realm$isDeleted()) {
            return 0;
        }
        return deepHash(RealmObject.row(target), NOTIFY_DEPTH, new IdentityHashMap<Object, Boolean>());
    }

    private int deepHash(Object value, int depth, IdentityHashMap<Object, Boolean> seen) {
        if (value == null) {
            return 0;
        }
        if (value instanceof RealmList || value instanceof RealmResults) {
            int hash = 1;
            for (Object element : value instanceof RealmList ? ((RealmList<?>) value).rows() : ((RealmResults<?>) value).rows()) {
                hash = 31 * hash + deepHash(element, depth, seen);
            }
            return hash;
        }
        if (value instanceof RealmModel) {
            int hash = System.identityHashCode(value);
            if (value instanceof RealmObject && ((RealmObject) value).realm$deleted) {
                return hash;
            }
            if (depth == 0 || seen.put(value, Boolean.TRUE) != null) {
                return hash;
            }
            for (Field field : RealmFields.persisted(value.getClass())) {
                hash = 31 * hash + deepHash(RealmFields.get(field, value), depth - 1, seen);
            }
            return hash;
        }
        if (value instanceof byte[]) {
            return java.util.Arrays.hashCode((byte[]) value);
        }
        return value.hashCode();
    }

    /** The objects to delete at once, by identity. */
    static final class Removal {
        final List<Object> items = new ArrayList<>();
        final IdentityHashMap<Object, Boolean> identities = new IdentityHashMap<>();

        void add(Object object) {
            object = RealmObject.row(object);
            if (identities.put(object, Boolean.TRUE) == null) {
                items.add(object);
            }
        }

        boolean isEmpty() {
            return items.isEmpty();
        }
    }

    static final class Snapshot {
        final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        final Map<RealmModel, Object[]> values = new IdentityHashMap<>();
    }

    private final class Notifier implements Runnable {
        final Realm owner;
        final Object target;
        final RealmChangeListener<?> listener;
        final Handler handler;
        int fingerprint;
        boolean pending;
        boolean forced;

        Notifier(Realm owner, Object target, RealmChangeListener<?> listener, Handler handler) {
            this.owner = owner;
            this.target = target;
            this.listener = listener;
            this.handler = handler;
        }

        synchronized void post(boolean force) {
            forced |= force;
            if (!pending) {
                pending = true;
                handler.post(this);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void run() {
            boolean force;
            synchronized (this) {
                pending = false;
                force = forced;
                forced = false;
            }
            if (owner.isClosed() || !owner.isAutoRefresh() || !notifiers.contains(this)) {
                return;
            }
            int now = fingerprint(target);
            if (force || now != fingerprint) {
                fingerprint = now;
                ((RealmChangeListener) listener).onChange(target);
            }
        }
    }
}
