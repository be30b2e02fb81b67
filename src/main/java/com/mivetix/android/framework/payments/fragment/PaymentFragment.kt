/*
 * Shows the details of one payment and lets the user delete it. The selected payment comes from
 * the activity-scoped PaymentViewModel. Once it emits, the fragment observes the detail LiveData,
 * and each detail fills the text views, is stored and rebuilds the options menu. Choosing delete
 * on a deletable detail opens a confirmation dialog whose Yes button enqueues a Retrofit call with
 * this fragment as the callback, and success asks the view model to refresh the payment. Views are
 * found in onViewCreated and released in onDestroyView, so every access to them is null-safe.
 */
package com.mivetix.android.framework.payments.fragment

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.MenuColorHelper
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payments.model.DeletePayment
import com.mivetix.android.framework.payments.model.Payment
import com.mivetix.android.framework.payments.model.PaymentDetail
import com.mivetix.android.framework.payments.model.view.PaymentViewModel
import com.mivetix.android.framework.payments.network.PaymentsServices

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no layout of its own, so the view given to onViewCreated must carry the ids looked up there.
 * A missing id leaves its field null, and binding then skips that field.
 */
abstract class PaymentFragment : Fragment(), Observer<PaymentDetail>, Callback<DeletePayment> {

    /**
     * Taken from the activity, so it is the same instance the list screen fills with setPayment
     * before opening this fragment. The !! throws if this is first read while the fragment is
     * detached.
     */
    private val viewModel: PaymentViewModel by lazy {
        ViewModelProviders.of(activity!!).get(PaymentViewModel::class.java)
    }

    private var account: TextView? = null
    private var accountLabel: TextView? = null
    private var amount: TextView? = null
    private var amountCurrency: TextView? = null
    private var debitAccountAmount: TextView? = null
    private var debitAccountClient: TextView? = null
    private var debitAccountCurrency: TextView? = null
    private var debitAccountType: TextView? = null
    private var executionAs: TextView? = null
    private var executionDate: TextView? = null
    private var informationLayoutConstraint: ConstraintLayout? = null
    private var name: TextView? = null
    /**
     * Holds the last detail received, and the menu callbacks read its deletable flag and id.
     * Unlike the view fields, it is kept through onDestroyView.
     */
    private var payment: PaymentDetail? = null
    private var warningMessage: TextView? = null

