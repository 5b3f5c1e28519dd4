// 대역(stand-in): AppIron 앱 위변조 검증 SDK 의 AppIron.
// 실제 SDK 와 검증 서버는 구할 수 없어, authApp 은 설정(시스템 속성 appiron.result)의 결과 코드를
// 돌려주고(없으면 성공 "0000"), 성공하면 이 대역이 스스로 만든 세션 ID 와 토큰(UUID)을 내준다.
package com.barun.appiron.android;

import android.content.Context;

import java.util.UUID;

public class AppIron {
    private static AppIron instance;

    private String sessionId;
    private String token;

    public static synchronized AppIron getInstance(Context context) {
        if (instance == null) {
            instance = new AppIron();
        }
        return instance;
    }

    public String authApp(String appName) {
        String result = System.getProperty("appiron.result", "0000");
        if ("0000".equals(result)) {
            sessionId = UUID.randomUUID().toString();
            token = UUID.randomUUID().toString();
        }
        return result;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }
}
