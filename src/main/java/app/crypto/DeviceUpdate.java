package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a device update.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceUpdate {
}
