package app.crypto;

public interface CompositeValue {
}
