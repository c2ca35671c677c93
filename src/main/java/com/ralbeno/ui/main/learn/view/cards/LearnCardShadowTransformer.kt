/*
 * Enlarges the card being scrolled toward and shrinks the one being left, using CardViews from the
 * adapter. Scale goes from 1 to 1.1, and elevation goes from the adapter's base up to its maximum.
 * Scroll direction is inferred by comparing each offset with the previous one. The work happens in
 * the page-change callback, because transformPage is empty.
 */
package com.ralbeno.ui.main.learn.view.cards

import android.view.View
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager

class LearnCardShadowTransformer(
    private val adapter: LearnCardAdapter
) : ViewPager.SimpleOnPageChangeListener(), ViewPager.PageTransformer {

    private var lastOffset = 0F

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val baseElevation = adapter.baseElevation

        var currentPosition = position
        val realOffset: Float
        val realCurrentPosition: Int
        val nextPosition: Int
        // A smaller offset than last time means the next index is the card being left; its offset
        // flips, so 0.3 becomes 0.7.
        if (lastOffset > positionOffset) {
            // scrolling to the left
            realCurrentPosition = currentPosition + 1
            nextPosition = currentPosition
            realOffset = 1 - positionOffset
        } else {
            nextPosition = currentPosition + 1
            realCurrentPosition = currentPosition
            realOffset = positionOffset
        }

        // Avoid crash on overscroll
        if (nextPosition > adapter.count - 1 || realCurrentPosition > adapter.count - 1) {
            return
        }
        currentPosition = realCurrentPosition

        transformCard(baseElevation,
                      1 - realOffset,
                      adapter.getCardViewAt(currentPosition)
        )

        // next card
        transformCard(baseElevation, realOffset, adapter.getCardViewAt(nextPosition))
        lastOffset = positionOffset
    }

    private fun transformCard(baseElevation: Float, realOffset: Float, card: CardView?) {
        // With base 2 and offset 0.5 this gives 2 + 2*7*0.5 = 9; offset 1 reaches the adapter's
        // maximum of 16.
        val elevation = baseElevation +
                (baseElevation * (LearnCardAdapter.MAX_ELEVATION_FACTOR - 1) * realOffset)
        // Pages that are not instantiated are skipped.
        card?.run {
            scaleX = (1 + 0.1 * realOffset).toFloat()
            scaleY = (1 + 0.1 * realOffset).toFloat()
            cardElevation = elevation
        }
    }

    override fun transformPage(page: View, position: Float) {}
}
