package app.crypto;

public interface CurveMultiplier {
}
