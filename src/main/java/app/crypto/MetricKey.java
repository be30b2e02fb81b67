package app.crypto;

public interface MetricKey {
}
