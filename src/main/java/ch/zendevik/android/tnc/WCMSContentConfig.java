/*
 * Abstract description of a content screen, with required description, button text and url, a
 * nullable title and a stepper flag. Jackson deserializes it through the nested Builder. The
 * @JsonCreator factory supplies a builder, each JSON key such as "url" or "showStepper" is routed
 * to the setter annotated with that name, and build() then produces the instance.
 */
package ch.zendevik.android.tnc;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

@JsonDeserialize(builder = WCMSContentConfig.Builder.class)
public abstract class WCMSContentConfig implements Parcelable {

    static {
        System.loadLibrary("mfjava");
    }

    public static native Builder builder();

    public abstract String getDescription();

    /**
     * The only nullable property; the value constructor rejects null for the other strings.
     */
    @Nullable
    public abstract String getTitle();

    public abstract String getButtonText();

    public abstract String getUrl();

    public abstract boolean isShowStepper();

    public abstract static class Builder {
        static {
            System.loadLibrary("mfjava");
        }

        @JsonCreator
        public static native Builder builder();

        @JsonProperty("description")
        public abstract Builder setDescription(String text);

        @JsonProperty("title")
        public abstract Builder setTitle(String text);

        @JsonProperty("buttonText")
        public abstract Builder setButtonText(String buttonText);

        @JsonProperty("url")
        public abstract Builder setUrl(String url);

        @JsonProperty("showStepper")
        public abstract Builder setShowStepper(boolean isShowStepper);

        public abstract WCMSContentConfig build();
    }
}
