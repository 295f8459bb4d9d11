// Stand-in for CameraX's ExifData (its Builder) under the name the R8-merged app/tasks/FrameSource
// (CameraX's ImageInfo) takes; the app never reaches it.
package metadata;

public class ImageMetadata {

    /** Collects the image's metadata. */
    public static class Builder {
    }
}
