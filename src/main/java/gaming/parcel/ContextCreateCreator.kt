/*
 * Parcelable creator that rebuilds ContextCreateContent by handing the parcel to that class's own
 * CREATOR.
 */
package gaming.parcel

import com.facebook.gamingservices.model.ContextCreateContent

class ContextCreateCreator : android.os.Parcelable.Creator<com.facebook.gamingservices.model.ContextCreateContent> {
    override fun createFromParcel(parcel: android.os.Parcel): com.facebook.gamingservices.model.ContextCreateContent =
        ContextCreateContent.CREATOR.createFromParcel(parcel)

    /**
     * Returns a null-filled array of the requested size for the caller to populate.
     */
    override fun newArray(size: Int): Array<com.facebook.gamingservices.model.ContextCreateContent?> =
        arrayOfNulls(size)
}
