/*
 * Base for color-picker renderers; it holds the shared render option and a list of circles that
 * initWith empties. Subclasses supply draw().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseColorPicker implements ColorPickerRenderer {

    protected RenderOption renderOption;
    protected List<com.tamsiree.rxui.view.colorpicker.b> colorCircleList = new ArrayList<>();

    /**
     * return segment count is an angle
     *
     * @param radius Horizontal distance
     * @param width  Circle diameter
     * @return 返回几段组成夹角，至少需要一段
     */
    protected int computeSegments(float radius, float width) {
        // Rounds to the nearest count of at least one. For example, width/radius 0.5 gives
        // 3.063/0.524 ≈ 5.85, which becomes 6. If width exceeds radius, asin yields NaN, which
        // casts to 0, so the result is 1.
        return Math.max(1, (int) (3.063052912151454 / Math.asin(width / radius) + .5));
    }

    protected int getAlpha() {
        // Reads the field directly, so initWith or getRenderOption must have run first; an alpha
        // of 0.5 becomes 128.
        return Math.round(renderOption.alpha * 255);
    }

    @Override
    public abstract void draw();

    @Override
    public List<com.tamsiree.rxui.view.colorpicker.b> getColorCircleList() {
        return colorCircleList;
    }

    @Override
    public RenderOption getRenderOption() {
        if (renderOption == null) {
            renderOption = new RenderOption();
        }
        return renderOption;
    }

    @Override
    public void initWith(RenderOption option) {
        this.renderOption = option;
        colorCircleList.clear();
    }
}
