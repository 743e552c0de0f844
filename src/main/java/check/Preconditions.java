/*
 * Returns a value unchanged after checking it, throwing NullPointerException with the given
 * message when it is null.
 */
package check;

public class Preconditions {

    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
