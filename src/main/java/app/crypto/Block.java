package app.crypto;

public interface Block extends Operand {
}
