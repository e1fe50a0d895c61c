package unnamed;

/**
 * Represents the format of an image.
 */

public class ImageFormat {

    /**
     * UNKNOWN has no file extension, so getFileExtension returns null for it. equals is not
     * overridden, so formats compare by reference.
     */
    public static final ImageFormat UNKNOWN = new ImageFormat("UNKNOWN", null);

    private final String name;
    private final String fileExtension;

    public ImageFormat(String name, String fileExtension) {
        this.name = name;
        this.fileExtension = fileExtension;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Log output shows only the name, not the extension.
        return getName();
    }

    /**
     * Helper interface to detect the format of an image by looking at its header bytes.
     */
    public interface FormatDetector {
        /**
         * Determines the image format from the header bytes read from an image.
         */
        ImageFormat determineFormat(byte[] headerBytes, int headerSize);

        /**
         * Gets the number of header bytes this detector needs.
         */
        int getHeaderSize();
    }
}
