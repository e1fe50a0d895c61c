/*
 * Contract for objects that expose one string key and one string value.
 */
package unnamed;

public interface KeyValueItem {
    String getKey();
    String getValue();
}
