/*
 * Handles taps on ClickableSpans in the view's own touch handler instead of through a movement
 * method. After each text change, setText clears the movement method. onTouchEvent maps the touch
 * to a character offset. On down it selects the span under the finger, and on up it calls that
 * span's onClick. Touches that miss a span, and other actions, return false.
 */
package com.mivetix.android.framework.pulse.view

import android.content.Context
import android.text.Spannable
import android.text.Selection
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

/**
 * Allows to linkify post contents. The linkify allows to use [ClickableSpan]s to make the text clickable.
 */
public open class LinkifyTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {
    override fun setText(text: CharSequence, type: BufferType) {
        super.setText(text, type)
        // Cleared after each text change so that span taps go only through onTouchEvent below.
        movementMethod = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val widget: TextView = this
        val text = widget.text
        if (text is Spannable) {
            val action = event.action

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Moves the point from view space into layout space: subtract padding, add scroll;
                // e.g. x 50 with 10 px left padding and no scroll becomes 40.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // A zero-length range returns every span covering the offset; when several
                // overlap, only the first is used.
                val link = text.getSpans(off, off, ClickableSpan::class.java)

                if (link.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget)
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(text, text.getSpanStart(link[0]), text.getSpanEnd(link[0]))
                    }

                    return true
                }
            }
        }

        // Touches outside any span return false without running TextView's own touch handling.
        return false
    }
}
