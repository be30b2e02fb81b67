/*
 * Shows a fast-trade preference screen in a dialog fragment. Two checkboxes are stored straight to
 * shared preferences, and a form is built from what the trading service returns. Each resume
 * fetches the preferences, and onResponse builds one row per field, recording each value view in
 * inputViews with its request parameter name as its tag. The order-type spinner shows or hides
 * rows through orderTypeToFieldsMap. Save sends the values of the tagged views, and reset asks for
 * confirmation first; both disable the action buttons until their callback turns them back on.
 */
package com.mivetix.android.framework.trading.fragment

import android.view.LayoutInflater

import com.mivetix.android.framework.R
import com.mivetix.android.framework.model.trade.mask.TradingMaskOption
import com.mivetix.android.framework.trading.adapter.TradingMaskFieldSelectionOptionsAdapter
import com.mivetix.android.framework.trading.extension.setUseDefaultValues
import com.mivetix.android.framework.trading.extension.setUseFastTrade
import com.mivetix.android.framework.trading.extension.useDefaultValues
import com.mivetix.android.framework.trading.extension.useFastTrade
import com.mivetix.android.framework.trading.model.FastTradePreference
import com.mivetix.android.framework.trading.model.FastTradeSharePreference
import com.mivetix.android.framework.trading.model.FastTradeSharePreference.Id
import com.mivetix.android.framework.trading.network.TradingServices
import com.mivetix.android.framework.validator.DefaultFieldValidator
import com.mivetix.android.framework.view.NumericEditText

