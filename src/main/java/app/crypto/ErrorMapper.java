/*
 * Turns exceptions into Failure values that carry an ErrorCode and the exception wrapped in
 * WalletAgentException. A ServiceException goes to a security mapping keyed on its getInfo kind.
 * Any other exception is matched against the class table in insertion order. If nothing matches,
 * it goes to the optional CompositeFailureMapper or becomes UNKNOWN_ERROR.
 */
package app.crypto;

import com.dramevik.wa.api.ErrorCode;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WalletAgentException;

import java.util.LinkedHashMap;
import java.util.Map;

public class ErrorMapper implements Mapper, ServiceExceptionMapper {

    private static final String TAG = "ollolo";

    /**
     * LinkedHashMap keeps insertion order, and toFailure depends on it: the first class the
     * exception is an instance of wins. A subclass must therefore be put before any superclass of
     * it that is already listed.
     */
    private static final Map<Class, ErrorCode> ERROR_CODES = new LinkedHashMap<>();

    static {
        ERROR_CODES.put(ConnectivityException.class, ErrorCode.CONNECTIVITY_ERROR);
        ERROR_CODES.put(SdkVersionException.class, ErrorCode.SDK_VERSION_NOT_SUPPORTED);
        ERROR_CODES.put(RequestFailedException.class, ErrorCode.REQUEST_FAILED);
        ERROR_CODES.put(StoreException.class, ErrorCode.DEVICE_NOT_PAIRED);
        ERROR_CODES.put(AlreadyPairedException.class, ErrorCode.DEVICE_ALREADY_PAIRED);
        ERROR_CODES.put(CardException.class, ErrorCode.INVALID_AUTH_DATA);
        ERROR_CODES.put(CodecError.class, ErrorCode.CARDS_MAX_COUNT_REACHED);
        ERROR_CODES.put(UnsupportedCdcvmException.class, ErrorCode.UNSUPPORTED_CDCVM);
    }

    private final CompositeFailureMapper store;

    /**
     * store may be null. In that case unmatched exceptions become UNKNOWN_ERROR instead of being
     * passed on.
     */
    public ErrorMapper(CompositeFailureMapper store) {
        this.store = store;
    }

    /**
     * Maps service errors and the table's exceptions; any other is an unknown error (no fallback mapper).
     */
    public ErrorMapper() {
        this(null);
    }

    public Failure toFailure(Exception exception) {
        // Checked first, so a ServiceException never reaches the class table, even if it is also
        // an instance of a listed class.
        if (exception instanceof ServiceException) {
            return toFailure((ServiceException) exception);
        }
        // the exception text is formatted but not used
        (new Object[1])[0] = exception.toString();
        for (Class clazz : ERROR_CODES.keySet()) {
            if (clazz.isInstance(exception)) {
                return new Failure(ERROR_CODES.get(clazz), new WalletAgentException(exception));
            }
        }
        return store != null ? store.toFailure(exception)
                : new Failure(ErrorCode.UNKNOWN_ERROR, new WalletAgentException(exception));
    }

    /**
     * Cases match by value whatever the position of default, and any kind not listed yields
     * UNKNOWN_ERROR. getInfo must not return null, or the summary call throws
     * NullPointerException.
     */
    private ErrorCode mapSecurityError(ServiceException throwable) {
        // The value is read but not used
        throwable.getInfo().summary();
        switch (throwable.getInfo()) {
            default:
                return ErrorCode.UNKNOWN_ERROR;
            case KIND_4:
                return ErrorCode.SECURITY_DEBUGGABLE;
            case DEBUGGER_CONNECTED:
                return ErrorCode.SECURITY_DEBUGGER_CONNECTED;
            case KIND_2:
                return ErrorCode.SECURITY_METHOD_HOOKED;
            case KIND_6:
                return ErrorCode.SECURITY_CERTIFICATE_WRONG;
            case KIND_1:
                return ErrorCode.SECURITY_DEVICE_ROOTED;
            case KIND_5:
                return ErrorCode.SECURITY_RUNNING_IN_EMULATOR;
            case KIND_3:
                return ErrorCode.SECURITY_SIGNED_WITH_DEBUG_KEY;
        }
    }

    /**
     * Maps the service errors to the wallet SDK errors
     *
     * @param exception an exception instance thrown by the implementation
     * @return failure with Wallet agent code
     */
    public Failure toFailure(ServiceException exception) {
        return new Failure(mapSecurityError(exception), new WalletAgentException(exception));
    }

    @Override
    public Object map(final Object x) {
        // Input must be an Exception. A ServiceException passed here still takes the security
        // branch, through the instanceof check in toFailure(Exception).
        return toFailure((Exception) x);
    }
}
