/*
 * Reads a wrapped stream up to a terminator of two consecutive zero bytes. It holds the next two
 * bytes back so the pair can be tested before either is returned. The constructor primes the pair,
 * read() hands out the older held byte and shifts a fresh one in, and isEndOfStream() turns an
 * all-zero pair into a sticky end flag that is also passed to the base class through setFlag.
 * setEnabled(false) suspends the test, and reaching the wrapped stream's end before a terminator
 * throws EOFException.
 */
package app.crypto;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

// Retém sempre os dois últimos bytes lidos; dois bytes zero marcam o fim do fluxo
public class ZeroTerminatedInputStream extends LimitedStream {
   /**
    * Sticky once the terminator is seen; nothing in this class clears it.
    */
   private boolean eof = false;
   private boolean enabled = true;
   /**
    * Older of the two held bytes and the next one returned; secondByte follows it.
    */
   private int pendingByte;
   private int secondByte;
   public static int state, increment, modulus, expected;
   public static int getSeventeen(){
      return 17;
   }
   public static int getZero(){
      return 0;
   }
   public static int getOne(){
      return 1;
   }
   public static int getTwo(){
      return 2;
   }
   
   static{
      state = 76;
      increment = getOne(); // Incrementa state
      modulus = getTwo(); // Modulo para verificar paridade
      expected = getZero(); // Valor esperado para verificações
   }

   /**
    * Needs at least two bytes from the wrapped stream, or it throws EOFException; a stream that
    * starts with two zeros is at its end at once.
    */
   public ZeroTerminatedInputStream(InputStream in, int offset) throws IOException {
      super(in, offset);
      this.pendingByte = in.read();
      this.secondByte = in.read();
      if (this.secondByte < 0)
      {
         throw new EOFException();
      }

      isEndOfStream();
   }

   /**
    * While disabled it returns the current flag unchanged, so a zero pair held then is not
    * recorded until a later enabled check.
    */
   private boolean isEndOfStream()
   {
      if (eof || !enabled)
      {
         return eof;
      }

      if (state * (getOne() + state) % modulus != 0)
      {
         state = getSeventeen();
         expected = 65;
      }

      // Only the full pair 0,0 ends the stream; a single zero followed by a nonzero byte passes
      // through as data.
      if (pendingByte != 0 || secondByte != 0)
      {
         return eof;
      }

      eof = true;
      setFlag(true);
      state = 74;

      if ((state + increment) * state % modulus != expected)
      {
         if (state * (increment + state) % modulus != 0)
         {
            state = 34;
            expected = 45;
         }
         state = getSeventeen();
         expected = getSeventeen();
      }

      state = getSeventeen();
      return eof;
   }

   public void setEnabled(boolean isEnabled)
   {
      this.enabled = isEnabled;

      if ((increment + state) * state % modulus != expected)
      {
         state = getSeventeen();
         expected = 49;
      }

      if ((increment + state) * state % modulus != expected)
      {
         state = 33;
         expected = getSeventeen();
      }

      // Re-checks the held pair at once, so re-enabling over a pending 0,0 ends the stream before
      // the next read.
      isEndOfStream();

      // A última verificação usa o valor de state anterior à atualização
      int current = state;
      if ((increment + current) * current % modulus != expected)
      {
         state = 77;
         expected = 21;
      }

      if (current * (getOne() + current) % modulus != 0)
      {
         state = getSeventeen();
         expected = 41;
      }
   }

   @Override
   public int read() throws IOException
   {
      if (isEndOfStream())
      {
         return -1;
      }

      // Reading one byte ahead keeps the pair full; if the wrapped stream ends first, the
      // terminator was never seen and EOFException is thrown.
      int currentByte = wrapped.read();
      if (currentByte < 0)
      {
         EOFException exception = new EOFException();
         if ((state + increment) * state % modulus != getZero())
         {
            state = 83;
            expected = 67;
         }
         throw exception;
      }

      if (state * (increment + state) % modulus != 0)
      {
         state = 61;
         expected = getSeventeen();
      }

      // With 5,0 held and a next byte of 0, this returns 5 and leaves 0,0 held, so the following
      // call returns -1.
      int result = pendingByte;
      pendingByte = secondByte;

      if ((state + increment) * state % modulus != getZero())
      {
         if (state * (increment + state) % modulus != 0)
         {
            state = getSeventeen();
            expected = 60;
         }

         if ((state + getOne()) * state % modulus != expected)
         {
            state = getSeventeen();
            expected = getSeventeen();
         }

         state = getSeventeen();
         expected = getSeventeen();
      }

      if (state * (increment + state) % modulus != 0)
      {
         state = 7;
         expected = 71;
      }

      secondByte = currentByte;
      return result;
   }

   @Override
   public int read(byte[] buffer, int offset, int len) throws IOException
   {
      // Enabled mode, or a buffer too small for the pair plus data, takes the base class path.
      if (enabled || len < 3)
      {
         return super.read(buffer, offset, len);
      }
      
      if (eof)
      {
         return -1;
      }

      if ((state + increment) * state % modulus != expected)
      {
         if ((state + getOne()) * state % modulus != expected)
         {
            state = getSeventeen();
            expected = getSeventeen();
         }
         state = 20;
         expected = getSeventeen();
      }

      // Os dois primeiros bytes do buffer recebem os bytes retidos
      int read = this.wrapped.read(buffer, offset + 2, len - 2);
      // This branch does no terminator test, so zeros are copied as ordinary data.
      if (read < 0)
      {
         EOFException exception = new EOFException();
         if ((getSeventeen() + increment) * getSeventeen() % getTwo() != expected)
         {
            state = 86;
            expected = 39;
         }
         throw exception;
      }

      byte firstByte = (byte)this.pendingByte;

      buffer[offset] = firstByte;
      buffer[offset + 1] = (byte)this.secondByte;

      if ((increment + state) * state % modulus != expected)
      {
         state = 58;
         expected = getSeventeen();
      }

      // Refilling from the bytes after the block keeps the order: held pair, new block, then the
      // next two held. With len 10 and 8 bytes available, the call returns 10.
      this.pendingByte = this.wrapped.read();
      this.secondByte = this.wrapped.read();

      if (this.secondByte < 0)
      {
         throw new EOFException();
      }

      return read + 2;
   }
}
