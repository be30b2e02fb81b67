/*
 * Immutable value holder for a content screen's description, optional title, button text, url and
 * stepper flag, plus a builder that collects the same values before building. The constructor
 * rejects null for every field except title by throwing NullPointerException, so every instance
 * has non-null description, button text and url. Most accessors, equals, hashCode and toString run
 * natively, while getTitle reads its field directly. The class is abstract; build() creates the
 * concrete parcelable subclass.
 */
package ch.zendevik.android.tnc;

import javax.annotation.Nullable;

abstract class $AutoValue_WCMSContentConfig extends WCMSContentConfig {

  private final String description;
  private final String title;
  private final String buttonText;
  private final String url;
  private final boolean showStepper;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Checks run in declaration order, so if several required values are null, only the first one is
   * named in the exception: description before buttonText, before url.
   */
  $AutoValue_WCMSContentConfig(
      String description,
      @Nullable String title,
      String buttonText,
      String url,
      boolean showStepper) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.title = title;
    if (buttonText == null) {
      throw new NullPointerException("Null buttonText");
    }
    this.buttonText = buttonText;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.showStepper = showStepper;
  }

  @Override
  public native String getDescription();

  @Override
  @Nullable
  public String getTitle() {
    return title;
  }

  @Override
  public native String getButtonText();

  @Override
  public native String getUrl();

  @Override
  public native boolean isShowStepper();

  @Override
  public native boolean equals(Object o);

  @Override
  public native int hashCode();

  @Override
  public native String toString();

  static final class Builder extends WCMSContentConfig.Builder {
    private String description;
    private String title;
    private String buttonText;
    private String url;
    /**
     * Boxed so that null means "never set". A primitive would default to false and hide a missing
     * setShowStepper call.
     */
    private Boolean showStepper;

    static {
      System.loadLibrary("mfjava");
    }

    Builder() {
    }
    @Override
    public native WCMSContentConfig.Builder setDescription(String description);
    @Override
    public native WCMSContentConfig.Builder setTitle(String title);
    @Override
    public native WCMSContentConfig.Builder setButtonText(String buttonText);
    @Override
    public native WCMSContentConfig.Builder setUrl(String url);
    @Override
    public native WCMSContentConfig.Builder setShowStepper(boolean showStepper);
    @Override
    public WCMSContentConfig build() {
      // Gathers the name of each unset required property; title may stay null. For example, with
      // description and url unset, the message reads "Missing required properties: description
      // url".
      String missing = "";
      if (description == null) {
        missing += " description";
      }
      if (buttonText == null) {
        missing += " buttonText";
      }
      if (url == null) {
        missing += " url";
      }
      if (showStepper == null) {
        missing += " showStepper";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passing showStepper unboxes it to a boolean, which is only possible because the check
      // above ensures it is non-null.
      return new AutoValue_WCMSContentConfig(
          this.description,
          this.title,
          this.buttonText,
          this.url,
          this.showStepper);
    }
  }

}
