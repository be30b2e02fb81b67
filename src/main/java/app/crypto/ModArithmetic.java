package app.crypto;

public class ModArithmetic {
}
