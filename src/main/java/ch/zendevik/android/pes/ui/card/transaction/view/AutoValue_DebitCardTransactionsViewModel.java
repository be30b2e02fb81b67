/*
 * Adds Android Parcel support to the debit-card transaction model. It has a constructor that only
 * passes its values to the superclass, and a CREATOR whose fromParcel rebuilds an instance from a
 * Parcel. describeContents, writeToParcel and the Parcelable.Creator overrides are native and come
 * from mfjava.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.ewallet.models.response.EWBookingStateEnum;

final class AutoValue_DebitCardTransactionsViewModel extends $AutoValue_DebitCardTransactionsViewModel {

  static {
    System.loadLibrary("mfjava");
  }

  public static final Parcelable.Creator<AutoValue_DebitCardTransactionsViewModel> CREATOR
      = new Parcelable.Creator() {
    // A Parcel is read in sequence and Java evaluates arguments left to right, so this read order
    // must match the order the parcel was written in. merchantName follows an int flag and is read
    // only when that flag is 0; otherwise it is null. bookingState is read as its enum name:
    // Enum.valueOf throws IllegalArgumentException for an unknown name and NullPointerException
    // for a null string.
    public AutoValue_DebitCardTransactionsViewModel fromParcel(Parcel in) {
      return new AutoValue_DebitCardTransactionsViewModel(
          in.readInt(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          Enum.valueOf(EWBookingStateEnum.class, in.readString()));
    }

    public native AutoValue_DebitCardTransactionsViewModel[] a(int size);

    @Override
    public native Object createFromParcel(Parcel in);

    @Override
    public native Object[] newArray(int size);
  };

  AutoValue_DebitCardTransactionsViewModel(int rowSortNr, String transactionAmount, String merchantName,
      String description, String merchantInfo, EWBookingStateEnum bookingState) {
    super(rowSortNr, transactionAmount, merchantName, description, merchantInfo, bookingState);
  }

  @Override
  public native int describeContents();

  @Override
  public native void writeToParcel(Parcel dest, int flags);
}
