/*
 * Rebuilds PushInfo objects from a Parcel through the two-argument PushInfo constructor, passing
 * null as the second argument. It also creates typed PushInfo arrays for the platform.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.kangwon.push.data.PushInfo;

public final class PushInfoCreator implements Parcelable.Creator<PushInfo> {
    @Override
    public PushInfo createFromParcel(Parcel source) {
        return new PushInfo(source, null);
    }

    @Override
    public PushInfo[] newArray(int size) {
        return new PushInfo[size];
    }
}
