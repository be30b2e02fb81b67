package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Card art resource description.
 */
public class CardArt {

  private final String resourceId;
  private final ResourceType type;
  private final String mimeType;
  private final String backgroundColor;
  private final String foregroundColor;
  private final String height;
  private final String width;

  /**
   * creates a card art from parsed json.
   * @param resourceId resource id
   * @param type type
   * @param mimeType mime
   * @param backgroundColor bg color
   * @param foregroundColor fg color
   * @param height height
   * @param width width
   */
  @JsonCreator
  public CardArt(
      @JsonProperty("resourceId") String resourceId,
      @JsonProperty("type") ResourceType type,
      @JsonProperty("mimeType") String mimeType,
      @JsonProperty("backgroundColor") String backgroundColor,
      @JsonProperty("foregroundColor") String foregroundColor,
      @JsonProperty("height") String height,
      @JsonProperty("width") String width
      ) {
    this.resourceId = resourceId;
    this.type = type;
    this.mimeType = mimeType;
    this.backgroundColor = backgroundColor;
    this.foregroundColor = foregroundColor;
    this.height = height;
    this.width = width;
  }

  public ResourceType getType() {
    return type;
  }

  public String getForegroundColor() {
    return foregroundColor;
  }

  public String getMimeType() {
    return mimeType;
  }

  public String getWidth() {
    return width;
  }

  public String getResourceId() {
    return resourceId;
  }

  public String getBackgroundColor() {
    return backgroundColor;
  }

  public String getHeight() {
    return height;
  }
}
