/*
 * Shows a list of builders one after another: each step gets a listener whose onNext starts the
 * next step. currentShowCase holds the step on screen and is null before start, after the last
 * step and after dismiss, which is what isShowing reports.
 */
package com.cybetix.showcase

import java.util.ArrayList

class ShowCaseSequence {

    private val builders = ArrayList<ShowCaseBuilder>()
    private var currentShowCase: BubbleShowCase? = null

    /**
     * Flags are set by position: with three builders, index 0 is first only, 1 is neither and 2 is
     * last only, while a lone builder is both. An index past the end stops the sequence.
     */
    private fun showStep(index: Int) {
        if (index >= builders.size) {
            currentShowCase = null
            return
        }
        // Flag the step as first and/or last of the sequence
        if (index == 0) {
            if (builders.size == 1) {
                builders[index].setFirst(true)
                builders[index].setLast(true)
            } else {
                builders[index].setFirst(true)
                builders[index].setLast(false)
            }
        } else if (index == builders.size - 1) {
            builders[index].setFirst(false)
            builders[index].setLast(true)
        } else {
            builders[index].setFirst(false)
            builders[index].setLast(false)
        }
        currentShowCase = builders[index].setListener(object : ShowCaseSequenceListener {
            override fun onNext() {
                showStep(index + 1)
            }
        }).show()
    }


    fun addBuilder(bubbleShowCaseBuilder: ShowCaseBuilder): ShowCaseSequence {
        builders.add (bubbleShowCaseBuilder)
        return this
    }

    fun start() {
        showStep(0)
    }

    fun dismiss() {
        currentShowCase?.dismiss()
        currentShowCase = null
    }

    fun isShowing() = currentShowCase != null

    init {
        builders.clear()
    }
}
