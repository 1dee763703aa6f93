package filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import app.adapter.SearchResultAdapter;
import go.app.ailogomaker.model.CategoryListModel;

/**
 * The home search: keeps the categories of the adapter's full list (allItems) whose name contains
 * the typed text, ignoring case; an empty text shows them all. The result replaces the adapter's
 * shown rows (items).
 */
public final class SearchCategoryFilter extends Filter {
    public final SearchResultAdapter adapter;

    public SearchCategoryFilter(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Locale.ROOT keeps case folding independent of the device language. Trimming ignores
        // surrounding spaces.
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList matches = new ArrayList();
        // Filtering runs on a worker thread, so the loop walks a copy, not the adapter's live
        // list.
        for (Object item : new ArrayList(adapter.allItems)) {
            String name = ((CategoryListModel) item).getCatName();
            // Rows with a null name are kept only for an empty query.
            if (query.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(query))) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread; items is replaced before the adapter is told to redraw.
        adapter.items = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
