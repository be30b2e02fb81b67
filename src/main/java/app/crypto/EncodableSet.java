package app.crypto;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Base of the unordered collections of values (sets); the distinguished form keeps its elements
 * sorted by their encodings.
 */
public abstract class EncodableSet extends SerialValue {

    Vector items = new Vector();
    boolean isSorted = false;

    protected EncodableSet() {
    }

    protected EncodableSet(Resolver item) {
        items.addElement(item);
    }

    protected EncodableSet(ItemList list, boolean doSort) {
        for (int i = 0; i != list.size(); i++) {
            items.addElement(list.get(i));
        }
        if (doSort) {
            sort();
        }
    }

    protected EncodableSet(Resolver[] array, boolean doSort) {
        for (int i = 0; i != array.length; i++) {
            items.addElement(array[i]);
        }
        if (doSort) {
            sort();
        }
    }

    public static EncodableSet getInstance(Object obj) {
        if (obj == null || obj instanceof EncodableSet) {
            return (EncodableSet) obj;
        }
        if (obj instanceof byte[]) {
            try {
                return getInstance(SerialValue.deserialize((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct set from byte[]: " + e.getMessage());
            }
        }
        if (obj instanceof Resolver) {
            SerialValue value = ((Resolver) obj).resolve();
            if (value instanceof EncodableSet) {
                return (EncodableSet) value;
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /**
     * Reads a set from a tagged value: explicitly tagged, the value must be a set; implicitly
     * tagged, a lone value becomes a set of one and a sequence's elements a set.
     */
    public static EncodableSet getInstance(BaseNode node, boolean explicit) {
        if (explicit) {
            if (!node.checkValid()) {
                throw new IllegalArgumentException("object implicit - explicit expected.");
            }
            return getInstance(node.unwrapHeader());
        }
        SerialValue value = node.unwrapHeader();
        if (node.checkValid()) {
            return new GroupNode(value);
        }
        if (value instanceof EncodableSet) {
            return (EncodableSet) value;
        }
        if (value instanceof Arguments) {
            ItemList list = new ItemList();
            for (Enumeration e = ((Arguments) value).elements(); e.hasMoreElements(); ) {
                list.add((Resolver) e.nextElement());
            }
            return new GroupNode(list);
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + node.getClass().getName());
    }

    public Enumeration getObjects() {
        return items.elements();
    }

    public Resolver getObjectAt(int index) {
        return (Resolver) items.elementAt(index);
    }

    public int getCount() {
        return items.size();
    }

    /**
     * A reader over the elements, one at a time.
     */
    public ObjectSource asResolver() {
        return new ItemListIterator(this, this);
    }

    @Override
    public int hashCode() {
        Enumeration e = ((EncodableSet) compact()).getObjects();
        int hash = getCount();
        while (e.hasMoreElements()) {
            hash *= 17;
            hash ^= ((Resolver) e.nextElement()).resolve().hashCode();
        }
        return hash;
    }

    @Override
    public boolean sameAs(SerialValue other) {
        if (!(other instanceof EncodableSet)) {
            return false;
        }
        EncodableSet that = (EncodableSet) other;
        if (getCount() != that.getCount()) {
            return false;
        }
        // compared in their sorted (distinguished) order
        Enumeration mine = ((EncodableSet) compact()).getObjects();
        Enumeration theirs = ((EncodableSet) that.compact()).getObjects();
        while (mine.hasMoreElements()) {
            SerialValue a = ((Resolver) mine.nextElement()).resolve();
            SerialValue b = ((Resolver) theirs.nextElement()).resolve();
            if (a != b && !a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public SerialValue compact() {
        if (isSorted) {
            ElementList2 copy = new ElementList2();
            copy.items = this.items;
            copy.isSorted = true;
            return copy;
        }
        Vector sorted = new Vector();
        for (int i = 0; i != items.size(); i++) {
            sorted.addElement(items.elementAt(i));
        }
        ElementList2 copy = new ElementList2();
        copy.items = sorted;
        copy.sort();
        return copy;
    }

    @Override
    public SerialValue unwrap() {
        GroupNode copy = new GroupNode();
        copy.items = this.items;
        return copy;
    }

    private static byte[] encodingOf(Resolver obj) {
        try {
            return obj.resolve().compact().readBytes();
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot encode object added to SET");
        }
    }

    /**
     * True if a sorts before or equal to b: by the identifier octet without its constructed bit
     * (the canonical order of tags), then the remaining octets unsigned.
     */
    private static boolean lessThanOrEqual(byte[] a, byte[] b) {
        int a0 = a[0] & 0xff & ~0x20;
        int b0 = b[0] & 0xff & ~0x20;
        if (a0 != b0) {
            return a0 < b0;
        }
        int last = Math.min(a.length, b.length) - 1;
        for (int i = 1; i < last; ++i) {
            if (a[i] != b[i]) {
                return (a[i] & 0xff) < (b[i] & 0xff);
            }
        }
        return (a[last] & 0xff) <= (b[last] & 0xff);
    }

    protected void sort() {
        if (!isSorted) {
            isSorted = true;
            if (items.size() > 1) {
                boolean swapped = true;
                int lastSwap = items.size() - 1;
                while (swapped) {
                    int index = 0;
                    int swapIndex = 0;
                    byte[] a = encodingOf((Resolver) items.elementAt(0));
                    swapped = false;
                    while (index != lastSwap) {
                        byte[] b = encodingOf((Resolver) items.elementAt(index + 1));
                        if (lessThanOrEqual(a, b)) {
                            a = b;
                        } else {
                            Object o = items.elementAt(index);
                            items.setElementAt(items.elementAt(index + 1), index);
                            items.setElementAt(o, index + 1);
                            swapped = true;
                            swapIndex = index;
                        }
                        index++;
                    }
                    lastSwap = swapIndex;
                }
            }
        }
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
