package pdfio;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;

/**
 * Parse in main memory only (PdfBox-Android MemoryUsageSetting.setupMainMemoryOnly).
 */
public final class MemorySetting {
    public final MemoryUsageSetting setting = MemoryUsageSetting.setupMainMemoryOnly();
}
