/*
 * Wraps the eUsers array of a JSON reply as a list of FidoEUser objects; the constructor is
 * private, so only the create factory builds it.
 */
package ch.zendevik.android.fido.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Class represents a collection of eUsers.
 */
public final class FidoEUserCollection {

    @JsonProperty("eUsers")
    private List<FidoEUser> eUsers;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoEUserCollection(List<FidoEUser> eUsers) {
        this.eUsers = eUsers;
    }

    @JsonCreator
    public static FidoEUserCollection create(@JsonProperty("eUsers") List<FidoEUser> eUsers) {
        return new FidoEUserCollection(eUsers);
    }

    /**
     * Returns the stored list itself, typed as a raw List, so callers get no element type.
     */
    public List getEUsers() {
        return eUsers;
    }
}
