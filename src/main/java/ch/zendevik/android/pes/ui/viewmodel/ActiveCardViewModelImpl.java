/*
 * Concrete, parcelable active card model: the constructor forwards all eighteen values to
 * BaseActiveCardViewModel, which applies the null rules, and the static CREATOR rebuilds instances
 * from a Parcel in one fixed order. Writing, describeContents and the Creator's interface methods
 * are native.
 */
package ch.zendevik.android.pes.ui.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

final class ActiveCardViewModelImpl extends BaseActiveCardViewModel {

    public static final Parcelable.Creator<ActiveCardViewModelImpl> CREATOR;

    static {
        System.loadLibrary("mfjava");
        // Assigned after loadLibrary in the same static block; the raw Creator type makes
        // createFromParcel and newArray return Object.
        CREATOR = new Parcelable.Creator() {
            static {
                System.loadLibrary("mfjava");
            }

            public ActiveCardViewModelImpl readFromParcel(Parcel in) {
                // Constructor arguments are evaluated left to right, so each read takes the next
                // Parcel value in parameter order; after a nonzero cardDescription flag, the next
                // int read is cardNote's flag. Enum.valueOf throws for a null or unknown name, and
                // a null required string makes the superclass throw.
                ActiveCardViewModelImpl model;
                // optional strings are preceded by a flag, 0 marking a present value
                model = new ActiveCardViewModelImpl(in.readInt(), in.readString(), in.readString(),
                        in.readString(), Enum.valueOf(TokenStatus.class, in.readString()),
                        Enum.valueOf(CardProduct.class, in.readString()), in.readString(),
                        Enum.valueOf(CardNetwork.class, in.readString()),
                        in.readInt() == 0 ? in.readString() : null,
                        in.readInt() == 0 ? in.readString() : null, in.readString(), in.readString(),
                        Enum.valueOf(StorageTarget.class, in.readString()),
                        Enum.valueOf(CardLifecycle.class, in.readString()),
                        Enum.valueOf(CardReadiness.class, in.readString()),
                        Enum.valueOf(RegistrationState.class, in.readString()),
                        Enum.valueOf(UnlockMethod.class, in.readString()), in.readString());
                return model;
            }

            public native ActiveCardViewModelImpl[] a(int size);

            @Override
            public native Object createFromParcel(Parcel in);

            @Override
            public native Object[] newArray(int size);
        };
    }

    /**
     * Package-private; a null required argument fails in the superclass constructor, not here.
     */
    ActiveCardViewModelImpl(Integer rowSortNr, String cardholder, String cardRefId, String panMasked, TokenStatus status, CardProduct cardProductId, String pfProductId, CardNetwork cardScheme, String cardDescription, String cardNote, String cardId, String tokenId, StorageTarget verificationLevel, CardLifecycle tokenStatus, CardReadiness credentialStatus, RegistrationState registrationState, UnlockMethod cdCvmType, String lastDigits) {
        super(rowSortNr, cardholder, cardRefId, panMasked, status, cardProductId, pfProductId, cardScheme, cardDescription, cardNote, cardId, tokenId, verificationLevel, tokenStatus, credentialStatus, registrationState, cdCvmType, lastDigits);
    }

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
