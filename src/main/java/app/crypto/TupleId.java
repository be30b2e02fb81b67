package app.crypto;

public interface TupleId {
}
