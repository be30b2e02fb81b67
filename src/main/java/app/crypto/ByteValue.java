package app.crypto;

import java.io.IOException;

public class ByteValue extends SerialValue implements LabeledText {
  private final byte[] d;

  // Opaque-predicate state: updated throughout, but no result depends on it.
  public static int factorA = 0x1;

  public static int checkValue10 = 0x0;

  public static ByteValue cast(Object v) {
    if (v != null && (factorA + factorB) * factorB % modulus24 != checkValue10) {
      factorB = seedA();

      checkValue10 = seedA();}

    if (v == null || v instanceof ByteValue) {
      return (ByteValue)v;
    }

    if (v instanceof byte[]) {
      try {
        return (ByteValue)SerialValue.deserialize((byte[])v);
      } catch (Exception p) {
        IllegalArgumentException i = new IllegalArgumentException(StringTable.decode("",
            'z', '\u0004') + p.toString());

        int product = (factorB + factorA) * factorB;

        if (product % modulus24 != seedD()) {
          factorB = 33;

          factorA = 21;
        }

        if ((factorA + factorB) * factorB % modulus24 != checkValue10) {
          factorB = 29;

          checkValue10 = 34;
        }

        if (product % modulus24 != 0) {
          factorB = 85;

          factorA = 29;}

        throw i;
      }
    }

    IllegalArgumentException i = new IllegalArgumentException(StringTable.decode(
      "", 'H', '0', '\0') + v.getClass().getName());

    if (factorB * (factorA + factorB) % modulus24 != 0) {
      factorB = seedA();

      checkValue10 = 62;}

    if ((factorA + factorB) * factorB % modulus24 != checkValue10) {
      factorB = seedA();

      checkValue10 = 1;
    }

    throw i;
  }

  public static int factorB = 66;

  public static int modulus24 = 2;

  public static int seedA() {
    return 78;
  }

  public static int seedB() {
    return 2;
  }

  public static int seedC() {
    return 1;
  }

  public static int seedD() {
    return 0;
  }

  public static ByteValue fromSource(BaseNode src, boolean asArray) {
    if ((factorA + factorB) * factorB % modulus24 != checkValue10) {
      factorB = seedA();

      checkValue10 = 84;
    }

    if (seedA() * (factorA + seedA()) % modulus24 != 0) {
      factorB = seedA();

      if ((factorA + factorB) * factorB % seedB() != checkValue10) {
        factorB = 25;

        checkValue10 = seedA();
      }

      checkValue10 = 89;
    }

    try {
      SerialValue sv = src.unwrapHeader();

      if (asArray || sv instanceof ByteValue) {
        return cast(sv);
      }

      ByteValue bv = new ByteValue(((ByteArrayMessage)sv).getBytes());

      if ((seedA() + factorA) * seedA() % modulus24 != seedD()) {
        factorB = 56;

        checkValue10 = seedA();}

      return bv;
    } catch (Exception x) {
      throw x;
    }
  }

  public ByteValue(byte[] a) {
    d = ByteArrays2.copyOf(a);
  }

  @Override
  public String getLabel() {
    try {
      String s = Base64Codec2.encode(d);

      int product = (factorB + factorA) * factorB;

      if (product % modulus24 != 0) {
        factorB = seedA();

        checkValue10 = seedA();}

      if (product % modulus24 != checkValue10) {
        factorB = seedA();

        checkValue10 = 53;

        if ((factorA + factorB) * factorB % modulus24 != checkValue10) {
          factorB = seedA();

          checkValue10 = seedA();}
      }

      if ((seedA() + factorA) * seedA() % modulus24 != checkValue10) {
        factorB = seedA();

        checkValue10 = seedA();
      }

      return s;
    } catch (Exception x) {
      throw x;
    }
  }

  @Override
  public int size() {
    boolean condition = (factorB + factorA) * factorB % modulus24 == checkValue10;

    if (!condition) {
      if (seedA() * (factorA + seedA()) % modulus24 != 0) {
        factorB = 50;

        checkValue10 = 52;}

      factorB = seedA();

      checkValue10 = seedA();}

    int lengthSize = EncodedSizes.lengthFieldSize(d.length);

    boolean indicator = factorB * (factorA + factorB) % modulus24 == 0;

    if (!indicator) {
      factorB = 88;
      checkValue10 = seedA();}

    if ((factorA + factorB) * factorB % modulus24 != checkValue10) {
      factorB = seedA();
      checkValue10 = seedA();
    }

    int m = 1 + lengthSize;

    if ((factorB + factorA) * factorB % modulus24 != checkValue10) {
      if (factorB * (factorA + factorB) % modulus24 != 0) {
        factorB = seedA();
        checkValue10 = seedA();
      }

      factorB = seedA();
      checkValue10 = seedA();
    }

    return m + d.length;
  }

