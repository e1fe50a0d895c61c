/*
 * Abstract callback for a font lookup: a subclass receives either the typeface with a fake-bold
 * hint or a failure code.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * Callback for font retrieval.
 */
public abstract class FontRetrievalCallback {
    /**
     * Called when the font was retrieved.
     *
     * @param typeface The retrieved font
     * @param fakeBold {@code true} if the font needs to be faked bold, {@code false} otherwise
     */
    public abstract void onFontRetrieved(Typeface typeface, boolean fakeBold);

    /**
     * Called when the font retrieval failed.
     */
    public abstract void onFontRetrievalFailed(int failCode);

    /**
     * Takes no arguments and sets up no state.
     */
    public FontRetrievalCallback() {
    }
}
