/*
 * A bean of error, resource and page-timing values. Each setter stores its argument and then calls
 * notifyChange with a key string spelled like the field. Getters return the stored value
 * unchanged, and null is accepted everywhere.
 */
package unnamed;

public class PerfStats extends BaseEvent {

    /**
     * The key string is passed literally, so renaming a field does not rename its notification
     * key.
     */
    public void setTiming(TimingData timing) {
        this.timing = timing;
        notifyChange("timing", timing);
    }

    public void setConnect(Float connect) {
        this.connect = connect;
        // The getter returns the value just assigned, so listeners receive the same value as the
        // argument.
        notifyChange("connect", getConnect());
    }

    public void setColumn(Integer column) {
        this.column = column;
        notifyChange("column", getColumn());
    }

    /**
     * view is the only Long among the timing fields, so any conversion by listeners must expect a
     * different boxed type.
     */
    public void setView(Long view) {
        this.view = view;
        notifyChange("view", getView());
    }

    /**
     * The stored object itself is handed to the listener, so later changes to it are not notified.
     */
    public void setResponseData(HttpStatus responseData) {
        this.responseData = responseData;
        notifyChange("responseData", responseData);
    }

    public Float getHide() {
        return hide;
    }

    public Float getRequest() {
        return request;
    }

    public Float getDom() {
        return dom;
    }

    public void setHide(Float hide) {
        this.hide = hide;
        notifyChange("hide", hide);
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
        notifyChange("tagname", tagname);
    }

    public Float getLoad() {
        return load;
    }

    public String getResourceURL() {
        return resourceURL;
    }

    public Float getResponse() {
        return response;
    }

    public String getRequestURL() {
        return requestURL;
    }

    public String getTrace() {
        return trace;
    }

    public Integer getLine() {
        return line;
    }

    public Long getView() {
        return view;
    }

    public Float getFps() {
        return fps;
    }

    public HttpStatus getResponseData() {
        return responseData;
    }

    public Float getDomContent() {
        return domContent;
    }

    public void setLoad(Float load) {
        this.load = load;
        notifyChange("load", getLoad());
    }

    public void setTrace(String trace) {
        this.trace = trace;
        notifyChange("trace", trace);
    }

    public Integer getColumn() {
        return column;
    }

    public void setDom(Float dom) {
        this.dom = dom;
        notifyChange("dom", getDom());
    }

    public void setFile(String file) {
        this.file = file;
        notifyChange("file", file);
    }

    public String getTagname() {
        return tagname;
    }

    public void setDns(Float dns) {
        this.dns = dns;
        notifyChange("dns", getDns());
    }

    /**
     * line and column are boxed Integers, so clearing them with null also notifies.
     */
    public void setLine(Integer line) {
        this.line = line;
        notifyChange("line", getLine());
    }

    /**
     * Passing null here still triggers a notification under the "err" key.
     */
    public void setErr(String err) {
        this.err = err;
        notifyChange("err", err);
    }

    public Float getConnect() {
        return connect;
    }

    public void setDomContent(Float domContent) {
        this.domContent = domContent;
        notifyChange("domContent", getDomContent());
    }

    public void setRequestURL(String requestURL) {
        this.requestURL = requestURL;
        notifyChange("requestURL", requestURL);
    }

    public Float getDns() {
        return dns;
    }

    /**
     * fps is notified through getFps(), which yields the same value just stored.
     */
    public void setFps(Float fps) {
        this.fps = fps;
        notifyChange("fps", getFps());
    }

    public void setResourceURL(String resourceURL) {
        this.resourceURL = resourceURL;
        notifyChange("resourceURL", resourceURL);
    }

    public TimingData getTiming() {
        return timing;
    }

    public String getErr() {
        return err;
    }

    /**
     * Setting an unchanged value still fires notifyChange; no equality check guards it.
     */
    public void setRequest(Float request) {
        this.request = request;
        notifyChange("request", getRequest());
    }

    public String getFile() {
        return file;
    }

    public void setResponse(Float response) {
        this.response = response;
        notifyChange("response", getResponse());
    }

    /**
     * Each of the twenty fields below has exactly one getter and one setter, declared above.
     */
    private String err;

    private String file;

    private Integer line;

    private Integer column;

    private String trace;

    private String tagname;

    private String resourceURL;

    private Float dns;

    private Float connect;

    private Float request;

    private Float response;

    private Float dom;

    private Float domContent;

    private Float load;

    private Long view;

    private Float hide;

    private String requestURL;

    private Float fps;

    private HttpStatus responseData;

    /**
     * timing is notified by reference, like responseData.
     */
    private TimingData timing;
}
