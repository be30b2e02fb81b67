/*
 * Carries an event about a resource; Jackson builds it through the annotated constructor and reads
 * it back through the getters. There are no setters, so the fields stay as constructed even though
 * they are not final.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ResourceEvent {

    private EventType eventType;

    private String correlationId;

    private String resourceId;

    /**
     * Holds the caller's list reference, and getResourceUrl returns that same list, so changes to
     * it are visible through this event.
     */
    private List<String> resourceUrl;

    @JsonCreator
    public ResourceEvent(@JsonProperty("resourceId") final String resourceId, @JsonProperty("resourceUrl")
    final List<String> resourceUrl, @JsonProperty("correlationId") final String correlationId,
                         @JsonProperty("eventType") final EventType eventType) {
        this.resourceId = resourceId;
        this.resourceUrl = resourceUrl;
        this.correlationId = correlationId;
        this.eventType = eventType;
    }

    @JsonProperty("correlationId")
    public String getCorrelationId() {
        return correlationId;
    }

    @JsonProperty("resourceId")
    public String getResourceId() {
        return resourceId;
    }

    @JsonProperty("resourceUrl")
    public List<String> getResourceUrl() {
        return resourceUrl;
    }

    @JsonProperty("eventType")
    public EventType getEventType() {
        return eventType;
    }
}
