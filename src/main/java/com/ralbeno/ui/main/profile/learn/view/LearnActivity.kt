/*
 * Shows a swipeable deck of four learning cards over a full-screen background image that follows
 * the selected page. onCreate builds the presenter through Dagger, fills cardViews, asks the
 * presenter to load boxes, and then wires up the pager. Card clicks go to the presenter, and page
 * changes reported by the indicator reload the background from the matching card.
 */
package com.ralbeno.ui.main.profile.learn.view

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.ralbeno.App
import com.ralbeno.R
import com.ralbeno.databinding.ActivityLearnBinding
import com.ralbeno.error.ErrorModule
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.learn.view.cards.LearnCard
import com.ralbeno.ui.main.learn.view.cards.LearnCardAdapter
import com.ralbeno.ui.main.learn.view.cards.LearnCardShadowTransformer
import com.ralbeno.ui.main.learn.view.cards.LearnCards
import com.ralbeno.ui.main.profile.learn.DaggerLearnComponent
import com.ralbeno.ui.main.profile.learn.Learn
import com.ralbeno.ui.main.profile.learn.LearnModule
import com.squareup.picasso.Picasso

class LearnActivity : BaseActivity(), LearnCardAdapter.OnCardClickListener, Learn.View {

    private lateinit var presenter: Learn.Presenter
    private lateinit var binding: ActivityLearnBinding

    /**
     * A card's index here equals its pager position, because the adapter receives the cards in
     * this same order.
     */
    private val cardViews: ArrayList<LearnCard> = ArrayList()

    /**
     * It is registered on the indicator rather than the pager, so it reacts to the page changes
     * the indicator reports.
     */
    private val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            loadBackgroundImage(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLearnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The presenter has to exist before loadBoxes runs and before any card click is forwarded.
        presenter = DaggerLearnComponent.builder()
                .appGraph(App.container)
                .learnModule(LearnModule(this))
                .errorModule(ErrorModule(this))
                .build()
                .presenter()

        val cards = LearnCards()

        // This order fixes the pager positions: 0 order, 1 collect, 2 retour, 3 handover.
        cardViews.add(cards.order)
        cardViews.add(cards.collect)
        cardViews.add(cards.retour)
        cardViews.add(cards.handover)

        // Box loading starts before the views are set up. When it succeeds, it only writes the
        // supported-processes repo.
        presenter.loadBoxes()

        initViews()
    }

    private fun initViews() {
        setSupportActionBar(binding.layoutAppbar.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setTitle(R.string.profile_main_btn_learn)
        }

        val adapter = LearnCardAdapter(this)
        for (item in cardViews) adapter.addCardItem(item)

        // The same transformer instance acts as both page transformer and page-change listener.
        val ss = LearnCardShadowTransformer(adapter)
        binding.learnViewPager.adapter = adapter
        binding.learnViewPager.setPageTransformer(false, ss)
        binding.learnViewPager.addOnPageChangeListener(ss)

        binding.learnIndicator.setUpWithViewPager(binding.learnViewPager)
        binding.learnIndicator.addOnPageChangeListener(onPageChangeListener)

        // The page listener fires only on a change, so the first page's image is loaded
        // explicitly.
        loadBackgroundImage(0)
    }

    override fun onCardClicked(view: View, position: Int) = presenter.onCardClicked(view, position)

    /**
     * Position must be within 0..3. Any other value makes cardViews[position] throw.
     */
    private fun loadBackgroundImage(position: Int) {
        Picasso.get()
                .load(cardViews[position].background)
                .fit()
                .centerCrop()
                .placeholder(binding.learnBg.drawable)
                .priority(Picasso.Priority.HIGH)
                .into(binding.learnBg)
    }
}
