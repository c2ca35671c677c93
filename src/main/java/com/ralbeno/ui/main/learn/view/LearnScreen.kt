/*
 * Coordinator layout that hosts a swipeable pager of learn cards, where the selected card sets the
 * full-screen background image. Construction inflates the binding, fills cardViews in a fixed
 * order, creates the page listener and wires up the pager. onCreate later builds the presenter
 * through Dagger and attaches it. The display, destroy and card-click callbacks forward to that
 * presenter, so they rely on onCreate having run first.
 */
package com.ralbeno.ui.main.learn.view

import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager

import com.ralbeno.App
import com.ralbeno.databinding.ViewLearnBinding
import com.ralbeno.ui.BaseActivity
import com.ralbeno.ui.main.learn.DaggerLearnComponent
import com.ralbeno.ui.main.learn.Learn
import com.ralbeno.ui.main.learn.LearnModule
import com.ralbeno.ui.main.learn.view.cards.LearnCard
import com.ralbeno.ui.main.learn.view.cards.LearnCardAdapter
import com.ralbeno.ui.main.learn.view.cards.LearnCardShadowTransformer
import com.ralbeno.ui.main.learn.view.cards.LearnCards
import com.squareup.picasso.Picasso

class LearnScreen(private val activity: BaseActivity) : CoordinatorLayout(activity),
    Learn.View, LearnCardAdapter.OnCardClickListener {

    /**
     * Page positions index into this list to find each card's background.
     */
    private val cardViews = ArrayList<LearnCard>()
    private lateinit var binding: ViewLearnBinding
    private lateinit var presenter: Learn.Presenter
    /**
     * Assigned in init before initViews registers it.
     */
    private val onPageChangeListener: ViewPager.SimpleOnPageChangeListener

    override fun onCreate() {
        presenter = DaggerLearnComponent.builder()
            .appGraph(App.container)
            .learnModule(LearnModule(activity as AppCompatActivity))
            .build()
            .presenter()

        presenter.onViewAttached()
    }

    override fun onDisplayed() {
        presenter.onViewDisplayed()
    }

    override fun onDestroy() {
        presenter.onViewDetached()
    }

    override fun onCardClicked(view: View, position: Int) {
        presenter.onCardClicked(view, position)
    }

    private fun initViews() {
        val cardAdapter = LearnCardAdapter(this@LearnScreen)
        // Pages follow the order of cardViews, so a page position matches a cardViews index.
        cardViews.forEach { cardAdapter.addCardItem(it) }

        val cardShadowTransformer = LearnCardShadowTransformer(cardAdapter)

        binding.learnViewPager.adapter = cardAdapter
        binding.learnViewPager.setPageTransformer(false, cardShadowTransformer)
        // The same transformer is both the page transformer and a page listener, so it also
        // receives page-change events.
        binding.learnViewPager.addOnPageChangeListener(cardShadowTransformer)

        binding.learnIndicator.setUpWithViewPager(binding.learnViewPager)
        // Page selections reported through this listener trigger loadBackgroundImage with the new
        // position.
        binding.learnIndicator.addOnPageChangeListener(onPageChangeListener)

        // Shows the first card's background at once, and the list is never empty here because init
        // adds five cards first.
        loadBackgroundImage(0)
    }

    /**
     * Changes the background image according to the given page position,
     * fitting and center-cropping it.
     */
    private fun loadBackgroundImage(position: Int) {
        // The current image serves as placeholder, so the old background stays visible while the
        // new one loads.
        Picasso.get()
            .load(cardViews[position].background)
            .fit().centerCrop()
            .placeholder(binding.learnBg.drawable)
            .priority(Picasso.Priority.HIGH).into(binding.learnBg)
    }

    init {
        binding = ViewLearnBinding.inflate(LayoutInflater.from(activity), this, true)

        // Set up the cardViews list
        val learnCards = LearnCards()
        // This sequence sets page order: order, collect, retour, handover, store.
        cardViews += learnCards.order
        cardViews += learnCards.collect
        cardViews += learnCards.retour
        cardViews += learnCards.handover
        cardViews += learnCards.store

        // Change background picture when user has swiped the card
        onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                loadBackgroundImage(position)
            }
        }
        // Must follow the listener assignment, because calling it earlier would register a
        // still-null listener.
        initViews()
    }
}
