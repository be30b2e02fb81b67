package app.crypto;

public class PlainCodec {
}
