// Stand-in for the Pgyer SDK's view-port bean (library not served; TrackingEvent names it ViewPort
// in package unnamed): the screen's width, height and pixel ratio.
package unnamed;

public class ViewPort extends BaseEvent {
    private final int width, height;
    private final float ratio;

    public ViewPort(int width, int height, float ratio) {
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        put("w", width);
        put("h", height);
        put("r", ratio);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRatio() {
        return ratio;
    }
}
