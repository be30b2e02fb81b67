package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PaymentDataDecoder {

    private final TreeNode paymentData;
    /**
     * Deserializes payment data from its string form.
     * @param string encoded payment data
     */
    @JsonCreator
    public PaymentDataDecoder(final String string) throws IOException {
        try {
            final byte[] paymentCryptogram  = HexCodec.fromHex(string);
            // the parsing methods are looked up by name at run time
            final Method parseMethod = TlvDecoder.class
                    .getMethod(StringDecoder.decode("", '\u0019', '\u0001'), byte[].class);
            final Object parsed;
            try {
                parsed = parseMethod.invoke(null, new Object[]{paymentCryptogram});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final Frame[] frames = (Frame[]) parsed;
            final Context2 context = Context2.DEFAULT;
            final Method buildMethod = TlvDecoder.class
                    .getMethod(StringDecoder.decode("", '>', '\u0005'), Frame[].class, Context2.class);
            final Object tree;
            try {
                tree = buildMethod.invoke(null, new Object[]{frames, context});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            this.paymentData = (TreeNode) tree;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TreeNode getPaymentData() {
        return paymentData;
    }

    /**
     * Rethrows any throwable unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
