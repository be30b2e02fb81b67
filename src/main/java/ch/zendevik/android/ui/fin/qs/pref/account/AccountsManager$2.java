/*
 * Computation subclass that holds an AccountsManager; compute takes and returns plain Objects, and
 * a further native method takes an ItemList and returns an Object array.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import ch.zendevik.android.service.model.ItemList;

class AccountsManager$2 extends com.albedor.android.girders.core.concurrent.listenable.Computation {
	final AccountsManager accountsManager;

	static { System.loadLibrary("mfjava"); }

	AccountsManager$2(AccountsManager instance) { this.accountsManager = instance; }

	@Override
	public native Object compute(Object items);

	public native Object[] a(ItemList items);
}
