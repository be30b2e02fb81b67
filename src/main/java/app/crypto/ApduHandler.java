package app.crypto;

public abstract class ApduHandler {
    public Object CodecFactory;

    public ApduHandler(ApduRequest arg0) {
    }

    protected ApduHandler() {
    }

    public abstract CodecFactory getCodec();
}
