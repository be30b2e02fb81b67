package app.crypto;

public interface FallbackErrorMapper {
    Object toFailure(Exception arg0);
}
