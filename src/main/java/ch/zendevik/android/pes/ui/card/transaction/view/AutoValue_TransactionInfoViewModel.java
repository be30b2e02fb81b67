/*
 * Makes the transaction info model parcelable for Android. The constructor passes the amount and
 * both lists to its superclass, which rejects nulls, and CREATOR is the Parcelable.Creator for
 * recreating instances. Reading, writing and array creation are all native in mfjava, so the
 * Parcel layout does not appear in Java.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_TransactionInfoViewModel extends $AutoValue_TransactionInfoViewModel {

  static {
    System.loadLibrary("mfjava");
  }

  public static final Parcelable.Creator<AutoValue_TransactionInfoViewModel> CREATOR
      = new Parcelable.Creator() {
    public native AutoValue_TransactionInfoViewModel a(Parcel in);

    public native AutoValue_TransactionInfoViewModel[] a(int size);

    @Override
    public native Object createFromParcel(Parcel in);

    @Override
    public native Object[] newArray(int size);
  };

  AutoValue_TransactionInfoViewModel(String amount, List<DebitCardTransactionsViewModel> debitCardTransactions,
      List<CreditCardTransactionsViewModel> creditCardTransactions) {
    super(amount, debitCardTransactions, creditCardTransactions);
  }

  @Override
  public native int describeContents();

  @Override
  public native void writeToParcel(Parcel dest, int flags);
}
