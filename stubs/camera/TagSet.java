// Stand-in for CameraX's TagBundle under the name the R8-merged app/tasks/FrameSource (CameraX's
// ImageInfo) returns; the app never reaches it.
package camera;

public class TagSet {
}
