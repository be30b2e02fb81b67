package com.mivetix.android.framework.pulse.view

/**
 * This listener is for the user of this library to be notified of user interactions with a footer.
 */
public interface FooterViewListener {
    /**
     * This is called whenever the main text view wants to translate a Post.
     */
    public fun onTranslate(view: PulsePostFooterView)

    /**
     * This is called whenever the main text view wants to open the translate pop up.
     */
    public fun onTranslateBy(view: PulsePostFooterView)

    /**
     * This is called whenever the main text view wants to go to the <em>add comment</em> screen.
     */
    public fun onClickComment(view: PulsePostFooterView)

    /**
     * This is called whenever the main text view wants to send a <em>like</em>.
     */
    public fun onClickLike(view: PulsePostFooterView)

    /**
     * This is called whenever the main text view wants to <em>share</em> the post.
     */
    public fun onClickShare(view: PulsePostFooterView)

    /**
     * This is called whenever the main text view wants to open the more pop up.
     */
    public fun onClickMore(view: PulsePostFooterView)
}
