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
    public final Object doInBackground(Object[] voids)
    {
        String[] inputs = (String[]) voids;
        LogoCreateActivity activity = this.activity;
        Context context = activity.getApplicationContext();
        LogoDbHelper db = new LogoDbHelper(context);


        ArrayList<TextInfo> al = db.getTextInfoList(activity.templateId);
        for(int i = 0; i < al.size(); i++) {
            // Template geometry is stored for the canvas size and scaled to the save size; with
            // canvas 1000 and save 500, a width of 200 becomes 100 and POS_X 300 becomes 150.
            // Widths and heights are truncated to int, positions stay float.
            float newWidth = (activity.saveWidth / (float) activity.canvasWidth) * al.get(i).getWIDTH();
            float newHeight = (activity.saveHeight / (float) activity.canvasHeight) * al.get(i).getHEIGHT();
            float posX = (activity.saveWidth / (float) activity.canvasWidth) * al.get(i).getPOS_X();
            float posY = (activity.saveHeight / (float) activity.canvasHeight) * al.get(i).getPOS_Y();

            al.get(i).setWIDTH((int) newWidth);
            al.get(i).setHEIGHT((int) newHeight);
            al.get(i).setPOS_X(posX);
            al.get(i).setPOS_Y(posY);
        }

        ArrayList<ElementInfo> al1 = db.getElementInfoList(activity.templateId);
        for(int i = 0; i < al1.size(); i++) {
            float newWidth = (activity.saveWidth / (float) activity.canvasWidth) * al1.get(i).getWIDTH();
            float newHeight = (activity.saveHeight / (float) activity.canvasHeight) * al1.get(i).getHEIGHT();
            float posX = (activity.saveWidth / (float) activity.canvasWidth) * al1.get(i).getPOS_X();
            float posY = (activity.saveHeight / (float) activity.canvasHeight) * al1.get(i).getPOS_Y();
            al1.get(i).setWIDTH((int) newWidth);
            al1.get(i).setHEIGHT((int) newHeight);
            al1.get(i).setPOS_X(posX);
            al1.get(i).setPOS_Y(posY);
        }


        db.close();

        infoByOrder = new HashMap();

        // Texts and elements share one map keyed by ORDER; elements go in second, so an element
        // replaces a text with the same order.
        for (TextInfo T1 : al)
            infoByOrder.put(T1.getORDER(), T1);

        for (ElementInfo T2 : al1)
            infoByOrder.put(T2.getORDER(), T2);


        // Always true; the result is only passed on to super.
        return true;
    }

    @Override
    public final void onPostExecute(Object aBoolean)
    {
        StickerView sv = new StickerView(activity);
        super.onPostExecute((Boolean) aBoolean);
        // Views are added in sorted key order and later children draw above earlier ones, so ORDER
        // decides stacking.
        ArrayList<String> arrayListOfTest = new ArrayList<String>(infoByOrder.keySet());
        Collections.sort(arrayListOfTest);

        for(int i = 0,len = arrayListOfTest.size(); i < len; i++) {
            Object myObj = infoByOrder.get(arrayListOfTest.get(i));
            if( myObj instanceof ElementInfo ){

                ElementInfo ei = (ElementInfo) myObj;
                String path = ei.getSTKR_PATH();

                // An empty STKR_PATH means the element is drawn from its own info, not from a
                // file; an ArrayIndexOutOfBoundsException skips only that element.
                if(path.equals("")){
                    try {
                        StickerView sticker = new StickerView(activity);

                        activity.binding.rlStSave.addView(sticker);
                        sticker.setBounds((float) activity.saveWidth, (float) activity.saveHeight);
                        sticker.mainWidth = (float) activity.saveWidth;
                        sticker.mainHeight = (float) activity.saveHeight;
                        sticker.setFromAddText(false);
                        sticker.setComponentInfo((ElementInfo) myObj);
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
                    // If the sticker folder is missing and cannot be made, this element is not
                    // added.
                    if (!file.exists() && !file.mkdirs()) {
                        Log.d("", "Can't create directory to save image.");
                    }
                    else {


                        boolean fileExists = new File( Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                                ".AI Logo Maker Stickers/category1").exists();

                        // sv starts as the view created at the top of the method and is replaced
                        // with a new one when the file at path exists, and below when it does not,
                        // so no element reuses a view already on the canvas.
                        if(fileExists){

                            fileExists = new File(path).exists();
                            if(fileExists){
                                sv = new StickerView(activity);
                            }
                        }
                        else {
                            fileExists = new File(path).exists();
                            if(fileExists){
                                sv = new StickerView(activity);
                            }

                        }

                        if (!fileExists) {
                            sv = new StickerView(activity);
                        }

                        activity.binding.rlStSave.addView(sv);
                        sv.setBounds((float) activity.saveWidth, (float) activity.saveHeight);
                        sv.mainWidth = (float) activity.saveWidth;
                        sv.mainHeight = (float) activity.saveHeight;
                        sv.setFromAddText(false);
                        sv.setComponentInfo(ei);
                        int viewIdSeed = AppConstants.viewIdSeed;
                        sv.setId(View.generateViewId());
                        sv.resetSize();
                        sv.setBorderVisibility(false);
                    }
                }



            } else{
                TextStickerView sv1 = new TextStickerView(activity);

                activity.binding.rlStSave.addView(sv1);
                sv1.setFromAddText(false);
                sv1.applyTextInfo((TextInfo) myObj);
                int viewIdSeed = AppConstants.viewIdSeed;
                sv1.setId(View.generateViewId());
                sv1.resetLayoutScale();
                sv1.setBorderVisibility(false);
                sv1.mainHeight = (float) activity.saveHeight;
                sv1.mainWidth = (float) activity.saveWidth;
                sv1.applyTextStyles();

            }

        }

        Handler handler = new Handler();

        // The Handler belongs to the main thread, where onPostExecute runs, so AdLoadTask runs
        // there 500 ms after all views are added.
        handler.postDelayed(new AdLoadTask(this, 5), 500);
    }


}
