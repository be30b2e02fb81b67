// Stand-in for Realm's io.realm.RealmList (in-memory Realm, see GUIDE.md): a list field of a model; once stored, objects added to it are stored too.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public class RealmList<E> extends AbstractList<E> implements RandomAccess {

    final transient RealmStore store;
    private final List<E> elements = new ArrayList<>();

    public RealmList() {
        this.store = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.store = null;
        elements.addAll(Arrays.asList(objects));
    }

    RealmList(RealmStore store) {
        this.store = store;
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return store == null || store.current() != null;
    }

    public boolean isLoaded() {
        return true;
    }

    public RealmQuery<E> where() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(open(), this);
    }

    public void move(int oldPos, int newPos) {
        checkWritable();
        elements.add(newPos, elements.remove(oldPos));
        modified();
    }

    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        store.checkWriter();
        if (elements.isEmpty()) {
            return false;
        }
        RealmStore.Removal removal = new RealmStore.Removal();
        for (E element : elements) {
            removal.add(element);
        }
        store.remove(removal);
        elements.clear();
        return true;
    }

    @Override
    public E get(int location) {
        if (store != null) {
            return open().stamp(elements.get(location));
        }
        return elements.get(location);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int location, E object) {
        checkWritable();
        elements.add(location, managed(object));
        modified();
    }

    @Override
    public E set(int location, E object) {
        checkWritable();
        E old = elements.set(location, managed(object));
        modified();
        return old;
    }

    @Override
    public E remove(int location) {
        checkWritable();
        E old = elements.remove(location);
        modified();
        return old;
    }

    @Override
    public void clear() {
        checkWritable();
        elements.clear();
        modified();
    }

    void setAll(Collection<? extends E> objects) {
        elements.clear();
        for (E object : objects) {
            elements.add(managed(object));
        }
        modified();
    }

    /** The stored objects themselves, for the store's own work. */
    List<E> rows() {
        return new ArrayList<>(elements);
    }

    void removeAllIdentical(IdentityHashMap<Object, Boolean> objects) {
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (objects.containsKey(elements.get(i))) {
                elements.remove(i);
            }
        }
    }

    private Realm open() {
        Realm realm = store.current();
        if (realm == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return realm;
    }

    private void checkWritable() {
        if (store != null) {
            store.checkWriter();
        }
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (store == null || !(object instanceof RealmModel)) {
            return object;
        }
        Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
        RealmModel model = (RealmModel) object;
        return (E) store.checkWriter().toManaged(model, RealmFields.primaryKey(model.getClass()) != null, new ImportFlag[0], cache);
    }

    private void modified() {
        if (store != null) {
            store.version++;
        }
    }
}
