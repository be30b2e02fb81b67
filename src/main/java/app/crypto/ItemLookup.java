package app.crypto;

public interface ItemLookup {
    Try<Envelope2> findItem(String name);
}
