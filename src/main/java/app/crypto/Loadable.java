package app.crypto;

public interface Loadable {
}
