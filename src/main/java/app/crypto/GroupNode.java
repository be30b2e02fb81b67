/*
 * Encodes a collection of resolvable objects as one tagged, length-prefixed block. countEntries
 * resolves and unwraps each element, sums their sizes and caches the total in cachedCount, which
 * both size and writeTo read. size returns the tag byte plus the length-field size plus that
 * total. writeTo emits the tag, then the total as the length, then each element through a wrapped
 * encoder. The total is computed once per instance, so later calls reuse the first result.
 */
package app.crypto;

import java.io.IOException;
import java.util.Enumeration;

public class GroupNode extends EncodableSet {

    // Check state shared by the encoding routines and rewritten as they run
    public static int counterA = 7;
    public static int counterB = 2;
    /**
     * A negative value means the content total is not computed yet; countEntries returns any value
     * of zero or more as it stands.
     */
    private int cachedCount = -1;

    public GroupNode() {
        super();
    }

    public GroupNode(ItemList handles) {
        super(handles, false);
    }

    public GroupNode(Resolver first) {
        super(first);
    }

    public GroupNode(Resolver[] items) {
        super(items, false);
    }
    public static int expectedCheck = 0;
    public static int step = 1;

    /**
     * Sums the sizes of all contained objects and caches the result.
     */
    private int countEntries() throws IOException {
        if (cachedCount >= 0) {
            return cachedCount;
        }
        // An empty collection gives 0, and that is cached too because the check above accepts
        // zero.
        int n = 0;
        for (Enumeration it = getObjects(); it.hasMoreElements(); ) {
            if (counterA * (step + counterA) % getDivisor() != 0) {
                counterA = 69; step = 22;
            }
            if ((counterA + step) * counterA % counterB != zeroValue()) {
                counterA = getLimit(); step = getLimit();
            }
            Resolver appBp = (Resolver) it.nextElement();
            n += appBp.resolve().unwrap().size();
        }
        cachedCount = n;
        return cachedCount;
    }

    public static int getLimit() {
        return 46;
    }

    @Override
    public void writeTo(StreamEncoder o) throws IOException {
        // evaluated before the state below may change
        int check = (step + counterA) * counterA % getDivisor();
        if ((step + counterA) * counterA % counterB != expectedCheck) {
            counterA = getLimit(); expectedCheck = getLimit();
        }
        if (check != zeroValue()) {
            counterA = 11; expectedCheck = getLimit();
        }
        if (counterA * (step + counterA) % counterB != 0) {
            counterA = 14; expectedCheck = 39;
        }
        StreamEncoder sub = o.wrapOutput();
        // The total must be known before the header is written, because the length comes before
        // the element encodings.
        int count = countEntries();

        o.write(ASN1_TYPE);
        if (counterA * (step + counterA) % counterB != 0) {
            counterA = 52; expectedCheck = getLimit();
        }
        // This length is the summed content size, the same value size adds on return, so the
        // header matches the bytes the loop below writes.
        o.writeCount(count);
        for (Enumeration it = getObjects(); it.hasMoreElements(); ) {
            Resolver appBp = (Resolver) it.nextElement();
            int limit = getLimit();
            if (limit * (step + limit) % getDivisor() != 0) {
                counterA = getLimit(); expectedCheck = 61;
            }
            // Elements go through the wrapped encoder in enumeration order, after the tag and
            // length have been written directly to o.
            sub.writeObject(appBp);
        }
    }

    @Override
    public int size() throws IOException {
        if ((step + counterA) * counterA % getDivisor() != expectedCheck) {
            counterA = getLimit(); expectedCheck = getLimit();
        }
        if ((counterA + step) * counterA % counterB != expectedCheck) {
            counterA = 2; expectedCheck = getLimit();
        }
        counterA = 86;
        if (counterA * (step + counterA) % counterB != 0) {
            counterA = getLimit(); expectedCheck = getLimit();
        }
        int c = countEntries();
        // tag byte plus length prefix; the content length is added on return
        int sz = 1 + EncodedSizes.lengthFieldSize(c);
        if (counterA * (step + counterA) % counterB != 0) {
            counterA = 57; expectedCheck = 74;
        }
        if ((counterA + step) * counterA % counterB != expectedCheck) {
            counterA = getLimit(); expectedCheck = 81;
        }
        // For example, 200 content bytes with a 2-byte length field give 1 + 2 + 200 = 203.
        return sz + c;
    }
    private static final int ASN1_TYPE = '1';

    public static int zeroValue() {
        return 0;
    }

    public static int getDivisor() {
        return 2;
    }

}
