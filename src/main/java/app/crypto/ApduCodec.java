/*
 * Wraps an APDU request by passing it to ApduWrapper, and getCodec always returns
 * CodecFactory.DEFAULT.
 */
package app.crypto;

/**
 * @see CodecFactory
 */
public class ApduCodec extends ApduWrapper {

    public ApduCodec(ApduRequest apduRequest) {
        super(apduRequest);
    }

    @Override
    public CodecFactory getCodec() {return CodecFactory.DEFAULT;
    }
}
