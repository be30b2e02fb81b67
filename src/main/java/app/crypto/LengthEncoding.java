package app.crypto;

public class LengthEncoding {
}
