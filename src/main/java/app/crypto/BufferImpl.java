package app.crypto;

public class BufferImpl {
}