class FastTradePreferenceFragment : androidx.fragment.app.DialogFragment(), android.content.DialogInterface.OnClickListener,
    android.view.View.OnClickListener, android.widget.AdapterView.OnItemSelectedListener,
    android.widget.CompoundButton.OnCheckedChangeListener, retrofit2.Callback<FastTradePreference> {
    private var defaultValuesToggle: android.widget.CheckBox? = null
    private var fastTradeToggle: android.widget.CheckBox? = null
    private var layout: android.widget.LinearLayout? = null
    private var progress: android.widget.ProgressBar? = null
    private var reset: com.google.android.material.button.MaterialButton? = null
    private var save: com.google.android.material.button.MaterialButton? = null
    /**
     * Maps each preference Id to its value view. It is refilled on every display and is the source
     * for both saving and row visibility; if an Id appears twice, the later view replaces the
     * earlier one.
     */
    private val inputViews = mutableMapOf<Id, android.view.View>()
    /**
     * Maps an order type value to the Ids of the fields shown for it, and is replaced on each
     * successful fetch.
     */
    private val orderTypeToFieldsMap = mutableMapOf<String, List<Id>>()
    private val services = com.mivetix.android.framework.network.Services.trading(TradingServices::class.java)

    private fun addInputPreferenceField(preference: FastTradeSharePreference) {
        // A preference with no data type gets no row, and neither do data types other than DOUBLE,
        // INTEGER and TEXT.
        when (preference.dataType ?: return) {
            FastTradeSharePreference.DataType.DOUBLE, FastTradeSharePreference.DataType.INTEGER -> addNumericInputPreferenceField(preference)
            FastTradeSharePreference.DataType.TEXT -> addTextInputPreferenceField(preference)
            else -> Unit
        }
    }

    private fun addNumericInputPreferenceField(preference: FastTradeSharePreference) {
        addPreferenceField<NumericEditText>(preference, R.layout.sq_fast_trade_field_numeric) { view ->
            val field = preference.toTradingMaskField()
            // The validator is bound to the inner field_integer EditText of the numeric row, not
            // to the NumericEditText itself.
            val validator = DefaultFieldValidator(field).apply {
                setEditText(view.findViewById<android.view.View>(R.id.field_integer) as android.widget.EditText)
            }
            view.setField(field)
            view.setFieldValidator(validator)
        }
    }

    private fun <T : android.view.View> addPreferenceField(
        preference: FastTradeSharePreference,
        layoutResId: Int,
        valueConfiguration: ((view: T) -> Unit)? = null
    ) {
        // When the fragment has no context, no row is added and nothing is registered.
        val context = context ?: return
        val view = LayoutInflater.from(context).inflate(layoutResId, layout, false)
        val label = view.findViewById<android.view.View>(R.id.field_label) as android.widget.TextView
        @Suppress("UNCHECKED_CAST")
        val value = view.findViewById<android.view.View>(R.id.field_value) as T

        // Fresh IDs keep rows inflated from the same layout from sharing label and value IDs.
        label.id = android.view.View.generateViewId()
        label.text = preference.name
        value.id = android.view.View.generateViewId()
        // The tag holds the request parameter name used when saving
        value.tag = preference.urlParam
        valueConfiguration?.invoke(value)
        // A preference with a null id throws here, after inflation but before the row is attached.
        inputViews[preference.id!!] = value
        layout?.addView(view)
    }

    private fun addSelectionPreferenceField(preference: FastTradeSharePreference) {
        addPreferenceField<android.widget.Spinner>(preference, R.layout.sq_fast_trade_field_selection) { spinner ->
            val field = preference.toTradingMaskField()
            // Only the order-type spinner drives field visibility, so only it gets the selection
            // listener.
            if (preference.id == Id.SHARE_ORDER_TYPE) {
                spinner.onItemSelectedListener = this
            }
            spinner.adapter = TradingMaskFieldSelectionOptionsAdapter(spinner.context, field.options)
            // With null or empty options the spinner is disabled; a missing selectedIndex falls
            // back to position 0.
            spinner.isEnabled = !field.options.isNullOrEmpty()
            spinner.setSelection(preference.selectedIndex ?: 0)
        }
    }

    private fun addTextInputPreferenceField(preference: FastTradeSharePreference) {
        addPreferenceField<android.view.View>(preference, R.layout.sq_fast_trade_field_string)
    }

    /**
     * Clearing first stops the rows from repeating when the form is rebuilt after each resume and
     * after a reset.
     */
    private fun displayPreferences(preferences: List<FastTradeSharePreference>) {
        layout?.removeAllViews()
        inputViews.clear()

        preferences.forEach { preference ->
            when (preference.type ?: return@forEach) {
                FastTradeSharePreference.Type.INPUT -> addInputPreferenceField(preference)
                FastTradeSharePreference.Type.SELECTION -> addSelectionPreferenceField(preference)
                else -> Unit
            }
        }
    }

    /**
     * The positive button routes to onClick(DialogInterface, Int), which resets; the negative
     * button only dismisses.
     */
    private fun displayResetConfirmation() {
        val context = context ?: return
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setMessage(R.string.sq_reset_fast_trade_confirmation)
            .setPositiveButton(R.string.sq_yes, this)
            .setNegativeButton(R.string.sq_no, null)
            .show()
    }

    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val activity = activity as androidx.appcompat.app.AppCompatActivity
        activity.supportActionBar?.setTitle(getString(R.string.sq_fast_trade))
    }

    /**
     * Fast trade needs default values. Unchecking default values unchecks fast trade, and checking
     * fast trade checks default values. Each change fires this listener again for the other box,
     * which stores its new state. For example, checking fast trade while default values is off
     * sets default values to true and stores it, with no further cascade.
     */
    override fun onCheckedChanged(buttonView: android.widget.CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id ?: return) {
            R.id.default_values_toggle -> {
                val sharedPreferences = com.mivetix.android.framework.Mivetix.getInstance().sharedPreferences
                sharedPreferences?.setUseDefaultValues(isChecked)
                if (!isChecked) {
                    fastTradeToggle?.isChecked = false
                }
            }
            R.id.fast_trade_toggle -> {
                val sharedPreferences = com.mivetix.android.framework.Mivetix.getInstance().sharedPreferences
                sharedPreferences?.setUseFastTrade(isChecked)
                if (isChecked) {
                    defaultValuesToggle?.isChecked = true
                }
            }
        }
    }

    /**
     * The reset confirmation is the only dialog that uses this listener, so which button was
     * pressed is not checked.
     */
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) = resetPreferences()

    override fun onClick(view: android.view.View) {
        when (view.id) {
            R.id.reset -> displayResetConfirmation()
            R.id.save -> savePreferences()
        }
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View? =
        inflater.inflate(R.layout.sq_fragment_fast_trade_preference, container, false)

    /**
     * Dropping the view references makes the safe calls on these fields no-ops for view updates
     * from callbacks that arrive later.
     */
    override fun onDestroyView() {
        inputViews.clear()

        defaultValuesToggle = null
        fastTradeToggle = null
        layout = null
        progress = null
        reset = null
        save = null

        super.onDestroyView()
    }

    /**
     * Used for both fetch and reset failures: hides the progress bar and re-enables the buttons so
     * the user can retry.
     */
    override fun onFailure(call: retrofit2.Call<FastTradePreference>, t: Throwable) {
        progress?.visibility = android.view.View.GONE
        toggleActionButtonsState(true)
        com.mivetix.android.framework.helper.NetworkRequestHelper.getInstance().handleFailure(context, t)
    }

    /**
     * The selected option's value is the key looked up in orderTypeToFieldsMap.
     */
    override fun onItemSelected(parent: android.widget.AdapterView<out android.widget.Adapter>, view: android.view.View?, position: Int, parentId: Long) {
        val option = parent.selectedItem as TradingMaskOption
        val orderType = option.value
        updateVisibleFieldsForOrderType(orderType)
    }

    override fun onNothingSelected(parent: android.widget.AdapterView<out android.widget.Adapter>?) = Unit

    /**
     * Handles both the initial fetch and the reset, since both enqueue with this fragment as
     * callback. A successful response with a null body returns early and leaves the form hidden.
     */
    override fun onResponse(call: retrofit2.Call<FastTradePreference>, response: retrofit2.Response<FastTradePreference>) {
        progress?.visibility = android.view.View.GONE
        toggleActionButtonsState(true)

        if (!response.isSuccessful()) {
            com.mivetix.android.framework.helper.NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
        } else {
            val preference = response.body() ?: return
            val fields = preference.fields
            layout?.visibility = android.view.View.VISIBLE
            reset?.visibility = android.view.View.VISIBLE
            save?.visibility = android.view.View.VISIBLE

            // The map is copied before the rows are built, so visibility updates from the
            // order-type spinner use the new mapping.
            orderTypeToFieldsMap.clear()
            orderTypeToFieldsMap.putAll(preference.shareFields)

            displayPreferences(fields)
            toggleActionButtonsState(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // The preferences are fetched on every resume, so the form is rebuilt each time the screen
        // returns.
        services.getFastTradePreference().enqueue(this)
    }

    private fun resetPreferences() {
        // The buttons stay disabled until onResponse or onFailure re-enables them, which blocks
        // duplicate requests.
        toggleActionButtonsState(false)

        services.resetFastTradePreference().enqueue(this)
    }

    private fun savePreferences() {
        toggleActionButtonsState(false)

        // Only views whose tag is set are sent, so a preference with a null urlParam is left out
        // of the request.
        val fields = inputViews.values.mapNotNull { view -> if (view.tag != null) view else null }

        // For example, an EditText tagged "qty" that holds "10" gives "qty" to "10". A spinner
        // with no TradingMaskOption selected gives null, which filterValues drops. If two views
        // share a tag, the later one wins.
        val parameters = fields.associate<android.view.View, String, String?> { view ->
            val key = view.tag.toString()
            val value = when (view) {
                is android.widget.EditText -> view.text.toString()
                is com.mivetix.android.framework.view.NumericEditText -> view.getValue(true)
                is android.widget.Spinner -> (view.selectedItem as? TradingMaskOption)?.value
                else -> throw IllegalArgumentException("Unable to handle View of type ${view::class.java.name}")
            }
            key to value
        }.filterValues { it != null }

        // A separate callback is used because this request returns Any and success only shows a
        // snackbar without rebuilding the form.
        services.setFastTradePreference(parameters).enqueue(object : retrofit2.Callback<Any> {
            override fun onFailure(call: retrofit2.Call<Any>, throwable: Throwable) {
                toggleActionButtonsState(true)
                com.mivetix.android.framework.helper.NetworkRequestHelper.getInstance().handleFailure(context, throwable)
            }

            override fun onResponse(call: retrofit2.Call<Any>, response: retrofit2.Response<Any>) {
                toggleActionButtonsState(true)

                if (!response.isSuccessful()) {
                    com.mivetix.android.framework.helper.NetworkRequestHelper.getInstance().handleCommonErrors(context, response, call, this, null)
                } else {
                    com.mivetix.android.framework.helper.SnackBarHelper.show(view, context, R.string.sq_preferences_successfully_saved)
                }
            }
        })
    }

    private fun toggleActionButtonsState(enable: Boolean) {
        reset?.isEnabled = enable
        save?.isEnabled = enable
    }

    /**
     * For example, if "LIMIT" maps to [PRICE, QTY], those rows and the selector stay visible and
     * every other row becomes GONE. An unmapped order type leaves only the selector visible.
     */
    private fun updateVisibleFieldsForOrderType(orderType: String) {
        // The order type selector itself always stays visible
        val visibleFields = orderTypeToFieldsMap[orderType].orEmpty() + Id.SHARE_ORDER_TYPE

        // The parent row is hidden, not just the input, so the label goes with it.
        inputViews.forEach { (id: Id, input: android.view.View) ->
            (input.parent as? android.view.ViewGroup)?.let { parent: android.view.ViewGroup ->
                parent.visibility = if (id in visibleFields) android.view.View.VISIBLE else android.view.View.GONE
            }
        }
    }

    /**
     * The listeners are set before isChecked, so loading stored values runs the same consistency
     * rule. A CompoundButton only notifies on a real change, so a stored fast trade of true with
     * default values false checks and stores default values as true.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        val title: android.widget.TextView? = view.findViewById(R.id.title)
        defaultValuesToggle = view.findViewById(R.id.default_values_toggle)
        fastTradeToggle = view.findViewById(R.id.fast_trade_toggle)
        layout = view.findViewById(R.id.layout)
        progress = view.findViewById(R.id.progress)
        reset = view.findViewById(R.id.reset)
        save = view.findViewById(R.id.save)

        // The title is marked selected, which a TextView needs for marquee scrolling.
        title?.isSelected = true
        defaultValuesToggle?.apply {
            setOnCheckedChangeListener(this@FastTradePreferenceFragment)
            val sharedPreferences = com.mivetix.android.framework.Mivetix.getInstance().sharedPreferences
            isChecked = sharedPreferences.useDefaultValues()
        }
        fastTradeToggle?.apply {
            setOnCheckedChangeListener(this@FastTradePreferenceFragment)
            val sharedPreferences = com.mivetix.android.framework.Mivetix.getInstance().sharedPreferences
            isChecked = sharedPreferences.useFastTrade()
        }
        reset?.setOnClickListener(this)
        save?.setOnClickListener(this)
    }

    /**
     * The factory takes no arguments, since all content is loaded from the service on resume.
     */
    companion object {
        @JvmStatic
        fun newInstance(): FastTradePreferenceFragment = FastTradePreferenceFragment()
    }
}
