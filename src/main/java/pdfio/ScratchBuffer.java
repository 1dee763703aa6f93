package pdfio;

import com.tom_roush.pdfbox.io.ScratchFile;

import java.io.IOException;

/**
 * The parser's scratch space (PdfBox-Android ScratchFile) for a memory setting.
 */
public class ScratchBuffer extends ScratchFile {

    public ScratchBuffer(MemorySetting memorySetting) throws IOException {
        super(memorySetting.setting);
    }
}
