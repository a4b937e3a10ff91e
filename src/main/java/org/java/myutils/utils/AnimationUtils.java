package org.java.myutils.utils;

/***
 * Used for animating elements.
 */
public class AnimationUtils {
    /**
     * Delay i.e. time to pause for the paint operation, it is used to prevent animation debouncing.
     *
     * @param millis - millisecond to pause.
     */
    public static void debouncingDelay(long millis) {
        debouncingDelay(millis, 0);
    }

    /**
     * Delay i.e. time to pause for the paint operation, it is used to prevent animation debouncing.
     *
     * @param millis - millisecond to pause.
     * @param nanos  - nanosecond to pause.
     */
    public static void debouncingDelay(long millis, int nanos) {
        try {
            // Thread.sleep throws IllegalArgumentException for negative millis or nanos outside
            // 0-999999. An interrupt ends the pause early and the method returns normally.
            Thread.sleep(millis, nanos);
        } catch (InterruptedException ignored) {
        }
    }
}
