/*
 * Static helpers that build BigDecimal from text and return plain strings, never scientific
 * notation. zerofill and isPhone work on strings only.
 */
package unnamed;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值工具: decimal text arithmetic for the order detail editor, zero padding, phone check.
 * Empty text counts as 0.
 */
public class DecimalUtils {

    private static BigDecimal value(String text) {
        // Text is trimmed but isEmpty checks it before trimming, so "  " becomes "" and makes
        // BigDecimal throw NumberFormatException, as any non-numeric text does.
        return TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text.trim());
    }

    /** Keeps the scale of value: ("2.50", 1) gives "3.50", ("1", 1) gives "2". */
    public static String add(String value, int amount) {
        return value(value).add(BigDecimal.valueOf(amount)).toPlainString();
    }

    /** Never goes below min: ("1", 1, "1") gives "1". */
    public static String subtract(String value, int amount, String min) {
        BigDecimal result = value(value).subtract(BigDecimal.valueOf(amount));
        // ("3", 5, "0") gives -2, which is below 0, so the text of min is returned exactly as
        // passed.
        return result.compareTo(value(min)) < 0 ? min : result.toPlainString();
    }

    /** Product with two decimals: ("2.5", "4") gives "10.00". */
    public static String multiply(String a, String b) {
        // HALF_UP rounds ("0.125", "1") to "0.13".
        return value(a).multiply(value(b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Left-pads value with pad up to length: ("12", "0", 5) gives "00012"; longer values stay. */
    public static String zerofill(String value, String pad, int length) {
        StringBuilder sb = new StringBuilder(value == null ? "" : value);
        while (sb.length() < length) {
            // A pad of several characters can overshoot: ("1", "00", 4) grows to "001" and then to
            // "00001".
            sb.insert(0, pad);
        }
        return sb.toString();
    }

    /** A phone number of 6 to 15 digits (the country code is chosen apart). */
    public static boolean isPhone(String text) {
        // matches tests the whole string, so signs, spaces or a leading plus fail. Null gives
        // false.
        return text != null && text.matches("\\d{6,15}");
    }
}
