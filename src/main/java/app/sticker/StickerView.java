/*
 * A movable, lockable image element for a design canvas, built as a RelativeLayout that holds the
 * image, a border and four corner handles, with its state carried in and out through ElementInfo.
 * initViews builds the children, places the handles and attaches the touch and click listeners.
 * setComponentInfo restores size, position, lock, image source, rotation, opacity and colour from
 * a saved ElementInfo, and getComponentInfo or getComponentInfoUR snapshot the same fields back.
 * colorType records which colour mode was applied last: "white" for a flat tint from setColor,
 * "colored" for the hue filter from setHueProg. The firstAnimation and fromAddText flags decide
 * whether loading an image or showing the border plays an animation, and firstAnimation becomes
 * true after the first such call.
 */
package app.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import go.app.ailogomaker.R;
import go.app.ailogomaker.activity.LogoCreateActivity;
import go.app.ailogomaker.model.ElementInfo;
import go.app.ailogomaker.model.StickerLink;

import bitmaps.BitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Sticker Class
public final class StickerView extends RelativeLayout implements StickerItem {
   public float mainHeight = 0.0F;
   /**
    * Largest side handed to bitmap loading in setStrPath, which passes the bigger of boundWidth
    * and boundHeight; setBounds overwrites both, and the default gives 300.
    */
   public int boundWidth = 300;
   public int boundHeight = 300;
   public double startRotation = 0.0D;
   public float mainWidth = 0.0F;
   public Bitmap mainBitmap = null;
   /**
    * Either "white" (tinted by setColor) or "colored" (hue filter or the 0/100 tints from
    * setHueProg); setComponentInfo uses it to choose which one to reapply.
    */
   public String colorType;
   public int startLeftMargin;
   public int startTopMargin;
   public int startHeight;
   public int resizeStartX;
   public int startWidth;
   public int resizeStartY;
   public Context stickerContext;
   public ImageView mainImage;
   public ImageView borderView;
   public ImageView dragIcon;
   public ImageView flipIcon;
   public ImageView rotateIcon;
   public ImageView deleteIcon;
   /**
    * Mirrors unlocked, because applyTouchListener returns its own argument.
    */
   public boolean touchEnabled = true;
   /**
    * Side length of each corner handle in pixels, set in initViews from 25dp.
    */
   public int handleSize;
   public float posX;
   public float posY;
   public double angleDeg;
   public int hueProg;
   /**
    * Alpha passed to the image view on a 0..255 scale, 255 being fully opaque.
    */
   public int opacity;
   public int color;
   public boolean borderVisible;
   /**
    * Persisted layout size in pixels: 200dp at creation, then replaced by adjustSize or
    * setComponentInfo, and written out by getComponentInfo.
    */
   public int stickerHeight;
   public int stickerWidth;
   public String resName;
   public int minMargin;
   public int minSize;
   public int state;
   /**
    * Reused 3x3 buffer that getCurrentAngle and getCurrentScale read the view matrix into, so
    * those calls allocate no arrays.
    */
   public final float[] matrixValues;
   public float rotation;
   public float yRotation;
   public boolean fromAddText;
   public Animation scaleAnim;
   /**
    * Once true, every later image load or border show animates; the first load with both flags
    * false plays no animation.
    */
   public boolean firstAnimation;
   public Animation zoomInAnim;
   public Animation zoomOutAnim;
   public StickerCallback callback;
   public final HandleTouchListener scaleTouch;
   public final HandleTouchListener rotateTouch;
   public Uri mainUri;
   public String stickerPath;
   public int viewTop;
   public final String fieldFour;
   public int fieldOne;
   public final String fieldThree;
   public String fieldTwo;
   public boolean unlocked;
   public StickerLink stickerLink;
   public int viewLeft;
   /**
    * The canvas size as ContentLoadTask names it when it places a template's stickers.
    */
   public float parentWidth = 0.0F;
   public float parentHeight = 0.0F;

