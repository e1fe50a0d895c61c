package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Receives the view and its incoming insets, and returns a q6 value.
     */
    q6 onApplyWindowInsets(View view, q6 insets);
}
