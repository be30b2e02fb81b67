/*
 * Unchecked wrapper whose only content is the given throwable as its cause.
 */
package app.crypto;

public class WrappedException2 extends RuntimeException {
	public WrappedException2(Throwable e) {
		super(e);
	}
}
