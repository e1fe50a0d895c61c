/*
 * Plain holder for application version data with getters and setters only, and no checks or
 * derived values.
 */
package com.bratemex.wms.sys.data.entity;

/**
 * @Des 应用版本信息
 */
public class AppVersion {

    private int appType;
    private String downurls;
    /**
     * Stored as an int flag, unlike needUpgrade, which is a boolean; this class gives no meaning
     * to its values.
     */
    private int forceUpdate;
    private int id;
    private boolean needUpgrade;
    private String releaseNotes;
    /**
     * The numeric versionCode and the text versionName are stored separately and never derived
     * from each other.
     */
    private int versionCode;
    private String versionName;

    public int getAppType() {
        return appType;
    }

    public String getDownurls() {
        return downurls;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getId() {
        return id;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isNeedUpgrade() {
        return needUpgrade;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setDownurls(String downurls) {
        this.downurls = downurls;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeedUpgrade(boolean needUpgrade) {
        this.needUpgrade = needUpgrade;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
