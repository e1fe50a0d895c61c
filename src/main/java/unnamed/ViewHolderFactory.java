/*
 * Factory for view providers: create wraps a View in a new ViewAttachDetachedEvent. The
 * package-private constructor means only classes in this package can subclass it.
 */
package unnamed;

import android.view.View;

/**
 * ViewHolder create entry point.
 */
public abstract class ViewHolderFactory extends ViewProvider {

    /**
     * 实例化一个viewholder的provider
     */
    public static ViewHolderFactory create(final View view) {
        return new ViewAttachDetachedEvent(view);
    }

    ViewHolderFactory() {
    }

}
