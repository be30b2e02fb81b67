/*
 * Click listener that keeps a Computation and a BillPair passed to its constructor in final
 * fields. Its onClick body is native and resolves against the library loaded by the static block.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import android.view.View;

import ch.zendevik.android.qrbill.BillPair;

final class AccountListAdapter$1 implements View.OnClickListener {
	final com.albedor.android.girders.core.concurrent.listenable.Computation val$computation;
	final BillPair val$billPair;

	static { System.loadLibrary("mfjava"); }

	AccountListAdapter$1(com.albedor.android.girders.core.concurrent.listenable.Computation computationParam, BillPair billPairParam) { this.val$computation = computationParam; this.val$billPair = billPairParam; }

	@Override
	public native void onClick(View notUsed);
}
