package app.crypto;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Base of the ordered collections of values (sequences).
 */
public abstract class Arguments extends SerialValue {

    protected Vector items = new Vector();

    protected Arguments() {
    }

    protected Arguments(Resolver item) {
        items.addElement(item);
    }

    protected Arguments(ItemList list) {
        for (int i = 0; i != list.size(); i++) {
            items.addElement(list.get(i));
        }
    }

    protected Arguments(Resolver[] array) {
        for (int i = 0; i != array.length; i++) {
            items.addElement(array[i]);
        }
    }

    public static Arguments getInstance(Object obj) {
        if (obj == null || obj instanceof Arguments) {
            return (Arguments) obj;
        }
        if (obj instanceof byte[]) {
            try {
                return getInstance(SerialValue.deserialize((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct sequence from byte[]: " + e.getMessage());
            }
        }
        if (obj instanceof Resolver) {
            SerialValue value = ((Resolver) obj).resolve();
            if (value instanceof Arguments) {
                return (Arguments) value;
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /**
     * Reads a sequence from a tagged value: explicitly tagged, the value must be a sequence;
     * implicitly tagged, a lone value becomes a sequence of one.
     */
    public static Arguments getInstance(BaseNode node, boolean explicit) {
        if (explicit) {
            if (!node.checkValid()) {
                throw new IllegalArgumentException("object implicit - explicit expected.");
            }
            return getInstance(node.unwrapHeader());
        }
        SerialValue value = node.unwrapHeader();
        if (node.checkValid()) {
            return new ArgumentsHolder(value);
        }
        if (value instanceof Arguments) {
            return (Arguments) value;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + node.getClass().getName());
    }

    public Enumeration elements() {
        return items.elements();
    }

    public Resolver getElement(int index) {
        return (Resolver) items.elementAt(index);
    }

    public int getCount() {
        return items.size();
    }

    /**
     * A reader over the elements, one at a time.
     */
    public ReadableSource asResolver() {
        final Arguments outer = this;
        return new ReadableSource() {
            private int index;

            @Override
            public Resolver readObject() throws IOException {
                if (index == outer.getCount()) {
                    return null;
                }
                Resolver obj = outer.getElement(index++);
                if (obj instanceof Arguments) {
                    return ((Arguments) obj).asResolver();
                }
                if (obj instanceof EncodableSet) {
                    return ((EncodableSet) obj).asResolver();
                }
                return obj;
            }

            @Override
            public SerialValue openStream() {
                return outer;
            }

            @Override
            public SerialValue resolve() {
                return outer;
            }
        };
    }

    @Override
    public int hashCode() {
        Enumeration e = elements();
        int hash = getCount();
        while (e.hasMoreElements()) {
            hash *= 17;
            hash ^= ((Resolver) e.nextElement()).resolve().hashCode();
        }
        return hash;
    }

    @Override
    public boolean sameAs(SerialValue other) {
        if (!(other instanceof Arguments)) {
            return false;
        }
        Arguments that = (Arguments) other;
        if (getCount() != that.getCount()) {
            return false;
        }
        Enumeration mine = elements();
        Enumeration theirs = that.elements();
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
        ObjectArchive copy = new ObjectArchive();
        copy.items = this.items;
        return copy;
    }

    @Override
    public SerialValue unwrap() {
        ArgumentsHolder copy = new ArgumentsHolder();
        copy.items = this.items;
        return copy;
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
