// Stand-in for the Pgyer SDK's response bean (library not served; PerfStats names it HttpStatus in
// package unnamed): the HTTP status code.
package unnamed;

public class HttpStatus extends BaseEvent {
    private final Integer status;

    public HttpStatus(Integer status) {
        this.status = status;
        put("status", status);
    }

    public Integer getStatus() {
        return status;
    }
}
