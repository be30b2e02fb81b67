/*
 * Immutable holder for a current and a new CloudCvm, read and written by Jackson under the JSON
 * keys "currentCloudCvm" and "newCloudCvm".
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CloudCvmPair {
    private final CloudCvm currentCloudCvm;
    private final CloudCvm newCloudCvm;

    /**
     * Builds a pair with no current value, so getCurrentCloudCvm returns null.
     */
    public CloudCvmPair(CloudCvm newCloudCvm) {
        this.currentCloudCvm = null;
        this.newCloudCvm = newCloudCvm;
    }

    /**
     * Jackson calls this when deserializing, and it passes null for any key missing from the JSON.
     */
    @JsonCreator
    public CloudCvmPair(
    @JsonProperty("currentCloudCvm")
    CloudCvm currentCloudCvm,

        @JsonProperty("newCloudCvm")
    CloudCvm newCloudCvm
    ) {
        this.currentCloudCvm = currentCloudCvm;
        this.newCloudCvm = newCloudCvm;
    }

    @JsonProperty("currentCloudCvm")
    public CloudCvm getCurrentCloudCvm() {
        return currentCloudCvm;
    }

    @JsonProperty("newCloudCvm")
    public CloudCvm getNewCloudCvm() {
        return newCloudCvm;
    }
}
