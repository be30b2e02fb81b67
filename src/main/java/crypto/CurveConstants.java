package crypto;

public interface CurveConstants {
}
