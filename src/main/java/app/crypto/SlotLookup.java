package app.crypto;

public interface SlotLookup {
}
