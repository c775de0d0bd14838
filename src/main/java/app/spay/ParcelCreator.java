/*
 * Parcel creator that reads nothing from the parcel, returning a new ParcelItem; newArray gives an
 * all-null array.
 */
package app.spay;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelItem();
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelItem[i];
    }
}
