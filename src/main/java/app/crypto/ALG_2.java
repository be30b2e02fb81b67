package app.crypto;

public interface ALG_2 {
}
