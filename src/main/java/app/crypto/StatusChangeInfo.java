package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class StatusChangeInfo {

	@JsonCreator
	public StatusChangeInfo(@JsonProperty("changeOriginator") ChangeOriginator changeOriginator,
							@JsonProperty("reasonCode") ReasonCode reasonCode,
							@JsonProperty("reasonDescription") String reasonDescription) {
		this.changeOriginator = changeOriginator;
		this.reasonCode = reasonCode;
		this.reasonDescription = reasonDescription;
	}

	private final ChangeOriginator changeOriginator;

	private final ReasonCode reasonCode;

	private final String reasonDescription;

	@JsonProperty("reasonDescription")
	public String getReasonDescription() {
		return reasonDescription;
	}
	@JsonProperty("changeOriginator")
	public ChangeOriginator getChangeOriginator() { return changeOriginator; }
	@JsonProperty("reasonCode")
	public ReasonCode getReasonCode() { return reasonCode; }

}
