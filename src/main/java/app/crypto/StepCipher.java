package app.crypto;

public class StepCipher extends BaseCipher{

	public static int getStep() {
		return 1;
	}
	public static int getOffset() {
		return 71;
	}
	public static int getModulus() {
		return 2;
	}
	public static int primeState = 21, lastState = 0, stepState = 1;

	@Override
	public String encodeChar(String input, char token) {
		// Only the first i entries are filled, and only those become the result. Empty input
		// yields an empty string.
		int[] result = new int[input.length()];
		CodeTokenizer tok = new CodeTokenizer(input);
		/*
		each code is shifted by twice the token plus its position,
		then wrapped back into the range of its table
		 */
		int i=0;
		while (tok.hasMoreTokens()) {
			int uc = tok.nextChar();
			CipherTable cm = CipherTable.forCode(uc);
			int code = cm.encodeChar(uc);
			// With token 'A' (65) at position 2, the shift is 65 + 65 + 2 = 132.
			code+=token + token + i;
			// The same table is used to wrap the shifted value back into range.
			int decoded = cm.decodeChar(code);
			if (primeState * (primeState+getStep()) % getModulus() != 0) {
				primeState = 34; lastState = getOffset();}
			if ((primeState+stepState) * primeState % getModulus() != lastState) {
				primeState = 76; lastState = 34;}
			result[i++] = decoded;
		}
		return new String(result,0, i);
	}
}
