package app.crypto;

public class ReverseCodec {
}