   /**
    * Sets the same defaults as the LogoCreateActivity constructor, then builds the children;
    * minSize and minMargin set here are replaced with 0 inside initViews.
    */
   public StickerView(Context context) {
      super(context);
      this.posX = 0.0F;
      this.posY = 0.0F;
      this.angleDeg = 0.0;
      this.hueProg = 1;
      this.opacity = 255;
      this.color = 0;
      this.borderVisible = false;
      this.state = 0;
      this.minMargin = 2;
      this.minSize = 35;
      this.viewTop = 0;
      this.matrixValues = new float[9];
      this.colorType = "colored";
      this.fieldOne = 0;
      this.fieldTwo = "0,0";
      this.fromAddText = false;
      this.firstAnimation = false;
      this.callback = null;
      this.scaleTouch = new HandleTouchListener(this, 0);
      this.rotateTouch = new HandleTouchListener(this, 1);
      this.mainUri = null;
      this.stickerPath = "";
      this.viewLeft = 0;
      this.unlocked = true;
      this.fieldThree = "";
      this.fieldFour = "";
      this.initViews(context);
   }

   public final float getMainHeight() {
      return this.mainHeight;
   }

   public final float getMainWidth() {
      return this.mainWidth;
   }

   public final void setMainImageBitmap(Bitmap bitmap) {
      this.mainImage.setImageBitmap(bitmap);
   }

   public final Bitmap getMainImageBitmap() {
      return this.mainBitmap;
   }

   public final void setMainImageUri(Uri uri) {
      this.mainUri = uri;
      this.mainImage.setImageURI(uri);
   }

   public final Uri getMainImageUri() {
      return this.mainUri;
   }

   @Override
   public void setStickerLink(StickerLink stickerLink) {
      this.stickerLink = stickerLink;
   }

   @Override
   public StickerLink getStickerLink() {
      return this.stickerLink;
   }

   @Override
   public float[] getMappedBoundPoints() {
      // Sixteen floats: the eight points from getBoundPoints, each mapped as an x,y pair.
      float[] dst = new float[16];
      float[] src = this.getBoundPoints();
      // The view matrix carries translation, rotation and scale but not the layout margins, so
      // callers add the margins themselves, as getComponentInfo does.
      this.getMatrix().mapPoints(dst, src);
      return dst;
   }

   @Override
   public float[] getBoundPoints() {
      // Points in local coordinates as x,y pairs: the corners top-left, top-right, bottom-left and
      // bottom-right, then the midpoints of the top, right, bottom and left edges.
      return new float[]{0.0F, 0.0F, (float)this.getWidth(), 0.0F, 0.0F, (float)this.getHeight(), (float)this.getWidth(), (float)this.getHeight(), (float)this.getWidth() / 2.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight() / 2.0F, (float)this.getWidth() / 2.0F, (float)this.getHeight(), 0.0F, (float)this.getHeight() / (float)2};
   }

   @Override
   public void setBounds(float height, float width) {
      this.boundWidth = (int)width;
      this.boundHeight = (int)height;
   }

   /**
    * Locking removes the touch listener, so the sticker can no longer be dragged, while the
    * handles keep their own listeners; the return value always equals the argument.
    */
   public final boolean applyTouchListener(boolean lockUnlock) {
      if(lockUnlock) {
         // The listener gets this view through its listener field, set before it is attached.
         StickerTouchListener listener = new StickerTouchListener(this.stickerContext);
         listener.listener = this;
         this.setOnTouchListener(listener);
         this.unlocked = true;
         return true;
      } else {
         this.setOnTouchListener(null);
         this.unlocked = false;
         return false;
      }
   }

   @Override
   public void setStickerLock(boolean lockUnlock) {
      this.touchEnabled = this.applyTouchListener(lockUnlock);
   }

   @Override
   public void incrX() {
      // Each nudge method moves the view by 2 pixels through its X or Y property, so the layout
      // margins stay as they are.
      this.setX(this.getX() + (float)2);
   }

   @Override
   public void decX() {
      this.setX(this.getX() - (float)2);
   }

   @Override
   public void incrY() {
      this.setY(this.getY() + (float)2);
   }

   @Override
   public void decY() {
      this.setY(this.getY() - (float)2);
   }

