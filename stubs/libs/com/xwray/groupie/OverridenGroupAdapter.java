// Stand-in for the groupie library (com.xwray.groupie), written for this project: only the members
// the project calls. A RecyclerView adapter over a list of groups: their rows are shown one after
// another, each row's layout is its view type, and the groups' changes become adapter notifications.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OverridenGroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH>
        implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();
    @Nullable private OnItemClickListener onItemClickListener;
    // The item whose view type was asked last: RecyclerView creates a holder for it next.
    @Nullable private Item lastItemForViewType;

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item item = lastItemForViewType;
        if (item == null || item.getLayout() != viewType) item = findItemWithLayout(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Item item = getItem(position);
        holder.bind(item, onItemClickListener);
        item.bind(holder, position);
    }

    /** The row at an adapter position. */
    @NonNull
    public Item getItem(int position) {
        int start = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < start + count) return group.getItem(position - start);
            start += count;
        }
        throw new IndexOutOfBoundsException("Position " + position + " of " + getItemCount());
    }

    /** The top-level group that shows item. */
    @NonNull
    public Group getGroup(@NonNull Item item) {
        for (Group group : groups) {
            if (group.getPosition(item) >= 0) return group;
        }
        throw new IndexOutOfBoundsException("Item is not in this adapter");
    }

    /** Adapter position of group's first row, or -1 if the adapter doesn't hold group. */
    public int getAdapterPosition(@NonNull Group group) {
        int count = 0;
        for (Group g : groups) {
            if (g == group) return count;
            count += g.getItemCount();
        }
        return -1;
    }

    public boolean contains(@NonNull Group group) {
        return groups.contains(group);
    }

    public void add(@NonNull Group group) {
        insert(groups.size(), java.util.Collections.singletonList(group));
    }

    /** Adds group at index in the list of groups. */
    public void add(int index, @NonNull Group group) {
        insert(index, java.util.Collections.singletonList(group));
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        insert(this.groups.size(), groups);
    }

    /** Adds groups at index (counted in groups) from the start of the list. */
    public void addAtBeginning(@NonNull Collection<? extends Group> groups, int index) {
        insert(index, groups);
    }

    /** Adds groups before the last fromEnd groups of the list. */
    public void appendBefore(@NonNull Collection<? extends Group> groups, int fromEnd) {
        insert(this.groups.size() - fromEnd, groups);
    }

    public void remove(@NonNull Group group) {
        int start = getAdapterPosition(group);
        if (start < 0) return;
        groups.remove(group);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(start, group.getItemCount());
    }

    public void clear() {
        for (Group group : groups) group.unregisterGroupDataObserver(this);
        groups.clear();
        notifyDataSetChanged();
    }

    private void insert(int index, Collection<? extends Group> added) {
        int start = 0;
        for (int i = 0; i < index; i++) start += groups.get(i).getItemCount();
        int count = 0;
        for (Group group : added) {
            group.registerGroupDataObserver(this);
            count += group.getItemCount();
        }
        groups.addAll(index, added);
        notifyItemRangeInserted(start, count);
    }

    private Item findItemWithLayout(int layout) {
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getLayout() == layout) return item;
        }
        throw new IllegalStateException("No item with layout " + layout);
    }

    // Changes inside a group, moved to adapter positions.

    @Override
    public void onChanged(@NonNull Group group) {
        int start = getAdapterPosition(group);
        if (start >= 0) notifyItemRangeChanged(start, group.getItemCount());
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start >= 0) notifyItemRangeChanged(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start >= 0) notifyItemRangeInserted(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int start = getAdapterPosition(group);
        if (start >= 0) notifyItemRangeRemoved(start + positionStart, itemCount);
    }
}
