package app.crypto;

/**
 * Looks a key slot up from a session's data (ConfigReader's lookupSlot; its members go under hidden names).
 */
public interface SlotLookup {
}
