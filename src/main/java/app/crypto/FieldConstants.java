package app.crypto;

public enum FieldConstants {
    BASE_FIELD_CONSTANT;
}
