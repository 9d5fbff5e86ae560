// Stand-in for Firebase Crashlytics, which is not on Maven Central and is a crash-reporting service: this one
// records nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    /**
     * Drops the throwable; Firebase Crashlytics records it as a non-fatal event for its crash
     * reports.
     */
    public void recordException(Throwable throwable) { }
}
