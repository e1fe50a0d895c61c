// Stand-in for RxUI's colour-wheel render option (library not served; BaseColorPicker names it
// RenderOption in package unnamed): the wheel's alpha, opaque until set.
package unnamed;

public class RenderOption {
    public float alpha = 1;
}
