package app.crypto;

public enum CvmType {
    DEFAULT;
}
