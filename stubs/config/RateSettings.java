// Stand-in: PremiumHelper's rate settings keys, the same Params as ConfigKeys (the SDK is not on Maven Central).
package config;

import rate.RateManager;

public final class RateSettings {
    public static final ConfigKeys.Param<Boolean> RATE_ON_EXIT = ConfigKeys.RATE_ON_EXIT;
    public static final ConfigKeys.Param<RateManager.Mode> RATE_MODE = ConfigKeys.RATE_DIALOG_MODE;
}
