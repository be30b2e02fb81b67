package app.crypto;

public class TagValueSupplier {
}
