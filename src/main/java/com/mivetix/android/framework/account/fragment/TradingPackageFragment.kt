/*
 * Shows the trading packages passed in at creation as two tables, active packages and pending
 * orders, inside a bottom sheet, and lets the user delete a pending order. newInstance stores the
 * model in the arguments. onCreateDialog inflates the layout and runs updateView, which fills each
 * table through displayTable and a row builder. Tapping an order row asks for confirmation and
 * sends a delete request; confirming the server's reply calls refresh. Refresh re-queries the
 * account with this fragment as callback, and onResponse writes the new lists into the same model
 * and redraws.
 */
package com.mivetix.android.framework.account.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.model.AccountData
import com.mivetix.android.framework.account.model.BasicResponse
import com.mivetix.android.framework.account.model.ITradingPackage
import com.mivetix.android.framework.account.model.QueryName
import com.mivetix.android.framework.account.model.TradingPackage
import com.mivetix.android.framework.account.model.TradingPackageOrder
import com.mivetix.android.framework.account.model.TradingPackages
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.network.Services

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import androidx.appcompat.app.AlertDialog

/**
 * The fragment is its own click listener for order rows and its own Retrofit callback for the
 * account query started by refresh.
 */
class TradingPackageFragment : androidx.fragment.app.DialogFragment(), View.OnClickListener, Callback<AccountData> {

    companion object {
        /**
         * The model travels in the arguments bundle, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(tradingPackages: TradingPackages): TradingPackageFragment {
            val f = TradingPackageFragment()
            val args = Bundle()
            args.putSerializable("model:trading_packages", tradingPackages)
            f.arguments = args
            return f
        }
    }

    /**
     * This needs arguments set by newInstance, otherwise the !! throws. The same object is later
     * mutated by onResponse, so each later updateView sees the refreshed lists.
     */
    private val tradingPackages: TradingPackages by lazy {
        arguments!!.getSerializable("model:trading_packages") as TradingPackages
    }

    /**
     * Only FREE_CASH and FREE_TRADE produce a row; any other type returns null and displayTable
     * skips it. For FREE_CASH, a quantity of 50 and currency EUR shows "50 EUR", while FREE_TRADE
     * shows the quantity alone.
     */
    internal fun buildPackageDetailRow(inflater: LayoutInflater, parent: ViewGroup?, tradingPackage: TradingPackage): View? {
        val row = inflater.inflate(R.layout.sq_trading_packages_item, parent, false)
        val type = row.findViewById<TextView>(R.id.trading_package_type)
        val tradeQuantity = row.findViewById<TextView>(R.id.trading_package_quantity)
        row.findViewById<TextView>(R.id.trading_package_expiration)?.let {
            it.text = tradingPackage.expiration
        }
        return when (tradingPackage.type) {
            TradingPackage.Type.FREE_CASH -> row.also {
                type?.setText(R.string.sq_trading_package_credit)
                tradeQuantity?.let {
                    it.text = "${tradingPackage.quantity} ${tradingPackage.currency}"
                }
            }

            TradingPackage.Type.FREE_TRADE -> row.also {
                type?.setText(R.string.sq_trading_package_flat_trade)
                tradeQuantity?.text = tradingPackage.quantity
            }

            else -> null
        }
    }

    /**
     * Missing unit or total prices show "-". The order is stored in the row's tag so onClick can
     * recover it.
     */
    internal fun buildPackageOrderRow(inflater: LayoutInflater, parent: ViewGroup?, order: TradingPackageOrder): View? {
        val row = inflater.inflate(R.layout.sq_trading_packages_orders_item, parent, false)
        (row.findViewById(R.id.trading_package_quantity) as TextView?)?.let {
            it.text = order.quantity.toString()
        }
        (row.findViewById(R.id.trading_package_maturity) as TextView?)?.let {
            it.text = order.maturity.toString()
        }
        (row.findViewById(R.id.trading_package_unit_price) as TextView?)?.let {
            it.text = (order.unitPrice?.value ?: "-").toString()
        }
        (row.findViewById(R.id.trading_package_total_price) as TextView?)?.let {
            it.text = (order.totalPrice ?: "-").toString()
        }
        row.tag = order

        row.setOnClickListener(this)
        return row
    }

    /**
     * The row builder is an unbound member reference, so the fragment is passed explicitly as its
     * first argument.
     */
    private fun <T : ITradingPackage> displayTable(view: View?,
                                                   display: Boolean,
                                                   layoutId: Int,
                                                   containerId: Int,
                                                   elements: List<T>?,
                                                   rowCreationMethod: (TradingPackageFragment, LayoutInflater, ViewGroup?, T) -> View?) {
        val block: LinearLayout? = view?.findViewById(layoutId)
        if (display) {
            block?.visibility = View.VISIBLE
            val container: TableLayout? = view?.findViewById(containerId)
            container?.let {
                // Keeps the first child and drops every row added by an earlier call, so a redraw
                // after refresh does not duplicate rows.
                it.removeViews(1, it.childCount - 1)
            }
            val inflater = LayoutInflater.from(context)
            elements?.forEach { tradingPackage ->
                if (tradingPackage.isValid()) {
                    rowCreationMethod(this, inflater, container, tradingPackage)?.let {
                        container?.addView(it)
                    }
                }
            }
        } else {
            block?.visibility = View.GONE
        }
    }

    /**
     * Builds a four-line text with the same fields and "-" fallbacks as the order row, for use
     * inside the delete confirmation message.
     */
    private fun getOrderDescription(order: TradingPackageOrder): String {
        return getString(R.string.sq_quantity) + ": " + order.quantity + "\n" +
                getString(R.string.sq_maturity) + ": " + order.maturity + "\n" +
                getString(R.string.sq_unit_price) + ": " + (order.unitPrice?.value ?: "-") + "\n" +
                getString(R.string.sq_total) + ": " + (order.totalPrice ?: "-")
    }

    private fun updateView(view: View?) {
        val packages = tradingPackages
        // An empty model or a missing view closes the dialog instead of showing empty tables.
        if (!packages.isEmpty() && view != null) {
            // Both ids are the same here, so one view is both the shown or hidden block and the
            // table. The two casts still work because TableLayout extends LinearLayout.
            displayTable(view, packages.hasTradingPackages(),
                    R.id.trading_packages_container,
                    R.id.trading_packages_container,
                    packages.activePackages,
                    TradingPackageFragment::buildPackageDetailRow
            )
            displayTable(view, packages.hasPendingOrders(),
                    R.id.trading_packages_orders_layout,
                    R.id.trading_packages_orders,
                    packages.pendingOrders,
                    TradingPackageFragment::buildPackageOrderRow
            )
        } else {
            dismiss()
        }
    }

    //----------------------------------------------------------------------------------------------
    // Live cycle
    //----------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Also called by hand from onCreateDialog, since the layout is inflated there rather than
        // in onCreateView.
        updateView(view)
    }

