package app.crypto;

public interface KIND_2 {
}
