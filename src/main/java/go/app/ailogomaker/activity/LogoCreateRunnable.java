/*
 * Runs one of several tasks for LogoCreateActivity, chosen by the taskId given at construction.
 * Task 0 exports the canvas: it draws mainRel onto an Android PdfDocument page, re-parses that
 * file with PdfBox and adds a URI link annotation for each sticker carrying a StickerLink. It then
 * saves over the file, asks the media scanner to index it and dismisses the progress dialog. Tasks
 * 1 to 9 are short UI and ad steps on the activity's views and handlers. Any other id fills the
 * colour, gradient and texture lists from app assets.
 */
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
import app.ads.AdController;
import config.AppConfig;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.io.IOUtils;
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

public final class LogoCreateRunnable implements Runnable {

    /**
     * Fixed per instance, so the same object posted again, as task 5 does, always repeats the same
     * branch.
     */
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

                // The document and page start as a pageless placeholder, and childCount and
                // pageHeight get first values here. The sticker loop below therefore still runs if
                // the re-parse fails; pageHeight then stays 0.
                PDDocument document = new PDDocument();
                PDPage page = new PDPage();
                int childCount = activity.binding.txtStkrRel.getChildCount();
                File pdfFile ;
                float pageHeight = .0F;
                try {
                    // The PDF lands in an app-specific Documents directory, in a subfolder named
                    // after the app_name string, as <app files>/Documents/<app
                    // name>/Photo_<millis>.pdf.
                    File folder = new File(
                            activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                            activity.getResources().getString(R.string.app_name)
                    );

                    // A toast and return here means no PDF and no pdfPath are produced for
                    // this run.
                    if (!folder.exists()  && !folder.mkdirs()) {
                        Toast.makeText(
                                activity.getApplicationContext(),
                                activity.getResources().getString(
                                        R.string.create_dir_err
                                ),
                                Toast.LENGTH_LONG
                        ).show();
                        return;
                    }
                    // The millisecond timestamp keeps names apart, and pdfPath is what
                    // PreviewDismissListener later opens.
                    activity.pdfPath = folder.getPath() + File.separator + "Photo_" + System.currentTimeMillis() + ".pdf";
                    pdfFile = new File(activity.pdfPath);
                } catch (Exception e) {
                    // Any exception while building the path ends the task without writing a file
                    // or dismissing the progress dialog.
                    e.printStackTrace();
                    return;
                }

                try {
                    if (!pdfFile.exists()) {
                        pdfFile.createNewFile();
                    }

                    FileOutputStream outputStream = new FileOutputStream(pdfFile);
                    PdfDocument pdfDocument = new PdfDocument();
                    // The page size is mainRel's pixel width and height. PdfDocument reads these
                    // as PostScript points, so one view pixel becomes one point: a 1080 by 1080
                    // view gives a 1080 by 1080 pt page, numbered 1.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                            activity.binding.mainRel.getWidth(),
                            activity.binding.mainRel.getHeight(),
                            1
                    ).create();

