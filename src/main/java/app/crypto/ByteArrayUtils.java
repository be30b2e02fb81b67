package app.crypto;

public class ByteArrayUtils {
}
