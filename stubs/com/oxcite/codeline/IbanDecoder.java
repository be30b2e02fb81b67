// Stand-in for the oxcite code line library (not served by Maven Central): holds the bank information source for IBANs.
package com.oxcite.codeline;

public final class IbanDecoder {

    private static BankInfoHashMapHandler databaseHandler;

    private IbanDecoder() {
    }

    public static void setDatabaseHandler(BankInfoHashMapHandler handler) {
        databaseHandler = handler;
    }
}
