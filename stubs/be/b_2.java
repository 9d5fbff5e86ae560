// Stand-in: R8's name for PremiumHelper's configuration keys; z is the privacy-policy link (ConfigKeys.PRIVACY_URL).
package be;

import config.ConfigKeys;

public final class b_2 {
    public static final ConfigKeys.Param<String> z = ConfigKeys.PRIVACY_URL;
}
