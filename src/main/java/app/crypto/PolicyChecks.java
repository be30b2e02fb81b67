package app.crypto;

public interface PolicyChecks {
}
