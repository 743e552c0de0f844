package utils;

import java.util.Locale;

/**
 * Media durations as shown on tiles and the player.
 */
public class DurationFormatter {

    /** Milliseconds as mm:ss; 75000 gives 01:15. */
    public static String format(long ms) {
        // Sub-second parts are dropped. Past 99 minutes the field widens, so 6000000 gives 100:00.
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
