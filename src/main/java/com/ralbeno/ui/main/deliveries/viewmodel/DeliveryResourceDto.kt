/*
 * Pairs display text with a bundled icon, parcelable so it can travel through Android bundles.
 */
package com.ralbeno.ui.main.deliveries.viewmodel

import android.os.Parcelable

import com.ralbeno.core.IconResource

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryResourceDto(
  val text: String,
  val icon: IconResource.EmbeddedResource
) : Parcelable
