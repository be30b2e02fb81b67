/*
 * Builds an integer-keyed table of three-letter currency strings in an Android SparseArray. A
 * SparseArray keeps int keys in a sorted array and finds them by binary search, without boxing
 * them as Integer. buildCurrencyNames fills a new table on each call. The public a(int) is native,
 * taking an int code and returning a String.
 */
package ch.zendevik.android.ewallet.scheme;

import android.util.SparseArray;

public class CurrencyCodes
{

    /**
     * Because this field is static, one value is shared by every user of the class in the process.
     * SparseArray is not synchronized, so filling or changing it from several threads needs
     * outside locking.
     */
    private static SparseArray<String> currencyNames;

    // Maps ISO 4217 numeric codes to their alphabetic codes
    private static SparseArray<String> buildCurrencyNames()
    {
        // No starting size is given, because the backing key and value arrays grow whenever a new
        // key is put.
        SparseArray<String> currencies = new SparseArray<>();
        // Entries are put in letter order, not numeric order, so most puts land mid-array.
        // SparseArray.put binary-searches for the key and shifts the later entries up. The table
        // still ends up sorted by key.
        currencies.put(784, "AED");
        currencies.put(971, "AFN");
        // Codes below 100 are written without leading zeros. In Java, a leading 0 makes an octal
        // literal: 008 would not compile, since 8 is not an octal digit, and 032 would mean 26
        // rather than 32. Tracing the order: after 784 and then 971 are appended, 8 is inserted at
        // index 0 and both earlier keys move up one place.
        currencies.put(8, "ALL");
        currencies.put(51, "AMD");
        currencies.put(532, "ANG");
        currencies.put(973, "AOA");
        // Here 32 is inserted between 8 and 51, so at this point the keys read 8, 32, 51, 532,
        // 784, 971, 973.
        currencies.put(32, "ARS");
        currencies.put(36, "AUD");
        currencies.put(533, "AWG");
        currencies.put(944, "AZN");
        currencies.put(977, "BAM");
        currencies.put(52, "BBD");
        currencies.put(50, "BDT");
        currencies.put(975, "BGN");
        currencies.put(48, "BHD");
        currencies.put(108, "BIF");
        currencies.put(60, "BMD");
        currencies.put(96, "BND");
        currencies.put(68, "BOB");
        currencies.put(984, "BOV");
        currencies.put(986, "BRL");
        currencies.put(44, "BSD");
        currencies.put(64, "BTN");
        currencies.put(72, "BWP");
        currencies.put(933, "BYN");
        currencies.put(84, "BZD");
        currencies.put(124, "CAD");
        currencies.put(976, "CDF");
        currencies.put(947, "CHE");
        // Lookup example: get(756) binary-searches the sorted keys, finds 756, and returns "CHF".
        currencies.put(756, "CHF");
        currencies.put(948, "CHW");
        currencies.put(990, "CLF");
        currencies.put(152, "CLP");
        currencies.put(156, "CNY");
        currencies.put(170, "COP");
        currencies.put(970, "COU");
        currencies.put(188, "CRC");
        currencies.put(931, "CUC");
        currencies.put(192, "CUP");
        currencies.put(132, "CVE");
        currencies.put(203, "CZK");
        currencies.put(262, "DJF");
        currencies.put(208, "DKK");
        currencies.put(214, "DOP");
        currencies.put(12, "DZD");
        currencies.put(818, "EGP");
        currencies.put(232, "ERN");
        currencies.put(230, "ETB");
        // Lookup example: get(978) returns "EUR". 978 lies between 977 and 979 in the sorted keys,
        // although it was put after both of them.
        currencies.put(978, "EUR");
        currencies.put(242, "FJD");
        currencies.put(238, "FKP");
        currencies.put(826, "GBP");
        currencies.put(981, "GEL");
        currencies.put(936, "GHS");
        currencies.put(292, "GIP");
        currencies.put(270, "GMD");
        currencies.put(324, "GNF");
        currencies.put(320, "GTQ");
        currencies.put(328, "GYD");
        currencies.put(344, "HKD");
        currencies.put(340, "HNL");
        currencies.put(191, "HRK");
        currencies.put(332, "HTG");
        currencies.put(348, "HUF");
        currencies.put(360, "IDR");
        currencies.put(376, "ILS");
        currencies.put(356, "INR");
        currencies.put(368, "IQD");
        currencies.put(364, "IRR");
        currencies.put(352, "ISK");
        currencies.put(388, "JMD");
        currencies.put(400, "JOD");
        currencies.put(392, "JPY");
        currencies.put(404, "KES");
        currencies.put(417, "KGS");
        currencies.put(116, "KHR");
        currencies.put(174, "KMF");
        currencies.put(408, "KPW");
        currencies.put(410, "KRW");
        currencies.put(414, "KWD");
        currencies.put(136, "KYD");
        currencies.put(398, "KZT");
        currencies.put(418, "LAK");
        currencies.put(422, "LBP");
        currencies.put(144, "LKR");
        currencies.put(430, "LRD");
        currencies.put(426, "LSL");
        currencies.put(434, "LYD");
        currencies.put(504, "MAD");
        currencies.put(498, "MDL");
        currencies.put(969, "MGA");
        currencies.put(807, "MKD");
        currencies.put(104, "MMK");
        currencies.put(496, "MNT");
        currencies.put(446, "MOP");
        currencies.put(929, "MRU");
        currencies.put(480, "MUR");
        currencies.put(462, "MVR");
        currencies.put(454, "MWK");
        currencies.put(484, "MXN");
        currencies.put(979, "MXV");
        currencies.put(458, "MYR");
        currencies.put(943, "MZN");
        currencies.put(516, "NAD");
        currencies.put(566, "NGN");
        currencies.put(558, "NIO");
        currencies.put(578, "NOK");
        currencies.put(524, "NPR");
        currencies.put(554, "NZD");
        currencies.put(512, "OMR");
        currencies.put(590, "PAB");
        currencies.put(604, "PEN");
        currencies.put(598, "PGK");
        currencies.put(608, "PHP");
        currencies.put(586, "PKR");
        currencies.put(985, "PLN");
        currencies.put(600, "PYG");
        currencies.put(634, "QAR");
        currencies.put(946, "RON");
        currencies.put(941, "RSD");
        currencies.put(643, "RUB");
        currencies.put(646, "RWF");
        currencies.put(682, "SAR");
        currencies.put(90, "SBD");
        currencies.put(690, "SCR");
        currencies.put(938, "SDG");
        currencies.put(752, "SEK");
        currencies.put(702, "SGD");
        currencies.put(654, "SHP");
        currencies.put(694, "SLL");
        currencies.put(706, "SOS");
        currencies.put(968, "SRD");
        currencies.put(728, "SSP");
        currencies.put(930, "STN");
        currencies.put(222, "SVC");
        currencies.put(760, "SYP");
        currencies.put(748, "SZL");
        currencies.put(764, "THB");
        currencies.put(972, "TJS");
        currencies.put(934, "TMT");
        currencies.put(788, "TND");
        currencies.put(776, "TOP");
        currencies.put(949, "TRY");
        currencies.put(780, "TTD");
        currencies.put(901, "TWD");
        currencies.put(834, "TZS");
        currencies.put(980, "UAH");
        currencies.put(800, "UGX");
        // Lookup example: get(840) returns "USD"; put order does not affect the result.
        currencies.put(840, "USD");
        currencies.put(997, "USN");
        currencies.put(940, "UYI");
        currencies.put(858, "UYU");
        currencies.put(927, "UYW");
        currencies.put(860, "UZS");
        currencies.put(928, "VES");
        currencies.put(704, "VND");
        currencies.put(548, "VUV");
        currencies.put(882, "WST");
        currencies.put(950, "XAF");
        currencies.put(961, "XAG");
        currencies.put(959, "XAU");
        currencies.put(955, "XBA");
        currencies.put(956, "XBB");
        currencies.put(957, "XBC");
        currencies.put(958, "XBD");
        currencies.put(951, "XCD");
        currencies.put(960, "XDR");
        currencies.put(952, "XOF");
        currencies.put(964, "XPD");
        currencies.put(953, "XPF");
        currencies.put(962, "XPT");
        currencies.put(994, "XSU");
        currencies.put(963, "XTS");
        currencies.put(965, "XUA");
        // 999 is the largest key in the table and 8 the smallest, so every key fits in three
        // decimal digits. A get for 0, a negative number or any code not put here returns null.
        currencies.put(999, "XXX");
        currencies.put(886, "YER");
        currencies.put(710, "ZAR");
        currencies.put(967, "ZMW");
        // Putting a key that is already present replaces its value, so if a code were listed
        // twice, the string put later would win.
        currencies.put(932, "ZWL");
        // Each call allocates and fills a completely new table and hands it to the caller.
        return currencies;
    }

    /**
     * Only the contract is fixed in Java, an int code in and a String out; the body comes from
     * mfjava.
     */
    public static native String a(int i);

    static 
    {
        System.loadLibrary("mfjava");
    }
}
