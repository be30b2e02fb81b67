package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RequestHandler2 implements Mapper {

    @Override
    public Object map(Object o) {
        try {
            Request request = (Request) o;
            Method responseMethod = RequestHandler2.class
                    .getMethod(NameCodec.decodeName("",
                    '\u00cd', '\u00f4', '\u0003'), Request.class);
            Object response;
            try {
                response = responseMethod.invoke(this, new Object[]{request});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ChunkStore.Chunk) response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Looked up by name through reflection.
    public ChunkStore.Chunk bьь044Cьь044Cьь(Request request) throws Throwable {
        RequestType type = request.getType();
        Method schemeMethod = RequestHandler2.class
                .getDeclaredMethod(NameCodec.decodeShortName("",
                'M', '\u0004'), RequestType.class);
        Object schemeValue;
        try {
            schemeValue = schemeMethod.invoke(this, new Object[]{type});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ChunkKind scheme = (ChunkKind) schemeValue;
        byte[] data = ByteArrays3.copy(request.getData());
        return new ChunkStore.Chunk(scheme, data);
    }

    // Looked up by name through reflection.
    private ChunkKind b044Cь044Cьь044Cьь(RequestType type) {
        switch (type) {
            case FIRST:
                return ChunkKind.KIND_ONE;
            case SECOND:
                return ChunkKind.KIND_TWO;
            case THIRD:
                return ChunkKind.KIND_THREE;
            default:
                throw new IllegalArgumentException(TextCodec.decodeShortText("",
                        '\u00a7', '\u0003') + type);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
