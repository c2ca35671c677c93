/*
 * Turns an address into display strings: trimmed street line, country name in the default locale,
 * and city with postal code.
 */
package com.ralbeno.ui.main.connect.box.viewmodel

import com.ralbeno.api.model.AddressRepresentation
import java.util.Locale

class BoxAddressViewModel(address: AddressRepresentation) {
    val streetAndNumber: String = address.addressLine1?.trim() ?: ""
    val country: String = Locale("", address.country).displayCountry
    val cityAndPostalCode: String = address.city + " " + address.zipCode
}
