/*
 * Presents a Lombard loan in a bottom-sheet dialog and lets the user request a new amount with a
 * slider. The LombardLoan arrives serialized in the arguments from newInstance. onCreate reads it,
 * and onCreateDialog inflates the layout itself and passes it to onViewCreated, which shows or
 * hides each section by loan status. Moving the slider updates the amount label through
 * onProgressChanged. The modify button sends the amount for the current step; a success or a 400
 * reply toasts the message and dismisses the dialog. amountValue and slider are shared between
 * setup, the listeners and onClick, and are cleared in onDestroyView.
 */
package com.mivetix.android.framework.account.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.account.model.LoanRate
import com.mivetix.android.framework.account.model.LombardLoan
import com.mivetix.android.framework.account.model.LombardLoanStatus
import com.mivetix.android.framework.account.network.AccountServices
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.ErrorMessage
import com.mivetix.android.framework.network.Services
import retrofit2.Callback
import retrofit2.Response

class LombardLoanFragment : DialogFragment(),
    View.OnClickListener,
    SeekBar.OnSeekBarChangeListener,
    Callback<ErrorMessage> {

    /**
     * Read from the arguments in onCreate; null makes the fragment dismiss itself, and every
     * handler returns early when it is null.
     */
    private var lombardLoan: LombardLoan? = null

    /**
     * Views kept between onViewCreated and onDestroyView so onProgressChanged and onClick can
     * reach them after setup.
     */
    private var amountValue: TextView? = null
    private var slider: SeekBar? = null

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument yields null through the nullable cast instead of throwing.
        lombardLoan = arguments?.getSerializable(ARG_LOMBARD_LOAN) as LombardLoan?

        if (lombardLoan == null) {
            // Creation continues after this call, which is why onViewCreated checks the field
            // again.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The nullable property is copied once so the smart cast holds through the branch.
        val context = context

        return if (context != null) {
            // Inflated with no parent because the dialog hosts this view; setContentView attaches
            // it.
            @SuppressLint("InflateParams")
            val view = LayoutInflater.from(context)
                .inflate(R.layout.sq_fragment_lombard_loan, null)

            // Because onCreateDialog builds the view itself, onViewCreated is called by hand to
            // bind it before the dialog is returned.
            onViewCreated(view, savedInstanceState)

            // An anonymous BottomSheetDialog subclass lets the window size be changed after the
            // dialog's own onCreate has run.
            object : BottomSheetDialog(context, theme) {

                override fun onCreate(savedInstanceState: Bundle?) {
                    super.onCreate(savedInstanceState)

                    val window = window
                    // In two-pane mode the sheet is as wide as its content and as tall as the
                    // screen; window can be null, so it is checked first.
                    if (Mivetix.getInstance().hasTwoPanes() && window != null) {
                        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
            }.apply { setContentView(view) }
        } else {
            // Without a context the default dialog is returned and the custom layout is never
            // bound.
            super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val lombardLoan = lombardLoan

        if (lombardLoan == null) {
            dismiss()
            return
        }

        val lombardLoanValueView = view.findViewById<TextView>(R.id.lombard_loan)
        val lombardLoanLayoutRoot = view.findViewById<LinearLayout>(R.id.lombard_loan_layout)

        val amountUsedValueView = view.findViewById<TextView>(R.id.amount_used)
        val amountUsedLayoutRoot = view.findViewById<LinearLayout>(R.id.amount_used_layout)

        val valueLayoutRoot = view.findViewById<LinearLayout>(R.id.amount_value_layout)

        val debtorInterestRatesLayoutRoot = view.findViewById<LinearLayout>(R.id.debtor_interest_rates)
        val debtorInterestRateRoot = view.findViewById<LinearLayout>(R.id.debtor_interest_rate_layout)
        val loanPendingView = view.findViewById<TextView>(R.id.loan_pending)

        val maximumPledgeValueView = view.findViewById<TextView>(R.id.max_amount_pledge_value)
        val maximumPledgeValueLayoutRoot = view.findViewById<LinearLayout>(R.id.max_amount_pledge_value_layout)

        val modifyButton = view.findViewById<MaterialButton>(R.id.modify_request)
        val potentialIncreaseValueView = view.findViewById<TextView>(R.id.potential_increase)
        amountValue = view.findViewById(R.id.amount_value)
        slider = view.findViewById(R.id.slider)

        // Configuration
        val showPrecalculatedValues = lombardLoan.status in listOf(
            LombardLoanStatus.MODIFIABLE,
            LombardLoanStatus.MODIFICATION_PENDING
        )

        // Granted and used amounts show for MODIFIABLE and MODIFICATION_PENDING. This flag drives
        // only the maximum pledge row, for MODIFIABLE and NO_LOAN. The slider's own visibility is
        // decided in configureSlider, which needs MODIFIABLE and non-null slider values. Example:
        // a NO_LOAN loan hides granted and used amounts but shows the maximum pledge value.
        val showSlider = lombardLoan.status in listOf(
            LombardLoanStatus.MODIFIABLE,
            LombardLoanStatus.NO_LOAN
        )

        configureDebtorsInterestRates(debtorInterestRateRoot, debtorInterestRatesLayoutRoot, lombardLoan.loanRates)

        configureLayout(lombardLoan, lombardLoanValueView, lombardLoanLayoutRoot, showPrecalculatedValues) {
            "${it.amountGranted} ${it.consolidationCurrency}"
        }

        configureLayout(lombardLoan, amountUsedValueView, amountUsedLayoutRoot, showPrecalculatedValues) {
            "${it.amountUsed} ${it.consolidationCurrency}"
        }

        // The pending notice appears only while a modification is waiting.
        loanPendingView?.visibility = if (lombardLoan.status == LombardLoanStatus.MODIFICATION_PENDING) {
            View.VISIBLE
        } else {
            View.GONE
        }

        configureLayout(lombardLoan, maximumPledgeValueView, maximumPledgeValueLayoutRoot, showSlider) {
            "${it.maximumLombardAmount} ${it.consolidationCurrency}"
        }

        configureSlider(lombardLoan, slider, valueLayoutRoot)

        modifyButton?.run {
            setOnClickListener(this@LombardLoanFragment)

            // Only a MODIFIABLE loan offers the modify button, although the click listener is
            // attached in every case.
            visibility = if (lombardLoan.status == LombardLoanStatus.MODIFIABLE) View.VISIBLE else View.GONE
        }

        // The potential increase is shown whatever the status.
        val potentialIncreaseValue =
            "${lombardLoan.potentialBuyingPowerIncrease} ${lombardLoan.consolidationCurrency}"
        potentialIncreaseValueView?.text = potentialIncreaseValue
    }

    /**
     * While the call is being performed, the dialog won't be dismissed.
     */
    override fun onClick(view: View?) {
        // Each guard returns silently, so with no loan, no slider values or a destroyed view the
        // click sends nothing.
        val lombardLoan = lombardLoan ?: return
        val sliderValues = lombardLoan.sliderValues ?: return
        val slider = slider ?: return

        // The amount comes from the slider's current step, so it matches the label set by
        // onProgressChanged.
        val newAmount = sliderValues.getAmountForStep(slider.progress)
        val consolidationCurrency = lombardLoan.consolidationCurrency

        // The call is enqueued without being stored; its result comes back to this fragment's
        // onResponse or onFailure.
        Services.account(AccountServices::class.java)
            .modifyLombardLoan(newAmount, consolidationCurrency)
            .enqueue(this)
    }

    override fun onDestroyView() {
        // Later callbacks find these null and skip their view updates.
        amountValue = null
        slider = null

        super.onDestroyView()
    }

    override fun onFailure(call: retrofit2.Call<ErrorMessage>, t: Throwable) {
        // Transport failures go to the shared handler and the dialog stays open.
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    override fun onResponse(call: retrofit2.Call<ErrorMessage>, response: Response<ErrorMessage>) {
        if (response.isSuccessful()) {
            // On success the body is an ErrorMessage whose text is toasted as the confirmation. If
            // the body or the context is missing, the toast is skipped but the dialog still
            // closes.
            val errorMessage = response.body()
            val context = context
            if (context != null && errorMessage != null) {
                Toast.makeText(
                    context,
                    errorMessage.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            dismiss()
        } else {
            // When response.code() equals 400, the body from response.errorBody() is converted to an
            // ErrorMessage. Its message is toasted if present and the dialog closes. Any other
            // value goes to the common handler and leaves the dialog open.
            if (response.code() == 400) {
                val errorMessage: ErrorMessage? = NetworkRequestHelper.getInstance()
                    .convertResponse(response.errorBody(), ErrorMessage::class.java)
                val context = context
                if (errorMessage != null && context != null) {
                    if (null != errorMessage.message) {
                        Toast.makeText(
                            context,
                            errorMessage.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                dismiss()
            } else {
                // Passes the call and this callback to the shared handler; the dialog is not
                // dismissed.
                NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val lombardLoan = lombardLoan ?: return
        val currency = lombardLoan.consolidationCurrency
        val sliderValues = lombardLoan.sliderValues ?: return

        // Example: if getAmountForStep returns 15000 for the progress and the currency is EUR, the
        // label reads "15000 EUR".
        val amount = sliderValues.getAmountForStep(progress).toString() + " " + currency

        amountValue?.text = amount
    }

    /**
     * Only progress changes matter, so touch start and stop need no handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    // endregion
    // region Helpers

    private fun buildDebtorInterestRow(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        loanRate1: LoanRate?,
        loanRate2: LoanRate?
    ): View {
        // Inflated against the parent for its layout params but not attached; the caller adds it.
        val debtorInterestRateView =
            layoutInflater.inflate(R.layout.sq_debtor_interest, parent, false)

        val currency1View = debtorInterestRateView.findViewById<TextView>(R.id.currency1)
        val currency2View = debtorInterestRateView.findViewById<TextView>(R.id.currency2)

        val rate1View = debtorInterestRateView.findViewById<TextView>(R.id.rate1)
        val rate2View = debtorInterestRateView.findViewById<TextView>(R.id.rate2)

        currency1View?.text = loanRate1?.currency
        rate1View?.text = loanRate1?.interestRate

        // A null second rate leaves the second currency and rate views with null text, which
        // TextView shows as empty.
        currency2View?.text = loanRate2?.currency
        rate2View?.text = loanRate2?.interestRate

        return debtorInterestRateView
    }

    private fun configureDebtorsInterestRates(
        parent: LinearLayout?,
        layoutRoot: LinearLayout?,
        loanRates: List<LoanRate>
    ) {
        // With no rates the whole section is hidden and nothing is inflated.
        if (loanRates.isEmpty()) {
            layoutRoot?.visibility = View.GONE
        } else {
            val layoutInflater = LayoutInflater.from(context)
            layoutRoot?.visibility = View.VISIBLE

            // Two rates per row
            (0 until loanRates.size step 2).map { rateIndex ->
                val nextRate = loanRates.getOrNull(rateIndex + 1)
                // Indices step by two. With three rates, the first row holds indices 0 and 1, and
                // the second holds 2, where getOrNull(3) gives null for the empty right half.
                buildDebtorInterestRow(layoutInflater, parent, loanRates[rateIndex], nextRate)
            }.forEach {
                // If parent is null the rows are built but never attached.
                parent?.addView(it)
            }
        }
    }

    private fun configureLayout(
        lombardLoan: LombardLoan,
        valueView: TextView?,
        layoutRoot: LinearLayout?,
        show: Boolean,
        buildValue: (LombardLoan) -> String
    ) {
        // buildValue runs only when the row is shown, so hidden rows never format their value.
        if (show) {
            valueView?.text = buildValue(lombardLoan)
            layoutRoot?.visibility = View.VISIBLE
        } else {
            layoutRoot?.visibility = View.GONE
        }
    }

    private fun configureSlider(lombardLoan: LombardLoan, slider: SeekBar?, amountValueLayoutRoot: LinearLayout?) {
        // Without a slider view the amount layout's visibility is also left unchanged.
        if (slider == null) {
            return
        }

        val sliderValues = lombardLoan.sliderValues

        if (lombardLoan.status == LombardLoanStatus.MODIFIABLE && sliderValues != null) {
            // The listener is registered before progress is set, and the amount label is filled
            // from the initial value once progress is set.
            slider.setOnSeekBarChangeListener(this)
            // max is the number of steps and progress starts at initialValue; getAmountForStep
            // maps each step back to an amount.
            slider.max = sliderValues.getStepsCount()
            slider.progress = sliderValues.initialValue
            // SeekBar notifies its listener only when the progress actually changes, so without
            // this call an initial value equal to the current progress would leave the label
            // empty.
            onProgressChanged(slider, slider.progress, false)

            slider.visibility = View.VISIBLE
            amountValueLayoutRoot?.visibility = View.VISIBLE
        } else {
            // For any other status, or when slider values are missing, both the slider and its
            // amount label are hidden.
            slider.visibility = View.GONE
            amountValueLayoutRoot?.visibility = View.GONE
        }
    }

// endregion

    companion object {

        /**
         * Bundle key shared by newInstance and onCreate.
         */
        private const val ARG_LOMBARD_LOAN = "model:lombard_loan"

        @JvmStatic
        fun newInstance(lombardLoan: LombardLoan) =
            LombardLoanFragment().apply {
                // The loan travels as a Serializable in the arguments, so onCreate can read it
                // again when the system recreates the fragment.
                arguments = Bundle().apply {
                    putSerializable(ARG_LOMBARD_LOAN, lombardLoan)
                }
            }
    }
}
