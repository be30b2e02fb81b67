/*
 * Shows a read-only summary of a payment card request and submits it once the user ticks the terms
 * checkbox. The form (link URLs) and the filled-in data arrive as serialized fragment arguments
 * and are read lazily. The fragment sits inside a parent fragment: back pops the parent's child
 * back stack, and submission is enqueued with a listener built from the parent, which must be a
 * DialogFragment. The class also implements the Retrofit callback for a CardActionResult call. On
 * success it shows the server message, then either dismisses the parent dialog or routes by client
 * role. View references are held only between onViewCreated and onDestroyView.
 */
package com.mivetix.android.framework.payment_card.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.helper.NetworkRequestHelper
import com.mivetix.android.framework.model.ClientRole
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.payment_card.listener.CardActionResultListener
import com.mivetix.android.framework.payment_card.model.CardActionResult
import com.mivetix.android.framework.payment_card.model.PickCardType
import com.mivetix.android.framework.payment_card.model.RequestPaymentCardForm
import com.mivetix.android.framework.payment_card.model.RequestPaymentCardFormData
import com.mivetix.android.framework.payment_card.network.PaymentCardServices
import com.mivetix.android.framework.payment_card.view.NotificationView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.NumberFormat

class RequestPaymentCardConfirmationFragment : Fragment(), View.OnClickListener, Callback<CardActionResult> {

