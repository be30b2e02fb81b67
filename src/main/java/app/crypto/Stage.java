package app.crypto;

public interface Stage {
}
