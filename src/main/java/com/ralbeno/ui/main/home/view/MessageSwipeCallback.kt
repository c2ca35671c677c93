/*
 * Handles swipes on message rows: it reports finished swipes to a SwipeListener, paints a red
 * delete background with an icon behind a row dragged left, and returns each row's allowed swipe
 * directions from its view holder. Its methods take a GroupieViewHolder instead of the
 * ItemTouchHelper.Callback signatures, so a bridge forwards calls to it.
 */
package com.ralbeno.ui.main.home.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import com.ralbeno.R
import com.ralbeno.ui.main.home.message.ItemWithId
import com.ralbeno.ui.utils.UIUtils
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class MessageSwipeCallback(private val context: Context, private val swipeListener: SwipeListener) {

    @Suppress("UNCHECKED_CAST")
    fun onSwiped(viewHolder: GroupieViewHolder) {
        if (viewHolder.item is ItemWithId) {
            swipeListener.onMessageSwiped(viewHolder.item as Item<GroupieViewHolder>)
        } else {
            throw RuntimeException()
        }
    }

    fun onChildDraw(c: Canvas, viewHolder: GroupieViewHolder, dX: Float, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val view: View = viewHolder.itemView
            // Only leftward drags (negative dX) are painted, and rightward drags draw nothing.
            if (dX < 0) {
                val paint = Paint()
                val icon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_delete)
                paint.color = ContextCompat.getColor(context, R.color.colorRed)

                // Fade the background out once the swipe passes half the item width
                val width: Int = viewHolder.itemView.width / 2
                if (Math.abs(dX) > width) {
                    // For a 1000px row, width is 500, so at dX = -750 the alpha is 255 * (1 -
                    // 250/500) = 127, and it falls to 0 at a full-width swipe.
                    paint.alpha = (255 * (1 - (Math.abs(dX) - width).toInt() / width.toFloat())).toInt()
                }else {
                    paint.alpha = 255
                }

                c.drawRect(view.left.toFloat(), view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat(), paint)
                val margin = UIUtils.dpToPx(8)
                // The icon's right edge sits two 8dp margins in from the row's right edge, and the
                // icon is centred vertically in the row.
                c.drawBitmap(icon,
                        view.right - margin - icon.width - margin.toFloat(),
                        view.top + ((view.bottom - view.top - icon.height).toFloat() / 2),
                        paint)
                // The icon is decoded again on every draw call and recycled straight after
                // drawing.
                icon.recycle()
            }

        }
    }

    fun getSwipeDirs(viewHolder: GroupieViewHolder) : Int {
        return viewHolder.swipeDirs
    }
}
