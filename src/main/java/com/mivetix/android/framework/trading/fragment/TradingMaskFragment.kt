/*
 * Renders an order form from a TradingMask and turns the user's entries into a trade confirmation
 * broadcast. A request goes out through sendRequest with this fragment as the callback. A mask
 * that arrives through displayTradingMask is laid out in a fields container in three bands: fixed
 * top rows (market spinner if present, then order type), dynamic rows for the chosen order type,
 * and fixed bottom rows (currency, buying power). Spinner picks come back through onItemSelected,
 * matched by generated view id through fieldsId. Buy, sell or continue clicks gather the dynamic
 * values and broadcast a confirmation intent locally. The fields, fieldsId and fieldsView maps,
 * plus the two fixed-row counts, are the state that ties these steps together.
 */
package com.mivetix.android.framework.trading.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.config.Config
import com.mivetix.android.framework.config.WhiteLabel
import com.mivetix.android.framework.extension.urlParametersToMap
import com.mivetix.android.framework.manager.TradeItManager
import com.mivetix.android.framework.model.DisclaimerInputs
import com.mivetix.android.framework.model.trade.TransactionType
import com.mivetix.android.framework.model.trade.mask.TradingMaskField
import com.mivetix.android.framework.model.trade.mask.TradingMaskField.DataType
import com.mivetix.android.framework.model.trade.mask.TradingMaskField.Type
import com.mivetix.android.framework.model.trade.mask.TradingMaskFullquote
import com.mivetix.android.framework.model.trade.mask.TradingMaskOption
import com.mivetix.android.framework.network.Services
import com.mivetix.android.framework.trading.adapter.AlternativeMarketsAdapter
import com.mivetix.android.framework.trading.adapter.OrderTypesAdapter
import com.mivetix.android.framework.trading.adapter.TradingMaskFieldSelectionOptionsAdapter
import com.mivetix.android.framework.trading.extension.useDefaultValues
import com.mivetix.android.framework.trading.extension.useFastTrade
import com.mivetix.android.framework.trading.model.mask.TradingMask
import com.mivetix.android.framework.trading.model.mask.TradingMaskAlternativeMarket
import com.mivetix.android.framework.trading.model.mask.TradingMaskOrderType
import com.mivetix.android.framework.trading.model.mask.TradingMaskOrderTypeField
import com.mivetix.android.framework.trading.network.TradingServices
import com.mivetix.android.framework.validator.DefaultFieldValidator
import com.mivetix.android.framework.view.NumericEditText
import kotlin.math.max

/**
 * Acts as the click listener for the three trade buttons and as the item-selected listener for the
 * market, order type and currency spinners it builds.
 */
