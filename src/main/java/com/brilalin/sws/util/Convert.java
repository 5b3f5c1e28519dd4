/*
 * Static string helpers for left padding, thousands-separated amounts, the current date, and
 * Korean time text.
 */
package com.brilalin.sws.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 형식 변환 유틸
 */
public class Convert {
    /** value 왼쪽을 padChar 로 채워 len 길이로 만든다 */
    public static String pubCharL(String value, int len, String padChar) {
        StringBuilder sb = new StringBuilder(value == null ? "" : value);
        // An empty pad would never lengthen the text, so the method returns early.
        if (padChar == null || padChar.isEmpty()) {
            return sb.toString();
        }
        // The whole padChar is inserted on each pass. "7" to length 3 with "0" gives "007", but
        // "x" to length 4 with "ab" gives "ababx". A value already len or longer comes back
        // unchanged.
        while (sb.length() < len) {
            sb.insert(0, padChar);
        }
        return sb.toString();
    }

    public static String pubCharL(int value, int len, String padChar) {
        return pubCharL(String.valueOf(value), len, padChar);
    }

    /** 금액 문자열 */
    public static class strAmount {
        /** 금액의 천 단위 구분자를 없앤다 */
        public static String nonFormat(String amount) {
            return amount == null ? "" : amount.replace(",", "").trim();
        }

        /** 천 단위 구분자를 붙인다 */
        public static String format(String amount) {
            String value = nonFormat(amount);
            if (value.isEmpty()) {
                return value;
            }
            // Keeps up to three decimals, so "1234567.891" becomes "1,234,567.891". Non-numeric
            // text makes BigDecimal throw NumberFormatException.
            return new DecimalFormat("#,##0.###").format(new BigDecimal(value));
        }

        /** 소수점 이하를 반올림하고 천 단위 구분자를 붙인다 */
        public static String formatRoundHalfUp(String amount) {
            String value = nonFormat(amount);
            if (value.isEmpty()) {
                return value;
            }
            // Rounds half away from zero before formatting, so "1,234.5" becomes "1,235" and
            // "-2.5" becomes "-3".
            return new DecimalFormat("#,##0").format(new BigDecimal(value).setScale(0, RoundingMode.HALF_UP));
        }
    }

    /** 날짜 */
    public static class ComDate {
        /** 현재 일시를 pattern 형식으로 */
        public static String CurrDate(String pattern) {
            return new SimpleDateFormat(pattern, Locale.KOREA).format(new Date());
        }

        /** 시각 */
        public static class strTime {
            /** "HHmm" 을 "오전/오후 h시 m분" 으로 */
            public static String convertKorTime(String time) {
                if (time == null || time.length() < 4) {
                    return time;
                }
                // Reads the first four characters as hour and minute. Extra characters are
                // ignored, and non-digits throw NumberFormatException.
                int hour = Integer.parseInt(time.substring(0, 2));
                int minute = Integer.parseInt(time.substring(2, 4));
                String ampm = hour < 12 ? "오전" : "오후";
                // Hours 0 and 12 both show as 12, so "0000" is morning 12 and "1430" is afternoon
                // 2 and 30 minutes. Zero minutes drop the minutes part.
                int h = hour % 12 == 0 ? 12 : hour % 12;
                return ampm + " " + h + "시" + (minute > 0 ? " " + minute + "분" : "");
            }
        }
    }
}
