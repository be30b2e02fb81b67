/*
 * Screen for choosing a contract, holding the adapter, the API client, the list, progress and
 * error views, a status text and a swipe-to-refresh layout. onCreate, bindActivity and every
 * helper are native. Outside classes reach its private state only through the static access$
 * methods. The refresh and click listeners call the two static _lambda$ methods with the activity
 * as first argument.
 */
package ch.zendevik.android.elibrary.mivetix.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.mivetix.client.ContractApiClient;
import ch.zendevik.android.ui.elibrary.SimplifiedBaseActivity;

/**
 * Activity for selecting Mivetix Contract
 */
public class SelectSQContractActivity extends SimplifiedBaseActivity {

	private ContractAdapter contractAdapter;

	private ContractApiClient contractClient;

	private RecyclerView recyclerView;

	private View progressView;

	private View errorView;

	private TextView statusText;

	private SwipeRefreshLayout swipeRefreshLayout;

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Used by SelectSQContractActivity$2 to get the view it hides once contracts arrive.
	 */
	static native View access$3700(SelectSQContractActivity activity);

	private native void a();

	private native void a(View view);

	static native void access$3800(SelectSQContractActivity activity, String message);

	private native void a(String message);

	/**
	 * Used by SelectSQContractActivity$2 to reach the adapter that takes the loaded list.
	 */
	static native ContractAdapter access$3900(SelectSQContractActivity activity);

	private native void b();

	static native void access$4000(SelectSQContractActivity activity, String message);

	private native void b(String message);

	static native ContractApiClient access$4100(SelectSQContractActivity activity);

	private native void c();

	private native void d();

	private native void e();

	private native void f();

	private native void g();

	/**
	 * Called by SelectSQContractActivityRefreshListener on each swipe refresh.
	 */
	public static native void _lambda$eCKuCbhyuVwdHq0qg4SuhTQ6fjk(SelectSQContractActivity activity);

	/**
	 * Called by SelectSQContractActivityClickListener with the clicked view.
	 */
	public static native void _lambda$jK4hIc_iJ9CGhgtohPOfjIQBzW8(SelectSQContractActivity activity, View view);

	@Override
	public native void bindActivity(final AppComponent appComponent);

	@Override
	protected native void onCreate(final Bundle savedInstanceState);
}
