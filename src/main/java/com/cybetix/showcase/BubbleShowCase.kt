package com.cybetix.showcase

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A coach mark: dims the activity, shows the title and content of the builder in a bubble next to
 * its target views (below them when they sit in the upper half of the screen, above them
 * otherwise) and moves on when the user taps the bubble's button.
 */
class BubbleShowCase(private val builder: ShowCaseBuilder) {

    private var overlay: FrameLayout? = null

    fun show() {
        val activity = builder.getActivityRef().get() ?: return
        val root = activity.window.decorView as ViewGroup
        val targets = builder.getTargetViews().mapNotNull { it.get() }
        val margin = DisplayUtils.dpToPx(MARGIN_DP)

        val bubble = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(margin, margin, margin, margin)
        }
        bubble.addView(TextView(activity).apply {
            text = builder.getTitle()
            setTextColor(Color.BLACK)
            textSize = TITLE_SIZE_SP
        })
        val content = builder.getContent()
        (content.parent as? ViewGroup)?.removeView(content)
        bubble.addView(content)
        bubble.addView(Button(activity).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                dismiss()
                builder.getListener().onNext()
            }
        })

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.leftMargin = margin
        params.rightMargin = margin
        if (targets.isEmpty()) {
            params.gravity = Gravity.CENTER
        } else if (DisplayUtils.isInUpperHalf(activity, targets)) {
            params.gravity = Gravity.TOP
            params.topMargin = DisplayUtils.getMaxY(targets) + targets.maxOf { it.height } + margin
        } else {
            params.gravity = Gravity.BOTTOM
            params.bottomMargin = DisplayUtils.getScreenHeight(activity) - DisplayUtils.getMinY(targets) + margin
        }

        val dim = FrameLayout(activity).apply {
            setBackgroundColor(DIM_COLOR)
            // Taps outside the bubble don't reach the activity below.
            isClickable = true
            addView(bubble, params)
        }
        root.addView(dim, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = dim
    }

    fun dismiss() {
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay = null
    }

    private companion object {
        const val MARGIN_DP = 16
        const val TITLE_SIZE_SP = 18f
        const val DIM_COLOR = 0xB3000000.toInt()
    }
}
