package ch.zendevik.android.service.soap.model.data;

/**
 * One entry of an item list.
 */
public class Item {
}
