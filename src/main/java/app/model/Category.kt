/*
 * Holds a note category and makes it Parcelable. writeToParcel writes a fixed field order, and
 * CREATOR, a CategoryCreator, reads the fields back in that order to rebuild a Category.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    @JvmField val id: Int = 0,
    @JvmField val position: Int = 0,
    @JvmField val title: String,
    @JvmField var coverImage: String,
    @JvmField var quantity: Int,
    @JvmField var isSelectedInNote: Boolean = false,
) : Parcelable {

    /**
     * Takes the same fields as the primary constructor, with title first, and forwards them
     * unchanged, so both argument orders build equal objects.
     */
    constructor(
        title: String,
        id: Int,
        coverImage: String,
        position: Int,
        quantity: Int,
        isSelectedInNote: Boolean
    )
            : this(
        id,
        position,
        title,
        coverImage,
        quantity,
        isSelectedInNote
    )

    override fun describeContents() = 0

    override fun toString(): String {
        return "Category(" +
                "id=$id, " +
                "position=$position, " +
                "title=$title, " +
                "coverImage=$coverImage, " +
                "quanity=$quantity, " +
                "isSelectedInNote=$isSelectedInNote" +
                ")"
    }

    // position is not written
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // This order must match the reads in CategoryCreator: id, title, coverImage, quantity,
        // then the flag byte.
        writeInt(id)
        writeString(title)
        writeString(coverImage)
        writeInt(quantity)
        writeByte(if (isSelectedInNote) 1.toByte() else 0)
    }

    companion object {
        @JvmField
        val CREATOR = CategoryCreator()
    }
}
