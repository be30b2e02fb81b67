package app.crypto;

public interface AbstractValue {
}
