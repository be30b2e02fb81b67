package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RemoteCallAdapter extends AbstractCodec {

    public RemoteCallAdapter(String key, TreeNode collection, int size) {
        super(key, collection, size);
    }

    // Looked up reflectively by name from derive(), so the name must stay as it is.
    public ServiceRegistry b044Eю044Eюю044E044E044E(Patchable target, byte[] arguments) throws Throwable {
        if (!(target instanceof Adapter)) {
            throw new IllegalStateException(StringTable.decodePair("", '\u00b2', '\u0004'));
        }

        Adapter adapter = (Adapter) target;
        Method invokerGetter = Adapter.class.getMethod(NameDecoder.decode("", '\u00df', 'o', '\u0003'));
        Object invokerResult;
        try {
            invokerResult = invokerGetter.invoke(adapter, new Object[0]);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        RecordFactory invoker = (RecordFactory) invokerResult;

        byte[] bytes = HexCodec.fromHex(key);

        Method invokeMethod = RecordFactory.class.getMethod(NameDecoder.decode("", 'Q', '\u00ff', '\u0002'),
                Patchable.class, byte[].class, byte[].class);
        Object result;
        try {
            result = invokeMethod.invoke(invoker, new Object[]{target, arguments, bytes});
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        return (ServiceRegistry) result;
    }

    @Override
    public HandlerRegistry2 derive(Patchable target, byte[] arguments) {
        try {
            Method method = RemoteCallAdapter.class.getMethod(NameDecoder.decodePair("", '#', '\u0001'),
                    Patchable.class, byte[].class);
            Object result;
            try {
                result = method.invoke(this, new Object[]{target, arguments});
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            return (ServiceRegistry) result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
