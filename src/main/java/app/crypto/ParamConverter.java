package app.crypto;

public interface ParamConverter<T0> {
    EncodedValue convert(Packet2 arg0, PayloadHolder arg1);
}
