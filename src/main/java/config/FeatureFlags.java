/*
 * Global mutable switch, off by default, read through isEnabled.
 */
package config;

public class FeatureFlags {

    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

}
