package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("unchecked")
public class FlagRule extends ApduWrapper {

	public FlagRule(ApduRequest adpu) {
		super(adpu);
	}

	@Override
	public void validateLength() {
		try {
			try {
				super.validateLength();
				Method validatePayloadImpl = FlagRule.class.getMethod(StringCipher.decode("", '9', '\u00c1', '\u0001'),
						new Class<?>[0]);

				validatePayloadImpl.invoke(this);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public boolean isZero() {
		return this.getFlagByte() == 0;
	}

	public boolean checkByteValue(boolean isSigned) {
		if (isSigned) {
			return this.getHeaderByte() > 0;
		}
		return this.getHeaderByte() == 0;
	}

	public void toggleFlag() throws CipherException {
		try {
			try {
				CipherEngine2 flagEngine = CipherEngine2.FLAG_ENGINE;
				boolean currentFlag = (boolean) FlagRule.class.getMethod(StringCipher.decode("", 'J', '\u001c', '\0'),
						new Class<?>[0]).invoke(this);
				boolean newFlag = !currentFlag;

				Method checkFlagImpl = CipherEngine2.class.getMethod(StringCipher.decodeInterned("", '\u00f8', '\u0004'),
						boolean.class);

				checkFlagImpl.invoke(flagEngine, newFlag);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public boolean isReady() {
		try {
			try {
				boolean hasFlag = (boolean) FlagRule.class.getMethod(StringCipher.decode("", '\u00b9', 'L', '\u0003'),
						new Class<?>[0]).invoke(this);
				boolean hasValue = false;

				if (hasFlag) {
					hasValue = (boolean) FlagRule.class.getMethod(StringCipher.decodeInterned("", '6', '\0'),
							new Class<?>[0]).invoke(this);
				}

				return hasFlag && hasValue;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public CodecFactory getCodec() {
		return CodecFactory.FLAG_CODEC;
	}

	public boolean isUnset() {
		return this.getVersionByte() == 0;
	}

	// Throws a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
