/*
 * Models a Zendesk help-center article reply as one nested article whose property names keep the
 * reply's snake_case keys.
 */
package com.ralbeno.api.zendesk

/**
 * Every parameter has a default, so ZendeskHelpResponse() builds an article with id 0, false
 * flags, empty strings and empty lists.
 */
data class ZendeskHelpResponse(
    val article: Article = Article()
) {
    /**
     * Timestamps stay plain strings, unparsed, and outdated_locales holds untyped elements.
     */
    data class Article(
        val id: Long = 0,
        val url: String = "",
        val html_url: String = "",
        val author_id: Int = 0,
        val comments_disabled: Boolean = false,
        val draft: Boolean = false,
        val promoted: Boolean = false,
        val position: Int = 0,
        val vote_sum: Int = 0,
        val vote_count: Int = 0,
        val section_id: Long = 0,
        val created_at: String = "",
        val updated_at: String = "",
        val name: String = "",
        val title: String = "",
        val body: String = "",
        val source_locale: String = "",
        val locale: String = "",
        val outdated: Boolean = false,
        val outdated_locales: List<Any> = emptyList(),
        val edited_at: String = "",
        val label_names: List<String> = emptyList()
    )
}
