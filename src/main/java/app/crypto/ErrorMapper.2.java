package app.crypto;

import com.dramevik.wa.api.ErrorCode;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WalletAgentException;

/**
 * Maps the service errors to the wallet SDK errors
 */
public class ErrorMapper implements Mapper<ServiceException, Failure>{
    private static final String TAG = "ssssaa";
    private ErrorCode mapSecurityError(ServiceException throwable) {
        // The value is read but not used
        throwable.getInfo().getValue();
        switch (throwable.getInfo()) {
            default:
                return ErrorCode.UNKNOWN_ERROR;
            case DEBUGGABLE:
                return ErrorCode.SECURITY_DEBUGGABLE;
            case DEBUGGER_CONNECTED:
                return ErrorCode.SECURITY_DEBUGGER_CONNECTED;
            case METHOD_HOOKED:
                return ErrorCode.SECURITY_METHOD_HOOKED;
            case CERTIFICATE_WRONG:
                return ErrorCode.SECURITY_CERTIFICATE_WRONG;
            case DEVICE_ROOTED:
                return ErrorCode.SECURITY_DEVICE_ROOTED;
            case RUNNING_IN_EMULATOR:
                return ErrorCode.SECURITY_RUNNING_IN_EMULATOR;
            case SIGNED_WITH_DEBUG_KEY:
                return ErrorCode.SECURITY_SIGNED_WITH_DEBUG_KEY;
        }
    }

    /**
     * Maps exceptions and errors to the generic Failure instance
     *
     * @param exception an exception instance thrown by the implementation
     * @return failure with Wallet agent code
     */
    public Failure toFailure(ServiceException exception) {
        return new Failure(mapSecurityError(exception), new WalletAgentException(exception));
    }

    /**
     * Maps the service exception
     *
     * @param exception internal exception
     * @return failure object with Wallet Agent error
     */
    @Override
    public Failure map(ServiceException exception) {
        return toFailure(exception);
    }
}
