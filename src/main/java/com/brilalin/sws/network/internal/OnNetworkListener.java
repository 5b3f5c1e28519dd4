package com.brilalin.sws.network.internal;

/**
 * 네트워크 요청 결과를 받는 리스너
 */
public interface OnNetworkListener {
    void onNetworkResponse(String serviceId, Object response);

    void onNetworkError(String serviceId, Object error);
}
