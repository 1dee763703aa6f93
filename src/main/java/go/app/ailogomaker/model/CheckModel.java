/*
 * Gson model for the update-check block nested under the check key of FirebaseModel. It holds the
 * package, version name and code, a force-update flag, a message, and new-app fields (flag, link,
 * name) plus an app name. The numeric fields are boxed Integer, so an absent key yields null.
 * Unboxing that null into an int, or comparing it with an int literal using ==, throws
 * NullPointerException.
 */
package go.app.ailogomaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckModel {
    /**
     * The field has a leading underscore because package is a Java keyword. The JSON key is still
     * package, and the getter and setter drop the underscore.
     */
    @Expose
    @SerializedName("package")
    private String _package;

    @Expose
    @SerializedName("version_name")
    private String versionName;

    /**
     * versionCode is numeric and can be compared arithmetically, while versionName is free text.
     */
    @Expose
    @SerializedName("version_code")
    private Integer versionCode;

    @Expose
    @SerializedName("force_update")
    private Integer forceUpdate;

    @Expose
    @SerializedName("update_message")
    private String updateMessage;

    @Expose
    @SerializedName("is_new_app")
    private Integer isNewApp;

    @Expose
    @SerializedName("new_app_link")
    private String newAppLink;

    @Expose
    @SerializedName("new_app_name")
    private String newAppName;

    @Expose
    @SerializedName("appname")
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
