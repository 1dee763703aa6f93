package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

/**
 * phase picks the target type: 0 is an s holding the bar in b, 1 is an i0_2 itself, anything else
 * a w_2 holding the bar in b.
 */
public final class VisibilityAnimator extends com.bumptech.glide.d_2 {
  public final int phase;
  public final Object target;

  public VisibilityAnimator(Object target, int phase) {
    super();
    this.phase = phase;
    this.target = target;
  }

  @Override
  public final void b() {
    // On start, phases 0 and 1 make v visible (0 is View.VISIBLE). Other phases do nothing here.
    switch (phase) {
      case 0:
        ((s) target).b.v.setVisibility(0);
        return;
      case 1: {
        i0_2 bar = (i0_2) target;
        bar.v.setVisibility(0);
        if (bar.v.getParent() instanceof View) {
          View view = (View) bar.v.getParent();
          m0.l0_2.c(view);
        }
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void c() {
    // On end, y.d(null) runs before y is cleared, so the finished animation holds no listener.
    switch (phase) {
      case 0: {
        ((s) target).b.v.setAlpha(1.0f);
        i0_2 bar = ((s) target).b;
        bar.y.d(null);
        bar.y = null;
        return;
      }
      case 1: {
        ((i0_2) target).v.setAlpha(1.0f);
        i0_2 bar = (i0_2) target;
        bar.y.d(null);
        bar.y = null;
        return;
      }
      default: {
        ((w_2) target).b.v.setVisibility(8);
        PopupWindow popupWindow = ((w_2) target).b.w;
        if (popupWindow != null) {
          popupWindow.dismiss();
        } else {
          i0_2 bar = ((w_2) target).b;
          if (bar.v.getParent() instanceof View) {
            View view = (View) bar.v.getParent();
            m0.l0_2.c(view);
          }
        }
        ((w_2) target).b.v.e();
        ((w_2) target).b.y.d(null);
        i0_2 owner = ((w_2) target).b;
        owner.y = null;
        ViewGroup actionBarOverlayLayout = owner.A;
        WeakHashMap weakHashMap2 = m0.z0_2.a;
        m0.l0_2.c(actionBarOverlayLayout);
        return;
      }
    }
  }
}
