package app.crypto;

public interface DataSelector {
}
