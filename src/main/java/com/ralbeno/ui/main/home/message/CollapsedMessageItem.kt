/*
 * Groups several messages in a Groupie Section that shows a header, a footer and an ExpandItem
 * placeholder until it is expanded. Middle messages always live in collapsedMessages; the
 * overridden add methods copy them into the Section only while isExpanded is true, and expand and
 * collapse add or remove them in bulk. Removing the header or footer promotes the nearest middle
 * message into its slot, and each removal records the group and where it was, so undoDelete can
 * put the latest removal back. Each MessageInGroupItem is tagged "first", "last", "child" or
 * "single" to match its place.
 */
package com.ralbeno.ui.main.home.message

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import java.util.concurrent.atomic.AtomicBoolean

class CollapsedMessageItem(
        private val id: String,
) : Section(), ExpandableMessageItem, ItemWithId {

    companion object {
        /**
         * Sentinel with layout 0 and an empty bind; it marks an absent header, footer or deleted
         * group, so != comparisons stand in for null checks.
         */
        @JvmField
        val NULL_GROUP: Item<GroupieViewHolder> = object : Item<GroupieViewHolder>() {

            override fun getLayout(): Int = 0

            override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
        }
    }

    /**
     * Kept here because remove compares groups against the header and footer; reading either
     * before setHeader or setFooter throws.
     */
    private lateinit var _header: Group

    private lateinit var _footer: Group

    /**
     * This and DELETED_FOOTER lie outside any list index, letting undoDelete tell a header or
     * footer removal from a middle one.
     */
    private val DELETED_HEADER = Int.MIN_VALUE

    private val DELETED_FOOTER = Int.MAX_VALUE

    /**
     * True while the middle messages are also children of the Section; removeChildMessage also
     * sets it once no middle messages remain.
     */
    private val isExpanded = AtomicBoolean(false)

    private val collapsedMessages = mutableListOf<Group>()

    private var deletedGroup: Group = NULL_GROUP

    /**
     * -1 means nothing has been deleted, so undoDelete restores nothing.
     */
    private var deletedGroupPosition = -1

    fun getDeletedGroup() = deletedGroup

    override fun getItemId(): String = id

    /**
     * The cast throws unless the header is a MessageInGroupItem.
     */
    override fun setHeader(header: Group) {
        super.setHeader(header)
        _header = header
        (header as MessageInGroupItem).groupPosition = "first"
    }

    override fun setFooter(footer: Group) {
        super.setFooter(footer)
        _footer = footer
        (footer as MessageInGroupItem).groupPosition = "last"
    }

    private fun preserveDeletedHeader() {
        deletedGroup = _header
        deletedGroupPosition = DELETED_HEADER
    }

    private fun preserveDeletedFooter() {
        deletedGroup = _footer
        deletedGroupPosition = DELETED_FOOTER
    }

    /**
     * Counts only middle messages, the number ExpandItem shows; header and footer are excluded.
     */
    override fun count(): Int {
        return collapsedMessages.size
    }

    override fun add(group: Group) {
        collapsedMessages.add(group)
        if (isExpanded.get()) {
            super.add(group)
        }
    }

    override fun add(position: Int, group: Group) {
        collapsedMessages.add(position, group)
        if (isExpanded.get()) {
            super.add(position, group)
        }
    }

    // Section's constructor calls addAll before this class's fields are initialized
    override fun addAll(groups: MutableCollection<out Group>) {
        // With both fields still null during construction, both steps are skipped instead of
        // throwing.
        collapsedMessages?.addAll(groups)
        if (isExpanded?.get() == true) {
            super.addAll(groups)
        }
    }

    override fun addAll(position: Int, groups: MutableCollection<out Group>) {
        collapsedMessages.addAll(position, groups)
        if (isExpanded.get()) {
            super.addAll(position, groups)
        }
    }

    override fun remove(group: Group) {
        when (group) {
            // For example, with header H, middle [A, B] and footer F, removing H promotes A to
            // header and leaves [B] in the middle.
            _header -> {
                preserveDeletedHeader()
                if (collapsedMessages.size > 0) {
                    val newHeader = (collapsedMessages.first() as
                            MessageInGroupItem).apply {
                        groupPosition = "first"
                    }
                    setHeader(newHeader)
                    setPlaceholder(ExpandItem(this))
                    removeChildMessage(newHeader)
                } else {
                    // With no middle messages left, the one remaining item (the footer, if any) is
                    // marked "single".
                    _header = NULL_GROUP
                    (_footer as? MessageInGroupItem)?.groupPosition = "single"
                    removeHeader()
                }
                // Refreshes the whole section because the header or footer slot changed.
                notifyChanged()
            }
            _footer -> {
                preserveDeletedFooter()
                if (collapsedMessages.size > 0) {
                    val newFooter = (collapsedMessages.last() as
                            MessageInGroupItem).apply {
                        groupPosition = "last"
                    }
                    setFooter(newFooter)
                    setPlaceholder(ExpandItem(this))
                    removeChildMessage(newFooter)
                } else {
                    // No middle messages remain, so the first group shown, the header when one is
                    // set, becomes "single".
                    _footer = NULL_GROUP
                    val child = getGroup(0) as MessageInGroupItem
                    child.groupPosition = "single"
                    removeFooter()
                }
                notifyChanged()
            }
            else -> {
                // The index is recorded before removal, so removing B from [A, B, C] stores 1 and
                // undo reinserts at 1.
                preserveDeletedChildMessage(group)
                removeChildMessage(group)
            }
        }
    }

    fun undoDelete() {
        // The inclusive upper bound lets a former last message be appended; add shows it only when
        // expanded.
        if (deletedGroupPosition in 0..collapsedMessages.size) {
            add(deletedGroupPosition, deletedGroup)
        } else if (deletedGroupPosition == DELETED_HEADER) {
            if (_header != NULL_GROUP) {
                (_header as MessageInGroupItem).groupPosition = "child"
                add(0, _header)
            } else if (_footer != NULL_GROUP) {
                (getGroup(0) as MessageInGroupItem).groupPosition = "last"
            }
            setHeader(deletedGroup)
            notifyChanged()
        } else if (deletedGroupPosition == DELETED_FOOTER) {
            if (_footer != NULL_GROUP) {
                (_footer as MessageInGroupItem).groupPosition = "child"
                add(_footer)
            } else if (_header != NULL_GROUP) {
                (getGroup(0) as MessageInGroupItem).groupPosition = "first"
            }
            setFooter(deletedGroup)
            notifyChanged()
        }
        // A new placeholder refreshes the hidden count that ExpandItem shows.
        if (collapsedMessages.size > 0) {
            setPlaceholder(ExpandItem(this))
        }
    }

    /**
     * Once no middle messages remain, the group counts as expanded, so later adds go straight into
     * the Section.
     */
    private fun removeChildMessage(group: Group) {
        super.remove(group)
        collapsedMessages.remove(group)
        if (collapsedMessages.isEmpty()) {
            isExpanded.set(true)
            removePlaceholder()
        }
    }

    private fun preserveDeletedChildMessage(group: Group) {
        deletedGroup = group
        deletedGroupPosition = collapsedMessages.indexOf(group)
    }

    /**
     * Removes from both lists whatever the expanded state.
     */
    override fun removeAll(groups: MutableCollection<out Group>) {
        collapsedMessages.removeAll(groups)
        super.removeAll(groups)
    }

    /**
     * A Section shows its placeholder only while it has no children, so adding the middle messages
     * replaces the ExpandItem.
     */
    override fun expand() {
        isExpanded.set(true)
        super.addAll(collapsedMessages)
    }

    /**
     * The middle messages stay in collapsedMessages, so the placeholder returns and a later expand
     * can add them again.
     */
    override fun collapse() {
        if (isExpanded.get()) {
            isExpanded.set(false)
            super.removeAll(collapsedMessages)
        }
    }
}
