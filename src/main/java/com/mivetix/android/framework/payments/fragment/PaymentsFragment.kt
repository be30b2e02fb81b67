/*
 * Shows the list of payments with pull-to-refresh and a floating scan button. A fragment-scoped
 * PaymentsViewModel supplies the list, and every resume and every swipe asks it to reload. Each
 * emitted list stops the spinner, goes to the adapter and switches between the list and an
 * empty-state message. Tapping a row stores the payment in the activity-scoped PaymentViewModel
 * and opens the detail fragment for its type, which reads that same view model. The scan button
 * opens IbiscanFragment.
 */
package com.mivetix.android.framework.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.payments.adapter.PaymentsAdapter
import com.mivetix.android.framework.payments.model.Payment
import com.mivetix.android.framework.payments.model.view.PaymentViewModel
import com.mivetix.android.framework.payments.model.view.PaymentsViewModel

class PaymentsFragment : Fragment(), View.OnClickListener, Observer<List<Payment>>, SwipeRefreshLayout.OnRefreshListener,
    PaymentsAdapter.OnPaymentSelectedListener {

    /**
     * Scoped to this fragment, unlike the activity-scoped PaymentViewModel that carries the
     * selected payment.
     */
    private val viewModel: PaymentsViewModel by lazy {
        ViewModelProviders.of(this).get(PaymentsViewModel::class.java)
    }

    private var list: RecyclerView? = null
    private var refresh: SwipeRefreshLayout? = null
    private var status: TextView? = null
    /**
     * Created once with the fragment and kept when the view is recreated. The RecyclerView is
     * attached to it in onViewCreated and detached in onDestroyView.
     */
    private val adapter: PaymentsAdapter = PaymentsAdapter(this)

    init {
        setHasOptionsMenu(true)
    }

    private fun showIbiscan() {
        val fragment = IbiscanFragment.newInstance()
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "payments")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Mivetix.getInstance().displayHomeAsUp(activity, true)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.sq_payments)
    }

    /**
     * Example: an empty list still goes to the adapter, hides the RecyclerView and shows
     * sq_empty_list in the status view, while a non-empty list reverses that. The spinner is
     * stopped first in either case.
     */
    override fun onChanged(payments: List<Payment>) {
        refresh?.isRefreshing = false

        if (payments != null) {
            adapter.submitList(payments)

            if (payments.isEmpty()) {
                list?.visibility = View.GONE
                status?.let { textView ->
                    textView.setText(R.string.sq_empty_list)
                    textView.visibility = View.VISIBLE
                }
            } else {
                list?.visibility = View.VISIBLE
                status?.visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.scan_bvr) {
            showIbiscan()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.payments.observe(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sq_fragment_payments, container, false)
    }

    override fun onDestroyView() {
        // Unsets the adapter so the long-lived adapter is not left attached to the destroyed
        // RecyclerView.
        list?.adapter = null
        list = null
        refresh = null
        status = null
        super.onDestroyView()
    }

    /**
     * Returns without effect when the fragment is detached or the payment has no type. A type
     * outside the four handled ones also returns before the shared view model is touched. Example:
     * a CAC payment sets the selection and opens CacPaymentFragment fullscreen.
     */
    override fun onPaymentSelected(payment: Payment) {
        val activity = activity ?: return
        val type = payment.type ?: return

        val fragment: PaymentFragment = when (type) {
            Payment.Type.BVR -> BvrPaymentFragment.newInstance()
            Payment.Type.CAC -> CacPaymentFragment.newInstance()
            Payment.Type.FOREIGN -> ForeignPaymentFragment.newInstance()
            Payment.Type.SWISS -> SwissPaymentFragment.newInstance()

            else -> return
        }

        // Set before the fragment starts, so the new fragment observes a payment that is already
        // set.
        ViewModelProviders.of(activity).get(PaymentViewModel::class.java).setPayment(payment)
        Mivetix.getInstance()
            .startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "payment")
    }

    override fun onRefresh() {
        viewModel.refreshPayments()
    }

    /**
     * Reloads on every resume, including the first, not only on a swipe.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val button: FloatingActionButton = view.findViewById(R.id.scan_bvr)
        button.setOnClickListener(this)

        val list: RecyclerView = view.findViewById(R.id.list)
        list.adapter = adapter
        list.layoutManager = LinearLayoutManager(context)
        list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // Show the scan button when scrolling up, hide it when scrolling down
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // dy is the vertical scroll delta: a negative value shows the button, a positive
                // value hides it, and zero changes nothing.
                if (dy < 0) {
                    button.show()
                } else if (dy > 0) {
                    button.hide()
                }
            }
        })
        this.list = list

        val refresh: SwipeRefreshLayout = view.findViewById(R.id.refresh)
        refresh.setColorSchemeResources(R.color.sq_refresh_layout)
        refresh.setOnRefreshListener(this)
        // The spinner starts on only when no list has been loaded yet, so a view rebuilt while a
        // list is cached starts without it.
        refresh.isRefreshing = viewModel.payments.value == null
        this.refresh = refresh

        status = view.findViewById(R.id.status)
    }

    companion object {
        fun newInstance(): PaymentsFragment {
            return PaymentsFragment()
        }
    }
}
