// Stand-in for Realm's io.realm.RealmQuery (in-memory Realm, see GUIDE.md): filters and sorts the stored objects of a class or of a stored list.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    /** Which objects a query or its results look at. */
    interface Source<E> {
        List<E> objects();
    }

    /** One condition on an object. */
    interface Condition {
        boolean matches(Object object);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Source<E> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    @SuppressWarnings("unchecked")
    RealmQuery(final Realm realm, final Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = new Source<E>() {
            @Override
            public List<E> objects() {
                return (List<E>) realm.store.table(clazz);
            }
        };
        groups.push(new Group());
    }

    @SuppressWarnings("unchecked")
    RealmQuery(Realm realm, final RealmList<E> list) {
        this.realm = realm;
        this.clazz = list.isEmpty() ? null : (Class<E>) list.get(0).getClass();
        this.source = new Source<E>() {
            @Override
            public List<E> objects() {
                return list.rows();
            }
        };
        groups.push(new Group());
    }

    RealmQuery(Realm realm, Class<E> clazz, Source<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group());
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, final String value, final Case casing) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object field) {
                if (field == null || value == null) {
                    return field == value;
                }
                return casing == Case.INSENSITIVE ? ((String) field).equalsIgnoreCase(value) : field.equals(value);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqual(fieldName, value);
    }

    public RealmQuery<E> beginsWith(String fieldName, final String value) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object field) {
                return field != null && value != null && ((String) field).startsWith(value);
            }
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        final List<String> list = Arrays.asList(values);
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object field) {
                return list.contains(field);
            }
        });
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compare(fieldName, value, -1, false);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, -1, true);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compare(fieldName, value, 1, false);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compare(fieldName, value, 1, true);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Missing beginGroup() for this endGroup().");
        }
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().or();
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[] {fieldName}, new Sort[] {sortOrder});
    }

    public RealmQuery<E> sort(final String[] fieldNames, final Sort[] sortOrders) {
        if (fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        order = new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                for (int i = 0; i < fieldNames.length; i++) {
                    int result = compareValues(RealmFields.path(a, fieldNames[i]), RealmFields.path(b, fieldNames[i]));
                    if (result != 0) {
                        return sortOrders[i] == Sort.DESCENDING ? -result : result;
                    }
                }
                return 0;
            }
        };
        return this;
    }

    public long count() {
        return freeze().objects().size();
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, freeze(), false);
    }

    /** Runs at once; the results' first listener hears of the load, as with an asynchronous query. */
    public RealmResults<E> findAllAsync() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, freeze(), true);
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> found = freeze().objects();
        return found.isEmpty() ? null : realm.stamp(found.get(0));
    }

    /** An object nothing matches comes back invalid, as a finished asynchronous query leaves it. */
    public E findFirstAsync() {
        realm.checkIfValid();
        E found = findFirst();
        if (found == null) {
            if (clazz == null || !RealmObject.class.isAssignableFrom(clazz)) {
                throw new IllegalStateException("findFirstAsync() needs the class of the objects it looks for.");
            }
            found = RealmFields.newInstance(clazz);
            RealmObject placeholder = (RealmObject) found;
            placeholder.realm$store = realm.store;
            placeholder.realm$realm = realm;
            placeholder.realm$deleted = true;
        }
        if (found instanceof RealmObject) {
            ((RealmObject) found).realm$async = true;
        }
        return found;
    }

    // ---- evaluation ----

    /** The conditions and order as they stand now, applied to the source each time it is read. */
    Source<E> freeze() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup() for a beginGroup().");
        }
        final Condition condition = groups.peek().copy();
        final Comparator<Object> order = this.order;
        final Source<E> source = this.source;
        return new Source<E>() {
            @Override
            public List<E> objects() {
                if (realm.isInTransaction()) {
                    realm.store.write();
                    realm.store.read();
                }
                List<E> found = new ArrayList<>();
                for (E object : source.objects()) {
                    if (object instanceof RealmObject && ((RealmObject) object).realm$deleted) {
                        continue;
                    }
                    if (condition.matches(object)) {
                        found.add(object);
                    }
                }
                if (order != null) {
                    found.sort(order);
                }
                return found;
            }
        };
    }

    private interface Test {
        boolean test(Object field);
    }

    private RealmQuery<E> add(final String fieldName, final Test test) {
        groups.peek().add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return test.test(RealmFields.path(object, fieldName));
            }
        });
        return this;
    }

    private RealmQuery<E> addEqual(String fieldName, final Object value) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object field) {
                if (field instanceof Number && value instanceof Number) {
                    return ((Number) field).longValue() == ((Number) value).longValue();
                }
                return Objects.equals(field, value);
            }
        });
    }

    private RealmQuery<E> compare(String fieldName, final long value, final int sign, final boolean orEqual) {
        return add(fieldName, new Test() {
            @Override
            public boolean test(Object field) {
                if (!(field instanceof Number)) {
                    return false;
                }
                int result = Long.compare(((Number) field).longValue(), value);
                return result == sign || (orEqual && result == 0);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** Conditions joined by and, and alternatives of those joined by or. */
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();
        boolean negateNext;

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        void add(final Condition condition) {
            Condition added = condition;
            if (negateNext) {
                negateNext = false;
                added = new Condition() {
                    @Override
                    public boolean matches(Object object) {
                        return !condition.matches(object);
                    }
                };
            }
            alternatives.get(alternatives.size() - 1).add(added);
        }

        void or() {
            alternatives.add(new ArrayList<Condition>());
        }

        Group copy() {
            Group copy = new Group();
            copy.alternatives.clear();
            for (List<Condition> conditions : alternatives) {
                copy.alternatives.add(new ArrayList<>(conditions));
            }
            return copy;
        }

        @Override
        public boolean matches(Object object) {
            for (List<Condition> conditions : alternatives) {
                boolean all = true;
                for (Condition condition : conditions) {
                    if (!condition.matches(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }
}
