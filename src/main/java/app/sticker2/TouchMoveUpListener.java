/*
 * Callback that receives a sticker view after a moved touch or a flip.
 */
package app.sticker2;

import android.view.View;

public interface TouchMoveUpListener {
    void onTouchMoveUpClick(final View view);

   }
