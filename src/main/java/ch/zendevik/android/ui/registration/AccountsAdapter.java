package ch.zendevik.android.ui.registration;

/**
 * Adapter of the accounts list of the registration; each row's click listener keeps it.
 */
public class AccountsAdapter {
}
