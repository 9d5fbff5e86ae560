// Stand-in for PremiumHelper's start-up timing tracker: there is no start-up report, so it keeps nothing.
// a_2 is R8's name of its companion (a() = getInstance), c the current start-up record.
package com.zipoapps.premiumhelper.performance;

public final class StartupPerformanceTracker {
    private static final StartupPerformanceTracker INSTANCE = new StartupPerformanceTracker();

    public final StartupData c = new StartupData();

    public static final class a_2 {
        public static StartupPerformanceTracker a() {
            return INSTANCE;
        }
    }

    public static final class StartupData {
        public void setPhStartTimestamp(long timestamp) {
        }
    }
}
