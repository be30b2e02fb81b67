/*
 * Holds a policy as accepted criteria groups and disallowed criteria; Jackson builds it through
 * the native create factory, and native getters read it.
 */
package ch.zendevik.android.fidolib.client.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class FidoPolicy {
    /**
     * A list of lists: each inner list is one group of match criteria, while disallowed is a
     * single flat list.
     */
    @JsonProperty("accepted")
    private List<List<FidoPolicyMatchCriteria>> accepted;

    @JsonProperty("disallowed")
    private List<FidoPolicyMatchCriteria> disallowed;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoPolicy(final List<List<FidoPolicyMatchCriteria>> accepted,
                       final List<FidoPolicyMatchCriteria> disallowed) {

        this.accepted = accepted;
        this.disallowed = disallowed;
    }

    @JsonCreator
    public static native FidoPolicy create(@JsonProperty("accepted") final List<List<FidoPolicyMatchCriteria>> accepted,
                                           @JsonProperty("disallowed") final List<FidoPolicyMatchCriteria> disallowed);

    public native List getAccepted();

    public native List getDisallowed();
}
