package app.crypto;

public class CardValidator implements Validator {

    private void checkNotEmpty(char[] chars) {
        if (chars == null || chars.length == 0) {
            throw new CardException();
        }
    }

    @Override
    public void validate(Object request) {
        this.validateRequest((CharSecret) request);
    }

    public void validateRequest(CharSecret request) {
        this.checkNotNull(request.getKey());
        this.checkNotEmpty(request.getChars());
    }

    private void checkNotNull(SecretData password) {
        if (password == null) {
            throw new CardException();
        }
    }
}
