/*
 * Holds no fields; calling init() any number of times changes nothing.
 */
package app.ui;

/** MyApplication calls init() once at start (API 26+); it does no work. */
public final class ViewFocusUtils {
    public static void init() { }
}
