/*
 * Requires each of a request's two character keys to be exactly two digits, throwing
 * ValidationException when either fails.
 */
package app.crypto;

public class RequestValidator implements Handler {
    private static final int PAIR_LENGTH = 2;

    private void validate(CharKeyPair cmd) {
        if (!isPair(cmd.getKeyA())) {
            throw new ValidationException();
        }
        if (!isPair(cmd.getKeyB())) {
            throw new ValidationException();
        }
    }

    private boolean isPair(char[] keysBuffer) {
        return ByteArrays.isAllDigits(keysBuffer) && keysBuffer.length == PAIR_LENGTH;
    }


	@Override
	public void accept(Object obj) {
		// Casts to CharKeyBuffer, so any other input throws ClassCastException.
		process((CharKeyBuffer)obj);
	}


	public void process(CharKeyBuffer request) {
		validate(request.getKeys());
	}
}
