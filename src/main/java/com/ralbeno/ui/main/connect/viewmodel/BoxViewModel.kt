/*
 * A parcelable model of one box, holding its identity, address, access flags, distance and return
 * carriers. isConnectable and getAddressString derive display values from those fields.
 * writeToParcel and the nested Creator serialize and rebuild the model, so both must handle the
 * fields in the same order.
 */
package com.ralbeno.ui.main.connect.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.ralbeno.api.model.AddressRepresentation
import kotlinx.parcelize.parcelableCreator

data class BoxViewModel @JvmOverloads constructor(
    val id: String = "",
    var image: String = "",
    var name: String = "",
    var address: AddressRepresentation = AddressRepresentation.EMPTY,
    var isFavorite: Boolean = false,
    var isUserConnected: Boolean = false,
    var isResidential: Boolean = false,
    val isCorporate: Boolean = false,
    val isCorporatePrivate: Boolean = false,
    val isPublic: Boolean = false,
    val allowedDomainNames: List<String> = emptyList(),
    var distance: String = "",
    var carriers: List<ReturnCarrierViewModel> = emptyList(),
    var isDisabled: Boolean = false
) : Parcelable {

    /**
     * True only when the user is not connected and the box is public or corporate but not
     * corporate-private; for example, isCorporate=true with isCorporatePrivate=true gives false.
     */
    val isConnectable: Boolean get() {
        return !isUserConnected && (isPublic || isCorporate) && !isCorporatePrivate
    }

    /**
     * Null address parts become empty, so a missing city yields "Main St, " with a trailing comma
     * rather than "null".
     */
    fun getAddressString(): String {
        return "${address.addressLine1?.trim().orEmpty()}, ${address.city?.trim().orEmpty()}"
    }

    /**
     * Compares only the connection flag, so two different boxes match when both are connected or
     * both are not.
     */
    fun isConnectedLike(other: BoxViewModel): Boolean {
        return isUserConnected == other.isUserConnected
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(image)
            writeString(name)
            address.writeToParcel(this, flags)
            writeInt(if (isFavorite) 1 else 0)
            writeInt(if (isUserConnected) 1 else 0)
            writeInt(if (isResidential) 1 else 0)
            writeInt(if (isCorporate) 1 else 0)
            writeInt(if (isCorporatePrivate) 1 else 0)
            writeInt(if (isPublic) 1 else 0)
            writeStringList(allowedDomainNames)
            writeString(distance)
            // The count goes first so createFromParcel knows how many carriers to read back.
            carriers.run {
                writeInt(size)
                forEach { it.writeToParcel(this@apply, flags) }
            }
            writeInt(if (isDisabled) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxViewModel> = Creator()

        val EMPTY = BoxViewModel()
    }

    class Creator : Parcelable.Creator<BoxViewModel> {
        override fun createFromParcel(parcel: Parcel): BoxViewModel = with(parcel) {
            // The non-null assertions assume the strings were written by writeToParcel, which
            // never writes null for them.
            BoxViewModel(id = readString()!!,
                image = readString()!!,
                name = readString()!!,
                address = AddressRepresentation.CREATOR.createFromParcel(parcel),
                isFavorite = readInt() != 0,
                isUserConnected = readInt() != 0,
                isResidential = readInt() != 0,
                isCorporate = readInt() != 0,
                isCorporatePrivate = readInt() != 0,
                isPublic = readInt() != 0,
                allowedDomainNames = createStringArrayList()!!,
                distance = readString()!!,
                carriers = mutableListOf<ReturnCarrierViewModel>().apply {
                    // Zero gives an empty list.
                    repeat(readInt()) {
                        add(parcelableCreator<ReturnCarrierViewModel>().createFromParcel(parcel))
                    }
                },
                isDisabled = readInt() != 0)
        }

        override fun newArray(size: Int): Array<BoxViewModel?> = arrayOfNulls(size)
    }
}
