package com.rl2060.manhuarmtl.core.model.parcelable

import android.os.Parcel
import android.os.Parcelable
import org.koitharu.kotatsu.parsers.model.Manga

/** A manga passed in an Intent: its id, title and url (the chapters are not part of this model). */
class ParcelableManga(val manga: Manga, val withChapters: Boolean) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes id, title and url in the order createFromParcel reads them, so change both
        // together.
        dest.writeLong(manga.id)
        dest.writeString(manga.title)
        dest.writeString(manga.url)
    }

    companion object CREATOR : Parcelable.Creator<ParcelableManga> {
        /**
         * withChapters is not written, so a manga read back always has it false. readString()!!
         * throws if title or url was written as null.
         */
        override fun createFromParcel(source: Parcel) =
            ParcelableManga(Manga(source.readLong(), source.readString()!!, source.readString()!!), false)

        override fun newArray(size: Int) = arrayOfNulls<ParcelableManga>(size)
    }
}
