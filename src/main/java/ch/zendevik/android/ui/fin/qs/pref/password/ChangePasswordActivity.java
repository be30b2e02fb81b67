/*
 * Screen for changing the quick service password. submitCurrentPassword checks the entered current
 * password through the injected LoginManager and counts failures in a static counter; the third
 * failure logs out and opens HomeActivity. changePassword hashes the old and new passwords with
 * the same appended string, loads the secure storage entry kept under the old hash, moves both the
 * key store entry and that storage entry to the new hash, and then logs in again with the new
 * password. The ButterKnife binding class fills the view fields and the members injector fills the
 * service fields.
 */
package ch.zendevik.android.ui.fin.qs.pref.password;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.App;
import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.core.util.Charsets2;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.security.KeyStoreManager;
import ch.zendevik.android.security.NativeStrings;
import ch.zendevik.android.security.SecurityManager;
import ch.zendevik.android.security.storage.SecureStorage;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.FormValidator;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;
import ch.zendevik.android.ui.home.HomeActivity;
import ch.zendevik.core.encoding.BytesEncoder;
import ch.zendevik.core.logging.Logger;
import com.albedor.android.girders.core.crypto.HashUtil;

import java.security.KeyException;
import java.util.List;

import javax.inject.Inject;

/**
 * QS Change Password
 *
 */
public class ChangePasswordActivity extends AbstractQuickServiceActivity implements ActivityMarker {

	private static final String TAG = ChangePasswordActivity.class.getSimpleName();

	/**
	 * Error count
	 */
	private static byte failedAttempts = 0;

	/**
	 * loginInformation store
	 */
	@Inject
	LoginManager passwordStore;

	@Inject
	SecurityManager keyManager;

	@BindView(R.id.change_password_button)
	Button changePasswordButton;

	@BindView(R.id.change_password_text)
	TextView changePasswordText;

	@BindView(R.id.current_password_edit)
	EditText currentPasswordEdit;

	@BindView(R.id.new_password_edit)
	EditText desiredPasswordEdit;

	@BindView(R.id.new_password_repeat_edit)
	EditText retypePasswordEdit;

	private FormValidator dialogHelper;

	private boolean passwordChanged = false;

	static {
		// Loads the library before any native method of this class runs; if it cannot be loaded,
		// class initialization fails.
		System.loadLibrary("mfjava");
	}

	@Override
	public native void a(AppComponent component);

	@Override
	public native int b();

	@Override
	public native void c();

	@Override
	public native int h_();

	@Override
	public native String i();

	@Override
	public native FilterOptions k();

	@Override
	public native boolean onOptionsItemSelected(MenuItem item);

	/**
	 * Handles the submit click.
	 *
	 * @param view the clicked view.
	 */
	public native void onSubmitClick(View view);

	/**
	 * Submit the current password.
	 */
	private void submitCurrentPassword() {
		// Once the limit is reached, the password is not checked at all and the user is sent to
		// the home screen.
		if (failedAttempts >= 3) {
			final Intent intent = new Intent(this, HomeActivity.class);
			startActivity(intent);
			return;
		}

		final String password = currentPasswordEdit.getText().toString();
		final boolean result = passwordStore.loginWithPassword(password);

		if (result) {
			// Success resets the counter, so a later failure starts again from the first message.
			failedAttempts = 0;
			passwordChanged = true;
		} else {
			failedAttempts++;

			String errorMessage = null;

			// Trace: the first failure gives E506 and the second gives E507, both followed by c
			// and n; the third falls into default, which logs out, resets the counter to 0 and
			// opens HomeActivity without showing any message.
			switch (failedAttempts) {
			case 1:
				errorMessage = getString(R.string.E506);
				break;
			case 2:
				errorMessage = getString(R.string.E507);
				break;
			default:
				passwordStore.logout();
				failedAttempts = 0;
				final Intent intent = new Intent(this, HomeActivity.class);
				startActivity(intent);
				return;
			}

			c(errorMessage);
			n();
		}
	}

	@Override
	public native void u();

	private native boolean l();

	/**
	 * Change the password.
	 *
	 * @return whether the password was changed or not.
	 */
	private boolean changePassword() {
		final String oldPasswordString = currentPasswordEdit.getText().toString();
		// The new password is taken from the repeat field.
		final String newPasswordString = retypePasswordEdit.getText().toString();
		final String salt = NativeStrings.a();

		// Both hashes are built as password plus the string from NativeStrings.a, encoded with
		// Charsets2.charset, hashed and then encoded with false. The old hash must be made exactly
		// as it was when stored, or the lookup finds nothing.
		final byte[] oldHashedPasswordBytes = HashUtil.hash((oldPasswordString + salt).getBytes(Charsets2.charset));

		final String oldHashedPassword = BytesEncoder.encode(oldHashedPasswordBytes, false);

		// load the stored entry from secure storage
		final Object[] storedValue = App.getInstance().getSecureStorage()
				.b((String) SecureStorage.a("cs2v", oldHashedPassword));

		// Only an entry with exactly two elements is changed: index 0 becomes the new hash and
		// index 1 is passed on as a List. A null entry or any other length returns false and
		// writes nothing.
		if (storedValue != null && storedValue.length == 2) {
			final byte[] newHashedPasswordBytes = HashUtil.hash((newPasswordString + salt).getBytes(Charsets2.charset));

			final String newHashedPassword = BytesEncoder.encode(newHashedPasswordBytes, false);

			storedValue[0] = newHashedPassword;

			// A key error is logged and false is returned. The storage entry has not yet been
			// written under the new hash.
			try {
				// The key store entry found under the old hash is moved to the new hash before
				// storage is rewritten. On KeyException the change to storedValue stays in memory
				// only.
				KeyStoreManager.a(KeyStoreManager.a(oldHashedPassword), newHashedPassword);
			} catch (final KeyException ke) {
				Logger.error(TAG, "Error storing key pair", ke);
				return false;
			}

			// store the entry again under the new hashed password
			SecureStorage.a(App.getInstance().getSecureStorage().a(newHashedPassword, (List) storedValue[1]),
					"cs2v", newHashedPassword);

			// keyManager receives the new hash only after the storage entry has been written under
			// it.
			keyManager.a(newHashedPassword);

			// The result of this login is ignored; true is returned either way.
			passwordStore.loginWithPassword(newPasswordString);

			return true;
		}
		return false;
	}

	private native void n();

}
