/*
 * Concrete parcelable form of the content config. It adds a static CREATOR that rebuilds instances
 * from a Parcel and leaves field storage and null checks to the superclass constructor. fromParcel
 * reads values in a fixed order: description, a presence flag followed by the optional title,
 * button text, url, and finally an int for the stepper flag.
 */
package ch.zendevik.android.tnc;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_WCMSContentConfig extends $AutoValue_WCMSContentConfig {
    public static final Parcelable.Creator<AutoValue_WCMSContentConfig> CREATOR;

    static {
        System.loadLibrary("mfjava");
        CREATOR = new Parcelable.Creator() {

            static {
                System.loadLibrary("mfjava");
            }

            // The reads must follow the order in which the parcel was written, or values land in
            // the wrong fields. A null read for description, buttonText or url makes the
            // constructor throw. The stepper flag is true only when the int is 1; any other value
            // gives false.
            public AutoValue_WCMSContentConfig fromParcel(Parcel in) {
                // title is preceded by a flag: 0 means a value follows
                return new AutoValue_WCMSContentConfig(
                        in.readString(),
                        in.readInt() == 0 ? in.readString() : null,
                        in.readString(),
                        in.readString(),
                        in.readInt() == 1);
            }

            public native AutoValue_WCMSContentConfig[] newConfigArray(int size);

            @Override
            public native Object createFromParcel(Parcel in);

            @Override
            public native Object[] newArray(int size);
        };
    }

    AutoValue_WCMSContentConfig(
      String description, 
      @Nullable String title, 
      String buttonText, 
      String url, 
      boolean showStepper) {
      super(description, title, buttonText, url, showStepper);
    }

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
