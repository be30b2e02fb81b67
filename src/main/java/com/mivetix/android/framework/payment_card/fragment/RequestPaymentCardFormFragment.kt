/*
 * Base screen for requesting a payment card. Subclasses supply the card type and the texts. On
 * each resume it requests the form for that card type, passing itself as the Retrofit callback. A
 * successful response goes to updateUi, which stores the form, seeds formData, then fills and
 * reveals the views and hides the progress bar. After that, the spinner, checkbox and
 * numeric-field callbacks write the user's choices into the shared formData. Forward validates
 * formData against the stored form and pushes the confirmation screen onto the parent's child back
 * stack. View fields exist only between onViewCreated and onDestroyView, and every UI access is
 * null-safe.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.extension.HtmlCompat
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.trade.mask.TradingMaskField
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payment_card.model.PickCardType.CardType
import com.mivetix.android.framework.payment_card.model.RequestPaymentCardForm
import com.mivetix.android.framework.payment_card.model.RequestPaymentCardFormData
import com.mivetix.android.framework.payment_card.network.PaymentCardServices
import com.mivetix.android.framework.payment_card.view.NotificationView
import com.mivetix.android.framework.payment_card.view.NotificationView.Style
import com.mivetix.android.framework.view.NumericEditText
import com.mivetix.android.framework.view.NumericEditText.OnValueChangeListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.NumberFormat

/**
 * The class implements all of its listener and callback interfaces itself, so each callback
 * dispatches on the id of the view that raised it.
 */
