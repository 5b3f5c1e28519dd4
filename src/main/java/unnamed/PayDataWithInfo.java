/*
 * Adds one extra string on top of PayData, both when built from a ResultMessage and when written
 * to or read from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrora.bizzeropay.kangwon.data.pay.PayData;

// Extends PayData to carry an extra info string
public class PayDataWithInfo extends PayData {
    private String extraInfo;

    public PayDataWithInfo(ResultMessage msg, String info) throws Exception {
        super(msg);
        this.extraInfo = info;
    }

    /**
     * Reads the superclass fields first and the extra string last, matching the order in
     * writeToParcel. Changing either order would shift every later read.
     */
    public PayDataWithInfo(Parcel in) {
        super(in);
        this.extraInfo = in.readString();
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.extraInfo);
    }

    public static final Parcelable.Creator<PayDataWithInfo> CREATOR = new ParcelCreator();
}
