/*
 * Carries one account entry, its IBAN, name and currency, read from the JSON keys "iban", "name"
 * and "currency"; any other key in the JSON is skipped rather than failing the mapping.
 */
package ch.zendevik.android.service.registration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountModel implements Serializable {
    static {
        // Runs once when the class is initialised, so the library is loaded before any native
        // getter or create can be bound; if loading fails, class initialisation fails with it.
        System.loadLibrary("mfjava");
    }

    public native String getIban();

    public native String getName();

    public native String getCurrency();

    @JsonCreator
    public static native AccountModel create(@JsonProperty("iban") String iban,
                                             @JsonProperty("name") String name,
                                             @JsonProperty("currency") String currency);

    public AccountModel(String iban, String name, String currency) {
        this.iban = iban;
        this.name = name;
        this.currency = currency;
    }

    @JsonProperty("iban")
    private String iban;

    @JsonProperty("name")
    private String name;

    @JsonProperty("currency")
    private String currency;
}
