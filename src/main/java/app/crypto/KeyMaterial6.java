package app.crypto;

public interface KeyMaterial6 {
    Object getKeyPart1();
    byte[] getKeyPart10();
    byte[] getKeyPart2();
    Object getKeyPart3();
    byte[] getKeyPart4();
    Object getKeyPart5();
    byte[] getKeyPart6();
    Object getKeyPart7();
    byte[] getKeyPart8();
    Object getKeyPart9();
}
