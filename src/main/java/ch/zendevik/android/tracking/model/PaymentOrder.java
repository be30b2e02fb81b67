package ch.zendevik.android.tracking.model;

/**
 * A payment that a voucher purchase orders.
 */
public class PaymentOrder {
}
