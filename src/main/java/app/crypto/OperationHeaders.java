/*
 * Mutable holder for an operation's metadata, mapped to JSON by Jackson annotations. Every
 * property is a plain String with a getter and a setter, and nothing is validated or parsed, so
 * the timestamp and status fields keep whatever text they were given. The class uses the implicit
 * no-argument constructor, and the setters may be called in any order.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OperationHeaders {

    /**
     * Each field carries the same JSON name as its two accessors, and Jackson joins them into one
     * property by that name, so a rename must change all three together.
     */
    @JsonProperty("operationStatus")
    private String operationStatus;

    /**
     * The JSON name x-request-id differs from the Java name requestId: Java callers use requestId,
     * while the serialized form shows x-request-id.
     */
    @JsonProperty("x-request-id")
    private String requestId;

    /**
     * Stored as raw text, with no date format applied on read or write.
     */
    @JsonProperty("timestamp")
    private String timestamp;

    @JsonProperty("originator")
    private String originator;

    @JsonProperty("operationId")
    private String operationId;

    @JsonProperty("serviceStatus")
    private String serviceStatus;

    /**
     * Like requestId, the Java name traceId maps to x-trace-id in JSON.
     */
    @JsonProperty("x-trace-id")
    private String traceId;

    @JsonProperty("trigger")
    private String trigger;

    @JsonProperty("timestamp")
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @JsonProperty("timestamp")
    public String getTimestamp() {
        return timestamp;
    }

    @JsonProperty("operationStatus")
    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    @JsonProperty("operationStatus")
    public String getOperationStatus() {
        return operationStatus;
    }

    @JsonProperty("x-request-id")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @JsonProperty("x-request-id")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("trigger")
    public String getTrigger() {
        return trigger;
    }

    @JsonProperty("trigger")
    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    @JsonProperty("serviceStatus")
    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    @JsonProperty("serviceStatus")
    public String getServiceStatus() {
        return serviceStatus;
    }

    @JsonProperty("operationId")
    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    @JsonProperty("operationId")
    public String getOperationId() {
        return operationId;
    }

    @JsonProperty("originator")
    public void setOriginator(String originator) {
        this.originator = originator;
    }

    @JsonProperty("originator")
    public String getOriginator() {
        return originator;
    }

    @JsonProperty("x-trace-id")
    public String getTraceId() {
        return traceId;
    }

    @JsonProperty("x-trace-id")
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
