package app.crypto;

/**
 * The format of ciphered data that a request carries (authentication data, the CD-CVM, a token's data).
 */
public enum CipherFormat {
    DEFAULT
}
