package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

   public class SerialArray extends ByteArrayMessage
   {
      private ByteArrayMessage[] elements;

      private static final int CHUNK_SIZE = 1000;

      public SerialArray (byte[] bytes)
      {
         super (bytes);
      }

      /**
       * Create a SerialArray from a set/array of ByteArrayMessage objects.
       */
      public SerialArray (ByteArrayMessage[] elems)
      {
         super (serializeElements (elems));

         elements = elems;
      }

      /**
       * Create a SerialArray holding every object of the given sequence.
       */
      public static SerialArray fromSequence (Arguments seq)
      {
         ByteArrayMessage[] elems = new ByteArrayMessage[seq.getCount ()];
         Enumeration e = seq.elements ();
         int i = 0;

         while (e.hasMoreElements ())
         {
            elems[i] = (ByteArrayMessage)e.nextElement ();
            i++;
         }

         return new SerialArray (elems);
      }

      /**
       * Splits the raw bytes into chunks of at most CHUNK_SIZE bytes.
       */
      private Vector splitIntoChunks ()
      {
         Vector chunks = new Vector ();

         for (int i=0; i<data.length; i+=CHUNK_SIZE)
         {
            int end = (i + CHUNK_SIZE > data.length) ? data.length : i + CHUNK_SIZE;
            byte[] chunk = new byte[end - i];

            System.arraycopy (data, i, chunk, 0, chunk.length);
            chunks.addElement (new BlockChunk (chunk));
         }

         return chunks;
      }

      private static byte[] serializeElements (ByteArrayMessage[] elems)
      {
         ByteArrayOutputStream ostr = new ByteArrayOutputStream ();

         for (int i=0; i<elems.length; i++)
         {
            try
            {
               BlockChunk blk = (BlockChunk)elems[i];
               ostr.write (blk.getBytes());
            }
            catch (IOException e)
            {
               throw new IllegalArgumentException
                  (TextDecoder.decode ("", '\u00d2', '\u00b5', '\u0001') + e.toString());
            }
            catch (ClassCastException e)
            {
               throw new IllegalArgumentException
                  (elems[i].getClass().getName() +
                   TextDecoder.decodePair ("", '\u009b', '\u0003'));
            }
         }
         return ostr.toByteArray();
      }

      public static ByteArrayMessage[]getElements (SerialArray sarray)
      {
         return sarray.elements;
      }

      @Override
      public boolean isComplete ()
      {
         return true;
      }

      @Override
      public void writeTo (StreamEncoder str)
         throws IOException
      {
         // header bytes
         str.write (36);
         str.write (128);

         for (Enumeration e=enumerateElements(); e.hasMoreElements(); )
         {
            str.writeObject ((Resolver)e.nextElement());
         }
         // terminated by two zero bytes
         str.write (0);
         str.write (0);
      }

      @Override
      public byte[] getBytes()
      {
         return data;
      }

      public Enumeration enumerateElements()
      {
         if (elements != null)
         {
            class ElementEnumerator
               implements Enumeration
            {
               public int index = 0;

               @Override
               public boolean hasMoreElements()
               {
                  return (index >= getElements(SerialArray.this).length)? false: true;
               }

               @Override
               public Object nextElement()
               {
                  ByteArrayMessage[] elems = getElements(SerialArray.this);
                  return elems[index++];
               }
            }
            return new ElementEnumerator();
         }
         else
         {
            return splitIntoChunks().elements();
         }
      }

      /**
       * Two header bytes, the encoded elements and two trailing zero bytes.
       */
      @Override
      public int size()
         throws IOException
      {
         int length = 0;

         for (Enumeration e=enumerateElements(); e.hasMoreElements(); )
         {
            length += ((Resolver)e.nextElement()).resolve().size();
         }

         return length + 2 + 2;
      }
   }
