/*
 * Turns downloaded message groups into Groupie items for the home list. Groups become a
 * CollapsedMessageItem with a header, hidden children and a footer, plus an expand placeholder
 * when expandable; other messages become a SingleMessageItem. Only the header or single item gets
 * the primary action from fetchPrimaryAction, while the image click callback reaches every item.
 */
package com.ralbeno.ui.main.home.adapter

import com.ralbeno.api.com.model.ActionStatus
import com.ralbeno.api.com.model.ActionType
import com.ralbeno.api.com.model.MessageGroup
import com.ralbeno.api.com.model.MessageGroupAction
import com.ralbeno.api.com.model.isExpandable
import com.ralbeno.api.com.model.isGroup
import com.ralbeno.data.repository.ProfileImageVersionCounter
import com.ralbeno.ui.main.home.message.ActionButtonType
import com.ralbeno.ui.main.home.message.CollapsedMessageItem
import com.ralbeno.ui.main.home.message.ExpandItem
import com.ralbeno.ui.main.home.message.MessageInGroupItem
import com.ralbeno.ui.main.home.message.SingleMessageItem
import com.ralbeno.ui.main.home.photo.ImageViewerModel
import com.xwray.groupie.Group

class MessageToGroupieAdapter(private val imageVersionCounter: ProfileImageVersionCounter) {

    fun convert(
        messages: List<MessageGroup>,
        onImageClicked: (ImageViewerModel) -> Unit,
        onActionButtonClicked: (MessageGroupAction, ActionButtonType) -> Unit
    ): List<Group> {
        // Groups with no items are dropped, so the per-group conversion can call first and last
        // without throwing.
        return messages.filter {
            it.items.isNotEmpty()
        }.map {
            convert(it, onImageClicked, onActionButtonClicked)
        }
    }

    private fun convert(
        messageGroup: MessageGroup,
        onImageClicked: (ImageViewerModel) -> Unit,
        onActionButtonClicked: (MessageGroupAction, ActionButtonType) -> Unit
    ): Group {
        val items = messageGroup.items
        val primaryAction = messageGroup.actions.fetchPrimaryAction()

        if (messageGroup.isGroup()) {
            val collapsedMessageItem = CollapsedMessageItem(messageGroup.groupId)

            // For 5 items the header is index 0, the children are indices 1 to 3, and the footer
            // is index 4; for 2 items the child range is empty, and for 1 item the header and
            // footer show the same message.
            val headerItem = MessageInGroupItem(
                message = items.first(),
                onImageClicked = onImageClicked,
                groupPosition = "first",
                avatarVersion = imageVersionCounter.get(),
                action = primaryAction,
                onActionButtonClicked = onActionButtonClicked
            )
            (1 until items.size - 1).forEach { index ->
                collapsedMessageItem.add(
                    MessageInGroupItem(
                        message = items[index],
                        onImageClicked = onImageClicked,
                        groupPosition = "child",
                        avatarVersion = imageVersionCounter.get()
                    )
                )
            }
            // The footer, not the header, carries the group's image, with an empty string when
            // imageUrl is null.
            val footerItem = MessageInGroupItem(
                message = items.last(),
                onImageClicked = onImageClicked,
                groupPosition = "last",
                avatarVersion = imageVersionCounter.get()
            ).withPhoto(messageGroup.imageUrl ?: "")

            collapsedMessageItem.setHeader(headerItem)
            collapsedMessageItem.let {
                // Only expandable groups get an ExpandItem placeholder, which is given the
                // collapsed item it belongs to.
                if (messageGroup.isExpandable())
                    it.setPlaceholder(ExpandItem(it))
            }
            collapsedMessageItem.setFooter(footerItem)
            return collapsedMessageItem
        }

        // A non-group shows only its first message, carrying both the primary action and the group
        // image.
        return SingleMessageItem(
            message = MessageInGroupItem(
                message = items.first(),
                onImageClicked = onImageClicked,
                avatarVersion = imageVersionCounter.get(),
                action = primaryAction,
                onActionButtonClicked = onActionButtonClicked
            ).withPhoto(messageGroup.imageUrl ?: "")
        )
    }
}

/**
 * Picks the action button for a group, ignoring inactive actions, and prefers an active
 * VisitorPickUp over an active VisitorSignOut. For example, [SignOut active, PickUp inactive]
 * gives SignOut, and an empty list gives MessageGroupAction.NULL_OBJECT.
 */
fun List<MessageGroupAction>.fetchPrimaryAction(): MessageGroupAction {
    val activeOnly = filter { it.status == ActionStatus.Active }

    val pickUpAction = activeOnly.firstOrNull { it.type == ActionType.VisitorPickUp }
    if (pickUpAction != null) return pickUpAction

    val SignOutAction = activeOnly.firstOrNull { it.type == ActionType.VisitorSignOut }
    return SignOutAction ?: MessageGroupAction.NULL_OBJECT
}
