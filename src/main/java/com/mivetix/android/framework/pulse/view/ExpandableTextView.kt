/*
 * Shows a spannable text cut to a set number of lines, followed by a clickable "show more" link,
 * and switches between the cut and the full text on each click. makeExpandable stores the full
 * text and line limit and shows the full text at once. When there is a limit, it waits for the
 * first pre-draw, when line layout is known, and cuts the text only if it overflows. showLess and
 * showMore rebuild the text from mFullText each time and add a ClickableSpan that calls the other
 * one; LinkifyTextView's touch handling delivers those clicks.
 */
package com.mivetix.android.framework.pulse.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.mivetix.android.framework.R

/**
 * A Text view that can expand itself to display [maxLines] + "Show More" link.
 */
public class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinkifyTextView(context, attrs, defStyleAttr) {
    private var mMaxLines: Int = 0
    private var mFullText: SpannableString? = null

    private fun showLess() {
        val showMore: String = resources.getString(R.string.sq_show_more)
        val showMoreView: SpannableString = SpannableString(showMore)
        showMoreView.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showMore()
            }
        }, 0, showMoreView.length, 0)

        // Needs a finished layout, so it runs only from the pre-draw callback or a click;
        // mMaxLines is at least 1 here because the collapse is only set up when it is above zero.
        val end: Int = layout.getLineEnd(mMaxLines - 1)

        val text: SpannableStringBuilder = SpannableStringBuilder()
        // Drops enough characters to make room for the space and the link, e.g. end 120 with a
        // 9-character link keeps 110 characters; maxOf keeps the end from going negative when the
        // lines are shorter than the link.
        text.append(mFullText, 0, maxOf(0, end - (showMore.length + 1)))
        text.append(" ").append(showMoreView)

        setText(text, BufferType.SPANNABLE)
    }

    private fun showMore() {
        val showLess: String = resources.getString(R.string.sq_show_less)
        val showLessView: SpannableString = SpannableString(showLess)
        showLessView.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showLess()
            }
        }, 0, showLessView.length, 0)

        val text: SpannableStringBuilder = SpannableStringBuilder(mFullText)
        text.append(" ").append(showLessView)

        setText(text, BufferType.SPANNABLE)
    }

    /**
     * Allows to set the expandable text and an optional [maxLines] parameter to set the number of
     * lines to display by default (0 means no max).
     */
    public fun makeExpandable(text: SpannableString, maxLines: Int = 0) {
        mFullText = text
        mMaxLines = maxLines

        if (mMaxLines > 0) {
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener first means the overflow check runs once per
                    // makeExpandable call, so the text changes made by showMore and showLess do
                    // not collapse it again.
                    viewTreeObserver.removeOnPreDrawListener(this)

                    // Text that fits within the limit stays full and gets no link.
                    if (lineCount > mMaxLines) {
                        showLess()
                    }
                    return true
                }
            })
        }

        // The listener is registered before this so that its first pre-draw measures the full
        // text's line count.
        setText(mFullText!!, BufferType.SPANNABLE)
    }
}
