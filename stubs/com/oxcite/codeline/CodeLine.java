// Stand-in for the oxcite code line library (not served by Maven Central): parses the code line of a Swiss orange payment slip.
package com.oxcite.codeline;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CodeLine implements Serializable {

    private static final int[] MOD10_TABLE = {0, 9, 4, 6, 8, 2, 7, 1, 3, 5};
    private static final Pattern TYPE_AND_AMOUNT = Pattern.compile("^(\\d{2})(\\d{10})?(\\d)>");
    private static final Pattern REFERENCE = Pattern.compile("(\\d{1,27})\\+");
    private static final Pattern ACCOUNT = Pattern.compile("(\\d{9})>\\s*$");

    private String type;
    private String amountString;
    private String reference;
    private String account;

    public CodeLine(String line) throws InvalidCodeLineException {
        if (line == null) {
            throw new InvalidCodeLineException("No code line");
        }
        final String text = line.trim();
        final Matcher head = TYPE_AND_AMOUNT.matcher(text);
        if (head.find()) {
            final String digits = head.group(1) + (head.group(2) == null ? "" : head.group(2));
            if (checkDigit(digits) != head.group(3).charAt(0) - '0') {
                throw new InvalidCodeLineException("Wrong check digit in " + text);
            }
            type = head.group(1);
            if (head.group(2) != null) {
                amountString = new BigDecimal(head.group(2)).movePointLeft(2).toPlainString();
            }
        }
        final Matcher ref = REFERENCE.matcher(text);
        if (ref.find()) {
            reference = ref.group(1);
        }
        final Matcher acc = ACCOUNT.matcher(text);
        if (acc.find()) {
            final String digits = acc.group(1);
            if (checkDigit(digits.substring(0, 8)) != digits.charAt(8) - '0') {
                throw new InvalidCodeLineException("Wrong account check digit in " + text);
            }
            account = digits;
        }
        if (type == null && reference == null && account == null) {
            throw new InvalidCodeLineException("Not a code line: " + text);
        }
    }

    /**
     * Recursive modulo 10 check digit of the payment slip.
     */
    static int checkDigit(String digits) {
        int carry = 0;
        for (int i = 0; i < digits.length(); i++) {
            carry = MOD10_TABLE[(carry + digits.charAt(i) - '0') % 10];
        }
        return (10 - carry) % 10;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * The account as printed, e.g. 010001628 gives 01-162-8.
     */
    public String getAccountFormatted() {
        if (account == null || account.length() != 9) {
            return account;
        }
        return account.substring(0, 2) + "-" + Integer.parseInt(account.substring(2, 8)) + "-" + account.charAt(8);
    }

    /**
     * The amount in francs or euros, null when the slip has none.
     */
    public String getAmountString() {
        return amountString;
    }

    /**
     * EUR for the euro slip types (2x and 3x), CHF otherwise; null without a type.
     */
    public String getCurrencyString() {
        if (type == null) {
            return null;
        }
        return type.charAt(0) == '2' || type.charAt(0) == '3' ? "EUR" : "CHF";
    }

    public String getReference() {
        return reference;
    }

    /**
     * The reference in groups of five digits counted from the right.
     */
    public String getReferenceFormatted() {
        if (reference == null) {
            return null;
        }
        final StringBuilder builder = new StringBuilder();
        final int head = reference.length() % 5;
        if (head > 0) {
            builder.append(reference, 0, head);
        }
        for (int i = head; i < reference.length(); i += 5) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(reference, i, i + 5);
        }
        return builder.toString();
    }
}
