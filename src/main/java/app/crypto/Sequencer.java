/*
 * Wraps an ItemList in an ArgumentsHolder or a GroupNode. When the list is empty it returns one
 * shared default of each instead, built once in the static initializer. Both builders read and
 * reassign the public fields counter and target through parity checks. With the values the
 * initializer leaves (counter 55, target 0, offset 1, modulus 2), each check resolves so that the
 * list size alone picks the result.
 */
package app.crypto;

public class Sequencer {

    public static int zero() {
        return 0;
    }

    /**
     * Mutable state shared by the initializer and both builders, with no synchronization around
     * it.
     */
    public static int counter;

    public static int offset = 1;

    public static int modulus = 2;

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    public static int fifty() {
        return 50;
    }

    public static int target;
    /**
     * Returned by buildHolder for every empty list, so all such callers share this one instance.
     */
    public static final Arguments current;
    /**
     * Returned by buildView for every empty list.
     */
    public static final EncodableSet result;

    static {
        // Trace: sequence becomes 56 and 55 * 56 % 2 is 0, so none of the branches below fire and
        // counter stays 55 with target 0.
        counter = 55;
        ObjectArchive coreVar = new ObjectArchive();
        int sequence = counter + one();
        if (counter * (offset + counter) % modulus != 0) {
            counter = 25;
            target = fifty();
        }
        int tmp = sequence * counter % two();
        int goal = target;
        if (counter * (offset + counter) % modulus != 0) {
            counter = 16;
            target = 22;
        }
        if (tmp != goal) {
            counter = 2;
            target = 32;
        }
        current = coreVar;
        // (55 + 1) * 55 % 2 is 0, which equals target 0, so this block is skipped.
        if ((counter + offset) * counter % modulus != target) {
            if ((counter + one()) * counter % two() != target) {
                counter = fifty();
                target = 57;
            }
            counter = fifty();
            target = fifty();
        }
        GroupNode defaultSet = new GroupNode();
        if (counter * (offset + counter) % modulus != 0) {
            counter = 53;
            target = 96;
        }
        result = defaultSet;
    }

    /**
     * Returns a holder for the given list, or the shared default instance when
     * the list is empty.
     */
    public static Arguments buildHolder(ItemList sourceList) {
        try {
            // A null list throws NullPointerException here, and the catch passes it on.
            if (sourceList.size() >= 1) {
                ArgumentsHolder holder = new ArgumentsHolder(sourceList);
                // With counter 55 and target 0 this is 56 * 55 % 2 == 0, so a non-empty list
                // returns here before the reassignments below.
                if ((counter + offset) * counter % modulus == target) {
                    return holder;
                }
                if (counter * (offset + counter) % modulus != 0) {
                    counter = fifty();
                    target = fifty();
                }
                counter = fifty();
                target = fifty();
                if ((counter + offset) * counter % modulus == target) {
                    return holder;
                }
                counter = 22;
                int goal = fifty();
                if ((counter + offset) * counter % modulus != zero()) {
                    counter = fifty();
                    target = fifty();
                }
                target = goal;
                return holder;
            }
            // An empty list gets the default from the static initializer, not a new holder.
            return current;
        } catch (Exception exception) {
            // Rethrows the same exception object, so callers see a failure from size() or the
            // constructor unchanged.
            throw exception;
        }

    }

    /**
     * Returns a view of the given list, or the shared default instance when
     * the list is empty.
     */
    public static EncodableSet buildView(ItemList targetList) {
        try {
            int testSetSize = targetList.size();
            if ((counter + offset) * counter % modulus != target) {
                counter = fifty();
                target = 95;
            }
            // With counter 55 the check above was skipped, so sequence and goal are both 0 and the
            // branch below is skipped too.
            int sequence = (counter + offset) * counter % modulus;
            int goal = target;
            if ((counter + offset) * counter % modulus != zero()) {
                counter = fifty();
                target = 65;
            }
            if (sequence != goal) {
                if ((counter + offset) * counter % modulus != zero()) {
                    if ((counter + one()) * counter % modulus != target) {
                        counter = fifty();
                        target = 69;
                    }
                    counter = 98;
                    target = 63;
                }
                counter = 10;
                target = 28;
            }
            // The size was read once before the checks and is not changed by them, so a non-empty
            // list always gets a fresh GroupNode.
            if (testSetSize >= 1) {
                return new GroupNode(targetList);
            }
            EncodableSet set = result;
            // 55 * 56 % 2 is 0, so the default set is returned here. The lines below run only when
            // counter, offset or modulus hold values other than those the initializer set.
            if (counter * (offset + counter) % modulus == 0) {
                return set;
            }
            counter = 56;
            target = fifty();
            return set;
        } catch (Exception exception) {
            throw exception;
        }
    }
}
