package app.crypto;

public interface ParamEntry {
}