    //----------------------------------------------------------------------------------------------
    // Listeners
    //----------------------------------------------------------------------------------------------

    override fun onClick(view: View?) {
        // Does nothing once the fragment is detached from its context.
        val context = context ?: return

        // Only views tagged with an order, which are the pending-order rows, react to clicks.
        val order = (view?.tag as TradingPackageOrder?) ?: return
        // The confirmation cannot be dismissed by tapping outside. Only the positive button sends
        // the delete request; cancel just closes it.
        AlertDialog.Builder(context).setCancelable(false)
                .setTitle(R.string.sq_delete_order)
                .setMessage(getString(R.string.sq_delete_order_confirm, getOrderDescription(order)) as CharSequence)
                .setPositiveButton(R.string.sq_yes, DialogInterface.OnClickListener { dialog, which ->
                    Services.account(AccountServices::class.java).deleteTradingPackage(order.id)
                            .enqueue(object : Callback<BasicResponse> {
                                override fun onFailure(call: Call<BasicResponse>, t: Throwable) {
                                    NetworkRequestHelper.getInstance().handleFailure(context, t)
                                }

                                override fun onResponse(call: Call<BasicResponse>, response: Response<BasicResponse>) {
                                    if (!response.isSuccessful()) {
                                        // A non-successful delete is passed to the shared helper
                                        // with this call and callback, and no success message or
                                        // refresh follows.
                                        NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
                                        return
                                    }

                                    // A null body shows nothing and skips the refresh.
                                    response.body()?.let {
                                        AlertDialog.Builder(context).setCancelable(false)
                                                .setMessage(it.message as CharSequence?)
                                                .setPositiveButton(R.string.sq_ok, DialogInterface.OnClickListener { dialog, which -> refresh() })
                                                .show()
                                    }
                                }
                            })
                })
                .setNegativeButton(R.string.sq_cancel, null).show()
    }

    /**
     * A failed refresh closes the whole dialog after the failure is reported.
     */
    override fun onFailure(call: Call<AccountData>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
        dismiss()
    }

    override fun onResponse(call: Call<AccountData>, response: Response<AccountData>) {
        if (!response.isSuccessful()) {
            // An unsuccessful refresh leaves the tables as they were.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        } else {
            response.body()?.let {
                // Only lists present in the response replace the stored ones; a null list keeps
                // the previous value.
                it.activeTradingPackages?.let { packages -> tradingPackages.activePackages = packages }
                it.tradingPackagePendingOrders?.let { packages -> tradingPackages.pendingOrders = packages }
                // When the fragment has no view of its own, the dialog's decor view is searched
                // for the tables instead.
                updateView(view ?: dialog?.window?.decorView)
            }
        }
    }

    fun refresh() {
        // Asks for both lists in one query; the result arrives in onResponse or onFailure above.
        Services.account(AccountServices::class.java)
                .queryResource(false, QueryName.activeTradingPackages, QueryName.tradingPackagePendingOrders)
                .enqueue(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context

        if (context != null) {
            // Inflated without a parent because it becomes the dialog's content view below.
            val view = LayoutInflater.from(context).inflate(R.layout.sq_fragment_trading_package, null)
            onViewCreated(view, savedInstanceState)

            // On two-pane layouts the sheet wraps its width and fills the height
            return object : BottomSheetDialog(context, theme) {
                override fun onCreate(savedInstanceState: Bundle?) {
                    // Sizing comes after super.onCreate so it replaces the window layout the
                    // bottom sheet sets there.
                    super.onCreate(savedInstanceState)

                    val window = this.window
                    if (Mivetix.getInstance().hasTwoPanes() && window != null) {
                        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
                    }
                }
            }.also { it.setContentView(view) }
        } else {
            // Without a context no layout can be inflated, so the default empty dialog is
            // returned.
            return super.onCreateDialog(savedInstanceState)
        }
    }
}
