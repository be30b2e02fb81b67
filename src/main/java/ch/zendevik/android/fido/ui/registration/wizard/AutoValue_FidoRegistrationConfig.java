/*
 * The concrete, Parcelable registration config. Its constructor passes type and users to the
 * parent, which rejects null, and all parceling methods, including those of CREATOR, are native.
 * CREATOR is assigned in the static initializer, after the library loads.
 */
package ch.zendevik.android.fido.ui.registration.wizard;

import android.os.Parcel;
import android.os.Parcelable;

import ch.zendevik.android.fido.model.FidoEUser;

import java.util.List;

final class AutoValue_FidoRegistrationConfig extends $AutoValue_FidoRegistrationConfig {

    /**
     * Android reads this public static field by name when it rebuilds the object from a Parcel, so
     * it must keep this name and stay non-null.
     */
    public static final Parcelable.Creator<AutoValue_FidoRegistrationConfig> CREATOR;

    static {
        System.loadLibrary("mfjava");
        CREATOR = new Parcelable.Creator() {
            static {
                System.loadLibrary("mfjava");
            }

            public native AutoValue_FidoRegistrationConfig a(Parcel in);

            public native AutoValue_FidoRegistrationConfig[] a(int size);

            @Override
            public native Object createFromParcel(Parcel in);

            @Override
            public native Object[] newArray(int size);
        };
    }

    AutoValue_FidoRegistrationConfig(FidoRegistrationConfig.RegistrationType type,
            List<FidoEUser> availableUsers) {
        super(type, availableUsers);
    }

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
