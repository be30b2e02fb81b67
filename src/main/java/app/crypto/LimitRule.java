package app.crypto;

public interface LimitRule {
}
