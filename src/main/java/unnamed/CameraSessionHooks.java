/*
 * Base hooks for camera session stages; each of the four callbacks returns null unless a subclass
 * overrides it.
 */
package unnamed;

import androidx.camera.core.impl.CaptureConfig;

public abstract class CameraSessionHooks {
  public CaptureConfig onRepeating() {return null;}

  public CaptureConfig onPresetSession() {return null;}

  public CaptureConfig onEnableSession() {return null;}

  public CaptureConfig onDisableSession() {return null;}
}
