package app.crypto;

public interface ValueMapper {
}
