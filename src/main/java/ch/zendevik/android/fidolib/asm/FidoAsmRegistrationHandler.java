/*
 * Works on a RegistrationUafRequest with its client data and facets, and reports to an
 * AsmEventListener. It also holds a list of FidoAsmResponse, a retry count and a FidoAsmClient
 * field. The inner responseListener is the FidoAsmResponseListener that takes one response or one
 * FidoAsmException at a time. The caller's interface receives either a whole list or a single
 * FidoException. Static access methods expose the handler's lists, counters and callback to its
 * nested classes.
 */
package ch.zendevik.android.fidolib.asm;

import android.content.Context;

import ch.zendevik.android.fidolib.asm.models.FidoAsmResponse;
import ch.zendevik.android.fidolib.client.ClientData;
import ch.zendevik.android.fidolib.client.FidoException;
import ch.zendevik.android.fidolib.client.models.RegistrationUafRequest;
import ch.zendevik.core.CurrentActivityHandlingApp;

import java.util.List;

public class FidoAsmRegistrationHandler {

	private AsmEventListener callback;
	private RegistrationUafRequest request;
	private ClientData clientData;
	private List<String> facets;
	private String challenge;
	private FidoAsmClient fidoAsmClient;
	private String appId;
	private String userId;
	private List<FidoAsmResponse> responses;
	private Context context;
	private int retryCount;

	static {
		System.loadLibrary("mfjava");
	}

	public FidoAsmRegistrationHandler(final RegistrationUafRequest request,
			final ClientData clientData, final List<String> facets, final String appId,
			final AsmEventListener callback) {
		this.request = request;
		this.clientData = clientData;
		this.facets = facets;
		this.challenge = appId;
		this.callback = callback;
		if (context == null)
			context = CurrentActivityHandlingApp.o().p();
		// c() runs after every constructor-assigned field is set. responseListener is a field
		// initializer that has already run before this body, so c() can use it as well.
		c();
	}

	/**
	 * Numbered static access methods give the nested listener classes read access to this
	 * handler's private lists, integer counters and callback.
	 */
	static native List access$3700(FidoAsmRegistrationHandler handler);

	static native int access$3800(FidoAsmRegistrationHandler handler);

	static native int access$3900(FidoAsmRegistrationHandler handler);

	static native List access$4000(FidoAsmRegistrationHandler handler);

	static native AsmEventListener access$4100(FidoAsmRegistrationHandler handler);

	private native void c();

	public native void a();

	protected native void b();

	/**
	 * One listener instance per handler; its anonymous class has its own static initializer that
	 * loads mfjava before its two native callbacks can link.
	 */
	private FidoAsmResponseListener responseListener = new FidoAsmResponseListener() {
		static {
			System.loadLibrary("mfjava");
		}

		@Override
		public native void a(final FidoAsmResponse response);

		@Override
		public native void a(final FidoAsmException fe);
	};

	/**
	 * Caller-facing callback. onSuccess receives all responses in one list, and onError receives a
	 * single FidoException.
	 */
	public interface AsmEventListener {
		void onSuccess(List<FidoAsmResponse> responses);

		void onError(FidoException fe);
	}
}
