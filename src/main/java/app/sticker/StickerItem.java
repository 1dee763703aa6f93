/*
 * Declares what an image sticker layer supports: binding a StickerLink and an ElementInfo, reading
 * its bound points, stepping it along x or y, locking it, and setting opacity, colour and hue
 * progress. The interface keeps no state of its own, so each implementation holds these values.
 */
package app.sticker;

import go.app.ailogomaker.model.ElementInfo;
import go.app.ailogomaker.model.StickerLink;

/**
 * The operations the editor performs on an image sticker layer. StickerView implements it;
 * StickerTouchListener keeps the touched sticker under this type.
 */
public interface StickerItem {
    void setStickerLink(StickerLink stickerLink);

    StickerLink getStickerLink();

    float[] getMappedBoundPoints();

    float[] getBoundPoints();

    /**
     * Height comes before width in the parameters.
     */
    void setBounds(float height, float width);

    void setStickerLock(boolean lockUnlock);

    void incrX();

    void decX();

    void incrY();

    void decY();

    void resetSize();

    void setOpacityAlphaPrg(int alphaProg);

    void setAlphaProg(int alphaProg);

    int getAlphaProg();

    ElementInfo getComponentInfo();

    void setComponentInfo(ElementInfo info);

    void setBgDrawable(String drawableName);

    void setFisrtAnimation(boolean fistAnim);

    void setFromAddText(boolean fromText);

    void setBorderVisibility(boolean visible);

    int getColor();

    void setColor(int color);

    int getHueProg();

    void setHueProg(int progressVal);

    String getColorType();
}
