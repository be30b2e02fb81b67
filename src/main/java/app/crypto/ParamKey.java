package app.crypto;

public interface ParamKey {
}
