/*
 * One click handler for rows of several adapters, switching on actionType. Action 0 opens a delete
 * confirmation for a saved template, handing its buttons to DeleteConfirmListener. Actions 1 and 2
 * apply a gradient from an EffectAdapter to the background or the text of every selected text
 * sticker. Any other action opens the delete dialog for a saved creation. The dialogs live in
 * static fields of the adapters so the button listeners can dismiss them later, and opening a new
 * dialog replaces the one held there.
 */
package app.adapter;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.model.GradientColor;
import go.app.ailogomaker.model.TemplateInfo;

import java.util.ArrayList;

import app.sticker2.TextStickerView;
import config.AppConfig;

    public final class ItemActionClickListener implements View.OnClickListener {
        /**
         * The actionType picks the branch in onClick; the position is the row's index when the
         * listener was built.
         */
        public final int actionType, position;
        /**
         * Holds the row's ViewHolder from the first constructor, or a TemplateInfo from the
         * template constructor; each branch casts it to the type it expects.
         */
        public final Object data;
        public final RecyclerView.Adapter adapter;

        /**
         * Stores the holder as data, which the gradient branches use to read the row's current
         * adapter position.
         */
        public ItemActionClickListener(RecyclerView.Adapter adapter, int pos, RecyclerView.ViewHolder holder, int actionType) {
            this.actionType = actionType;
            this.adapter = adapter;
            this.position = pos;
            this.data = holder;
        }



        @Override
        public void onClick(View view) {
            switch (this.actionType) {
                case 0:
                    TemplateLinkAdapter templateLinkAdapter1 = (TemplateLinkAdapter) this.adapter;

                    View dialogView = LayoutInflater.from(templateLinkAdapter1.context).inflate(R.layout.dialog_delete, null);
                    // Builds the dialog from the clicked view's root context rather than the
                    // adapter's stored context.
                    TemplateLinkAdapter.dialogBuilder = new AlertDialog.Builder(view.getRootView().getContext());
                    TemplateLinkAdapter.dialogBuilder.setView(dialogView);
                    TemplateLinkAdapter.dialogBuilder.setCancelable(false);
                    // The dialog must be stored in the static field before show, because
                    // DeleteConfirmListener dismisses it through that field.
                    TemplateLinkAdapter.dialog = TemplateLinkAdapter.dialogBuilder.create();
                    TemplateLinkAdapter.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    Button btnYes = (Button) dialogView.findViewById(R.id.btn_yes);
                    Button btnNo = (Button) dialogView.findViewById(R.id.btn_no);

                    // Yes maps to action 0, which deletes, and No maps to action 1, which only
                    // dismisses.
                    btnYes.setOnClickListener(new DeleteConfirmListener(this, 0));
                    btnNo.setOnClickListener(new DeleteConfirmListener(this, 1));

                    TemplateLinkAdapter.dialog.show();

                    break;


                case 1: {
                    EffectAdapter effectAdapter2 = (EffectAdapter) this.adapter;
                    // Marks the row selected so the rebind at the end can highlight it.
                    effectAdapter2.selectedPosition = this.position;
                    LogoCreateActivity instance=LogoCreateActivity.instance ;
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) data;
                    // Looks the gradient up by the holder's current adapter position, not by the
                    // position captured at bind time.
                    GradientColor gradientColor = (GradientColor) ((ArrayList) effectAdapter2.data).get(holder.getAbsoluteAdapterPosition());

                    // Needs at least two colors and a gradient type. For example, a one-color
                    // entry fails this test and falls into the else branch, which clears the
                    // background color.
                    if (gradientColor != null && gradientColor.getColorList() != null && gradientColor.getColorList().length > 1 && gradientColor.getGradientType() != null) {
                        if (instance.binding.txtStkrRel != null) {
                            int i1 = 0;
                            while (i1 < instance.binding.txtStkrRel.getChildCount()) {
                                view = instance.binding.txtStkrRel.getChildAt(i1);
                                // Only stickers whose border is visible are changed.
                                if ((view instanceof TextStickerView) && ((TextStickerView) view).getBorderVisibility()) {
                                    ((TextStickerView) instance.binding.txtStkrRel.getChildAt(i1)).setBgAlpha(instance.binding.seekbarTextBgOpacity.getProgress());

                                    gradientColor.getIsFree().intValue();
                                    ((TextStickerView) instance.binding.txtStkrRel.getChildAt(i1)).setBgGradient(AppConfig.parseColors(gradientColor.getColorList()), gradientColor.getGradientType(), gradientColor.getAngle(), gradientColor.getGradientRadius());
                                }
                                i1++;
                            }
                        }
                    } else if (instance.binding.txtStkrRel != null) {
                        for (int i1 = 0; i1 < instance.binding.txtStkrRel.getChildCount(); i1++) {
                            view = instance.binding.txtStkrRel.getChildAt(i1);
                            // With no usable gradient, every selected sticker's background color
                            // is set to 0.
                            if ((view instanceof TextStickerView) && ((TextStickerView) view).getBorderVisibility()) {
                                ((TextStickerView) instance.binding.txtStkrRel.getChildAt(i1)).setBgColor(0);
                            }
                        }


                    }
                    effectAdapter2.notifyDataSetChanged();
                    return;
                }
                case 2:
                    EffectAdapter effectAdapter1 = (EffectAdapter) this.adapter;
                    effectAdapter1.selectedPosition = this.position;
                    LogoCreateActivity instance1 = LogoCreateActivity.instance;
                    final RecyclerView.ViewHolder gradientItemHolder = (RecyclerView.ViewHolder) data;
                    // Looks up the gradient the same way as action 1, but the result is applied to
                    // the text rather than to the background.
                    GradientColor gradientColor = (GradientColor) ((ArrayList) effectAdapter1.data).get(gradientItemHolder.getAbsoluteAdapterPosition());

                    if (gradientColor != null && gradientColor.getColorList() != null && gradientColor.getColorList().length > 1 && gradientColor.getGradientType() != null) {
                        if (instance1.binding.txtStkrRel != null) {
                            int i = 0;
                            while (i < instance1.binding.txtStkrRel.getChildCount()) {
                                view = instance1.binding.txtStkrRel.getChildAt(i);
                                if ((view instanceof TextStickerView) && ((TextStickerView) view).getBorderVisibility()) {
                                    // The color strings are parsed once for each selected sticker.
                                    int[] colors = AppConfig.parseColors(gradientColor.getColorList());
                                    gradientColor.getIsFree().intValue();
                                    ((TextStickerView) instance1.binding.txtStkrRel.getChildAt(i)).setTextGradient(gradientColor.getAngle(), gradientColor.getGradientRadius(),
                                            gradientColor.getGradientType(), gradientColor.isLinerHorizontal(), colors);
                                }
                                i++;
                            }
                        }
                    } else if (instance1.binding.txtStkrRel != null) {
                        // With no usable gradient, every selected sticker has its pro gradient
                        // flag turned off and its text gradient cleared with the -1, -1, 0, 0,
                        // null values.
                        for (int i = 0; i < instance1.binding.txtStkrRel.getChildCount(); i++) {
                            view = instance1.binding.txtStkrRel.getChildAt(i);
                            if ((view instanceof TextStickerView) && ((TextStickerView) view).getBorderVisibility()) {
                                ((TextStickerView) instance1.binding.txtStkrRel.getChildAt(i)).setIsProGradient(false);
                                ((TextStickerView) instance1.binding.txtStkrRel.getChildAt(i)).setTextGradient(-1.0f, -1.0f, 0, 0, null);
                            }
                        }


                    }
                    effectAdapter1.notifyDataSetChanged();
                    return;


                default:
                    // Taken by the saved-creation delete icon, which MixedCategoryAdapter builds
                    // with action 3.
                    MixedCategoryAdapter mixedAdapter = (MixedCategoryAdapter) this.adapter;

                    View confirmView = LayoutInflater.from(mixedAdapter.context).inflate(R.layout.dialog_delete, null);
                    MixedCategoryAdapter.deleteDialogBuilder = new AlertDialog.Builder(view.getRootView().getContext());
                    MixedCategoryAdapter.deleteDialogBuilder.setView(confirmView);
                    MixedCategoryAdapter.deleteDialogBuilder.setCancelable(false);
                    MixedCategoryAdapter.deleteDialog = MixedCategoryAdapter.deleteDialogBuilder.create();
                    MixedCategoryAdapter.deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    Button yesButton = (Button) confirmView.findViewById(R.id.btn_yes);
                    ((Button) confirmView.findViewById(R.id.btn_no)).setOnClickListener(new CreationDeleteListener(this, 0));
                    yesButton.setOnClickListener(new CreationDeleteListener(this, 1));

                    MixedCategoryAdapter.deleteDialog.show();
            }
        }

        /**
         * Used for saved-template rows, so actionType is fixed at 0 and data holds the
         * TemplateInfo that DeleteConfirmListener reads.
         */
        public ItemActionClickListener(TemplateLinkAdapter adapter, TemplateInfo info, int pos) {
            this.actionType = 0;
            this.adapter = adapter;
            this.data = info;
            this.position = pos;
        }


        }
