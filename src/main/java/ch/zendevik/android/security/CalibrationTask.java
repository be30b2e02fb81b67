/*
 * A Callable whose call body is native, supplied by the library loaded below.
 */
package ch.zendevik.android.security;

import java.util.concurrent.Callable;

final class CalibrationTask implements Callable<Object> {
	static {
		System.loadLibrary("mfjava");
	}

	@Override
	public native Object call();
}
