/*
 * Shows the layers of the logo editor as a vertical drag list with one row per child view of
 * LogoCreateActivity's txtStkrRel container. refreshLayers rebuilds the rows from that container
 * each time, topmost child first, and shows the no-text panel when it has no children.
 * onCreateView builds the binding and registers a drag listener and a click handler on lay_frame,
 * so refreshLayers can only run after the view is created and while LogoCreateActivity.instance is
 * set.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import go.app.ailogomaker.databinding.FragmentLayersListBinding;
import com.woxthebox.draglistview.DragListView;

import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.LogoCreateActivity;

import java.util.ArrayList;

import app.adapter.LayerListAdapter;
import app.messaging2.DelayedStartTask;
import app.state.DelayedActionTask;

import click.ClickHandler;
import layers.LayerEntry;
import network.NetworkStatus;

public class LayersListFragment extends Fragment {
    /**
     * LayerEntry rows given to the adapter, each pairing a child index with its view.
     */
    public final ArrayList layers = new ArrayList<>();
    /**
     * The same child views, in the same order as layers.
     */
    public final ArrayList layerViews= new ArrayList<>();
    public FragmentLayersListBinding binding;

    /**
     * Rebuilds both lists from txtStkrRel on every call. layers and layerViews keep the same
     * order, with index 0 holding the container's last child.
     */
    public final void refreshLayers() {
        layerViews.clear();
        layers.clear();
        // With children present the empty-state panel is hidden; with none it is shown and the
        // list gets an empty adapter.
        if (LogoCreateActivity.instance.binding.txtStkrRel.getChildCount() != 0) {
            ((RelativeLayout) ((FragmentLayersListBinding) this.binding).rlNoText).setVisibility(View.GONE);
            // topmost child first
            for (int i = LogoCreateActivity.instance.binding.txtStkrRel.getChildCount() - 1; i >= 0; i--) {
                // The id is the child's index in the container, so three children give rows with
                // ids 2, 1, 0.
                Long id = (long) i;
                View childAt = LogoCreateActivity.instance.binding.txtStkrRel.getChildAt(i);

                this.layers.add(new LayerEntry(id, childAt));
                this.layerViews.add(LogoCreateActivity.instance.binding.txtStkrRel.getChildAt(i));
            }
        } else {
            ((RelativeLayout) ((FragmentLayersListBinding) this.binding).rlNoText).setVisibility(View.VISIBLE);
        }
        ((DragListView) LayersListFragment.this.binding.dragListView).setLayoutManager(new LinearLayoutManager(getContext()));
        // A new layout manager and a new adapter are set on every refresh.
        DragListView dragList = (DragListView) LayersListFragment.this.binding.dragListView;
        LayerListAdapter adapter = new LayerListAdapter(getActivity(), layers);
        // The second argument is passed as true along with the adapter.
        dragList.setAdapter(adapter, true);
        ((DragListView) binding.dragListView).setCanDragHorizontally(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInstance = inflater.inflate(R.layout.fragment_layers_list, container,false);
        // id always holds the view being looked up, so when a lookup returns null the chain falls
        // through and the exception names that view; all seven views must exist.
        int id= R.id.HintView;
        View hintView = androidx.viewbinding.ViewBindings.findChildViewById(viewInstance, id);
        if (hintView != null) {
            id= R.id.drag_list_view;
            DragListView dragListView= (DragListView) androidx.viewbinding.ViewBindings.findChildViewById(viewInstance, id);
            if (dragListView != null) {
                id= R.id.img_layers;
                ImageView imgLayers = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInstance, id);
                if (imgLayers != null) {
                    id= R.id.lay_frame;
                    CardView layFrame= (CardView) androidx.viewbinding.ViewBindings.findChildViewById(viewInstance, id);
                    if (layFrame != null) {
                        id= R.id.rl_container;
                        RelativeLayout rlContainer= (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInstance, id);
                        if (rlContainer != null) {
                            id= R.id.rl_noText;
                            RelativeLayout rlNoText= (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInstance, id);
                            if (rlNoText != null) {
                                id= R.id.tv_noLayers;
                                TextView textView= (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInstance, id);
                                if (textView != null) {
                                    binding= new FragmentLayersListBinding((RelativeLayout) viewInstance, hintView, dragListView, imgLayers, layFrame, rlContainer, rlNoText, textView, 10);
                                    Context context = getContext();
                                    // NetworkStatus.state is read, and the active network is
                                    // queried, before the list is set up.
                                    int state = NetworkStatus.state;
                                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                                    if (connectivityManager != null) {
                                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                        if (activeNetworkInfo != null) activeNetworkInfo.isConnectedOrConnecting();
                                    }
                                    ((DragListView) this.binding.dragListView).getRecyclerView().setVerticalScrollBarEnabled(true);
                                    ((DragListView) this.binding.dragListView).setDragListListener(new DelayedStartTask(this));
                                    ((CardView) binding.layFrame).setOnClickListener(new ClickHandler(this, 6));
                                    // Returned only after the drag listener on the list and
                                    // ClickHandler number 6 on lay_frame are registered.
                                    return (RelativeLayout) ((FragmentLayersListBinding) binding).rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from fragment_layers_list.
        String resourceName= viewInstance.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
