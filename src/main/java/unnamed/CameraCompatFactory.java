/*
 * Builds the set of camera quirks that apply to a camera from its characteristics. Each of three
 * quirk types is tested by its static isSupported check and added only when that check passes. The
 * list keeps the order of the checks and is empty when none apply, giving an empty Quirks.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.List;

public class CameraCompatFactory {
    private CameraCompatFactory() {

    }

    public static Quirks get(String cameraId,
            CameraCharacteristicsCompat cameraCharacteristicsCompat) {
        List<Quirk> quirkList = new ArrayList<>();
        if (CompatQuirkOne.isSupported(cameraCharacteristicsCompat)) {
            // This quirk is the only one of the three that takes the characteristics object into
            // its constructor.
            quirkList.add(new CompatQuirkOne(cameraCharacteristicsCompat));
        }
        if (CompatQuirkTwo.isSupported(cameraCharacteristicsCompat)) {
            quirkList.add(new CompatQuirkTwo());
        }
        if (CompatQuirkThree.isSupported(cameraCharacteristicsCompat)) {
            quirkList.add(new CompatQuirkThree());
        }
        return new Quirks(quirkList);
    }
}
