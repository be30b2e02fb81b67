/*
 * Plain result holder for one voucher scan, with public mutable fields and no logic; voucherType
 * takes one of the int codes declared in the class, which are grouped by currency.
 */
package ch.ellania.scanandpay.sdk;

public class VoucherInfo {

    public static final int INVALID = 0;

    public static final int CHF = 1;
    public static final int CHF_OWN_ACCOUNT = 11;
    public static final int CHF_COD = 3;
    public static final int CHF_NO_AMOUNT = 4;
    public static final int CHF_NO_AMOUNT_OWN_ACCOUNT = 14;
    public static final int CHF_BANK_IBAN = 100;
    public static final int CHF_BANK_NO_IBAN = 101;

    public static final int EUR = 21;
    public static final int EUR_OWN_ACCOUNT = 23;
    public static final int EUR_NO_AMOUNT = 31;
    public static final int EUR_NO_AMOUNT_OWN_ACCOUNT = 33;

    public String codeLine;                       // scanned code line
    /**
     * Starts as INVALID (0), so an object whose type was never set reads as no recognised voucher.
     */
    public int voucherType = INVALID;

    public String accountNumber;                  // recipient account number
    public String postAccountNumber;              // recipient POST account number
    public String amount;                         // payment amount
    public String referenceNumber;                // detected reference number
}
