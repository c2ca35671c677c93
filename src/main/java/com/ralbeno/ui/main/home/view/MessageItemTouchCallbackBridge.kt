/*
 * Adapts ItemTouchHelper callbacks to a MessageSwipeCallback by casting each row holder to
 * GroupieViewHolder, so the list must be backed by Groupie holders. Dragging is refused. Swipe
 * directions come from the callback for each row, and each frame runs the callback's drawing
 * before the default row drawing.
 */
package com.ralbeno.ui.main.home.view

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieViewHolder

/**
 * Lets an ItemTouchHelper drive a [MessageSwipeCallback]: rows are swiped, never moved, in the
 * directions each row allows.
 */
class MessageItemTouchCallbackBridge(
    private val callback: MessageSwipeCallback
) : ItemTouchHelper.SimpleCallback(0, 0) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Replaces the zero swipe directions passed to SimpleCallback. A row whose callback returns 0
     * cannot be swiped.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        callback.getSwipeDirs(viewHolder as GroupieViewHolder)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        callback.onSwiped(viewHolder as GroupieViewHolder)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // The callback receives only the horizontal offset. The super call then still moves the
        // row by both dX and dY.
        callback.onChildDraw(c, viewHolder as GroupieViewHolder, dX, actionState)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
