/*
 * A banner view that slides down while fading in to show a coloured message, then slides back up
 * while fading out, either after a delay or when tapped. notify applies the style colours and
 * text, runs show, and then schedules hide when hideDelayInMillis is positive. The running show or
 * hide set is kept in the single animatorSet field, so show, a tap and detaching can cancel it.
 * The text view is looked up only in onFinishInflate; until then setStyle and setText skip it
 * through safe calls.
 */
package com.mivetix.android.framework.payment_card.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.mivetix.android.framework.R

class NotificationView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {

    companion object {
        /**
         * Preset values in milliseconds for hideDelayInMillis, not for the length of the
         * animations.
         */
        const val DURATION_SHORT: Long = 1500
        const val DURATION_MEDIUM: Long = 2750
        const val DURATION_LONG: Long = 4000
    }

    enum class Style(@ColorRes val backgroundColor : Int, @ColorRes val textColor : Int) {
        ERROR(R.color.sq_red, R.color.sq_white)
    }

    private var text : TextView? = null
    private var animatorSet : AnimatorSet? = null
    private val duration: Long

    /**
     * Milliseconds to wait before the automatic hide starts; zero or less turns the automatic hide
     * off, so only a tap dismisses the banner.
     */
    var hideDelayInMillis = DURATION_MEDIUM

    init {
        // Length of each show and hide animation, taken from the platform's medium animation time.
        duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        LayoutInflater.from(context).inflate(R.layout.sq_view_notification, this)
    }

    private fun cancelAnimatorSet() {
        animatorSet?.cancel()
        animatorSet = null
    }

    private fun hide(delayInMillis: Long) {
        // A zero delay comes from a tap, so the stored set is cancelled before the fade-out. With
        // a positive delay, the show set just started is not cancelled, only replaced in the
        // field.
        if(delayInMillis == 0L)
            cancelAnimatorSet()

        val alpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        // Slides up by the view's own measured height, so the banner ends just above its position;
        // before the first measure this is 0 and only the fade shows.
        val translation = ObjectAnimator.ofFloat(this, "translationY", 0f, -measuredHeight.toFloat())
        animatorSet = AnimatorSet().apply {
            playTogether(alpha, translation)
            duration = this@NotificationView.duration
            // With the default 2750 ms, the fade-out begins 2750 ms after notify and ends one
            // animation duration later.
            startDelay = delayInMillis
            start()
        }
    }

    private fun setStyle(style: Style) {
        val backgroundColor = ContextCompat.getColor(context, style.backgroundColor)
        val textColor = ContextCompat.getColor(context, style.textColor)

        setBackgroundColor(backgroundColor)
        text?.setTextColor(textColor)
    }

    private fun setText(text: String) {
        this.text?.text = text
    }

    private fun show() {
        // Cancels a pending hide from an earlier notify so it cannot fade out the new message.
        cancelAnimatorSet()
        val alpha = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
        val translation = ObjectAnimator.ofFloat(this, "translationY", -measuredHeight.toFloat(), 0f)

        animatorSet = AnimatorSet().apply {
            playTogether(alpha, translation)
            duration = this@NotificationView.duration
            start()
        }
    }

    fun notify(style: Style, @StringRes text: Int) {
        notify(style, resources.getString(text))
    }

    fun notify(style: Style, text: String) {
        setStyle(style)
        setText(text)
        show()

        // hide is called straight after show, so the delay is counted from when the banner starts
        // appearing.
        if(hideDelayInMillis > 0)
            hide(hideDelayInMillis)
    }

    override fun onClick(view: View) {
        hide(0)
    }

    override fun onDetachedFromWindow() {
        // Stops the animators so they do not keep running on a view that has left the window.
        cancelAnimatorSet()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val elevation = resources.getDimension(R.dimen.sq_header_elevation)

        text = findViewById(R.id.text)
        // The whole banner is the tap target; a click goes to onClick, which hides it at once.
        setOnClickListener(this)

        ViewCompat.setElevation(this, elevation)
    }
}
