/*
 * Immutable feature values read from JSON: randomAes and wbxVersion as strings, and useColoring as
 * a Boolean.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Features metadata.
 *
 */
public class FeatureFlags {

    private final String randomAes;
    private final String wbxVersion;
    /**
     * A boxed Boolean, so a missing useColoring stays null instead of false. Callers must check
     * for null before unboxing.
     */
    private final Boolean useColoring;

    @JsonCreator
    public FeatureFlags(
            @JsonProperty("randomAes") String randomAes,
            @JsonProperty("wbxVersion") String wbxVersion,
            @JsonProperty("useColoring") Boolean useColoring
    ) {
        this.randomAes = randomAes;
        this.wbxVersion = wbxVersion;
        this.useColoring = useColoring;
    }

    @JsonProperty("useColoring")
    public Boolean getUseColoring() {
        return useColoring;
    }

    @JsonProperty("randomAes")
    public String getRandomAes() {
        return randomAes;
    }

    @JsonProperty("wbxVersion")
    public String getWbxVersion() {
        return wbxVersion;
    }
}
