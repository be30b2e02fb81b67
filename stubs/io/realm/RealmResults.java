// Stand-in for Realm's io.realm.RealmResults (in-memory Realm, see GUIDE.md): the live answer of a query, read again whenever the store has changed.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery.Source<E> source;
    private boolean async;
    private List<E> snapshot;
    private long snapshotVersion = -1;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery.Source<E> source, boolean async) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        this.async = async;
    }

    private List<E> current() {
        realm.checkIfValid();
        long version = realm.store.version;
        if (snapshot == null || snapshotVersion != version) {
            snapshot = source.objects();
            snapshotVersion = version;
        }
        return snapshot;
    }

    /** The stored objects themselves, for the store's own work. */
    List<E> rows() {
        return current();
    }

    @Override
    public E get(int location) {
        return realm.stamp(current().get(location));
    }

    @Override
    public int size() {
        return current().size();
    }

    /** Iterates over the results as they are when it starts, so changes made on the way don't move it. */
    @Override
    public Iterator<E> iterator() {
        final Iterator<E> iterator = new ArrayList<>(current()).iterator();
        return new Iterator<E>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public E next() {
                return realm.stamp(iterator.next());
            }
        };
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        realm.checkIfValid();
        return true;
    }

    public boolean load() {
        realm.checkIfValid();
        return true;
    }

    public boolean isManaged() {
        return true;
    }

    public E first() {
        List<E> objects = current();
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return realm.stamp(objects.get(0));
    }

    public E first(E defaultValue) {
        List<E> objects = current();
        return objects.isEmpty() ? defaultValue : realm.stamp(objects.get(0));
    }

    public E last() {
        List<E> objects = current();
        if (objects.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return realm.stamp(objects.get(objects.size() - 1));
    }

    public E last(E defaultValue) {
        List<E> objects = current();
        return objects.isEmpty() ? defaultValue : realm.stamp(objects.get(objects.size() - 1));
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, source);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public boolean deleteAllFromRealm() {
        realm.store.checkWriter();
        List<E> objects = current();
        if (objects.isEmpty()) {
            return false;
        }
        RealmStore.Removal removal = new RealmStore.Removal();
        for (E object : objects) {
            removal.add(object);
        }
        realm.store.remove(removal);
        return true;
    }

    public void deleteFromRealm(int location) {
        realm.store.checkWriter();
        RealmStore.Removal removal = new RealmStore.Removal();
        removal.add(current().get(location));
        realm.store.remove(removal);
    }

    public boolean deleteFirstFromRealm() {
        realm.store.checkWriter();
        if (current().isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        realm.store.checkWriter();
        if (current().isEmpty()) {
            return false;
        }
        deleteFromRealm(current().size() - 1);
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        realm.store.addNotifier(realm, this, listener, async);
        async = false;
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.store.removeNotifiers(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.store.removeNotifiers(this, null);
    }
}
