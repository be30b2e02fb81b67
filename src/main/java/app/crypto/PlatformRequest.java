/*
 * Holds a request with platform, package name, action and string properties, built by Jackson from
 * JSON. Fields are fixed after construction. A missing properties map is replaced with the result
 * of CollectionUtils.toMap().
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
Payload capturing the package name, platform, action info.
 */
public class PlatformRequest {
    private final String platform;
    private final String packageName;
    private final String action;
    private final Map<String,String> properties;

    @JsonCreator
    public PlatformRequest(@JsonProperty(value = "platform") String platform,
                  @JsonProperty(value = "packageName") String packageName,
                  @JsonProperty(value = "action") String action,
                  @JsonProperty(value = "properties") Map<String, String> properties) {
        this.platform = platform;
        this.packageName = packageName;
        this.action = action;
        // Only properties gets a substitute; platform, packageName and action stay null when
        // absent.
        if (properties == null) {
            properties = CollectionUtils.toMap();
        }
        // The given map is stored without copying, so getProperties hands back that same map
        // instance.
        this.properties = properties;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAction() {
        return action;
    }

}
