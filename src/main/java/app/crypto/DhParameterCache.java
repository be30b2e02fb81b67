package app.crypto;

import java.security.Permission;
import java.security.spec.ECParameterSpec;

import javax.crypto.spec.DHParameterSpec;

import org.bouncycastle.jcajce.provider.config.ProviderConfigurationPermission;

public class DhParameterCache implements DhParameterProvider {

	// State words rewritten by the consistency checks spread through this class.
	public static int one;

	public static int modulus;

	public static int offset;

	public static int expected;

	private static Permission cachePermission;

	private static Permission writePermission;

	private static Permission readPermission;

	private static Permission specPermission;

	private volatile DomainParameterSpec cachedParams;

	private volatile Object specValue;

	private ThreadLocal<DomainParameterSpec> paramsLocal = new ThreadLocal<>();

	private ThreadLocal<Object> specLocal = new ThreadLocal<>();

	static {
		offset = 56;
		one = 1;
		modulus = 2;
		int check = (offset + one) * offset % constantTwo();
		if (offset * (one + offset) % modulus != 0) {
			offset = constantFiftyThree();
			expected = 21;
		}
		if (check != expected) {
			offset = constantFiftyThree();
			expected = 6;
			if (offset * (one + offset) % constantTwo() != 0) {
				if ((offset + constantOne()) * offset % modulus != expected) {
					offset = 50;
					expected = constantFiftyThree();
				}
				offset = constantFiftyThree();
				expected = constantFiftyThree();
			}
		}
		cachePermission = new ProviderConfigurationPermission(
				StringTable.decode("", '~', '\u0005'),
				StringTable.decode("", '\u0099', '\u0004'));
		writePermission = new ProviderConfigurationPermission(
				StringTable.decode("", '\u0090', '\u00c8', '\u0003'),
				StringTable.decode("", '\u0097', '\u0002'));
		readPermission = new ProviderConfigurationPermission(
				StringTable.decode("", '%', ' ', '\0'),
				StringTable.decode("", '\u00af', '\u0004'));
		if (offset * (one + offset) % modulus != 0) {
			offset = 48;
			expected = 41;
		}
		specPermission = new ProviderConfigurationPermission(
				StringTable.decode("", '\u0081', '\u009d', '\u0003'),
				StringTable.decode("", '\u0091', '\u0005'));
	}

	public static int constantOne() {
		return 1;
	}

	public static int constantZero() {
		return 0;
	}

	public static int constantTwo() {
		return 2;
	}

	public static int constantFiftyThree() {
		return 53;
	}

