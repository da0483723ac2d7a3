/*
 * Parcelable creator that rebuilds ContextSwitchContent by handing the parcel to that class's own
 * CREATOR.
 */
package gaming.parcel

import com.facebook.gamingservices.model.ContextSwitchContent

class ContextSwitchCreator : android.os.Parcelable.Creator<com.facebook.gamingservices.model.ContextSwitchContent> {
    override fun createFromParcel(parcel: android.os.Parcel): com.facebook.gamingservices.model.ContextSwitchContent =
        ContextSwitchContent.CREATOR.createFromParcel(parcel)

    /**
     * Returns a null-filled array of the requested size for the caller to populate.
     */
    override fun newArray(size: Int): Array<com.facebook.gamingservices.model.ContextSwitchContent?> =
        arrayOfNulls(size)
}
