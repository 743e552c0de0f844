package adloader;

/**
 * A draw (full-screen video feed) ad loader; none is made in this app.
 */
public interface DrawAdLoader {
}
