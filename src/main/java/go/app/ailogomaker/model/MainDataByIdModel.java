package go.app.ailogomaker.model;

import java.util.ArrayList;

import m9.FieldMarker;
import m9.SerialName;

/**
 * Response holding the posters, which are stored under the "poster" key but exposed as posterList.
 */
public class MainDataByIdModel {

    @SerialName("message")
    @FieldMarker
    private String message;

    @SerialName("error")
    @FieldMarker
    private String error;

    @SerialName("poster")
    @FieldMarker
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
