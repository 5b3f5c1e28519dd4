package com.brilalin.jex.action;

/**
 * 웹 액션의 기본 클래스.
 * 하위 클래스의 액션 메서드는 WebActionBridge.registerAction 으로 등록되어 페이지에서 호출된다.
 */
public abstract class JexBaseWebAction {

    public static String decode(Object s) {
        return (String) s;
    }
}
