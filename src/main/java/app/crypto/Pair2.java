/*
 * Holds two final values of any types together, such as the two ciphers built for one key.
 * getFirstValue and getSecondValue return the same fields as getFirst and getSecond. equals
 * demands the exact same runtime class and compares each component with its own equals, treating
 * two nulls as equal. hashCode matches equals by hashing the components, counting null as zero.
 */
package app.crypto;

public class Pair2<T0, T1> {

    private final T0 first;

    private final T1 second;

    public Pair2(T0 first, T1 second) {
        this.first = first;
        this.second = second;
    }

    public static <T0, T1> Pair2<T0, T1> of(T0 seed, T1 hex) {
        return new Pair2<>(seed, hex);
    }

    public T0 getFirst() {
        return this.first;
    }

    public T1 getSecond() {
        return this.second;
    }

    public T0 getFirstValue() {
        return this.first;
    }

    public T1 getSecondValue() {
        return this.second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Pair2 pair = (Pair2) o;

        if (this.first != null ? !this.first.equals(pair.first) : pair.first != null) return false;
        return this.second != null ? this.second.equals(pair.second) : pair.second == null;
    }

    @Override
    public int hashCode() {
        // The first hash is multiplied by 31 before the second is added: with hashes 2 and 5 the
        // result is 31*2+5 = 67.
        int result = this.first != null ? this.first.hashCode() : 0;
        result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
        return result;
    }
}
