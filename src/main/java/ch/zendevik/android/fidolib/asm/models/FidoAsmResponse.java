package ch.zendevik.android.fidolib.asm.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * <b>Response returned by the FIDO asm layer containing the assertion.</b>
 */
@JsonPropertyOrder({"assertionScheme", "assertion"})

public class FidoAsmResponse {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * <b>Indicates the format this response is in</b>.
   */
  @JsonProperty("assertionScheme")
  private String assertionScheme;

  /**
   * <b>The actual FIDO response</b>.
   */
  @JsonProperty("assertion")
  private String assertion;

  /**
   * <b>Constructor.</b>
   *
   * @param assertionScheme
   *     the assertion scheme
   * @param assertion
   *     the assertion
   */
  private FidoAsmResponse(final String assertionScheme, final String assertion) {
    this.assertionScheme = assertionScheme;
    this.assertion = assertion;
  }

  /**
   * <b>Jackson creator</b>.
   *
   * @param assertionScheme
   *     the assertion scheme
   * @param assertion
   *     the assertion
   * @return the response
   */
  @JsonCreator
  public static FidoAsmResponse create(
      @JsonProperty("assertionScheme") final String assertionScheme,
      @JsonProperty("assertion") final String assertion) {
    // Jackson builds instances only through this factory and matches both properties by name. By
    // default, a property missing from the JSON arrives as null and is stored unchanged.
    return new FidoAsmResponse(assertionScheme, assertion);
  }

  /**
   * <b> Getter.</b>
   *
   * @return the assertion
   */
  @JsonGetter("assertion")
  public String getAssertion() {
    // The JsonPropertyOrder on the class writes assertionScheme before assertion, whatever order
    // these getters appear in.
    return assertion;
  }

  /**
   * <b> Getter.</b>
   *
   * @return the assertion scheme
   */
  @JsonGetter("assertionScheme")
  public String getAssertionScheme() {
    return assertionScheme;
  }
}
