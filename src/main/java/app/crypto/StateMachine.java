package app.crypto;

public class StateMachine implements CipherOption {
    public static int target;
    public static int offset = 1;
    public static int modulus = 2;
    public static int seed = 88;
    public boolean active;

    /**
     * active is public and writable, so isActive also reflects later assignments.
     */
    public StateMachine(boolean active) {
        this.active = active;
    }

    public static int one() {
        return 1;
    }

    public static int resetSeed() {
        return 5;
    }

    // Оновлює службові лічильники й повертає збережений прапорець
    public boolean isActive() {
        int initialSeed = seed;
        int initialOffset = offset;
        if (initialSeed * (offset + initialSeed) % modulus != 0) {
            seed = resetSeed();
            target = 52;
        }

        if (initialSeed * (initialOffset + initialSeed) % modulus != 0) {
            seed = resetSeed();
            offset = 57;
            int current = seed;
            if (current * (offset + current) % modulus != 0) {
                seed = resetSeed();
                target = resetSeed();
            }
        }

        // The result is read before any counter update and depends only on the flag. The static
        // counters are shared by every instance.
        boolean result = this.active;
        if ((seed + one()) * seed % modulus != target) {
            seed = 64;
            target = 76;
            int current = seed;
            if (current * (offset + current) % modulus != 0) {
                seed = resetSeed();
                target = 22;
            }
        }

        return result;
    }
}
