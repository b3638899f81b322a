package app.api;

import org.conscrypt.Conscrypt;

/**
 * Helpers around the Conscrypt security provider.
 */
public abstract class ConscryptSupport {
    /**
     * Check if the available Conscrypt version is at least 2.1.0
     * @return true if Conscrypt reports version 2.1.0 or newer
     */
    public static boolean isConscryptSupported() {
        Conscrypt.Version version = Conscrypt.version();
        if (version == null) {
            return false;
        }
        // A higher major or minor decides at once, so 3.0.0 passes and 2.0.9 fails; only 2.1.x
        // reaches the patch check.
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }

    /**
     * @return the current value of the debug flag
     */
    public static boolean isDebugEnabled() {
        return DebugConfig.enabled;
    }
}
