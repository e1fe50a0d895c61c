// Stand-in for the Pgyer SDK's traffic timing bean (library not served; PerfStats names it
// TimingData in package unnamed): send, load and total time.
package unnamed;

public class TimingData extends BaseEvent {
    private final Float send, load, total;

    public TimingData(Float send, Float load, Float total) {
        this.send = send;
        this.load = load;
        this.total = total;
        put("send", send);
        put("load", load);
        put("total", total);
    }

    public Float getSend() {
        return send;
    }

    public Float getLoad() {
        return load;
    }

    public Float getTotal() {
        return total;
    }
}
