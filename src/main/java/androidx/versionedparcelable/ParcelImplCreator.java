/*
 * Rebuilds ParcelImpl objects from a Parcel and allocates ParcelImpl arrays of a given size, the
 * two steps Android's Parcelable.Creator contract requires.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CREATOR used for Parcelable implementation
 */
public final class ParcelImplCreator implements Parcelable.Creator<ParcelImpl> {
    @Override
    public ParcelImpl createFromParcel(Parcel in) {
        return new ParcelImpl(in);
    }

    @Override
    public ParcelImpl[] newArray(int size) {
        return new ParcelImpl[size];
    }
}
