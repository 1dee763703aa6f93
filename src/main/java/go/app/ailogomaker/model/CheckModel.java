package go.app.ailogomaker.model;

import m9.a_2;
import m9.c_2;

/**
 * Update-check payload. Its numeric fields are boxed Integer, so a missing key gives null rather
 * than 0.
 */
public class CheckModel {
    /**
     * Named _package because package is a reserved word in Java. The JSON key is still "package".
     */
    @a_2
    @c_2("package")
    private String _package;

    @a_2
    @c_2("version_name")
    private String versionName;

    @a_2
    @c_2("version_code")
    private Integer versionCode;

    /**
     * May be null, so compare it with equals or check for null before unboxing.
     */
    @a_2
    @c_2("force_update")
    private Integer forceUpdate;

    @a_2
    @c_2("update_message")
    private String updateMessage;

    /**
     * Boxed like forceUpdate, so unboxing it when the key is missing throws NullPointerException.
     */
    @a_2
    @c_2("is_new_app")
    private Integer isNewApp;

    @a_2
    @c_2("new_app_link")
    private String newAppLink;

    @a_2
    @c_2("new_app_name")
    private String newAppName;

    @a_2
    @c_2("appname")
    private String appname;

    public String getAppname() {
        return appname;
    }

    public Integer getForceUpdate() {
        return forceUpdate;
    }

    public Integer getIsNewApp() {
        return isNewApp;
    }

    public String getNewAppLink() {
        return newAppLink;
    }

    public String getNewAppName() {
        return newAppName;
    }

    public String getPackage() {
        return _package;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setForceUpdate(Integer forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setIsNewApp(Integer isNewApp) {
        this.isNewApp = isNewApp;
    }

    public void setNewAppLink(String newAppLink) {
        this.newAppLink = newAppLink;
    }

    public void setNewAppName(String newAppName) {
        this.newAppName = newAppName;
    }

    public void setPackage(String _package) {
        this._package = _package;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
