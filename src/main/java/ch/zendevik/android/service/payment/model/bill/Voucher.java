package ch.zendevik.android.service.payment.model.bill;

/**
 * A voucher bought through a voucher payment, as the archive lists and sorts it.
 */
public class Voucher {
}
