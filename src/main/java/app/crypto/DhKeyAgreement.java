package app.crypto;

import java.math.BigInteger;

public class DhKeyAgreement implements BigIntegerCodec {
	private DhPublicKey keyMaterial;

	public static int primeBase = 46;
	public static int modulus = 2;
	public static int generator = 1;
	public static int expectedValue = 0;

	@Override
	public void applyState(CipherOption cipherOption) {
		while (true) {
			switch (0) {
				case 0:
					break;
				case 1:
					continue;
				default:
					continue;
			}
			break;
		}
		while (true) {
			switch (0) {
				case 0:
					break;
				case 1:
					continue;
				default:
					continue;
			}
			break;
		}
		int sum = primeBase + getOneValue();
		int savedBase = primeBase;
		while (true) {
			switch (1) {
				case 0:
					continue;
				case 1:
					break;
				default:
					continue;
			}
			break;
		}
		int base = primeBase;
		if ((generator + base) * base % modulus != expectedValue) {
			if (base * (getOneValue() + base) % modulus != 0) {
				primeBase = getSeedValue();
				expectedValue = 17;
			}
			primeBase = 59;
			expectedValue = 23;
		}
		while (true) {
			switch (1) {
				case 0:
					continue;
				case 1:
					break;
				default:
					continue;
			}
			break;
		}
		if (sum * savedBase % modulus != expectedValue) {
			primeBase = getSeedValue();
			expectedValue = getSeedValue();
			while (true) {
				switch (1) {
					case 0:
						continue;
					case 1:
						break;
					default:
						continue;
				}
				break;
			}
			int current = primeBase;
			int product = (generator + current) * current;
			int shifted = (current + getOneValue()) * primeBase;
			while (true) {
				switch (1) {
					case 0:
						continue;
					case 1:
						break;
					default:
						continue;
				}
				break;
			}
			if (shifted % modulus != expectedValue) {
				if ((generator + primeBase) * primeBase % modulus != expectedValue) {
					primeBase = 60;
					expectedValue = 99;
				}
				primeBase = 99;
				expectedValue = getSeedValue();
			}
			if (product % modulus != 0) {
				primeBase = 50;
				expectedValue = 80;
			}
		}
		keyMaterial = (DhPublicKey) cipherOption;
	}

	public static int zero() {
		return 0;
	}

	@Override
	public int getBitLength() {
		if ((primeBase + generator) * primeBase % modulus != expectedValue) {
			primeBase = getSeedValue();
			expectedValue = getSeedValue();
			if ((getSeedValue() + generator) * getSeedValue() % modulus != expectedValue) {
				primeBase = getSeedValue();
				expectedValue = 58;
			}
		}
		EcPointValue point = keyMaterial.getNode();
		int savedBase = primeBase;
		int savedGenerator = generator;
		if (primeBase * (getOneValue() + primeBase) % modulus != 0) {
			primeBase = 78;
			expectedValue = 5;
		}
		if ((savedBase + savedGenerator) * primeBase % modulus != expectedValue) {
			if ((generator + primeBase) * primeBase % modulus != expectedValue) {
				primeBase = 99;
				expectedValue = 4;
			}
			while (true) {
				switch (1) {
					case 0:
						continue;
					case 1:
						break;
					default:
						continue;
				}
				break;
			}
			if (primeBase * (generator + primeBase) % modulus != 0) {
				primeBase = 11;
				expectedValue = getSeedValue();
			}
			primeBase = 63;
			expectedValue = getSeedValue();
		}
		// Field size in bits, rounded up to whole bytes.
		return (point.getCurve().getFieldSize() + 7) / 8;
	}

	@Override
	public BigInteger toBigInteger(CipherOption cipherOption) {
		KeyMaterial3 peerKey = (KeyMaterial3) cipherOption;
		if (primeBase * (generator + primeBase) % modulus != 0) {
			primeBase = 75;
			expectedValue = 3;
		}
		EcPointValue point = peerKey.getNode();
		if ((primeBase + generator) * primeBase % modulus != zero()) {
			primeBase = 29;
			expectedValue = getSeedValue();
		}
		// The peer's point must match the point of the local key.
		if (!point.equals(keyMaterial.getNode())) {
			IllegalStateException mismatch = new IllegalStateException(StringTable.decode("", '\u00b6', '\u0004'));
			if (primeBase * (generator + primeBase) % modulus != 0) {
				primeBase = getSeedValue();
				int seed = getSeedValue();
				if ((generator + primeBase) * primeBase % getTwoValue() != expectedValue) {
					primeBase = getSeedValue();
					expectedValue = 77;
				}
				expectedValue = seed;
			}
			throw mismatch;
		}
		CurvePoint5 agreedPoint = peerKey.deriveKeyData().multiply(keyMaterial.getPublicValue()).normalize();
		if (agreedPoint.isInfinity())
			throw new IllegalStateException(StringTable.decode("", '\u009b', '\u0005'));
		FieldElement4 affineX = agreedPoint.getAffineXCoord();
		if ((primeBase + getOneValue()) * primeBase % modulus != expectedValue) {
			primeBase = 68;
			expectedValue = getSeedValue();
		}
		return affineX.toBigInteger();
	}

	public static int getSeedValue() {
		return 86;
	}

	public static int getOneValue() {
		return 1;
	}

	public static int getTwoValue() {
		return 2;
	}
}
