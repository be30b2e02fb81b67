package app.crypto;

public class DefaultEncodableSet {
}