    init {
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Mivetix.getInstance().displayHomeAsUp(activity, true)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.sq_payments)
    }

    /**
     * Example: a warningMessage of only spaces counts as no warning, so the padding is
     * sq_padding_large and the warning view is hidden. A null debitAccount leaves the four debit
     * account views with null text.
     */
    override fun onChanged(paymentDetail: PaymentDetail) {
        if (paymentDetail != null) {
            val warning = !paymentDetail.warningMessage.isNullOrBlank()
            // Extra bottom padding only when no warning is shown below
            val bottom =
                if (warning) 0 else resources.getDimensionPixelSize(R.dimen.sq_padding_large)
            this.account?.text = paymentDetail.accountCode
            this.accountLabel?.text = paymentDetail.accountName
            this.amount?.text = paymentDetail.amountOnly
            this.amountCurrency?.text = paymentDetail.currency
            this.debitAccountAmount?.text = paymentDetail.debitAccount?.getAmountOnly()
            this.debitAccountClient?.text = paymentDetail.debitAccount?.client
            this.debitAccountCurrency?.text = paymentDetail.debitAccount?.getCurrency()
            this.debitAccountType?.text = paymentDetail.debitAccount?.type
            this.executionAs?.text = paymentDetail.executionTypeName
            this.executionDate?.text = paymentDetail.executionDate
            this.informationLayoutConstraint?.setPadding(0, 0, 0, bottom)
            this.name?.text = paymentDetail.fullAddress
            this.payment = paymentDetail
            this.warningMessage?.let { textView ->
                textView.text = paymentDetail.warningMessage
                textView.visibility = if (warning) View.VISIBLE else View.GONE
            }
            // Runs after payment is stored, so onCreateOptionsMenu rebuilds the menu from the new
            // deletable flag.
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            // Observe the details once the selected payment is known
            this.viewModel.payment.observe(
                this,
                Observer<Payment> {
                    // Each new selection calls observe again with the same observer and owner.
                    // LiveData treats that pair as already registered rather than adding a second
                    // observer.
                    viewModel.paymentDetail.observe(this, this)
                }
            )
        }
    }

    /**
     * Before any detail arrives, or while the stored detail is not deletable, no delete item
     * exists.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (payment != null && payment!!.deletable) {
            inflater.inflate(R.menu.sq_payment, menu)
            MenuColorHelper.colorMenu(activity as Activity?, menu)
        }
    }

    /**
     * The fragment outlives its view, so the references are dropped here. A detail update that
     * arrives with no view only sets payment.
     */
    override fun onDestroyView() {
        account = null
        accountLabel = null
        amount = null
        amountCurrency = null
        debitAccountAmount = null
        debitAccountClient = null
        debitAccountCurrency = null
        debitAccountType = null
        executionAs = null
        executionDate = null
        informationLayoutConstraint = null
        name = null
        warningMessage = null
        super.onDestroyView()
    }

    override fun onFailure(call: Call<DeletePayment>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    /**
     * Returns true for delete only when a detail is stored, a context is attached and the detail
     * is deletable. True means the confirmation dialog was shown, not that anything was deleted.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_delete) {
            val payment = this.payment
            return payment != null && confirmDeletion(payment)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A 2xx reply whose body reports success refreshes the payment through the view model. A 2xx
     * reply with no body, or with success false, shows a toast if a context is still attached. Any
     * other status goes to the common error helper along with the call and this callback.
     */
    override fun onResponse(
        call: Call<DeletePayment>,
        response: Response<DeletePayment>
    ) {
        if (response.isSuccessful) {
            val payment = response.body()
            if (payment != null && payment.success) {
                viewModel.refreshPayment()
            } else {
                val context = context
                if (context != null) {
                    Toast.makeText(context, R.string.sq_delete_payment_error, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            val requestHelper = NetworkRequestHelper.getInstance()
            val ctx = this.context
            requestHelper.handleCommonErrors(ctx, response, call, this, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        account = view.findViewById(R.id.account)
        accountLabel = view.findViewById(R.id.account_label)
        amount = view.findViewById(R.id.amount)
        amountCurrency = view.findViewById(R.id.amount_currency)
        debitAccountAmount = view.findViewById(R.id.debit_account_amount)
        debitAccountClient = view.findViewById(R.id.debit_account_client)
        debitAccountCurrency = view.findViewById(R.id.debit_account_currency)
        debitAccountType = view.findViewById(R.id.debit_account_type)
        executionAs = view.findViewById(R.id.execution_as)
        executionDate = view.findViewById(R.id.execution_date)
        informationLayoutConstraint = view.findViewById(R.id.information_layout_constraint)
        name = view.findViewById(R.id.name)
        warningMessage = view.findViewById(R.id.warning_message)
    }

    private fun confirmDeletion(payment: PaymentDetail): Boolean {
        val context = context ?: return false
        val deletable = payment.deletable

        if (deletable) {
            AlertDialog.Builder(context)
                .setTitle(R.string.sq_delete)
                .setMessage(R.string.sq_delete_payment_confirm)
                .setPositiveButton(R.string.sq_yes) { _, _ ->
                    deletePayment(
                        payment
                    )
                }
                .setNegativeButton(R.string.sq_no, null)
                .show()
        }

        return deletable
    }

    private fun deletePayment(payment: PaymentDetail) {
        // Checks deletable again on the detail the dialog captured. The result of the call arrives
        // in onResponse or onFailure.
        if (payment.deletable) {
            Services.trading(PaymentsServices::class.java)
                .deletePayment(payment.id)
                .enqueue(this)
        }
    }
}
