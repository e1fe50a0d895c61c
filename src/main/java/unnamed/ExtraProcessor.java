/*
 * Callback that receives one extra as a key and an untyped value.
 */
package unnamed;

/**
 * 用于处理Extra
 */

public interface ExtraProcessor   {


    void processExtra(String key, Object value);
}
