// Stand-in for the Pgyer SDK's event base (library not served; its event beans name it BaseEvent in
// package unnamed): keeps each value a setter reports under its key and writes them as one JSON
// object, an event among the values as a nested object.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEvent {
    private final JSONObject json = new JSONObject();

    protected void put(String key, Object value) {
        try {
            json.put(key, value instanceof BaseEvent ? ((BaseEvent) value).json : value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void notifyChange(String key, Object value) {
        put(key, value);
    }

    public String toJson() {
        return json.toString();
    }
}
