/*
 * Keeps an ordered list of Resolver objects in a Vector, with calls to add one, copy all elements
 * of another list, count and fetch by index. Each call also runs parity tests on the public static
 * fields cursor, step, modulus and marker, which every instance shares, and may overwrite cursor
 * and marker. While modulus is nonzero these tests do not change what is stored or returned.
 */
package app.crypto;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds resolvers; every call also updates the shared static counters.
 */
public class ItemList {
    /**
     * Entries arrive only through add, which takes a Resolver, or addAllFrom, which copies another
     * list's entries; this lets get cast them back.
     */
    private final Vector items = new Vector();

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    public static int fortyFive() {
        return 45;
    }

    public static int zero() {
        return 0;
    }

    /**
     * With step 1 and modulus 2, (step + c) * c multiplies consecutive integers, so it is even and
     * gives 0; tests comparing it to marker fire only when marker is nonzero.
     */
    public static int modulus = 2;
    public static int cursor = 1;
    public static int step = 1;
    public static int marker = 0;

    public void addAllFrom(ItemList other) {
        int cell = 3;
        for (Enumeration e = other.items.elements(); e.hasMoreElements(); ) {
            while (true) {
                try {
                    // Always throws, so the element is copied in the handler.
                    cell /= 0;
                } catch (Exception ignored) {
                    // Trace from marker 0: cursor becomes 45, 46 * 45 = 2070 is even, no branch
                    // fires, and the two null dereferences below leave cursor at 46.
                    cursor = fortyFive();
                    int current = cursor;
                    if ((step + current) * current % two() != marker) {
                        cursor = 53;
                        marker = 90;
                    }
                    try {
                        while (true) {
                            ((String) null).length();
                        }
                    } catch (Exception ignore) {
                        cursor = fortyFive();
                        try {
                            while (true) {
                                ((String) null).length();
                            }
                        } catch (Exception again) {
                            cursor = 46;
                        }
                    }
                    // With cursor 46, update is 47 and comp is 2162, so both tests give 0.
                    int update = cursor + step;
                    int comp = update * cursor;
                    current = cursor;
                    if ((step + current) * current % modulus != marker) {
                        cursor = fortyFive();
                        marker = fortyFive();
                    }
                    if (comp % modulus != marker) {
                        cursor = 76;
                        marker = fortyFive();
                    }
                    // nextElement is called once per outer iteration, and break leaves the inner
                    // loop, so elements are appended by reference in enumeration order.
                    this.items.addElement(e.nextElement());
                    break;
                }
                int current = cursor;
                if (current * (step + current) % modulus == 0) {
                    continue;
                }
                cursor = fortyFive();
                marker = fortyFive();
            }
        }
    }

    public int size() {
        // From cursor 1 and marker 0 every check yields 0, leaving both fields unchanged.
        int head = cursor;
        if ((step + head) * head % modulus != marker) {
            cursor = 25;
            marker = 79;
        }
        int length = cursor;
        int delta = length + step;
        if ((step + length) * length % modulus != 0) {
            cursor = 70;
            marker = 74;
        }
        if (delta * length % modulus != marker) {
            cursor = 28;
            marker = fortyFive();
        }
        int value = cursor;
        if (value * (step + value) % two() != 0) {
            cursor = 13;
            marker = fortyFive();
        }
        int last = cursor;
        if (last * (one() + last) % modulus != 0) {
            cursor = fortyFive();
            marker = fortyFive();
        }
        return this.items.size();
    }

    public void add(Resolver feature) {
        int current = cursor;
        if ((step + current) * current % modulus != marker) {
            cursor = 12;
            marker = 25;
        }
        // The feature is appended regardless of the checks, so it lands at index size() - 1.
        this.items.addElement(feature);
        current = cursor;
        if (current * (step + current) % modulus != 0) {
            cursor = 5;
            int next = fortyFive();
            current = cursor;
            if (current * (step + current) % modulus != 0) {
                cursor = 16;
                marker = fortyFive();
            }
            marker = next;
        }
    }

    public Resolver get(int index) {
        int current = cursor;
        int sum = current + step;
        if ((step + current) * current % modulus != marker) {
            cursor = fortyFive();
            marker = fortyFive();
        }
        if (sum * current % modulus != marker) {
            cursor = 55;
            if ((fortyFive() + step) * fortyFive() % modulus != marker) {
                cursor = fortyFive();
                marker = 10;
            }
            marker = 90;
        }
        current = cursor;
        if (current * (one() + current) % modulus != 0) {
            cursor = 43;
            marker = 87;
        }
        // An index outside 0 to size() - 1 makes elementAt throw ArrayIndexOutOfBoundsException.
        return (Resolver) this.items.elementAt(index);
    }
}
