/*
 * Builds a DeliveryViewModel for display from a DeliveryResult returned by the ops API. parse
 * calls one private helper per display field. Each helper branches on the delivery's type,
 * parcelExchangeType, status and userRole. It fetches a string through the injected translator and
 * fills its placeholders with replaceName, replaceBoxName, replaceDate or replaceTime. Avatars
 * come from messageAvatarUri, and intended-receiver images come from userImageUri. Apart from
 * these injected dependencies the class holds no state, so the helpers do not depend on each other
 * or on call order.
 */
package com.ralbeno.ui.main.deliveries.viewmodel

import com.ralbeno.R
import com.ralbeno.api.ops.model.DeliveryResult
import com.ralbeno.api.ops.model.DeliveryStatus
import com.ralbeno.api.ops.model.DeliveryType
import com.ralbeno.api.ops.model.DeliveryUserRole
import com.ralbeno.api.ops.model.DeliveryWarningStatus
import com.ralbeno.api.ops.model.ParcelExchangeType
import com.ralbeno.api.ops.model.PickedUpBy
import com.ralbeno.core.IconResource
import com.ralbeno.extensions.isToday
import com.ralbeno.extensions.replaceBoxName
import com.ralbeno.extensions.replaceDate
import com.ralbeno.extensions.replaceName
import com.ralbeno.extensions.replaceTime
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.utils.formatters.MessageAvatarUri
import com.ralbeno.utils.formatters.UserImageUri

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class DeliveryParser @Inject constructor(
  private val messageAvatarUri: MessageAvatarUri,
  private val userImageUri: UserImageUri,
  private val translator: Deliveries.TranslationProvider
) {

  /**
   * Missing optional strings such as processId, pickupCode and manualPickupCode become empty
   * strings. The three boolean flags compare status directly. Location text and icon are computed
   * once and split by destructuring.
   */
  fun parse(delivery: DeliveryResult): DeliveryViewModel {
    val (labelText, labelIcon) = parseLabelTextAndIcon(delivery)
    return DeliveryViewModel(
      id = delivery.id,
      processId = delivery.processId ?: "",
      title = parseTitle(delivery),
      detailTitle = parseDetailTitle(delivery),
      description = parseDetailsContent(delivery),
      status = parseStatus(delivery),
      isPickedUp = delivery.status == DeliveryStatus.PickedUp,
      isDeposited = delivery.status == DeliveryStatus.Deposited,
      pickedUpBy = delivery.pickedUpBy,
      isInitiated = delivery.status == DeliveryStatus.Initiated,
      isCurrentUserReceiver = delivery.isUserRoleReceiver(),
      warning = parseWarning(delivery),
      time = parseTime(delivery),
      image = parseImage(delivery),
      location = labelText,
      locationIcon = labelIcon,
      pickupCode = delivery.pickupCode ?: "",
      manualPickupCode = delivery.manualPickupCode ?: "",
      isShared = delivery.isShared,
      type = delivery.type,
      imageUrl = delivery.imageUrl,
      locationId = delivery.locationId,
      intendedReceiver = parseIntendedReceiver(delivery),
      parcelExchangeType = delivery.parcelExchangeType,
      shouldParcelBeReturned = delivery.shouldParcelBeReturned
    )
  }

  /**
   * A missing other party gives an empty name to replaceName. For Handover the viewpoint swaps
   * between exchange types. With Initial, the receiver gets the receiver title with the other
   * party's name, and the depositor gets the message. With Return it is the other way round. For
   * example, a Handover with Return where the user is receiver and message is null shows the
   * generic handover title.
   */
  private fun parseTitle(delivery: DeliveryResult): String {
    val fullName = delivery.otherParty?.fullName ?: ""
    return when (delivery.type) {
      DeliveryType.Delivery -> {
        when (delivery.userRole) {
          DeliveryUserRole.Depositor -> translate(R.string.deliveries_card_title_delivery_depositor).replaceName(fullName)
          DeliveryUserRole.Receiver -> translate(R.string.deliveries_card_title_delivery_receiver).replaceName(fullName)
        }
      }
      DeliveryType.Handover -> {
        when (delivery.parcelExchangeType) {
          ParcelExchangeType.Initial -> {
            when (delivery.isUserRoleReceiver()) {
              true -> translate(R.string.deliveries_card_title_delivery_receiver).replaceName(fullName)
              false -> {
                when (val message = delivery.message) {
                  null -> translate(R.string.deliveries_card_title_handover)
                  else -> message
                }
              }
            }
          }
          ParcelExchangeType.Return -> {
            when (delivery.isUserRoleReceiver()) {
              true -> {
                when (val message = delivery.message) {
                  null -> translate(R.string.deliveries_card_title_handover)
                  else -> message
                }
              }
              false -> translate(R.string.deliveries_card_title_delivery_receiver).replaceName(fullName)
            }
          }
        }
      }
      DeliveryType.Collect -> translate(R.string.deliveries_card_title_collect_depositor).replaceName(fullName)
      // Unlike the other types, the manual delivery title has no name substituted.
      DeliveryType.ManualDelivery -> translate(R.string.deliveries_card_title_manualdelivery_receiver)
      DeliveryType.LocalExchange -> {
        when (delivery.userRole) {
          DeliveryUserRole.Depositor -> translate(R.string.deliveries_card_title_localexchange_depositor).replaceName(fullName)
          DeliveryUserRole.Receiver -> translate(R.string.deliveries_card_title_localexchange_receiver).replaceName(fullName)
        }
      }
    }
  }

  /**
   * Handover, Delivery and ManualDelivery all fall through to the same delivery detail title.
   */
  private fun parseDetailTitle(delivery: DeliveryResult): String {
    return when (delivery.type) {
      DeliveryType.Collect -> translate(R.string.deliveries_detail_title_collect)
      DeliveryType.LocalExchange -> translate(R.string.deliveries_detail_title_localexchange)
      else -> translate(R.string.deliveries_detail_title_delivery)
    }
  }

  private fun parseDetailsContent(delivery: DeliveryResult): String {
    return when (delivery.type) {
      // Manual deliveries display their reference as content details
      DeliveryType.ManualDelivery -> delivery.reference ?: ""
      else -> delivery.message ?: ""
    }
  }

  // DeliveryLocation can be a box or a depositor
  private fun parseLabelTextAndIcon(delivery: DeliveryResult): DeliveryResourceDto {
    // Both candidate texts are built before the branch even when unused. A null boxName is
    // replaced by an empty string in the box text.
    val locationIcon = IconResource.EmbeddedResource(R.drawable.ic_location_orange)
    val depositorIcon = IconResource.EmbeddedResource(R.drawable.ic_deposit_orange)
    val text = translate(R.string.deliveries_card_location_box).replaceBoxName(delivery.boxName ?: "")
    val unknown = translate(R.string.deliveries_card_location_unknown)
    return when (delivery.type) {
      // Manual deliveries show their pickupPoint with the location icon, whatever their status.
      DeliveryType.ManualDelivery -> DeliveryResourceDto(delivery.pickupPoint ?: "", locationIcon)
      else -> {
        when (delivery.parcelExchangeType) {
          // For an Initial exchange, every Initiated delivery shows the unknown text with the
          // depositor icon, whatever the role. Every later status shows the box.
          ParcelExchangeType.Initial -> {
            when (delivery.status) {
              DeliveryStatus.Initiated -> {
                DeliveryResourceDto(unknown, depositorIcon)
              }
              else -> {
                DeliveryResourceDto(text, locationIcon)
              }
            }
          }
          ParcelExchangeType.Return -> {
            when (delivery.status) {
              DeliveryStatus.Initiated -> {
                // For a Return that is still Initiated, only the depositor gets the unknown text.
                // The receiver already sees the box text.
                when (delivery.isUserRoleDepositor()) {
                  true -> DeliveryResourceDto(unknown, depositorIcon)
                  false -> DeliveryResourceDto(text, locationIcon)
                }
              }
              else -> {
                // When in other status the location is the BOX
                DeliveryResourceDto(text, locationIcon)
              }
            }
          }
        }
      }
    }
  }

  /**
   * For Handover, the other party's avatar is shown only to the receiver on Initial and to the
   * depositor on Return. The opposite side gets a bundled drawable chosen by
   * shouldParcelBeReturned. Every type other than ManualDelivery and Handover always shows the
   * avatar.
   */
  private fun parseImage(delivery: DeliveryResult): IconResource {
    return when (delivery.type) {
      DeliveryType.ManualDelivery -> {
        IconResource.EmbeddedResource(R.drawable.ic_delivery)
      }
      DeliveryType.Handover -> {
        when (delivery.parcelExchangeType) {
          ParcelExchangeType.Initial -> {
            if (delivery.isUserRoleReceiver()) {
              delivery.cloud()
            } else {
              if(delivery.shouldParcelBeReturned) {
                IconResource.EmbeddedResource(R.drawable.ic_delivery_return)
              } else {
                IconResource.EmbeddedResource(R.drawable.ic_delivery)
              }
            }
          }
          ParcelExchangeType.Return -> {
            if (delivery.isUserRoleDepositor()) {
              delivery.cloud()
            } else {
              if(delivery.shouldParcelBeReturned) {
                IconResource.EmbeddedResource(R.drawable.ic_delivery_return)
              } else {
                IconResource.EmbeddedResource(R.drawable.ic_delivery)
              }
            }
          }
        }
      }
      else -> delivery.cloud()
    }
  }

  /**
   * If otherParty or its resourcePath is null, an empty string is passed to
   * messageAvatarUri.convert.
   */
  private fun DeliveryResult.cloud(): IconResource.CloudResource {
    val resource = otherParty?.resourcePath ?: ""
    val uri = messageAvatarUri.convert(resource)
    return IconResource.CloudResource(uri)
  }

  /**
   * The outer branch is on parcelExchangeType, not type. Any status not listed under an exchange
   * type yields an empty string.
   */
  private fun parseStatus(delivery: DeliveryResult): String {
    val fullName = delivery.otherParty?.fullName ?: ""
    return when (delivery.parcelExchangeType) {
      ParcelExchangeType.Initial -> {
        when (delivery.status) {
          DeliveryStatus.Initiated,
          DeliveryStatus.Reserved,
          DeliveryStatus.DepositOngoing -> {
            translate(R.string.deliveries_card_status_reserved)
          }
          DeliveryStatus.Deposited -> {
            when (delivery.userRole) {
              DeliveryUserRole.Depositor -> {
                when (delivery.type) {
                  DeliveryType.Handover -> {
                    when (delivery.isShared) {
                      true -> {
                        // A shared handover names the intended receiver when known and falls back
                        // to the generic waiting text otherwise.
                        delivery.intendedReceiver?.fullName?.let {
                          translate(R.string.deliveries_card_status_waiting_knownuser).replaceName(it)
                        } ?: translate(R.string.deliveries_card_status_waiting)
                      }
                      false -> {
                        // An unshared handover deposit tells the depositor it is ready to share.
                        translate(R.string.deliveries_card_status_deposited_readytoshare)
                      }
                    }
                  }
                  else -> {
                    translate(R.string.deliveries_card_status_waiting)
                  }
                }
              }
              DeliveryUserRole.Receiver -> {
                translate(R.string.deliveries_card_status_deposited_receiver)
              }
            }
          }
          DeliveryStatus.PickedUp -> {
            when {
              // Partial pickups take precedence over both role and pickedUpBy.
              delivery.hasPartialPickups -> {
                translate(R.string.deliveries_detail_activity_event_box_handover_allitemspickedup)
              }
              else -> {
                when (delivery.userRole) {
                  DeliveryUserRole.Depositor -> {
                    when (delivery.pickedUpBy) {
                      PickedUpBy.IntendedDepositor -> {
                        translate(R.string.deliveries_card_status_pickedup_byyou)
                      }
                      PickedUpBy.IntendedReceiver -> {
                        delivery.intendedReceiver?.fullName?.let {
                          translate(R.string.deliveries_card_status_pickedup_knownuser).replaceName(it)
                        } ?: translate(R.string.deliveries_card_status_pickedup)
                      }
                      else -> translate(R.string.deliveries_card_status_pickedup)
                    }
                  }
                  DeliveryUserRole.Receiver -> {
                    when (delivery.pickedUpBy) {
                      PickedUpBy.IntendedDepositor -> {
                        // A receiver whose parcel was taken back by the depositor sees the other
                        // party's name, or the generic text when it is missing.
                        delivery.otherParty?.fullName?.let {
                          translate(R.string.deliveries_card_status_pickedup_knownuser).replaceName(it)
                        } ?: translate(R.string.deliveries_card_status_pickedup)
                      }
                      PickedUpBy.IntendedReceiver -> {
                        // The intended receiver's name is only tested for presence and is not
                        // substituted. With a name the "by you" text is used, otherwise the
                        // generic picked-up text.
                        delivery.intendedReceiver?.fullName?.let {
                          translate(R.string.deliveries_card_status_pickedup_byyou)
                        } ?: translate(R.string.deliveries_card_status_pickedup)
                      }
                      else -> translate(R.string.deliveries_card_status_pickedup)
                    }
                  }
                }
              }
            }
          }
          else -> ""
        }
      }
      ParcelExchangeType.Return -> {
        when (delivery.status) {
          // In a Return that is still Initiated, the receiver sees the other party's name, which
          // is empty if missing. The depositor sees the to-be-returned text.
          DeliveryStatus.Initiated -> {
            when (delivery.isUserRoleReceiver()) {
              true -> {
                translate(R.string.deliveries_card_status_pickedup_knownuser).replaceName(fullName)
              }
              false -> translate(R.string.deliveries_card_status_pickedup_tobereturned)
            }
          }
          // Only the depositor gets text for a Returned delivery; the receiver gets an empty
          // string.
          DeliveryStatus.Returned -> {
            when (delivery.isUserRoleDepositor()) {
              true -> translate(R.string.deliveries_card_status_returned_byyou)
              false -> ""
            }
          }
          else -> ""
        }
      }
    }
  }

  /**
   * The when is an expression covering every warning status, so adding an enum value fails
   * compilation until a branch is added. None maps to an empty string.
   */
  private fun parseWarning(delivery: DeliveryResult): String {
    return when (delivery.warningStatus) {
      DeliveryWarningStatus.NotYetDeposited ->
        translate(R.string.deliveries_detail_warning_your_deposit)
      DeliveryWarningStatus.NotYetPickedUpToReceiver ->
        translate(R.string.deliveries_detail_warning_your_pickup)
      DeliveryWarningStatus.NotYetPickedUpToDepositor ->
        translate(R.string.deliveries_detail_warning_their_pickup)
      DeliveryWarningStatus.None -> ""
    }
  }

  /**
   * The time is always formatted as 24-hour HH:mm, while the date uses the locale's medium style.
   * An event today at 09:05 gives the today string with 09:05. On another day the date-at string
   * receives both the date and 09:05.
   */
  private fun parseTime(delivery: DeliveryResult): String {
    val eventTime = delivery.lastEventTime
    val viewTime = eventTime.format(DateTimeFormatter.ofPattern("HH:mm"))
    val viewDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(eventTime)
    return when (eventTime.isToday()) {
      true -> translate(R.string.general_date_today).replaceTime(viewTime)
      false -> {
        translate(R.string.general_date_at)
          .replaceDate(viewDate)
          .replaceTime(viewTime)
      }
    }
  }

  /**
   * Returns null when there is no intended receiver. Its image uses userImageUri, not the avatar
   * converter used for the other party.
   */
  private fun parseIntendedReceiver(delivery: DeliveryResult): PartyViewModel? {
    return delivery.intendedReceiver?.let {
      val receiverUri = userImageUri.convert(it.resourcePath)
      PartyViewModel(it.id, it.fullName, receiverUri)
    }
  }

  /**
   * Every user-visible string in the parser goes through this single lookup on the injected
   * translator.
   */
  private fun translate(resource: Int): String {
    return translator.getTranslated(resource)
  }
}
