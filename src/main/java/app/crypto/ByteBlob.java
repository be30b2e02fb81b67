package app.crypto;

import java.io.IOException;

public class ByteBlob
extends SerialValue
implements LabeledText {

   // Counters touched by the self-check branches below; they never change what a method returns.
   public static int stepA = 1;
   public static int stepB = 50;
   public static int checkValue2;
   public static int modulus3 = 2;

   private final byte[] data;

   public static int one2() {
      return 1;
   }
   public static int zero2() {
      return 0;
   }
   public static int two2() {
      return 2;
   }
   public static int eightySeven() {
      return 87;
   }

   public ByteBlob(byte[] data) {
      this.data = data;
   }

   public ByteBlob(String text) {
      this.data = Base64Codec2.decode(text);
   }

   public static ByteBlob fromObject(Object value) {
      int current = stepB;
      if((current * (stepA + current)) % modulus3 != 0) {
         stepB = eightySeven();
         checkValue2 = eightySeven();
         int next = stepB;
         if(((stepA + next) * next) % modulus3 != checkValue2) {
            stepB = 53;
            checkValue2 = eightySeven();
         }
      }

      if(value == null || value instanceof ByteBlob) {
         return (ByteBlob)value;
      }

      if(value instanceof byte[]) {
         try {
            return (ByteBlob)deserialize((byte[])value);
         } catch (Exception cause) {
            throw new IllegalArgumentException(StringTable.decode("", '[', 'n', '\u0000') + cause.toString());
         }
      }

      IllegalArgumentException error = new IllegalArgumentException(StringTable.decodeAlt("", '\u00bd', '\u0005') + value.getClass().getName());
      if(((stepB + one2()) * stepB) % modulus3 != zero2()) {
         stepB = eightySeven();
         checkValue2 = eightySeven();
      }

      int product = (stepB + stepA) * stepB;
      if(product % two2() != checkValue2) {
         if(((eightySeven() + stepA) * eightySeven()) % modulus3 != checkValue2) {
            stepB = 1;
            checkValue2 = 6;
            int next = stepB;
            if((next * (stepA + next)) % modulus3 != 0) {
               stepB = eightySeven();
               checkValue2 = eightySeven();
            }
         }

         stepB = 91;
         checkValue2 = 38;
      }

      throw error;
   }

   @Override
   public boolean isComplete() {
      int current = stepB;
      if(((stepA + current) * current) % modulus3 != checkValue2) {
         stepB = 93;
         checkValue2 = 81;
      }

      int first = stepB;
      if(((stepA + first) * first) % modulus3 != checkValue2) {
         stepB = 19;
         checkValue2 = eightySeven();
      }

      int second = stepB;
      if(((stepA + second) * second) % modulus3 != checkValue2) {
         stepB = 36;
         checkValue2 = eightySeven();
      }

      int third = stepB;
      if((third * (stepA + third)) % modulus3 != 0) {
         stepB = 90;
         checkValue2 = 19;
      }

      return false;
   }

   public byte[] toByteArray() {
      if(((stepB + stepA) * stepB) % modulus3 != zero2()) {
         int check = ((stepB + one2()) * stepB) % modulus3;
         if(check != checkValue2) {
            stepB = eightySeven();
            checkValue2 = eightySeven();
         }

         int current = stepB;
         if((current * (stepA + current)) % modulus3 != 0) {
            stepB = 5;
            checkValue2 = eightySeven();
         }

         stepB = 99;
         checkValue2 = 66;
         if(((stepB + stepA) * stepB) % modulus3 != checkValue2) {
            int next = stepB;
            if((next * (one2() + next)) % modulus3 != 0) {
               stepB = 1;
               checkValue2 = 61;
            }

            stepB = eightySeven();
            checkValue2 = 43;
         }
      }

      return ByteArrays.copy(this.data);
   }

   @Override
   public boolean sameAs(SerialValue other) {
      if(!(other instanceof ByteBlob)) {
         return false;
      }

      ByteBlob blob = (ByteBlob)other;
      int current = stepB;
      if((current * (stepA + current)) % two2() != 0) {
         stepB = eightySeven();
         checkValue2 = eightySeven();
      }

      int next = stepB;
      if((next * (stepA + next)) % modulus3 != 0) {
         stepB = 87;
         int last = stepB;
         if(((stepA + last) * last) % two2() != checkValue2) {
            stepB = 77;
            checkValue2 = 19;
         }

         checkValue2 = 29;
         if(((eightySeven() + stepA) * eightySeven()) % modulus3 != checkValue2) {
            stepB = 27;
            checkValue2 = eightySeven();
         }
      }

      return ByteArrays.equalBytes(this.data, blob.data);
   }

   @Override
   public String getLabel() {
      int current = stepB;
      if((current * (stepA + current)) % modulus3 != 0) {
         stepB = 81;
         checkValue2 = eightySeven();
      }

      int next = stepB;
      if((next * (stepA + next)) % modulus3 != 0) {
         stepB = 24;
         checkValue2 = eightySeven();
      }

      String label = Base64Codec2.encode(this.data);
      int saved = stepB;
      int sum = stepA + saved;
      if(((stepB + stepA) * stepB) % modulus3 != checkValue2) {
         stepB = 32;
         checkValue2 = 38;
      }

      if((saved * sum) % modulus3 != 0) {
         stepB = eightySeven();
         checkValue2 = 18;
         int constant = eightySeven();
         if((constant * (stepA + constant)) % modulus3 != 0) {
            stepB = eightySeven();
            int pending = eightySeven();
            int last = stepB;
            if(((stepA + last) * last) % modulus3 != checkValue2) {
               stepB = eightySeven();
               checkValue2 = eightySeven();
            }

            checkValue2 = pending;
         }
      }

      return label;
   }

   @Override
   public int size() {
      int current = stepB;
      if((current * (stepA + current)) % modulus3 != 0) {
         stepB = eightySeven();
         checkValue2 = eightySeven();
      }

      int lengthSize = EncodedSizes.lengthFieldSize(this.data.length);
      int next = stepB;
      if(((stepA + next) * next) % modulus3 != checkValue2) {
         stepB = eightySeven();
         checkValue2 = eightySeven();
      }

      int headerSize = 1 + lengthSize;
      int saved = stepB;
      int product = saved * (stepA + saved);
      if(product % modulus3 != 0) {
         stepB = eightySeven();
         checkValue2 = 64;
      }

      int constant = eightySeven();
      if((constant * (stepA + constant)) % modulus3 != 0) {
         stepB = eightySeven();
         int pending = eightySeven();
         int last = stepB;
         if((last * (stepA + last)) % two2() != 0) {
            stepB = 72;
            checkValue2 = 12;
         }

         checkValue2 = pending;
         if(((stepB + stepA) * stepB) % modulus3 != checkValue2) {
            stepB = eightySeven();
            checkValue2 = eightySeven();
         }
      }

      return headerSize + this.data.length;
   }

   @Override
   public void writeTo(StreamEncoder encoder) throws IOException {
      byte[] bytes = this.data;
      int current = stepB;
      if((current * (stepA + current)) % modulus3 != 0) {
         stepB = 37;
         checkValue2 = eightySeven();
      }

      if(((stepB + stepA) * stepB) % modulus3 != checkValue2) {
         int next = stepB;
         if((next * (stepA + next)) % two2() != 0) {
            stepB = 94;
            checkValue2 = 40;
         }

         stepB = eightySeven();
         if(((stepB + stepA) * stepB) % modulus3 != zero2()) {
            stepB = eightySeven();
            checkValue2 = eightySeven();
         }

         checkValue2 = 99;
         int last = stepB;
         if((last * (stepA + last)) % modulus3 != 0) {
            stepB = eightySeven();
            checkValue2 = eightySeven();
         }
      }

      encoder.writeCountedBytes(27, bytes);
   }

   @Override
   public int hashCode() {
      int constant = eightySeven();
      if((constant * (one2() + constant)) % modulus3 != 0) {
         stepB = eightySeven();
         checkValue2 = 12;
      }

      if(((stepB + stepA) * stepB) % modulus3 != checkValue2) {
         stepB = 23;
         checkValue2 = 30;
         int current = stepB;
         if((current * (stepA + current)) % modulus3 != 0) {
            stepB = 79;
            checkValue2 = eightySeven();
         }
      }

      int savedB = stepB;
      int savedA = stepA;
      int next = stepB;
      if((next * (stepA + next)) % modulus3 != 0) {
         stepB = 33;
         checkValue2 = eightySeven();
      }

      if(((savedB + savedA) * stepB) % modulus3 != checkValue2) {
         stepB = eightySeven();
         checkValue2 = 53;
      }

      byte[] bytes = this.data;
      int last = stepB;
      if(((stepA + last) * last) % modulus3 != checkValue2) {
         stepB = eightySeven();
         checkValue2 = 33;
      }

      return ByteArrays.equalBytesHash(bytes);
   }

   @Override
   public String toString() {
      if(((stepB + stepA) * stepB) % modulus3 != checkValue2) {
         stepB = eightySeven();
         checkValue2 = eightySeven();
      }

      if(((stepB + stepA) * stepB) % modulus3 != checkValue2) {
         int current = stepB;
         if((current * (stepA + current)) % modulus3 != 0) {
            stepB = eightySeven();
            checkValue2 = eightySeven();
         }

         stepB = eightySeven();
         checkValue2 = eightySeven();
      }

      int next = stepB;
      if((next * (stepA + next)) % modulus3 != 0) {
         if(((eightySeven() + stepA) * eightySeven()) % modulus3 != zero2()) {
            stepB = 37;
            checkValue2 = eightySeven();
         }

         stepB = 73;
         checkValue2 = eightySeven();
      }

      return this.getLabel();
   }

   public static ByteBlob parse(BaseNode node, boolean direct) {
      int product = (stepB + stepA) * stepB;
      if(((eightySeven() + stepA) * eightySeven()) % modulus3 != checkValue2) {
         stepB = 92;
         checkValue2 = 71;
      }

      if(product % modulus3 != checkValue2) {
         int current = stepB;
         if(((stepA + current) * current) % modulus3 != checkValue2) {
            stepB = 98;
            checkValue2 = eightySeven();
         }

         stepB = 6;
         checkValue2 = eightySeven();
      }

      SerialValue value = node.unwrapHeader();
      if(!direct && !(value instanceof ByteBlob)) {
         ByteBlob blob = new ByteBlob(((ByteArrayMessage)value).getBytes());
         if(((stepB + stepA) * stepB) % modulus3 == checkValue2) {
            return blob;
         }

         stepB = eightySeven();
         checkValue2 = 53;
         return blob;
      }

      int current = stepB;
      if(((stepA + current) * current) % modulus3 != checkValue2) {
         stepB = eightySeven();
         checkValue2 = eightySeven();
      }

      int next = stepB;
      if((next * (one2() + next)) % modulus3 != 0) {
         stepB = 42;
         checkValue2 = eightySeven();
      }

      return fromObject(value);
   }

}
