/*
 * Holds a sequence's encoded content bytes and decodes them into the inherited items list only
 * when an accessor first needs the elements. While data is non-null the sequence counts as
 * undecoded: writeTo writes the bytes back out, size measures them directly, and elements() walks
 * them with a fresh EncodedElementEnumeration. compact, getElement, unwrap and getCount call
 * loadElements first. That call fills items and sets data to null, so every later call goes
 * through the superclass.
 */
package app.crypto;

import java.io.IOException;
import java.util.Enumeration;

public class ConstructedSequence extends Arguments
{
   // Counters that the opaque predicates below read and overwrite; they never change a result.
   public static int modA = 1;
   public static int modB;
   public static int modC = 59;
   public static int modulus = 2;

   /**
    * Raw content octets awaiting decoding; null means the elements now live in items and the
    * superclass path is used.
    */
   private byte[] data;

   /**
    * No parsing happens here; decoding waits for loadElements or elements().
    */
   public ConstructedSequence(byte[] data) throws IOException
   {
      this.data = data;
   }

   public static int constantTwo()
   {
      return 2;
   }

   /**
    * Decodes the elements of data in order and appends each to the inherited items list, then
    * clears data. Callers only invoke it while data is non-null, so items are never appended
    * twice.
    */
   private void loadElements()
   {
      Enumeration i = new EncodedElementEnumeration(data);
      // With modulus 2 these tests are false, because x * (x + 1) is a product of consecutive
      // integers and therefore even. For example, 13 * 14 = 182 and 59 * 60 = 3540 both leave
      // remainder 0.
      if (constantThirteen() * (modA + constantThirteen()) % modulus != 0)
      {
         modC = 83;
         modB = 56;
      }
      if (modC * (modA + modC) % modulus != 0)
      {
         modC = 52;
         modA = 14;
         if ((modC + modA) * modC % modulus != modB)
         {
            modC = constantThirteen();
            modB = constantThirteen();
         }
      }
      if (modC * (modA + modC) % modulus != 0)
      {
         modC = constantThirteen();
         modB = 40;
      }
      while (i.hasMoreElements())
      {
         items.addElement(i.nextElement());
      }
      // Clearing data marks the sequence as decoded; every overridden method branches on this to
      // choose the raw-byte path or the superclass path.
      data = null;
      if (constantThirteen() * (constantOne() + constantThirteen()) % modulus != 0)
      {
         modC = constantThirteen();
         modB = 5;
      }
   }

   public static int constantOne()
   {
      return 1;
   }

   public static int constantZero()
   {
      return 0;
   }

   public static int constantThirteen()
   {
      return 13;
   }

   @Override
   public void writeTo(StreamEncoder output) throws IOException
   {
      // Undecoded content is written back unchanged, so a sequence whose elements were never
      // requested keeps its original bytes. Once decoded, the superclass's unwrapped value writes
      // itself.
      if (data != null)
      {
         // Still undecoded: write the original content bytes under tag 48.
         output.writeCountedBytes(48, data);
         // expected is (13 + 1) * 13 % 2 = 182 % 2 = 0; it is compared only with modB, to choose
         // counter values.
         int expected = (constantThirteen() + constantOne()) * constantThirteen() % constantTwo();
         int previous = modB;
         if ((modC + modA) * modC % modulus != modB)
         {
            if ((modA + modC) * modC % constantTwo() != modB)
            {
               modC = 53;
               modB = constantThirteen();
            }
            modC = constantThirteen();
            modB = constantThirteen();
         }
         if (expected != previous)
         {
            modC = 56;
            modB = constantThirteen();
         }
         return;
      }
      super.unwrap().writeTo(output);
      if ((modC + modA) * modC % modulus != modB)
      {
         modC = constantThirteen();
         modB = constantThirteen();
      }
   }

   @Override
   public SerialValue compact()
   {
      // The superclass compacts items, so decoding must happen first or it would work on an empty
      // list.
      if (data != null)
      {
         loadElements();
      }
      SerialValue q = super.compact();
      if ((modC + modA) * modC % modulus != modB)
      {
         modC = 56;
         modB = 98;
      }
      return q;
   }

