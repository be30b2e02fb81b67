/*
 * Concrete, parcelable inactive card model: the constructor forwards its ten values to
 * BaseInactiveCardViewModel, which applies the null checks. The static CREATOR rebuilds instances
 * from a Parcel in one fixed order, while writing and the Creator's interface methods are native.
 */
package ch.zendevik.android.pes.ui.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

final class InactiveCardViewModelImpl extends BaseInactiveCardViewModel {

    public static final Parcelable.Creator<InactiveCardViewModelImpl> CREATOR;

    static {
        System.loadLibrary("mfjava");
        // Created in the static block after the library loads; the raw Creator type makes
        // createFromParcel and newArray return Object.
        CREATOR = new Parcelable.Creator() {
            static {
                System.loadLibrary("mfjava");
            }

            public InactiveCardViewModelImpl readFromParcel(Parcel in) {
                // Arguments are evaluated left to right, so reads consume the Parcel in parameter
                // order, and after a nonzero cardDescription flag the next int read is cardNote's
                // flag. A null or unknown enum name makes Enum.valueOf throw, and a null required
                // string makes the superclass constructor throw NullPointerException.
                InactiveCardViewModelImpl model;
                // optional strings are preceded by a flag, 0 marking a present value
                model = new InactiveCardViewModelImpl(in.readInt(), in.readString(), in.readString(),
                        in.readString(), Enum.valueOf(TokenStatus.class, in.readString()),
                        Enum.valueOf(CardProduct.class, in.readString()), in.readString(),
                        Enum.valueOf(CardNetwork.class, in.readString()),
                        in.readInt() == 0 ? in.readString() : null,
                        in.readInt() == 0 ? in.readString() : null);
                return model;
            }

            public native InactiveCardViewModelImpl[] a(int size);

            @Override
            public native Object createFromParcel(Parcel in);

            @Override
            public native Object[] newArray(int size);
        };
    }

    InactiveCardViewModelImpl(Integer rowSortNr,
                              String cardholder,
                              String cardRefId,
                              String panMasked,
                              TokenStatus status,
                              CardProduct cardProductId,
                              String pfProductId,
                              CardNetwork cardScheme,
                              String cardDescription,
                              String cardNote) {
        super(rowSortNr, cardholder, cardRefId, panMasked, status, cardProductId, pfProductId, cardScheme, cardDescription, cardNote);
    }

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
