package app.crypto;

public enum AttributeValue {
    PRESENT;
}