   public final void initViews(Context context) {
      this.stickerContext = context;
      this.mainImage = new ImageView(this.stickerContext);
      this.dragIcon = new ImageView(this.stickerContext);
      this.borderView = new ImageView(this.stickerContext);
      this.flipIcon = new ImageView(this.stickerContext);
      this.rotateIcon = new ImageView(this.stickerContext);
      this.deleteIcon = new ImageView(this.stickerContext);
      // dpToPx rounds against the system density, for example 25dp at density 3.0 gives a 75 px
      // handle.
      this.handleSize = (int) dpToPx(this.stickerContext, 25.0F);
      // With both values 0, adjustSize accepts any new width or height above 0.
      this.minSize = (int) dpToPx(this.stickerContext, 0.0F);
      this.minMargin = (int) dpToPx(this.stickerContext, 0.0F);
      this.stickerContext.getResources();
      float density = Resources.getSystem().getDisplayMetrics().density;
      // 200dp converted with the system density and truncated, for example 550 px at density 2.75.
      this.stickerWidth = (int)(200.0F * density);
      this.stickerContext.getResources();
      density = Resources.getSystem().getDisplayMetrics().density;
      this.stickerHeight = (int)(200.0F * density);
      this.dragIcon.setImageResource(R.drawable.icon_drag);
      this.borderView.setImageResource(R.drawable.stickers_border);
      this.flipIcon.setImageResource(R.drawable.icon_flip);
      this.rotateIcon.setImageResource(R.drawable.icon_rotate_sticker);
      this.deleteIcon.setImageResource(R.drawable.icon_delete);
      RelativeLayout.LayoutParams stickerParams = new RelativeLayout.LayoutParams(this.stickerWidth, this.stickerHeight);
      // -1 is MATCH_PARENT, so the image and, further down, the border fill the whole sticker.
      RelativeLayout.LayoutParams mainImageParams = new RelativeLayout.LayoutParams(-1, -1);
      mainImageParams.addRule(17);
      RelativeLayout.LayoutParams flipIconParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
      // Rules 12 and 11 pin this box to the bottom-right corner; the drag icon takes it below.
      flipIconParams.addRule(12);
      flipIconParams.addRule(11);
      flipIconParams.setMargins(5,5,5,5);
      RelativeLayout.LayoutParams scaleIconParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
      // Rules 10 and 11 pin this box to the top-right corner; the flip icon takes it below.
      scaleIconParams.addRule(10);
      scaleIconParams.addRule(11);
      scaleIconParams.setMargins(5,5,5,5);
      RelativeLayout.LayoutParams rotateIconParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
      // Rules 12 and 9 pin the rotate handle to the bottom-left corner.
      rotateIconParams.addRule(12);
      rotateIconParams.addRule(9);
      rotateIconParams.setMargins(5,5,5,5);
      RelativeLayout.LayoutParams deleteIconParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
      // Rules 10 and 9 pin the delete handle to the top-left corner.
      deleteIconParams.addRule(10);
      deleteIconParams.addRule(9);
      deleteIconParams.setMargins(5,5,5,5);
      RelativeLayout.LayoutParams borderParams = new RelativeLayout.LayoutParams(-1, -1);
      this.setLayoutParams(stickerParams);
      // Children draw in the order they are added, so the image sits below the border and the
      // border below the four handles.
      this.addView(this.mainImage);
      this.mainImage.setLayoutParams(mainImageParams);
      this.setBackgroundResource(R.drawable.stickers_bg);
      this.addView(this.borderView);
      this.borderView.setLayoutParams(borderParams);
      this.borderView.setScaleType(ImageView.ScaleType.FIT_XY);
      // The string tag lets other code find this child with findViewWithTag.
      this.borderView.setTag("border_iv");
      this.addView(this.flipIcon);
      this.flipIcon.setLayoutParams(scaleIconParams);
      // Flip and delete share one click listener type, told apart by the second argument, 1 here
      // and 0 for delete.
      this.flipIcon.setOnClickListener(new StickerClickListener(this, 1));
      this.addView(this.rotateIcon);
      this.rotateIcon.setLayoutParams(rotateIconParams);
      // The rotate and drag handles use the two HandleTouchListener instances made in the
      // constructor, modes 1 and 0.
      this.rotateIcon.setOnTouchListener(this.rotateTouch);
      this.addView(this.deleteIcon);
      this.deleteIcon.setLayoutParams(deleteIconParams);
      this.deleteIcon.setOnClickListener(new StickerClickListener(this, 0));
      this.addView(this.dragIcon);
      this.dragIcon.setLayoutParams(flipIconParams);
      this.dragIcon.setOnTouchListener(this.scaleTouch);
      this.dragIcon.setTag("scale_iv");
      this.rotation = this.getRotation();
      // zoomInAnim plays when the border is shown, zoomOutAnim when an image is loaded; scaleAnim
      // is loaded here but not started in this class.
      this.zoomInAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.sticker_scale_anim_view);
      this.zoomOutAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.sticker_scale_zoom_out_view);
      this.scaleAnim = AnimationUtils.loadAnimation(this.getContext(), R.anim.sticker_scale_zoom_in_view);
      // unlocked starts as true, so every new sticker begins with its touch listener attached.
      this.touchEnabled = this.applyTouchListener(this.unlocked);
   }

   /**
    * Same field defaults as the Context constructor; the activity is handed to initViews as the
    * context.
    */
   public StickerView(LogoCreateActivity context) {
      super(context);
      this.posX = 0.0F;
      this.posY = 0.0F;
      this.angleDeg = 0.0;
      this.hueProg = 1;
      this.opacity = 255;
      this.color = 0;
      this.borderVisible = false;
      this.state = 0;
      this.minMargin = 2;
      this.minSize = 35;
      this.viewTop = 0;
      this.matrixValues = new float[9];
      this.colorType = "colored";
      this.fieldOne = 0;
      this.fieldTwo = "0,0";
      this.fromAddText = false;
      this.firstAnimation = false;
      this.callback = null;
      this.scaleTouch = new HandleTouchListener(this, 0);
      this.rotateTouch = new HandleTouchListener(this, 1);
      this.mainUri = null;
      this.stickerPath = "";
      this.viewLeft = 0;
      this.unlocked = true;
      this.fieldThree = "";
      this.fieldFour = "";
      this.initViews(context);
   }

   @Override
   public void resetSize() {
      // Multiplying by 1.0 leaves X and Y unchanged; only the layout width and height go back to
      // the stored stickerWidth and stickerHeight.
      this.setX(this.getX() * 1.0F);
      this.setY(this.getY() * 1.0F);
      this.getLayoutParams().width = (int)((float)this.stickerWidth * 1.0F);
      this.getLayoutParams().height = (int)((float)this.stickerHeight * 1.0F);
   }

   // Grows or shrinks the sticker by iUnit on every side, keeping it centred
   public final void adjustSize(int iUnit) {
      RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)getLayoutParams();
      // For example a 200x200 sticker with iUnit 5 becomes 210x210 and both margins drop by 5, so
      // the centre stays in place; a negative iUnit shrinks it.
      int adjW = getWidth()+(iUnit*2);
      int adjH = getHeight()+(iUnit*2);
      // With minSize and minMargin set to 0 in initViews this is 0, so a side is rejected only
      // when it would reach 0 or go negative.
      int minimum = 0+(minSize*2)+minMargin;
      if (adjW > minimum) {
         param.width = adjW;
         param.leftMargin -= iUnit;
      }
      if (adjH > minimum) {
         param.height = adjH;
         param.topMargin -= iUnit;
      }
      // The stored size is refreshed even when neither side changed, so it always matches the
      // layout params.
      stickerWidth = param.width;
      stickerHeight = param.height;
      setLayoutParams(param);
      this.requestLayout();
      this.postInvalidate();
   }

   @Override
   public void setOpacityAlphaPrg(int alphaProg) {
      try {
         // ImageView.setAlpha(int) takes 0..255; opacity is only stored once the call returns
         // without an exception.
         this.mainImage.setAlpha(alphaProg);
         this.opacity = alphaProg;
      } catch (Exception e) {
      }
   }

   @Override
   public void setAlphaProg(int alphaProg) {
      this.setOpacityAlphaPrg(alphaProg);
   }

   @Override
   public int getAlphaProg() {
      return this.opacity;
   }

   public final float getCurrentAngle() {
      Matrix matrix = this.getMatrix();
      float[] values = this.matrixValues;
      matrix.getValues(values);
      // For a matrix with rotation θ and scale s, values[0] is s·cos θ and values[1] is -s·sin θ,
      // so negating atan2 gives θ back: at 30° atan2(-0.5, 0.866) is -30°, returned as 30.
      double skewY = (double)values[1];
      matrix.getValues(values);
      return (float)Math.toDegrees(-Math.atan2(skewY, (double)values[0]));
   }

   public final float getCurrentScale() {
      Matrix matrix = this.getMatrix();
      float[] values = this.matrixValues;
      matrix.getValues(values);
      double scaleXSquared = Math.pow((double)values[0], (double)2);
      matrix.getValues(values);
      // values[0] is s·cos θ and values[3] is s·sin θ, so the root of their squares is s whatever
      // the angle: scale 2 at 90° gives values 0 and 2, and the result 2.
      return (float)Math.sqrt(Math.pow((double)values[3], (double)2) + scaleXSquared);
   }

   public final boolean getBorderVisbilty() {
      return this.borderVisible;
   }

   public final void setStrPath(String stickerImagePath) {
      try {
         Uri iUri = Uri.parse(stickerImagePath);
         // The larger of the two bounds becomes the size limit, 300 when setBounds has not been
         // called.
         int maxLength = this.boundHeight;
         if (maxLength <= this.boundWidth) {
            maxLength = this.boundWidth;
         }

         // If loading throws IOException, the previous bitmap stays on screen, yet the new path is
         // still stored below.
         this.mainBitmap = BitmapLoader.loadScaledBitmap(iUri, this.stickerContext, maxLength);
         this.mainImage.setImageBitmap(this.mainBitmap);
      } catch (IOException e) {
         e.printStackTrace();
      }

      this.stickerPath = stickerImagePath;
      if (this.firstAnimation) {
         this.mainImage.startAnimation(this.zoomOutAnim);
      } else if (this.fromAddText) {
         this.mainImage.startAnimation(this.zoomOutAnim);
      }

      this.firstAnimation = true;
   }

   @Override
   public ElementInfo getComponentInfo() {
      if (this.mainBitmap != null) {
         // Each call with a bitmap writes a new PNG in the app's private files directory, named
         // with the current millisecond time, and that file becomes the sticker path.
         File dir = new File(this.stickerContext.getFilesDir(), ".AI Logo Maker Stickers/category1");
         dir.mkdirs();
         File file = new File(dir, "raw1-" + System.currentTimeMillis() + ".png");
         String path = file.getAbsolutePath();
         if (file.exists()) {
            file.delete();
         }

         try (FileOutputStream out = new FileOutputStream(file)) {
            this.mainBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
         } catch (Exception e) {
            e.printStackTrace();
            // If writing fails, the path is cleared, so a later restore goes on to the resource
            // name or the in-memory bitmap.
            path = "";
         }

         this.stickerPath = path;
      }

      ElementInfo info = new ElementInfo();
      // X and Y are the view's position properties; the layout margins are kept apart in fieldOne
      // and fieldTwo.
      info.setPOS_X(this.getX());
      info.setPOS_Y(this.getY());
      info.setWIDTH(this.stickerWidth);
      info.setHEIGHT(this.stickerHeight);
      info.setRES_ID(this.resName);
      info.setSTC_COLOR(this.color);
      info.setRES_URI(this.mainUri);
      info.setSTC_OPACITY(this.opacity);
      info.setCOLORTYPE(this.colorType);
      info.setBITMAP(this.mainBitmap);
      info.setROTATION(this.getRotation());
      info.setY_ROTATION(this.mainImage.getRotationY());
      // The four rotation and scale progress values are always saved as 0.
      info.setXRotateProg(0);
      info.setYRotateProg(0);
      info.setZRotateProg(0);
      info.setScaleProg(0);
      info.setSTKR_PATH(this.stickerPath);
      info.setSTC_HUE(this.hueProg);
      info.setFIELD_ONE(this.fieldOne);
      info.setFIELD_TWO(this.fieldTwo);
      info.setFIELD_THREE(this.fieldThree);
      info.setFIELD_FOUR(this.fieldFour);
      // The lock state is stored as 2 for unlocked and 1 for locked.
      if (this.unlocked) {
         info.setLockUnlock(2);
      } else {
         info.setLockUnlock(1);
      }

      if (this.getStickerLink() != null) {
         StickerLink stickerLink = this.getStickerLink();
         float[] points = this.getMappedBoundPoints();
         // Left edge taken as the smallest x of the four rotated corners, and y as the largest
         // corner y, both shifted by the layout margins into parent coordinates.
         float minX = Math.min(Math.min(points[0], points[2]), Math.min(points[4], points[6]));
         float maxY = Math.max(Math.max(points[1], points[3]), Math.max(points[5], points[7]));
         // The link size is the layout size times the matrix scale, so a 200 px wide view at scale
         // 1.5 gives 300.
         float linkWidth = this.getCurrentScale() * this.getWidth();
         float linkHeight = this.getCurrentScale() * this.getHeight();
         RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.getLayoutParams();
         stickerLink.setWidth(linkWidth);
         stickerLink.setHeight(linkHeight);
         stickerLink.setxPos(minX + (float) layoutParams.leftMargin);
         stickerLink.setyPos(maxY + (float) layoutParams.topMargin);
         stickerLink.setAngle((double) this.getCurrentAngle());
         info.setStickerLink(stickerLink);
      }
      return info;
   }

