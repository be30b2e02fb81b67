/*
 * Connects the Mivetix framework to the app by implementing its callbacks, whose bodies all run in
 * the mfjava native library. The constructor first injects the login controller through the
 * app-wide component, then stores the hosting activity and remember-me flag and creates a FIDO
 * registration service. Only after that can the framework call the callbacks, and the constructor
 * needs App.getInstance() to already hold a component.
 */
package ch.zendevik.android.elibrary.mivetix;

import android.app.Activity;
import android.view.MenuItem;

import ch.zendevik.android.App;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.fido.service.FidoRegistrationService;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.navigation.model.NavigationEntry;
import com.mivetix.android.framework.navigation.util.NavigationBuilder;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Callbacks for the Mivetix framework.
 */
public class MivetixLoginHandler implements Mivetix.Callbacks {

	private Activity activity;

	private boolean rememberMe;

	private FidoRegistrationService fidoService;

	private static final String TAG = "a";

	/**
	 * Set during the constructor's injection call, before any other field is assigned; in this
	 * class only the native methods can read it.
	 */
	@Inject LoginController2 loginComponent;

	static {
		// Runs once when the class is initialised, so the native methods are linked before the
		// constructor or any callback runs; an UnsatisfiedLinkError here leaves the class
		// unusable.
		System.loadLibrary("mfjava");
	}

	public MivetixLoginHandler(Activity activity, boolean rememberMe) {
		App.getInstance().getAppComponent().injectMivetixLoginHandler(this);

		this.activity = activity;
		this.rememberMe = rememberMe;
		// A new service is created for each handler, so handlers never share FIDO registration
		// state through this field.
		this.fidoService = new FidoRegistrationService();
	}

	/**
	 * The Mivetix.Callbacks bodies live in the native library, so only these signatures are
	 * visible here.
	 */
	@Override public native boolean isConnected();

	@Override public native String getUsername();

	@Override public native String getPassword();

	@Override public native void onNavigationItemSelected(NavigationEntry.NavigationItem navigationItem);

	@Override public native NavigationBuilder getNavigationBuilder();

	@Override public native void onHtmlMessageDetected(Mivetix.Callbacks.HTMLMessageType htmlMessageType);

	@Override public native boolean onMenuItemClick(MenuItem menuItem);

	@Override public native void displayLogin();

	@Override public native void interceptRequest(Request.Builder builder, HttpUrl.Builder httpBuilder);

	private native void a();

}
