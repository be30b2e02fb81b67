/*
 * Represents one eUser as the FIDO service lists it: four strings that create fills from JSON and
 * the getters read. Identity rests on etn and eFUserID alone. Because equals and hashCode use only
 * that pair, collections treat two objects with the same pair as one eUser even when username or
 * eUserOid differ.
 */
package ch.zendevik.android.fido.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class FidoEUser implements Serializable {

    @JsonProperty("etn")
    private String etn;
    @JsonProperty("efuserid")
    private String eFUserID;
    @JsonProperty("username")
    private String username;
    @JsonProperty("eUserOid")
    private String eUserOid;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Protected, so outside this package and its subclasses only create can build instances.
     */
    protected FidoEUser(String etn, String eFUserID, String username, String eUserOid) {
        this.etn = etn;
        this.eFUserID = eFUserID;
        this.username = username;
        this.eUserOid = eUserOid;
    }

    @JsonCreator
    public static FidoEUser create(@JsonProperty("etn") String etn,
                                   @JsonProperty("efuserid") String eFUserID,
                                   @JsonProperty("username") String username,
                                   @JsonProperty("eUserOid") String eUserOid
    )
    {
        return new FidoEUser(etn, eFUserID, username, eUserOid);
    }

    public String getEtn() {
        return etn;
    }

    public String geteFUserID() {
        return eFUserID;
    }

    public String getUsername() {
        return username;
    }

    public String geteUserOid() {
        return eUserOid;
    }

    @Override
    public int hashCode() {
        // Combines the two identity fields as 31 * hash(etn) + hash(eFUserID), with a null field
        // counting as 0; with both fields null the result is 0.
        return 31 * (etn != null ? etn.hashCode() : 0) + (eFUserID != null ? eFUserID.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof FidoEUser) {
            FidoEUser other = (FidoEUser) o;
            return etn.equals(other.etn) && eFUserID.equals(other.eFUserID);
        } else {
            return super.equals(o);
        }
    }
}
