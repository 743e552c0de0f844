package events;

/** A request to HomeActivity's key_PhotoSave observer: copy a crop into its file, or export an image. */
public class EventMessage {
    /** Copy the edited photo into the file named by targetPath. */
    public static final int updatePhotos = 1;
    /** Export the file at filePath into the pictures collection. */
    public static final int shareUri = 2;
    /** Export the temporary file named like filePath into the pictures collection. */
    public static final int shareUri2 = 3;

    public final int type;
    public final String filePath;
    public final String targetPath;

    public EventMessage(int type, String filePath, String targetPath) {
        this.type = type;
        this.filePath = filePath;
        this.targetPath = targetPath;
    }

    public int getType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTargetPath() {
        return targetPath;
    }
}
