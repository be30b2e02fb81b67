package app.crypto;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Sequence written in the plain definite-length form, its elements in theirs.
 */
public class ArgumentsHolder extends Arguments {

    private int bodyLength = -1;

    public ArgumentsHolder() {
    }

    public ArgumentsHolder(Resolver item) {
        super(item);
    }

    public ArgumentsHolder(ItemList items) {
        super(items);
    }

    private int getBodyLength() throws IOException {
        if (bodyLength < 0) {
            int length = 0;
            for (Enumeration e = elements(); e.hasMoreElements(); ) {
                length += ((Resolver) e.nextElement()).resolve().unwrap().size();
            }
            bodyLength = length;
        }
        return bodyLength;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        StreamEncoder sub = out.wrapOutput();
        int length = getBodyLength();
        out.write(0x30);
        out.writeCount(length);
        for (Enumeration e = elements(); e.hasMoreElements(); ) {
            sub.writeObject((Resolver) e.nextElement());
        }
    }

    @Override
    public int size() throws IOException {
        int length = getBodyLength();
        return 1 + EncodedSizes.lengthFieldSize(length) + length;
    }
}