    companion object {
        private const val EXTRA_FORM = "com.mivetix.android.framework.extra.form"
        private const val EXTRA_FORM_DATA = "com.mivetix.android.framework.extra.form_data"

        /**
         * Stores both objects as Serializable under the two extras keys. The lazy properties below
         * read them back from there, so instances must be created through this method.
         */
        fun newInstance(
            form: RequestPaymentCardForm,
            formData: RequestPaymentCardFormData
        ): RequestPaymentCardConfirmationFragment {
            return RequestPaymentCardConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_FORM, form)
                    putSerializable(EXTRA_FORM_DATA, formData)
                }
            }
        }
    }

    /**
     * Read on first access. arguments!! throws if the fragment was created without newInstance,
     * and the cast fails if the stored value has another type.
     */
    private val form: RequestPaymentCardForm by lazy {
        arguments!!.getSerializable(EXTRA_FORM) as RequestPaymentCardForm
    }
    private val formData: RequestPaymentCardFormData by lazy {
        arguments!!.getSerializable(EXTRA_FORM_DATA) as RequestPaymentCardFormData
    }

    /**
     * Nullable because these are set in onViewCreated and cleared in onDestroyView. Every use goes
     * through a safe call.
     */
    private var notification: NotificationView? = null
    private var termsAndConditions: CheckBox? = null

    /**
     * Pops the parent's child back stack, not this fragment's own. Does nothing when there is no
     * parent.
     */
    private fun navigateBack() {
        parentFragment?.childFragmentManager?.popBackStack()
    }

    private fun navigateForward() {
        // The request is sent only when the checkbox is ticked; otherwise an error notification
        // asks the user to accept the terms. The unchecked cast of parentFragment requires the
        // parent to be a DialogFragment.
        if (termsAndConditions?.isChecked == true) {
            Services
                .account(PaymentCardServices::class.java)
                .requestPaymentCard(formData)
                .enqueue(CardActionResultListener(parentFragment as DialogFragment))
        } else {
            notification?.notify(
                NotificationView.Style.ERROR,
                R.string.sq_accept_terms_and_conditions
            )
        }
    }

    private fun openUrl(url: String) {
        startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
        )
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> navigateBack()
            R.id.fees_schedule -> openUrl(form.feeScheduleUrl)
            R.id.forward -> navigateForward()
            R.id.terms_and_conditions -> openUrl(form.termsConditionsUrl)
            // This URL may be null and is then passed as an empty string. The link is hidden in
            // that case (see onViewCreated).
            R.id.terms_and_conditions_insurance -> openUrl(form.termsConditionsInsuranceUrl ?: "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.sq_fragment_request_payment_card_confirmation,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // Drops the view references before the view hierarchy goes away, so the fragment does not
        // keep destroyed views alive.
        notification = null
        termsAndConditions = null
        super.onDestroyView()
    }

    override fun onFailure(call: Call<CardActionResult>, t: Throwable) {
        NetworkRequestHelper.getInstance().handleFailure(
            context,
            t
        )
    }

    override fun onResponse(
        call: Call<CardActionResult>,
        response: Response<CardActionResult>
    ) {
        // Captured once; it is null if the fragment is no longer attached when the response
        // arrives.
        val context = context

        if (response.isSuccessful) {
            // A toast appears only when the body and its message are non-null, the message is not
            // blank, and a context is available.
            response.body()?.message?.let {
                context?.run {
                    if (it.isNotBlank()) {
                        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            (parentFragment as? DialogFragment)?.run {
                // When the parent is shown as a dialog, closing it ends the flow and role-based
                // navigation is skipped.
                if (showsDialog) {
                    dismiss()
                    return
                }
            }

            // The role is only readable when the callbacks object implements Callbacks2. Otherwise
            // it is null, which reaches the else branch and throws.
            @Suppress("MoveVariableDeclarationIntoWhen")
            val clientRole = (Mivetix.getInstance().callbacks as? Mivetix.Callbacks2)?.clientRole

            when (clientRole) {
                ClientRole.CLIENT_OLD -> Mivetix.getInstance().displayAccountOverview()
                ClientRole.CLIENT -> Mivetix.getInstance().displayEbanking()
                ClientRole.AM -> Mivetix.getInstance().displayAssetManagerTools()
                else -> throw IllegalStateException("Unknown clientRole $clientRole")
            }.let { /* exhaustive */ }
        } else {
            // Non-success responses are passed on together with the call and this callback.
            NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        notification = view.findViewById<NotificationView>(R.id.notification).apply {
            // The notification hides itself after 4,000 ms.
            hideDelayInMillis = 4_000
        }
        termsAndConditions = view.findViewById(R.id.terms_and_conditions_check)

        val accountNumber = view.findViewById<TextInputEditText>(R.id.account_number)
        val amount = view.findViewById<TextInputEditText>(R.id.amount)
        val amountLabel = view.findViewById<TextInputLayout>(R.id.amount_label)
        val back = view.findViewById<TextView>(R.id.back)
        val cardType = view.findViewById<TextInputEditText>(R.id.card_type)
        val cardHolderName = view.findViewById<TextInputEditText>(R.id.cardholder_name)
        val feeSchedule = view.findViewById<TextView>(R.id.fees_schedule)
        val forward = view.findViewById<ImageView>(R.id.forward)
        val receptionAddress = view.findViewById<TextInputEditText>(R.id.reception_address)
        val termsAndCondition = view.findViewById<TextView>(R.id.terms_and_conditions)
        val termsAndConditionInsurance =
            view.findViewById<TextView>(R.id.terms_and_conditions_insurance)
        val urgentCheckbox = view.findViewById<CheckBox>(R.id.urgent_shipping)

        val cardTypeValue: String
        val amountLabelValue: String
        val amountValue: Number

        val cardTypeEnum = formData.cardType
        // The card type selects the amount label and source. Gold and silver credit cards show the
        // monthly limit, and prepaid shows the loading amount. Any other type leaves the texts
        // empty and the amount at 0. A null amount also falls back to 0.0.
        when (cardTypeEnum) {
            PickCardType.CardType.CREDIT_GOLD, PickCardType.CardType.CREDIT_SILVER -> {
                cardTypeValue = getString(cardTypeEnum.config.labelRes)
                amountLabelValue = getString(R.string.sq_monthly_limit)
                amountValue = formData.creditMonthlyLimit ?: 0.0
            }
            PickCardType.CardType.PREPAID -> {
                cardTypeValue = getString(cardTypeEnum.config.labelRes)
                amountLabelValue = getString(R.string.sq_loading_amount)
                amountValue = formData.prepaidLoading ?: 0.0
            }
            else -> {
                cardTypeValue = ""
                amountLabelValue = ""
                amountValue = 0.0
            }
        }

        // Formats for the default locale. For example, 1500.5 under a US locale gives "1,500.5",
        // so the field shows "1,500.5 EUR". With a null currency the text ends in a trailing
        // space.
        val amountNumberFormat = NumberFormat.getInstance().format(amountValue)
        val amountCurrency = formData.currency ?: ""

        // The tint signals the urgent flag: accent colour when urgent, gray otherwise.
        val urgentCheckboxColor =
            ContextCompat.getColorStateList(
                urgentCheckbox.context,
                if (formData.urgent) R.color.sq_accent else R.color.sq_gray
            )
        CompoundButtonCompat.setButtonTintList(urgentCheckbox, urgentCheckboxColor)

        accountNumber.setText(formData.portfolioId)
        amount.setText("$amountNumberFormat $amountCurrency")
        amountLabel.hint = amountLabelValue

        back.setOnClickListener(this)

        cardType.setText(cardTypeValue)
        cardHolderName.setText(formData.cardHolderName)

        feeSchedule.apply {
            setOnClickListener(this@RequestPaymentCardConfirmationFragment)
            // The fee schedule and terms links are hidden when their URL is empty, so an empty
            // address is never opened from them.
            visibility = if (form.feeScheduleUrl.isNotEmpty()) View.VISIBLE else View.GONE
        }
        forward.setOnClickListener(this)

        // The address is shown through its toString output, so its formatting depends on that
        // type.
        receptionAddress.setText(formData.address.toString())

        termsAndCondition.apply {
            setOnClickListener(this@RequestPaymentCardConfirmationFragment)
            visibility = if (form.termsConditionsUrl.isNotEmpty()) View.VISIBLE else View.GONE
        }

        termsAndConditionInsurance.apply {
            setOnClickListener(this@RequestPaymentCardConfirmationFragment)
            // Unlike the two links above, this URL is nullable, so null and empty both hide the
            // link.
            visibility = if (form.termsConditionsInsuranceUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // The checked state mirrors formData.urgent, set here after the tint above has been chosen
        // from the same flag.
        urgentCheckbox.isChecked = formData.urgent
    }
}
