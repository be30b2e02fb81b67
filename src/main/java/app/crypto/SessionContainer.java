package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Immutable wrapper holding one SessionInfo. Jackson builds it through the annotated constructor,
 * which binds the JSON property "sessionInfo".
 */
public class SessionContainer {

    private final SessionInfo sessionInfo;

    @JsonCreator
    public SessionContainer(@JsonProperty("sessionInfo") final SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    /**
     * Gets session info.
     *
     * @return the session info
     */
    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }
}
