/*
 * Groups native operations that take usernames, base64 challenges, facet ids and authenticator
 * blobs. The public overloads return nothing and answer through a FidoAsmResponseListener or an
 * AuthCallback. The private ones return FidoCounters, KeyRegistrationData, SignedData, bytes or a
 * String. FidoAsmRequestHandler creates an instance with the implicit default constructor, and the
 * static block loads mfjava so these methods can link.
 */
package ch.zendevik.android.fidolib.asm;

import android.content.Context;

import ch.zendevik.android.fidolib.asm.models.FidoCounters;
import ch.zendevik.android.fidolib.asm.models.KeyRegistrationData;
import ch.zendevik.android.fidolib.asm.models.SignedData;
import ch.zendevik.android.fidolib.auth.AuthCallback;
import ch.zendevik.android.fidolib.client.models.Transaction;

import java.util.List;

public class FidoAsmClient {

	private static final String TAG = "a";
	private Context context;

	static {
		System.loadLibrary("mfjava");
	}

	private native FidoCounters a();

	public native void a(String username, String displayName, String asmId, String authDescription, String applicationIdentifier, FidoAsmResponseListener responseListener);

	/**
	 * The facets parameter is a raw List, so its element type is not checked at compile time;
	 * FidoAsmRegistrationHandler keeps its facets as List<String>.
	 */
	public native void a(String base64FinalChallenge,
			List facets,
			String username,
			Transaction transaction,
			FidoAsmResponseListener responseListener);

	public native void a(final String base64FinalChallenge,
			final byte[] base64FacetID,
			final String username,
			boolean acceptOldKeyAndReregister,
			boolean requestChallenge,
			final AuthCallback authCallback);

	private native KeyRegistrationData a(final String base64AuthenticatorAttestationObject,
			final byte[] passwordUnderscoresHex,
			final byte[] authenticatorBlob,
			FidoCounters fidoCounters);

	native byte[] a(final String keyID,
			final String base64FacetID,
			final String base64FinalChallenge,
			final String base64TransactionContent,
			final byte[] authenticatorBlob,
			final String authMethod);

	private native SignedData a(final String username,
			final byte[] passwordUnderscoresHex, final byte[] signatureData,
			final byte[] authenticatorData, final String base64FinalChallenge,
			final FidoCounters fidoCounters,
			final boolean reRegisterNeeded);

	private native byte[] a(final String value);

	private native String a(final byte[] data);
}
