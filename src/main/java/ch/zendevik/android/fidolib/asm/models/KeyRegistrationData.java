package ch.zendevik.android.fidolib.asm.models;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * <b>Model that contains all registration data that has to be sent to the backend.</b><br>
 * This class can only be instantiated using the builder pattern.
 */
public class KeyRegistrationData {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * <b>Attestation ID of the FIDO device that created the UAF message.</b>
   */
  private String aaid;
  /**
   * <b>Base64-encoded hash of the the data to be signed in this registration message</b>.
   */
  private String finalChallengeHashBase64;
  /**
   * <b>Base64-encoded key handle for the generated key pair.</b><br>
   */
  private String keyHandleBase64;
  /**
   * <b>Authenticator counters.</b>
   */
  private FidoCounters fidoCounters;

  /**
   * <b>Base64 public key uniquely mapping to the private key associated with this key handle</b>.
   */
  private String publicKeyBase64;

  /**
   * <b>Constructor.</b>
   *
   * @param b
   *     the builder
   */
  private KeyRegistrationData(final Builder b) {
    // The builder's fields are read once, here, with no null check. The constructor is private, so
    // from outside this class instances come only through Builder.build.
    aaid = b.aaid;
    finalChallengeHashBase64 = b.finalChallengeHashBase64;
    keyHandleBase64 = b.keyHandleBase64;
    fidoCounters = b.fidoCounters;
    publicKeyBase64 = b.publicKeyBase64;
  }

  /**
   * <b>Getter.</b>
   *
   * @return the Attestation Id
   */
  public native String getAaid();

  /**
   * Get the Base64-encoded final challenge hash converted to a byte[].
   *
   * @return byte[] with decoded data
   */
  public native byte[] getFinalChallengeHashBytes();

  /**
   * Get the Base64-encoded key handle converted to a byte[].
   *
   * @return byte[] with decoded data
   */
  @JsonIgnore
  public native byte[] getKeyHandleBytes();

  /**
   * Get the Base64-encoded public key converted to a byte[].
   *
   * @return byte[] with decoded data
   */
  public native byte[] getPublicKey();

  /**
   * <b>Getter.</b>
   *
   * @return the fido counters
   */
  public native FidoCounters getFidoCounters();

  /**
   * <b>Builder pattern for creating a {@link KeyRegistrationData}.</b>
   */
  public static class Builder {
    /**
     * These fields are read directly by the KeyRegistrationData constructor. Renaming one here
     * needs the same change there.
     */
    private String aaid, finalChallengeHashBase64, keyHandleBase64, publicKeyBase64;
    private FidoCounters fidoCounters;

    static {
      System.loadLibrary("mfjava");
    }

    public native KeyRegistrationData build();

    public native Builder setAaid(String attestationId);

    public native Builder setFinalChallengeHashBase64(String fch);

    public native Builder setKeyHandleBase64(String keyHandle);

    public native Builder setPublicKey(String publicKey);

    public native Builder setFidoCounters(FidoCounters fidoCounters);
  }
}
