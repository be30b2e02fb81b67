package app.crypto;

public interface Area {
}
