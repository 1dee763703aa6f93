package pdf.color;

import pdfmodel.OriginProvider;
import pdfobject.Origin;
import pdfobject.PatternData;

public final class PatternColorSpace implements OriginProvider
{
    public final PatternData colorSpace;

    public PatternColorSpace(PatternData colorSpace) {this.colorSpace = colorSpace;}
    /**
     * The wrapped PatternData is itself returned as the origin.
     */
    @Override
    public final Origin getOrigin() {return colorSpace;
    }
}
