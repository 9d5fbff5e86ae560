// Stand-in: PremiumHelper's configuration key read by the Terms button, the terms link (ConfigKeys.TERMS_URL).
package app.config;

import config.ConfigKeys;

public final class ConfigParams {
    public static final ConfigKeys.Param<String> LINK = ConfigKeys.TERMS_URL;
}
