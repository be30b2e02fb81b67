package app.crypto;

public class TransformResult {

    public TransformResult(ByteKeyPair arg0, KeyMaterial2 arg1) {
    }
}
