/*
 * Top-level Gson target for a poster-by-id response, holding message and error strings and the
 * poster list, each null when absent from the JSON.
 */
package go.app.ailogomaker.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainDataByIdModel {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("error")
    @Expose
    private String error;

    /**
     * Read from the JSON key poster although the field is named posterList; each entry is a
     * PostersDataByIdListModel, which can also be parceled.
     */
    @SerializedName("poster")
    @Expose
    private ArrayList<PostersDataByIdListModel> posterList;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PostersDataByIdListModel> getPosterList() {
        return posterList;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPosterList(ArrayList<PostersDataByIdListModel> posterList) {
        this.posterList = posterList;
    }
}
