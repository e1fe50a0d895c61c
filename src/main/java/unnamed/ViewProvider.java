/*
 * Abstract View supplier that can only be subclassed within this package.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    ViewProvider() {

    }
    public abstract View view();
}
