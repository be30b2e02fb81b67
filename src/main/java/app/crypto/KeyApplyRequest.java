package app.crypto;

public class KeyApplyRequest {

    public KeyApplyRequest(DigestMode arg0, PaddingMode arg1, String arg2) {
    }
}
