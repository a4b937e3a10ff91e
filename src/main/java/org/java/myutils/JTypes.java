package org.java.myutils;

/***
 * Tells the type of a value; null is none of them.
 */
public class JTypes {
    public static boolean isShort(Object value) {
        return value instanceof Short;
    }

    public static boolean isInteger(Object value) {
        return value instanceof Integer;
    }

    public static boolean isString(Object value) {
        return value instanceof String;
    }
}
