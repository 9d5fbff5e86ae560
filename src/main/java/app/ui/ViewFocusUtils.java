package app.ui;

/** MyApplication calls init() once at start (API 26+); nothing in the first commit shows it doing any work, so it is a no-op. */
public final class ViewFocusUtils {
    public static void init() { }
}
