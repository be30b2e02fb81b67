/*
 * Immutable record of who originated a change and why, read from and written to JSON by Jackson
 * under the names changeOriginator, reasonCode and reasonDescription.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ChangeRecord {
    private final ChangeOriginator originator;
    private final ReasonCode reasonCode;
    private final String reasonDescription;

    public ChangeRecord(ChangeOriginator originator, ReasonCode reasonCode) {
        // Records built in code carry no description; it stays null.
        this(originator, reasonCode, null);
    }

    /**
     * Jackson uses this private creator, so JSON can supply a description that the public
     * constructor cannot.
     */
    @JsonCreator
    private ChangeRecord(
            @JsonProperty("changeOriginator") ChangeOriginator originator,
            @JsonProperty("reasonCode") ReasonCode reasonCode,
            @JsonProperty("reasonDescription") String reasonDescription) {
        this.originator = originator;
        this.reasonCode = reasonCode;
        this.reasonDescription = reasonDescription;

    }

    @JsonProperty("changeOriginator")
    public ChangeOriginator getOriginator() {
        return originator;
    }

    @JsonProperty("reasonDescription")
    public String getReasonDescription() {
        return reasonDescription;
    }

    @JsonProperty("reasonCode")
    public ReasonCode getReasonCode() {
        return reasonCode;
    }
}
