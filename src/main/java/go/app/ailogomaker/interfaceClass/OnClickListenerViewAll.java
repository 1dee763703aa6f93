/*
 * Callbacks from template listings: open a category's full list, pick one template by category and
 * poster id, or view a logo from search results at a given position.
 */
package go.app.ailogomaker.interfaceClass;

import go.app.ailogomaker.model.PostersListModel;

import java.util.ArrayList;

public interface OnClickListenerViewAll {
    void onClickViewAllItem(int position, String catName, String search, ArrayList<PostersListModel> postersLists);
    void getSelectedTemplate(int from, String cat_id, String poster_id, String flag);
    void viewSelectedSearchLogo(String cat_id, ArrayList<PostersListModel> catList, String cat_name, int position);
}
