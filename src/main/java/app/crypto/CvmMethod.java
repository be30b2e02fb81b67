/*
 * Mutable JSON bean holding a CVM type, a ciphered CVM string and the CipherFormat used for that
 * ciphering. Each field, getter and setter carries the same JSON name, so Jackson reads and writes
 * the three properties under those names.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CvmMethod {

    @JsonProperty("cvmCipheredFormat")
    private CipherFormat cvmCipheredFormat;

    /**
     * Kept as a plain string, with no decoding or checking in this class.
     */
    @JsonProperty("cipheredCvm")
    private String cipheredCvm;

    @JsonProperty("cvmType")
    private CvmType cvmType;

    @JsonProperty("cvmCipheredFormat")
    public CipherFormat getCvmCipheredFormat() {
        return cvmCipheredFormat;
    }

    @JsonProperty("cvmType")
    public void setCvmType(CvmType cvmType) {
        this.cvmType = cvmType;
    }

    @JsonProperty("cipheredCvm")
    public void setCipheredCvm(String cipheredCvm) {
        this.cipheredCvm = cipheredCvm;
    }

    @JsonProperty("cipheredCvm")
    public String getCipheredCvm() {
        return cipheredCvm;
    }

    /**
     * The format is set separately from the ciphered value, so a caller who changes one must keep
     * the other consistent with it.
     */
    @JsonProperty("cvmCipheredFormat")
    public void setCvmCipheredFormat(CipherFormat cvmCipheredFormat) {
        this.cvmCipheredFormat = cvmCipheredFormat;
    }

    @JsonProperty("cvmType")
    public CvmType getCvmType() {
        return cvmType;
    }


}
