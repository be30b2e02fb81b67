/*
 * Renders a Disclaimer's nested content tree into a scrolling form and reports whether the user
 * accepts or refuses it. Setting disclaimer flags a rebuild, which invalidate then performs. The
 * rebuild clears the container, updates the button labels and walks the content recursively,
 * adding titled text, checkboxes, text inputs and radio groups. Each input widget gets a generated
 * view id that keys a UserInput, and the change listeners write the current answer there. On
 * submit, the answers are checked and passed to the DisclaimerEventListener, keyed by their
 * content ids.
 */
package com.mivetix.android.framework.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mivetix.android.framework.R
import com.mivetix.android.framework.extension.fromHtml
import com.mivetix.android.framework.model.Disclaimer
import com.mivetix.android.framework.model.DisclaimerContent
import com.mivetix.android.framework.util.ExtendedHtmlTagHandler

/**
 * Acts as its own click listener and checked-change listener; the two onCheckedChanged overloads
 * are told apart by parameter type, one for checkboxes and one for radio groups.
 */
class DisclaimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ScrollView(context, attrs, defStyleAttr), View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Holds one answer per form field: id is the content id reported to the listener. A null value
     * means no usable answer, and required fields store blank or unchecked answers as null so
     * validation can catch them.
     */
    private class UserInput(val id: String, val required: Boolean, var value: String?)

    companion object {
        /**
         * Indexed by section depth: depth 0 gets Headline5, 1 gets Headline6 and 2 gets Subtitle1.
         */
        private val titleTextStyles = arrayOf(R.style.TextAppearance_MaterialComponents_Headline5, R.style.TextAppearance_MaterialComponents_Headline6, R.style.TextAppearance_MaterialComponents_Subtitle1)

        // Levels beyond the known styles fall back to the last one
        fun getTitleTextStyle(level: Int) = if (level in 0..titleTextStyles.lastIndex) {
            titleTextStyles[level]
        } else {
            // Negative levels also end here, so both -1 and 7 give Subtitle1.
            titleTextStyles.last()
        }
    }

    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Keyed by the generated id of the widget that raises change events: the CheckBox, the
     * EditText inside the input layout, or the RadioGroup. mutableMapOf keeps insertion order, so
     * validation visits fields in the order they were added.
     */
    private val userInputs = mutableMapOf<Int, UserInput>()

    /**
     * These four views are looked up only in onFinishInflate; until then they stay null and every
     * ?. use of them does nothing.
     */
    private var cancelButton: MaterialButton? = null
    private var container: LinearLayout? = null
    private var error: TextView? = null
    private var submitButton: MaterialButton? = null

    /**
     * Set by the disclaimer setter and consumed by invalidate, so the framework's own invalidate
     * calls redraw without rebuilding the form.
     */
    private var recreateDisclaimer = false

    var disclaimer: Disclaimer? = null
        set(value) {
            field = value

            recreateDisclaimer = true
            // Runs the rebuild right away, on the calling thread, through the overridden
            // invalidate.
            invalidate()
        }

    var disclaimerEventListener: DisclaimerEventListener? = null

    init {
        // Inflates the skeleton, with the content container, error text and cancel and submit
        // buttons, as children of this ScrollView.
        layoutInflater.inflate(R.layout.sq_disclaimer, this)
    }

    /**
     * Inflates without attaching so the parent's layout params apply, and runs the configuration
     * before adding so ids and listeners are set first. The layout's root must be a T; with a null
     * parent the view is configured but never added.
     */
    private fun <T : View> addViewWithLayout(@LayoutRes layoutRes: Int, parent: ViewGroup?, configuration: (T) -> Unit) {
        layoutInflater.inflate(layoutRes, parent, false)?.let {
            @Suppress("UNCHECKED_CAST")
            configuration.invoke(it as T)
            parent?.addView(it)
        }
    }

    private fun appendCheckbox(checkbox: DisclaimerContent.ContentDetail.Checkbox) {
        val viewId = View.generateViewId()
        // Starts as null, so a required checkbox counts as unanswered until it is checked.
        userInputs[viewId] = UserInput(checkbox.id, checkbox.required, null)

        addViewWithLayout<CheckBox>(R.layout.sq_disclaimer_checkbox, container) {
            it.id = viewId
            it.text = checkbox.label.fromHtml(null, tagHandler = ExtendedHtmlTagHandler())
            it.setOnCheckedChangeListener(this)
        }
    }

    /**
     * Only sections use depth, passing depth + 1 to their children, so plain HTML nodes keep the
     * layout's default text appearance.
     */
    private fun appendChild(depth: Int, content: DisclaimerContent?) {
        content?.getContentDetail()?.let { content ->
            when (content) {
                is DisclaimerContent.ContentDetail.Checkbox -> appendCheckbox(content)
                is DisclaimerContent.ContentDetail.Html -> appendHtml(content.html)
                is DisclaimerContent.ContentDetail.Input -> appendInput(content)
                is DisclaimerContent.ContentDetail.Radio -> appendRadio(content)
                is DisclaimerContent.ContentDetail.Section -> appendSection(content, depth)
            }
        }
    }

    /**
     * Null or blank html adds nothing, so a section without a title shows only its children;
     * depth, when given, picks the title style.
     */
    private fun appendHtml(html: String?, depth: Int? = null, styles: List<DisclaimerContent.ContentDetail.Section.Style>? = null) {
        if (!html.isNullOrBlank()) {
            addViewWithLayout<TextView>(R.layout.sq_disclaimer_section, container) {
                it.text = html.fromHtml(null, tagHandler = ExtendedHtmlTagHandler())
                it.movementMethod = LinkMovementMethod.getInstance()
                styles?.forEach { style ->
                    when (style) {
                        DisclaimerContent.ContentDetail.Section.Style.QUESTION -> it.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sq_ic_question, 0, 0, 0)
                    }
                }
                depth?.let { depth -> TextViewCompat.setTextAppearance(it, getTitleTextStyle(depth)) }
            }
        }
    }

    private fun appendInput(input: DisclaimerContent.ContentDetail.Input) {
        val viewId = View.generateViewId()
        // Seeds the answer from the preset value: required with "" gives null, while optional with
        // "" stays "".
        userInputs[viewId] = UserInput(input.id, input.required, input.value?.takeUnless { input.required && it.isEmpty() })

        addViewWithLayout<TextInputLayout>(R.layout.sq_disclaimer_input, container) {
            it.hint = input.label.fromHtml(null, tagHandler = ExtendedHtmlTagHandler())
            // The layout's edit field must carry android.R.id.edit; its id is then replaced by
            // viewId so the map key matches.
            it.findViewById<TextInputEditText>(android.R.id.edit).let { editText ->
                editText.id = viewId
                editText.setText(input.value)
                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Follows the same rule as the seed, so emptying a required field makes it
                        // null again and blocks submit.
                        userInputs[viewId]?.value = s?.toString()?.let {
                            if (input.required && it.isEmpty()) {
                                null
                            } else {
                                it
                            }
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
        }
    }

    private fun appendRadio(radio: DisclaimerContent.ContentDetail.Radio) {
        val viewId = View.generateViewId()
        userInputs[viewId] = UserInput(radio.id, radio.required, null)

        addViewWithLayout<RadioGroup>(R.layout.sq_disclaimer_radio, container) {
            it.id = viewId
            it.setOnCheckedChangeListener(this)

            // Each option's value is kept in the button's tag and becomes the answer when that
            // button is selected.
            radio.options.forEach { (label, value) ->
                addViewWithLayout<RadioButton>(R.layout.sq_disclaimer_radio_option, it) { button ->
                    button.tag = value
                    button.text = label.fromHtml(null, tagHandler = ExtendedHtmlTagHandler())
                }
            }
        }
    }

    private fun appendSection(section: DisclaimerContent.ContentDetail.Section, depth: Int) {
        appendHtml(section.title, depth, section.styles)
        section.children?.let { children ->
            children.forEach { child ->
                appendChild(depth + 1, child)
            }
        }
    }

    /**
     * Clears widgets and answers together so no ids from a previous disclaimer remain in
     * userInputs.
     */
    private fun resetViewState() {
        container?.removeAllViews()
        error?.visibility = View.GONE
        userInputs.clear()
    }

    private fun updateButtonState() {
        cancelButton?.apply {
            text = disclaimer?.cancelButton

            // Cancel is hidden when the disclaimer has no cancel label.
            visibility = if (text.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        submitButton?.apply {
            text = disclaimer?.okButton
        }
    }

    /**
     * Stops at the first required field still null: it shows the error, scrolls to the top after
     * the pending layout pass and notifies nobody. Otherwise each answer, including nulls of
     * optional fields, goes into parameters under its content id, and a repeated content id keeps
     * the later answer.
     */
    private fun validateDisclaimerAndNotifyListener() {
        val parameters = mutableMapOf<String, String?>()
        userInputs.values.forEach {
            if (it.required && it.value == null) {
                error?.apply {
                    visibility = View.VISIBLE
                    post {
                        smoothScrollTo(0, 0)
                    }
                }
                return
            }
            parameters[it.id] = it.value
        }
        error?.visibility = View.GONE
        disclaimerEventListener?.onDisclaimerAccepted(disclaimer?.acceptDisclaimerParam, parameters)
    }

    override fun invalidate() {
        super.invalidate()

        // Cleared before rebuilding so invalidate calls made during the rebuild do not start it
        // again.
        if (recreateDisclaimer) {
            recreateDisclaimer = false

            resetViewState()
            updateButtonState()
            // Starts at depth 0 with the root node; a null disclaimer or content leaves the form
            // empty.
            appendChild(0, disclaimer?.content)
        }
    }

    override fun onCheckedChanged(checkbox: CompoundButton, isChecked: Boolean) {
        userInputs[checkbox.id]?.let {
            // An optional checkbox reports "true" or "false", while a required one reports "true"
            // or null.
            it.value = if (it.required && !isChecked) {
                null
            } else {
                isChecked.toString()
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // -1 means the selection was cleared, and that case leaves the stored answer unchanged.
        if (checkedId != -1) {
            val radio = group.findViewById<View>(checkedId) as RadioButton
            userInputs[group.id]?.let {
                it.value = radio.tag.toString()
            }
        }
    }

    /**
     * Clicks from views other than cancel and submit are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cancel -> {
                disclaimerEventListener?.onDisclaimerRefused()
            }
            R.id.submit -> {
                validateDisclaimerAndNotifyListener()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        cancelButton = findViewById(R.id.cancel)
        container = findViewById(R.id.content)
        error = findViewById(R.id.error)
        submitButton = findViewById(R.id.submit)

        cancelButton?.setOnClickListener(this)
        submitButton?.setOnClickListener(this)
    }

    /**
     * On accept it receives the disclaimer's acceptDisclaimerParam and the answers map; on cancel
     * it receives a refusal.
     */
    interface DisclaimerEventListener {

        fun onDisclaimerAccepted(acceptDisclaimerParam: String?, userInputs: Map<String, String?>)

        fun onDisclaimerRefused()
    }
}
