/*
 * Parcelable creator for PayData: unparceling delegates to the PayData(Parcel) constructor, and
 * newArray returns an array of the requested size filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.kangwon.data.pay.PayData;

public final class PayDataCreator implements Parcelable.Creator<PayData> {
    @Override
    public PayData createFromParcel(Parcel parcel) {
        return new PayData(parcel);
    }

    @Override
    public PayData[] newArray(int i2) {
        return new PayData[i2];
    }
}
