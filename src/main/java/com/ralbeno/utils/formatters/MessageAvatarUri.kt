package com.ralbeno.utils.formatters

import android.content.Context

import com.ralbeno.R
import com.ralbeno.data.repository.ProfileImageVersionCounter

import javax.inject.Inject

class MessageAvatarUri(
    context: Context,
    private val avatarVersion: Int,
) : ResourcePathConverter(
        context = context,
        defaults =
            mapOf(
                "General/Carrier" to R.drawable.ic_profile_placeholder,
                "General/User" to R.drawable.ic_profile_placeholder,
                "General/Ralbeno" to R.drawable.ic_default_ralbeno,
                "General/Mailbox" to R.drawable.ic_mailbox_placeholder,
                "General/Box" to R.drawable.ic_default_box,
            ),
        prefixesToImageResource =
            mapOf(
                "Boxes/" to ImageResource.DEFAULT_JPG,
                "Carriers/" to ImageResource.DEFAULT_PNG,
                "Users/" to ImageResource.DEFAULT_JPG,
            ),
    ) {

    /**
     * The version is read once here, and this instance keeps that value for its whole life.
     */
    @Inject
    constructor(
        context: Context,
        imageVersionCounter: ProfileImageVersionCounter,
    ) : this(context, imageVersionCounter.get())

    /**
     * For example, Users/7 with version 3 gives .../Users/7/default.jpg?version=3. "General/User"
     * does not match the prefix, so it gets no version.
     */
    override fun convert(resourcePath: String): String =
        if (resourcePath.startsWith("Users/")) {
            super.convert(resourcePath).plus("?version=$avatarVersion")
        } else {
            super.convert(resourcePath)
        }
}
