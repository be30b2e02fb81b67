/*
 * VoucherCallbacks implementation bound to a QuickServiceGridController through this$0; all six
 * interface methods, a through f, take no arguments and have native bodies.
 */
package ch.zendevik.android.ui.fin.qs;

import ch.zendevik.android.ui.fin.qs.voucher.VoucherCallbacks;

class QuickServiceGridController$1 implements VoucherCallbacks{
	final QuickServiceGridController this$0;

	static {
		System.loadLibrary("mfjava");
	}

	QuickServiceGridController$1(QuickServiceGridController controller) {
		this$0 = controller;
	}

	@Override
	public native void a();

	@Override
	public native void b();

	@Override
	public native void c();

	@Override
	public native void d();

	@Override
	public native void e();

	@Override
	public native void f();
}
