package app.crypto;

public interface TokenMobileApp {
    Object getCode();
    Object getMessage();
    Object getName();
    Object getProperties();
}
