package app.crypto;

public class KeyValidator {
}
