/*
 * Shows a bottom-sheet dialog with buying power figures (accrued interest, cash, lombard loan,
 * open orders and total) and one row per margin source. newInstance puts the detail and the
 * currency into the arguments bundle. onCreateDialog inflates the layout and calls onViewCreated
 * itself, which binds the views, reads the arguments back and passes them to
 * updateBuyingPowerDetail. Each row is hidden when its text is null or empty, shows the currency
 * after the amount, and is colored black for zero or positive values and red for negative or
 * missing ones.
 */
package com.mivetix.android.framework.account.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.model.BuyingPowerDetail
import com.mivetix.android.framework.account.model.MarginDetail

/**
 * Class implementing the view used as the bottom sheet
 * that shows the buying power details
 */
class BuyingPowerFragment: DialogFragment() {

  /**
   * Argument keys written by newInstance and read back by onViewCreated.
   */
  companion object {
    private const val EXTRA_BUYING_POWER_DETAIL = "extra.buying_power_detail"
    private const val EXTRA_CURRENCY = "extra.currency"

    /**
     * Creates a new BuyingPowerFragment
     *
     * @param buyingPowerDetail the buying power details to display
     * @param currency the currency to use
     *
     * @return the new fragment
     */
    @JvmStatic
    fun newInstance(
      buyingPowerDetail: BuyingPowerDetail,
      currency: String
    ): BuyingPowerFragment {
      // Storing the values as fragment arguments lets the framework restore them when it recreates
      // the fragment.
      val fragment = BuyingPowerFragment()
      val arguments = Bundle()
      arguments.putSerializable(EXTRA_BUYING_POWER_DETAIL, buyingPowerDetail)
      arguments.putString(EXTRA_CURRENCY, currency)
      fragment.arguments = arguments
      return fragment
    }
  }

  /**
   * These fields are bound in onViewCreated, so updateBuyingPowerDetail must not run before it;
   * each value TextView has a row layout whose visibility follows the value.
   */
  private lateinit var accruedInterest: TextView
  private lateinit var accruedInterestLayout: LinearLayout
  private lateinit var cash: TextView
  private lateinit var cashLayout: LinearLayout
  private lateinit var lombardLoan: TextView
  private lateinit var lombardLoanLayout: LinearLayout
  private lateinit var margins: LinearLayout
  private lateinit var marginsDetailsLayout: LinearLayout
  private lateinit var openOrders: TextView
  private lateinit var openOrdersLayout: LinearLayout
  private lateinit var total: TextView
  private lateinit var totalLayout: LinearLayout

  /**
   * Inflates with attachToRoot false so the caller adds the row itself; setText also hides this
   * row when the margin value is null or empty.
   */
  private fun buildMarginDetailRow(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    marginDetail: MarginDetail,
    currency: String
  ): View {
    val marginDetailView =
      layoutInflater.inflate(R.layout.sq_margin_detail, parent, false) as LinearLayout
    val label = marginDetailView.findViewById<View>(R.id.label) as TextView
    val value = marginDetailView.findViewById<View>(R.id.value) as TextView
    label.text = marginDetail.marginSourceName
    setText(marginDetail.value, currency, value, marginDetailView)
    setTextColor(marginDetail.valueNumber, value)
    return marginDetailView
  }

  private fun setMarginDetails(
    marginDetails: List<MarginDetail>?,
    currency: String,
    container: LinearLayout,
    parent: LinearLayout
  ) {
    // A null or empty list hides the whole margins section, including its header.
    if (marginDetails == null || marginDetails.isEmpty()) {
      parent.visibility = View.GONE
    } else {
      parent.visibility = View.VISIBLE
      val inflater = LayoutInflater.from(context)
      // Clearing first makes a repeated update replace the old rows instead of appending to them.
      container.removeAllViews()

      marginDetails.forEach { margin ->
        val marginDetail = buildMarginDetailRow(inflater, container, margin, currency)
        container.addView(marginDetail)
      }
    }
  }

  private fun setText(
    text: String?,
    currency: String,
    textView: TextView,
    layout: LinearLayout
  ) {
    // Visibility is decided on the raw text, so an empty value stays hidden even when a currency
    // would be appended.
    layout.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    textView.text = withCurrency(text, currency)
  }

