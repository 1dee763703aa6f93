package pdfio;

import com.tom_roush.pdfbox.io.RandomAccessBufferedFileInputStream;

import java.io.File;
import java.io.IOException;

/**
 * A PDF file opened for parsing (PdfBox-Android RandomAccessBufferedFileInputStream).
 */
public class FileSource extends RandomAccessBufferedFileInputStream {

    public FileSource(File file) throws IOException {
        super(file);
    }
}
