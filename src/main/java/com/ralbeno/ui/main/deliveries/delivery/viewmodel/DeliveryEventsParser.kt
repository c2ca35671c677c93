/*
 * Turns a list of delivery event results into display models. parse sends each index to
 * parseEvent, which combines a translated label, a formatted time, a finality flag and two
 * position flags. The label depends on the event type, on whether the user from userRepo is the
 * event's executor and on the executor's name, and for pickups on whether the whole list holds a
 * partial pickup. All text comes from the translator, with placeholders filled by replaceName,
 * replaceDate and replaceTime.
 */
package com.ralbeno.ui.main.deliveries.delivery.viewmodel

import com.ralbeno.R
import com.ralbeno.api.ops.model.DeliveryEventResult
import com.ralbeno.api.ops.model.ParcelExchangeType
import com.ralbeno.domain.user.UserRepo
import com.ralbeno.extensions.isToday
import com.ralbeno.extensions.replaceDate
import com.ralbeno.extensions.replaceName
import com.ralbeno.extensions.replaceTime
import com.ralbeno.ui.main.deliveries.Deliveries
import com.ralbeno.ui.main.deliveries.delivery.view.DeliveryEventType
import com.ralbeno.ui.main.deliveries.viewmodel.DeliveryViewModel
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class DeliveryEventsParser @Inject constructor(
    private val translator: Deliveries.TranslationProvider,
    private val userRepo: UserRepo
) {

    fun parse(
        events: List<DeliveryEventResult>,
        deliveryViewModel: DeliveryViewModel
    ): List<DeliveryEventViewModel> {
        // mapIndexed supplies the index so parseEvent can see the whole list and the event's
        // position; an empty list yields an empty result.
        return events.mapIndexed { index, _ ->
            parseEvent(events, index, deliveryViewModel)
        }
    }

    private fun isUserExecutor(event: DeliveryEventResult): Boolean {
        // Reads the current user from userRepo on every call and compares the user's id with the
        // executor's party id.
        return userRepo.get().user.id == event.executor.executorPartyId
    }

    private fun parseEvent(
        events: List<DeliveryEventResult>,
        index: Int,
        deliveryViewModel: DeliveryViewModel
    ): DeliveryEventViewModel {
        val event = events[index]
        // Position flags run against index order: with three events, index 2 gets isFirstEvent and
        // index 0 gets isLastEvent, while a single event gets both.
        return DeliveryEventViewModel(
            type = parseType(events, index),
            time = parseTime(event),
            isFinal = parseIsFinal(event, deliveryViewModel.parcelExchangeType),
            isFirstEvent = index == events.size - 1,
            isLastEvent = index == 0
        )
    }

    private fun parseType(events: List<DeliveryEventResult>, index: Int): String {
        val event = events[index]
        when (event.type) {
            DeliveryEventType.WaitingForPickupEvent -> {
                return when {
                    // The user check runs first, so the user sees the receiver text even when a
                    // name is present.
                    isUserExecutor(event) ->
                        translate(R.string.deliveries_detail_activity_event_shared_receiver)
                    // Only a null name selects the generic text; an empty or blank name still goes
                    // through the known-user template.
                    event.executor.name == null ->
                        translate(R.string.deliveries_detail_activity_event_shared)
                    else ->
                        translate(R.string.deliveries_detail_activity_event_shared_knownuser)
                            .replaceName(event.executor.name)
                }
            }

            DeliveryEventType.PickupEvent -> {
                return when {
                    // Scans the entire list, not just neighbouring events, so one partial pickup
                    // anywhere gives every PickupEvent the all-items text and skips the executor
                    // checks.
                    events.any {
                        it.type == DeliveryEventType.PartialPickupEvent
                    } -> translate(R.string.deliveries_detail_activity_event_box_handover_allitemspickedup)
                    isUserExecutor(event) -> {
                        translate(R.string.deliveries_detail_activity_event_box_pickup_byyou)
                    }
                    // Unlike the waiting-for-pickup case, both null and blank names fall back to
                    // the generic text here.
                    event.executor.name.isNullOrBlank() -> {
                        translate(R.string.deliveries_detail_activity_event_box_pickup)
                    }
                    else -> {
                        translate(R.string.deliveries_detail_activity_event_box_pickup_knownuser)
                            .replaceName(event.executor.name)
                    }
                }
            }

            DeliveryEventType.ReturnEvent -> {
                return when {
                    isUserExecutor(event) -> {
                        translate(R.string.deliveries_detail_activity_event_box_deposit_returned_byyou)
                    }
                    else -> {
                        // A null name becomes an empty string before it is substituted.
                        translate(R.string.deliveries_detail_activity_event_box_deposit_returned)
                            .replaceName(event.executor.name.orEmpty())
                    }
                }
            }

            DeliveryEventType.DepositEvent -> {
                return when {
                    isUserExecutor(event) -> {
                        translate(R.string.deliveries_detail_activity_event_box_deposit_byyou)
                    }
                    else -> translate(R.string.deliveries_detail_activity_event_box_deposit)
                }
            }

            DeliveryEventType.PartialPickupEvent -> {
                return translate(R.string.deliveries_detail_activity_event_box_pickup)
            }

            DeliveryEventType.ReservationCreationEvent -> {
                return translate(R.string.deliveries_detail_activity_event_box_compartmentreserved)
            }

            DeliveryEventType.HandoverInitiationEvent -> {
                return translate(R.string.deliveries_detail_activity_event_box_handover_initiated)
            }
            else -> {}
        }
        // Reached by every type without a branch above, including ReservationExpirationEvent.
        return translate(R.string.error_unknown)
    }

    private fun parseTime(event: DeliveryEventResult): String {
        val time = event.createdAt
        // Hours use a fixed 24-hour pattern while the date uses the locale's medium style; an
        // event created today at 14:05 yields the today text with its time placeholder set to
        // "14:05".
        val hours = time.format(DateTimeFormatter.ofPattern("HH:mm"))
        val date = time.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        val todayString = translate(R.string.general_date_today)
        val atString = translate(R.string.general_date_at)

        // Events from today show only the time; older events use the at template, which is filled
        // with both the date and the time.
        return if (time.isToday()) {
            todayString.replaceTime(hours)
        } else {
            atString
                .replaceDate(date)
                .replaceTime(hours)
        }
    }

    private fun parseIsFinal(
        event: DeliveryEventResult,
        exchangeType: ParcelExchangeType
    ): Boolean {
        // A pickup is final unless the exchange type is Return, a return is final only when the
        // user executed it, and an expiration is always final.
        return when (event.type) {
            DeliveryEventType.PickupEvent -> exchangeType != ParcelExchangeType.Return
            DeliveryEventType.ReturnEvent -> isUserExecutor(event)
            DeliveryEventType.ReservationExpirationEvent -> true
            else -> false
        }
    }

    private fun translate(key: Int): String {
        return translator.getTranslated(key)
    }
}
