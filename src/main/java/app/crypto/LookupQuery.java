package app.crypto;

public interface LookupQuery {
}
