package com.uxcam;

/**
 * Stand-in for the UXCam screen-recording service (no registry serves its SDK): it records
 * nothing; it keeps the key and the user it was given.
 */
public final class UXCam {

    private static String appKey;
    private static String userIdentity;

    private UXCam() {
    }

    /**
     * Only keeps the key, while UXCam starts a recorded session here.
     */
    public static void startWithKey(String key) {
        appKey = key;
    }

    public static void setUserIdentity(String identity) {
        userIdentity = identity;
    }
}
