/*
 * Process-wide in-memory key-value store reached through a lazily created singleton; its values
 * are lost when the process ends.
 */
package com.brilalin.sws.pref;

import java.util.HashMap;

/**
 * 앱 실행 중에만 메모리에 보관하는 값
 */
public class MemoryPreferenceDelegator {
    private static MemoryPreferenceDelegator instance;

    private final HashMap<String, Object> values = new HashMap<>();

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized MemoryPreferenceDelegator getInstance() {
        if (instance == null) {
            instance = new MemoryPreferenceDelegator();
        }
        return instance;
    }

    /** 값이 없으면 "" */
    public String get(String key) {
        Object value = values.get(key);
        // Missing keys and stored nulls both read as ""; any other object is returned through
        // toString.
        return value == null ? "" : value.toString();
    }

    /** 보관한 객체 그대로 (없으면 null) */
    public Object getObject(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
