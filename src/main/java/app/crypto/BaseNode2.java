package app.crypto;

public abstract class BaseNode2<T> {
    public final KeyRequest descriptor;
    public final T value;

    public abstract byte[] serialize();

    public BaseNode2(KeyRequest descriptor, T value) {
        Assertions.checkArgument(descriptor != null, StringTable.decode("", '\u00aa', '\u0005'));
        this.descriptor = descriptor;
        this.value = value;
    }

    public byte[] getEncodedValue() {
        return ByteArrays3.derPrefixed(new Object[]{serialize()});
    }

    public int getSerializedSize() {
        return this.descriptor.getLength() + getEncodedValue().length;
    }

    public String toHexString() {
        return HexCodec.toHex(computeHash());
    }

    public byte[] getSerializedBytes() {
        return ByteArrays3.derPrefixed(getSerializedSize());
    }

    public int getBodyLength() {
        return serialize().length;
    }

    public KeyRequest getDescriptor() {
        return this.descriptor;
    }

    public byte[] computeHash() {
        return ByteArrays3.concatArrays(this.descriptor.getTagBytes(), getEncodedValue());
    }

    public T getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaseNode2 node = (BaseNode2) o;
        KeyRequest keyRequest = this.descriptor;
        if (keyRequest == null ? node.descriptor != null : !keyRequest.equals(node.descriptor)) {
            return false;
        }
        T value = this.value;
        return value != null ? value.equals(node.value) : node.value == null;
    }

    @Override
    public int hashCode() {
        KeyRequest keyRequest = this.descriptor;
        int result = keyRequest != null ? keyRequest.hashCode() : 0;
        return (result * 31) + (this.value != null ? this.value.hashCode() : 0);
    }
}
