package pdfparser;

import com.tom_roush.pdfbox.pdfparser.PDFParser;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

import pdfio.FileSource;
import pdfio.ScratchBuffer;
import pdfmodel.PdfDocumentModel;

/**
 * Parses a PDF file (PdfBox-Android PDFParser) into a PdfDocumentModel.
 */
public class PdfParser {
    public final FileSource source;
    public final PDFParser parser;

    public PdfParser(FileSource source, ScratchBuffer scratch) throws IOException {
        this.source = source;
        this.parser = new PDFParser(source, scratch);
    }

    public void parse() throws IOException {
        parser.parse();
    }

    /**
     * The parsed document; closing it closes the file source.
     */
    public PdfDocumentModel getDocument() throws IOException {
        PDDocument document = parser.getPDDocument();
        return new PdfDocumentModel(document.getDocument(), source);
    }
}
