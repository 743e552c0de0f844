package adloader;

/**
 * A feed ad loader; none is made in this app.
 */
public interface FeedAdLoader {
    /**
     * Frees what the loader holds once its ads are no longer shown.
     */
    void release();
}
