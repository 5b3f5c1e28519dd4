/*
 * Parcelable pair of a payment method name and its remaining limit amount, copied from a
 * PayMethodRecords record.
 */
package com.selrora.bizzeropay.kangwon.data.pay;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;

import unnamed.PayMethodDataCreator;
import unnamed.PayMethodRecords;

/**
 * 결제수단 데이터 (결제수단 목록 응답의 레코드 하나)
 */
public class PayMethodData implements Parcelable {

    // 결제수단명
    private String payMethodName;
    // 잔여 한도 금액
    private String residueLimitAmount;

    /**
     * Both values are kept as the record returns them, with the amount as text. A JSONException
     * from the record is passed on to the caller.
     */
    public PayMethodData(PayMethodRecords record) throws JSONException {
        payMethodName = record.getPayMethodName();
        residueLimitAmount = record.getResidueLimitAmount();
    }

    public PayMethodData(Parcel in) {
        payMethodName = in.readString();
        residueLimitAmount = in.readString();
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public String getResidueLimitAmount() {
        return residueLimitAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order matches the Parcel constructor's read order: name, then remaining limit.
        dest.writeString(payMethodName);
        dest.writeString(residueLimitAmount);
    }

    public static final Parcelable.Creator<PayMethodData> CREATOR = new PayMethodDataCreator();
}
