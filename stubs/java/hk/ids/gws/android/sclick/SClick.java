package hk.ids.gws.android.sclick;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SClick library (no registry serves it): a click debounce. check(tag) is true
 * for a click, and false for another click of the same tag within the interval after it (a clock that
 * went back, as each test's does, starts afresh).
 */
public final class SClick {

    private static final int DEFAULT_INTERVAL = 500;
    private static final Map<String, Long> lastClicks = new HashMap<>();

    private SClick() {
    }

    public static boolean check(String tag) {
        return check(tag, DEFAULT_INTERVAL);
    }

    public static synchronized boolean check(String tag, int interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(tag);
        if (last != null && now >= last && now - last < interval) {
            return false;
        }
        lastClicks.put(tag, now);
        return true;
    }
}
