// Stand-in for the groupie library (com.xwray.groupie), written for this project: only the members
// the project calls. A group made of child groups shown in order; it passes its children's changes
// on to its own observers with the positions moved to its own count.
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class NestedGroup implements Group, GroupDataObserver {

    private final List<GroupDataObserver> observers = new ArrayList<>();

    /** The child group shown at index (not a row position). */
    @NonNull
    public abstract Group getGroup(int index);

    public abstract int getGroupCount();

    /** Index of group among the shown children, or -1. */
    public abstract int getPosition(@NonNull Group group);

    public abstract void remove(@NonNull Group group);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) count += getGroup(i).getItemCount();
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int count = group.getItemCount();
            if (position < start + count) return group.getItem(position - start);
            start += count;
        }
        throw new IndexOutOfBoundsException("Position " + position + " of " + getItemCount());
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int position = group.getPosition(item);
            if (position >= 0) return start + position;
            start += group.getItemCount();
        }
        return -1;
    }

    /** Rows shown before group, or -1 if group isn't shown. */
    protected int getItemCountBeforeGroup(@NonNull Group group) {
        int index = getPosition(group);
        if (index < 0) return -1;
        int count = 0;
        for (int i = 0; i < index; i++) count += getGroup(i).getItemCount();
        return count;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        observers.remove(observer);
    }

    /** Every row of this group is bound again. */
    public void notifyChanged() {
        for (GroupDataObserver observer : new ArrayList<>(observers)) observer.onChanged(this);
    }

    protected void notifyItemRangeChanged(int positionStart, int itemCount) {
        if (itemCount <= 0) return;
        for (GroupDataObserver observer : new ArrayList<>(observers)) observer.onItemRangeChanged(this, positionStart, itemCount);
    }

    protected void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (itemCount <= 0) return;
        for (GroupDataObserver observer : new ArrayList<>(observers)) observer.onItemRangeInserted(this, positionStart, itemCount);
    }

    protected void notifyItemRangeRemoved(int positionStart, int itemCount) {
        if (itemCount <= 0) return;
        for (GroupDataObserver observer : new ArrayList<>(observers)) observer.onItemRangeRemoved(this, positionStart, itemCount);
    }

    // A child's changes, moved to this group's positions.

    @Override
    public void onChanged(@NonNull Group group) {
        int start = getItemCountBeforeGroup(group);
        if (start >= 0) notifyItemRangeChanged(start, group.getItemCount());
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        int start = getItemCountBeforeGroup(group);
        if (start >= 0) notifyItemRangeChanged(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        int start = getItemCountBeforeGroup(group);
        if (start >= 0) notifyItemRangeInserted(start + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        int start = getItemCountBeforeGroup(group);
        if (start >= 0) notifyItemRangeRemoved(start + positionStart, itemCount);
    }
}
