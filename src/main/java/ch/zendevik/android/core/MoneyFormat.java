package ch.zendevik.android.core;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Formatter for money values.
 */
public final class MoneyFormat {

    /**
     * List of supported currencies.
     */
    public static final List<String> SUPPORTED_CURRENCIES;

    static {
        System.loadLibrary("mfjava");
        // The list is read-only; add or set throws UnsupportedOperationException.
        SUPPORTED_CURRENCIES = Collections.unmodifiableList(Arrays
                .asList("CHF", "EUR", "USD"));
    }

    /**
     * Converts a String to the corresponding currency byte
     *
     * @param currency the currency string
     * @return the Currency byte
     */
    public static native byte toCurrencyByte(String currency);

    /**
     * Formats the given double value either as a percentage truncated to two decimal places, or as a CHF amount.
     *
     * @param value the value to format
     * @return the formatted string
     */
    public static String formatAmount(double value, boolean couldBePercent) {
        // The percent path truncates toward zero at two decimals, then drops trailing zeros. For
        // example, 12.349 gives "12.34%", 5.10 gives "5.1%" and -1.239 gives "-1.23%".
        // toPlainString keeps 100.0 as "100%" rather than "1E+2%".
        if (couldBePercent) {
            return BigDecimal.valueOf(value).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
                    + "%";
        }
        // BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 stays 0.1 instead of
        // its long binary expansion. The non-percent path always uses CHF, with showPercent false
        // and hideCurrency true.
        return formatMoney(BigDecimal.valueOf(value), "CHF", false, true);
    }

    /**
     * Gets the currency code for the given currency byte.
     *
     * @param currency the currency byte
     * @return the currency code as String
     */
    public static native String formatCode(int currency);

    /**
     * Formats the given amount as a money string with the specified currency.
     *
     * @param amount        the value to format
     * @param currencyValue the currency to use
     * @return the formatted string
     */
    public static native String formatMoney(BigDecimal amount, String currencyValue, boolean showPercent, boolean hideCurrency);

}