// Return Current Component Info
   public ElementInfo getComponentInfoUR() {
      ElementInfo info = new ElementInfo();
      info.setPOS_X(this.getX());
      info.setPOS_Y(this.getY());
      info.setWIDTH(this.stickerWidth);
      info.setHEIGHT(this.stickerHeight);
      info.setRES_ID(this.resName);
      info.setSTC_COLOR(this.color);
      info.setRES_URI(this.mainUri);
      info.setSTC_OPACITY(this.opacity);
      info.setCOLORTYPE(this.colorType);
      info.setBITMAP(this.mainBitmap);
      info.setROTATION(this.getRotation());
      info.setY_ROTATION(this.mainImage.getRotationY());
      info.setXRotateProg(0);
      info.setYRotateProg(0);
      info.setZRotateProg(0);
      info.setScaleProg(0);
      info.setSTKR_PATH(this.stickerPath);
      info.setSTC_HUE(this.hueProg);
      info.setFIELD_ONE(this.fieldOne);
      info.setFIELD_TWO(this.fieldTwo);
      info.setFIELD_THREE(this.fieldThree);
      info.setFIELD_FOUR(this.fieldFour);
      if (this.unlocked) {
         info.setLockUnlock(2);
      } else {
         info.setLockUnlock(1);
      }

      if(this.getStickerLink() != null) {
         StickerLink stickerLink = this.getStickerLink();
         float[] points = this.getMappedBoundPoints();
         // Same link geometry as getComponentInfo: the corner extremes plus the margins, and the
         // size scaled by getCurrentScale.
         float minX = Math.min(Math.min(points[0], points[2]), Math.min(points[4], points[6]));
         float maxY = Math.max(Math.max(points[1], points[3]), Math.max(points[5], points[7]));
         float linkWidth = this.getCurrentScale() * this.getWidth();
         float linkHeight = this.getCurrentScale() * this.getHeight();

         RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.getLayoutParams();
         stickerLink.setWidth(linkWidth);
         stickerLink.setHeight(linkHeight);
         stickerLink.setxPos(minX + (float)layoutParams.leftMargin);
         stickerLink.setyPos(maxY + (float)layoutParams.topMargin);
         stickerLink.setAngle((double)this.getCurrentAngle());
         info.setStickerLink(stickerLink);
      }

      return info;
   }

   @Override
   public void setComponentInfo(ElementInfo info) {
      // Initialize variables
      this.stickerWidth = info.getWIDTH();
      this.stickerHeight = info.getHEIGHT();
      // These fields are filled in before any view call below, since setStrPath, setBgDrawable,
      // setColor and setHueProg all read them.
      this.resName = info.getRES_ID();
      this.mainUri = info.getRES_URI();
      this.mainBitmap = info.getBITMAP();
      this.rotation = info.getROTATION();
      this.color = info.getSTC_COLOR();
      this.yRotation = info.getY_ROTATION();
      this.opacity = info.getSTC_OPACITY();
      this.stickerPath = info.getSTKR_PATH();
      this.colorType = info.getCOLORTYPE();
      this.hueProg = info.getSTC_HUE();
      this.fieldTwo = info.getFIELD_TWO();
      this.fieldOne = info.getFIELD_ONE();
      // 1 means locked: no touch listener. A new sticker's 0 leaves it movable, like a saved 2.
      if (info.getLockUnlock() == 1) {
         this.unlocked = false;
      } else {
         this.unlocked = true;
      }

      this.setStickerLock(this.unlocked);
      // The image source is picked in order: a saved file path first, then the in-memory bitmap
      // when there is no resource name, then the drawable named by resName.
      if (!this.stickerPath.equals("")) {
         this.setStrPath(this.stickerPath);
      } else if (this.resName.equals("")) {
         this.mainImage.setImageBitmap(this.mainBitmap);
      } else {
         this.setBgDrawable(this.resName);
      }

      // The rotation goes on the whole sticker; the yRotation applied below goes only on the
      // image, which is how a flip is kept.
      this.setRotation(this.rotation);
      this.setOpacityAlphaPrg(this.opacity);
      try {
         if (this.fieldTwo.equals("")) {
            this.getLayoutParams().width = this.stickerWidth;
            this.getLayoutParams().height = this.stickerHeight;
            this.setX(info.getPOS_X());
            this.setY(info.getPOS_Y());
         } else {
            // fieldTwo holds the "left,top" margins of the sticker
            String[] pos = this.fieldTwo.split(",");
            // For example fieldTwo "10,20" with POS_X 100 and POS_Y 50 sets margins 10 and 20 and
            // X and Y to 90 and 30.
            int leftValTemp = Integer.parseInt(pos[0]);
            int topValTemp = Integer.parseInt(pos[1]);
            ((RelativeLayout.LayoutParams)this.getLayoutParams()).leftMargin = leftValTemp;
            ((RelativeLayout.LayoutParams)this.getLayoutParams()).topMargin = topValTemp;
            this.getLayoutParams().width = this.stickerWidth;
            this.getLayoutParams().height = this.stickerHeight;
            this.setX(info.getPOS_X() + (float)leftValTemp * -1.0F);
            this.setY(info.getPOS_Y() + (float)topValTemp * -1.0F);
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         this.getLayoutParams().width = this.stickerWidth;
         this.getLayoutParams().height = this.stickerHeight;
         this.setX(info.getPOS_X());
         this.setY(info.getPOS_Y());
         e.printStackTrace();
      }

      // Shapes hide the flip icon and stickers show it.
      if ("SHAPE".equals(info.getTYPE())) {
         this.flipIcon.setVisibility(View.GONE);
      }

      if ("STICKER".equals(info.getTYPE())) {
         this.flipIcon.setVisibility(View.VISIBLE);
      }

      this.mainImage.setRotationY(this.yRotation);
      // A "white" sticker is only tinted when a colour was saved; a colour of 0 leaves the image
      // without a filter.
      if (this.colorType.equals("white")) {
         if (this.color != 0) {
            this.setColor(this.color);
         }
      } else {
         this.setHueProg(this.hueProg);
      }

      // A null link in the info leaves any existing link in place rather than clearing it.
      if (info.getStickerLink() != null) {
         this.setStickerLink(info.getStickerLink());
      }

   }

   @Override
   public void setBgDrawable(String drawableName) {
      RequestManager requestManager = Glide.with(this.stickerContext);
      // The drawable is looked up by its resource name in this app's package at run time, so
      // renaming a drawable breaks saved stickers that refer to it.
      Integer resId = this.getResources().getIdentifier(drawableName, "drawable", this.stickerContext.getPackageName());
      RequestBuilder builder = requestManager.asDrawable();
      ((RequestBuilder) builder.load(resId).fitCenter()).into(this.mainImage);
      this.resName = drawableName;
      // Same animation rule as setStrPath: animate if either flag is set, then mark that the first
      // load has happened.
      if (this.firstAnimation) {
         this.mainImage.startAnimation(this.zoomOutAnim);
      } else if (this.fromAddText) {
         this.mainImage.startAnimation(this.zoomOutAnim);
      }

      this.firstAnimation = true;
   }

   @Override
   public void setFisrtAnimation(boolean fistAnim) {
      this.firstAnimation = fistAnim;
   }

   @Override
   public void setFromAddText(boolean fromText) {
      this.fromAddText = fromText;
   }

   @Override
   public void setBorderVisibility(boolean visible) {
      // Hiding the border also hides every handle and clears the background. Showing it again only
      // runs when the border is currently not visible.
      Log.e("isFromSticker", "=====" + visible);
      this.borderVisible = visible;
      if (!visible) {
         this.borderView.setVisibility(View.GONE);
         this.dragIcon.setVisibility(View.GONE);
         this.flipIcon.setVisibility(View.GONE);
         this.rotateIcon.setVisibility(View.GONE);
         this.deleteIcon.setVisibility(View.GONE);
         this.setBackgroundResource(0);
      } else if (this.borderView.getVisibility() != View.VISIBLE) {
         this.borderView.setVisibility(View.VISIBLE);
         this.dragIcon.setVisibility(View.VISIBLE);
         this.flipIcon.setVisibility(View.VISIBLE);
         this.rotateIcon.setVisibility(View.VISIBLE);
         this.deleteIcon.setVisibility(View.VISIBLE);
         this.setBackgroundResource(R.drawable.border_gray);
         // The border background used here differs from the stickers_bg background set in
         // initViews.
         if (this.firstAnimation || this.fromAddText) {
            this.mainImage.startAnimation(this.zoomInAnim);
         }

         this.firstAnimation = true;
      }

   }

   @Override
   public int getColor() {
      return this.color;
   }

   @Override
   public void setColor(int color) {
      try {
         // ImageView.setColorFilter(int) tints with SRC_ATOP, so opaque pixels take the colour and
         // the alpha stays as it was.
         this.mainImage.setColorFilter(color);
         this.color = color;
         this.colorType = "white";
      } catch (Exception e) {
      }

   }

   @Override
   public int getHueProg() {
      return this.hueProg;
   }

   @Override
   public void setHueProg(int progressVal) {
      this.hueProg = progressVal;
      // Progress 0 and 100 are special cases that tint the image white or black instead of
      // rotating its hue.
      if (progressVal == 0) {
         this.mainImage.setColorFilter(Color.WHITE);
         this.colorType = "colored";
      } else if (progressVal == 100) {
         this.mainImage.setColorFilter(Color.BLACK);
         this.colorType = "colored";
      } else {
         ImageView target = this.mainImage;
         ColorMatrix hueMatrix = new ColorMatrix();
         // The value is clamped to -180..180 and mapped to radians, so 60 becomes π/3 with cos 0.5
         // and sin 0.866.
         float progress = Math.min(180.0F, Math.max(-180.0F, progressVal));
         float angle = progress / 180.0F * (float)Math.PI;
         // Angle is zero only when the progress is zero, which the first branch already handles,
         // so for integer input the matrix is always built here.
         if (angle != 0.0F) {
            // Hue rotation matrix built from the luminance weights 0.213 / 0.715 / 0.072
            float cos = (float)Math.cos(angle);
            float sin = (float)Math.sin(angle);
            float greenBase = cos * -0.715F + 0.715F;
            float blueBase = -0.072F * cos + 0.072F;
            float redBase = cos * -0.213F + 0.213F;
            ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                  -0.213F * sin + (0.787F * cos + 0.213F), -0.715F * sin + greenBase, sin * 0.928F + blueBase, 0.0F, 0.0F,
                  0.143F * sin + redBase, 0.14F * sin + (0.28500003F * cos + 0.715F), -0.283F * sin + blueBase, 0.0F, 0.0F,
                  -0.787F * sin + redBase, 0.715F * sin + greenBase, sin * 0.072F + (cos * 0.928F + 0.072F), 0.0F, 0.0F,
                  0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                  0.0F, 0.0F, 0.0F, 0.0F, 1.0F});
            // hueMatrix starts as the identity, so after the concat it holds just the rotation.
            hueMatrix.postConcat(colorMatrix);
         }

         target.setColorFilter(new ColorMatrixColorFilter(hueMatrix));
         this.colorType = "colored";
      }

   }

   @Override
   public String getColorType() {
      return this.colorType;
   }

   public static float dpToPx(Context context, float valueInDp) {
      context.getResources();
      // The system density is used instead of the context's, and the result is rounded, for
      // example 25dp at 2.625 gives 66.
      return Math.round(valueInDp * Resources.getSystem().getDisplayMetrics().density);
   }
}
