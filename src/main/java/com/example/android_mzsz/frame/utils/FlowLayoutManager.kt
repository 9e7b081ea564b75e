/*
 * Lays RecyclerView items out left to right, wrapping to a new row when the next item would pass
 * the view's width, the way text wraps. Each layout pass scraps all attached views and places
 * every item again from position 0. Auto-measure lets the RecyclerView size itself from that
 * result.
 */
package com.example.android_mzsz.frame.utils

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FlowLayoutManager : RecyclerView.LayoutManager() {

    /**
     * Children without their own params get wrap-content size, so each item keeps its natural
     * width.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        detachAndScrapAttachedViews(recycler)

        val count = itemCount
        if (count <= 0) return

        var offsetX = 0
        var offsetY = 0
        var lineMaxHeight = 0

        for (i in 0 until count) {
            val child = recycler.getViewForPosition(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            addView(child)
            measureChildWithMargins(child, 0, 0)

            // These sizes include decorations and margins, giving the full space the item takes in
            // its row.
            val width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin

            // 换行
            if (offsetX + width > this.width) {
                // an empty line still advances by the current child's height
                if (lineMaxHeight == 0) {
                    lineMaxHeight = height
                }
                offsetX = 0
                // Example: with width 300 and items 120, 120 and 100 wide, the third gives 240 +
                // 100 = 340 > 300, so it starts at x 0 and y grows by the taller of the first two.
                offsetY += lineMaxHeight
                lineMaxHeight = 0
            }

            layoutDecorated(
                child,
                offsetX + lp.leftMargin,
                offsetY + lp.topMargin,
                offsetX + width - lp.rightMargin,
                offsetY + height - lp.bottomMargin
            )

            offsetX += width
            lineMaxHeight = Math.max(lineMaxHeight, height)
        }
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
