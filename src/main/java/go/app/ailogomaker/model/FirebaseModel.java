package go.app.ailogomaker.model;

import m9.a_2;
import m9.c_2;

/**
 * Shared reply wrapper holding an error flag, a message, and an optional update check under
 * "check".
 */
public class FirebaseModel {
    @a_2
    @c_2("error")
    private Boolean error;

    @a_2
    @c_2("message")
    private String message;

    @a_2
    @c_2("check")
    private CheckModel checkModel;

    public CheckModel getCheck() {
        return checkModel;
    }

    /**
     * Boxed, so it is null when "error" is absent. Check it before using it as a condition.
     */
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
