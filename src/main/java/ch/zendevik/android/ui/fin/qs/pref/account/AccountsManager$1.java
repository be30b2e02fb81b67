/*
 * Callable that holds the AccountsManager it was built with; call and a method returning an
 * ItemList are native and come from the library loaded by the static block.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import ch.zendevik.android.service.model.ItemList;

import java.util.concurrent.Callable;

class AccountsManager$1 implements Callable {
	final AccountsManager accountsManager;

	static { System.loadLibrary("mfjava"); }

	AccountsManager$1(AccountsManager instance) { this.accountsManager = instance; }

	public native ItemList a();

	@Override
	public native Object call();
}
