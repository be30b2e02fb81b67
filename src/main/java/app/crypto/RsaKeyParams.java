/*
 * Holds the parts of an RSA key as strings, filled in by Jackson through the annotated constructor
 * and read back only through getters. The class has no setters, so the fields keep their
 * constructor values. execute has an empty body, so running an instance as a Runnable2 has no
 * effect.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class RsaKeyParams implements Runnable2 {

    private String modulus;

    private String exponent;

    private String primeP;

    private String primeQ;

    private String coefDmodP;

    private String coefDmodQ;

    private String extra;

    /**
     * The JSON names for the two coefficient fields begin with a capital C while the Java fields
     * do not, so input must use that spelling. The last parameter binds to a property with an
     * empty name. Any property absent from the input leaves its field null.
     */
    @JsonCreator
    public RsaKeyParams(@JsonProperty("modulus") String modulus,
                        @JsonProperty("exponent") String exponent,
                        @JsonProperty("primeP") String primeP,
                        @JsonProperty("primeQ") String primeQ,
                        @JsonProperty("CoefDmodP") String coefDmodP,
                        @JsonProperty("CoefDmodQ") String coefDmodQ,
                        @JsonProperty("") String extra) {
        this.modulus = modulus;
        this.exponent = exponent;
        this.primeP = primeP;
        this.primeQ = primeQ;
        this.coefDmodP = coefDmodP;
        this.coefDmodQ = coefDmodQ;
        this.extra = extra;
    }

    public String getPrimeP() {
        return this.primeP;
    }

    public String getCoefDmodQ() {
        return this.coefDmodQ;
    }

    public String getExponent() {
        return this.exponent;
    }

    @Override
    public void execute() {
    }

    public String getModulus() {
        return this.modulus;
    }

    public String getCoefDmodP() {
        return this.coefDmodP;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getPrimeQ() {
        return this.primeQ;
    }

}