                    PdfDocument.Page startPage = pdfDocument.startPage(pageInfo);
                    // draw renders mainRel with all its children, stickers included, so the first
                    // PDF holds a flat picture of the current design.
                    activity.binding.mainRel.draw(startPage.getCanvas());
                    pdfDocument.finishPage(startPage);
                    // writeTo must come before close, since a closed PdfDocument can no longer be
                    // written. The stream is then flushed and closed so the parser below reads a
                    // complete file.
                    pdfDocument.writeTo(outputStream);
                    pdfDocument.close();
                    outputStream.flush();
                    outputStream.close();
                    activity.getApplicationContext().getAssets();
                    // The re-parse keeps all PdfBox buffers in main memory, without temporary
                    // files.
                    MemoryUsageSetting memoryUsageSetting = MemoryUsageSetting.setupMainMemoryOnly();
                    PDDocument parsedDocument;
                    RandomAccessBufferedFileInputStream randomAccess = new RandomAccessBufferedFileInputStream(pdfFile);
                    try {
                        ScratchFile scratchFile = new ScratchFile(memoryUsageSetting);
                        try {
                            // On an IOException the scratch buffer and then, in the outer catch,
                            // the input stream are closed quietly before the error is rethrown to
                            // the catch below.
                            PDFParser parser = new PDFParser(randomAccess, scratchFile);
                            parser.parse();
                            parsedDocument = parser.getPDDocument();
                        } catch (IOException e) {
                            IOUtils.closeQuietly(scratchFile);
                            throw e;
                        }
                    } catch (IOException e) {
                        IOUtils.closeQuietly(randomAccess);
                        throw e;
                    }
                    // From here on the parsed document and its first page replace the
                    // placeholders, so annotations land on the page that is later saved.
                    document = parsedDocument;
                    page = document.getPage(0);
                    PDRectangle mediaBox = page.getMediaBox();
                    mediaBox.getUpperRightX();
                    mediaBox.getLowerLeftX();
                    float upperRightY = mediaBox.getUpperRightY();
                    // pageHeight is the media box height: an upper-right y of 1080 minus a
                    // lower-left y of 0 gives 1080. It is used to flip sticker y positions.
                    pageHeight = upperRightY - mediaBox.getLowerLeftY();
                    childCount = activity.binding.txtStkrRel.getChildCount();
                } catch (Exception e) {
                    // A failure in writing or re-parsing is only logged, and the loop still runs.
                    // If the logging call itself throws, the task returns at once, skipping the
                    // save and the dialog dismissal.
                    try {
                        Log.d("error", e.getMessage());
                    } catch (Exception logError) {
                        logError.printStackTrace();
                        return;
                    }
                }
                // Children of txtStkrRel are checked in index order. Only StickerView and
                // TextStickerView children can carry a link, and a child whose link is null gets
                // no annotation.
                for (int i = 0; i < childCount; i++) {
                    StickerLink stickerLink = null;
                    try {
                        View childAt = activity.binding.txtStkrRel.getChildAt(i);
                        if (childAt instanceof StickerView) {
                            stickerLink = ((StickerView) childAt).getComponentInfoUR().stickerLink;
                        } else if (childAt instanceof TextStickerView) {
                            stickerLink = ((TextStickerView) childAt).getTextInfo().stickerLink;
                        }

                        if (stickerLink != null) {
                            // The annotation's COS dictionary is filled by hand: Rect holds the
                            // clickable area and A holds a URI action.
                            PDAnnotation linkAnnotation = new PDAnnotationLink();
                            COSDictionary dictionary = linkAnnotation.getCOSObject();
                            float width = stickerLink.getWidth();
                            float height = stickerLink.getHeight();
                            float xPos = stickerLink.getxPos();
                            float yPos = stickerLink.getyPos();
                            Double angle = stickerLink.getAngle();
                            // Negative angles are moved into 0..360, so -30 becomes 330. The
                            // Double is unboxed here, so a null angle throws and is caught below,
                            // and that sticker is skipped.
                            if (angle < 0) {
                                angle = 360 - Math.abs(angle);
                            }
                            // PDF y axis starts at the bottom of the page, so the view's y is flipped
                            if ((angle >= 0 && angle <= 90) || (angle >= 180 && angle <= 270)) {
                                // For angles in 0..90 and 180..270 the box is the rotated
                                // sticker's bounding size. With width 100, height 50 and angle 30:
                                // rectWidth = 50·0.5 + 100·0.866 ≈ 111.6, which rounds to 112.
                                Double rectWidth = Double.valueOf(height * Double.valueOf(Math.sin(Math.toRadians(angle))) + (width * Double.valueOf(Math.cos(Math.toRadians(angle)))));
                                // Likewise rectHeight = 100·0.5 + 50·0.866 ≈ 93.3, which rounds to
                                // 93. Between 180 and 270 sin and cos are negative, and Math.abs
                                // below makes both sizes positive again.
                                Double rectHeight = Double.valueOf(width * Double.valueOf(Math.sin(Math.toRadians(angle))) + (height * Double.valueOf(Math.cos(Math.toRadians(angle)))));
                                // pageHeight - yPos flips the view's top-down y into the PDF's bottom-up y.
                                PDRectangle rect = new PDRectangle(xPos, pageHeight - yPos, Math.abs(Math.round(rectWidth)), Math.abs(Math.round(rectHeight)));
                                dictionary.setItem(COSName.RECT, rect.getCOSArray());
                                COSDictionary hyperlink = new COSDictionary();
                                hyperlink.setName(COSName.TYPE, "Action");
                                hyperlink.setName(COSName.S, "URI");
                                // The link target is the prefix joined directly to the value, with
                                // no separator added here.
                                String linkValue = stickerLink.getLinkPrefix() + stickerLink.getLinkValue();
                                hyperlink.setString(COSName.URI, linkValue);
                                dictionary.setItem(COSName.A, hyperlink);
                                page.getAnnotations().add(linkAnnotation);
                                // continue skips the second branch, so each sticker gets at most
                                // one annotation.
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
                            Double rectWidth = Double.valueOf(height * Double.valueOf(Math.cos(Math.toRadians(angle - 90))) + (width * Double.valueOf(Math.sin(Math.toRadians(angle - 90)))));
                            // Here the angle is shifted back by 90 and the roles of sin and cos
                            // swap. With angle 120, width 100 and height 50: rectWidth = 50·cos30
                            // + 100·sin30 ≈ 93.3, giving 93, and rectHeight = 50·sin30 + 100·cos30
                            // ≈ 111.6, giving 112.
                            Double rectHeight = Double.valueOf(height * Double.valueOf(Math.sin(Math.toRadians(angle - 90))) + (width * Double.valueOf(Math.cos(Math.toRadians(angle - 90)))));
                            // The rectangle uses the same flipped origin as the first branch:
                            // pageHeight 1080 and yPos 200 put its lower-left y at 880.
                            PDRectangle rect = new PDRectangle(xPos, pageHeight - yPos, Math.abs(Math.round(rectWidth)), Math.abs(Math.round(rectHeight)));
                            dictionary.setItem(COSName.RECT, rect.getCOSArray());
                            COSDictionary hyperlink = new COSDictionary();
                            hyperlink.setName(COSName.TYPE, "Action");
                            hyperlink.setName(COSName.S, "URI");
                            String linkValue = stickerLink.getLinkPrefix() + stickerLink.getLinkValue();

                            hyperlink.setString(COSName.URI, linkValue);
                            dictionary.setItem(COSName.A, hyperlink);
                            page.getAnnotations().add(linkAnnotation);
                        }
                    } catch (Exception e) {
                        // An error for one sticker is logged and the loop moves on to the next
                        // child. Only a failure of the logging call itself ends the whole task.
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
                        document.save(new FileOutputStream(pdfFile));
                    }
                    // close runs whether or not the document was saved.
                    document.close();
                    String[] paths = new String[1];
                    paths[0] = pdfFile.getAbsolutePath();
                    // The media scanner indexes the file by its absolute path, and the given
                    // listener is called when that scan finishes.
                    MediaScannerConnection.scanFile(
                            activity,
                            paths,
                            null,
                            new MediaScanCompletedListener()
                    );
                    // The broadcast carries a content Uri from the FileProvider whose authority is
                    // the package name plus ".provider". getUriForFile throws if the file lies
                    // outside that provider's configured paths, and the catch below then handles
                    // it.
                    activity.sendBroadcast(
                            new Intent(
                                    "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                    FileProvider.getUriForFile(
                                            activity,
                                            activity.getApplicationContext().getPackageName() + ".provider",
                                            pdfFile
                                    )
                            )
                    );
                    // The thread running this task waits one second before the progress dialog is
                    // dismissed.
                    Thread.sleep(1000L);
                    activity.progressDialog.dismiss();
                    return;
                } catch (Exception e) {
                    // On a failure in saving, scanning or broadcasting, the stack trace is printed
                    // and the progress dialog is still dismissed.
                    e.printStackTrace();
                    activity.progressDialog.dismiss();
                }
                return;
            }
            case 1:
                // refreshing must be set before refreshRunnable runs, because the runnable is posted
                // after it.
                activity.refreshing = true;
                activity.handler.post(activity.refreshRunnable);
                return;
            case 2:
                // Tasks 2, 7 and 9 do the same thing: hide layContainer and show imgLayers.
                activity.binding.layContainer.setVisibility(View.GONE);
                activity.binding.imgLayers.setVisibility(View.VISIBLE);
                return;
            case 3:
                // A negative Y means layScroll sits above its parent's top. It is reset to 0
                // before performClick runs the click listener of llTextOption.
                if (activity.binding.layScroll.getY() < 0.0f) {
                    activity.binding.layScroll.setY(0.0f);
                }
                activity.binding.llTextOption.performClick();
                return;
            case 4:
                // Tasks 4 and 6 both call stickerScrollView on the currently selected view.
                activity.stickerScrollView(activity.selectedView);
                return;
            case 5:
                // Each run posts this same runnable again 50 ms later, so once started it keeps
                // repeating on activity.handler while the post chain stays in place.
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
                if (AppConfig.adsEnabled && NetworkUtils.isConnected()) {
                    // Ads load only when enabled in AppConfig and the device is connected. The
                    // pending adRunnable is removed first, so no delayed retry runs alongside this
                    // load.
                    activity.uiHandler.removeCallbacks(activity.adRunnable);
                    if (AppConfig.adsEnabled && NetworkUtils.isConnected()) {
                        // The banner goes into ad_container_banner following bannerPriorityList.
                        // The interstitial manager is kept on the activity, where
                        // PreviewDismissListener uses it when the preview dialog closes.
                        new AdController(activity, (ViewGroup) activity.findViewById(R.id.ad_container_banner), AppConfig.bannerPriorityList).loadCurrentAd();
                        activity.adManager = new AdManager(activity, AppConfig.interPriorityList, "ailogo_logoc_inter");
                        activity.adManager.loadCurrent();
                        return;
                    }
                    return;
                }
                // Without ads enabled or a connection, adRunnable is scheduled on uiHandler 1000
                // ms later.
                activity.uiHandler.postDelayed(activity.adRunnable, 1000);
                return;

            case 9:
                activity.binding.layContainer.setVisibility(View.GONE);
                activity.binding.imgLayers.setVisibility(View.VISIBLE);

                break;
            default:
                try {
                    // Each of the three asset blocks catches Throwable on its own, so a bad colour
                    // file does not stop gradients or textures from loading. Entries added before
                    // a failure stay in their lists.
                    JSONObject root = new JSONObject(AppConfig.readAssetText(activity, "color.json"));
                    org.json.JSONArray colorArray = root.getJSONArray("colors");

                    for (int i = 0; i < colorArray.length(); i++) {
                        org.json.JSONObject colorObj = colorArray.getJSONObject(i);
                        String rgb = colorObj.getString("rgb");
                        // Colours are kept as normalized strings, not as parsed ints.
                        activity.colorList.add(AppConfig.normalizeColor(rgb));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject root = new JSONObject(AppConfig.readAssetText(activity, "GradientColors.json"));
                    JSONArray gradients = root.getJSONArray("gradient_colors");

                    for (int index = 0; index < gradients.length(); index++) {
                        JSONObject gradient = gradients.getJSONObject(index);

                        // A missing key makes getInt throw, which ends the gradient loop at that
                        // entry.
                        int gradientType = gradient.getInt("gradientType");  // fetching value from JSON
                        int isFree = gradient.getInt("isFree");   // fetching value from JSON
                        JSONArray colorArray = gradient.getJSONArray("colors");   // fetching colors from JSON
                        List<Integer> list = new ArrayList<>();

                        for (int i = 0; i < colorArray.length(); i++) {
                            Object colorString = colorArray.get(i);
                            String rgb = AppConfig.normalizeColor(colorString.toString());
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot read, which ends the whole gradient loop. A bad colour in the
                            // third entry keeps the first two gradients and drops the rest.
                            list.add(Color.parseColor(rgb));
                        }

                        // Create GradientColor object
                        GradientColor gradientColor = new GradientColor();
                        gradientColor.setGradientType(gradientType);
                        gradientColor.setIsFree(isFree);

                        // Every gradient from the file starts with angle 0 and radius 100; only
                        // the type, the free flag and the colours come from JSON.
                        gradientColor.setAngle(0f);
                        gradientColor.setGradientRadius(100f);
                        int[] colors = new int[list.size()];
                        for (int i = 0; i < colors.length; i++) {
                            colors[i] = list.get(i);
                        }

                        gradientColor.setColorList(AppConfig.toColorList(colors));
                        activity.gradientColorList.add(gradientColor);
                    }

                    activity.gradientColorList.size();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    // AssetManager.list gives the file names inside the shader asset folder, not
                    // full paths. The new list replaces any earlier textureList.
                    String[] shaderArray = activity.getAssets().list("shader");

                    activity.textureList = new ArrayList<>(Arrays.asList(shaderArray));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
        }

    }
}
