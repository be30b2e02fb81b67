/*
 * Checked exception that carries an integer ASM error code next to its message; the code is set
 * once in the constructor.
 */
package ch.zendevik.android.fidolib.asm;

public class FidoAsmException extends Exception {

	private int asmErrorCode;

	static {
		System.loadLibrary("mfjava");
	}

	public FidoAsmException(String msg, int asmErrorCode) {
		super(msg);
		this.asmErrorCode = asmErrorCode;
	}

	public native int a();
}
