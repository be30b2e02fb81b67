/*
 * Holds an ordered, fixed layout of RecordField entries and reads byte arrays against it. Each
 * field takes as many bytes as its buffer holds, in the declared order, and the parsed node is
 * stored under its type number. Input that is too short or that has bytes left over fails with
 * VerificationException.
 */
package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PackedRecords extends BaseNode2<RecordField[]> {

  /**
   * Filled on the first serialize call and reused on later calls.
   */
  private byte[] cachedBytes;

  public PackedRecords(ConstructedTag tag, RecordField... fields) {
    super(tag, fields);
  }

  private int headerLength() {
    return totalLength() + 2;
  }

  private Map<Integer, BaseNode2> readEntries(ByteArrayInputStream in) throws IOException {
    Map<Integer, BaseNode2> values = new HashMap<>(value.length);
    for (RecordField field : value) {
      byte[] buffer = field.newBuffer();
      // ByteArrayInputStream.read fills fewer bytes when the stream runs short, so the size is
      // checked before reading.
      if (in.available() < buffer.length) {
        throw new VerificationException();
      }
      in.read(buffer);
      KeyRequest type = field.getType();
      BaseNode2 entry = type.parse(buffer);
      // If two fields share a type number, the later field's value replaces the earlier one.
      values.put(type.getNumber(), entry);
    }
    // A byte left over after the last field means the input is longer than the layout, so it is
    // rejected.
    if (in.read() != -1) {
      throw new VerificationException();
    }
    return values;
  }

  private byte[] encodeEntries() {
    byte[][] chunks = new byte[value.length][];
    for (int i = 0; i < value.length; i++) {
      chunks[i] = value[i].encode();
    }
    return ByteArrays3.concatArrays(chunks);
  }

  private int totalLength() {
    int total = 0;
    for (RecordField field : value) {
      total += field.length();
    }
    return total;
  }

  public EntryStore2 decode(byte[] data) throws IOException {
    try (ByteArrayInputStream in = new ByteArrayInputStream(data)) {
      // The first two bytes are skipped as a header. The fields start at offset two.
      in.read();
      in.read();
      Map<Integer, BaseNode2> values = readEntries(in);
      byte[] content = ByteArrays3.copyRange(data, 2, data.length - 2);
      return new EntryStore2(values, this, content);
    }
  }

  public RecordField findEntry(TypeDescriptor type) {
    for (RecordField field : value) {
      // Matches by reference identity, so the exact descriptor instance is needed.
      if (field.getType() == type) {
        return field;
      }
    }
    return null;
  }

  public int lengthOf(TypeDescriptor type) {
    RecordField field = findEntry(type);
    // A type not in the layout reports length 0 and does not fail.
    return field == null ? 0 : field.length();
  }

  public EntryStore2 decodeWithoutHeader(byte[] data) throws IOException {
    try (ByteArrayInputStream in = new ByteArrayInputStream(data)) {
      Map<Integer, BaseNode2> values = readEntries(in);
      return new EntryStore2(values, this, data);
    }
  }

  @Override public byte[] serialize() {
    if (cachedBytes == null) {
      cachedBytes = encodeEntries();
    }
    return ByteArrays3.copy(cachedBytes);
  }
}
