package app.crypto;

public interface OPTION_C {
}
