package app.crypto;

public class BinaryInfinity {
}
