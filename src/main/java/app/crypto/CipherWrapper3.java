package app.crypto;

public class CipherWrapper3 {
}