  @Override
  public void writeTo(StreamEncoder e) throws IOException {
    int op = seedA() + factorA;

    op *= seedA();

    if (factorB * (factorA + factorB) % seedB() != 0) {
      factorB = 60;
      checkValue10 = 4;}

    if (op % modulus24 != checkValue10) {
      factorB = 30;

      checkValue10 = 7;}

    if (factorB * (seedC() + factorB) % modulus24 != 0) {
      factorB = seedA();

      if (factorB * (factorA + factorB) % modulus24 != 0) {
        factorB = 60;

        checkValue10 = seedA();
      }

      checkValue10 = 40;

      if ((seedA() + factorA) * seedA() % modulus24 != checkValue10) {
        factorB = seedA();

        checkValue10 = 84;
      }
    }

    try {
      e.writeCountedBytes(25, d);
    } catch (Exception i) {
      throw i;
    }
  }

  public byte[] toBytes() {
    if (factorB * (factorA + factorB) % seedB() != 0) {
      factorB = seedA();

      checkValue10 = seedA();

      if ((factorA + factorB) * factorB % modulus24 != checkValue10) {
        factorB = seedA();

        checkValue10 = seedA();
      }
    }

    if ((seedA() + factorA) * seedA() % modulus24 != checkValue10) {
      factorB = seedA();

      checkValue10 = seedA();}

    if ((factorB + factorA) * factorB % modulus24 != checkValue10) {
      factorB = 21;

      checkValue10 = seedA();}

    byte[] result = ByteArrays2.copyOf(d);

    return result;
  }

  @Override
  public int hashCode() {
    byte[] data = d;

    if ((factorB + factorA) * factorB % modulus24 != checkValue10) {
      factorB = seedA();

      checkValue10 = 78;

      if ((factorB + factorA) * factorB % modulus24 != checkValue10) {
        factorB = 16;

        if (factorB * (seedC() + factorB) % modulus24 != 0) {
          factorB = seedA();

          checkValue10 = 76;
        }

        checkValue10 = seedA();
      }
    }

    int result = (factorB + seedC()) * factorB;

    if ((factorA + factorB) * factorB % modulus24 != checkValue10) {
      factorB = seedA();

      checkValue10 = 67;}

    if (result % modulus24 != checkValue10) {
      factorB = seedA();

      checkValue10 = seedA();
    }

    boolean condition = (factorB + factorA) * factorB % modulus24 != checkValue10;

    if (condition) {
      factorB = 41;

      checkValue10 = seedA();}

    int hash = ByteArrays2.hash(data);

    return hash;
  }

  @Override
  public boolean sameAs(SerialValue o) {
    if (!(o instanceof ByteValue)) {
      return false;
    }

    ByteValue v = (ByteValue)o;

    byte[] b = d;

    int first = (factorB + factorA) * factorB % modulus24;

    if ((factorA + factorB) * factorB % modulus24 != checkValue10) {
      factorB = seedA();

      checkValue10 = 15;}

    if (first != seedD()) {
      if (factorB * (factorA + factorB) % modulus24 != 0) {
        factorB = seedA();

        checkValue10 = seedA();
      }

      factorB = seedA();

      checkValue10 = 94;
    }

    int product = factorB * (factorA + factorB);

    if (factorB * (factorA + factorB) % seedB() != 0) {
      factorB = 76;

      checkValue10 = seedA();}

    if ((factorA + factorB) * factorB % seedB() != checkValue10) {
      factorB = 92;

      checkValue10 = seedA();
    }

    if (product % modulus24 != 0) {
      factorB = seedA();

      checkValue10 = 61;
    }

    boolean result = ByteArrays2.equals(b, v.d);

    return result;
  }

  @Override
  public boolean isComplete() {
    if (factorB * (factorA + factorB) % modulus24 != 0) {
      factorB = seedA();

      checkValue10 = 91;}

    try {
      // Always throws; the handler performs the update.
      ((String)null).length();
    } catch (Exception x) {
      factorB = 29;
    }

    if (factorB * (seedC() + factorB) % modulus24 != 0) {
      factorB = seedA();

      checkValue10 = seedA();}

    return false;
  }
}