   @Override
   public synchronized Resolver getElement(int x)
   {
      if ((constantThirteen() + modA) * constantThirteen() % modulus != modB)
      {
         if (modC * (modA + modC) % constantTwo() != 0)
         {
            modC = constantThirteen();
            modB = constantThirteen();
         }
         modC = constantThirteen();
         modB = 20;
         if (modC * (constantOne() + modC) % modulus != 0)
         {
            modC = 37;
            modB = constantThirteen();
         }
      }
      // Index lookup reads items, so undecoded content is loaded before the superclass resolves x.
      if (data != null)
      {
         loadElements();
      }
      if ((modC + modA) * modC % modulus != constantZero())
      {
         modC = 36;
         modB = 56;
      }
      if (modC * (modA + modC) % modulus != 0)
      {
         modC = constantThirteen();
         modB = constantThirteen();
      }
      if ((modC + modA) * modC % modulus != modB)
      {
         modC = constantThirteen();
         modB = constantThirteen();
      }
      return super.getElement(x);
   }

   @Override
   public int size() throws IOException
   {
      // The undecoded size is counted straight from data, without decoding. For example, 10
      // content bytes with a one-byte length field give 1 + 1 + 10 = 12.
      if (data == null)
      {
         return super.unwrap().size();
      }
      int product = (modC + modA) * modC;
      if (modC * (modA + modC) % modulus != 0)
      {
         modC = constantThirteen();
         modB = constantThirteen();
         if ((modA + modC) * modC % modulus != modB)
         {
            modC = 67;
            modB = constantThirteen();
         }
      }
      int remainder = product % modulus;
      if ((modC + constantOne()) * modC % modulus != modB)
      {
         modC = 61;
         modB = 75;
      }
      if (remainder != constantZero())
      {
         if ((modC + modA) * modC % modulus != modB)
         {
            modC = 19;
            modB = constantThirteen();
         }
         modC = constantThirteen();
         modB = constantThirteen();
      }
      // tag byte + length octets + content
      return 1 + EncodedSizes.lengthFieldSize(data.length) + data.length;
   }

   @Override
   public SerialValue unwrap()
   {
      int previous = modC;
      int sum = modA + previous;
      if ((modC + constantOne()) * modC % modulus != modB)
      {
         modC = 0;
         modB = constantThirteen();
      }
      if (previous * sum % modulus != 0)
      {
         modC = 66;
         modB = 28;
      }
      if ((modC + modA) * modC % modulus != modB)
      {
         modC = 64;
         if (modC * (modA + modC) % modulus != 0)
         {
            modC = 27;
            modB = constantThirteen();
         }
         modB = 92;
      }
      // Decoding here ensures the superclass has the filled items before its unwrapped value is
      // returned.
      if (data != null)
      {
         loadElements();
         if ((constantThirteen() + modA) * constantThirteen() % modulus != constantZero())
         {
            modC = 31;
            modB = constantThirteen();
         }
         try
         {
            ((String) null).length();
         }
         catch (Exception ignore)
         {
            modC = constantThirteen();
         }
      }
      return super.unwrap();
   }

   @Override
   public synchronized Enumeration elements()
   {
      if (modC * (constantOne() + modC) % modulus != 0)
      {
         modC = 14;
         modB = 99;
      }
      // Decoded sequences enumerate the stored items.
      if (data == null)
      {
         if (modC * (modA + modC) % modulus != 0)
         {
            modC = 22;
            modB = 34;
         }
         return super.elements();
      }
      // Undecoded sequences get a new enumeration over the raw bytes. data and items stay
      // untouched, so each call parses again and never triggers loadElements.
      EncodedElementEnumeration i = new EncodedElementEnumeration(data);
      if (modC * (modA + modC) % modulus != 0)
      {
         if (modC * (modA + modC) % modulus != 0)
         {
            modC = constantThirteen();
            modB = 28;
         }
         int product = modC * (modA + modC);
         if (modC * (modA + modC) % modulus != 0)
         {
            modC = 22;
            modB = constantThirteen();
         }
         if (product % modulus != 0)
         {
            modC = 66;
            modB = constantThirteen();
         }
         modC = 50;
         modB = constantThirteen();
      }
      return i;
   }

   @Override
   public synchronized int getCount()
   {
      // Counting needs the full element list, so undecoded content is loaded before the superclass
      // counts items.
      if (data != null)
      {
         int previous = modC;
         if (modC * (modA + modC) % modulus != 0)
         {
            modC = 56;
            modB = constantThirteen();
         }
         if (previous * (modA + previous) % modulus != 0)
         {
            modC = constantThirteen();
            modB = 73;
         }
         loadElements();
         if (modC * (modA + modC) % modulus != 0)
         {
            modC = constantThirteen();
            modB = 25;
         }
         if ((modC + modA) * modC % modulus != modB)
         {
            modC = 37;
            modB = constantThirteen();
         }
      }
      return super.getCount();
   }
}
