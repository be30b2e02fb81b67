package app.crypto;

public class ECPoint {
}