  private fun setTextColor(
    value: Double?,
    textView: TextView
  ) {
    // When the fragment has no context, the color is left unchanged.
    context?.let { context ->
      // Missing values are shown like negative ones
      val color = if (value != null && !(value < 0)) R.color.sq_black else R.color.sq_red
      textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, color))
    }
  }

  private fun withCurrency(
    text: String?,
    currency: String
  ): String? {
    // For example, "1,000.00" with "EUR" gives "1,000.00 EUR"; a blank currency returns the text
    // as it is, and null stays null.
    return if (text != null && !currency.isBlank()) {
      text + " " + currency
    } else {
      text
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val context = context
    if (context != null) {
      // The layout is inflated without a parent because the dialog does not exist yet; calling
      // onViewCreated here fills the views before the dialog is shown.
      val view = LayoutInflater.from(context).inflate(R.layout.sq_fragment_buying_power, null)
      onViewCreated(view, savedInstanceState)
      val dialog = object :
        com.google.android.material.bottomsheet.BottomSheetDialog(
          context,
          theme
        ) {
        // In two-pane mode the sheet's width wraps its content and its height fills the screen.
        override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          val window = this.window
          if (Mivetix.getInstance().hasTwoPanes() && window != null) {
            window.setLayout(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.MATCH_PARENT
            )
          }
        }
      }
      dialog.setContentView(view)
      return dialog
    }

    // Without a context, a plain default dialog is returned without this content.
    return super.onCreateDialog(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    accruedInterest = view.findViewById<View>(R.id.accrued_interest) as TextView
    accruedInterestLayout = view.findViewById<View>(R.id.accrued_interest_layout) as LinearLayout
    cash = view.findViewById<View>(R.id.cash) as TextView
    cashLayout = view.findViewById<View>(R.id.cash_layout) as LinearLayout
    lombardLoan = view.findViewById<View>(R.id.lombard_loan) as TextView
    lombardLoanLayout = view.findViewById<View>(R.id.lombard_loan_layout) as LinearLayout
    margins = view.findViewById<View>(R.id.margins) as LinearLayout
    marginsDetailsLayout = view.findViewById<View>(R.id.margins_details) as LinearLayout
    openOrders = view.findViewById<View>(R.id.open_orders) as TextView
    openOrdersLayout = view.findViewById<View>(R.id.open_orders_layout) as LinearLayout
    total = view.findViewById<View>(R.id.total) as TextView
    totalLayout = view.findViewById<View>(R.id.total_layout) as LinearLayout
    // This throws if the fragment has no arguments, so it must be created through newInstance; a
    // missing currency becomes "", which leaves amounts without a suffix.
    val buyingPowerDetail = arguments!!.getSerializable(EXTRA_BUYING_POWER_DETAIL) as BuyingPowerDetail
    val currency = arguments!!.getString(EXTRA_CURRENCY, "")
    updateBuyingPowerDetail(buyingPowerDetail, currency)
  }

  /**
   * Updates the view to display the given buying power details
   *
   * @param buyingPower the buying power details
   * @param currency the currency to use
   */
  fun updateBuyingPowerDetail(
    buyingPower: BuyingPowerDetail,
    currency: String
  ) {
    // Texts are set before colors; each setText call also shows or hides its row.
    setMarginDetails(buyingPower.marginsDetails, currency, marginsDetailsLayout, margins)
    setText(buyingPower.accruedInterest, currency, accruedInterest, accruedInterestLayout)
    setText(buyingPower.cash, currency, cash, cashLayout)
    setText(buyingPower.lombardLoan, currency, lombardLoan, lombardLoanLayout)
    setText(buyingPower.openOrders, currency, openOrders, openOrdersLayout)
    setText(buyingPower.total, currency, total, totalLayout)
    setTextColor(buyingPower.accruedInterestValue, accruedInterest)
    setTextColor(buyingPower.cashValue, cash)
    setTextColor(buyingPower.lombardLoanValue, lombardLoan)
    setTextColor(buyingPower.openOrdersValue, openOrders)
    setTextColor(buyingPower.totalValue, total)
  }
}
