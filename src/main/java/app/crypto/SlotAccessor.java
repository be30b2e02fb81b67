package app.crypto;

public interface SlotAccessor {
    boolean isAvailableAt(Item item, int slot);
    
    void release(Item item);
    
    Maybe<Integer> countFor(Item item);
    
    boolean hasPending();
}
