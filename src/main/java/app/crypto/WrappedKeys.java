/*
 * Immutable record of four strings that Jackson builds only through the annotated constructor, so
 * the fields can stay final and no setters are needed.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class WrappedKeys {
    private final String dek;
    private final String kek;
    private final String dekIv;
    private final String kekIv;

    /**
     * Jackson passes each named JSON property to its matching parameter. Any property missing from
     * the input arrives as null, and nothing here checks for that.
     */
    @JsonCreator
    public WrappedKeys(@JsonProperty("dek") final String dek,
                       @JsonProperty("kek") final String kek,
                       @JsonProperty("dekIv") final String dekIv,
                       @JsonProperty("kekIv") final String kekIv) {
        this.dek = dek;
        this.kek = kek;
        this.dekIv = dekIv;
        this.kekIv = kekIv;
    }

    public String getKekIv() {
        return kekIv;
    }

    public String getDekIv() {
        return dekIv;
    }

    public String getKek() {
        return kek;
    }

    public String getDek() {
        return dek;
    }
}
