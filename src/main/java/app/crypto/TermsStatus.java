package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.dramevik.wes.client.DateSerializer;

import java.util.Date;

/** Terms and conditions status for one resource, stamped with its creation time.
 *
 */

public class TermsStatus {

    private final String tncResourceId;
    private final String tncStatus;
    private final Date tncTimestamp;

    @JsonCreator
    public TermsStatus(@JsonProperty("tncResourceId") String tncResourceId) {
        this.tncResourceId = tncResourceId;
        this.tncStatus = StringTable.decode("", 'Ó', 'ì', '\u0002');
        this.tncTimestamp = new Date();
    }

    @JsonProperty("tncStatus")
    public String getTncStatus() {
        return tncStatus;
    }

    @JsonProperty("tncTimestamp")
    @JsonSerialize(using = DateSerializer.class)
    public Date getTncTimestamp() {
        return tncTimestamp;
    }

    @JsonProperty("tncResourceId")
    public String getTncResourceId() {
        return tncResourceId;
    }
}
