/*
 * Rebuilds a NoteModel by reading the parcel by position, in the order NoteModel.writeToParcel
 * wrote it, and asserts each string read is non-null with !!.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class NoteModelCreator : Parcelable.Creator<NoteModel> {
    override fun createFromParcel(parcel: Parcel) = NoteModel(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun newArray(size: Int) = arrayOfNulls<NoteModel?>(size)
}
