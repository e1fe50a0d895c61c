// Stand-in for RxUI's colour-wheel renderer interface (library not served; BaseColorPicker names it
// ColorPickerRenderer in package unnamed): draws the wheel's colour circles with a render option.
package unnamed;

import java.util.List;

public interface ColorPickerRenderer {
    void draw();

    List<com.tamsiree.rxui.view.colorpicker.b> getColorCircleList();

    RenderOption getRenderOption();

    void initWith(RenderOption option);
}
