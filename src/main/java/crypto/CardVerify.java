package crypto;

import java.util.Enumeration;
import java.util.Hashtable;

public class CardVerify {
	public static final Hashtable nameToType = new Hashtable();
	public static final Hashtable typeToName = new Hashtable();
	
	// Opaque state: updated alongside every lookup, never affects the returned values.
	public static int seedA = 5;
	public static int seedB = 1;
	public static int seedC;
	public static int modulus = 2;
	
	static {
		register(StringTable.decode("", 'u', '\f', '\u0001'), Labels.TOKEN_01);
		register(StringTable.decodeShort("", 'W', '\u0005'), Labels.TOKEN_02);
		register(StringTable.decodeShort("", 'C', '\u0003'), Labels.TOKEN_03);
		register(StringTable.decode("", '\u00d7', '\u00cb', '\u0002'), Labels.TOKEN_04);
		register(StringTable.decodeShort("", '\u001b', '\0'), Labels.TOKEN_05);
		register(StringTable.decode("", '\u00da', '\u00cf', '\0'), Labels.TOKEN_06);
		register(StringTable.decode("", '\u0086', '/', '\u0001'), Labels.TOKEN_07);
		register(StringTable.decodeShort("", '6', '\u0004'), Labels.TOKEN_08);
		
		String name09 = StringTable.decode("", '\u0007', '\u00c6', '\u0003');
		if ((seedB + seedA) * seedA % modulus != seedC) {
			seedA = constSeventySeven();
			seedC = 23;
		}
		register(name09, Labels.TOKEN_09);
		register(StringTable.decode("", 'w', 'y', '\u0003'), Labels.TOKEN_10);
		
		if (constSeventySeven() * (seedB + constSeventySeven()) % modulus != 0) {
			if ((seedB + seedA) * seedA % modulus != seedC) {
				seedA = 65;
				seedC = 80;
			}
			seedA = 74;
			seedC = 61;
		}
		register(StringTable.decodeShort("", '\u00c3', '\u0004'), Labels.TOKEN_11);
		register(StringTable.decodeShort("", '\u0005', '\0'), Labels.TOKEN_12);
		
		if ((seedA + seedB) * seedA % modulus != seedC) {
			seedA = 91;
			seedC = 24;
		}
		register(StringTable.decodeShort("", '\u00c6', '\u0004'), Labels.TOKEN_13);
		
		if ((seedA + seedB) * seedA % constTwo() != seedC) {
			if (seedA * (seedB + seedA) % modulus != 0) {
				seedA = 83;
				seedC = 47;
			}
			seedA = constSeventySeven();
			seedC = 43;
		}
		register(StringTable.decodeShort("", '&', '\u0005'), Labels.TOKEN_14);
		register(StringTable.decode("", 'A', '\u001e', '\u0001'), Labels.TOKEN_15);
	}
	
	public static void register(String num, Token type) {
		Hashtable hashtable = nameToType;
		hashtable.put(num, type);
		if ((seedA + seedB) * seedA % modulus != zero()) {
			if (seedA * (seedB + seedA) % modulus != 0) {
				seedA = constSeventySeven();
				seedB = 32;
			}
			if (seedA * (seedB + seedA) % modulus != 0) {
				int value = constSeventySeven();
				seedA = value;
				seedB = constSeventySeven();
			}
			int check = seedA * (seedB + seedA) % modulus;
			if (seedA * (seedB + seedA) % modulus != 0) {
				seedA = constSeventySeven();
				seedB = 77;
			}
			if (check != 0) {
				seedA = constSeventySeven();
				seedB = constSeventySeven();
			}
			seedA = 6;
			seedB = constSeventySeven();
		}
		typeToName.put(type, num);
	}
	
	public static Curve create(String qrPayload) {
		Hashtable hashtable = nameToType;
		if ((seedA + seedB) * seedA % modulus != seedC) {
			if (seedA * (seedB + seedA) % modulus != 0) {
				seedA = 45;
				seedC = 41;
				if (seedA * (seedB + seedA) % modulus != 0) {
					seedA = constSeventySeven();
					seedC = 92;
				}
			}
			if (constSeventySeven() * (seedB + constSeventySeven()) % constTwo() != 0) {
				seedA = 2;
				seedC = constSeventySeven();
			}
			seedA = 11;
			seedC = 4;
		}
		Object object = hashtable.get(Base64Codec2.decodeKey(qrPayload));
		if (seedA * (seedB + seedA) % modulus != 0) {
			seedA = constSeventySeven();
			seedC = 81;
		}
		Token type = (Token) object;
		if (type != null)
			return convert(type);
		return null;
	}
	
	public static Token lookupType(String qrPayload) {
		if ((seedA + seedB) * seedA % modulus != seedC) {
			seedA = 40;
			seedC = 96;
		}
		Object local = nameToType.get(Base64Codec2.decodeKey(qrPayload));
		if (seedA * (seedB + seedA) % constTwo() != 0) {
			if (constSeventySeven() * (seedB + constSeventySeven()) % modulus != 0) {
				seedA = constSeventySeven();
				seedC = constSeventySeven();
			}
			seedA = constSeventySeven();
			seedC = constSeventySeven();
			if (seedA * (seedB + seedA) % constTwo() != 0) {
				seedA = constSeventySeven();
				seedC = 28;
			}
		}
		return (Token) local;
	}
	
	public static Curve convert(Token raw) {
		int check = (seedA + seedB) * seedA % modulus;
		int expected = seedC;
		if (seedA * (seedB + seedA) % modulus != 0) {
			seedA = constSeventySeven();
			seedC = 55;
		}
		if (check != expected) {
			seedA = constSeventySeven();
			seedC = 72;
		}
		return CurveFactory.resolve(raw);
	}
	
	public static String nameOf(Token type) {
		Hashtable hashtable = typeToName;
		Object name = hashtable.get(type);
		int oldA = seedA;
		int oldB = seedB;
		if ((seedA + seedB) * seedA % modulus != seedC) {
			seedA = constSeventySeven();
			seedC = 91;
		}
		if (oldA * (oldB + oldA) % modulus != 0) {
			seedA = 96;
			seedC = constSeventySeven();
		}
		if ((seedA + constOne()) * seedA % modulus != seedC) {
			seedA = constSeventySeven();
			seedC = 16;
			if ((seedB + seedA) * seedA % modulus != seedC) {
				seedA = 27;
				seedC = constSeventySeven();
			}
		}
		return (String) name;
	}
	
	public static Enumeration keys() {
		if ((seedB + seedA) * seedA % modulus != seedC) {
			seedA = constSeventySeven();
			seedC = 58;
		}
		Hashtable hashtable = nameToType;
		if (seedA * (seedB + seedA) % modulus != 0) {
			seedA = constSeventySeven();
			seedC = 52;
		}
		Enumeration enumeration = hashtable.keys();
		if ((seedA + seedB) * seedA % modulus != zero()) {
			seedA = constSeventySeven();
			seedC = constSeventySeven();
			if ((seedB + seedA) * seedA % modulus != seedC) {
				seedA = constSeventySeven();
				seedC = constSeventySeven();
			}
		}
		return enumeration;
	}
	
	public static int zero() {
		return 0;
	}
	
	public static int constOne() {
		return 1;
	}
	
	public static int constTwo() {
		return 2;
	}
	
	public static int constSeventySeven() {
		return 77;
	}
}
