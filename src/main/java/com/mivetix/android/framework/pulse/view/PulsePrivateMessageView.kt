/*
 * Renders one chat message as a RecyclerView row: the body text, a date, and a fixed set of layout
 * buttons that markup in the text can turn into clickable choices. The constructor gathers those
 * buttons once. For each bind, reset() hides them and marks them all as questions, setMode() picks
 * the colour and side, and showMessage() fills the text, buttons and date. The buttonsTypes and
 * quotesId maps are written while parsing, and onClick reads them to send a tap either to the
 * question listener or to the quote detail screen.
 */
package com.mivetix.android.framework.pulse.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.config.Config
import com.mivetix.android.framework.helper.Device
import com.mivetix.android.framework.model.quote.Quote
import com.mivetix.android.framework.pulse.adapter.PulsePrivateMessagesListAdapter
import com.mivetix.android.framework.pulse.model.PulsePrivateMessage
import com.mivetix.android.framework.pulse.utils.transformToRelativeDateString
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap

@SuppressLint("ViewConstructor")
class PulsePrivateMessageView @JvmOverloads constructor(
        context: Context? = null,
        private val questionButtonClickListener: PulsePrivateMessagesListAdapter.OnQuestionButtonClickListener? = null
        , attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    private enum class ButtonType {
        QUESTION,
        QUOTE
    }
    enum class MessageMode {
        RECEIVED,
        SENT
    }

    /**
     * Choice buttons in index order; showMessage uses them as slots, so the n-th markup match goes
     * to the n-th button.
     */
    private val buttons: MutableList<MaterialButton>
    /**
     * Decides per button how onClick routes a tap.
     */
    private val buttonsTypes: MutableMap<View, ButtonType>
    /**
     * Quote key per button, read only for buttons typed QUOTE.
     */
    private val quotesId: MutableMap<View, String>
    private val container: LinearLayout
    private val content: ExpandableTextView
    private val date: TextView
    private val dateFormatter: DateFormat
    /**
     * When true, showMessage puts created in the date field as it is instead of parsing it;
     * reset() clears it.
     */
    var isPlaceholder: Boolean = false

    init {
        isPlaceholder = false
        buttons = ArrayList()
        buttonsTypes = LinkedHashMap()
        quotesId = LinkedHashMap()

        LayoutInflater.from(context).inflate(R.layout.sq_pulse_private_message_view, this, true)

        container = findViewById(R.id.container)
        content = findViewById(R.id.private_message_content)
        date = findViewById(R.id.date)
        // Timestamp with milliseconds and a numeric zone offset, parsed with the device locale.
        val dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"

        dateFormatter = SimpleDateFormat(dateFormat, Device.getInstance().locale)

        // The row fills the list width and wraps its height.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Collect the choice buttons sq_choice_1, sq_choice_2, ... until one is missing
        var i = 1
        var button: MaterialButton?
        do {
            // Each button found routes its clicks to onClick and starts as a QUESTION. The loop
            // ends at the first index with no view, so the ids must be numbered without gaps.
            button = findViewById(resources.getIdentifier("sq_choice_" + i++, "id", context?.packageName))
            if (button != null) {
                button.setOnClickListener(this)
                buttons.add(button)
                buttonsTypes[button] = ButtonType.QUESTION
            }

        } while (button != null)
    }

    override fun onClick(view: View) {
        if (buttonsTypes[view] == ButtonType.QUESTION) {
            // A question tap hands the button's label to the listener.
            questionButtonClickListener?.onQuestionButtonClick((view as MaterialButton).text.toString())
        } else {
            // Uses the key stored for this button while the quote markup was parsed.
            val quote = Quote.withKey(quotesId[view])
            Mivetix.getInstance().displayQuoteDetail(quote, context.getString(R.string.sq_pulse_chat), Mivetix.FragmentPosition.FULLSCREEN)
        }
    }

    /**
     * Call this before each showMessage when the row is reused. The question branch of showMessage
     * never writes buttonsTypes, so a button still marked QUOTE from an earlier message would open
     * a quote.
     */
    fun reset() {
        isPlaceholder = false

        for (button in buttons) {
            button.visibility = View.GONE
            button.text = ""
            buttonsTypes[button] = ButtonType.QUESTION
        }
    }

    fun setMode(mode: MessageMode) {
        val backgroundRes = when (mode) {
            MessageMode.RECEIVED -> R.color.sq_message_received
            MessageMode.SENT -> R.color.sq_message_sent
        }

        container.setBackgroundColor(ContextCompat.getColor(context, backgroundRes))
        val gravity = when (mode) {
            MessageMode.RECEIVED -> Gravity.START
            MessageMode.SENT -> Gravity.END
        }
        // LinearLayout gravity places the coloured container at the start or end of the row.
        this.gravity = gravity
    }

    fun showMessage(privateMessage: PulsePrivateMessage, enableActions: Boolean) {
        // " >> " becomes a blank line before the length cap, so the cap counts the replaced text,
        // and markup cut off by the cap no longer matches and stays visible.
        var text: String = BREAK_REGEX.replace(privateMessage.content, "\n\n")
        val maxLength = MESSAGE_MAX_LEN

        if (text.length > maxLength) {
            text = text.substring(0, maxLength)
        }

        content.text = text

        // Only chatbot messages are parsed for markup. Triple-bracket quotes are checked first
        // because the double-bracket pattern would also match inside them. If any quote is
        // present, double-bracket buttons are left in the text.
        if (privateMessage.isFromChatBot()) {
            var count = 0
            var matches = QUOTE_REGEX.findAll(text)
            if (matches.iterator().hasNext()) {
                for (it in matches) {
                    // "[[[Label=KEY]]]" gives the label Label and the key KEY. A match without '='
                    // leaves its button untouched but still uses up its slot, because count grows
                    // regardless.
                    val parameter = it.groups[1]?.value?.split("=")
                    if (parameter != null && parameter.size > 1) {
                        buttons[count].text = parameter[0]
                        buttons[count].isEnabled = true
                        buttons[count].visibility = View.VISIBLE
                        buttonsTypes[buttons[count]] = ButtonType.QUOTE
                        quotesId[buttons[count]] = parameter[1]
                    }

                    count++
                }
                //Remove the quote marks
                content.text = QUOTE_REGEX.replace(text, "")
            }
            else {
                matches = BUTTONS_REGEX.findAll(text)
                matches.forEach { matchResult ->
                    buttons[count].apply {
                        // Only question buttons follow enableActions; quote buttons are always
                        // enabled.
                        isEnabled = enableActions
                        this.text = matchResult.groups[1]?.value
                        visibility = View.VISIBLE
                    }
                    count++
                }
                // "Pick [[Yes]] or [[No]]" fills buttons 1 and 2 with Yes and No and shows "Pick
                // or ".
                content.text = BUTTONS_REGEX.replace(text, "")
            }
        }

        if (!isPlaceholder) {
            try {
                // On a parse failure this only logs, and the date view keeps whatever text an
                // earlier bind left.
                val messageDate = dateFormatter.parse(privateMessage.created)
                date.text = transformToRelativeDateString(messageDate, true)
            } catch (e: ParseException) {
                Log.d(javaClass.canonicalName, "Exception while converting date", e)
            }

        } else {
            date.text = privateMessage.created
        }
    }

    private companion object {
        /**
         * The lazy match makes each pair close at the nearest "]]", and (\n|.) lets labels span
         * lines.
         */
        private val BUTTONS_REGEX       = Regex("\\[\\[((?:\\n|.)*?)]]")
        private val QUOTE_REGEX         = Regex("\\[\\[\\[((?:\\n|.)*?)]]]")
        private val BREAK_REGEX         = Regex(" >> ")
        /**
         * Read once when the class is initialized, so every view shares the same cap.
         */
        private val MESSAGE_MAX_LEN     = Config.getInstance().privateMessageMaxLength
    }
}
