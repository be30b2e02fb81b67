/*
 * Converts the ewallet response objects for credit-card, debit-card and Twint transactions into
 * their view models through three native static overloads, chosen by argument type at compile
 * time. A private native helper takes three strings. All bodies are in mfjava.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import com.albedor.ewallet.models.response.CreditCardTransaction;
import com.albedor.ewallet.models.response.DebitCardTransaction;
import com.albedor.ewallet.models.response.TwintTransaction;

/**
 * Creates view model objects
 */
public class TransactionViewModelFactory {

  static {
    System.loadLibrary("mfjava");
  }

  public static native CreditCardTransactionsViewModel a(CreditCardTransaction creditCardTransaction);

  public static native DebitCardTransactionsViewModel a(DebitCardTransaction debitCardTransaction);

  public static native TwintTransactionViewModel a(TwintTransaction twintTransaction);

  private static native String a(String label1, String label2, String label3);
}
