package ch.zendevik.android.pes.ui.card.transaction.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.albedor.ewallet.models.response.EWBookingStateEnum;

final class AutoValue_CreditCardTransactionsViewModel extends $AutoValue_CreditCardTransactionsViewModel {

  /**
   * Parcel values carry no names, so the read order must match the order writeToParcel writes.
   */
  public static final Parcelable.Creator<AutoValue_CreditCardTransactionsViewModel> CREATOR
      = new Parcelable.Creator<AutoValue_CreditCardTransactionsViewModel>() {
    @Override
    public AutoValue_CreditCardTransactionsViewModel createFromParcel(Parcel in) {
      return new AutoValue_CreditCardTransactionsViewModel(
          in.readInt(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          Enum.valueOf(EWBookingStateEnum.class, in.readString()));
    }

    @Override
    public AutoValue_CreditCardTransactionsViewModel[] newArray(int size) {
      return new AutoValue_CreditCardTransactionsViewModel[size];
    }
  };

  AutoValue_CreditCardTransactionsViewModel(int rowSortNr, String transactionAmount, String merchantName,
      String description, String exchangeDate, String exchangeRate, String exchangeAmount,
      String markupPercentage, String markupAmount, String chargedAmount, EWBookingStateEnum bookingState) {
    super(rowSortNr, transactionAmount, merchantName, description, exchangeDate, exchangeRate, exchangeAmount,
        markupPercentage, markupAmount, chargedAmount, bookingState);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(a());
    dest.writeString(b());
    // merchantName may be null: a flag of 1 stands for null.
    if (c() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(c());
    }
    dest.writeString(d());
    dest.writeString(e());
    dest.writeString(f());
    dest.writeString(g());
    dest.writeString(h());
    dest.writeString(i());
    dest.writeString(j());
    dest.writeString(k().name());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
