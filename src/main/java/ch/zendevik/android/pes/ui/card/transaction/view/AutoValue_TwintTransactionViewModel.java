/*
 * Adds Android Parcel support to the Twint transaction model. CREATOR can rebuild an instance from
 * a Parcel, the constructor only forwards its values, and the Parcel-facing overrides are native.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

final class AutoValue_TwintTransactionViewModel extends $AutoValue_TwintTransactionViewModel {

  static {
    System.loadLibrary("mfjava");
  }

  public static final Parcelable.Creator<AutoValue_TwintTransactionViewModel> CREATOR
      = new Parcelable.Creator() {
    // Reads rowSortNr, transactionAmount, a flagged merchantName, description and then a flagged
    // note, strictly in that order. Each flagged value is read only when its int flag is 0 and is
    // null otherwise; these are the two fields the superclass constructor allows to be null.
    public AutoValue_TwintTransactionViewModel fromParcel(Parcel in) {
      return new AutoValue_TwintTransactionViewModel(
          in.readInt(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 0 ? in.readString() : null);
    }

    public native AutoValue_TwintTransactionViewModel[] a(int size);

    @Override
    public native Object createFromParcel(Parcel in);

    @Override
    public native Object[] newArray(int size);
  };

  AutoValue_TwintTransactionViewModel(int rowSortNr, String transactionAmount, String merchantName,
      String description, @Nullable String note) {
    super(rowSortNr, transactionAmount, merchantName, description, note);
  }

  @Override
  public native int describeContents();

  @Override
  public native void writeToParcel(Parcel dest, int flags);
}
