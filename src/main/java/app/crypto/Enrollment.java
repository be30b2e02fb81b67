/*
 * Holds one enrollment as read from JSON. Jackson builds it through the annotated constructor, and
 * the getters hand back the stored values unchanged. Only the three list fields get a non-null
 * default when their property is missing; every other field, including id and status, may be null.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * An enrollment
 */
public class Enrollment {
    private String id;
    private ProvisioningStatusCode status;
    private DeviceStatus deviceStatus;
    private IssuerEnrollmentStatus issuerEnrollmentStatus;
    private IdvStatus idvStatus;
    private List<ProvisionRequest> idvOptions;
    private TncStatus tncStatus;
    private String tncResourceId;
    private String tncTimestamp;
    private AuthStatus authStatus;
    private AuthType authType;
    private String authTimestamp;
    private List<AvailableAction> availableActions;
    private LinkedList<String> tokenIds;

    /**
     * Jackson matches each JSON property to a parameter by name, so a missing property arrives as
     * null. Direct callers must follow this parameter order, which differs from the field order.
     */
    @JsonCreator
    public Enrollment(
            @JsonProperty("id") String id,
            @JsonProperty("status") ProvisioningStatusCode status,
            @JsonProperty("authStatus") AuthStatus authStatus,
            @JsonProperty("authType") AuthType authType,
            @JsonProperty("authTimestamp")String authTimestamp,
            @JsonProperty("tncResourceId") String tncResourceId,
            @JsonProperty("tncStatus") TncStatus tncStatus,
            @JsonProperty("tncTimestamp") String tncTimestamp,
            @JsonProperty("idvStatus") IdvStatus idvStatus,
            @JsonProperty("idvOptions") List<ProvisionRequest> idvOptions,
            @JsonProperty("deviceStatus") DeviceStatus deviceStatus,
            @JsonProperty("issuerEnrollmentStatus") IssuerEnrollmentStatus issuerEnrollmentStatus,
            @JsonProperty("availableActions") List<AvailableAction> availableActions,
            @JsonProperty("tokenIds") LinkedList<String> tokenIds) {

        this.id = id;
        this.status = status;
        this.authStatus = authStatus;
        this.authType = authType;
        this.authTimestamp = authTimestamp;
        this.tncResourceId = tncResourceId;
        this.tncStatus = tncStatus;
        this.tncTimestamp = tncTimestamp;
        this.idvStatus = idvStatus;
        // A null list becomes the shared immutable empty list, so callers can iterate without a
        // null check but cannot add to it.
        this.idvOptions = idvOptions == null ? Collections.<ProvisionRequest>emptyList() : idvOptions;
        this.deviceStatus = deviceStatus;
        this.issuerEnrollmentStatus = issuerEnrollmentStatus;
        this.availableActions = availableActions == null ? Collections.<AvailableAction>emptyList() : availableActions;
        // Unlike the other two lists, a missing tokenIds becomes a fresh mutable LinkedList, so
        // the getter's result can always be modified.
        this.tokenIds = tokenIds == null ? new LinkedList<String>() : tokenIds;
    }
    
    public ProvisioningStatusCode getStatus() {
        return status;
    }

    public String getAuthTimestamp(){
        return authTimestamp;
    }

    public String getId(){
        return id;
    }


    /**
     * Returns the stored list itself, not a copy, so changes made by the caller also change this
     * enrollment.
     */
    public LinkedList<String> getTokenIds() {
        return tokenIds;
    }


    public IdvStatus getIdvStatus(){
        return  idvStatus;
    }

    public List<AvailableAction> getAvailableActions(){
        return availableActions;
    }

    public TncStatus getTncStatus(){
        return tncStatus;
    }

    public IssuerEnrollmentStatus getIssuerEnrollmentStatus(){
        return issuerEnrollmentStatus;
    }

    public AuthStatus getAuthStatus(){
        return authStatus;
    }



    public DeviceStatus getDeviceStatus(){
        return deviceStatus;
    }

    public String getTncTimestamp(){
        return tncTimestamp;
    }

    /**
     * When the JSON had no idvOptions, this is the immutable empty list, so calling add on it
     * throws UnsupportedOperationException.
     */
    public List<ProvisionRequest> getIdvOptions(){
        return idvOptions;
    }

    public AuthType getAuthType(){
        return authType;
    }

    public String getTncResourceId(){
        return tncResourceId;
    }



}
