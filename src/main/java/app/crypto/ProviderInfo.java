package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ProviderInfo {

    @JsonCreator
    public ProviderInfo(@JsonProperty("name") String name,
                        @JsonProperty("version") String version) {
        this.name = name;
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    private final String name;
    private final String version;

}
