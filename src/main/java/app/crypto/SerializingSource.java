package app.crypto;

public class SerializingSource {
}
