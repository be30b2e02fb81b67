package ch.zendevik.android.service.payment;

import ch.zendevik.android.service.model.AccountDetails;
import ch.zendevik.android.service.model.BookingList;
import ch.zendevik.android.service.model.ItemList;
import ch.zendevik.android.service.payment.model.ItemReference;
import ch.zendevik.android.service.model.MessageInfo;
import ch.zendevik.android.service.model.MessageList;
import ch.zendevik.android.service.model.RangeReference;
import ch.zendevik.android.service.model.RecordList;
import ch.zendevik.android.service.model.StatementRef;
import ch.zendevik.android.service.model.TransactionList;
import ch.zendevik.android.service.model.TransferPair;
import ch.zendevik.android.service.model.ValueRecord;
import ch.zendevik.android.service.payment.model.bill.Account2;
import ch.zendevik.android.service.payment.model.bill.AccountReference;
import ch.zendevik.android.service.payment.model.bill.Charge;
import ch.zendevik.android.service.payment.model.bill.Money;
import ch.zendevik.android.service.payment.model.bill.TermsConditions;
import ch.zendevik.android.service.payment.model.bill.Transaction2;
import ch.zendevik.android.service.payment.model.bill.Voucher;
import ch.zendevik.android.service.payment.model.bill.Voucher2;
import ch.zendevik.android.service.payment.model.bill.VoucherProduct;
import ch.zendevik.android.service.payment.model.bill.VoucherProductList;

/**
 * Checks request and response objects with one boolean method per type, all native. The only
 * public entry is a(Object); the 22 protected overloads cover bill model types (AccountReference,
 * Account2, Money, vouchers, Charge, Transaction2, TermsConditions) and service model results
 * (AccountDetails through ValueRecord). Java picks an overload from the argument's static type at
 * compile time, so a caller holding an Object always reaches the public a(Object), whatever the
 * runtime class.
 */
public class RequestVisitor {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * The one public overload; any object passed as Object, including null, comes here.
   */
  public native boolean a(final Object value);

  /**
   * Overloads for the bill model types used in payment requests follow.
   */
  protected native boolean a(final AccountReference value);

  protected native boolean a(final Account2 value);

  protected native boolean a(final Money value);

  protected native boolean a(final Voucher value);

  protected native boolean a(final Charge value);

  protected native boolean a(final Transaction2 value);

  protected native boolean a(final Voucher2 value);

  protected native boolean a(final TermsConditions value);

  protected native boolean a(final VoucherProductList value);

  protected native boolean a(final VoucherProduct value);

  /**
   * Overloads for the result types returned by BankingService's public operations follow.
   */
  protected native boolean a(final AccountDetails value);

  protected native boolean a(final TransactionList value);

  protected native boolean a(final ItemList value);

  protected native boolean a(final ItemReference value);

  protected native boolean a(final TransferPair value);

  protected native boolean a(final BookingList value);

  protected native boolean a(final StatementRef value);

  protected native boolean a(final RangeReference value);

  protected native boolean a(final MessageList value);

  protected native boolean a(final RecordList value);

  protected native boolean a(final MessageInfo value);

  protected native boolean a(final ValueRecord value);
}
