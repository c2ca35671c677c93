/*
 * Holds one box from a search result, with every field defaulted so a partial payload still
 * builds; the nested Type enum states its public availability, None by default.
 */
package com.ralbeno.api.model

data class BoxSearchRepresentation(
    val isUserConnected: Boolean = false,
    val isFavorite: Boolean = false,
    val allowedDomainNames: List<String> = emptyList(),
    val supportedProcesses: List<SupportedProcessRepresentation> = emptyList(),
    val id: String = "",
    val name: String = "",
    val resourcePath: String = "",
    val address: AddressRepresentation = AddressRepresentation.EMPTY,
    val publicAvailability: Type = Type.None,
    val distance: Double = 0.0
) {
    enum class Type {
        None,
        Public,
        Corporate,
        CorporatePrivate,
        Residential
    }
}
