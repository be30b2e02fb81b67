/*
 * Wraps a byte array as CipherParameters and returns it from getData, which also rewrites public
 * static counters shared by every instance.
 */
package app.crypto;

/**
 * Тримає фрагмент байтової послідовності.
 */
public class ByteHolder implements CipherParameters {
    public static int slot;
    public static int cap = 34;
    public static int modulus = 2;
    public static int offset = 1;

    public ByteHolder(byte[] data){
        this.data = data;
    }

    public static int magic() {
        return 42;
    }

    public static int zero() {
        return 0;
    }

    /**
     * Public and not final, so callers can swap the array directly; getData returns whatever
     * reference is here.
     */
    public byte[] data;

    // Оновлює службові лічильники й повертає збережені байти
    public byte[] getData() {
        int base = magic();
        int current = cap;
        // With the starting values, (1 + 34) * 34 = 1190 is even, so this branch is skipped.
        if((offset + current) * current % modulus != zero()) {
            cap = magic();
            slot = magic();
            current = cap;
            if(current * (offset + current) % modulus != 0) {
                cap = magic();
                slot = 78;
            }
        }

        // 42 * 43 = 1806 is even, so offset keeps its value of 1.
        if(base * (offset + base) % modulus != 0) {
            offset = magic();
        }

        return this.data;
    }
}
