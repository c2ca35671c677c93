/*
 * Assembles DeliveryParser objects from a message avatar URI helper, a user image URI helper and a
 * Deliveries translation source; create keeps the three providers, get reads them in that order on
 * every call, and newInstance hands them to the constructor.
 */
package com.ralbeno.ui.main.deliveries.viewmodel;

import com.ralbeno.ui.main.deliveries.Deliveries;
import com.ralbeno.utils.formatters.MessageAvatarUri;
import com.ralbeno.utils.formatters.UserImageUri;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryParser_Factory implements Factory<DeliveryParser> {
    private final Provider<MessageAvatarUri> messageAvatarUriProvider;
    private final Provider<UserImageUri> userImageUriProvider;
    /**
     * Supplies the Deliveries.TranslationProvider that becomes the parser's third constructor
     * argument, named translator there.
     */
    private final Provider<Deliveries.TranslationProvider> translatorProvider;

    public DeliveryParser_Factory(Provider<MessageAvatarUri> messageAvatarUriProvider,
                                  Provider<UserImageUri> userImageUriProvider, Provider<Deliveries.TranslationProvider> translatorProvider) {
        this.messageAvatarUriProvider = messageAvatarUriProvider;
        this.userImageUriProvider = userImageUriProvider;
        this.translatorProvider = translatorProvider;
    }

    /**
     * Nothing is cached here, so two get calls give two parsers, though those parsers may share
     * inputs if the providers return the same objects.
     */
    @Override
    public DeliveryParser get() {
        return newInstance(messageAvatarUriProvider.get(), userImageUriProvider.get(), translatorProvider.get());
    }

    public static DeliveryParser_Factory create(Provider<MessageAvatarUri> messageAvatarUriProvider,
                                                Provider<UserImageUri> userImageUriProvider, Provider<Deliveries.TranslationProvider> translatorProvider) {
        return new DeliveryParser_Factory(messageAvatarUriProvider, userImageUriProvider, translatorProvider);
    }

    public static DeliveryParser newInstance(MessageAvatarUri messageAvatarUri, UserImageUri userImageUri,
                                             Deliveries.TranslationProvider translator) {
        return new DeliveryParser(messageAvatarUri, userImageUri, translator);
    }
}
