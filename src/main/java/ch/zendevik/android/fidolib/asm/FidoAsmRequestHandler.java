/*
 * Handles one request, given as a parameter map with an optional Transaction and a session id. It
 * answers through AsmResponseListener with either a FidoAsmResponse or a FidoException. The
 * constructor fixes the message text, takes a context from CurrentActivityHandlingApp and creates
 * its own FidoAsmClient. The inner responseListener receives outcomes as FidoAsmResponseListener
 * callbacks, and numbered static access methods let nested classes reach the listener, params and
 * other state.
 */
package ch.zendevik.android.fidolib.asm;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import ch.zendevik.android.fidolib.FidoCodec;
import ch.zendevik.android.R;
import ch.zendevik.android.fidolib.asm.models.FidoAsmResponse;
import ch.zendevik.android.fidolib.client.FidoException;
import ch.zendevik.android.fidolib.client.models.Transaction;
import ch.zendevik.core.CurrentActivityHandlingApp;

import java.util.Map;

public class FidoAsmRequestHandler {

	private static final String TAG = "b";

	private Map<String, String> params;
	private String sessionId;
	private String requestId;
	private Transaction transaction;
	private FidoAsmClient fidoAsmClient;
	private String message;
	private Context context;
	private AsmResponseListener listener;

	static {
		System.loadLibrary("mfjava");
	}

	public FidoAsmRequestHandler(Map<String, String> params, Transaction transaction, String sessionId, AsmResponseListener listener) {
		this.params = params;
		this.transaction = transaction;
		this.sessionId = sessionId;
		this.listener = listener;
		// Decodes the base64 content with FidoCodec and builds a String with the platform default
		// charset. When there is no transaction, the value is null.
		final String transactionContent = transaction != null ? new String(FidoCodec.a(transaction.getContentBase64())) : null;
		// TextUtils.isEmpty covers both null and empty. For example, a missing transaction, or
		// content that decodes to zero bytes and so gives "", selects the T7268 resource text; any
		// non-empty decoded text is used as is.
		this.message = TextUtils.isEmpty(transactionContent)
				? CurrentActivityHandlingApp.o().getString(R.string.T7268)
				: transactionContent;
		if (context == null)
			context = CurrentActivityHandlingApp.o().p();
		// Each handler creates and owns its own FidoAsmClient instead of sharing one.
		fidoAsmClient = new FidoAsmClient();
	}

	/**
	 * Callback to the request's caller: one FidoAsmResponse on success, or one FidoException on
	 * error.
	 */
	public interface AsmResponseListener {
		void onSuccess(FidoAsmResponse response);

		void onError(FidoException fe);
	}

	static native AsmResponseListener access$3700(FidoAsmRequestHandler handler);

	static native String access$3800();

	static native String access$3900(FidoAsmRequestHandler handler);

	static native Map access$4000(FidoAsmRequestHandler handler);

	static native void access$4100(FidoAsmRequestHandler handler);

	private native boolean b(final String facetId);

	private native void a(final String message);

	private native AlertDialog c();

	public native void a();

	private native void d();

	/**
	 * Created as a field initializer, so it exists before the constructor body runs; its anonymous
	 * class loads mfjava itself before its native callbacks link.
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
}
