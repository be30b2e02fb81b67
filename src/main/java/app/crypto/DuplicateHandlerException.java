package app.crypto;

public class DuplicateHandlerException extends RuntimeException {

    public DuplicateHandlerException(Class<Object> value0) {
        super(String.valueOf(value0));
    }
}
