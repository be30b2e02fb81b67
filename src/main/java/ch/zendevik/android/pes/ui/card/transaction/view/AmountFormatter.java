/*
 * Turns a double amount and a currency string into display text: the currency, a space, then the
 * number formatted by a DecimalFormat from a native helper. One variant puts the sign after the
 * number as "+" or "-". The other appends text derived natively from a debit/credit code.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

import com.albedor.ewallet.models.response.EWDebitCreditCodeEnum;

import java.text.DecimalFormat;

/**
 * Helper methods for formatting amounts with their currency
 */

public class AmountFormatter {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Clearing both prefixes and setting the suffixes moves the sign behind the digits: -12.5 in CHF
   * gives "CHF <digits>-" and 12.5 gives "CHF <digits>+".
   */
  public static String formatWithCurrency(double amount, String currency) {
    DecimalFormat decimalFormat = a();

    decimalFormat.setNegativeSuffix("-");
    decimalFormat.setNegativePrefix("");
    decimalFormat.setPositiveSuffix("+");
    decimalFormat.setPositivePrefix("");

    return String.format("%s %s", currency, decimalFormat.format(amount));
  }

  public static native String a(double amount);

  /**
   * No sign is set here; the DecimalFormat is used as returned, and the debit/credit text follows
   * the number with no space between them.
   */
  public static String formatWithCurrencyAndSign(double amount, String currency,
      EWDebitCreditCodeEnum debitCreditCode) {
    return String.format("%s %s%s", currency, a().format(amount),
        a(debitCreditCode));
  }

  private static native String a(EWDebitCreditCodeEnum debitCreditCode);

  private static native DecimalFormat a();
}
