package app.crypto;

public class SplitSecret implements Runnable2 {

    private final char[] keyA;
    private final char[] keyB;
    private final char[] keyC;
    private final char[] separatorA = StringTable.decode(")",'\u0083','\u0003').toCharArray();

    public SplitSecret(char[] keyA, char[] keyB, char[] keyC) {
        this.keyA = keyA.clone();
        this.keyB = keyB.clone();
        this.keyC = keyC.clone();
    }

    public char[] getKeyC() {
        return keyC;
    }

    public char[] getKeyA() {
        return keyA;
    }

    public char[] getKeyB() {
        return keyB;
    }

    public char[] mix() {
        return ByteArrays.concat(
                ByteArrays.concat(
                ByteArrays.concat(keyC, separatorA),
                ByteArrays.concat(keyB, separatorA)),
                keyA);
    }

    @Override
    public void execute() {
        ByteArrays.wipe(keyA);
        ByteArrays.wipe(keyB);
        ByteArrays.wipe(keyC);
    }
}
