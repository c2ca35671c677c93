package com.ralbeno.api.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Reads and writes the same form, so a date stored with the user (in the prefs) reads back.
 */
class LocalDateAdapter : JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

    /**
     * A plain date such as 1990-05-01; a date carries no zone, so nothing is shifted.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LocalDate {
        return LocalDate.parse(json.asString, dateFormatter)
    }

    override fun serialize(src: LocalDate, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src.format(dateFormatter))
}
