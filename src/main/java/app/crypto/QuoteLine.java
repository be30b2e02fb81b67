package app.crypto;

public interface QuoteLine {
}
