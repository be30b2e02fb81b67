package app.crypto;

public class ByteCounter {
}
