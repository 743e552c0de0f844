package event;

import android.graphics.Path;

/** The closed path drawn on DrawPathView, for the crop canvas. */
public class StartProcessEvent {
    public final Path path;

    public StartProcessEvent(Path path) {
        this.path = path;
    }

    public Path getPath() {
        return path;
    }
}
