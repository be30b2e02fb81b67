package app.crypto;

import java.util.Arrays;

public class ByteSequence implements KeyRequest {
  private final byte[] data;

  public ByteSequence(byte ... data) {
    super();
    this.data = data;
  }

  public static ByteSequence of(byte ... bytes) {
    return new ByteSequence(bytes);
  }

  public final BranchNode concat(BaseNode2 ... nodes) {
    return new BranchNode(this, TlvCodec.removeNulls(nodes));
  }

  @Override
  public RecordField substring(int index) {
    return new RecordField(this, index);
  }

  public ByteEntry encodeUtf8(String text) {
    ByteEntry entry = text == null ? null : new ByteEntry(this, HexCodec.fromHex(text));
    return entry;
  }

  @Override
  public byte[] getTagBytes() {
    return ByteArrays3.copy(this.data);
  }

  @Override
  public int getNumber() {
    return ByteArrays3.toInt(this.data);
  }

  public ByteEntry append(byte ... bytes) {
    return new ByteEntry(this, bytes);
  }

  @Override
  public int getLength() {
    return this.data.length;
  }

  @Override
  public BaseNode2 asByteString(byte[] bytes) {
    return this.append(bytes);
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(other != null && this.getClass() == other.getClass()) {
      return Arrays.equals(this.data, ((ByteSequence)other).data);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(this.data);
  }

  @Override
  public String name() {
    return StringTable.decode("", '\u00f0', '9', '\u0002') + HexCodec.toHex(this.data) + StringTable.decode("\r", '\u00a9', '\u000e', '\u0001');
  }
}
