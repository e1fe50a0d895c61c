// Stand-in for camera-core's CaptureConfig (library not served): a capture request's settings.
package androidx.camera.core.impl;

/**
 * Has no members here, unlike camera-core's class.
 */
public class CaptureConfig {}
