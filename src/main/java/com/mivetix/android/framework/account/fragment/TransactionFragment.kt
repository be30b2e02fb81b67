/*
 * Shows one Transaction, passed in through the fragment arguments, as a bottom sheet and then
 * loads that transaction's commission breakdown from the network. newInstance stores the
 * transaction, onViewCreated fills the static fields, and onResume sends a commission query with
 * this fragment as the Retrofit callback. onResponse hands the result to displayCommission, which
 * rebuilds the cost rows and warnings and makes the costs label tappable to expand or collapse
 * them. The costs view fields are cleared in onDestroyView, and every use of them is null-guarded,
 * so a response that arrives after the view is gone changes nothing.
 */
package com.mivetix.android.framework.account.fragment

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat as ContextCompat
import androidx.core.graphics.drawable.DrawableCompat as DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetDialogFragment

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.model.AccountData
import com.mivetix.android.framework.account.model.Transaction
import com.mivetix.android.framework.account.model.TransactionCommission
import com.mivetix.android.framework.account.model.TransactionId
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services

import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own click listener for the costs label and its own Retrofit callback for the
 * AccountData commission query.
 */
class TransactionFragment : BottomSheetDialogFragment(), View.OnClickListener, Callback<AccountData> {

    /**
     * These fields are set in onViewCreated and cleared in onDestroyView; they are nullable so
     * that late network callbacks can skip the UI.
     */
    private var costsDetails: LinearLayout? = null
    private var costsDetailsContainer: LinearLayout? = null
    private var costsLabel: TextView? = null
    private var costsWarnings: TextView? = null

    /**
     * Lazy caches its first result, so if context is null on first access, null stays as this icon
     * for the fragment's lifetime.
     */
    private val iconCollapse: Drawable? by lazy {
        loadTintedDrawable(
            R.drawable.sq_ic_collapse,
            R.color.sq_black
        )
    }

    private val iconExpand: Drawable? by lazy {
        loadTintedDrawable(
            R.drawable.sq_ic_expand,
            R.color.sq_black
        )
    }

    /**
     * This throws if the fragment was built without arguments, so instances must be created
     * through newInstance.
     */
    private val transaction: Transaction by lazy {
        arguments!!.getSerializable(EXTRA_TRANSACTION) as Transaction
    }

    /**
     * Adds one name row, then one amount row per amountsTxt entry, pairing each amount with the
     * currency at the same index; with three amounts and two currencies, the third row gets a null
     * currency text.
     */
    private fun appendCostsDetail(
        component: TransactionCommission.Component,
        currencies: List<String>
    ) {
        val costsDetails = costsDetails
        if (costsDetails != null) {
            val inflater = LayoutInflater.from(context)
            val parent = costsDetails
            val name =
                inflater.inflate(R.layout.sq_adapter_costs_detail_name, parent, false) as TextView
            name.text = component.name
            costsDetails.addView(name)

            for ((index, amountTxt) in component.amountsTxt.withIndex()) {
                val amount =
                    inflater.inflate(R.layout.sq_adapter_costs_detail_amount, parent, false)
                val amountTxtTv = amount.findViewById<View>(R.id.amount) as TextView
                val currencyTv = amount.findViewById<View>(R.id.currency) as TextView
                amountTxtTv.text = amountTxt
                currencyTv.text = currencies.getOrNull(index)
                costsDetails.addView(amount)
            }
        }
    }

