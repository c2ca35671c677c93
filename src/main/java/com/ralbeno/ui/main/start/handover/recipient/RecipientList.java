/*
 * Declares the fixed page size and the callbacks a recipient list reports for paging and item
 * taps.
 */
package com.ralbeno.ui.main.start.handover.recipient;

import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel;

public interface RecipientList {

    int PAGE_SIZE = 20;

    interface Listener {

        void onListBottomReached();

        void onListItemClick(RecipientViewModel item);
    }
}
