/*
 * Parcelable title and message of a received push.
 */
package com.selrora.bizzeropay.kangwon.push.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PushInfoCreator;

/**
 * 수신한 푸시 메시지(제목, 내용)
 */
public class PushInfo implements Parcelable {
    public static final Parcelable.Creator<PushInfo> CREATOR = new PushInfoCreator();

    private final String title;
    private final String message;

    /**
     * Either value may be null, for example when a push extra is missing.
     */
    public PushInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public PushInfo(Parcel in, Object marker) {
        // Java evaluates arguments left to right, so the first string read becomes the title,
        // matching the order in writeToParcel.
        this(in.readString(), in.readString());
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
    }
}
