package go.app.ailogomaker.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import go.app.ailogomaker.R;
import go.app.ailogomaker.model.GradientColor;
import go.app.ailogomaker.model.StickerLink;

import app.ads.AdManager;
import ads.BannerAd;
import config.AppConfig;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.io.RandomAccessBufferedFileInputStream;
import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.io.ScratchFile;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdfparser.PDFParser;
import app.sticker.StickerView;
import app.sticker2.TextStickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import network.NetworkUtils;

/**
 * One Runnable type serves many activity tasks; taskId picks the branch in run(), and any id above
 * 9 loads the colour, gradient and texture lists.
 */
public final class LogoCreateRunnable implements Runnable {

    public final int taskId;
    public final LogoCreateActivity activity;

    public LogoCreateRunnable(LogoCreateActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // PdfBox-Android reads its font and glyph resources from the app's assets.
                PDFBoxResourceLoader.init(activity.getApplicationContext());

                // These placeholders stay in use if rendering or re-parsing fails, so link
                // annotations then go onto an empty page model.
                PDDocument document = new PDDocument();
                PDPage page = new PDPage();
                int bcount = activity.binding.txtStkrRel.getChildCount();
                File handle ;
                // Page height in PDF units; it stays 0 if the re-parse fails, which makes every
                // link rectangle's y come out negative.
                float y = .0F;
                try {
                    File folder = new File(
                            activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                            activity.getResources().getString(R.string.app_name)
                    );

                    // A toast and return here means no PDF and no pendingName are produced for
                    // this run.
                    if (!folder.exists()  && !folder.mkdirs()) {
                        Toast.makeText(
                                activity.getApplicationContext(),
                                activity.getResources().getString(
                                        R.string.create_dir_err
                                ),
                                1
                        ).show();
                        return;
                    }
                    // The millisecond timestamp keeps names apart, and pendingName is what
                    // PreviewDismissListener later opens.
                    activity.pendingName = folder.getPath() + File.separator + "Photo_" + System.currentTimeMillis() + ".pdf";
                    handle = new File(activity.pendingName);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    if (!handle.exists()) {
                        handle.createNewFile();
                    }

                    FileOutputStream outputStream = new FileOutputStream(handle);
                    PdfDocument pdfDocument = new PdfDocument();
                    // The page is sized to the logo layout in pixels, so view coordinates map one
                    // to one onto page units.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                            activity.binding.mainRel.getWidth(),
                            activity.binding.mainRel.getHeight(),
                            1
                    ).create();

                    PdfDocument.Page startPage = pdfDocument.startPage(pageInfo);
                    // The layout draws straight onto the PDF canvas, so the page content is
                    // whatever is on screen at this moment.
                    activity.binding.mainRel.draw(startPage.getCanvas());
                    pdfDocument.finishPage(startPage);
                    pdfDocument.writeTo(outputStream);
                    pdfDocument.close();
                    // The stream must be flushed and closed before the parser reads the same file
                    // back.
                    outputStream.flush();
                    outputStream.close();
                    activity.getApplicationContext().getAssets();
                    MemoryUsageSetting memoryUsageSetting = MemoryUsageSetting.setupMainMemoryOnly();
                    PDDocument reader;
                    RandomAccessBufferedFileInputStream randomAccess = new RandomAccessBufferedFileInputStream(handle);
                    try {
                        ScratchFile defaultMemoryUsageSetting = new ScratchFile(memoryUsageSetting);
                        try {
                            // Re-parsing the saved file is what allows link annotations to be
                            // added to a page that already has content.
                            PDFParser parser = new PDFParser(randomAccess, defaultMemoryUsageSetting);
                            parser.parse();
                            reader = parser.getPDDocument();
                        } catch (IOException e) {
                            // Each failure path releases only what it opened, and the outer
                            // handler releases the file source.
                            com.bumptech.glide.c_2.g(defaultMemoryUsageSetting);
                            throw e;
                        }
                    } catch (IOException e) {
                        com.bumptech.glide.c_2.g(randomAccess);
                        throw e;
                    }
                    document = reader;
                    page = document.getPage(0);
                    PDRectangle mb = page.getMediaBox();
                    mb.getUpperRightX();
                    mb.getLowerLeftX();
                    float ury = mb.getUpperRightY();
                    // Page height equals top minus bottom of the media box; for a 500 px tall
                    // layout this gives 500.
                    y = ury - mb.getLowerLeftY();
                    bcount = activity.binding.txtStkrRel.getChildCount();
                } catch (Exception e7) {
                    try {
                        Log.d("error", e7.getMessage());
                    } catch (Exception e8) {
                        e8.printStackTrace();
                        return;
                    }
                }
                // Only stickers whose info carries a stickerLink become clickable link
                // annotations.
                for (int d = 0; d < bcount; d++) {
                    StickerLink componentInfo = null;
                    try {
                        View childAt = activity.binding.txtStkrRel.getChildAt(d);
                        if (childAt instanceof StickerView) {
                            componentInfo = ((StickerView) childAt).getComponentInfoUR().stickerLink;
                        } else if (childAt instanceof TextStickerView) {
                            componentInfo = ((TextStickerView) childAt).getTextInfo().stickerLink;
                        }

                        if (componentInfo != null) {
                            PDAnnotation widgetBase = new PDAnnotationLink();
                            COSDictionary dictionary = widgetBase.getCOSObject();
                            float width = componentInfo.getWidth();
                            float height = componentInfo.getHeight();
                            float xPos = componentInfo.getxPos();
                            float yPos = componentInfo.getyPos();
                            Double angle = componentInfo.getAngle();
                            // Negative angles are normalised into 0..360, so -30 becomes 330.
                            if (angle < 0) {
                                angle = 360 - Math.abs(angle);
                            }
                            // PDF y axis starts at the bottom of the page, so the view's y is flipped
                            if ((angle >= 0 && angle <= 90) || (angle >= 180 && angle <= 270)) {
                                Double sqrt = Double.valueOf(height * Double.valueOf(Math.sin(Math.toRadians(angle))) + (width * Double.valueOf(Math.cos(Math.toRadians(angle)))));
                                Double sqrt1 = Double.valueOf(width * Double.valueOf(Math.sin(Math.toRadians(angle))) + (height * Double.valueOf(Math.cos(Math.toRadians(angle)))));
                                // y - yPos flips the view's top-down y into the PDF's bottom-up y.
                                PDRectangle rct = new PDRectangle(xPos, y - yPos, Math.abs(Math.round(sqrt)), Math.abs(Math.round(sqrt1)));
                                dictionary.setItem(COSName.RECT, rct.getCOSArray());
                                COSDictionary hyperlink = new COSDictionary();
                                hyperlink.setName(COSName.TYPE, "Action");
                                hyperlink.setName(COSName.S, "URI");
                                String linkValue = componentInfo.getLinkPrefix() + componentInfo.getLinkValue();
                                hyperlink.setString(COSName.URI, linkValue);
                                dictionary.setItem(COSName.A, hyperlink);
                                page.getAnnotations().add(widgetBase);
                                continue;

                            }
                            if (!(angle <= 90) && !(angle >= 180)) {
                                Math.round(height * Math.cos(Math.toRadians(angle - 90)) + width * Math.sin(Math.toRadians(angle - 90)));
                                Math.round(height * Math.sin(Math.toRadians(angle - 90)) + width * Math.cos(Math.toRadians(angle - 90)));
                            }
                            if (angle > 270 && angle <= 360) {
                                angle.doubleValue();

                            }

                            // The other angles (90..180 and 270..360) get their annotation here;
                            // stickers in the first range were done above.
                            Double sqrt = Double.valueOf(height * Double.valueOf(Math.cos(Math.toRadians(angle - 90))) + (width * Double.valueOf(Math.sin(Math.toRadians(angle - 90)))));
                            Double sqrt1 = Double.valueOf(height * Double.valueOf(Math.sin(Math.toRadians(angle - 90))) + (width * Double.valueOf(Math.cos(Math.toRadians(angle - 90)))));
                            PDRectangle rct = new PDRectangle(xPos, y - yPos, Math.abs(Math.round(sqrt)), Math.abs(Math.round(sqrt1)));
                            dictionary.setItem(COSName.RECT, rct.getCOSArray());
                            COSDictionary hyperlink = new COSDictionary();
                            hyperlink.setName(COSName.TYPE, "Action");
                            hyperlink.setName(COSName.S, "URI");
                            String linkValue = componentInfo.getLinkPrefix() + componentInfo.getLinkValue();

                            hyperlink.setString(COSName.URI, linkValue);
                            dictionary.setItem(COSName.A, hyperlink);
                            page.getAnnotations().add(widgetBase);
                        }
                    } catch (Exception e) {
                        // If logging fails, for example when getMessage() is null, the whole
                        // export stops before the document is saved.
                        try {
                            Log.d("error", e.getMessage());
                        } catch (Exception logError) {
                            logError.printStackTrace();
                            return;
                        }
                    }
                }
                try {
                    // This overwrites the flat PDF written earlier with the annotated version.
                    // The placeholder (the re-parse failed) has no page and is not saved over it.
                    if (document.getNumberOfPages() > 0) {
                        document.save(new FileOutputStream(handle));
                    }
                    document.close();
                    String[] strArr = new String[1];
                    strArr[0] = handle.getAbsolutePath();
                    // Registering the file makes it show up in media and document browsers without
                    // a rescan.
                    MediaScannerConnection.scanFile(
                            activity,
                            strArr,
                            null,
                            new MediaScanCompletedListener()
                    );
                    activity.sendBroadcast(
                            new Intent(
                                    "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                    FileProvider.getUriForFile(
                                            activity,
                                            activity.getApplicationContext().getPackageName() + ".provider",
                                            handle
                                    )
                            )
                    );
                    // The dialog stays visible for at least a second; dismissing it starts the
                    // preview flow.
                    Thread.sleep(1000L);
                    activity.progressDialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.progressDialog.dismiss();
                }
                return;
            }
            case 1:
                // flagW must be set before refreshRunnable runs, because the runnable is posted
                // after it.
                activity.flagW = true;
                activity.handler.post(activity.refreshRunnable);
                return;
            case 2:
                activity.binding.layContainer.setVisibility(View.GONE);
                activity.binding.imgLayers.setVisibility(View.VISIBLE);
                return;
            case 3:
                if (activity.binding.layScroll.getY() < 0.0f) {
                    activity.binding.layScroll.setY(0.0f);
                }
                activity.binding.llTextOption.performClick();
                return;
            case 4:
                activity.stickerScrollView(activity.selectedView);
                return;
            case 5:
                // This re-posts itself every 50 ms with no exit condition in this class.
                activity.handler.postDelayed(this, 50);
                return;
            case 6:
                activity.stickerScrollView(activity.selectedView);
                return;
            case 7:
                activity.binding.layContainer.setVisibility(View.GONE);
                activity.binding.imgLayers.setVisibility(View.VISIBLE);
                return;
            case 8:
                // The check is repeated after removeCallbacks; when it fails, the ad attempt is
                // retried after one second.
                if (AppConfig.adsEnabled && NetworkUtils.isConnected()) {
                    activity.uiHandler.removeCallbacks(activity.adRunnable);
                    if (AppConfig.adsEnabled && NetworkUtils.isConnected()) {
                        new BannerAd(activity, (ViewGroup) activity.findViewById(R.id.ad_container_banner), AppConfig.bannerPriorityList).load();
                        activity.colorPicker = new AdManager(activity, AppConfig.interPriorityList, "ailogo_logoc_inter");
                        activity.colorPicker.loadCurrent();
                        return;
                    }
                    return;
                }
                activity.uiHandler.postDelayed(activity.adRunnable, 1000);
                return;

            case 9:
                activity.binding.layContainer.setVisibility(View.GONE);
                activity.binding.imgLayers.setVisibility(View.VISIBLE);

                break;
            default:
                try {
                    // Each asset is parsed in its own try block, so a bad colour file does not
                    // stop the gradients or textures from loading.
                    JSONObject root = new JSONObject(AppConfig.readAssetText(activity, "color.json"));
                    org.json.JSONArray colorArray = root.getJSONArray("colors");

                    for (int i = 0; i < colorArray.length(); i++) {
                        org.json.JSONObject colorObj = colorArray.getJSONObject(i);
                        String rgb = colorObj.getString("rgb");
                        activity.gradientList.add(AppConfig.normalizeColor(rgb));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject result = new JSONObject(AppConfig.readAssetText(activity, "GradientColors.json"));
                    JSONArray jSONArray = result.getJSONArray("gradient_colors");

                    for (int index = 0; index < jSONArray.length(); index++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(index);

                        int gType = jSONObject.getInt("gradientType");  // fetching value from JSON
                        int isFree = jSONObject.getInt("isFree");   // fetching value from JSON
                        JSONArray colorArray = jSONObject.getJSONArray("colors");   // fetching colors from JSON
                        List<Integer> list = new ArrayList<>();

                        for (int i = 0; i < colorArray.length(); i++) {
                            Object colorString = colorArray.get(i);
                            String rgb = AppConfig.normalizeColor(colorString.toString());
                            // Color.parseColor throws on a bad string, and that drops every
                            // gradient after it in the file.
                            list.add(Color.parseColor(rgb));
                        }

                        // Create GradientColor object
                        GradientColor gradientColor = new GradientColor();
                        gradientColor.setGradientType(gType);
                        gradientColor.setIsFree(isFree);

                        // Every gradient starts at angle 0 and radius 100 whatever the JSON holds.
                        gradientColor.setAngle(0f);
                        gradientColor.setGradientRadius(100f);
                        int[] endColor = new int[list.size()];
                        for (int i = 0; i < endColor.length; i++) {
                            endColor[i] = list.get(i);
                        }

                        gradientColor.setColorList(AppConfig.toColorList(endColor));
                        activity.patternList.add(gradientColor);
                    }

                    activity.patternList.size();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    String[] shaderArray = activity.getAssets().list("shader");

                    // The list holds file names inside the shader asset folder, not full paths.
                    activity.textureList = new ArrayList<>(Arrays.asList(shaderArray));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
        }

    }
}
