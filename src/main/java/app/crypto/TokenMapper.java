package app.crypto;

public class TokenMapper {
}
