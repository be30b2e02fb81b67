package app.crypto;

public class Signature {
}
