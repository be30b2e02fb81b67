package app.crypto;

public interface ChangeOriginator {
}
