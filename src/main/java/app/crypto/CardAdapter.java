package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public class CardAdapter implements CardService.CardChannel {

    public TlvValue delegate;

    public CardAdapter(TlvValue delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public boolean isEnabled() throws IllegalAccessException, NoSuchMethodException {
        try {
            TlvValue delegate = this.delegate;
            Method enabledMethod = TlvValue.class
                    .getMethod(NameCodec.decodeName("", '|',
                    '\u00da', '\u0002'));
            Object enabled;
            try {
                enabled = enabledMethod.invoke(delegate, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Boolean) enabled;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Set<Integer> getSupportedIds() {
        return null;
    }

    @Override
    public int getStatusCode() throws IllegalAccessException, NoSuchMethodException {
        try {
            TlvValue delegate = this.delegate;
            Method identityMethod = TlvValue.class
                    .getMethod(NameCodec.decodeShortName("", '\u00ed',
                    '\u0001'));
            Object identity;
            try {
                identity = identityMethod.invoke(delegate, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String deviceType = ((CardIdentity) identity).name();
            Method convertMethod = ValueMapper.class
                    .getMethod(NameCodec.decodeShortName("", '\u00d3', '\0'),
                    String.class);
            Object converted;
            try {
                converted = convertMethod.invoke(null, new Object[]{deviceType});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ValueMapper convert = (ValueMapper) converted;
            Method codeMethod = ValueMapper.class
                    .getMethod(NameCodec.decodeShortName("", '\u0081',
                    '\u0005'));
            Object code;
            try {
                code = codeMethod.invoke(convert, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Integer) code;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] transform(byte[] stepData) {
        return new byte[0];
    }

    @Override
    public byte[] readBlock( int n) throws IllegalAccessException, NoSuchMethodException {
        try {
            TlvValue delegate = this.delegate;
            Method blockMethod = TlvValue.class
                    .getMethod(NameCodec.decodeName("", '\u00a3', '\u00fe',
                    '\u0003'), int.class);
            Object block;
            try {
                block = blockMethod.invoke(delegate, new Object[]{n});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (byte[]) ((Result) block).orElse(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
