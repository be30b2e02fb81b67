/*
 * Contract for checking, releasing and counting slots per SlotKey, plus a pending check.
 */
package app.crypto;

public interface SlotAccessor {
    boolean isAvailableAt(SlotKey item, int slot);
    
    void release(SlotKey item);
    
    Maybe<Integer> countFor(SlotKey item);
    
    boolean hasPending();
}
