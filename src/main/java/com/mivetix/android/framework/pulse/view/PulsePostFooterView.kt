/*
 * Shows a post's comment and like counts plus share, more and translate controls under it.
 * showPost stores the post and calls refreshView, which rewrites texts, icons and visibilities
 * from that post's fields. setFooterListener forwards each click to a FooterViewListener, passing
 * this footer so the callback can read pulsePost back from it. showLikeProgress hides the like
 * count until the next refreshView shows it again.
 */
package com.mivetix.android.framework.pulse.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.mivetix.android.framework.R
import com.mivetix.android.framework.pulse.model.PulsePost

class PulsePostFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read by refreshView; showPost is the usual way to set it before a refresh.
     */
    var pulsePost: PulsePost? = null

    /**
     * Must run before the lookup block below, since Kotlin runs initializers in declaration order
     * and findViewById needs the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.sq_post_footer, this, true)
        orientation = LinearLayout.VERTICAL
    }

    private val commentText: TextView
    private val likeText: TextView
    val more: View
    private val share: View
    val translateTextView: TextView
    private val translateByTextView: TextView
    val progressBarTranslate: ProgressBar

    init {
        commentText = findViewById(R.id.comment_count)
        likeText = findViewById(R.id.likes_count)
        more = findViewById(R.id.more)
        share = findViewById(R.id.share)
        translateTextView = findViewById(R.id.translate)
        translateByTextView = findViewById(R.id.translatedBy)
        progressBarTranslate = findViewById(R.id.progress_bar_translate)

        // Starts both counts with outline icons in the accent color; refreshView later swaps the
        // like icon to the filled one when the post is liked by me.
        commentText.setCompoundDrawablesRelativeWithIntrinsicBounds(getTintedDrawable(R.drawable.sq_ic_pulse_icon_comment_line, R.color.sq_accent), null, null, null)
        likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(getTintedDrawable(R.drawable.sq_ic_pulse_icon_like_line, R.color.sq_accent), null, null, null)
    }

    /**
     * Loads the drawable, wraps it through DrawableCompat and sets its tint to the color resolved
     * from colorRes. It returns null when the drawable cannot be loaded, and then the TextView
     * shows no icon.
     */
    private fun getTintedDrawable(drawableRes: Int, colorRes: Int): Drawable? {
        return context?.let {
            val drawable = ContextCompat.getDrawable(it, drawableRes)
            drawable?.let { DrawableCompat.wrap(it) }?.apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(it, colorRes))
            }
        }
    }

    fun refreshView() {
        commentText.text = pulsePost?.commentsCount.toString()
        likeText.text = pulsePost?.likesCount.toString()

        // When the translation is showing, the button offers the original text and the "translated
        // by" link becomes visible and clickable. Otherwise the link is INVISIBLE rather than
        // GONE, so it keeps its space.
        if (pulsePost!!.showTranslation) {
            translateTextView.setText(R.string.sq_original)
            translateByTextView.visibility = View.VISIBLE
            translateByTextView.isEnabled = true

        } else {
            translateTextView.setText(R.string.sq_translate)
            translateByTextView.visibility = View.INVISIBLE
            translateByTextView.isEnabled = false
        }
        // Hides the translation progress bar and shows the like count again, undoing
        // showLikeProgress.
        progressBarTranslate.visibility = View.GONE
        likeText.visibility = View.VISIBLE

        // Hides the "more" control for posts with isAbusedByMe set, using INVISIBLE so the row
        // keeps its layout.
        if (pulsePost != null && pulsePost!!.isAbusedByMe)
            more.visibility = View.INVISIBLE
        else
            more.visibility = View.VISIBLE
        // Uses the filled like icon when isLikedByMe is true and the outline one otherwise, both
        // tinted with the accent color.
        likeText.setCompoundDrawablesRelativeWithIntrinsicBounds(getTintedDrawable(if (pulsePost!!.isLikedByMe) R.drawable.sq_ic_pulse_icon_like_fill else R.drawable.sq_ic_pulse_icon_like_line, R.color.sq_accent), null, null, null)
    }

    /**
     * Each click passes this footer to the listener. Calling this again replaces the previous
     * listeners.
     */
    fun setFooterListener(listener: FooterViewListener) {
        commentText.setOnClickListener {
            Log.d(TAG, "Clicked on comment")
            listener.onClickComment(this@PulsePostFooterView)
        }
        likeText.setOnClickListener {
            Log.d(TAG, "Clicked on like")
            listener.onClickLike(this@PulsePostFooterView)
        }
        share.setOnClickListener {
            Log.d(TAG, "Clicked on share")
            listener.onClickShare(this@PulsePostFooterView)
        }
        more.setOnClickListener {
            Log.d(TAG, "Clicked on more")
            listener.onClickMore(this@PulsePostFooterView)
        }
        translateTextView.setOnClickListener {
            Log.d(TAG, "Clicked on translate")
            listener.onTranslate(this@PulsePostFooterView)
        }
        translateByTextView.setOnClickListener {
            Log.d(TAG, "Clicked on translated by")
            listener.onTranslateBy(this@PulsePostFooterView)
        }
    }

    /**
     * Only hides the like count. refreshView makes it visible again.
     */
    fun showLikeProgress() {
        likeText.visibility = View.INVISIBLE
    }

    fun showPost(pulsePost: PulsePost) {
        this.pulsePost = pulsePost
        refreshView()
    }

    companion object {
        /**
         * Tag for the debug log lines written by the click listeners.
         */
        private val TAG = PulsePostFooterView::class.java.simpleName
    }

}
