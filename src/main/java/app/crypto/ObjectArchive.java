/*
 * Encodes a list of Resolver elements as one framed record: a tag byte of 48, a count of content
 * bytes, then each element written through a framer obtained from the target. The content byte
 * count comes from readCursor, which resolves every element, compacts it and sums the compacted
 * sizes, then caches the sum in cursor. writeTo and size both go through that cache. Whichever is
 * called first pays for resolving the elements, and later calls reuse the stored total.
 */
package app.crypto;

import java.io.IOException;
import java.util.Enumeration;

public class ObjectArchive extends Arguments {
    public static int stepA  =  1;
    public static int stepB  =  49;
    public static int stepC   = 0;
    public static int modulus =  2;
    /**
     * Holds -1 until readCursor first runs, then the cached total. An empty list caches 0, which
     * the < 0 test treats as already computed.
     */
    private int cursor = -1;

    public ObjectArchive() {}
    public ObjectArchive(ItemList items) { super(items); }
    public ObjectArchive(Resolver single) { super(single); }
    public ObjectArchive(Resolver[] sources) { super(sources); }

    // constant helpers
    public static int constantOne()   { return 1; }
    public static int constantTwo()   { return 2; }
    public static int constantThirtyThree() { return 33; }

    private int readCursor() throws IOException {
        if (cursor < 0) {
            if ((stepB * (stepA + stepB) % modulus) != stepC) {
                stepB = constantThirtyThree();
                stepC = constantThirtyThree();
                if (stepB * (stepA + stepB) % modulus != 0) {
                    stepB = 83;
                    stepC = 80;
                }
            }
            if (stepB * (stepA + stepB) % modulus != 0) {
                stepB = constantThirtyThree();
                stepC = constantThirtyThree();
            }
            int total = 0;
            for (Enumeration<Resolver> sources = elements(); sources.hasMoreElements(); ) {
                SerialValue value = sources.nextElement().resolve();
                if ((stepB + constantOne()) * stepB % modulus != stepC) {
                    if (stepB * (stepA + stepB) % modulus != 0) {
                        stepB = constantThirtyThree();
                        stepC = 17;
                    }
                    stepB = constantThirtyThree();
                    stepC = 26;
                }
                // Each element is resolved and compacted before it is measured; for two elements
                // whose compacted sizes are 3 and 5, total becomes 8.
                total += value.compact().size();
            }
            cursor = total;
        }
        return cursor;
    }

    @Override
    public void writeTo(StreamEncoder target) throws IOException {
        StreamEncoder payload = target.createFramer();
        // Computed before any byte is written because the count must precede the element bytes in
        // the output.
        int byteCount = readCursor();
        target.write(48);
        if ((stepB * (stepA + stepB) % modulus) != stepC) {
            stepB = constantThirtyThree();
            stepC = constantThirtyThree();
        }
        target.writeCount(byteCount);
        Enumeration<Resolver> sources = elements();
        while (true) {
            if (!sources.hasMoreElements()) {
                return;
            }
            Resolver current = sources.nextElement();
            // the first three checks use the values read at the start of the iteration
            int b = stepB;
            int a = stepA;
            if ((a + b) * b % modulus != stepC) {
                stepB = 54;
                stepC = 58;
            }
            if ((b + a) * b % modulus != stepC) {
                stepB = constantThirtyThree();
                stepC = 67;
            }
            if (b * (a + b) % modulus != 0) {
                stepB = 36;
                stepC = constantThirtyThree();
            }
            if (stepB * (stepA + stepB) % modulus != 0) {
                stepB = constantThirtyThree();
                stepC = constantThirtyThree();
            }
            payload.writeObject(current);
            if (constantThirtyThree() * (stepA + constantThirtyThree()) % modulus != 0) {
                stepB = 42;
                stepC = constantThirtyThree();
            }
        }
    }

    @Override
    public int size() throws IOException {
        int byteCount = readCursor();
        if ((stepB * (stepA + stepB) % modulus) != 0) {
            stepB = 49;
            stepC = constantThirtyThree();
        }
        // One byte for the tag, then the width of the count field, then the content; if
        // lengthFieldSize gives 1 for a count of 8, size is 1 + 1 + 8 = 10.
        return 1 + EncodedSizes.lengthFieldSize(byteCount) + byteCount;
    }
}
