package app.crypto;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CategoryWriter extends ApduWrapper {

	public CategoryWriter(ApduRequest adpu) {
		super(adpu);
	}

	public TagValueStore sendTo(EntryTree tree) throws IOException {
		try {
			try {
				byte[] bytes = this.getData();
				Method dispatchImpl = EntryTree.class.getMethod(StringCipher.decode("", '\u009e', '~', '\u0001'),
						byte[].class);

				return (TagValueStore) dispatchImpl.invoke(tree, (Object) bytes);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public boolean isFlagSet() {
		try {
			try {
				ApduRequest request = this.delegate;
				Method flagsImpl = ApduRequest.class.getMethod(StringCipher.decode("", '\u009a', '\u00c9', '\u0002'),
						new Class<?>[0]);
				byte flags = (Byte) flagsImpl.invoke(request, new Object[0]);

				return ByteArrays3.isBitSet(flags, 5);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public CodecFactory getCodec() {
		return CodecFactory.CATEGORY_CODEC;
	}

	

	public Maybe<ByteSource> findCategory() {
		try {
			try {
				ApduRequest request = this.delegate;
				Method categoryBitsImpl = ApduRequest.class.getMethod(StringCipher.decodeInterned("", 'Q', '\0'),
						new Class<?>[0]);
				Object categoryBits = categoryBitsImpl.invoke(request, new Object[0]);
				byte categoryMask = (byte) (((Byte) categoryBits).byteValue() & ~0b111111);
				Method sourcesImpl = ByteSource.class.getMethod(StringCipher.decode("", 'w', '\u00c3', '\u0003'),
						new Class<?>[0]);
				ByteSource[] sources = (ByteSource[]) sourcesImpl.invoke(null, new Object[0]);

				Method getCategoryByteImpl;

				for (ByteSource source : sources /*
													 * check to have same category id value as the byte mask
													 */) {

					getCategoryByteImpl = ByteSource.class.getMethod(StringCipher.decodeInterned("", ':', '\u0003'),
							new Class<?>[0]);

					byte sourceCategory = (Byte) getCategoryByteImpl.invoke((Object) source, new Object[0]);

					if (sourceCategory == categoryMask) {
						return Maybe.of(source);
					}
				}
				return Maybe.empty();
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Throws a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
