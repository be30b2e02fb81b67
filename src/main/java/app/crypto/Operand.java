package app.crypto;

public interface Operand {
}
