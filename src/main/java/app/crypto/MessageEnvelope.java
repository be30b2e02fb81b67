package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class defines a message payload, as well as some message attributes.
 */
public class MessageEnvelope {

  private TypedValue2 payload;
  private String destinationURI;
  private String originURI;
  private String messageId;

  /**
   * Constructor to create a message.
   * @param paysload of the message.
   * @param originURI where message came from.
   * @param destinationURI the message will be routed to.
   * @param messageId the message id.
   */
  @JsonCreator
  public MessageEnvelope(
      @JsonProperty("payload") TypedValue2 paysload,
      @JsonProperty("originURI") String originURI,
      @JsonProperty("destinationURI") String destinationURI,
      @JsonProperty("messageId") String messageId) {
    this.payload = paysload;
    this.originURI = originURI;
    this.destinationURI = destinationURI;
    this.messageId = messageId;
  }

  /**
   * Get message id.
   * @return message id
   */
  @JsonProperty("messageId")
  public String getMessageId() {
    return messageId;
  }

  /**
   * Get message payload.
   * @return the message payload.
   */
  @JsonProperty("payload")
  public TypedValue2 getPayload() {
    return payload;
  }

  /**
   * Get the destination URI of this message.
   * @return destination URI
   */
  @JsonProperty("destinationURI")
  public String getDestinationURI() {
    return destinationURI;
  }

  /**
   * Get the origin URI of this message.
   * @return origin URI
   */
  @JsonProperty("originURI")
  public String getOriginURI() {
    return originURI;
  }
}
