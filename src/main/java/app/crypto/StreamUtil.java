package app.crypto;

public class StreamUtil {
}
