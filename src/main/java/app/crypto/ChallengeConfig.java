/*
 * Immutable holder for the challengeResponseAlgorithm setting. Jackson builds it from JSON through
 * the annotated constructor and writes it back under the same property name.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ChallengeConfig {
    private final String challengeResponseAlgorithm;

    @JsonCreator
    public ChallengeConfig(@JsonProperty("challengeResponseAlgorithm") String challengeResponseAlgorithm) {
        this.challengeResponseAlgorithm = challengeResponseAlgorithm;
    }

    @JsonProperty("challengeResponseAlgorithm")
    public String getChallengeResponseAlgorithm() {
        return challengeResponseAlgorithm;
    }
}
