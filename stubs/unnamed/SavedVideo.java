// Stand-in for CameraX's VideoCapture.OutputFileResults (camera-core not served; VideoSaveCallback
// names it SavedVideo in package unnamed).
package unnamed;

/**
 * Has no getSavedUri, unlike CameraX's class.
 */
public class SavedVideo {}
