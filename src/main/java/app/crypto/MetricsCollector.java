package app.crypto;

public interface MetricsCollector {
}
