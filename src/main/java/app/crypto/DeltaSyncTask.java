package app.crypto;

public abstract class DeltaSyncTask {
    public boolean AttrKey;
    public Object BlockCodec;
    public Object CipherEngine2;
    public Object CipherVariant;
    public Object Codec;
    public Object Flags;
    public Object Profile;
    public Object ValueKey;

    public abstract Result<KeyedBlock> buildRequest(FlagRule arg0, DeltaSession arg1, BitField<Routable> arg2, BitField<Options> arg3, ByteMask<Header> arg4, ByteMask<Trailer> arg5, Maybe<ByteMask<Chunk>> arg6, byte[] arg7, byte[] arg8) throws Exception;
}
