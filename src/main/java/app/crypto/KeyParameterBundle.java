package app.crypto;

public interface KeyParameterBundle {
}
