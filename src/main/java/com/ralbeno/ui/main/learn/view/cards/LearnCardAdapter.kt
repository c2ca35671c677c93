/*
 * Supplies a ViewPager with cards inflated from LearnCard entries and remembers which CardView
 * currently shows each position, so a scroll listener can restyle it. Call addCardItem for every
 * card before the pager asks for pages. That call grows views and cards together, so both lists
 * share indices. instantiateItem inflates, binds and records a CardView, and destroyItem clears
 * that slot again.
 */
package com.ralbeno.ui.main.learn.view.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.ralbeno.R
import com.ralbeno.databinding.ViewLearnCardBinding

class LearnCardAdapter(private val onCardClickListener: OnCardClickListener) : PagerAdapter() {

  companion object {
    /**
     * Largest elevation multiplier; with a base of 2 the maximum elevation is 16.
     */
    val MAX_ELEVATION_FACTOR = 8
  }

  var baseElevation: Float = 0F
    private set
  /**
   * A slot is null while its page is not instantiated.
   */
  private val views = mutableListOf<CardView?>()
  private val cards = mutableListOf<LearnCard>()
  private lateinit var binding: ViewLearnCardBinding

  override fun isViewFromObject(view: View, obj: Any) = view === obj

  override fun getCount(): Int {
    return cards.size
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val view = LayoutInflater.from(container.context).inflate(R.layout.view_learn_card,
      container,
      false
    )
    // The shared binding is replaced on each call, so bind below must follow it.
    binding = ViewLearnCardBinding.bind(view)

    container.addView(view)
    bind(cards[position])

    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
    views[position] = null
  }

  fun addCardItem(item: LearnCard) {
    views.add(null)
    cards.add(item)
  }

  fun getCardViewAt(position: Int): CardView? {
    return views[position]
  }

  private fun bind(card: LearnCard) {
    binding.learnTitle.setText(card.title)
    binding.learnSubtitle.setText(card.subtitle)
    binding.learnImage.setImageResource(card.image)
    binding.learnIcon.setImageResource(card.icon)

    // Equal data-class cards resolve to the first matching index.
    val position = cards.indexOf(card)
    binding.cardView.setOnClickListener {
      onCardClickListener.onCardClicked(it, position)
    }

    // Captured once, from the first bound card with a nonzero elevation.
    if (baseElevation == 0F) {
      baseElevation = binding.cardView.cardElevation
    }

    binding.cardView.maxCardElevation = baseElevation * MAX_ELEVATION_FACTOR
    views[position] = binding.cardView
  }

  interface OnCardClickListener {
    fun onCardClicked(view: View, position: Int)
  }
}
