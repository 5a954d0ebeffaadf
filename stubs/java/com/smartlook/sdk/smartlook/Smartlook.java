package com.smartlook.sdk.smartlook;

import org.json.JSONObject;

/**
 * Stand-in for the Smartlook screen-recording service (no registry serves its SDK): it records
 * nothing; it only keeps whether recording is on and who the user is.
 */
public final class Smartlook {

    private static boolean recording;
    private static String userIdentifier;
    private static JSONObject userProperties;

    private Smartlook() {
    }

    public static void setUserIdentifier(String identifier, JSONObject properties) {
        userIdentifier = identifier;
        userProperties = properties;
    }

    /**
     * This only sets a flag, while the Smartlook SDK starts capturing the screen at this call.
     */
    public static void startRecording() {
        recording = true;
    }

    public static void stopRecording() {
        recording = false;
    }

    public static boolean isRecording() {
        return recording;
    }
}
