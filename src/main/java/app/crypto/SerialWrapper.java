package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An EXTERNAL value: optional direct reference, indirect reference and data value descriptor,
 * then the encoding, tagged with its kind.
 */
public class SerialWrapper extends SerialValue {

    private ObjectIdentifier directReference;
    private IntegerNode indirectReference;
    private SerialValue dataValueDescriptor;
    private final int encoding;
    private final SerialValue externalContent;

    public SerialWrapper(ItemList vector) {
        int offset = 0;
        SerialValue enc = elementAt(vector, offset);
        if (enc instanceof ObjectIdentifier) {
            directReference = (ObjectIdentifier) enc;
            enc = elementAt(vector, ++offset);
        }
        if (enc instanceof IntegerNode) {
            indirectReference = (IntegerNode) enc;
            enc = elementAt(vector, ++offset);
        }
        if (!(enc instanceof BaseNode)) {
            dataValueDescriptor = enc;
            enc = elementAt(vector, ++offset);
        }
        if (vector.size() != offset + 1) {
            throw new IllegalArgumentException("input vector too large");
        }
        if (!(enc instanceof BaseNode)) {
            throw new IllegalArgumentException("No tagged object found in vector. Structure doesn't seem to be of type External");
        }
        BaseNode obj = (BaseNode) enc;
        encoding = obj.count();
        if (encoding < 0 || encoding > 2) {
            throw new IllegalArgumentException("invalid encoding value: " + encoding);
        }
        externalContent = obj.unwrapHeader();
    }

    private static SerialValue elementAt(ItemList vector, int index) {
        if (vector.size() <= index) {
            throw new IllegalArgumentException("too few objects in input vector");
        }
        return vector.get(index).resolve();
    }

    private byte[] content() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (directReference != null) {
            out.write(directReference.compact().readBytes());
        }
        if (indirectReference != null) {
            out.write(indirectReference.compact().readBytes());
        }
        if (dataValueDescriptor != null) {
            out.write(dataValueDescriptor.compact().readBytes());
        }
        out.write(new BitCodec(true, encoding, externalContent).readBytes());
        return out.toByteArray();
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        out.writeTaggedBytes(0x20, 8, content());
    }

    @Override
    public int size() throws IOException {
        int length = content().length;
        return 1 + EncodedSizes.lengthFieldSize(length) + length;
    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean sameAs(SerialValue other) {
        if (!(other instanceof SerialWrapper)) {
            return false;
        }
        SerialWrapper that = (SerialWrapper) other;
        return same(directReference, that.directReference)
                && same(indirectReference, that.indirectReference)
                && same(dataValueDescriptor, that.dataValueDescriptor)
                && encoding == that.encoding
                && externalContent.equals(that.externalContent);
    }

    private static boolean same(SerialValue a, SerialValue b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        int ret = 0;
        if (directReference != null) {
            ret = directReference.hashCode();
        }
        if (indirectReference != null) {
            ret ^= indirectReference.hashCode();
        }
        if (dataValueDescriptor != null) {
            ret ^= dataValueDescriptor.hashCode();
        }
        return ret ^ externalContent.hashCode();
    }
}
