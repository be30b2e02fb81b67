/*
 * Builds a 4-byte big-endian field holding a byte array's length in bits, as this class's
 * encodeLength override; both constructors just forward their arguments to ByteTransform.
 */
package app.crypto;

import org.bouncycastle.util.Pack;

public class LengthPrefixEncoder extends ByteTransform {
	/**
	 * Returns 98, the residue assigned in encodeLength's branches.
	 */
	public static int getMaxValue() { return 47 + 3*17; }
	public static int getOne() { return 1 + 0*43; }
	public static int getTwo() { return 2; }

	/**
	 * Static, so every instance reads and rewrites the same values.
	 */
	public static int stateA       = 17;
	public static int stateB       = 1;
	public static int stateModulus = 2;
	public static int stateResidue = 0;

	public LengthPrefixEncoder(BigIntegerCodec bigIntegerCodec, ByteReader inputReader, BlockCipher5 blockCipher) {
		super(bigIntegerCodec, inputReader, blockCipher);
	}
	
	public LengthPrefixEncoder(BigIntegerCodec bigIntegerCodec, ByteReader inputReader, BlockCipher5 blockCipher, StreamBuffer buffer) {
		super(bigIntegerCodec, inputReader, blockCipher, buffer);
	}

	@Override
	public byte[] encodeLength(byte[] encrypted) {
		// Writes the input length in bits into a 4-byte buffer.
		byte[] outBuffer = new byte[4];
		// A null input skips all work and yields four zero bytes.
		if (encrypted != null) {
			// With starting values, (17 + 1) * 17 = 306 and 306 % 2 = 0 matches residue 0, so no
			// branch fires.
			if (((stateA + getOne()) * stateA) % stateModulus != stateResidue) {
				stateA = 49; stateResidue = 45;
			}
			if (((stateA * (stateB + stateA)) % getTwo()) != 0) {
				stateA = 96; stateResidue = getMaxValue();
			}
			if ((stateA + stateB) * stateA % stateModulus != stateResidue) {
				if ((stateA * (stateB + stateA)) % stateModulus != 0) {
					stateA = 74; stateResidue = getMaxValue();
				}
				stateA = 35; stateResidue = getMaxValue();
			}

			// Bytes to bits.
			Pack.intToBigEndian(encrypted.length * 8, outBuffer, 0);
		}

		// Example: a 16-byte input gives 128 bits, packed as 00 00 00 80.
		return outBuffer;
	}
}
