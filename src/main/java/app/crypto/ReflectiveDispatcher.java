/*
 * Turns a packet and a Session payload into an EncodedValue, calling its own methods and Session
 * methods by reflection under names decoded at run time. processRequest chains these calls: it
 * gets a context from the packet, checks the session, applies the packet to the session, reads two
 * bytes from the context and runs a session lookup keyed by those bytes. Failed reflective calls
 * are unwrapped so the original exception reaches the caller.
 */
package app.crypto;

import com.dramevik.common.function.Function;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveDispatcher<T extends Session> implements ParamConverter {
    /**
     * Any Exception from the PacketContext constructor becomes a CheckException carrying
     * Charsets2.CONTEXT_ERROR; Errors pass through unchanged.
     */
    private PacketContext newContext(Packet2 packet) throws Throwable {
        try {
            return new PacketContext(packet);
        } catch (Exception e) {
            throw new CheckException(Charsets2.CONTEXT_ERROR);
        }
    }

    private static EncodedValue toError(BaseNode2 node) {
        return EncodedValue.ofPayload(node, Charsets2.PAYLOAD_ERROR);
    }

    private void validateSession(Session session) throws Throwable {
        Method method = Session.class.getMethod(StringCipher.decodeInterned("", (char)68, (char)1));
        Object[] arguments = new Object[0];
        Object result;
        try {
            result = method.invoke(session, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Maybe packet = (Maybe)result;
        // && binds tighter than ||, so this fails when the Maybe is empty or when the header is
        // neither HANDLER_A nor HANDLER_B; the empty test comes first, so get is never reached on
        // an empty Maybe.
        if (packet.isEmpty() || ((Packet2)packet.get()).getHeader() != HandlerType.HANDLER_A
                && ((Packet2)packet.get()).getHeader() != HandlerType.HANDLER_B) {
            throw new CheckException(Charsets2.INVALID_SESSION);
        }
    }

    private static final String DEFAULT_CHAIN_NAME = "";

    @Override
    public EncodedValue convert(Packet2 packet, PayloadHolder payload) {
        try {
            // A payload that is not a Session fails here with ClassCastException, which the outer
            // catch rethrows unchanged.
            Session session = (Session)payload;
            Method method = ReflectiveDispatcher.class.getMethod(StringCipher.decodeInterned("", (char)144, (char)4), Packet2.class, Session.class);
            Object[] arguments = new Object[]{packet, session};
            Object result;
            try {
                result = method.invoke(this, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause lets the caller see the invoked method's own exception
                // instead of InvocationTargetException; the other reflective calls in this class
                // do the same.
                throw e.getCause();
            }
            return (EncodedValue)result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public EncodedValue processRequest(Packet2 packet, Session session) throws Throwable {
        Method contextMethod = ReflectiveDispatcher.class.getDeclaredMethod(StringCipher.decode("", (char)109, (char)134, (char)1), Packet2.class);
        Object[] contextArguments = new Object[]{packet};
        Object contextResult;
        try {
            contextResult = contextMethod.invoke(this, contextArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        PacketContext context = (PacketContext)contextResult;

        // This call runs after the context exists and before the packet is applied, so if it
        // throws, the apply step never runs.
        Method validateMethod = ReflectiveDispatcher.class.getDeclaredMethod(StringCipher.decodeInterned("", (char)204, (char)5), Session.class);
        Object[] validateArguments = new Object[]{session};
        try {
            validateMethod.invoke(this, validateArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        Method applyMethod = Session.class.getMethod(StringCipher.decode("", (char)41, (char)95, (char)1), Packet2.class);
        Object[] applyArguments = new Object[]{packet};
        try {
            applyMethod.invoke(session, applyArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        Method firstMethod = PacketContext.class.getMethod(StringCipher.decodeInterned("", (char)253, (char)3));
        Object[] firstArguments = new Object[0];
        Object firstResult;
        try {
            firstResult = firstMethod.invoke(context, firstArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte firstValue = (Byte)firstResult;

        Method secondMethod = PacketContext.class.getMethod(StringCipher.decode("", (char)29, (char)122, (char)0));
        Object[] secondArguments = new Object[0];
        Object secondResult;
        try {
            secondResult = secondMethod.invoke(context, secondArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte secondValue = (Byte)secondResult;

        Method lookupMethod = Session.class.getMethod(StringCipher.decodeInterned("", (char)251, (char)0), int.class, int.class);
        // Bytes are widened with sign extension, so a context byte of 0xFF reaches the lookup as
        // -1, not 255.
        Object[] lookupArguments = new Object[]{(int)firstValue, (int)secondValue};
        Object lookupResult;
        try {
            lookupResult = lookupMethod.invoke(session, lookupArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // A present node becomes a PAYLOAD_ERROR payload through toError; an empty result yields
        // an EncodedValue typed Charsets2.NOT_FOUND.
        return (EncodedValue)((Maybe)lookupResult).map((Function<BaseNode2, EncodedValue>) ReflectiveDispatcher::toError).orElse(EncodedValue.ofType(Charsets2.NOT_FOUND));
    }

    /**
     * Throws any Throwable unwrapped through an unchecked cast to T, so checked exceptions escape
     * convert undeclared; the RuntimeException return type only allows the form throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
