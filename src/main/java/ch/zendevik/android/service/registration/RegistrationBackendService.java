/*
 * Singleton exposing activationRequest, which returns an ActivationResponseModel for an activation
 * code, next to private native helpers that take a response string and an output class, or check
 * and return an ActivationResponseModel. It holds an HTTP client from HttpClientRegistry, a
 * Jackson ObjectMapper and a FidoManager.
 */
package ch.zendevik.android.service.registration;

import ch.zendevik.android.App;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.core.http.BaseHttpClient;
import ch.zendevik.core.http.HttpClientRegistry;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RegistrationBackendService {

	private static final String LOG_TAG = "RegistrationBackendService";

	private static final String DEVICE_OS = "ANDROID";

	static {
		System.loadLibrary("mfjava");
	}

	@Inject
	FidoManager fidoTEEStorage;

	private BaseHttpClient httpStack;

	private ObjectMapper objectMapper = new ObjectMapper();

	@Inject
	public RegistrationBackendService() {
		httpStack = HttpClientRegistry.a();
		// Field injection runs here, after httpStack is set, so fidoTEEStorage stays null until
		// this call returns.
		App.getInstance().getAppComponent().injectRegistrationBackendService(this);
	}

	public native ActivationResponseModel activationRequest(String activationCode);

	private native String checkAndFixHtmlContent(String content);

	private native Object deserializeObject(String responseString, Class outputClass);

	private static native ActivationResponseModel verifyResponse(ActivationResponseModel response);

}
