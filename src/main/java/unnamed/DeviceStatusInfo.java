/*
 * Collects device and app details as an event. Each setter keeps the value in its field and also
 * calls the inherited put with a fixed key, so the field and the event entry stay in step only
 * while all changes go through the setters. Getters read the fields alone.
 */
package unnamed;

/**
 * 设备信息
 */
public class DeviceStatusInfo extends BaseEvent {

    private String deviceId;
    private Integer appVersionCode;

    private String appVersion;
    /**
     * The "android" default lives only in this field; no ostype entry is put until setOsType is
     * called.
     */
    private String osType = "android";

    /**
     * Boxed so that getFreeRam and getFreeDiskSpace return null before their setters run, even
     * though the setters take a primitive long.
     */
    private Long freeRam;
    private Long freeDiskSpace;
    /**
     * Unlike freeRam, this is a primitive, so getNetwork returns a boxed 0 before setNetwork is
     * called.
     */
    private int network;
    private String appName;
    private boolean root;
    private String name;
    private String model;
    private String brand;
    private boolean portrait;

    public void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
        // Event keys do not follow the field names: here "appversioncode", and elsewhere
        // "isPortrait", "isRoot", "deviceID", "appname" and "ostype". Whoever reads the event must
        // use these exact strings.
        this.put("appversioncode", appVersionCode);
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
        this.put("isPortrait", portrait);
    }

    public void setNetwork(int network) {
        this.network = network;
        // The value is put boxed through the getter, so the entry holds an Integer. Likewise,
        // freeRam and freeDiskSpace put Longs.
        this.put("network", this.getNetwork());
    }

    public void setFreeDiskSpace(long freeDiskSpace) {
        this.freeDiskSpace = freeDiskSpace;
        this.put("freeDiskSpace", this.getFreeDiskSpace());
    }

    public String getName() {
        return name;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public String getBrand() {
        return brand;
    }

    public void setModel(String model) {
        this.model = model;
        this.put("model", model);
    }

    public String getOsType() {
        return osType;
    }

    public boolean isRoot() {
        return root;
    }

    public Integer getNetwork() {
        return network;
    }

    public String getModel() {
        return model;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setName(String name) {
        this.name = name;
        this.put("name", name);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppVersion(String version) {
        this.appVersion = version;
        this.put("appversion", version);
    }

    public void setFreeRam(long freeRam) {
        this.freeRam = freeRam;
        this.put("freeRam", this.getFreeRam());
    }

    public void setAppName(String appName) {
        this.appName = appName;
        this.put("appname", appName);
    }

    public void setRoot(boolean root) {
        this.root = root;
        this.put("isRoot", root);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        this.put("brand", brand);
    }

    public Integer getAppVersionCode() {
        return appVersionCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        this.put("deviceID", deviceId);
    }

    public Long getFreeDiskSpace() {
        return freeDiskSpace;
    }

    public void setOsType(String osType) {
        this.osType = osType;
        this.put("ostype", osType);
    }

    public Long getFreeRam() {
        return freeRam;
    }
}
