/*
 * Pairs a header with a byte payload, cloning the array when stored and when read, so no caller
 * shares it.
 */
package app.crypto;

public class Envelope2 {
   private final EnvelopeHeader header;
   private final byte[] data;

   public Envelope2(EnvelopeHeader header, byte[] data) {
      this.header = header;
      this.data = data.clone();
   }

   public EnvelopeHeader getHeader() {
      return this.header;
   }

   public byte[] getData() {
      return this.data.clone();
   }
}
