/*
 * Holds an outgoing JSON object and reads an incoming JSON message through a cursor.
 * initRecvMessage accepts either one record or a list of records and resets the cursor. current()
 * picks the record that the getters and setters act on, so single records and lists can be walked
 * with the same moveFirst, moveNext and isRecvEOR loop.
 */
package com.brilalin.sws.network.tx;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 송수신 전문의 기본 클래스<br>
 * 송신 전문은 mSendMessage 에 값을 담고, 수신 전문은 받은 JSON(레코드 또는 리스트)을 읽는다.
 */
public class TxMessage {
    /** 송신 전문 */
    protected JSONObject mSendMessage;

    /** 수신 전문 (리스트인 경우 mRecvList, 레코드인 경우 mRecvRecord) */
    private JSONArray mRecvList;
    private JSONObject mRecvRecord;
    /**
     * Cursor into mRecvList; for a single record it only marks whether that record has been
     * passed.
     */
    private int mRecvIndex;

    public TxMessage() {
    }

    /**
     * 송신 전문을 초기화한다.
     */
    protected void initSendMessage() throws Exception {
        mSendMessage = new JSONObject();
    }

    /**
     * 수신 전문을 초기화한다. (JSONObject, JSONArray 또는 JSON 문자열)
     */
    protected void initRecvMessage(Object recv) throws Exception {
        // Strings are parsed first. Any value that is not an object or an array, such as the
        // number 42, is rejected below.
        Object value = recv instanceof String ? new JSONTokener((String) recv).nextValue() : recv;

        if (value instanceof JSONArray) {
            mRecvList = (JSONArray) value;
            mRecvRecord = null;
        } else if (value instanceof JSONObject) {
            mRecvList = null;
            mRecvRecord = (JSONObject) value;
        } else {
            throw new JSONException("Not a JSON message: " + recv);
        }
        mRecvIndex = 0;
    }

    public Object getSendMessage() {
        return mSendMessage;
    }

    // 현재 위치의 레코드
    private JSONObject current() throws JSONException {
        // When nothing has been received, every getter and setter fails here with JSONException.
        if (mRecvList == null) {
            if (mRecvRecord == null) {
                throw new JSONException("No received message");
            }
            return mRecvRecord;
        }
        // An out-of-range index surfaces as a JSONException from JSONArray.
        return mRecvList.getJSONObject(mRecvIndex);
    }

    public String getString(String key) throws JSONException {
        return current().getString(key);
    }

    public boolean getBoolean(String key) throws JSONException {
        return current().getBoolean(key);
    }

    public int getInt(String key) throws JSONException {
        return current().getInt(key);
    }

    public JSONArray getArray(String key) throws JSONException {
        return current().getJSONArray(key);
    }

    public Object getRecord(String key) throws JSONException {
        return current().get(key);
    }

    public void setString(String key, String value) throws JSONException {
        // The setters write into the current received record, not into mSendMessage.
        current().put(key, value);
    }

    public void setBoolean(String key, boolean value) throws JSONException {
        current().put(key, value);
    }

    /** 리스트의 레코드 수 (단일 레코드는 1) */
    public int getLength() throws JSONException {
        if (mRecvList == null) {
            return mRecvRecord == null ? 0 : 1;
        }
        return mRecvList.length();
    }

    public void moveFirst() {
        mRecvIndex = 0;
    }

    public void moveNext() {
        mRecvIndex++;
    }

    public void move(int index) {
        mRecvIndex = index;
    }

    /** 리스트의 끝(End Of Record)인지 여부 */
    public boolean isRecvEOR() {
        if (mRecvList == null) {
            // A single record counts as one row: it is not at the end at index 0 and is at the end
            // once moveNext has run. With no message, the cursor is at the end at once.
            return mRecvRecord == null || mRecvIndex > 0;
        }
        // For example, with 3 records, indexes 0 to 2 can be read and index 3 is the end.
        return mRecvIndex >= mRecvList.length();
    }
}
