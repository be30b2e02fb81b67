package app.crypto;

public interface StateDeltas {
}
