/*
 * Parcelable creator that lets Android rebuild PayMethodData from a Parcel by calling its Parcel
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.kangwon.data.pay.PayMethodData;

public final class PayMethodDataCreator implements Parcelable.Creator<PayMethodData> {
    @Override
    public PayMethodData createFromParcel(Parcel source) {
        return new PayMethodData(source);
    }

    @Override
    public PayMethodData[] newArray(int size) {
        // Returns an array of the given size filled with nulls, as Parcelable.Creator expects.
        return new PayMethodData[size];
    }
}