abstract class RequestPaymentCardFormFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener,
        CompoundButton.OnCheckedChangeListener, OnValueChangeListener, Callback<RequestPaymentCardForm> {

    private var accountNumber: Spinner? = null
    private var accountNumberLabel: TextView? = null
    private var amount: NumericEditText? = null
    private var amountCurrency: Spinner? = null
    private var amountDetail: TextView? = null
    private var amountLabel: TextView? = null
    private var cardHolderName: TextView? = null
    private var cardHolderNameDetail: TextView? = null
    private var cardHolderNameLabel: TextInputLayout? = null
    private var divider: View? = null
    /**
     * Null until the first successful response, and navigateForward does nothing while it is null.
     */
    private var form: RequestPaymentCardForm? = null
    /**
     * Created with every field null, then filled by updateUi and by the listener callbacks; this
     * same instance is what newInstance receives when moving forward.
     */
    private val formData: RequestPaymentCardFormData = RequestPaymentCardFormData(null, null, null, null, null, null, null)
    private var formDetail: TextView? = null
    private var notification: NotificationView? = null
    private var progress: ProgressBar? = null
    private var receptionAddress: TextView? = null
    private var receptionAddressDetail: TextView? = null
    private var receptionAddressLabel: TextInputLayout? = null
    private var urgentShipping: CheckBox? = null
    private var urgentShippingDetail: TextView? = null
    private var urgentShippingLabel: TextView? = null

    /**
     * The form screens live in the parent's child fragment manager, so popping that stack leaves
     * this screen.
     */
    private fun navigateBack() {
        parentFragment?.childFragmentManager?.popBackStack()
    }

    /**
     * Returns silently when detached or before the form has loaded; validate returns null when
     * formData is acceptable, otherwise a message.
     */
    private fun navigateForward() {
        val context = context ?: return
        val form = form ?: return

        val error: String? = form.validate(formData, context)
        if (error == null) {
            val fragment = RequestPaymentCardConfirmationFragment.newInstance(form, formData)
            // The replace is added to the back stack, so navigateBack from the confirmation screen
            // comes back to this form.
            parentFragment?.childFragmentManager?.beginTransaction()?.addToBackStack("request_payment_card")?.replace(R.id.content, fragment)?.commit()
        } else {
            notification?.notify(Style.ERROR, error)
        }
    }

    /**
     * Sent with the form request in onResume, stored in formData, and used to pick which formData
     * field the amount goes to.
     */
    protected abstract fun getCardType(): CardType

    /**
     * Defines the type, limits and default of the amount input.
     */
    protected abstract fun getAmountFieldDescription(form: RequestPaymentCardForm): TradingMaskField

    /**
     * String resource ids, applied with setText.
     */
    protected abstract fun getAmountLabelText(): Int

    protected abstract fun getAmountDetailText(form: RequestPaymentCardForm): String

    protected abstract fun getCardHolderNameDetailText(): Int

    protected abstract fun getTitleString(): Int

    protected abstract fun getUrgentShippingText(form: RequestPaymentCardForm): String

    /**
     * Subclasses may extend this text; the prepaid variant appends a second line.
     */
    protected open fun getUrgentShippingDetailText(form: RequestPaymentCardForm): String {
        return getString(R.string.sq_urgent_shipping_detail, form.urgentDeliveryFeeTxt)
    }

    /**
     * Decides only the visibility of the reception address detail.
     */
    protected abstract fun shouldDisplayReceptionAddressDetail(form: RequestPaymentCardForm): Boolean

    /**
     * Gold and silver credit cards store the value as creditMonthlyLimit, and prepaid stores it as
     * prepaidLoading; any other type drops the value. A null value clears the matching field.
     */
    private fun setAmountValueInFormData(value: Double?) {
        when (getCardType()) {
            CardType.CREDIT_GOLD, CardType.CREDIT_SILVER -> formData.creditMonthlyLimit = value

            CardType.PREPAID -> formData.prepaidLoading = value

            else -> {
                /* Do nothing */
            }
        }
    }

    /**
     * Called only from onResponse; the isAdded check drops responses that arrive after the
     * fragment has left its host.
     */
    private fun updateUi(form: RequestPaymentCardForm) {
        if (!isAdded) {
            return
        }

        // Kept so navigateForward can validate against it.
        this.form = form

        // These come straight from the server. portfolioId and currency are instead filled by the
        // spinner selection callbacks.
        formData.address = form.address
        formData.cardHolderName = form.cardHolderName
        formData.cardType = getCardType()

        accountNumber?.apply {
            // A Spinner reports its initial selection through onItemSelected, so portfolioId is
            // set without user action.
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, form.portfolioIds)

            // With zero or one portfolio the spinner is disabled; a single id is shown but cannot
            // be changed.
            isEnabled = form.portfolioIds.size > 1

            onItemSelectedListener = this@RequestPaymentCardFormFragment

            visibility = VISIBLE
        }

        accountNumberLabel?.run {
            visibility = VISIBLE
        }

        amount?.apply {
            // The field configuration comes from the subclass, and each later edit reaches
            // onValueChange.
            setField(getAmountFieldDescription(form))

            setOnValueChangeListener(this@RequestPaymentCardFormFragment)

            visibility = VISIBLE
        }

        amountCurrency?.apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, form.supportedCurrencies)

            onItemSelectedListener = this@RequestPaymentCardFormFragment

            visibility = VISIBLE
        }

        amountDetail?.run {
            text = getAmountDetailText(form)

            visibility = VISIBLE
        }

        amountLabel?.run {
            setText(getAmountLabelText())

            visibility = VISIBLE
        }

        cardHolderName?.run {
            text = form.cardHolderName

            visibility = VISIBLE
        }

        cardHolderNameDetail?.run {
            setText(getCardHolderNameDetailText())

            visibility = VISIBLE
        }

        cardHolderNameLabel?.run {
            visibility = VISIBLE
        }

        divider?.run {
            visibility = VISIBLE
        }

        formDetail?.run {
            movementMethod = LinkMovementMethod.getInstance()

            // The form URL is inserted into an HTML string, and LinkMovementMethod makes the
            // resulting link clickable.
            text = HtmlCompat.fromHtml(getString(R.string.sq_request_card_form_detail, form.cardRequestFormUrl))

            visibility = VISIBLE
        }

        // Hidden once the form data is in place.
        progress?.run {
            visibility = GONE
        }

        receptionAddress?.run {
            text = form.address.toString()

            visibility = VISIBLE
        }

        receptionAddressDetail?.run {
            // Formats the constant 50 in the default locale with at most two fraction digits,
            // which gives "50" since there is no fraction.
            val formatter = NumberFormat.getInstance().apply { maximumFractionDigits = 2 }
            text = getString(R.string.sq_reception_address_detail, formatter.format(50L))

            visibility = if (shouldDisplayReceptionAddressDetail(form)) VISIBLE else GONE
        }

        receptionAddressLabel?.run {
            visibility = VISIBLE
        }

        urgentShipping?.apply {
            // The checkbox state is not set here, so formData.urgent changes only when the user
            // toggles the box.
            setOnCheckedChangeListener(this@RequestPaymentCardFormFragment)

            text = getUrgentShippingText(form)

            visibility = VISIBLE
        }

        urgentShippingDetail?.run {
            text = getUrgentShippingDetailText(form)

            visibility = VISIBLE
        }

        urgentShippingLabel?.run {
            visibility = VISIBLE
        }
    }

    /**
     * Only the urgent shipping checkbox is handled; any other id is ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.urgent_shipping -> formData.urgent = isChecked
            else -> {}
        }
    }

    /**
     * The back and forward views are wired to this listener in onViewCreated.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> navigateBack()
            R.id.forward -> navigateForward()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sq_fragment_request_payment_card_form, container, false)
    }

    /**
     * Releases the views. Callbacks that arrive later, such as a late network response, find null
     * fields and their safe calls skip the UI work.
     */
    override fun onDestroyView() {
        accountNumber = null
        accountNumberLabel = null
        amount = null
        amountCurrency = null
        amountDetail = null
        amountLabel = null
        cardHolderName = null
        cardHolderNameDetail = null
        cardHolderNameLabel = null
        divider = null
        formDetail = null
        notification = null
        progress = null
        receptionAddress = null
        receptionAddressDetail = null
        receptionAddressLabel = null
        urgentShipping = null
        urgentShippingDetail = null
        urgentShippingLabel = null

        super.onDestroyView()
    }

    /**
     * Transport failures, as opposed to HTTP error codes, are handed to NetworkRequestHelper.
     */
    override fun onFailure(call: Call<RequestPaymentCardForm>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    /**
     * Stores the selected item's string form, either as the portfolio id or as the currency,
     * depending on which spinner raised the event.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.account_number -> formData.portfolioId = parent.getItemAtPosition(position).toString()

            R.id.amount_currency -> formData.currency = parent.getItemAtPosition(position).toString()
        }
    }

    /**
     * Clears the matching value so that validation sees it as missing.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        when (parent.id) {
            R.id.account_number -> formData.portfolioId = null

            R.id.amount_currency -> formData.currency = null
        }
    }

    /**
     * A successful response with a null body is ignored. A non-successful status goes to the
     * helper together with the call and this callback.
     */
    override fun onResponse(call: Call<RequestPaymentCardForm>, response: Response<RequestPaymentCardForm>) {
        if (response.isSuccessful) {
            response.body()?.let {
                updateUi(it)
            }
        } else {
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, for example when coming back from the confirmation screen, so
        // updateUi runs again and rebuilds the adapters and texts.
        Services.account(PaymentCardServices::class.java).getRequestCardForm(getCardType()).enqueue(this)
    }

    override fun onValueChange(editText: NumericEditText) {
        when (editText.id) {
            // Text that Kotlin cannot parse as a Double, such as an empty string, becomes null and
            // clears the stored amount.
            R.id.amount -> setAmountValueInFormData(editText.getValue(false).toDoubleOrNull())
        }
    }

    /**
     * Caches every view that updateUi fills, wires navigation to onClick and sets the title from
     * the subclass hook.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        accountNumber = view.findViewById(R.id.account_number)
        accountNumberLabel = view.findViewById(R.id.account_number_label)
        amount = view.findViewById(R.id.amount)
        amountCurrency = view.findViewById(R.id.amount_currency)
        amountDetail = view.findViewById(R.id.amount_detail)
        amountLabel = view.findViewById(R.id.amount_label)
        cardHolderName = view.findViewById(R.id.cardholder_name)
        cardHolderNameDetail = view.findViewById(R.id.cardholder_name_detail)
        cardHolderNameLabel = view.findViewById(R.id.cardholder_name_label)
        divider = view.findViewById(R.id.divider)
        formDetail = view.findViewById(R.id.form_detail)
        notification = view.findViewById(R.id.notification)
        progress = view.findViewById(R.id.progress)
        receptionAddress = view.findViewById(R.id.reception_address)
        receptionAddressDetail = view.findViewById(R.id.reception_address_detail)
        receptionAddressLabel = view.findViewById(R.id.reception_address_label)
        urgentShipping = view.findViewById(R.id.urgent_shipping)
        urgentShippingDetail = view.findViewById(R.id.urgent_shipping_detail)
        urgentShippingLabel = view.findViewById(R.id.urgent_shipping_label)

        view.findViewById<TextView>(R.id.back).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.forward).setOnClickListener(this)

        view.findViewById<TextView>(R.id.title).setText(getTitleString())
    }
}
