package app.crypto;

public class ExceptionMapper {
}
