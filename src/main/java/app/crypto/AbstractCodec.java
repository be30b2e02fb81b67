package app.crypto;

public abstract class AbstractCodec<T0> {
    public String key;

    public abstract HandlerRegistry2 derive(Patchable arg0, byte[] arg1);
}
