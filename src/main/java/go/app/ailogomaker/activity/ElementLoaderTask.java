/*
 * Rebuilds a saved template on the save canvas. In the background it reads the template's text and
 * element records through LogoDbHelper, rescales their sizes and positions from the edit canvas to
 * the save size, and files them by order. On the main thread it adds one sticker view per record
 * to the activity's rlStSave layout in sorted order, then schedules DeferredTask. infoByOrder is
 * the only state passed between the two phases, so onPostExecute depends on doInBackground having
 * filled it.
 */
package go.app.ailogomaker.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.sticker.StickerView;
import app.sticker2.TextStickerView;

import database.LogoDbHelper;
import go.app.ailogomaker.model.ElementInfo;
import go.app.ailogomaker.model.TextInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import constants.AppConstants;

public final class ElementLoaderTask extends AsyncTask
{
    public final LogoCreateActivity activity;
    /**
     * Keys are the records' ORDER values and values are TextInfo or ElementInfo objects. It is
     * written in doInBackground and read in onPostExecute, which AsyncTask runs only after the
     * background work completes.
     */
    public HashMap infoByOrder;



    public ElementLoaderTask(LogoCreateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPreExecute()
    {
        super.onPreExecute();
    }


    @Override
    public final Object doInBackground(Object[] params)
    {
        String[] inputs = (String[]) params;
        LogoCreateActivity activity = this.activity;
        Context context = activity.getApplicationContext();
        LogoDbHelper db = new LogoDbHelper(context);


        ArrayList<TextInfo> textInfos = db.getTextInfoList(activity.templateId);
        for(int i = 0; i < textInfos.size(); i++) {
            // Widths and x positions scale by saveWidth/canvasWidth, heights and y positions by
            // saveHeight/canvasHeight. Example: saveWidth 1000, canvasWidth 500 and a width of 150
            // give 300. Sizes are cast to int, dropping any fraction, while positions stay float.
            float newWidth = (activity.saveWidth / activity.canvasWidth) * textInfos.get(i).getWIDTH();
            float newHeight = (activity.saveHeight / activity.canvasHeight) * textInfos.get(i).getHEIGHT();
            float posX = (activity.saveWidth / activity.canvasWidth) * textInfos.get(i).getPOS_X();
            float posY = (activity.saveHeight / activity.canvasHeight) * textInfos.get(i).getPOS_Y();

            textInfos.get(i).setWIDTH((int) newWidth);
            textInfos.get(i).setHEIGHT((int) newHeight);
            textInfos.get(i).setPOS_X(posX);
            textInfos.get(i).setPOS_Y(posY);
        }

        // Element records get the same scaling as the text records above.
        ArrayList<ElementInfo> elementInfos = db.getElementInfoList(activity.templateId);
        for(int i = 0; i < elementInfos.size(); i++) {
            float newWidth = (activity.saveWidth / activity.canvasWidth) * elementInfos.get(i).getWIDTH();
            float newHeight = (activity.saveHeight / activity.canvasHeight) * elementInfos.get(i).getHEIGHT();
            float posX = (activity.saveWidth / activity.canvasWidth) * elementInfos.get(i).getPOS_X();
            float posY = (activity.saveHeight / activity.canvasHeight) * elementInfos.get(i).getPOS_Y();
            elementInfos.get(i).setWIDTH((int) newWidth);
            elementInfos.get(i).setHEIGHT((int) newHeight);
            elementInfos.get(i).setPOS_X(posX);
            elementInfos.get(i).setPOS_Y(posY);
        }


        // The database can close here because both lists are fully loaded into memory.
        db.close();

        infoByOrder = new HashMap();

        for (TextInfo textInfo : textInfos)
            infoByOrder.put(textInfo.getORDER(), textInfo);

        // Elements are put in after texts, so an element with the same order as a text replaces it
        // in the map.
        for (ElementInfo elementInfo : elementInfos)
            infoByOrder.put(elementInfo.getORDER(), elementInfo);


        return true;
    }

    @Override
    public final void onPostExecute(Object result)
    {
        StickerView stickerView = new StickerView(activity);
        super.onPostExecute((Boolean) result);
        // Sorting the keys adds the layers lowest order first, so each view added later is drawn
        // over the earlier ones in rlStSave.
        ArrayList<String> orders = new ArrayList<String>(infoByOrder.keySet());
        Collections.sort(orders);

        for(int i = 0,len = orders.size(); i < len; i++) {
            Object layer = infoByOrder.get(orders.get(i));
            if( layer instanceof ElementInfo ){

                ElementInfo elementInfo = (ElementInfo) layer;
                String path = elementInfo.getSTKR_PATH();

                // An element with an empty path skips the folder and file checks and gets its
                // sticker at once.
                if(path.equals("")){
                    try {
                        // The view is added before its bounds and info are set. If an
                        // ArrayIndexOutOfBoundsException is thrown during setup, it is printed,
                        // the partly set view stays in rlStSave, and the loop moves on to the next
                        // layer.
                        StickerView sticker = new StickerView(activity);

                        activity.binding.rlStSave.addView(sticker);
                        sticker.setBounds((float) activity.saveWidth, (float) activity.saveHeight);
                        sticker.mainWidth = (float) activity.saveWidth;
                        sticker.mainHeight = (float) activity.saveHeight;
                        sticker.setFromAddText(false);
                        sticker.setComponentInfo(elementInfo);
                        int viewIdSeed = AppConstants.viewIdSeed;
                        sticker.setId(View.generateViewId());
                        sticker.resetSize();
                        sticker.setBorderVisibility(false);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                else
                {
                    File file = new File(activity.getFilesDir(), ".AI Logo Maker Stickers/category1");
                    // If the sticker folder in internal storage is missing and cannot be created,
                    // this element gets no view at all.
                    if (!file.exists() && !file.mkdirs()) {
                        Log.d("", "Can't create directory to save image.");
                    }
                    else {


                        // Both outcomes of this check run the same path test, so the view that is
                        // chosen does not depend on it.
                        boolean fileExists = new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                                ".AI Logo Maker Stickers/category1").exists();

                        // stickerView starts as the view created at the top of the method and is replaced
                        // with a new one when the file at path exists, and below when it does not,
                        // so no element reuses a view already on the canvas.
                        if(fileExists){

                            fileExists = new File(path).exists();
                            if(fileExists){
                                stickerView = new StickerView(activity);
                            }
                        }
                        else {
                            fileExists = new File(path).exists();
                            if(fileExists){
                                stickerView = new StickerView(activity);
                            }

                        }

                        if (!fileExists) {
                            stickerView = new StickerView(activity);
                        }

                        activity.binding.rlStSave.addView(stickerView);
                        stickerView.setBounds((float) activity.saveWidth, (float) activity.saveHeight);
                        stickerView.mainWidth = (float) activity.saveWidth;
                        stickerView.mainHeight = (float) activity.saveHeight;
                        stickerView.setFromAddText(false);
                        stickerView.setComponentInfo(elementInfo);
                        int viewIdSeed = AppConstants.viewIdSeed;
                        stickerView.setId(View.generateViewId());
                        stickerView.resetSize();
                        stickerView.setBorderVisibility(false);
                    }
                }



            } else{
                // Any layer that is not an ElementInfo is cast to TextInfo, which matches the only
                // two types the map is filled with.
                TextStickerView textSticker = new TextStickerView(activity);

                activity.binding.rlStSave.addView(textSticker);
                textSticker.setFromAddText(false);
                // The text info is applied before resetLayoutScale, and the main size is set
                // before applyTextStyles, which runs last.
                textSticker.applyTextInfo((TextInfo) layer);
                int viewIdSeed = AppConstants.viewIdSeed;
                textSticker.setId(View.generateViewId());
                textSticker.resetLayoutScale();
                textSticker.setBorderVisibility(false);
                textSticker.mainHeight = (float) activity.saveHeight;
                textSticker.mainWidth = (float) activity.saveWidth;
                textSticker.applyTextStyles();

            }

        }

        Handler handler = new Handler();

        // The Handler belongs to the main thread, where onPostExecute runs, so DeferredTask runs
        // there 500 ms after all views are added.
        handler.postDelayed(new DeferredTask(this, 5), 500);
    }


}