class TradingMaskFragment : BaseTradingFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * These meta keys share fieldsId with server field ids, so they must not clash with any
         * field id sent in a mask.
         */
        private const val FIELD_ACCOUNT_CURRENCY = "meta.account_currency"
        private const val FIELD_ALTERNATIVE_MARKET = "meta.alternative_market"
        private const val FIELD_ORDER_TYPE = "meta.order_type"

        /**
         * Any view id other than the three trade buttons gives null, which makes
         * checkAndSendOrderIfValid stop before anything is sent.
         */
        fun getTransactionType(clickedButtonId: Int): TransactionType? = when {
            clickedButtonId == R.id.trade_buy -> TransactionType.B
            clickedButtonId == R.id.trade_continue -> TransactionType.C
            clickedButtonId == R.id.trade_sell -> TransactionType.S
            else -> null
        }
    }

    // Properties

    private var ask: TextView? = null
    private var bid: TextView? = null
    private var buttonBuy: MaterialButton? = null
    private var buttonContinue: MaterialButton? = null
    private var buttonSell: MaterialButton? = null
    private var fieldsContainer: ViewGroup? = null
    private var message: TextView? = null

    private var accountCurrency: String? = null
    private var alternativeMarket: TradingMaskAlternativeMarket? = null
    /**
     * When true, the next market spinner callback is treated as coming from setup and is ignored,
     * so building the row does not trigger a new request.
     */
    private var alternativeMarketsAutoSelectedValue = true
    /**
     * Field definitions keyed by field id, refilled by buildFieldsMaps for each mask.
     */
    private val fields = mutableMapOf<String, TradingMaskField>()
    /**
     * Maps a field id or meta key to the generated id of the view that holds its value. It is
     * searched by onItemSelected and used by getFieldsValues and handleAlternativeMarketSelection.
     */
    private val fieldsId = mutableMapOf<String, Int>()
    /**
     * Cached row views by field id. A key with a null value means the field is known but its row
     * has not been built yet. A missing key means the field is not part of the current mask.
     */
    private val fieldsView = mutableMapOf<String, View?>()
    /**
     * Number of rows kept below the dynamic fields; recomputed in displayTradingMask from
     * currencies and buying power.
     */
    private var fixedRowsBottomCount = 2
    /**
     * Index at which dynamic rows are inserted; 1 for the order type row, 2 when a market row sits
     * above it.
     */
    private var fixedRowsTopCount = 1
    private var orderType: TradingMaskOrderType? = null
    /**
     * Taken from the mask and passed unchanged into the confirmation intent, together with
     * sendBack.
     */
    private var postEvent: String? = null
    private var sendBack: String? = null

    // Utils

    private fun addAccountCurrencies(accountCurrencies: List<String>?) {
        if (accountCurrencies.isNullOrEmpty()) return
        val root = fieldsContainer ?: return
        val view = LayoutInflater.from(root.context).inflate(R.layout.sq_trading_mask_field_selection, root, false)

        val label = view.findViewById<TextView>(R.id.field_label)
        val input = view.findViewById<Spinner>(R.id.field_value)

        label?.apply {
            id = View.generateViewId()
            setText(R.string.sq_currency)
        }
        input?.apply {
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, accountCurrencies)
            // A single currency is shown but cannot be changed.
            isEnabled = accountCurrencies.size > 1
            id = View.generateViewId()
            onItemSelectedListener = this@TradingMaskFragment
            tag = "spinner_currency"

            // Keeps the user's earlier currency across mask reloads; an unknown value gives
            // indexOf -1, which max turns into 0.
            accountCurrency?.let { v ->
                if (v.isNotEmpty()) setSelection(max(0, accountCurrencies.indexOf(v)))
            }

            // Registering the spinner id here is what lets onItemSelected route its picks to
            // handleAccountCurrencySelection.
            fieldsId[FIELD_ACCOUNT_CURRENCY] = id
        }

        root.addView(view)
    }

    private fun addAlternativeMarkets(alternativeMarkets: List<TradingMaskAlternativeMarket>?) {
        if (alternativeMarkets.isNullOrEmpty()) return
        val root = fieldsContainer ?: return
        val view = LayoutInflater.from(root.context).inflate(R.layout.sq_trading_mask_field_selection, root, false)

        val label = view.findViewById<TextView>(R.id.field_label)
        val input = view.findViewById<Spinner>(R.id.field_value)

        label?.apply {
            id = View.generateViewId()
            setText(R.string.sq_market)
        }
        input?.apply {
            // Prefers the market the user already picked, matched by id; only with no earlier pick
            // does it fall back to the entry flagged as selected.
            val selectedAlternativeMarketIndex = alternativeMarket?.let { value ->
                alternativeMarkets.indexOfFirst { it.id == value.id }
            } ?: alternativeMarkets.indexOfFirst { it.isSelected }

            // The apply block's receiver is the adapter, but the assignment sets this fragment's
            // flag, so the next market callback is skipped.
            adapter = AlternativeMarketsAdapter(context, alternativeMarkets).apply { alternativeMarketsAutoSelectedValue = true }
            isEnabled = alternativeMarkets.size > 1
            id = View.generateViewId()
            setSelection(selectedAlternativeMarketIndex)
            onItemSelectedListener = this@TradingMaskFragment
            tag = "spinner_market"
            fieldsId[FIELD_ALTERNATIVE_MARKET] = id
        }

        root.addView(view)
    }

    /**
     * Shown as a read-only label row by passing a throwaway TradingMaskField to buildFieldLabel.
     */
    private fun addBuyingPower(buyingPower: String?) {
        if (buyingPower.isNullOrEmpty()) return
        val fieldContainer = fieldsContainer ?: return

        buildFieldLabel(
            TradingMaskField().apply {
                name = getString(R.string.sq_buying_power)
                text = buyingPower
            }
        )?.let { fieldContainer.addView(it) }
    }

    private fun addOrderTypes(orderTypes: List<TradingMaskOrderType>?, defaultOrderType: Int?) {
        if (orderTypes.isNullOrEmpty()) return
        val root = fieldsContainer ?: return
        val view = LayoutInflater.from(root.context).inflate(R.layout.sq_trading_mask_field_selection, root, false)

        val label = view.findViewById<TextView>(R.id.field_label)
        val input = view.findViewById<Spinner>(R.id.field_value)

        label?.apply {
            id = View.generateViewId()
            setText(R.string.sq_order_type)
        }
        input?.apply {
            // Priority is the mask's defaultOrderType, then the order type picked earlier, then
            // index 0. For example, a default of 5 with type codes [1, 5] selects index 1, and a
            // code not in the list gives 0.
            val orderTypeIndex = defaultOrderType?.let { getOrderTypeIndexForOrderTypeCode(orderTypes, it) }
                ?: orderType?.let { getOrderTypeIndexForOrderTypeCode(orderTypes, it.typeCode) } ?: 0

            adapter = OrderTypesAdapter(context, orderTypes)
            isEnabled = orderTypes.size > 1
            id = View.generateViewId()
            // This selection's callback is what first calls handleOrderTypeSelection and so fills
            // in the dynamic rows.
            setSelection(orderTypeIndex)
            onItemSelectedListener = this@TradingMaskFragment
            tag = "spinner_order_type"
            fieldsId[FIELD_ORDER_TYPE] = id
        }

        root.addView(view)
    }

    /**
     * The field itself is stored as the row's tag so that getFieldsValues can read its param back
     * from the view. Unknown types give no row.
     */
    private fun buildField(field: TradingMaskField?): View? {
        field ?: return null

        val view = when (field.type) {
            Type.INPUT -> buildFieldInput(field)
            Type.LABEL -> buildFieldLabel(field)
            Type.SELECTION -> buildFieldSelection(field)
            else -> null
        }

        return view?.apply { tag = field }
    }

    /**
     * INT and DOUBLE share the numeric layout; any other data type has no input row.
     */
    private fun buildFieldInput(field: TradingMaskField): View? = when (field.dataType) {
        DataType.DOUBLE, DataType.INT -> buildFieldInputNumeric(field)
        DataType.STRING -> buildFieldInputString(field)
        else -> null
    }

    private fun buildFieldInputNumeric(field: TradingMaskField): View? {
        val root = fieldsContainer ?: return null
        val view = LayoutInflater.from(root.context).inflate(R.layout.sq_trading_mask_field_numeric, root, false)
        val label = view.findViewById<TextView>(R.id.field_label)
        val input = view.findViewById<NumericEditText>(R.id.field_value)

        label?.apply {
            id = View.generateViewId()
            text = field.name
        }
        input?.apply {
            // The validator is bound to the inner integer edit text of the numeric view, and the
            // view's isValid is checked on submit.
            val validator = DefaultFieldValidator(field).apply { setEditText(input.findViewById(R.id.field_integer)) }

            setField(field)
            setFieldValidator(validator)
            id = View.generateViewId()
            tag = "input_${field.id}"
            // getFieldsValues finds the input inside the cached row through this generated id.
            fieldsId[field.id!!] = id
        }

        return view
    }

    private fun buildFieldInputString(field: TradingMaskField): View? {
        val root = fieldsContainer ?: return null
        val view = LayoutInflater.from(root.context).inflate(R.layout.sq_trading_mask_field_string, root, false)
        val label = view.findViewById<TextInputLayout>(R.id.field_label)
        val input = view.findViewById<TextInputEditText>(R.id.field_value)

        label?.apply {
            hint = field.name
            id = View.generateViewId()
        }
        input?.apply {
            id = View.generateViewId()
            tag = "input_${field.id}"
            fieldsId[field.id!!] = id
        }

        return view
    }

    private fun buildFieldLabel(field: TradingMaskField): View? {
        val root = fieldsContainer ?: return null
        val view = LayoutInflater.from(root.context).inflate(R.layout.sq_trading_mask_field_label, root, false)
        val label = view.findViewById<TextView>(R.id.field_label)
        val value = view.findViewById<TextView>(R.id.field_value)

        label?.apply {
            id = View.generateViewId()
            text = field.name
        }
        value?.apply {
            id = View.generateViewId()
            text = field.text
            fieldsId[field.id!!] = id
        }

        return view
    }

    private fun buildFieldSelection(field: TradingMaskField): View? {
        val root = fieldsContainer ?: return null
        val view = LayoutInflater.from(root.context).inflate(R.layout.sq_trading_mask_field_selection, root, false)
        val label = view.findViewById<TextView>(R.id.field_label)
        val input = view.findViewById<Spinner>(R.id.field_value)

        label?.apply {
            id = View.generateViewId()
            text = field.name
        }
        input?.apply {
            adapter = TradingMaskFieldSelectionOptionsAdapter(context, field.options)
            // With zero or one option the spinner stays disabled. No item listener is set, so its
            // value is read only on submit.
            isEnabled = (field.options?.size ?: 0) > 1
            id = View.generateViewId()
            setSelection(field.defaultIndex)
            tag = "spinner_${field.id}"
            fieldsId[field.id] = id
        }

        return view
    }

    private fun buildFieldsMaps(fields: List<TradingMaskField>?) {
        // A null or empty list returns before clearing, so the definitions from the previous mask
        // stay in place.
        if (fields.isNullOrEmpty()) return
        // The maps are refilled for every mask, so a later mask, for example after a market
        // change, replaces the field definitions and drops the cached views.
        this.fields.clear()
        fieldsView.clear()
        fields.forEach { field ->
            this.fields[field.id!!] = field
            // Null marks the field as present but not yet built; containsKey gates both
            // displayFields and getFieldsValues.
            fieldsView[field.id] = null
        }
    }

    /**
     * Each early return leaves the buttons enabled: no order type, an invalid numeric field, an
     * unknown button, no context, or a missing or invalid quote.
     */
    private fun checkAndSendOrderIfValid(buttonId: Int) {
        val orderType = orderType ?: return
        val fieldsValues = getFieldsValues(orderType.fields) ?: return
        val transactionType = getTransactionType(buttonId) ?: return

        context ?: return
        val quote = getQuote() ?: return

        if (!quote.isValid) return

        // The buttons are disabled once the quote checks above have passed. Only setButtons in
        // this class enables them again.
        buttonBuy?.isEnabled = false
        buttonContinue?.isEnabled = false
        buttonSell?.isEnabled = false

        // An existing order id turns the confirmation into a modification of that order instead of
        // a new trade.
        val orderId = getOrderId()

        val intent = if (orderId != null) {
            DialogTradingFragment.getModifyTradeConfirmationIntent(
                orderId,
                quote,
                postEvent,
                accountCurrency,
                transactionType,
                orderType.typeCode,
                sendBack,
                fieldsValues
            )
        } else {
            DialogTradingFragment.getTradeConfirmationIntent(
                quote,
                postEvent,
                accountCurrency,
                transactionType,
                orderType.typeCode,
                sendBack,
                fieldsValues
            )
        }

        // The confirmation is delivered only as an in-process broadcast; this class does not
        // handle the reply.
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
    }

    /**
     * Rebuilds only the dynamic band; rows already in fieldsView are reused, so values typed for a
     * field survive switching order types.
     */
    private fun displayFields(orderType: TradingMaskOrderType?) {
        orderType ?: return
        val fields = orderType.fields ?: return

        removeDynamicFields()

        // Views are inserted in reverse order right after the fixed top rows
        for (i in fields.indices.reversed()) {
            val fieldId = fields[i].id ?: continue

            // Order type fields that the mask's field list does not define are skipped.
            if (!fieldsView.containsKey(fieldId)) continue

            val view = fieldsView[fieldId] ?: buildField(this.fields[fieldId])

            view?.let { fieldsContainer?.addView(it, fixedRowsTopCount) }

            fieldsView[fieldId] = view
        }
    }

    /**
     * Builds a map from each field's param to its string value. It returns null as a whole when
     * any numeric input is invalid, which cancels the submission.
     */
    private fun getFieldsValues(fieldsToCheck: List<TradingMaskOrderTypeField>?): HashMap<String, String>? {
        fieldsToCheck ?: return null
        val values = HashMap<String, String>()

        fieldsToCheck.forEach { field ->
            if (!fieldsView.containsKey(field.id)) return@forEach

            val v = fieldsView[field.id] ?: return@forEach
            val f = v.tag as TradingMaskField? ?: return@forEach
            val i = fieldsId[field.id] ?: 0
            val e = v.findViewById<View>(i) ?: return@forEach
            val p = f.param
            if (p.isEmpty()) return@forEach
            val ve: String? = when (e) {
                is NumericEditText -> {
                    if (e.isValid) {
                        e.getValue(false)
                    } else {
                        return null
                    }
                }
                is Spinner -> {
                    // A spinner with no selected option sends an empty string instead of being
                    // left out.
                    val option = e.selectedItem as TradingMaskOption?
                    option?.value ?: ""
                }
                is TextInputEditText -> {
                    val text = e.text
                    if (text.isNullOrEmpty()) "" else e.text.toString()
                }
                else -> null
            }
            ve?.let { values[p] = it }
        }

        return values
    }

    /**
     * An order type code not found in the list falls back to the first entry.
     */
    private fun getOrderTypeIndexForOrderTypeCode(orderTypes: List<TradingMaskOrderType>, orderTypeCode: Int): Int {
        val index = orderTypes.indexOfFirst { it.typeCode == orderTypeCode }
        return if (index < 0) 0 else index
    }

    private fun handleAccountCurrencySelection(accountCurrency: String?) {
        this.accountCurrency = accountCurrency
    }

    /**
     * A real market change locks the form while a new mask for that market is requested. The
     * rebuilt mask then replaces these rows.
     */
    private fun handleAlternativeMarketSelection(alternativeMarket: TradingMaskAlternativeMarket?) {
        // The first selection comes from the spinner setup, not from the user
        if (alternativeMarketsAutoSelectedValue) {
            alternativeMarketsAutoSelectedValue = false
            return
        }

        buttonBuy?.isEnabled = false
        buttonContinue?.isEnabled = false
        buttonSell?.isEnabled = false

        fieldsContainer?.let { root ->
            fieldsId.forEach {
                (root.findViewById<View>(it.value))?.apply {
                    isEnabled = false

                    // TYPE_NULL also keeps the keyboard from editing the text field while the form
                    // is locked.
                    if (this is TextInputEditText) inputType = InputType.TYPE_NULL
                }
            }
        }

        this.alternativeMarket = alternativeMarket
        // The quote's exchange id is switched first, so sendRequest asks for the mask on the new
        // market.
        alternativeMarket?.let { quotesManager?.setQuoteExchangeId(getQuote(), it.id.toString()) }

        sendRequest(null, emptyMap())
    }

    private fun handleOrderTypeSelection(orderType: TradingMaskOrderType?) {
        // Old rows are removed before the new type is stored, so displayFields works on an empty
        // dynamic band.
        removeDynamicFields()
        this.orderType = orderType
        displayFields(this.orderType)
    }

    private fun removeDynamicFields() {
        val container = fieldsContainer ?: return
        val childCount = container.childCount
        // Only the rows between the fixed bands are removed. For example, with 7 children, a top
        // count of 2 and a bottom count of 2, three views are removed starting at index 2.
        val removeCount = max(childCount - (fixedRowsTopCount + fixedRowsBottomCount), 0)

        if (childCount > 0 && removeCount > 0)
            container.removeViews(fixedRowsTopCount, removeCount)
    }

    /**
     * A disabled button is also hidden and detached from the listener, so it cannot fire
     * checkAndSendOrderIfValid.
     */
    private fun setButton(button: MaterialButton, enabled: Boolean) {
        button.isEnabled = enabled

        if (enabled) {
            button.setOnClickListener(this)
            button.visibility = View.VISIBLE
        } else {
            button.setOnClickListener(null)
            button.visibility = View.GONE
        }
    }

    private fun setButtons(canBuy: Boolean, canContinue: Boolean, canSell: Boolean) {
        buttonBuy?.let { setButton(it, canBuy) }
        buttonContinue?.let { setButton(it, canContinue) }
        buttonSell?.let { setButton(it, canSell) }
    }

    // BaseTradingFragment

    override fun displayTradingMask(tradingMask: TradingMask) {
        super.displayTradingMask(tradingMask)

        fieldsContainer?.apply {
            removeAllViews()
            visibility = View.VISIBLE
        }

        val alternativeMarkets = tradingMask.alternativeMarkets
        fixedRowsTopCount = if (alternativeMarkets.isNullOrEmpty()) 1 else 2
        // One bottom row each for the currency spinner and the buying power label when present.
        // For example, both present gives 2.
        fixedRowsBottomCount = (if (tradingMask.accountCurrencies.isNullOrEmpty()) 0 else 1) +
            (if (tradingMask.buyingPower.isNullOrEmpty()) 0 else 1)
        postEvent = tradingMask.postEvent
        sendBack = tradingMask.sendBack

        // The call order is the visual order: top rows, then order type, then bottom rows. Dynamic
        // rows arrive later through the order type spinner's selection callback.
        buildFieldsMaps(tradingMask.fields)
        // This is the only place that enables the trade buttons again after a submit or a market
        // change.
        setButtons(tradingMask.buy, tradingMask.continueButton, tradingMask.sell)
        updateFullquote(tradingMask.quote)
        addAlternativeMarkets(tradingMask.alternativeMarkets)
        addOrderTypes(tradingMask.orderTypes, tradingMask.defaultOrderType)
        addAccountCurrencies(tradingMask.accountCurrencies)
        addBuyingPower(tradingMask.buyingPower)
    }

    /**
     * After login, the trading mask is opened again for the same quote and source.
     */
    override fun getLoginAction(): Runnable? {
        return Runnable {
            if (getQuote() != null) {
                Mivetix.getInstance().displayTradingMask(getQuote(), getSource())
            }
        }
    }

    /**
     * Asks the server for a mask, or for a modify mask when an order id exists. This fragment is
     * passed as the callback for the response.
     */
    override fun sendRequest(acceptDisclaimerParam: String?, extraParameters: Map<String, String>) {
        if (!TradeItManager.checkAccessAllowedOrDisplayLogin(getLoginAction()))
            return

        setRefreshLayoutState(true)

        val sharedPreferences = Mivetix.getInstance().sharedPreferences
        // With either preference on, the request asks for default values, and the source gets a
        // ",f" suffix.
        val isDefaultValuesEnabled = (sharedPreferences.useDefaultValues() || sharedPreferences.useFastTrade())
        // The source has the form whitelabel id, application and source joined by dots, for
        // example "w.a.s" or "w.a.s,f". It is null when there is no source.
        val source = when {
            getSource().isEmpty() -> null
            isDefaultValuesEnabled -> "${WhiteLabel.getInstance().id}.${Config.getInstance().application}.${getSource()},f"
            else -> "${WhiteLabel.getInstance().id}.${Config.getInstance().application}.${getSource()}"
        }
        // The disclaimer acceptance string is sent as parsed URL parameters, and the extra
        // parameters as disclaimer inputs.
        val paramsMap = acceptDisclaimerParam.urlParametersToMap()
        val disclaimerInputs = DisclaimerInputs(extraParameters)
        getOrderId()?.let {
            Services.trading(TradingServices::class.java)
                .getModifyTradingMask(
                    it,
                    paramsMap,
                    source,
                    disclaimerInputs
                )
                .enqueue(this)
        } ?: run {
            // A new-order mask needs the stock's key components. The refresh state set above is
            // not reset on this return.
            if (!hasStockKeyComponents()) return
            Services.trading(TradingServices::class.java)
                .getTradingMask(
                    isin,
                    exchangeId,
                    currency,
                    isDefaultValuesEnabled,
                    null,
                    paramsMap,
                    source,
                    disclaimerInputs
                )
                .enqueue(this)
        }
    }

    override fun updateFullquote(fullquote: TradingMaskFullquote?) {
        super.updateFullquote(fullquote)
        // A missing quote shows "-" for both ask and bid.
        ask?.text = if (fullquote == null) "-" else fullquote.ask
        bid?.text = if (fullquote == null) "-" else fullquote.bid
        message?.apply {
            val text = fullquote?.message

            // The message row is hidden whenever the quote has no message.
            if (text.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                setText(text)
                visibility = View.VISIBLE
            }
        }
    }

    // View.OnClickListener

    override fun onClick(view: View) {
        when (view.id) {
            // All three trade buttons go through the same submit path; the button id decides the
            // transaction type.
            R.id.trade_buy, R.id.trade_continue, R.id.trade_sell -> checkAndSendOrderIfValid(view.id)
        }
    }

    // Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sq_fragment_trading_mask, container, false)

    /**
     * The field maps outlive view destruction; they are refilled for each mask and cleared when the
     * fragment itself is destroyed.
     */
    override fun onDestroy() {
        fields.clear()
        fieldsId.clear()
        fieldsView.clear()
        super.onDestroy()
    }

    /**
     * Only view references are dropped here; the field maps stay until onDestroy.
     */
    override fun onDestroyView() {
        ask = null
        bid = null
        buttonBuy = null
        buttonContinue = null
        buttonSell = null
        // Removing the rows detaches every dynamic row before the container reference is cleared.
        fieldsContainer?.removeAllViews()
        fieldsContainer = null
        message = null
        super.onDestroyView()
    }

    // AdapterView.OnItemSelectedListener

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent ?: return

        val parentId = parent.id
        val item = parent.selectedItem
        val targetFields = mutableMapOf<String, Int>()

        for ((key, value) in fieldsId) {
            if (value == parentId) targetFields[key] = value
        }

        for ((key, _) in targetFields) {
            when (key) {
                // Each handler runs only when the selected item has the type that key expects.
                FIELD_ACCOUNT_CURRENCY -> if (item is String) handleAccountCurrencySelection(item)
                FIELD_ALTERNATIVE_MARKET -> if (item is TradingMaskAlternativeMarket) handleAlternativeMarketSelection(item)
                FIELD_ORDER_TYPE -> if (item is TradingMaskOrderType) handleOrderTypeSelection(item)
            }
        }
    }

    /**
     * Clearing a spinner leaves the stored currency, market and order type unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Binds the views that the mask methods need. The fields container must be set before
     * displayTradingMask or any add or build method, since those return early without it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ask = view.findViewById(R.id.trade_ask_value)
        bid = view.findViewById(R.id.trade_bid_value)
        buttonBuy = view.findViewById(R.id.trade_buy)
        buttonContinue = view.findViewById(R.id.trade_continue)
        buttonSell = view.findViewById(R.id.trade_sell)
        fieldsContainer = view.findViewById(R.id.trading_mask_fields)
        // The loading view is a property of the base class and is bound here with the rest.
        loading = view.findViewById(R.id.loading)
        message = view.findViewById(R.id.trade_message)

        configureQuoteFragment()

        configureRefreshLayout(view.findViewById(R.id.refresh_layout))
    }

}
