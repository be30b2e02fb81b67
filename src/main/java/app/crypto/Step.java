package app.crypto;

public interface Step {
}
