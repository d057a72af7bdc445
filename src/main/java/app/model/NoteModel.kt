/*
 * Immutable note record made Parcelable. writeToParcel writes every field in declaration order,
 * and NoteModelCreator, exposed as CREATOR, reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class NoteModel(
    @JvmField val id: Int,
    @JvmField val idCategory: Int,
    @JvmField val title: String,
    @JvmField val coverImage: String,
    @JvmField val icon: String,
    @JvmField val timeEdit: Long,
    @JvmField val htmlString: String,
    @JvmField val isFav: Boolean,
    @JvmField val isDefaultOverImage: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeInt(idCategory)
        writeString(title)
        writeString(coverImage)
        writeString(icon)
        writeLong(timeEdit)
        writeString(htmlString)
        // Each boolean is written as one byte, 1 or 0, and the creator reads any nonzero byte as
        // true.
        writeByte(if (isFav) 1.toByte() else 0)
        writeByte(if (isDefaultOverImage) 1.toByte() else 0)
    }

    companion object {
        @JvmField
        val CREATOR = NoteModelCreator()
    }
}
