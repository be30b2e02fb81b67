/*
 * Pairs a Bill with a Transaction2. The constructor stores both references as given, and getBill
 * returns the stored bill.
 */
package ch.zendevik.android.qrbill;

import ch.zendevik.android.service.payment.model.bill.Transaction2;

public class BillPair {

    private Transaction2 serviceBill;
    private Bill         bill;


    public native Transaction2 b();

    public native Bill a();

    public Bill getBill() {
        return bill;
    }

    /**
     * There is no null check, so either argument may be null and is kept as it is.
     */
    public BillPair(Bill bill, Transaction2 serviceBill) {
        this.bill = bill;
        this.serviceBill = serviceBill;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
