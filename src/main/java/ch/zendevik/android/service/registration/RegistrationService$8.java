/*
 * LoggedInAction tied to the enclosing service; its execute is native, and a static native helper
 * takes an instance of this class.
 */
package ch.zendevik.android.service.registration;

class RegistrationService$8 implements RegistrationService.LoggedInAction {
	static {
		System.loadLibrary("mfjava");
	}

	@Override
	public native void execute(final String authToken);
	RegistrationService$8(RegistrationService this$0) {
		this.outer = this$0;
	}

	public static native void _lambda$execute$0(RegistrationService$8 action);

	final RegistrationService outer;
}
