/*
 * Supplies the recipient-create presenter. It passes the screen's view to both the presenter and a
 * UserInputValidator, and gives the presenter a navigator to the handover photo screen.
 */
package com.ralbeno.ui.main.start.handover.recipient.create.di

import android.app.Activity
import com.ralbeno.domain.HandoverRepo
import com.ralbeno.ui.main.start.handover.photo.HandoverPhotoNavigator
import com.ralbeno.ui.main.start.handover.recipient.create.RecipientCreate
import com.ralbeno.ui.main.start.handover.recipient.create.RecipientCreatePresenter
import com.ralbeno.validator.UserInputValidator
import com.ralbeno.validator.ValidatorFactory
import dagger.Module
import dagger.Provides

@Module
class RecipientCreateModule(
    private val activity: Activity,
    private val view: RecipientCreate.View
) {
    /**
     * This provider is unscoped, so each request builds a new presenter. HandoverRepo and
     * ValidatorFactory come from the component's graph, while the activity and view come from the
     * module's constructor.
     */
    @Provides
    fun providePresenter(
        handoverRepo: HandoverRepo,
        validatorFactory: ValidatorFactory,
    ): RecipientCreate.Presenter = RecipientCreatePresenter(
        view = view,
        repo = handoverRepo,
        boxMessageNavigator = HandoverPhotoNavigator(activity),
        userInputValidator = UserInputValidator(
            validatorFactory = validatorFactory,
            view = view,
        )
    )
}
