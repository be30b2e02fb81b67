package app.crypto;

public interface Field2 {
}
