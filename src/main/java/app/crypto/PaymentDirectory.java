/*
 * Holds a directory document bound by Jackson, with five properties each keyed by the JSON name
 * given in its @JsonProperty annotation. The same name appears on the field, its getter and its
 * setter, so reading and writing use one key. The object can then be passed on as DirectoryData.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PaymentDirectory implements DirectoryData {
    @JsonProperty("SpecificData")
    private SpecificData specificData;
    @JsonProperty("PrivateOdaData")
    private CrtKeyParams privateOdaData;
    /**
     * The three lists start as null rather than empty. A document that omits "ppse_defs",
     * "Applications" or "Records" leaves that getter returning null, so callers must check for it.
     */
    @JsonProperty("ppse_defs")
    private List<String> ppseDefs = null;
    @JsonProperty("Applications")
    private List<Application> applications = null;
    @JsonProperty("Records")
    private List<RecordEntry> records = null;

    @JsonProperty("PrivateOdaData")
    public void setPrivateOdaData(CrtKeyParams privateOdaData) {
        this.privateOdaData = privateOdaData;
    }

    /**
     * Getters hand back the stored reference itself, so a caller that changes a returned list
     * changes this object's state.
     */
    @JsonProperty("Records")
    public List<RecordEntry> getRecords() {
        return records;
    }

    @JsonProperty("Applications")
    public void setApplications(List<Application> applications) {
        this.applications = applications;
    }

    @JsonProperty("ppse_defs")
    public List<String> getPpseDefs() {
        return ppseDefs;
    }

    @JsonProperty("SpecificData")
    public void setSpecificData(SpecificData specificData) {
        this.specificData = specificData;
    }

    @JsonProperty("ppse_defs")
    public void setPpseDefs(List<String> ppseDefs) {
        this.ppseDefs = ppseDefs;
    }

    @JsonProperty("PrivateOdaData")
    public CrtKeyParams getPrivateOdaData() {
        return privateOdaData;
    }

    @JsonProperty("SpecificData")
    public SpecificData getSpecificData() {
        return specificData;
    }

    @JsonProperty("Applications")
    public List<Application> getApplications() {
        return applications;
    }

    @JsonProperty("Records")
    public void setRecords(List<RecordEntry> records) {
        this.records = records;
    }

}
