package app.crypto;

public interface CompositeFrame {
}
