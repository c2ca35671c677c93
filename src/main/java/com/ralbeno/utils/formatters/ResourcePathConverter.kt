package com.ralbeno.utils.formatters

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

@Suppress("ktlint:standard:max-line-length")
/**
 * Converts relative profile image path (e.g. `Users/<userId>`) to full URL (e.g. `.../images/Users/<userId>/default.jpg`)
 * or returns local resource Uri (e.g. `android.resource://com.ralbeno/drawable/ic_default_ralbeno`) if {@param defaults} contains resource path.
 *
 * @param context
 * to resolve resources to URIs
 * @param defaults
 * map of resources available locally
 * @param prefixesToImageResource
 * mapping of path prefix to image resource
 * @param imageResource
 * default image to fallback to if no associated resource exists (default.png by default)
 */
abstract class ResourcePathConverter(
    context: Context,
    defaults: Map<String, Int>,
    private val prefixesToImageResource: Map<String, ImageResource> = emptyMap(),
    private val imageResource: ImageResource = ImageResource.DEFAULT_PNG,
) {

    /**
     * Resolved once at construction; every resource ID must exist or the lookups throw.
     */
    private val defaultUris: Map<String, String> =
        defaults.mapValues { (_, resourceId) ->
            context.convertIdToUri(resourceId).toString()
        }

    /**
     * Converts [resourcePath] to local resource URI if any is associated with [resourcePath]
     *
     * Otherwise converts resource path to URL based on [prefixesToImageResource]
     */
    open fun convert(resourcePath: String): String {
        // Exact-match defaults win over prefixes, so "General/User" never becomes a URL.
        defaultUris[resourcePath]?.let { return it }
        // The first prefix entry starting the path wins, so overlapping prefixes depend on map
        // order; trimEnd drops the slash left by FULL_PATH.
        return resourcePath
            .buildUrl(
                prefixesToImageResource.entries
                    .find { resourcePath.startsWith(it.key) }
                    ?.value
                    ?: imageResource,
            ).trimEnd('/')
    }

    fun isDefault(resourcePath: String) = defaultUris.containsKey(resourcePath)

    /**
     * For example "Users/7" with DEFAULT_JPG gives ".../images/Users/7/default.jpg"; the path is
     * not encoded.
     */
    fun String.buildUrl(resource: ImageResource) =
        "https://blob-storage.example/images/$this/${resource.fileName}"

    private fun Context.convertIdToUri(resourceId: Int): Uri {
        val resources = this.resources
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resources.getResourcePackageName(resourceId))
            .appendPath(resources.getResourceTypeName(resourceId))
            .appendPath(resources.getResourceEntryName(resourceId))
            .build()
    }
}
