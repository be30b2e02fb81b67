package app.crypto;

public interface LookupDetails {
}
