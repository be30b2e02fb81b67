package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of an added card (RemoteService.lookupDetails): an EnrollmentRequest, which SpecConverter builds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailsRequest {
}
