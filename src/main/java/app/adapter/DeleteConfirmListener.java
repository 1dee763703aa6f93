/*
 * Handles the Yes and No buttons of the delete dialog for saved templates. Action 0 removes the
 * template's rows from the database and then from the adapter's list. Every action dismisses the
 * dialog that ItemActionClickListener stored in TemplateLinkAdapter.dialog.
 */
package app.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import go.app.ailogomaker.activity.EditSavedLogosActivity;
import go.app.ailogomaker.model.TemplateInfo;

import database.LogoDbHelper;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final ItemActionClickListener parent;
    public final int actionType;

    public DeleteConfirmListener( ItemActionClickListener parent, int actionType) {
        this.actionType = actionType;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Action 0 is the Yes button and action 1 is the No button; any value other than 0 only
        // closes the dialog.
        switch (this.actionType) {
            case 0:
                TemplateLinkAdapter templateLinkAdapter = (TemplateLinkAdapter) this.parent.adapter;
                LogoDbHelper dbh = new LogoDbHelper(templateLinkAdapter.context);
                // Expects the parent to come from the TemplateInfo constructor, so that data holds
                // the template's info.
                int templateId = ((TemplateInfo) this.parent.data).getTEMPLATE_ID();
                // Stays 0 if any of the three deletes or the close throws, so the list is changed
                // only when all the database work succeeded.
                int flag = 0;
                try {
                    SQLiteDatabase database = dbh.getWritableDatabase();
                    // Removes the template's rows from all three tables, keyed by TEMPLATE_ID, so
                    // no component or text rows are left without their template.
                    database.execSQL("DELETE FROM " + "TEMPLATES" + " WHERE " + "TEMPLATE_ID" + "='" + templateId + "'");
                    database.execSQL("DELETE FROM " + "COMPONENT_INFO" + " WHERE " + "TEMPLATE_ID" + "='" + templateId + "'");
                    database.execSQL("DELETE FROM " + "TEXT_INFO" + " WHERE " + "TEMPLATE_ID" + "='" + templateId + "'");
                    database.close();
                    flag = 1;
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
                dbh.close();
                if (flag != 0) {
                    templateLinkAdapter.items.remove(this.parent.position);
                    // When the last template is removed, the saved-logos screen shows its empty
                    // layout.
                    if (templateLinkAdapter.getItemCount() == 0)
                        EditSavedLogosActivity.instance.binding.emptyLayout.setVisibility(View.VISIBLE);
                    templateLinkAdapter.notifyItemChanged(this.parent.position);
                    templateLinkAdapter.notifyDataSetChanged();

                }
                // The dialog is dismissed whether or not the delete succeeded.
                TemplateLinkAdapter.dialog.dismiss();
                break;
            default:
                TemplateLinkAdapter.dialog.dismiss();
                break;

        }
    }
}
