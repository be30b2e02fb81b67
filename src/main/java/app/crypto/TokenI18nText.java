package app.crypto;

public interface TokenI18nText {
    Object getValues();
}
