/*
 * Reads a JSON date-time string as a UTC local date-time and returns it as the local date-time in
 * the device's default time zone.
 */
package com.ralbeno.api.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class LocalDateTimeAdapter : JsonDeserializer<LocalDateTime> {

    /**
     * The pattern has no offset, so this zone supplies UTC, and a string that carries an offset
     * fails to parse.
     */
    private val utcDateFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneId.of("UTC"))

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalDateTime {
        // The instant is kept while the zone changes. For example, 12:00 UTC becomes 14:00 on a
        // device two hours ahead.
        return ZonedDateTime.parse(json.asString, utcDateFormatter)
            .toOffsetDateTime()
            .atZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
    }
}
