package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TokenPair implements Runnable2 {

    private String flowId;

    private String ipId;

    @JsonCreator
    public TokenPair(@JsonProperty("afl") String sessionId,
                     @JsonProperty("aip") String transactionId) {
        this.flowId = sessionId;
        this.ipId = transactionId;
    }

    public String getFlowId() {
        return this.flowId;
    }

    @Override
    public void execute() {
        flowId = "";
        ipId = "";
    }

    public String getIpId() {
        return this.ipId;
    }

}
