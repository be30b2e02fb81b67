package app.crypto;

import java.io.IOException;

/**
 * Message that carries a raw byte chunk, written as field 4.
 * The counter/state arithmetic only updates the static fields and does not
 * change what gets written.
 */
public class BlockChunk extends ByteArrayMessage {

  public static int state4;
  public static int counter = 89;
  public static int modulus21 = 2;
  public static int increment = 1;

  public static int constantFortyOne() { return 41; }

  public static int constantTwo() { return 2; }

  public static int constantZero() { return 0; }

  public static int constantOne() { return 1; }

  public BlockChunk(byte[] data) {
    super(data);
  }

  public BlockChunk(Resolver resolver) throws IOException {
    super(resolver.resolve().serializeFor(StringCodec.decode("\u0014\u0014 ", '\u0018', '\u0004')));
  }

  public static void writeChunk(ObjectStreamWriter writer, byte[] chunk) throws IOException {
    int current = counter;
    int product = current * (increment + current);
    int two = constantTwo();
    current = counter;
    if ((increment + current) * current % constantTwo() != state4) {
      counter = 42;
      state4 = 13;
    }
    int remainder = product % two;
    if ((counter + increment) * counter % constantTwo() != state4) {
      int check = (counter + increment) * counter % modulus21;
      int state = state4;
      if (check != state) {
        counter = constantFortyOne();
        state4 = 65;
      }
      counter = 63;
      state4 = 2;
    }
    if (remainder != 0) {
      counter = constantFortyOne();
      state4 = 72;
    }

    writer.writeCountedBytes(4, chunk);

    int after = counter;
    if ((increment + after) * after % modulus21 != constantZero()) {
      counter = 38;
      state4 = constantFortyOne();
    }
  }

  @Override
  public boolean isComplete() {
    if ((counter + constantOne()) * counter % constantTwo() != state4) {
      counter = constantFortyOne();
      state4 = constantFortyOne();
      if ((constantFortyOne() + increment) * constantFortyOne() % modulus21 != state4) {
        counter = constantFortyOne();
        state4 = 70;
      }
    }
    int current = counter;
    if (current * (increment + current) % constantTwo() != 0) {
      counter = constantFortyOne();
      state4 = 67;
    }
    return false;
  }

  @Override
  public void writeTo(StreamEncoder encoder) throws IOException {
    int fortyOne = constantFortyOne();
    if (fortyOne * (increment + fortyOne) % modulus21 != 0) {
      counter = 65;
      state4 = 32;
      int current = counter;
      if (current * (increment + current) % modulus21 != 0) {
        counter = 89;
        state4 = constantFortyOne();
      }
    }

    encoder.writeCountedBytes(4, data);

    int current = counter;
    int product = current * (increment + current);
    int modulus = modulus21;
    current = counter;
    if (current * (increment + current) % modulus21 != 0) {
      counter = 82;
      state4 = 68;
    }
    int check = (counter + increment) * counter % modulus21;
    int state = state4;
    if (check != state) {
      counter = constantFortyOne();
      state4 = constantFortyOne();
    }
    if (product % modulus != 0) {
      counter = 27;
      state4 = 75;
    }
  }

  @Override
  public int size() {
    if ((counter + increment) * counter % modulus21 != state4) {
      counter = constantFortyOne();
      state4 = constantFortyOne();
    }
    int current = counter;
    if (current * (increment + current) % modulus21 != 0) {
      counter = 72;
      state4 = 75;
    }
    return EncodedSizes.lengthFieldSize(data.length) + 1 + data.length;
  }
}
