/*
 * Defines five fixed LearnCard values, one per topic. Each one pairs a title and a description
 * string with a background, a card image and an icon drawable. They are instance properties, so
 * every LearnCards object builds its own five cards.
 */
package com.ralbeno.ui.main.learn.view.cards

import com.ralbeno.R

class LearnCards {
  /**
   * Arguments follow LearnCard's order: title, subtitle, background, image, icon.
   */
  val order = LearnCard(R.string.learn_order_title,
                        R.string.learn_order_description,
                        R.drawable.background_learn_order,
                        R.drawable.img_learn_order_card,
                        R.drawable.ic_order_color
  )

  val collect = LearnCard(R.string.learn_collect_title,
                          R.string.learn_collect_description,
                          R.drawable.background_learn_collect,
                          R.drawable.img_learn_collect_card,
                          R.drawable.ic_access_color
  )

  val handover = LearnCard(R.string.learn_dropoff_title,
                           R.string.learn_dropoff_description1,
                           R.drawable.background_learn_handover,
                           R.drawable.img_learn_handover_card,
                           R.drawable.ic_reserve_color
  )

  val retour = LearnCard(R.string.learn_return_title,
                         R.string.learn_return_description1,
                         R.drawable.background_learn_return,
                         R.drawable.img_learn_return_card,
                         R.drawable.ic_return_color
  )

  val store =
    LearnCard(R.string.learn_store_title,
                                R.string.learn_store_description1,
              R.drawable.background_learn_store,
               R.drawable.img_learn_store_card,
              R.drawable.ic_store_color
  )
}
