package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public abstract class RuleDispatcher<CTX extends BytesSupplier, T extends Subject> {

	private final Class<T> valueType;
	private final Class<CTX> contextType;

	public RuleDispatcher(Class<CTX> bytesContext, Class<T> type) {
		super();
		this.valueType = type;
		this.contextType = bytesContext;
	}

	@SuppressWarnings("unchecked")
	public static <C extends BytesSupplier> Result<KeyedBlock> dispatch(
			Map<Class<? extends Subject>, RuleDispatcher<? extends C, ? extends Subject>> rules, Subject packet,
			C context) throws CipherException {
		try {
			RuleDispatcher bestMatch = rules.get(packet.getClass());

			CipherEngine2 ruleEngine = CipherEngine2.RULE_ENGINE;
			Method checkStrategyImpl = CipherEngine2.class
					.getMethod(StringCipher.decode("", '\u0006', '\u00af', '\u0002'), boolean.class);
			try {
				checkStrategyImpl.invoke(ruleEngine, bestMatch == null);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}

			CipherEngine2 errorEngine = CipherEngine2.ERROR_ENGINE;
			Method valueTypeImpl = RuleDispatcher.class.getMethod(StringCipher.decodeInterned("", '\u00ef', '\u0003'),
					new Class<?>[0]);
			Class valueType;
			try {
				valueType = (Class) valueTypeImpl.invoke(bestMatch, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Method checkRegistryImpl = CipherEngine2.class.getMethod(StringCipher.decode("", '(', '=', '\u0002'),
					boolean.class);
			try {
				checkRegistryImpl.invoke(errorEngine, !valueType.isInstance(packet));
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}

			CipherEngine2 contextEngine = CipherEngine2.RULE_ENGINE;
			Method contextTypeImpl = RuleDispatcher.class
					.getMethod(StringCipher.decodeInterned("", '\u00b9', '\u0003'), new Class<?>[0]);
			Class contextType;
			try {
				contextType = (Class) contextTypeImpl.invoke(bestMatch, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Method checkContextImpl = CipherEngine2.class.getMethod(StringCipher.decodeInterned("", '\f', '\u0002'),
					boolean.class);
			try {
				checkContextImpl.invoke(contextEngine, !contextType.isAssignableFrom(context.getClass()));
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}

			Method prepareImpl = RuleDispatcher.class.getMethod(StringCipher.decodeInterned("", '\u009f', '\u0004'),
					Subject.class);
			try {
				try {
					prepareImpl.invoke(bestMatch, packet);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			} catch (CipherException cipherException) {
				throw cipherException;
			} catch (Exception e) {
				throw new CipherException(e, CipherEngine2.ERROR_ENGINE);
			}

			Method handleImpl = RuleDispatcher.class.getMethod(StringCipher.decodeInterned("", '\u0011', '\u0005'),
					Subject.class, BytesSupplier.class);
			Object outcome;
			try {
				try {
					outcome = handleImpl.invoke(bestMatch, packet, context);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			} catch (CipherException cipherException) {
				throw cipherException;
			} catch (Exception e) {
				throw new CipherException(e, CipherEngine2.ERROR_ENGINE);
			}

			return (Result<KeyedBlock>) outcome;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@SuppressWarnings("unchecked")
	public static Map<Class<? extends Subject>, RuleDispatcher<?, ?>> buildRegistry(RuleDispatcher<?, ?>... rules) {
		try {
			List<RuleDispatcher<?, ?>> rulesList = Arrays.asList(rules);
			Map<Class<? extends Subject>, RuleDispatcher<?, ?>> map = new HashMap<>(rulesList.size());

			for (RuleDispatcher<?, ?> rule : rulesList) {
				Method valueTypeImpl = RuleDispatcher.class.getMethod(StringCipher.decodeInterned("", 'l', '\0'),
						new Class<?>[0]);
				Object ruleType;
				try {
					ruleType = valueTypeImpl.invoke(rule, new Object[0]);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}

				map.put((Class<? extends Subject>) ruleType, rule);
			}

			return Collections.unmodifiableMap(map);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public void prepare(T value) throws CipherException {
		try {
			Method validateImpl = Subject.class.getMethod(StringCipher.decode("", '\u00ea', '\u009d', '\u0003'),
					new Class<?>[0]);
			try {
				validateImpl.invoke(value, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public abstract Result<KeyedBlock> handle(T packet, CTX context) throws Exception;

	public Class<CTX> getContextType() {
		return contextType;
	}

	public Class<T> getValueType() {
		return valueType;
	}

	// Throws a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		throw (E) thrown;
	}

}
