// Stand-in for the Pgyer SDK's event payload (library not served; TrackingEvent names it EventData
// in package unnamed): a message and the performance or error detail.
package unnamed;

public class EventData extends BaseEvent {
    private final String message;
    private final PerfStats detail;

    public EventData(String message, PerfStats detail) {
        this.message = message;
        this.detail = detail;
        put("message", message);
        put("detail", detail);
    }

    public String getMessage() {
        return message;
    }

    public PerfStats getDetail() {
        return detail;
    }
}
