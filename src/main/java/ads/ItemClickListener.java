package ads;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/**
 * Mode 0 serves an alert dialog list; any other mode serves a popup.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object owner,extra;

    public ItemClickListener(int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int mode = this.mode;
        Object owner = this.owner;
        switch (mode){
            case 0:
                DialogInterface.OnClickListener listener = ((DialogParams)owner).onClickListener;
                AlertDialogController controller =((AlertDialogController) extra);
                // The clicked position is passed as the "which" argument. The dialog stays open
                // only when keepOpen is set.
                listener.onClick(controller.dialog, position);
                if (!((DialogParams)owner).keepOpen) {
                    controller.dialog.dismiss();
                }
                break;
            default:
                androidx.appcompat.widget.s0_2 popup =((androidx.appcompat.widget.s0_2) owner);
                popup.H.setSelection(position);
                // The click is forwarded only when H has a listener; the popup is dismissed either
                // way.
                if (popup.H.getOnItemClickListener() != null) {
                    popup.H.performItemClick(view, position, popup.E.getItemId(position));
                }
                popup.dismiss();
                break;
        }

    }
}
