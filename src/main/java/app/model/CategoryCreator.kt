package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads fields in the order Category.writeToParcel writes them, and a null string comes back as
 * empty.
 */
class CategoryCreator : Parcelable.Creator<Category> {
    // position is not part of the parcel and falls back to its default
    override fun createFromParcel(parcel: Parcel) = Category(
        id = parcel.readInt(),
        title = parcel.readString() ?: "",
        coverImage = parcel.readString() ?: "",
        quantity = parcel.readInt(),
        isSelectedInNote = parcel.readByte() != 0.toByte()
    )

    override fun newArray(size: Int) = arrayOfNulls<Category?>(size)
}
