package org.lsposed.hiddenapibypass;

/**
 * Stand-in for the HiddenApiBypass library, whose class setup reaches into ART through
 * sun.misc.Unsafe and fails on the host JVM. Robolectric applies no hidden-API policy, so there is
 * nothing to exempt here.
 */
public final class HiddenApiBypass {
    private HiddenApiBypass() {
    }

    /**
     * Sets no exemptions and always returns true, unlike the library, which applies them through
     * ART.
     */
    public static boolean addHiddenApiExemptions(String... signaturePrefixes) {
        return true;
    }
}
