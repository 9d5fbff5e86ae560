// Stand-in for PremiumHelper's app configuration (the SDK is not on Maven Central): the values the app sets up
// at start, read back by key. a_2 is R8's name of its builder, with the field names the app's setup writes.
package com.zipoapps.premiumhelper.configuration.appconfig;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import config.ConfigKeys;
import rate.RateDialogColors;

public final class PremiumHelperConfiguration {
    private final Map<String, String> values;

    public PremiumHelperConfiguration(Class<?> mainActivityClass, Object unused1, Object unused2, int c,
            int[] startLikeProLayouts, Object unused3, Object unused4, int[] relaunchLayouts,
            int[] relaunchOneTimeLayouts, boolean unused5, boolean k, boolean l, RateDialogColors colors,
            Bundle extras, HashMap<String, String> values) {
        this.values = new HashMap<>(values);
    }

    /** The stored value of a key, or its default; enum, boolean and number values are stored as text. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> T getValue(ConfigKeys.Param<T> param) {
        String text = values.get(param.key);
        T fallback = param.defaultValue;
        if (text == null) {
            return fallback;
        } else if (fallback instanceof Enum) {
            return (T) Enum.valueOf(((Enum) fallback).getDeclaringClass(), text);
        } else if (fallback instanceof Boolean) {
            return (T) Boolean.valueOf(text);
        } else if (fallback instanceof Long) {
            return (T) Long.valueOf(text);
        }
        return (T) text;
    }

    public boolean isEnabled(ConfigKeys.Param<Boolean> param) {
        return getValue(param);
    }

    public static final class a_2 {
        public final HashMap<String, String> b = new HashMap<>();
        public int c;
        public int[] d = new int[0];
        public int[] g = new int[0];
        public int[] h = new int[0];
        public Class<?> i;
        public boolean k;
        public boolean l;
        public RateDialogColors m;
        public final Bundle n = new Bundle();

        public a_2(int unused) {
        }

        public void a(ConfigKeys.Param<?> param, Object value) {
            b.put(param.key, String.valueOf(value));
        }
    }
}
