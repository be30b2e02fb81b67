package app.crypto;

public class KeyedBlock {

    public KeyedBlock(CipherEngine2 arg0) {
    }
}
