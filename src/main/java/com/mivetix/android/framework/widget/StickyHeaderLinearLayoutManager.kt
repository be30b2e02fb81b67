package com.mivetix.android.framework.widget

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose section header stays drawn at the top until the next header pushes it up.
 * The adapter tells which positions are headers by implementing [StickyHeader]; with
 * [StickyHeader.ViewSetup] it is also told when a header view starts and stops sticking.
 */
class StickyHeaderLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    interface StickyHeader {

        fun isStickyHeader(position: Int): Boolean

        interface ViewSetup {

            fun setupStickyHeaderView(stickyHeader: View)

            fun teardownStickyHeaderView(stickyHeader: View)
        }
    }

    private var headerHolder: RecyclerView.ViewHolder? = null
    private var headerPosition = RecyclerView.NO_POSITION
    private var headerAdapter: RecyclerView.Adapter<*>? = null

    private val decoration = object : RecyclerView.ItemDecoration() {
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            drawStickyHeader(canvas, parent)
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.addItemDecoration(decoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(decoration)
        clearHeader()
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        clearHeader()
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        // Forces the header to be bound again with the new data
        headerHolder?.let { h -> if (headerPosition != RecyclerView.NO_POSITION) (headerAdapter as? StickyHeader.ViewSetup)?.teardownStickyHeaderView(h.itemView) }
        headerPosition = RecyclerView.NO_POSITION
    }

    private fun drawStickyHeader(canvas: Canvas, parent: RecyclerView) {
        val adapter = parent.adapter
        val sticky = adapter as? StickyHeader
        val first = findFirstVisibleItemPosition()
        if (adapter == null || sticky == null || first == RecyclerView.NO_POSITION) {
            clearHeader()
            return
        }
        var position = first
        while (position >= 0 && !sticky.isStickyHeader(position)) {
            position--
        }
        val firstView = findViewByPosition(first)
        // No header above, or the header row itself is still fully shown in place
        if (position < 0 || (position == first && firstView != null && firstView.top >= parent.paddingTop)) {
            clearHeader()
            return
        }
        val view = bindHeader(adapter, position, parent)

        // The next header pushes the sticky one up as it reaches it
        var offset = 0f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition > position && sticky.isStickyHeader(childPosition)) {
                if (child.top < parent.paddingTop + view.height) {
                    offset = (child.top - parent.paddingTop - view.height).toFloat()
                }
                break
            }
        }
        canvas.save()
        canvas.translate(parent.paddingLeft.toFloat(), parent.paddingTop + offset)
        view.draw(canvas)
        canvas.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindHeader(adapter: RecyclerView.Adapter<*>, position: Int, parent: RecyclerView): View {
        val typed = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val viewType = typed.getItemViewType(position)
        var holder = headerHolder
        if (holder == null || headerAdapter !== adapter || holder.itemViewType != viewType) {
            clearHeader()
            holder = typed.createViewHolder(parent, viewType)
            headerHolder = holder
            headerAdapter = adapter
        }
        if (headerPosition != position) {
            (adapter as? StickyHeader.ViewSetup)?.let { if (headerPosition != RecyclerView.NO_POSITION) it.teardownStickyHeaderView(holder.itemView) }
            typed.bindViewHolder(holder, position)
            headerPosition = position
            (adapter as? StickyHeader.ViewSetup)?.setupStickyHeaderView(holder.itemView)
        }
        val view = holder.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val heightSpec = view.layoutParams?.height?.takeIf { it > 0 }
            ?.let { View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.EXACTLY) }
            ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }

    private fun clearHeader() {
        val holder = headerHolder
        if (holder != null && headerPosition != RecyclerView.NO_POSITION) {
            (headerAdapter as? StickyHeader.ViewSetup)?.teardownStickyHeaderView(holder.itemView)
        }
        headerHolder = null
        headerAdapter = null
        headerPosition = RecyclerView.NO_POSITION
    }
}
