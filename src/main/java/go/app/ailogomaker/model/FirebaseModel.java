/*
 * Gson response wrapper shared by appUpdate and insertId: an error flag, a message and an optional
 * CheckModel nested under the check key. error is a boxed Boolean, so an absent key gives null,
 * and unboxing it in a condition throws NullPointerException. The accessors are named getCheck and
 * setCheck, while the field itself is checkModel.
 */
package go.app.ailogomaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirebaseModel {
    @Expose
    @SerializedName("error")
    private Boolean error;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("check")
    private CheckModel checkModel;

    public CheckModel getCheck() {
        return checkModel;
    }

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public void setCheck(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
