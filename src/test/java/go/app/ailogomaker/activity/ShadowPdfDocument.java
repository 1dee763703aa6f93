package go.app.ailogomaker.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.LosslessFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the native PDF writer behind android.graphics.pdf.PdfDocument, which Robolectric
 * lacks (a document there is closed from the start): each page is drawn into a bitmap of the page
 * size, and writeTo writes the pages as images with PdfBox-Android, one point per pixel as on a
 * device. Tests only.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Bitmaps in startPage order, and writeTo emits pages in the same order. The list is never
     * cleared, because close does nothing.
     */
    private final List<Bitmap> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        pages.add(bitmap);
        // Page has no public constructor, so reflection builds a real Page around a canvas on the
        // bitmap. Drawing on the page then lands in that bitmap.
        Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        page.setAccessible(true);
        return page.newInstance(new Canvas(bitmap), info);
    }

    /**
     * Nothing to do here, because the bitmap already holds what was drawn.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        try (PDDocument document = new PDDocument()) {
            for (Bitmap bitmap : pages) {
                // One point per pixel. For example, a 400x240 bitmap gives a 400x240 pt page, with
                // the image drawn at the origin at its natural size.
                PDPage page = new PDPage(new PDRectangle(bitmap.getWidth(), bitmap.getHeight()));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    // The lossless encoding keeps the pixels exact.
                    content.drawImage(LosslessFactory.createFromImage(document, bitmap), 0, 0);
                }
            }
            document.save(out);
        }
    }

    /**
     * Nothing to release; the pages stay in memory with the shadow.
     */
    @Implementation
    protected void close() {
    }
}
