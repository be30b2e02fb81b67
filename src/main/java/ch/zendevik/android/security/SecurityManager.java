/*
 * A singleton whose operations are all native; the Java side only keeps the injected LoginManager
 * for them.
 */
package ch.zendevik.android.security;

import ch.zendevik.android.inject2.LoginManager;
import com.albedor.android.girders.listdata.SecureListCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SecurityManager {

	static {
		System.loadLibrary("mfjava");
	}

	private static final String TAG = "e";

	/**
	 * No Java code here assigns this field, so it stays null unless the native side sets it.
	 */
	private SecureListCache cipherStore;

	private final LoginManager prefs;

	/**
	 * The injector supplies the LoginManager, and one instance is kept per scope.
	 */
	@Inject
	public SecurityManager(final LoginManager prefs) {
		this.prefs = prefs;
	}

	private native void e();

	public native void a();

	/**
	 * @param password
	 *            user password
	 */
	public native void a(final String password);

	public native String b();

	public native String c();

	public native void d();
}
