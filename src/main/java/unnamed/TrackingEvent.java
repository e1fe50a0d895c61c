/*
 * Tracking event with fifteen private fields, each with a setter and a getter. Every setter stores
 * its value in the field and also passes it to the inherited put, keyed by the field's name.
 * Getters read only the fields, not what was put. A field that was never set returns null, or 0
 * for type, and nothing is put for it.
 */
package unnamed;

public class TrackingEvent extends BaseEvent{
    private String token;
    private String clientID;
    private String sessionID;
    private String messageID;
    /**
     * Held as a primitive, so it reads 0 until setType is called.
     */
    private int type;
    /**
     * Any object is accepted and handed to put as given.
     */
    private Object userData;
    private String version;
    private String userAgent;
    private DeviceStatusInfo deviceData;
    private String currentRoute;
    private String currentURL;
    private String refererRoute;
    private String refererURL;
    private EventData data ;
    private ViewPort viewPort;

    public void setType(int type) {
        this.type = type;
        // The int is autoboxed to an Integer when passed to put.
        this.put("type", this.type);
    }

    public void setUserData(Object userData) {
        this.userData = userData;
        // The key is a string literal, so renaming the field leaves the key unchanged.
        this.put("userData", this.userData);
    }

    public void setData(EventData data) {
        this.data = data;
        // The EventData reference itself is passed to put, so the field and the put entry refer to
        // the same object.
        this.put("data", this.data);
    }

    public void setViewPort(ViewPort viewPort) {
        this.viewPort = viewPort;
        this.put("viewPort", this.viewPort);
    }

    public void setDeviceData(DeviceStatusInfo deviceData) {
        this.deviceData = deviceData;
        // Passes null to put when called with null, the same as every other setter.
        this.put("deviceData", this.deviceData);
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setVersion(String version) {
        this.version = version;
        this.put("version", this.version);
    }

    public String getUserAgent() {
        return userAgent;
    }

    public EventData getData() {
        return data;
    }

    public void setRefererRoute(String refererRoute) {
        this.refererRoute = refererRoute;
        this.put("refererRoute", this.refererRoute);
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public ViewPort getViewPort() {
        return viewPort;
    }

    public Object getUserData() {
        return userData;
    }

    public String getToken() {
        return token;
    }

    public String getRefererURL() {
        return refererURL;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        this.put("userAgent", this.userAgent);
    }

    public DeviceStatusInfo getDeviceData() {
        return deviceData;
    }

    public void setRefererURL(String refererURL) {
        this.refererURL = refererURL;
        this.put("refererURL", this.refererURL);
    }

    public String getClientID() {
        return clientID;
    }

    public void setCurrentRoute(String currentRoute) {
        this.currentRoute = currentRoute;
        this.put("currentRoute", this.currentRoute);
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
        // Calling a setter again stores the new value and calls put again with the same key.
        this.put("clientID", this.clientID);
    }

    public String getCurrentRoute() {
        return currentRoute;
    }

    public void setCurrentURL(String currentURL) {
        this.currentURL = currentURL;
        this.put("currentURL", this.currentURL);
    }

    public String getCurrentURL() {
        return currentURL;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
        this.put("messageID", this.messageID);
    }

    public String getMessageID() {
        return messageID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
        this.put("sessionID", this.sessionID);
    }

    public String getRefererRoute() {
        return refererRoute;
    }

    public void setToken(String token) {
        this.token = token;
        // The token is put under its field name like every other field.
        this.put("token", this.token);
    }
}
