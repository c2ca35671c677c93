/*
 * Keeps one HandoverData as a Gson JSON string in SharedPreferences and offers per-field setters
 * over it. Each setter reads the stored object through editable(), changes one field and writes
 * the whole object back with set(), so fields set earlier survive. get() returns the
 * HandoverData.NULL sentinel when nothing parses, and editable() swaps that sentinel for a fresh
 * instance before any mutation.
 */
package com.ralbeno.data.repository

import android.content.SharedPreferences
import com.ralbeno.api.model.box.CompartmentSize
import com.ralbeno.data.model.HandoverData
import com.ralbeno.domain.HandoverRepo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class HandoverPrefsRepo(
  private val sharedPreferences: SharedPreferences,
  private val gson: Gson
) : HandoverRepo {

  private val key = "Start.Handover"

  override fun set(data: HandoverData) = sharedPreferences.edit().putString(key, gson.toJson(data)).apply()

  override fun get(): HandoverData =
    try {
      // Null from Gson and malformed JSON both map to the NULL sentinel, which editable() detects
      // by identity.
      gson.fromJson(sharedPreferences.getString(key, ""), HandoverData::class.java) ?: HandoverData.NULL
    } catch (e: JsonSyntaxException) {
      HandoverData.NULL
    }

  /**
   * Setters mutate the returned object, so the NULL sentinel is replaced by a new HandoverData
   * rather than being modified.
   */
  private fun editable(): HandoverData =
    get().let { if (it === HandoverData.NULL) HandoverData() else it }

  override fun clear() = sharedPreferences.edit().remove(key).apply()

  override fun isSet() = sharedPreferences.contains(key)

  override fun setAvailableCompartmentSizes(compartmentSizes: List<CompartmentSize>) {
    val data = editable()
    data.availableCompartmentSizes = compartmentSizes
    set(data)
  }

  override fun setReceiverId(id: String) {
    val data = editable()
    data.receiverId = id
    set(data)
  }

  override fun setReceiverName(name: String) {
    val data = editable()
    data.receiverName = name
    set(data)
  }

  override fun setReceiverIcon(icon: String) {
    val data = editable()
    data.receiverIcon = icon
    set(data)
  }

  override fun setReceiverEmail(email: String) {
    val data = editable()
    data.receiverEmail = email
    set(data)
  }

  override fun setPackageImage(image: String) {
    val data = editable()
    data.packageImage = image
    set(data)
  }

  override fun setSenderMessage(message: String) {
    val data = editable()
    data.senderMessage = message
    set(data)
  }

  override fun setCompartment(compartmentSize: CompartmentSize) {
    val data = editable()
    data.compartment = compartmentSize
    set(data)
  }
}
