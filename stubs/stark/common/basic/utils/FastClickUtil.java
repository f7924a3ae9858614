// Stand-in for the app maker's SDK (not served): drops a second tap that follows within 500 ms.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastTime = -INTERVAL;

    /** True when the last tap was under 500 ms ago (same-millisecond events, only ever synthetic, count as new). */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long passed = now - sLastTime;
        sLastTime = now;
        return passed > 0 && passed < INTERVAL;
    }
}
