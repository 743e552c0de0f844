/*
 * Range check for angles 0 through 360 inclusive and membership check for the codes -11 through
 * -18.
 */
package ui.popup;

public class ValueChecks {

    public static boolean isValidAngle(int angle) {
        return angle >= 0 && angle <= 360;
    }

    public static boolean isErrorCode(int code) {
        return code == -11 || code == -12 || code == -13
                || code == -14 || code == -15 || code == -16
                || code == -17 || code == -18;
    }
}
