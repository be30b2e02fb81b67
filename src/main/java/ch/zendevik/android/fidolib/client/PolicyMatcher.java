package ch.zendevik.android.fidolib.client;

import ch.zendevik.android.fidolib.client.models.FidoPolicy;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Given a policy, this class is responsible for matching the available FIDO authenticators.
 * Use <code>a(List, FidoPolicy)</code> to get a list of all the matching authenticators.
 * <code>b(List, FidoPolicy)</code> returns a dictionary that groups the matching authenticators by
 * AAID.
 */
public class PolicyMatcher {
    static {
        // Every method here is native, so the library is loaded in the class initialiser before
        // the first call. If loading fails, the class cannot be initialised and any use of it
        // fails with an error.
        System.loadLibrary("mfjava");
    }

    /**
     * Used to match the available authenticator metadata with a policy.
     * @param authenticators list of authenticator metadata
     * @param policy the policy to match
     * @return all the authenticators that match the given policy
     */
    public native List a(final List authenticators,
                         final FidoPolicy policy);

    /**
     * Used to match the available authenticator metadata grouped by AAID with a policy.
     * @param authenticators list of authenticator metadata
     * @param policy the policy to match
     * @return all the authenticators grouped by AAID that match the given policy
     */
    public native Map b(final List authenticators,
                        final FidoPolicy policy);

    /**
     * Extracts the AAIDs from a list of authenticator metadata.
     * @param authenticators the authenticator metadata
     * @return a set of AAIDs
     */
    private native Set a(final List authenticators);
}
