/*
 * Parcelable holder of a merchant name, a one-transaction limit and a pay amount. It is built from
 * a ResultMessage response, and the amount is filled in later with setPayAmount.
 */
package com.selrora.bizzeropay.kangwon.data.pay;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PayDataCreator;
import unnamed.ResultMessage;

/**
 * 결제 데이터 (QR 결제요청 응답에서 만들어 결제금액 입력/확인 화면으로 넘긴다)
 */
public class PayData implements Parcelable {

    // 가맹점명
    private String franchiseeName;
    // 1회 거래 금액 한도 (음수이면 한도 없음)
    private double onceMaxAmount;
    // 결제 금액
    private String payAmount;

    public PayData(ResultMessage msg) throws Exception {
        franchiseeName = msg.getAffiliateName();
        // The limit arrives as text and is parsed here; non-numeric text throws
        // NumberFormatException. payAmount stays null until it is set.
        onceMaxAmount = Double.valueOf(msg.getOnceMaxAmount());
    }

    public PayData(Parcel in) {
        franchiseeName = in.readString();
        onceMaxAmount = in.readDouble();
        payAmount = in.readString();
    }

    public String getFranchiseeName() {
        return franchiseeName;
    }

    public double getOnceMaxAmount() {
        return onceMaxAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor: name, limit, then amount.
        dest.writeString(franchiseeName);
        dest.writeDouble(onceMaxAmount);
        dest.writeString(payAmount);
    }

    public static final Parcelable.Creator<PayData> CREATOR = new PayDataCreator();
}
