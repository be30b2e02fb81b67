package app.crypto;

public interface PREFIX {
}
