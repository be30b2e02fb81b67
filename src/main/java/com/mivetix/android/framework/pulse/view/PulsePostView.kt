/*
 * Shows one pulse post inside a horizontal LinearLayout that is inflated from a layout. The header
 * and footer receive the post directly. The body text is rebuilt with shortened URLs and clickable
 * spans for URLs, hashtags and mentions. Pictures appear either in a compact multi-image view or
 * as stacked full-width ImageViews. Every click is forwarded to the optional listener together
 * with this view. The visibility setters and showPost act on the same reply-to, separator and
 * image views, so whichever one runs last decides what is visible.
 */
package com.mivetix.android.framework.pulse.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mivetix.android.framework.R
import com.mivetix.android.framework.Mivetix
import com.mivetix.android.framework.pulse.extension.extractUrls
import com.mivetix.android.framework.pulse.extension.setImageFromPulsePicture
import com.mivetix.android.framework.pulse.extension.toShortUrl
import com.mivetix.android.framework.pulse.fragment.SlideshowDialogFragment
import com.mivetix.android.framework.pulse.model.PulsePost

import java.util.LinkedList

/**
 * View that shows a pulse post.
 */
class PulsePostView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Locates a shortened URL in the displayed text: endIndex is startIndex plus the short form's
    // length, so the span covers only the short text, while realUrl is what a click reports.
    data class IndexUrl(val startIndex: Int, val endIndex: Int, val realUrl: String, val shortUrl: String)

    // Resolved once in init and shared by all three span classes as their text colour.
    private val textColor: Int

    /**
     * The contained header view.
     */
    val postHeader: PulsePostHeaderView

    /**
     * The contained footer view.
     */
    val postFooter: PulsePostFooterView

    private val content: ExpandableTextView
    private val multipleImageView: PulseMultipleImageView
    private val replyTo: TextView
    private val leftSeparator: View
    private val multipleImagesContainer: LinearLayout

    // Set by showPost and read by refreshContent; assigning it directly does not redraw anything.
    var pulsePost: PulsePost? = null

    /**
     * Set a limit on the maximum amount of line.
     */
    var limitContentLength: Boolean = false

    /**
     * Hide or show the image preview.
     */
    var disableImagePreview: Boolean = false
        set(disabled) {
            // Enabling shows both image views at once; only the minimalImagePreview setter makes
            // one of them hidden.
            field = disabled
            val visibility = if (disabled) View.GONE else View.VISIBLE
            multipleImagesContainer.visibility = visibility
            multipleImageView.visibility = visibility
        }

    /**
     * Set this property to display multiple pictures in standard or compact mode.
     */
    var minimalImagePreview: Boolean = true
        set(minimal) {
            field = minimal
            // This does not consult disableImagePreview, so it can make an image view visible
            // again after previews were disabled.
            if (minimal) {
                multipleImagesContainer.visibility = View.GONE
                multipleImageView.visibility = View.VISIBLE
            } else {
                multipleImagesContainer.visibility = View.VISIBLE
                multipleImageView.visibility = View.GONE
            }
        }

    /**
     * Set the view type of this pulse post view. It can be NORMAL, PARENT or COMMENT.
     */
    var viewType: ViewType = ViewType.NORMAL
        set(value) {
            // showPost later overrides the reply-to visibility set here, based on whether the post
            // has a parent.
            when (value) {
                ViewType.NORMAL -> {
                    leftSeparator.visibility = View.GONE
                    replyTo.visibility = View.VISIBLE
                }
                ViewType.COMMENT -> {
                    leftSeparator.visibility = View.VISIBLE
                    leftSeparator.setBackgroundColor(ContextCompat.getColor(context, R.color.sq_background))
                    replyTo.visibility = View.GONE
                }
                ViewType.PARENT -> {
                    leftSeparator.visibility = View.VISIBLE
                    leftSeparator.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.sq_primary)
                    )
                    replyTo.visibility = View.VISIBLE
                }
            }
            field = value

        }

    /**
     * Set a content listener to listens for clicks.
     */
    var listener: ContentListener? = null

    /**
     * Enum of the different view types.
     */
    enum class ViewType {

        /**
         * Corresponds to when the pulse post is in a thread parent.
         */
        PARENT,

        /**
         * Corresponds to when the pulse post is in a thread comments.
         */
        COMMENT,

        /**
         * Corresponds to when the pulse post is just a pulse post and not in a thread.
         */
        NORMAL
    }

    // Property initializers assign backing fields without running setters, so the image and
    // separator visibilities come from the layout until a setter is called.
    init {
        // attachToRoot is true, so the inflated children become children of this view, and the
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(
            R.layout.sq_pulse_post_view, this, true
        )
        orientation = HORIZONTAL
        textColor = ContextCompat.getColor(context, R.color.sq_primary)
        postHeader = findViewById(R.id.post_header)
        postFooter = findViewById(R.id.post_footer)
        content = findViewById(R.id.content)
        multipleImageView = findViewById(R.id.images)
        replyTo = findViewById(R.id.in_reply_to)
        leftSeparator = findViewById(R.id.left_separator)
        multipleImagesContainer = findViewById(R.id.multiple_images_container)
        // The assignment runs the setter, which needs leftSeparator and replyTo, so it must come
        // after the lookups.
        viewType = ViewType.NORMAL
        // Lets code that holds the footer get back to this view through the footer's tag.
        postFooter.tag = this
        replyTo.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.sq_ic_reply), null, null, null
        )
    }

    // Rebuilds the content text from pulsePost and does nothing when no post is set.
    private fun refreshContent() {
        pulsePost?.let {
            // When showTranslation is true, the translated text is used even if it is null, and
            // the null case then clears the view.
            val contentText = if (it.showTranslation) it.translatedContent else it.content
            // If the chosen text is null, the content view is cleared.
            if (contentText == null) content.makeExpandable(SpannableString(""))
            contentText?.let { uncheckedContent ->
                var textSpan = uncheckedContent

                // Each URL is found with indexOf in the text as already shortened and is then
                // replaced in place. For example, a 20-character URL at index 4 whose short form
                // has 12 characters yields a span from 4 to 16, and the text shrinks by 8.
                val foundUrls = textSpan.extractUrls().toList()
                val urlList = LinkedList<IndexUrl>()
                foundUrls.forEach { url ->
                    val index = textSpan.indexOf(url)
                    if (index != -1) {
                        val shortUrl = url.toShortUrl()
                        val shortUrlEndIndex = index + shortUrl.length
                        val urlEndIndex = index + url.length
                        textSpan = textSpan.replaceRange(index, urlEndIndex, shortUrl).toString()
                        urlList.add(IndexUrl(index, shortUrlEndIndex, url, shortUrl))
                    }
                }

                // The spans are set on the final shortened text, which is why the offsets are
                // recorded after each replacement.
                val spannable = SpannableString(textSpan)
                urlList.forEach { indexUrl ->
                    spannable.setSpan(
                        CustomURLSpan(indexUrl.realUrl),
                        indexUrl.startIndex,
                        indexUrl.endIndex,
                        0
                    )
                }

                // Hashtags and mentions are matched case-insensitively against the displayed
                // text, and the spans are set on the spannable at the matched offsets.
                var spans: String = spannable.toString()
                // startPos moves to each match, so hashtags are looked for in list order. A tag
                // that occurs only before the previous match is not found. Math.min keeps the span
                // end within the text.
                var startPos = 0
                it.getHashtagsStrings().forEach { hashTag ->
                    val foundPos = spans.indexOf(hashTag, startPos, ignoreCase = true)
                    if (foundPos != -1) {
                        spannable.setSpan(
                            HashtagSpan(),
                            foundPos,
                            Math.min(foundPos + hashTag.length, spannable.length),
                            0
                        )
                        startPos = foundPos
                    }
                }

                // Reset so that mentions are searched from the beginning, independently of the
                // hashtags.
                startPos = 0
                it.getUsersMentionsStrings().forEach { username ->
                    val foundPos = spans.indexOf(username, startPos, ignoreCase = true)
                    if (foundPos != -1) {
                        spannable.setSpan(
                            UserSpan(),
                            foundPos,
                            Math.min(foundPos + username.length, spannable.length),
                            0
                        )
                        startPos = foundPos
                    }
                }

                if (limitContentLength) {
                    // Passes 10 as the limit only when limitContentLength is set.
                    content.makeExpandable(spannable, 10)
                } else {
                    content.makeExpandable(spannable)
                }
            }
        }
    }

    /**
     * Hide the reply to text view.
     */
    fun hideReplayTo() {
        // Clearing the listener as well as hiding means the hidden view keeps no handler bound to
        // an earlier post.
        replyTo.visibility = View.GONE
        replyTo.setOnClickListener(null)
    }

    /**
     * Show pulse post in the view.
     */
    fun showPost(pulsePost: PulsePost) {
        this.pulsePost = pulsePost
        // The header's username clicks are forwarded to the same listener method that mention
        // spans use.
        postFooter.showPost(pulsePost)
        postHeader.showPost(pulsePost)
        postHeader.setOnClickUsername { username ->
            Log.d(TAG, "Clicked on username header: $username")
            listener?.onClickUsername(this, username)
        }
        refreshContent()

        // The reply-to line appears only for posts with a parent when not in COMMENT mode, and
        // this replaces what the viewType setter chose. A null parent nickname is formatted as an
        // empty string.
        if (pulsePost.parent != null && viewType != ViewType.COMMENT) {
            replyTo.visibility = View.VISIBLE
            val userNickname = if (pulsePost.parent?.author?.nickname == null) "" else pulsePost.parent?.author?.nickname
            replyTo.text = resources.getString(R.string.sq_in_reply_to, userNickname)
            replyTo.setOnClickListener {
                Log.d(TAG, "Clicked on parent")
                // The parent is read again from the captured post when the click happens.
                listener?.onClickParent(this, pulsePost.parent!!)
            }
        } else {
            replyTo.visibility = View.GONE
            replyTo.setOnClickListener(null)
        }

        // When previews are disabled, nothing is loaded and the existing image views are left as
        // they are.
        if (!disableImagePreview) {
            if (minimalImagePreview) {
                multipleImageView.showImages(pulsePost.picturesIds)
            } else {
                // showPost can run again on the same view, so images from the previous post are
                // removed first.
                multipleImagesContainer.removeAllViews()
                val pictureCount = pulsePost.picturesIds?.size ?: 0
                for (position in 0 until pictureCount) {
                    // Every image but the first is spaced from the previous one
                    val topMargin = if (position != 0) 10 else 0
                    val imageView = ImageView(context)
                    // 300 dp converted to pixels, so a density of 2.0 gives 600 px. The top margin
                    // of 10 is in raw pixels and is not scaled.
                    val imageHeightPx = 300 * context.resources.displayMetrics.density
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        imageHeightPx.toInt()
                    )
                    params.setMargins(0, topMargin, 0, 0)
                    imageView.layoutParams = params
                    imageView.setImageFromPulsePicture(pulsePost.picturesIds!![position])

                    imageView.setOnClickListener {
                        // Opens the slideshow at the tapped picture's position with the full
                        // picture list, through the framework's contextual fragment display.
                        val newFragment = SlideshowDialogFragment.newInstance(position, pulsePost.picturesIds!!)
                        Mivetix.getInstance().displayContextualFragment(newFragment, "slideshow", "slideshow")
                    }

                    multipleImagesContainer.addView(imageView)
                }

            }
        }
    }

    // Colours the hashtag, and on click recovers the text from this span's own start and end in
    // the TextView.
    private inner class HashtagSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
        }

        override fun onClick(widget: View) {
            val spanned = (widget as TextView).text as Spanned
            // Drops the first character of the spanned text, so a span over "#news" reports
            // "news".
            val hashTag =
                spanned.subSequence(spanned.getSpanStart(this) + 1, spanned.getSpanEnd(this)).toString()
            Log.d(TAG, "Clicked on hashtag: $hashTag")
            listener?.onClickHashTag(this@PulsePostView, hashTag)
        }
    }

    // Works like HashtagSpan but reports the text to onClickUsername.
    private inner class UserSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
        }

        override fun onClick(widget: View) {
            val spanned = (widget as TextView).text as Spanned
            val username =
                spanned.subSequence(spanned.getSpanStart(this) + 1, spanned.getSpanEnd(this)).toString()
            Log.d(TAG, "Clicked on username: $username")
            listener?.onClickUsername(this@PulsePostView, username)
        }
    }

    /**
     * A custom class that inherits from the URLSpan.
     * This is used to listen the click events on the urls.
     */
    private inner class CustomURLSpan(url: String) : URLSpan(url) {
        /** Overriding the click behavior */
        override fun onClick(widget: View) {
            // url is the full URL given to the constructor, not the shortened text that is
            // displayed.
            listener?.onClickUrl(this@PulsePostView, url)
        }

        /** Overriding the textColor  */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
        }
    }

    companion object {
        /**
         * The canonical class name, used as the log tag by the click handlers.
         */
        private val TAG: String? = PulsePostView::class.java.canonicalName
    }
}
