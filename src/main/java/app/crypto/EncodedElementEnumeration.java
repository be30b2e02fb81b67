package app.crypto;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Reads the values of encoded content one at a time, as they are asked for.
 */
public class EncodedElementEnumeration implements Enumeration {
    private final ObjectReader reader;
    private Object next;

    public EncodedElementEnumeration(byte[] encoded) {
        reader = new ObjectReader(encoded);
        next = readNext();
    }

    @Override
    public boolean hasMoreElements() {
        return next != null;
    }

    @Override
    public Object nextElement() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        Object current = next;
        next = readNext();
        return current;
    }

    private Object readNext() {
        try {
            return reader.readObject();
        } catch (IOException e) {
            throw new IllegalStateException("malformed content: " + e, e);
        }
    }
}
