package ch.zendevik.android.service.payment.model;

/**
 * Reference to an item, as the banking service reads it from a text.
 */
public class ItemReference {
}
