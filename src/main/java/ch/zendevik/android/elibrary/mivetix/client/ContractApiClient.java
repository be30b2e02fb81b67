/*
 * Holds an HTTP client taken from HttpClientRegistry and a fresh Jackson ObjectMapper, both set in
 * the constructor; the two native methods run in the mfjava library with these fields available.
 */
package ch.zendevik.android.elibrary.mivetix.client;

import ch.zendevik.core.http.BaseHttpClient;
import ch.zendevik.core.http.HttpClientRegistry;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * API Client for handling Mivetix Contract data retrieval
 */
public class ContractApiClient {

	private static final String TAG = "a";

	private BaseHttpClient contractRepository;

	private ObjectMapper objectMapper;

	static {
		System.loadLibrary("mfjava");
	}

	public ContractApiClient() {
		this.contractRepository = HttpClientRegistry.a();
		this.objectMapper = new ObjectMapper();
	}

	public native List a();

	public native void a(String contractNumber);
}
