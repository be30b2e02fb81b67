package ch.zendevik.android.fidolib.asm.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * <b>Counters class.</b><br> Counters are used by relying
 * parties to detect cloned authenticators.
 */
@JsonPropertyOrder({"registrationCounter", "signatureCounter"})
public class FidoCounters {
  static {
    System.loadLibrary("mfjava");
  }

  /**
   * <b>Is incremented for every signature operation</b>.
   */
  @JsonProperty("signatureCounter")
  private int signatureCounter;

  /**
   * <b>Is incremented for every registration operation. </b>
   */
  @JsonProperty("registrationCounter")
  private int registrationCounter;


  /**
   * <b> Constructor created with a signature and a registration counters.</b>
   *
   * @param signatureCounter
   *     is incremented for every signature operation.
   * @param registrationCounter
   *     is incremented for every registration operation
   */
  private FidoCounters(final int signatureCounter, final int registrationCounter) {
    // The argument order is signature then registration, the reverse of the JSON property order.
    // Both are int, so swapping them at a call site exchanges the counters silently.
    this.signatureCounter = signatureCounter;
    this.registrationCounter = registrationCounter;
  }

  /**
   * <b> Creator for jackson.</b>
   *
   * @param signatureCounter
   *     is incremented for every signature operation.
   * @param registrationCounter
   *     is incremented for every registration operation
   * @return the created counters instance
   */
  @JsonCreator
  public static FidoCounters create(
      @JsonProperty("signatureCounter") final int signatureCounter,
      @JsonProperty("registrationCounter") final int registrationCounter) {
    // With primitive int parameters, a counter missing from the JSON becomes 0 under Jackson's
    // default settings, not null. A caller cannot tell it apart from a real zero.
    return new FidoCounters(signatureCounter, registrationCounter);
  }

  /**
   * <b>This counter is incremented by the authenticator for every signature operation.</b>
   *
   * @return the counter
   */
  public native int getSignatureCounter();

  /**
   * <b>This counter is incremented by the authenticator for every registration operation.</b>
   *
   * @return the counter
   */
  public native int getRegistrationCounter();

}
