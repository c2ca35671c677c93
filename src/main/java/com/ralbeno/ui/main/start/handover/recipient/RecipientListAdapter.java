/*
 * Shows recipients in a RecyclerView with a header at position 0, recipients from position 1, and
 * an optional trailing loader row while more pages may exist. Callers replace or append pages. A
 * batch of at least PAGE_SIZE items attaches the loader, and binding that loader asks the listener
 * for the next page. The recipients list passed to the constructor is changed in place, and every
 * position is derived from its current size.
 */
package com.ralbeno.ui.main.start.handover.recipient;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbeno.ui.main.start.handover.recipient.viewholder.BaseRecipientViewHolder;
import com.ralbeno.ui.main.start.handover.recipient.viewholder.RecipientViewHolderFactory;
import com.ralbeno.ui.main.start.handover.recipient.viewmodel.RecipientViewModel;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class RecipientListAdapter extends RecyclerView.Adapter<BaseRecipientViewHolder>
        implements RecipientList {

    /**
     * True while the loader row is shown. getAndSet makes attach and detach send a notification
     * only when the state actually changes.
     */
    private final AtomicBoolean hasAdditionalPages = new AtomicBoolean(false);

    private final Context context;
    private final Listener listener;
    private final List<RecipientViewModel> recipients;
    private final RecipientViewHolderFactory recipientViewHolderFactory;

    private final int headerStringRes;

    public RecipientListAdapter(Context context,
                                Listener listener,
                                List<RecipientViewModel> recipients,
                                int headerStringRes) {
        this.context = context;
        this.recipients = recipients;
        this.listener = listener;
        this.headerStringRes = headerStringRes;
        this.recipientViewHolderFactory = new RecipientViewHolderFactory(context);
    }

    @Override
    public BaseRecipientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return recipientViewHolderFactory.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecipientViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            holder.bindText(context.getString(headerStringRes));
        } else if (isLoaderPosition(position)) {
            // The loader row is bound when it scrolls into view, and that is what triggers loading
            // the next page.
            listener.onListBottomReached();
        } else {
            // The header offset maps position 1 to list index 0.
            RecipientViewModel recipientViewModel =
                    recipients.get(position - getHeaderPosition());

            // Every bind subscribes a new click stream on this holder's view, which reports the
            // recipient bound at that moment.
            RxView.clicks(holder.itemView)
                    .subscribe(object -> listener.onListItemClick(recipientViewModel));

            holder.bind(recipientViewModel);
        }
    }

    // 0: header, -1: loader, 1: recipient
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        } else if (position == getLastItemPosition()) {
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 recipients give 4 rows, or 5 with the loader at position 4.
        return hasAdditionalPages.get() ? getLastItemPosition() + 1 : getLastItemPosition();
    }

    public void attachLoader() {
        if (!hasAdditionalPages.getAndSet(true)) {
            notifyItemInserted(getLastItemPosition());
        }
    }

    public void detachLoader() {
        if (hasAdditionalPages.getAndSet(false)) {
            notifyItemRemoved(getLastItemPosition());
        }
    }

    public void clear() {
        // Detaching first reports the loader's removal at its real position before the list
        // shrinks.
        detachLoader();

        int size = recipients.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                recipients.remove(0);
            }
        }

        // With size 0 this reports an empty range starting at position 1.
        notifyItemRangeRemoved(getHeaderPosition(), size);
    }

    public void replace(List<RecipientViewModel> recipients) {
        clear();
        add(recipients);
    }

    public void append(List<RecipientViewModel> recipients) {
        add(recipients);
    }

    private void add(List<RecipientViewModel> recipients) {
        this.recipients.addAll(recipients);
        // Start index example: adding 5 to 20 existing makes the last position 26, so the range
        // starts at 21, just after the previous last recipient. An attached loader is pushed below
        // the new rows.
        notifyItemRangeInserted(getLastItemPosition() - recipients.size(), recipients.size());

        // A full batch keeps the loader because more data may follow, and a short batch removes
        // it. If exactly 20 items are followed by an empty batch, the loader is attached by the
        // first and removed by the second.
        if (recipients.size() >= PAGE_SIZE) {
            attachLoader();
        } else {
            detachLoader();
        }
    }

    /**
     * Counts only recipients and ignores the header and loader rows.
     */
    public boolean isEmpty() {
        return recipients.size() == 0;
    }

    private boolean isLoaderPosition(int position) {
        return position == getLastItemPosition();
    }

    private int getLastItemPosition() {
        return recipients.size() + getHeaderPosition();
    }

    private int getHeaderPosition() {
        return 1;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }
}
