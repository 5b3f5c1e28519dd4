// 대역(stand-in): RaonSecure 라이선스 SDK 의 로그 스위치 RSLLog.
// 실제 SDK 는 구할 수 없어, setFLAG 로 받은 로그 사용 여부를 그대로 보관만 한다.
package com.raonsecure.license;

public class RSLLog {
    private static boolean flag;

    public static void setFLAG(boolean enabled) {
        flag = enabled;
    }
}