    /**
     * Old rows are removed first because onResume re-queries on every resume, and appending again
     * would duplicate the breakdown.
     */
    private fun displayCommission(commission: TransactionCommission?) {
        costsDetails?.removeAllViews()
        if (commission != null && !commission.currencies.isEmpty()) {
            costsLabel?.apply {
                setOnClickListener(this@TransactionFragment)
                // The icon follows the container's current visibility, so a reload keeps whatever
                // expanded or collapsed state the user left.
                val icon = if (costsDetailsContainer?.visibility == View.VISIBLE) iconCollapse else iconExpand
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
            }
            for (component in commission.components) {
                appendCostsDetail(component, commission.currencies)
            }
            // Any total is appended after all components, so it appears as the last block of the
            // breakdown.
            commission.total?.let {
                appendCostsDetail(it, commission.currencies)
            }
            displayCostsWarnings(commission.warnings)
        } else {
            costsLabel?.apply {
                setOnClickListener(null)
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
            costsDetailsContainer?.visibility = View.GONE
        }
    }

    /**
     * Several warnings are shown in one TextView, one per line.
     */
    private fun displayCostsWarnings(warnings: List<String>) {
        when {
            warnings.isEmpty() -> costsWarnings?.visibility = View.GONE
            else -> costsWarnings?.let {
                it.text = warnings.joinToString("\n")
                it.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tints a wrapped copy of the resource with the given color, and returns null when there is no
     * context or the drawable cannot be loaded.
     */
    private fun loadTintedDrawable(drawableId: Int, colorId: Int): Drawable? {
        context?.let {
            val drawable = ContextCompat.getDrawable(it, drawableId)
            if (drawable != null) {
                val wrappedDrawable = DrawableCompat.wrap(drawable)
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(it, colorId))
                return wrappedDrawable
            }
        }
        return null
    }

    /**
     * The icon shows what the next tap will do: expand while the details are hidden, collapse
     * while they are visible.
     */
    private fun toggleCostsDetails() {
        costsDetailsContainer?.let {
            if (it.visibility == View.VISIBLE) {
                costsLabel?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, iconExpand, null)
                it.visibility = View.GONE
            } else {
                costsLabel?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, iconCollapse, null)
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View) {
        // The click listener is only set on costs_label by displayCommission, but the id is
        // checked anyway.
        if (view.id == R.id.costs_label) {
            toggleCostsDetails()
        }
    }

    /**
     * On two-pane layouts the sheet window wraps its width and fills the height; without a context
     * the default dialog is used.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            object : BottomSheetDialog(it, theme) {

                override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)

                    if (Mivetix.getInstance().hasTwoPanes()) {
                        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sq_fragment_transaction, container, false)
    }

    /**
     * The references are dropped before the view is destroyed, so displayCommission and
     * toggleCostsDetails turn into no-ops afterwards.
     */
    override fun onDestroyView() {
        costsDetailsContainer = null
        costsDetails = null
        costsWarnings = null
        costsLabel = null
        super.onDestroyView()
    }

    override fun onFailure(call: retrofit2.Call<AccountData>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    /**
     * A successful response with an empty body is treated as having no commission, which collapses
     * the costs section.
     */
    override fun onResponse(call: retrofit2.Call<AccountData>, response: Response<AccountData>) {
        if (response.isSuccessful()) {
            val commission = if (response.body() != null) {
                response.body()!!.transactionCommission
            } else {
                null
            }
            displayCommission(commission)

        } else {
            // Unsuccessful responses go to the shared error handler along with the call, this
            // callback and a Runnable that opens the transactions history.
            NetworkRequestHelper.getInstance().handleCommonErrors(
                context, response, call, this,
                Runnable { Mivetix.getInstance().displayTransactionsHistory() })
        }
    }

    override fun onResume() {
        super.onResume()
        // The query is skipped when the transaction has no id.
        transaction.transactionId?.toLong()?.let {
            Services.account(AccountServices::class.java).queryTransactionCommission(TransactionId(it)).enqueue(this)
        }
    }

    /**
     * Only the four costs views are kept as fields; the other views are filled once from the
     * transaction and are not referenced again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        costsDetails = view.findViewById<View>(R.id.costs_details) as LinearLayout
        costsDetailsContainer = view.findViewById<View>(R.id.costs_details_container) as LinearLayout
        costsLabel = view.findViewById<View>(R.id.costs_label) as TextView
        costsWarnings = view.findViewById<View>(R.id.costs_warnings) as TextView

        val actionTv = view.findViewById<TextView>(R.id.action)
        val balanceTv = view.findViewById<TextView>(R.id.balance)
        val balanceCurrencyTv = view.findViewById<TextView>(R.id.balance_currency)
        val costsTv = view.findViewById<TextView>(R.id.costs)
        val costsCurrencyTv = view.findViewById<TextView>(R.id.costs_currency)
        val dateTv = view.findViewById<TextView>(R.id.date)
        val netAmountTv = view.findViewById<TextView>(R.id.net_amount)
        val netAmountCurrencyTv = view.findViewById<TextView>(R.id.net_amount_currency)
        val netAmount2Tv = view.findViewById<TextView>(R.id.net_amount2)
        val netAmount2PrefixTv = view.findViewById<TextView>(R.id.net_amount2_prefix)
        val netAmount2SuffixTv = view.findViewById<TextView>(R.id.net_amount2_suffix)
        val netAmountCurrency2Tv = view.findViewById<TextView>(R.id.net_amount_currency2)
        val orderIdTv = view.findViewById<TextView>(R.id.order_id)
        val productTv = view.findViewById<TextView>(R.id.product)
        val quantityTv = view.findViewById<TextView>(R.id.quantity)
        val unitPriceTv = view.findViewById<TextView>(R.id.unit_price)
        val unitPriceCurrencyTv = view.findViewById<TextView>(R.id.unit_price_currency)
        val stockCurrency = transaction.stockCurrency

        actionTv.text = transaction.action
        // Balance falls back to a dash when missing, whereas the other optional values leave the
        // text empty.
        balanceTv.text = transaction.balance?.text ?: "-"
        balanceCurrencyTv.text = transaction.accountCurrency
        costsTv.text = transaction.commission?.text
        // Costs and unit price are both labelled with the stock currency, while balance uses the
        // account currency.
        costsCurrencyTv.text = stockCurrency
        dateTv.text = transaction.getFormattedDate(true)
        netAmountTv.text = transaction.netAmount
        netAmountCurrencyTv.text = transaction.netAmountCurrency
        orderIdTv.text = getString(R.string.sq_order_id, transaction.orderId)
        quantityTv.text = transaction.quantity?.text
        unitPriceTv.text = transaction.unitPrice?.text
        unitPriceCurrencyTv.text = stockCurrency

        // The product name row is shown only for transactions that have a product, and is removed
        // from layout otherwise.
        if (transaction.hasProduct()) {
            productTv.text = transaction.stockName
            productTv.visibility = View.VISIBLE
        } else {
            productTv.visibility = View.GONE
        }

        // For multi-currency transactions, a second net amount in the account currency is shown,
        // and its prefix, suffix and currency views toggle together with it.
        if (transaction.isMultiCurrencies()) {
            netAmount2Tv.text = transaction.netAmountInAccountCurrency?.text
            netAmount2Tv.visibility = View.VISIBLE
            netAmount2PrefixTv.visibility = View.VISIBLE
            netAmount2SuffixTv.visibility = View.VISIBLE
            netAmountCurrency2Tv.text = transaction.accountCurrency
            netAmountCurrency2Tv.visibility = View.VISIBLE

        } else {
            netAmount2Tv.visibility = View.GONE
            netAmount2PrefixTv.visibility = View.GONE
            netAmount2SuffixTv.visibility = View.GONE
            netAmountCurrency2Tv.visibility = View.GONE
        }
    }

    companion object {

        /**
         * This is the argument key shared by newInstance and the lazy transaction property.
         */
        private const val EXTRA_TRANSACTION = "com.mivetix.android.framework.extra.transaction"

        /**
         * The transaction is put in the arguments Bundle as a Serializable, which is how the lazy
         * transaction property reads it back.
         */
        fun newInstance(transaction: Transaction): TransactionFragment {
            val fragment = TransactionFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_TRANSACTION, transaction)
            fragment.arguments = args
            return fragment
        }
    }
}
