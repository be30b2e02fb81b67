package app.crypto;

public interface Payload2 {
    Object isImplicitlyCa();
    Object isNamedCurve();
    Token takeData();
}
