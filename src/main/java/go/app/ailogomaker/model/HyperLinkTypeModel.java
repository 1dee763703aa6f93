/*
 * Wraps the JSON array under the key hyperLinkType as a list of LinkInfoModel entries, and is
 * Serializable so the whole list can be passed as one object.
 */
package go.app.ailogomaker.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HyperLinkTypeModel implements Serializable {

    /**
     * Null until set or deserialized, and it stays null when the JSON omits the key.
     */
    @SerializedName("hyperLinkType")
    @Expose
    private ArrayList<LinkInfoModel> hyperLinkType = null;

    public ArrayList<LinkInfoModel> getHyperLinkType() {
        return hyperLinkType;
    }

    public void setHyperLinkType(ArrayList<LinkInfoModel> hyperLinkType) {
        this.hyperLinkType = hyperLinkType;
    }
}
