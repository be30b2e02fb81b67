package app.crypto;

import com.dramevik.common.function.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EntryFinder {
	private EntryFinder() {
	}

	public static <T extends HandlerRegistry2> AbstractCodec<T> findEntry(final byte[] handlerId, final Map<String, AbstractCodec<T>> definitionsMap, final Function<Pair2<String, Map.Entry<String, AbstractCodec<T>>>, Boolean> compareFunction, final int compareResult) throws LookupException {
		try {
			final CipherEngine2 lengthCheck = CipherEngine2.all;
			final boolean tooShort = handlerId.length < 5;
			final Method lengthCheckMethod = CipherEngine2.class.getMethod(NameTable.decode("", '?', '\u0096', '\u0000'), boolean.class);
			try {
				lengthCheckMethod.invoke(lengthCheck, new Object[] {tooShort});
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			String handlerName = HexCodec.toHex(handlerId);
			List<AbstractCodec<T>> matchingDefinitionsList = new ArrayList<>();
			for (Map.Entry<String, AbstractCodec<T>> currentEntry : definitionsMap.entrySet()) {
				if (handlerName.equals(currentEntry.getKey())) {
					matchingDefinitionsList.add(0, currentEntry.getValue());
				} else if (compareFunction.apply(Pair2.of(handlerName, currentEntry)).booleanValue()) {
					matchingDefinitionsList.add(currentEntry.getValue());
				}
			}
			final CipherEngine2 emptyCheck = CipherEngine2.otherEngine;
			final boolean noMatch = matchingDefinitionsList.isEmpty();
			final Method emptyCheckMethod = CipherEngine2.class.getMethod(NameTable.decodeSimple("", '\u00e6', '\u0001'), boolean.class);
			try {
				emptyCheckMethod.invoke(emptyCheck, new Object[] {noMatch});
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			return matchingDefinitionsList.get(0);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
