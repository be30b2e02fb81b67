/*
 * Help screen that fills a fixed set of row views, each passed to the native a(View, String, int,
 * OnClickListener) with a title, a drawable id and one of the anonymous listener fields.
 * Dependencies arrive through Dagger field injection. populateMenu binds five public rows in every
 * build. It then uses App.isReleaseBuild and SessionState.isActive to choose which debug rows are
 * bound and shown and which are set GONE. Every overridden base-class method is native.
 */
package ch.zendevik.android.ui.help;

import android.view.View;

import ch.zendevik.android.App;
import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.ewallet.core.WalletSdk;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;

public class HelpMenuActivity extends ZendeVikBaseActivity
{
	private static final String TAG = "HelpMenuActivity";

	/**
	 * Dagger field injection leaves these null until the activity's members are injected;
	 * populateMenu dereferences SessionState in non-release builds, so running it earlier throws
	 * NullPointerException.
	 */
	@Inject ErrorReporter ErrorReporter;
	@Inject FidoErrorReporter FidoErrorReporter;
	@Inject LoginManager LoginManager;
	@Inject SessionState SessionState;
	@Inject FidoRegistrationService FidoRegistrationService;
	@Inject FidoUserSession FidoUserSession;
	@Inject WalletSdk WalletSdk;
	@Inject WalletPresenter WalletPresenter;

	/**
	 * Each listener field is an anonymous class with a native onClick and its own static load of
	 * the library. System.loadLibrary ignores repeat calls for a library already loaded, so the
	 * repeats cost nothing.
	 */
	private View.OnClickListener blockingCardsClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener generalConcernsClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener eTradingClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener faqClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener aboutClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	/**
	 * This listener and those below it are passed to a only when isReleaseBuild is false; release
	 * builds never attach them.
	 */
	private View.OnClickListener configurationClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener crashReportClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener splunkMintClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener fidoPushClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener fcmTokenRefreshClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener deeplinksClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener dramevikPushClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	private View.OnClickListener paymentClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	/**
	 * Attached only in non-release builds, and then only when SessionState.isActive returns true
	 * at the time populateMenu runs.
	 */
	private View.OnClickListener eUserMappingClickListener = new View.OnClickListener()
	{
		static
		{
			System.loadLibrary("mfjava");
		}

		@Override
		public native void onClick(View v);
	};

	// The native methods of this class are implemented in the "mfjava" library.
	static
	{
		System.loadLibrary("mfjava");
	}

	/**
	 * populateMenu calls this with a row's root view, a title (a string resource or a literal), a
	 * drawable resource id and one of the listener fields above.
	 */
	private native void a(View rootView_p, String title_p, int icon_p, View.OnClickListener clickListener_p);

	private native void a(ContactActivity.ContactType contactType);

	static native void access$3700(HelpMenuActivity activity, ContactActivity.ContactType contactType);

	static native String access$3800();

	/**
	 * Needs the layout holding all these ids to be set first. findViewById returns null for an
	 * absent id, and each branch calls setVisibility on the views it looked up, so a missing id
	 * throws NullPointerException.
	 */
	private void populateMenu()
	{
		// These five rows are handed to a in every build, before the build check.
		a(findViewById(R.id.infopage_faq_view), getString(R.string.T2007), R.drawable.faq, faqClickListener);
		a(findViewById(R.id.infopage_blocking_cards_view), getString(R.string.T2111), R.drawable.blocking_cards, blockingCardsClickListener);
		a(findViewById(R.id.infopage_general_concerns_view), getString(R.string.T2006), R.drawable.info_general, generalConcernsClickListener);
		a(findViewById(R.id.infopage_e_trading_view), getString(R.string.T2112), R.drawable.info_trading, eTradingClickListener);
		a(findViewById(R.id.infopage_about_view), getString(R.string.T2105), R.drawable.impressum, aboutClickListener);

		View configurationView = findViewById(R.id.infopage_configuration_view);
		View crashReportView = findViewById(R.id.infopage_crashreport_view);
		View splunkMintView = findViewById(R.id.infopage_splunk_mint_view);
		View euserMappingView = findViewById(R.id.euser_mapping_view);
		// debugView is touched only in the release branch, where it is hidden; in other builds it
		// keeps whatever visibility the layout gives it.
		View debugView = findViewById(R.id.infopage_debug_view);

		View fidoPushView = findViewById(R.id.trigger_fido_push);
		View fcmTokenRefreshView = findViewById(R.id.trigger_fcm_token_refresh);
		View deeplinksView = findViewById(R.id.show_deeplinks_url);
		View dramevikPushView = findViewById(R.id.trigger_dramevik_push);
		View paymentView = findViewById(R.id.trigger_payment);
		// When false, eight debug rows are bound and shown, plus the user-mapping row if a session
		// is active; when true, all ten looked-up debug views are set GONE.
		if (!App.getInstance().isReleaseBuild())
		{
			a(configurationView, getString(R.string.T5201), R.drawable.impressum, configurationClickListener);
			configurationView.setVisibility(View.VISIBLE);

			a(crashReportView, getString(R.string.T2107), R.drawable.impressum, crashReportClickListener);
			crashReportView.setVisibility(View.VISIBLE);

			// Literal titles like this one are not string resources, so they are not localized.
			a(splunkMintView, "Splunk Mint custom event", R.drawable.impressum, splunkMintClickListener);
			splunkMintView.setVisibility(View.VISIBLE);

			a(fidoPushView, "Trigger Fido Push", R.drawable.impressum, fidoPushClickListener);
			fidoPushView.setVisibility(View.VISIBLE);

			a(fcmTokenRefreshView, "Trigger FCM token refresh", R.drawable.impressum, fcmTokenRefreshClickListener);
			fcmTokenRefreshView.setVisibility(View.VISIBLE);

			a(deeplinksView, "Deeplinks", R.drawable.impressum, deeplinksClickListener);
			deeplinksView.setVisibility(View.VISIBLE);

			a(dramevikPushView, "Trigger DRAMEVIK Push", R.drawable.impressum, dramevikPushClickListener);
			dramevikPushView.setVisibility(View.VISIBLE);

			a(paymentView, "Trigger payment", R.drawable.impressum, paymentClickListener);
			paymentView.setVisibility(View.VISIBLE);

			// Checked once per populateMenu call; if the session changes later, this row keeps the
			// visibility set here until populateMenu runs again.
			if (SessionState.isActive())
			{
				a(euserMappingView, getString(R.string.T2108), R.drawable.euser_mapping_icon, eUserMappingClickListener);
				euserMappingView.setVisibility(View.VISIBLE);
			}
			else
			{
				// GONE rather than INVISIBLE, so the row takes no layout space.
				euserMappingView.setVisibility(View.GONE);
			}
		}
		else
		{
			configurationView.setVisibility(View.GONE);
			crashReportView.setVisibility(View.GONE);
			euserMappingView.setVisibility(View.GONE);
			splunkMintView.setVisibility(View.GONE);
			debugView.setVisibility(View.GONE);

			fidoPushView.setVisibility(View.GONE);
			fcmTokenRefreshView.setVisibility(View.GONE);
			deeplinksView.setVisibility(View.GONE);
			dramevikPushView.setVisibility(View.GONE);
			paymentView.setVisibility(View.GONE);
		}
	}

	@Override
	public native void a(AppComponent appComponent);

	@Override
	public native int b();

	@Override
	public native void c();

	@Override
	public native int h_();

	@Override
	public native String i();

	@Override
	public native NavigationSection j();

	@Override
	public native FilterOptions k();
}
