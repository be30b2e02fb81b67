package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TlvConverters {

    private TlvConverters() {
        /* Utility Class */
    }

    public static final RuleDispatcher<Patchable, Checker> CONVERTER = new ConverterImpl(Patchable.class, Checker.class);

    public static final class ConverterImpl extends RuleDispatcher<Patchable, Checker> {
        public ConverterImpl(Class<Patchable> serializableClass, Class<Checker> deserializableClass) {
            super(serializableClass, deserializableClass);
        }

        // Resolves the conversion method on this class by its encoded name and invokes it.
        @Override
        public Result handle(final Checker checker, final Patchable context) throws Exception {
            try {
                final Method method = ConverterImpl.class
                        .getMethod(StringDecoder.decode("", '\u00ae', '\0'), Checker.class, Patchable.class);
                final Object result;
                try {
                    result = method.invoke(this, new Object[] {checker, context});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return (Result) result;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // All calls below are resolved reflectively by encoded method names.
        public Result<KeyedBlock> convert(final Checker checker, final Patchable context) {
            try {
                final Method flagMethod = Checker.class
                        .getMethod(StringDecoder.decode("", 'E', '\u0001'));
                final Object flag;
                try {
                    flag = flagMethod.invoke(checker, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((Boolean) flag) {
                    final Method nodeMethod = Patchable.class
                            .getMethod(StringDecoder.decode("", 'G', '\u0003'));
                    final Object nodeResult;
                    try {
                        nodeResult = nodeMethod.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    final TreeNode value = (TreeNode) nodeResult;
                    final Method blockMethod = KeyedBlock.class
                            .getMethod(StringDecoder.decodeWithKey("", '\u0099', '\u00c5', '\u0003'), Frame.class);
                    final Object blockResult;
                    try {
                        blockResult = blockMethod.invoke(null, new Object[] {value});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    final KeyedBlock block = (KeyedBlock) blockResult;
                    final Method outcomeMethod = Result.class
                            .getMethod(StringDecoder.decode("", '\u00aa', '\u0005'), Object.class);
                    final Object outcome;
                    try {
                        outcome = outcomeMethod.invoke(null, new Object[] {block});
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (Result) outcome;
                }

                final Method bytesMethod = Checker.class
                        .getMethod(StringDecoder.decode("", 'U', '\u0002'));
                final Object bytesResult;
                try {
                    bytesResult = bytesMethod.invoke(checker, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final byte[] hex = (byte[]) bytesResult;
                final Method structureMethod = Patchable.class
                        .getMethod(StringDecoder.decodeWithKey("", '*', 'Z', '\u0002'), byte[].class);
                final Object structureResult;
                try {
                    structureResult = structureMethod.invoke(context, new Object[] {hex});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final ReflectiveProxy structure = (ReflectiveProxy) structureResult;
                final TreeNode value = structure.getRootNode();
                final Method blockMethod = KeyedBlock.class
                        .getMethod(StringDecoder.decodeWithKey("", 'b', '\u00ea', '\0'), Frame.class);
                final Object blockResult;
                try {
                    blockResult = blockMethod.invoke(null, new Object[] {value});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                final KeyedBlock block = (KeyedBlock) blockResult;
                final Method outcomeMethod = Result.class
                        .getMethod(StringDecoder.decode("", '\u00c9', '\u0005'), ReflectiveProxy.class, Object.class);
                final Object outcome;
                try {
                    outcome = outcomeMethod.invoke(null, new Object[] {structure, block});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return (Result) outcome;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
