package ch.zendevik.android.fidolib.client;

import ch.zendevik.android.fidolib.asm.FidoAsmRegistrationHandler;
import ch.zendevik.android.fidolib.client.models.FidoHeader;
import ch.zendevik.android.fidolib.client.models.RegistrationUafRequest;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * Carries out a registration flow on the client side:
 *
 * 1. Parse the registration request and extract header, challenge and policy.
 * 2. Verify the header.
 * 3. Compute the challenge hash of the header and the given challenge.
 * 4. Match the policy against the given authenticators to find the ones that comply.
 * 5. Start an ASM registration flow for the matching authenticators.
 */
public class RegistrationHandler {
    private static final String TAG = "d";

    private UafProcessor uafProcessor;
    private ObjectMapper mapper = new ObjectMapper();

    static {
        System.loadLibrary("mfjava");
    }

    public RegistrationHandler(){
        uafProcessor = new UafProcessor();
    }

    /**
     * Starts the registration process.
     */
    public native void a(final String registrationRequest,
                         final RegistrationCallback callback);

    /**
     * Processes a registration request with the given authenticators and hands the matching
     * ones over to the ASM. Failures are reported to the callback.
     */
    public void processRegistration(final String registrationRequest,
                                    final List<String> assertionInfo,
                                    final ClientData clientData,
                                    final String appID,
                                    final RegistrationCallback registrationCallback) {
        // A FidoException from the steps below skips the rest of the flow, and the ASM
        // registration is never started. Other exception types are not caught here.
        try {
            RegistrationUafRequest request = uafProcessor.a(registrationRequest);
            FidoHeader header = request.getFidoHeader();
            String challenge = request.getChallenge();
            // The header is checked before hashing and matching, so a rejected header throws and
            // stops the flow.
            uafProcessor.a(header, appID);
            // The header that was just checked is hashed with the challenge. The ASM handler
            // receives this hash.
            String challengeHash = uafProcessor.b(header, challenge);
            // A new matcher is made for each call. Only authenticators that satisfy the request
            // policy reach the ASM.
            List matchingAuthenticators = new PolicyMatcher().a(assertionInfo, request.getPolicy());
            FidoAsmRegistrationHandler.AsmEventListener listener = new FidoAsmRegistrationHandler.AsmEventListener() {
                @Override
                public native void onError(FidoException error);

                @Override
                public native void onSuccess(List results);
            };
            // Results and errors of the ASM flow arrive at the listener above, not directly at
            // registrationCallback.
            new FidoAsmRegistrationHandler(request, clientData, matchingAuthenticators, challengeHash, listener).a();
        } catch (FidoException fidoException) {
            // The header is passed as null even when parsing succeeded. The operation is reported
            // as "Reg" with an empty label.
            a(registrationCallback, fidoException, null, "Reg", "");
        }
    }


    /**
     * Begins the registration.
     */
    public native void a(final String registrationRequest,
                         final List assertionInfo,
                         RegistrationCallback callback);


    /**
     * interrupt the registration
     */
    public native void a();


    private native void a(final RegistrationCallback callback,
                          final FidoException fidoException,
                          final FidoHeader fidoHeader,
                          final String op,
                          final String opLabel);


    private native void a(final String[] messages);


}
