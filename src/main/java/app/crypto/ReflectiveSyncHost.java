package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ReflectiveSyncHost implements SyncHost {

    private final TlvValue device;
    private final TokenHandle config;
    private final boolean active;
    private final List<Update> entries;
    private final ModeMapper2 converter;

    public ReflectiveSyncHost(TlvValue device, TokenHandle session, boolean active, List<Update> entries) {
        this.device = device;
        this.config = session;
        this.active = active;
        this.entries = entries;
        this.converter = new ModeMapper2();
    }

    @Override
    public boolean isSyncEnabled() {
        try {
            Method method = TlvValue.class.getMethod(
                    StringCipher.decode("", '?', '\u008e', '\0'));
            Object result;
            try {
                result = method.invoke(device);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Boolean) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean isReady() {
        try {
            if (!active) {
                Method method = TlvValue.class.getMethod(
                        StringCipher.decodeInterned("", '\u009f', '\u0003'));
                Object result;
                try {
                    result = method.invoke(device);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (!(Boolean) result) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public byte[] serialize(KeyRequest request) {
        try {
            int index = request.getNumber();
            Method method = TlvValue.class.getMethod(
                    StringCipher.decodeInterned("", '\u00e9', '\u0005'), int.class);
            Object result;
            try {
                result = method.invoke(device, index);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (byte[]) ((Maybe) result).orElse(ByteArrays3.EMPTY);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public PaymentState getConfig() {
        try {
            if (active) {
                return PaymentState.EMPTY;
            }
            Method identityMethod = TlvValue.class.getMethod(
                    StringCipher.decodeInterned("", '\u0010', '\u0002'));
            Object identity;
            try {
                identity = identityMethod.invoke(device);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            CardIdentity cardIdentity = (CardIdentity) identity;
            Method convertMethod = ModeMapper2.class.getMethod(
                    StringCipher.decodeInterned("", '\u0019', '\u0003'), CardIdentity.class);
            Object result;
            try {
                result = convertMethod.invoke(converter, cardIdentity);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (PaymentState) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public TokenHandle getSession() {
        return config;
    }

    @Override
    public Invoker createInvoker() throws IllegalAccessException, NoSuchMethodException {
        try {
            Method method = TlvValue.class.getMethod(
                    StringCipher.decodeInterned("", '\u00f6', '\u0003'));
            Object result;
            try {
                result = method.invoke(device);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return new SecretPair((byte[]) result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public List<Update> getTasks() {
        return entries;
    }

    @Override
    public SecretPair createDefaultInvoker() {
        try {
            Method method = TlvValue.class.getMethod(
                    StringCipher.decodeInterned("", '_', '\u0002'));
            Object result;
            try {
                result = method.invoke(device);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return new SecretPair((byte[]) result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
