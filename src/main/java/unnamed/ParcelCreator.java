/*
 * Parcelable.Creator that rebuilds PayDataWithInfo objects through their Parcel constructor and
 * makes arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<PayDataWithInfo> {
    public PayDataWithInfo createFromParcel(Parcel in) {
        return new PayDataWithInfo(in);
    }

    public PayDataWithInfo[] newArray(int size) {
        return new PayDataWithInfo[size];
    }
}
