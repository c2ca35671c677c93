// Stand-in for the groupie library (com.xwray.groupie), written for this project: only the members
// the project calls. Rows in the order: header, children (or the placeholder while the children
// show no rows), footer. Every change is reported to the observers (the adapter) as row ranges.
package com.xwray.groupie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Section extends NestedGroup {

    @Nullable private Group header;
    @Nullable private Group footer;
    @Nullable private Group placeholder;
    private final List<Group> children = new ArrayList<>();

    public Section() {
        this(null, Collections.<Group>emptyList());
    }

    public Section(@Nullable Group header, @NonNull Collection<? extends Group> children) {
        this.header = header;
        if (header != null) header.registerGroupDataObserver(this);
        addAll(children);
    }

    // The public methods below may be overridden (and call each other through super), so each one
    // works through the private helpers only.

    public void add(@NonNull Group group) {
        insert(children.size(), Collections.singletonList(group));
    }

    public void add(int position, @NonNull Group group) {
        insert(position, Collections.singletonList(group));
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        insert(children.size(), groups);
    }

    public void addAll(int position, @NonNull Collection<? extends Group> groups) {
        insert(position, groups);
    }

    @Override
    public void remove(@NonNull Group group) {
        removeChild(group);
    }

    public void removeAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : new ArrayList<Group>(groups)) removeChild(group);
    }

    /** Replaces all children with groups. */
    public void update(@NonNull Collection<? extends Group> groups) {
        // The new children are reported through bodyReplaced as removal of all old body rows
        // followed by insertion of all new ones (with a one-row header and 3 old body rows
        // becoming 4, rows 1 to 3 are removed and 4 rows are inserted at 1), so every body row is
        // bound again. The library's Section.update instead computes a DiffUtil diff between the
        // old and new children and reports only the rows that changed, moved, were inserted or
        // were removed.
        int oldBody = bodyItemCount();
        for (Group child : children) child.unregisterGroupDataObserver(this);
        children.clear();
        children.addAll(groups);
        for (Group child : children) child.registerGroupDataObserver(this);
        bodyReplaced(oldBody);
    }

    public void setHeader(@NonNull Group header) {
        removeHeader();
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyItemRangeInserted(0, header.getItemCount());
    }

    public void removeHeader() {
        if (header == null) return;
        int count = header.getItemCount();
        header.unregisterGroupDataObserver(this);
        header = null;
        notifyItemRangeRemoved(0, count);
    }

    public void setFooter(@NonNull Group footer) {
        removeFooter();
        this.footer = footer;
        footer.registerGroupDataObserver(this);
        notifyItemRangeInserted(headerItemCount() + bodyItemCount(), footer.getItemCount());
    }

    public void removeFooter() {
        if (footer == null) return;
        int count = footer.getItemCount();
        footer.unregisterGroupDataObserver(this);
        footer = null;
        notifyItemRangeRemoved(headerItemCount() + bodyItemCount(), count);
    }

    /** Shown in place of the children while they show no rows. */
    public void setPlaceholder(@NonNull Group placeholder) {
        replacePlaceholder(placeholder);
    }

    public void removePlaceholder() {
        replacePlaceholder(null);
    }

    @NonNull
    @Override
    public Group getGroup(int index) {
        if (header != null) {
            if (index == 0) return header;
            index--;
        }
        int bodyGroups = isPlaceholderShown() ? 1 : children.size();
        if (index < bodyGroups) return isPlaceholderShown() ? placeholder : children.get(index);
        index -= bodyGroups;
        if (footer != null && index == 0) return footer;
        throw new IndexOutOfBoundsException("Group index out of range");
    }

    @Override
    public int getGroupCount() {
        return (header != null ? 1 : 0) + (isPlaceholderShown() ? 1 : children.size()) + (footer != null ? 1 : 0);
    }

    @Override
    public int getPosition(@NonNull Group group) {
        for (int i = 0; i < getGroupCount(); i++) {
            if (getGroup(i) == group) return i;
        }
        return -1;
    }

    private void insert(int position, Collection<? extends Group> groups) {
        if (groups.isEmpty()) return;
        boolean placeholderWasShown = isPlaceholderShown();
        int oldBody = bodyItemCount();
        int start = headerItemCount() + countOf(children.subList(0, position));
        List<Group> added = new ArrayList<>(groups);
        children.addAll(position, added);
        for (Group group : added) group.registerGroupDataObserver(this);
        if (placeholderWasShown != isPlaceholderShown()) bodyReplaced(oldBody);
        else if (!placeholderWasShown) notifyItemRangeInserted(start, countOf(added));
    }

    private void removeChild(Group group) {
        int index = children.indexOf(group);
        if (index < 0) return;
        boolean placeholderWasShown = isPlaceholderShown();
        int oldBody = bodyItemCount();
        int start = headerItemCount() + countOf(children.subList(0, index));
        children.remove(index);
        group.unregisterGroupDataObserver(this);
        if (placeholderWasShown != isPlaceholderShown()) bodyReplaced(oldBody);
        else if (!placeholderWasShown) notifyItemRangeRemoved(start, group.getItemCount());
    }

    private void replacePlaceholder(@Nullable Group newPlaceholder) {
        boolean placeholderWasShown = isPlaceholderShown();
        int oldBody = bodyItemCount();
        if (placeholder != null) placeholder.unregisterGroupDataObserver(this);
        placeholder = newPlaceholder;
        if (placeholder != null) placeholder.registerGroupDataObserver(this);
        if (placeholderWasShown || isPlaceholderShown()) bodyReplaced(oldBody);
    }

    /** The rows between header and footer were oldBody rows and are now whatever they are. */
    private void bodyReplaced(int oldBody) {
        notifyItemRangeRemoved(headerItemCount(), oldBody);
        notifyItemRangeInserted(headerItemCount(), bodyItemCount());
    }

    private boolean isPlaceholderShown() {
        return placeholder != null && countOf(children) == 0;
    }

    private int headerItemCount() {
        return header != null ? header.getItemCount() : 0;
    }

    private int bodyItemCount() {
        return isPlaceholderShown() ? placeholder.getItemCount() : countOf(children);
    }

    private static int countOf(Collection<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }
}
