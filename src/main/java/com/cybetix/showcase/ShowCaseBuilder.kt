/*
 * Collects the settings for one showcase step through chained setters: title, content view, target
 * views, first/last flags and a sequence listener. show then passes the builder itself to a new
 * BubbleShowCase and shows it. The activity and the target views are held through WeakReference,
 * so whoever reads them must handle a cleared reference. ShowCaseSequence rewrites the flags and
 * the listener before each show.
 */
package com.cybetix.showcase

import android.app.Activity
import android.view.View
import java.lang.ref.WeakReference

class ShowCaseBuilder(activity: Activity) {
    private val activityRef: WeakReference<Activity>
    private val targetViews: MutableList<WeakReference<View>> = ArrayList()
    /**
     * title, content and listener are lateinit, so their getters throw
     * UninitializedPropertyAccessException unless the matching setter ran first.
     */
    private lateinit var title: String
    private lateinit var content: View
    /**
     * Both flags default to true, which marks a standalone step as both first and last.
     */
    private var first = true
    private var last = true
    private lateinit var listener: ShowCaseSequenceListener
    
    init {
        this.activityRef = WeakReference(activity)
    }

    fun isFirst(): Boolean {
        return first
    }

    fun isLast(): Boolean {
        return last
    }

    fun getTitle(): String {
        return title
    }

    fun getContent(): View {
        return content
    }

    fun getTargetViews(): List<WeakReference<View>> {
        return targetViews
    }

    fun getListener(): ShowCaseSequenceListener {
        return listener
    }

    fun getActivityRef(): WeakReference<Activity> {
        return activityRef
    }

    fun setTitle(title: String): ShowCaseBuilder {
        this.title = title
        return this
    }

    fun setContent(content: View): ShowCaseBuilder {
        this.content = content
        return this
    }

    fun setFirst(aFirst: Boolean): ShowCaseBuilder {
        first = aFirst
        return this
    }

    fun setLast(aLast: Boolean): ShowCaseBuilder {
        last = aLast
        return this
    }

    /**
     * Appends to the existing list rather than replacing it, so repeated calls accumulate targets.
     */
    fun setTargetViews(aTargetViews: List<View>): ShowCaseBuilder {
        for (view in aTargetViews) {
            targetViews.add(WeakReference(view))
        }
        return this
    }

    fun setListener(sequenceShowCaseListener: ShowCaseSequenceListener): ShowCaseBuilder {
        listener = sequenceShowCaseListener
        return this
    }

    private fun buildShowCase(): BubbleShowCase {
        return BubbleShowCase(this)
    }

    fun show(): BubbleShowCase {
        val bubbleShowCase = buildShowCase()
        bubbleShowCase.show()
        return bubbleShowCase
    }
}
