/*
 * Builds a chart settings screen with four sections: general options kept in ChartsPreferences, a
 * frequency choice per period, and indicator and overlay parameters that ChartManager loads and
 * saves through a Realm under key. onCreateView loads the parameter maps, inflates one element per
 * indicator or overlay sorted by localized name and one row per period, and records the same order
 * in sortedIndicators, sortedOverlays and periods. The refresh methods later fill child views by
 * position, so those lists and the view children must stay in step. User changes arrive through
 * the listener callbacks and saveValue, which change the in-memory maps and write the whole map
 * back.
 */
package com.mivetix.android.framework.charts.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.mivetix.android.framework.R
import com.mivetix.android.framework.charts.extension.animateVisibilityChange
import com.mivetix.android.framework.charts.helper.ChartsPreferences
import com.mivetix.android.framework.charts.manager.ChartManager
import com.mivetix.android.framework.charts.model.chart.ChartType
import com.mivetix.android.framework.charts.model.indicators.IParameter
import com.mivetix.android.framework.charts.model.indicators.Indicator
import com.mivetix.android.framework.charts.model.indicators.IndicatorParameter
import com.mivetix.android.framework.charts.model.time.Period
import com.mivetix.android.framework.charts.model.time.PeriodParameter
import io.realm.Realm

class ChartSettingsFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener,
    CompoundButton.OnCheckedChangeListener {
    // Reopens the default Realm when it is missing or already closed
    private var realm: Realm? = null
        get() {
            val current = field
            if (current == null || current.isClosed) {
                field = Realm.getDefaultInstance()
            }
            return field
        }
    /**
     * Inflated root that the refresh methods search for their containers; until onCreateView sets
     * it, they find nothing to update.
     */
    private var contentView: View? = null
    /**
     * Working copy of the indicator parameters for key, changed in place by onCheckedChanged and
     * saveValue and then saved whole.
     */
    private var indicatorsParameters: MutableMap<Indicator, IndicatorParameter>? = null
    private var periodsParameters: MutableMap<Period, PeriodParameter>? = null
    /**
     * Label switches grouped by kind, so checking one switch can uncheck the others in its group;
     * createParametersView fills them.
     */
    private var overlaySwitches: MutableList<SwitchCompat>
    private var indicatorsSwitches: MutableList<SwitchCompat>
    /**
     * Storage key for this chart's parameters, read from the "model:quote_key" argument.
     */
    private var key: String? = null
    /**
     * Indicator order that matches the element order in the indicators container;
     * refreshIndicatorsSettings pairs each entry with a child view by index.
     */
    private var sortedIndicators: MutableList<Indicator>? = null
    private var sortedOverlays: MutableList<Indicator>? = null
    /**
     * Period order that matches the row order in the frequency table.
     */
    private var periods: MutableList<Period>? = null
    /**
     * Value views keyed by getIdForIndicator, so saveValue can update the number shown for a
     * parameter.
     */
    private val valuesViewMap: MutableMap<String, TextView> = LinkedHashMap()
    /**
     * Inflates a row without attaching it, so the caller adds it to the table. The value view is
     * wired both to open the picker on click and for lookup in valuesViewMap. Label and value text
     * are set later by updateParameterRow.
     */
    private fun createParameterRow(
        layoutInflater: LayoutInflater?,
        container: TableLayout?,
        indicator: Indicator,
        parameter: IParameter,
        floatParameter: Boolean
    ): View? {
        val v = layoutInflater?.inflate(
            R.layout.sq_indicator_settings_parameter,
            container,
            false
        )
        val value = v?.findViewById<TextView>(R.id.parameter_value)
        if (value != null) {
            value.setOnClickListener {
                openNumberPicker(value, indicator, parameter, floatParameter)
            }
            valuesViewMap[getIdForIndicator(indicator.name, parameter.stringId)] =
                value
        }
        return v
    }

    /**
     * Inflates one indicator element whose label switch reports to onCheckedChanged and joins
     * switchList. Series parameter rows go in first and open an integer picker; main parameter
     * rows follow and open a float picker. updateParametersView depends on this order, because it
     * uses the series count as the index of the first main row.
     */
    private fun createParametersView(
        layoutInflater: LayoutInflater?,
        container: ViewGroup?,
        indicator: Indicator,
        parameters: IndicatorParameter,
        switchList: MutableList<SwitchCompat>
    ): View? {
        val v = layoutInflater?.inflate(
            R.layout.sq_indicator_settings_element,
            container,
            false
        )
        val parametersContainer = v?.findViewById<TableLayout>(R.id.parameters_container)
        val labelSwitch = v?.findViewById<SwitchCompat>(R.id.indicator_label)
        labelSwitch?.setOnCheckedChangeListener(this)
        if (labelSwitch != null) {
            switchList.add(labelSwitch)
        }
        val seriesParameters = parameters.seriesParameters
        if (seriesParameters != null) {
            for (parameter in seriesParameters) {
                val row =
                    createParameterRow(
                        layoutInflater,
                        parametersContainer,
                        indicator,
                        parameter,
                        false
                    )
                if (row != null) {
                    parametersContainer?.addView(row)
                }
            }
        }
        val mainParameters = parameters.mainParameters
        if (mainParameters != null) {
            for (parameter in mainParameters) {
                val row =
                    createParameterRow(layoutInflater, parametersContainer, indicator, parameter, true)
                if (row != null) {
                    parametersContainer?.addView(row)
                }
            }
        }
        return v
    }

    /**
     * Builds a new ChartManager on every access over the current Realm, which the realm getter
     * reopens if onStop has closed it.
     */
    private val chartManager: ChartManager
        get() {
            return ChartManager(realm!!)
        }

    /**
     * Plain concatenation, so name "ABC" with id 12 gives "ABC12".
     */
    private fun getIdForIndicator(name: String, stringId: Int): String {
        return name + stringId
    }

    /**
     * The start value is parsed from the text shown in the value view, so that text must be a
     * number that toFloat or toInt accepts, or parsing throws. The picker receives the parameter
     * id and the indicator name and is shown through the child fragment manager.
     */
    private fun openNumberPicker(
        value: TextView,
        indicator: Indicator,
        parameter: IParameter,
        floatParameter: Boolean
    ) {
        val fragment: NumberPickerFragment = if (floatParameter) {
            NumberPickerFragment.newInstance(
                value.text.toString().toFloat(),
                parameter.stringId,
                indicator.name
            )
        } else {
            NumberPickerFragment.newInstance(
                value.text.toString().toInt(),
                parameter.stringId,
                indicator.name
            )
        }
        val manager = childFragmentManager
        fragment.show(manager, "number_picker")
    }

    /**
     * Pairs periods[index] with the child at the same index of the frequency table, because
     * onCreateView added the rows in that order.
     */
    private fun refreshFrequenciesSettings() {
        val view = contentView
        val container = view?.findViewById<TableLayout>(R.id.frequency_container)
        periods?.forEachIndexed { index, period ->
            val periodRow = container?.getChildAt(index)
            updatePeriodRow(periodRow, period, periodsParameters?.get(period))
        }
    }

    /**
     * Selects each general spinner from stored preferences. The position is the value's index in
     * the mapper list; for example, stored CANDLESTICK gives position 1. The intraday spinner
     * shows position 1 when fullday is on and 0 otherwise, which onItemSelected reverses with i ==
     * 1.
     */
    private fun refreshGeneralSettings() {
        val view = contentView ?: return
        val intradayEnabled = ChartsPreferences.getInstance().isFullday
        setupSpinner(view,
            R.id.chart_type_spinner,
            TYPE_MAPPER.indexOf(ChartsPreferences.getInstance().chartType),
            R.array.sq_chart_types
        )

        setupSpinner(view,
            R.id.chart_period_spinner,
            PERIODS_MAPPER.indexOf(ChartsPreferences.getInstance().defaultPeriod),
            R.array.sq_chart_periods
        )

        setupSpinner(view,
            R.id.intraday_option_spinner,
            if (intradayEnabled) 1 else 0,
            R.array.sq_chart_intraday_display
        )
    }

    /**
     * Reads child index + 1 because the container's first child comes before the generated
     * elements, so the indicator at index 0 sits in child 1.
     */
    private fun refreshIndicatorsSettings() {
        val view = contentView
        val container = view?.findViewById<LinearLayout>(R.id.indicators_settings_layout)
        sortedIndicators?.forEachIndexed { index, indicator ->
            val indicatorView = container?.getChildAt(index + 1)
            updateParametersView(indicatorView, indicator, indicatorsParameters?.get(indicator))
        }
    }

    private fun refreshOverlaysSettings() {
        val view = contentView
        val container = view?.findViewById<LinearLayout>(R.id.overlays_settings_layout)
        sortedOverlays?.forEachIndexed { index, indicator ->
            val indicatorView = container?.getChildAt(index + 1)
            updateParametersView(indicatorView, indicator, indicatorsParameters?.get(indicator))
        }
    }

    /**
     * Deletes the stored period parameters for key, reloads them (chart-specific when key is set,
     * global otherwise) and rebuilds every frequency spinner.
     */
    private fun resetFrequenciesSettings() {
        val manager = chartManager
        manager.deletePeriodParameters(key)
        val key = key
        periodsParameters =
            if (key != null) manager.getChartPeriodParameters(key) else manager.globalPeriodParameters
        refreshFrequenciesSettings()
    }

    /**
     * Resets the stored general options, with fullday off and chart type and default period
     * cleared, then reselects the spinners from those values.
     */
    private fun resetGeneralSettings() {
        ChartsPreferences.getInstance().saveFullday(false)
        ChartsPreferences.getInstance().saveChartType(null)
        ChartsPreferences.getInstance().saveDefaultPeriod(null)
        refreshGeneralSettings()
    }

    /**
     * The false flag deletes only non-overlay parameters. The whole map is then reloaded, but only
     * sortedIndicators is rebuilt and only the indicator views are refreshed.
     */
    private fun resetIndicatorsSettings() {
        val manager = chartManager
        manager.deleteIndicatorParameters(key, false)
        val key = key
        indicatorsParameters =
            if (key != null) manager.getChartIndicatorParameters(key) else manager.globalIndicatorParameters
        // Uses the same localized-name order as onCreateView, so the list indexes still match the
        // child views.
        sortedIndicators = indicatorsParameters?.filterKeys { !it.isOverlay }?.toSortedMap { o1, o2 ->
            getString(o1.nameId).compareTo(getString(o2.nameId))
        }?.keys?.toMutableList()
        refreshIndicatorsSettings()
    }

    /**
     * The true flag deletes only overlay parameters. The map is reloaded, and the overlay order
     * and views are rebuilt.
     */
    private fun resetOverlaysSettings() {
        val manager = chartManager
        manager.deleteIndicatorParameters(key, true)
        val key = key
        indicatorsParameters =
            if (key != null) manager.getChartIndicatorParameters(key) else manager.globalIndicatorParameters
        sortedOverlays = indicatorsParameters?.filterKeys { it.isOverlay }?.toSortedMap { o1, o2 ->
            getString(o1.nameId).compareTo(getString(o2.nameId))
        }?.keys?.toMutableList()
        refreshOverlaysSettings()
    }

    /**
     * Does nothing when the id is missing or is not a Spinner. Each call sets a new adapter from
     * the string array, then selects the given position.
     */
    private fun setupSpinner(parent: View, resId: Int, position: Int, labelsId: Int) {
        val spinner = parent.findViewById<View>(resId) as? Spinner
        if (spinner != null) {
            spinner.onItemSelectedListener = this
            val context = spinner.context
            val resources = resources
            val adapter = ArrayAdapter(
                context,
                R.layout.sq_spinner_item,
                resources.getStringArray(labelsId)
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            spinner.setSelection(position)
        }
    }

    /**
     * The value text comes from formattedValue, and openNumberPicker later parses that same text.
     */
    private fun updateParameterRow(container: View?, parameter: IParameter) {
        val label = container?.findViewById<TextView>(R.id.parameter_label)
        val value = container?.findViewById<TextView>(R.id.parameter_value)
        label?.text = getString(parameter.stringId)
        value?.text = parameter.formattedValue
    }

    /**
     * Fills one indicator element from its parameters: switch label, checked state, and the
     * Indicator tag that onCheckedChanged reads. Series rows take children 0 to n-1 and main rows
     * follow at n + index. For example, with 2 series and 3 main parameters, the main rows are
     * children 2, 3 and 4. The parameter table is then shown or hidden, with animation, according
     * to enabled.
     */
    private fun updateParametersView(
        container: View?,
        indicator: Indicator,
        parameters: IndicatorParameter?
    ) {
        val labelSwitch = container?.findViewById<SwitchCompat>(R.id.indicator_label)
        val parametersContainer =
            container?.findViewById<TableLayout>(R.id.parameters_container)
        // A missing parameter entry counts as disabled.
        val enabled = parameters?.enabled == true
        labelSwitch?.text = getString(indicator.nameId)
        // Because this fragment is the switch's listener, changing isChecked here calls
        // onCheckedChanged whenever the state changes.
        labelSwitch?.isChecked = enabled
        labelSwitch?.tag = indicator
        parameters?.seriesParameters?.forEachIndexed { index, parameter ->
            updateParameterRow(parametersContainer?.getChildAt(index), parameter)
        }
        val offset: Int = parameters?.seriesParameters?.size ?: 0
        parameters?.mainParameters?.forEachIndexed { index, parameter ->
            updateParameterRow(parametersContainer?.getChildAt(offset + index), parameter)
        }
        parametersContainer.animateVisibilityChange(enabled)
    }

    /**
     * Rebuilds the frequency spinner from the localized names of allowedFrequencies; with no
     * parameter entry the list is empty. The spinner then selects defaultFrequencyIndex, or 0 when
     * that is missing.
     */
    private fun updatePeriodRow(row: View?, period: Period, periodParameter: PeriodParameter?) {
        val label = row?.findViewById<TextView>(R.id.period_label)
        val spinner = row?.findViewById<Spinner>(R.id.frequency_value)
        label?.text = getString(period.stringId)
        if (spinner != null) {
            val adapter = ArrayAdapter(
                spinner.context,
                R.layout.sq_spinner_item,
                periodParameter?.allowedFrequencies?.map { getString(it.stringId) } ?: emptyList()
            )

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = adapter
            spinner.setSelection(periodParameter?.defaultFrequencyIndex ?: 0)
        }
    }

    /**
     * Allows at most one enabled switch per group. Checking a switch unchecks every other switch
     * of the same kind, and each of those changes calls back into this method with checked false.
     * The entry is then replaced through withEnabled, the whole map is saved under key, and the
     * group's views are refreshed. Switches without an Indicator tag are ignored.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        val indicator = compoundButton?.tag as? Indicator
        val indicatorsMap = indicatorsParameters
        if (indicator != null && indicatorsMap != null) {
            val isOverlay = indicator.isOverlay
            if (checked) {
                if (isOverlay) {
                    overlaySwitches.forEach {
                        if (it.tag as? Indicator != indicator) {
                            it.isChecked = false
                        }
                    }
                } else {
                    indicatorsSwitches.forEach {
                        if (it.tag as? Indicator != indicator) {
                            it.isChecked = false
                        }
                    }
                }
            }
            // Only an indicator already in the map is changed, but the map is saved either way.
            if (indicatorsMap[indicator] != null) {
                indicatorsMap[indicator] = indicatorsMap[indicator]!!.withEnabled(checked)
            }
            compoundButton?.isChecked = checked
            val manager = chartManager
            manager.saveIndicatorParameters(key, indicatorsMap)
            if (isOverlay) {
                refreshOverlaysSettings()
            } else {
                refreshIndicatorsSettings()
            }
        }
    }

    /**
     * Maps each reset button to its reset method and section title, then asks for confirmation;
     * only the positive button runs the reset. Returns without a dialog when the fragment has no
     * context or the id is not one of the four.
     */
    override fun onClick(view: View) {
        val cc = context ?: return
        val click: DialogInterface.OnClickListener
        val title: String?
        val id = view.id
        when (id) {
            R.id.general_settings_reset -> {
                click = DialogInterface.OnClickListener { dialog, which -> resetGeneralSettings() }
                title = getString(R.string.sq_general_settings)
            }
            R.id.frequency_reset -> {
                click = DialogInterface.OnClickListener { dialog, which -> resetFrequenciesSettings() }
                title = getString(R.string.sq_chart_frequencies)
            }
            R.id.indicators_reset -> {
                click = DialogInterface.OnClickListener { dialog, which -> resetIndicatorsSettings() }
                title = getString(R.string.sq_indicators)
            }
            R.id.overlays_reset -> {
                click = DialogInterface.OnClickListener { dialog, which -> resetOverlaysSettings() }
                title = getString(R.string.sq_overlays)
            }
            else -> return
        }
        AlertDialog.Builder(cc).setCancelable(true)
            .setMessage(getString(R.string.sq_reset_settings, title))
            .setPositiveButton(R.string.sq_yes, click)
            .setNegativeButton(R.string.sq_no, null)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Falls back to "GLOBAL" both when the key is absent and when there are no arguments at
        // all.
        key = args?.getString("model:quote_key", "GLOBAL")
            ?: "GLOBAL"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = inflater.inflate(R.layout.sq_chart_settings, container, false)
        contentView = view
        val manager = chartManager
        // Both maps are loaded and stored before the null-view check, so they exist even if
        // inflation yields nothing.
        val indicatorsParameters = manager.getChartIndicatorParameters(key)
        val periodsParameters = manager.getChartPeriodParameters(key)
        this.indicatorsParameters = indicatorsParameters
        this.periodsParameters = periodsParameters

        // Fresh lists on each view creation, so a recreated view does not add to the switches and
        // orders of an earlier one.
        overlaySwitches = ArrayList()
        indicatorsSwitches = ArrayList()
        sortedIndicators = ArrayList()
        sortedOverlays = ArrayList()
        periods = ArrayList()

        if (view == null) {
            return null
        }

        val overlaysContainer = view.findViewById<View>(R.id.overlays_settings_layout) as? LinearLayout
        val indicatorsContainer = view.findViewById<View>(R.id.indicators_settings_layout) as? LinearLayout

        // Builds non-overlay elements in localized-name order and records each indicator in
        // sortedIndicators at the matching index.
        indicatorsParameters.filterKeys { !it.isOverlay }.toSortedMap { o1, o2 ->
            getString(o1.nameId).compareTo(getString(o2.nameId))
        }.forEach {
            val indicator = it.key
            val row = createParametersView(
                inflater,
                indicatorsContainer,
                indicator,
                it.value,
                indicatorsSwitches
            )
            if (row != null) {
                indicatorsContainer?.addView(row)
            }
            sortedIndicators?.add(indicator)
        }

        // Same as above for overlays, which go into their own container and switch group.
        indicatorsParameters.filterKeys { it.isOverlay }.toSortedMap { o1, o2 ->
            getString(o1.nameId).compareTo(getString(o2.nameId))
        }.forEach {
            val indicator = it.key
            val row = createParametersView(
                inflater,
                overlaysContainer,
                indicator,
                it.value,
                overlaySwitches
            )
            if (row != null) {
                overlaysContainer?.addView(row)
            }
            sortedOverlays?.add(indicator)
        }

        // Only the general spinners are filled here; indicator, overlay and frequency values are
        // filled in onStart.
        refreshGeneralSettings()
        view.findViewById<TextView>(R.id.general_settings_reset)?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.frequency_reset)?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.indicators_reset)?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.overlays_reset)?.setOnClickListener(this)

        // One row per period, in the map's key order. Each spinner is tagged with its period,
        // which is how onItemSelected tells it apart from the general spinners. Row adapters are
        // set later by refreshFrequenciesSettings.
        val frequencyContainer = view.findViewById<View>(R.id.frequency_container) as? TableLayout
        for (period in periodsParameters.keys) {
            val row: View? = inflater.inflate(
                R.layout.sq_frequency_settings_element,
                frequencyContainer,
                false
            )
            if (row != null) {
                frequencyContainer?.addView(row)
                val spinner = row.findViewById<View>(R.id.frequency_value) as? Spinner
                if (spinner != null) {
                    spinner.onItemSelectedListener = this
                    spinner.tag = period
                }
            }
            periods?.add(period)
        }
        return view
    }

    /**
     * General spinners are recognized by id and map the position through the mapper lists. For
     * example, position 1 on the type spinner saves CANDLESTICK, and position 1 on the intraday
     * spinner saves fullday on. Any other spinner is treated as a frequency row through its Period
     * tag.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        val period = adapterView?.tag as? Period
        val periodsParameters = periodsParameters

        when {
            R.id.chart_period_spinner == adapterView?.id -> {
                ChartsPreferences.getInstance().saveDefaultPeriod(PERIODS_MAPPER[i])
            }
            R.id.chart_type_spinner == adapterView?.id -> {
                ChartsPreferences.getInstance().saveChartType(TYPE_MAPPER[i])
            }
            R.id.intraday_option_spinner == adapterView?.id -> {
                ChartsPreferences.getInstance().saveFullday(i == 1)
            }
            periodsParameters != null && period != null -> {
                // getOrNull ignores a position outside allowedFrequencies, so nothing is saved in
                // that case.
                val frequency = periodsParameters[period]?.allowedFrequencies?.getOrNull(i)
                if (frequency != null) {
                    // Replaces the period's entry with the chosen frequency and saves the whole
                    // period map under key.
                    periodsParameters[period] = periodsParameters[period]!!.withFrequency(frequency)
                    val manager = chartManager
                    manager.savePeriodParameters(key, periodsParameters)
                    return
                }
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        // nothing
    }

    /**
     * Runs after onCreateView, so the generated elements and rows exist when their values are
     * filled in.
     */
    override fun onStart() {
        super.onStart()
        refreshIndicatorsSettings()
        refreshOverlaysSettings()
        refreshFrequenciesSettings()
    }

    override fun onStop() {
        // Closes the Realm when the screen stops; the realm getter opens a fresh default instance
        // on the next chartManager access.
        realm!!.close()
        super.onStop()
    }

    // Update current view using saved values
    fun saveValue(indicatorName: String?, parameterId: Int?, newValue: Number?) {
        // Returns without change when any argument is null, the map is not loaded, the name is not
        // an Indicator constant, or the indicator has no entry.
        val indicatorString = indicatorName ?: return
        val parameterKey = parameterId ?: return
        val numberValue = newValue ?: return
        val indicatorsList = indicatorsParameters ?: return
        val indicatorValue = try {
            Indicator.valueOf(indicatorString)
        } catch (e: IllegalArgumentException) {
            return
        }

        val updatedIndicatorParams = indicatorsList[indicatorValue] ?: return
        indicatorsList[indicatorValue] =
            updatedIndicatorParams.withNewParameterValue(parameterKey, numberValue)
        val valueTextView = valuesViewMap[getIdForIndicator(indicatorString, parameterKey)]
        // Shows newValue.toString(), not formattedValue; for example, a Float 14 is shown as
        // "14.0".
        valueTextView?.text = newValue.toString()

        val manager = chartManager
        manager.saveIndicatorParameters(key, indicatorsList)
    }

    /**
     * Position i of the period and chart type spinners maps to element i of these lists, so each
     * list's order must match its string array, sq_chart_periods or sq_chart_types.
     */
    companion object {
        private val PERIODS_MAPPER =
            arrayOf(
                Period.INTRADAY,
                Period.FIVE_DAYS,
                Period.ONE_MONTH,
                Period.THREE_MONTHS,
                Period.SIX_MONTHS,
                Period.ONE_YEAR,
                Period.FIVE_YEARS,
                Period.ALL,
                Period.YTD
            ).toList()
        private val TYPE_MAPPER = listOf(ChartType.LINECHART, ChartType.CANDLESTICK)
    }

    /**
     * Gives the non-null switch lists a value at construction; onCreateView replaces them with new
     * lists.
     */
    init {
        overlaySwitches = ArrayList()
        indicatorsSwitches = ArrayList()
    }
}