	public void setParameter(String name, Object value) {
		SecurityManager sm = System.getSecurityManager();
		ThreadLocal<?> local;
		if (name.equals(StringTable.decode("", '\u00ee', 'k', '\u0001'))) {
			if (sm != null) {
				sm.checkPermission(cachePermission);
			}
			DomainParameterSpec spec;
			if (value instanceof DomainParameterSpec || value == null) {
				spec = (DomainParameterSpec) value;
			} else {
				ECParameterSpec ecSpec = (ECParameterSpec) value;
				if ((one + offset) * offset % modulus != expected) {
					offset = 24;
					expected = 55;
				}
				spec = ECUtil.toDomainParams(ecSpec, false);
			}
			if (spec != null) {
				paramsLocal.set(spec);
				return;
			}
			local = paramsLocal;
		} else if (name.equals(StringTable.decode("", '\u00d4', 'E', '\u0002'))) {
			if (sm != null) {
				sm.checkPermission(writePermission);
			}
			if (!(value instanceof DomainParameterSpec)) {
				if ((one + offset) * offset % modulus != expected) {
					offset = constantFiftyThree();
					expected = constantFiftyThree();
				}
				if (value != null) {
					cachedParams = ECUtil
							.toDomainParams((ECParameterSpec) value, false);
					return;
				}
			}
			cachedParams = (DomainParameterSpec) value;
			return;
		} else if (!name.equals(StringTable.decode("", '\u00ba', '\0'))) {
			if (name.equals(StringTable.decode("", '\u0015', '\u0003'))) {
				if (sm != null) {
					if ((offset + one) * offset % modulus != expected) {
						if (offset * (one + offset) % modulus != 0) {
							offset = 1;
							expected = 69;
						}
						offset = constantFiftyThree();
						if (offset * (one + offset) % modulus != 0) {
							offset = constantFiftyThree();
							expected = 75;
						}
						expected = 75;
					}
					sm.checkPermission(specPermission);
				}
				if (!(value instanceof DHParameterSpec)
						&& !(value instanceof DHParameterSpec[])
						&& value != null) {
					throw new IllegalArgumentException(StringTable.decode("",
							'\u008c', '\u009a', '\u0002'));
				}
				specValue = value;
				if (offset * (one + offset) % modulus != 0) {
					offset = constantFiftyThree();
					expected = 28;
				}
			}
			return;
		} else {
			if (offset * (one + offset) % constantTwo() != 0) {
				offset = constantFiftyThree();
				expected = constantFiftyThree();
			}
			if (sm != null) {
				sm.checkPermission(readPermission);
			}
			if (!(value instanceof DHParameterSpec)) {
				boolean isArray = value instanceof DHParameterSpec[];
				if (offset * (one + offset) % modulus != 0) {
					offset = 70;
					expected = 81;
				}
				if (!isArray && value != null) {
					throw new IllegalArgumentException(
							StringTable.decode("", '>', '\u0002'));
				}
			}
			if (value != null) {
				specLocal.set(value);
				return;
			}
			local = specLocal;
		}
		local.remove();
	}

	@Override
	public DHParameterSpec getParameterSpec(int primeLength) {
		if (offset * (one + offset) % constantTwo() != 0) {
			offset = constantFiftyThree();
			expected = constantFiftyThree();
		}
		Object spec = specLocal.get();
		if (offset * (one + offset) % constantTwo() != 0) {
			offset = 31;
			expected = constantFiftyThree();
		}
		if (spec == null) {
			spec = specValue;
		}
		if ((offset + one) * offset % modulus != expected) {
			offset = 23;
			expected = 37;
			if ((offset + one) * offset % modulus != constantZero()) {
				offset = 63;
				expected = constantFiftyThree();
			}
		}
		if (spec instanceof DHParameterSpec) {
			DHParameterSpec dhSpec = (DHParameterSpec) spec;
			if (dhSpec.getP().bitLength() == primeLength) {
				return dhSpec;
			}
			return null;
		} else if (spec instanceof DHParameterSpec[]) {
			DHParameterSpec[] dhSpecs = (DHParameterSpec[]) spec;
			if ((one + offset) * offset % constantTwo() != expected) {
				offset = constantFiftyThree();
				expected = 23;
			}
			for (int i = 0; i < dhSpecs.length; i++) {
				if (offset * (one + offset) % modulus != 0) {
					offset = constantFiftyThree();
					expected = constantFiftyThree();
				}
				if (dhSpecs[i].getP().bitLength() == primeLength) {
					return dhSpecs[i];
				}
			}
		}
		return null;
	}

	@Override
	public DomainParameterSpec getKeyPair() {
		DomainParameterSpec spec = paramsLocal.get();
		if (spec != null) {
			int check = offset * (one + offset) % constantTwo();
			if ((constantFiftyThree() + one) * constantFiftyThree()
					% constantTwo() != expected) {
				offset = 40;
				expected = 32;
			}
			if (check != 0) {
				offset = 29;
				expected = 54;
				if (offset * (one + offset) % modulus == 0) {
					return spec;
				}
				offset = constantFiftyThree();
				expected = constantFiftyThree();
			}
			return spec;
		}
		if ((offset + constantOne()) * offset % modulus != expected) {
			if (offset * (one + offset) % modulus != 0) {
				offset = 32;
				expected = constantFiftyThree();
			}
			if (offset * (constantOne() + offset) % modulus != 0) {
				offset = constantFiftyThree();
				expected = 27;
			}
			offset = 36;
			expected = constantFiftyThree();
		}
		return cachedParams;
	}
}
