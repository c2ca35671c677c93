/*
 * Renders one message row as a Groupie item: the HTML title and body, an avatar icon, an optional
 * photo, a relative timestamp and up to two visitor action buttons. bind fills each view in turn.
 * It then uses groupPosition to toggle the top and side connecting lines and to set the top and
 * bottom padding and bottom margin, so that consecutive rows of a group look joined. withPhoto has
 * to run before binding, because loadImage reads photoUrl at bind time. User input leaves only
 * through the two callbacks: a photo tap sends an ImageViewerModel, and a button tap sends the
 * action with PRIMARY or SECONDARY.
 */
package com.ralbeno.ui.main.home.message

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralbeno.R
import com.ralbeno.api.com.model.ActionStatus
import com.ralbeno.api.com.model.ActionType
import com.ralbeno.api.com.model.Message
import com.ralbeno.api.com.model.MessageGroupAction
import com.ralbeno.extensions.toTimestampMilli
import com.ralbeno.ui.main.home.photo.ImageViewerModel
import com.ralbeno.utils.TextUtils
import com.ralbeno.utils.formatters.MessageAvatarUri
import com.github.curioustechizen.ago.RelativeTimeTextView
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import org.threeten.bp.LocalDateTime

open class MessageInGroupItem(
    val message: Message,
    private val onImageClicked: (ImageViewerModel) -> Unit = {},
    var groupPosition: String = Single, // if Single, message is an independent item not part of a group
    private val avatarVersion: Int,
    private val action: MessageGroupAction = MessageGroupAction.NULL_OBJECT,
    private val onActionButtonClicked: (MessageGroupAction, ActionButtonType) -> Unit = { _, _ -> }
) : Item<GroupieViewHolder>(), ItemWithId {

    // Empty until withPhoto sets it, and a blank value makes loadImage hide the image view.
    private var photoUrl = ""

    //text message does not have photo, use this to create message with photo
    fun withPhoto(imageUrl: String): MessageInGroupItem {
        // Mutates this item and returns the same instance, so the call can be chained right after
        // the constructor.
        photoUrl = imageUrl
        return this
    }

    // SingleMessageItem reports this id for its wrapper section, through the group's first item.
    override fun getItemId(): String = message.id

    override fun getLayout(): Int = R.layout.view_home_message_full_width_image

    override fun getSwipeDirs(): Int {
        // Only left swipes are offered for this row, so swiping in any other direction does
        // nothing.
        return ItemTouchHelper.LEFT
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.apply {
            val title = findViewById<TextView>(R.id.title)
            val body = findViewById<TextView>(R.id.body)
            title.text = TextUtils.toHtml(message.title)
            body.text = TextUtils.toHtml(message.body)
            // Visibility depends on the HTML-converted text, so a body that converts to blank text
            // is hidden instead of leaving an empty line.
            body.visibility = if (body.text.isNullOrBlank()) View.GONE else View.VISIBLE
            val messageActionButton = findViewById<TextView>(R.id.messageActionButton)
            val messageSecondActionButton = findViewById<TextView>(R.id.messageSecondActionButton)
            showActionButton(messageActionButton, messageSecondActionButton)
            loadIcon(findViewById(R.id.icon))
            loadImage(findViewById(R.id.image))
            setTimestamp(findViewById(R.id.timestamp))
            val groupBottomMargin =
                context.resources.getDimensionPixelOffset(R.dimen.padding_4)
            // Half of message_content_margin. For example, 16 px gives 8 px, applied to the top,
            // the bottom or both depending on the position.
            val padding =
                context.resources.getDimensionPixelOffset(R.dimen.message_content_margin) / 2
            val connecting_line_side = findViewById<View>(R.id.connecting_line_side)
            val connecting_line_top = findViewById<View>(R.id.connecting_line_top)

            // Runs on every bind before the position switch, which only toggles the side line's
            // visibility.
            applySideLineLayout(connecting_line_side)
            // A value other than the four constants matches no branch, so the row keeps the lines,
            // padding and margin left from the last time its view was bound.
            when (groupPosition) {
                Single -> {
                    // no connecting lines, add bottom margin
                    connecting_line_top.visibility = View.GONE
                    connecting_line_side.visibility = View.GONE
                    setPadding(paddingLeft, padding, paddingRight, padding)
                    // The cast requires the row to be a direct child of a RecyclerView. Assigning
                    // layoutParams back makes the new margin take effect.
                    layoutParams =
                        (layoutParams as RecyclerView.LayoutParams).apply { bottomMargin = groupBottomMargin }
                }
                Last -> {
                    //align connecting line with icon, no side connecting line, add bottom margin
                    connecting_line_top.visibility = View.VISIBLE
                    connecting_line_side.visibility = View.GONE
                    // Zero top padding lets the top line meet the row above it.
                    setPadding(paddingLeft, 0, paddingRight, padding)
                    layoutParams =
                        (layoutParams as RecyclerView.LayoutParams).apply { bottomMargin = groupBottomMargin }
                }
                Child -> {
                    // no padding for children to connect them to each other, no bottom margin
                    setPadding(paddingLeft, 0, paddingRight, 0)
                    connecting_line_side.visibility = View.VISIBLE
                    connecting_line_top.visibility = View.VISIBLE
                    layoutParams =
                        (layoutParams as RecyclerView.LayoutParams).apply { bottomMargin = 0 }
                }
                First -> {
                    // align connecting line with icon, with a side connecting line, no bottom padding, no bottom margin
                    connecting_line_top.visibility = View.GONE
                    connecting_line_side.visibility = View.VISIBLE
                    setPadding(paddingLeft, padding, paddingRight, 0)
                    layoutParams =
                        (layoutParams as RecyclerView.LayoutParams).apply { bottomMargin = 0 }
                }
            }
        }
    }

    // Subclasses can override this to place the side line differently. Here the line has
    // wrap-content height and is stretched from below connecting_line to the parent's bottom. The
    // cast requires the line's parent to be a RelativeLayout.
    protected open fun applySideLineLayout(connecting_line_side: View) {
        connecting_line_side.apply {
            layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                height = RelativeLayout.LayoutParams.WRAP_CONTENT
                addRule(RelativeLayout.BELOW, R.id.connecting_line)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }
    }

    private fun View.showActionButton(
        messageActionButton: TextView,
        messageSecondActionButton: TextView
    ) {
        // Default enabled for every visitor button
        messageActionButton.isEnabled = true
        messageSecondActionButton.isEnabled = true

        when (action.type) {
            ActionType.VisitorSignOut -> {
                messageActionButton.setText(R.string.messages_btn_signout)
            }
            ActionType.VisitorPickUp -> {
                messageActionButton.setText(R.string.messages_btn_pickup_visitor)
            }
            else -> {
                // Any other type keeps the layout's button text and disables the button. Its
                // visibility is still decided below by status and position alone.
                messageActionButton.isEnabled = false
            }
        }

        messageActionButton.setOnClickListener {
            // Both buttons are disabled before the callback, so further taps are ignored until the
            // next bind enables them again.
            it.isEnabled = false
            messageSecondActionButton.isEnabled = false
            onActionButtonClicked.invoke(action, ActionButtonType.PRIMARY)
        }

        // Only show visitor action buttons for active actions on the first or a single message
        messageActionButton.visibility = when (action.status) {
            ActionStatus.Inactive -> View.GONE
            else -> {
                // These literals equal First and Single.
                if (groupPosition == "first" || groupPosition == "single")
                    View.VISIBLE
                else
                    View.GONE
            }
        }

        // Shown only for VisitorPickUp, under the same status and position rules as the primary
        // button.
        messageSecondActionButton.visibility = if (action.type == ActionType.VisitorPickUp && action.status != ActionStatus.Inactive &&
            (groupPosition == "first" || groupPosition == "single")
        )
            View.VISIBLE
        else
            View.GONE

        // Unlike the primary listener, this one does not disable either button before calling
        // back.
        messageSecondActionButton.setOnClickListener {
            onActionButtonClicked.invoke(action, ActionButtonType.SECONDARY)
        }
    }

    companion object GroupPosition {
        const val Single = "single" // Message does not belong to a group
        const val First = "first"   // Message is the first message in a group
        const val Child = "child"   // Message is a child in a group
        const val Last = "last"     // Message is the last message in a group
    }

    private fun View.loadIcon(icon: ImageView) {
        // The avatar URI is built from avatarResourcePath together with avatarVersion. The color
        // placeholder shows until Picasso finishes loading, and centerCrop fills the icon bounds.
        val uri =
            MessageAvatarUri(context, avatarVersion).convert(message.avatarResourcePath)
        Picasso.get()
            .load(Uri.parse(uri))
            .fit().centerCrop()
            .placeholder(R.color.image_null)
            .into(icon)
    }

    private fun View.loadImage(image: ImageView) {
        if (photoUrl.isNotBlank()) {
            // Created on each bind. The avatar URI it produces goes into the viewer model along
            // with the photo, title and creation time.
            val imageLoader = MessageAvatarUri(context, avatarVersion)
            image.visibility = View.VISIBLE
            image.setOnClickListener {
                onImageClicked.invoke(
                    ImageViewerModel(
                        photoUrl,
                        imageLoader.convert(message.avatarResourcePath),
                        message.title,
                        message.created
                    )
                )
            }
            Picasso.get()
                .load(Uri.parse(photoUrl))
                .fit().centerInside()
                .placeholder(R.color.image_null)
                .into(image)
        } else
            image.visibility = View.GONE
    }

    private fun View.setTimestamp(timestamp: RelativeTimeTextView) {
        // This keeps the reference time from being later than the device clock.
        val refTimestamp = if (message.created.isAfter(LocalDateTime.now())) {
            // if the message was received later than the device time, use the device time
            System.currentTimeMillis()
        } else {
            // use the message time as the reference time for the displayed time difference from now
            message.created.toTimestampMilli()
        }
        timestamp.apply {
            visibility = View.VISIBLE
            setReferenceTime(refTimestamp)
        }
    }
}
