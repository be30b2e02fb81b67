/*
 * Turns a SyncHost payment session into a WaPaymentStatus. map casts its argument and hands it to
 * toPaymentStatus. That method pairs a result translated from the session's PaymentState config
 * with options built from the session value and eight serialized byte blocks.
 */
package app.crypto;

import com.dramevik.wa.api.nfc.WaPaymentOptions;
import com.dramevik.wa.api.nfc.WaPaymentResult;
import com.dramevik.wa.api.nfc.WaPaymentStatus;

public class PaymentMapper implements Mapper {


    /**
     * The options hold the session's string value followed by eight arrays from serialize, for
     * OPTION_0 through OPTION_7. They are passed positionally, so this order must match the
     * WaPaymentOptions constructor.
     */
    private WaPaymentOptions toPaymentOptions(SyncHost session) {
        String id = session.getSession().getValue();
        byte[] data0 = session.serialize(Algorithm2.OPTION_0);
        byte[] data1 = session.serialize(Algorithm2.OPTION_1);
        byte[] data2 = session.serialize(Algorithm2.OPTION_2);
        byte[] data3 = session.serialize(Algorithm2.OPTION_3);
        byte[] data4 = session.serialize(Algorithm2.OPTION_4);
        byte[] data5 = session.serialize(Algorithm2.OPTION_5);
        byte[] data6 = session.serialize(Algorithm2.OPTION_6);
        byte[] data7 = session.serialize(Algorithm2.OPTION_7);
        return new WaPaymentOptions(id, data0, data1, data2, data3, data4, data5, data6, data7);

    }

    /**
     * Each listed PaymentState maps to the WaPaymentResult constant of the same name. A null
     * status throws NullPointerException from the enum switch.
     */
    private WaPaymentResult toPaymentResult(PaymentState status) {
        WaPaymentResult result;
        switch (status) {
            case SUCCESS:
                result = WaPaymentResult.SUCCESS;
                break;
            case NOT_STARTED:
                result = WaPaymentResult.NOT_STARTED;
                break;
            case CARD_NOT_SUPPORTED:
                result = WaPaymentResult.CARD_NOT_SUPPORTED;
                break;
            case CDCVM_REQUIRED:
                result = WaPaymentResult.CDCVM_REQUIRED;
                break;
            case TEAR:
                result = WaPaymentResult.TEAR;
                break;
            case PROTOCOL_FAILURE:
                result = WaPaymentResult.PROTOCOL_FAILURE;
                break;
            case NO_VALID_CREDENTIAL_FOUND:
                result = WaPaymentResult.NO_VALID_CREDENTIAL_FOUND;
                break;

            // Any state without its own case, for example one added to PaymentState but not here,
            // is reported as UNKNOWN rather than failing.
            default:
                result = WaPaymentResult.UNKNOWN;
        }
        return result;
    }




    public WaPaymentStatus toPaymentStatus(SyncHost paymentSession) {
        // The result comes from the session's config state, while the options come from the
        // session itself.
        WaPaymentResult result = toPaymentResult(paymentSession.getConfig());
        WaPaymentOptions options = toPaymentOptions(paymentSession);
        return new WaPaymentStatus(result, options);
    }

    @Override
    public Object map(Object o) {
        return toPaymentStatus((SyncHost) o);
    }
}
