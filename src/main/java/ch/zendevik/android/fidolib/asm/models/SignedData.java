package ch.zendevik.android.fidolib.asm.models;

/**
 * <b>Contains detailed information of the data that has been signed.</b>
 */
public class SignedData {

  static {
    System.loadLibrary("mfjava");
  }

  /** Whether this is a transaction confirmation. */
  private boolean isTransactionConfirmation;
  /**
   * The nonce is held as raw bytes, unlike the Base64 strings beside it. The array is taken from
   * the builder by reference, not copied.
   */
  private byte[] nonce;
  /** Attestation ID of the FIDODevice that created the assertion. */
  private String aaid;
  /** Data to be signed is hashed. */
  private String finalChallengeHashBase64;
  /** Base64-encoded key handle for the public key. */
  private String keyIdBase64Encoded;
  /**
   * Hash of the data being signed in a transaction confirmation scenario.
   */
  private String transactionHash;
  /** Authenticator counters. */
  private FidoCounters fidoCounters;

  /**
   * <b>Constructor.</b>
   *
   * @param b
   *     the builder
   */
  private SignedData(final Builder b) {
    // The builder's fields are read once, with no null check. The builder's keyId lands in
    // keyIdBase64Encoded, the only field whose name differs between the two classes.
    aaid = b.aaid;
    isTransactionConfirmation = b.isTransactionConfirmation;
    nonce = b.nonce;
    finalChallengeHashBase64 = b.finalChallengeHashBase64;
    transactionHash = b.transactionHash;
    keyIdBase64Encoded = b.keyId;
    fidoCounters = b.fidoCounters;
  }

  public native String getAaid();

  /**
   * <b>isTransaction.</b>
   *
   * @return the transaction confirmation flag
   */
  public native boolean isTransactionConfirmation();

  /**
   * <b>Getter.</b>
   *
   * @return the fido counters.
   */
  public native FidoCounters getFidoCounters();

  /**
   * <b>Getter.</b>
   *
   * @return nonce
   */
  public native byte[] getNonce();

  /**
   * Get the Base64-encoded final challenge hash converted to a byte[].
   *
   * @return byte[] with decoded data
   */
  public native byte[] getFinalChallengeHashBytes();

  /**
   * Get the transaction hash converted to a byte[].
   *
   * @return byte[] with decoded data
   */
  public native byte[] getTransactionHashBytes();

  /**
   * Get the Base64-encoded key id converted to a byte[].
   *
   * @return byte[] with decoded data
   */
  public native byte[] getKeyIdBytes();

  /**
   * <b>Builder pattern for creating a {@link SignedData}.</b>
   */
  public static class Builder {
    /**
     * These fields are read directly by the SignedData constructor, so renaming one here needs the
     * matching change there. keyId maps to keyIdBase64Encoded.
     */
    private String aaid, finalChallengeHashBase64, keyId, transactionHash;
    private byte[] nonce;
    private boolean isTransactionConfirmation;
    private FidoCounters fidoCounters;

    static {
      System.loadLibrary("mfjava");
    }

    public native SignedData build();

    public native Builder setKeyId(String keyId);

    public native Builder setTransactionHash(String txHash);

    public native Builder setNonce(byte[] nonce);

    public native Builder setTransactionConfirmation(boolean isTransactionConfirmation);

    public native Builder setFidoCounters(FidoCounters fidoCounters);

    public native Builder setFinalChallengeHashBase64(String fch);

    public native Builder setAaid(String attestationId);
  }
}
