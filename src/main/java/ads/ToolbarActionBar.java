package ads;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d4;
import androidx.appcompat.widget.z3_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

/** ActionBar implementation backed by a {@link Toolbar}. */
public final class ToolbarActionBar extends StickerLoadTask {
  public boolean pendingMenuUpdate;

  public boolean menuVisible;

  public final d4 toolbarWrapper;
  public final Window.Callback windowCallback;
  public final z2.c_2 menuFactory;
  public final ArrayList menuItems = new ArrayList();
  public final androidx.activity.i_2 menuUpdater = new androidx.activity.i_2(this, 1);

  public boolean menuInitialized;

  /**
   * The listener serves as the window callback and also goes onto the wrapper.
   */
  public ToolbarActionBar(Toolbar toolbar, CharSequence title, LinkClickListener linkClickListener) {
    d9.c_2 menuItemClickListener = new d9.c_2(this, 1);
    toolbar.getClass();
    toolbarWrapper = new d4(toolbar, false);
    linkClickListener.getClass();
    windowCallback = linkClickListener;
    toolbarWrapper.k = linkClickListener;
    toolbar.setOnMenuItemClickListener(menuItemClickListener);
    // The title is only applied while wrapper.g is false, and shown only when bit 8 of wrapper.b
    // is set.
    if (!toolbarWrapper.g) {
      toolbarWrapper.h = title;
      if ((toolbarWrapper.b & 8) != 0) {
        toolbar.setTitle(title);
        if (toolbarWrapper.g) {
          m0.z0_2.o(toolbar.getRootView(), title);
        }
      }
    }
    menuFactory = new z2.c_2(this, 2);
  }

  @Override
  public final boolean a() {
    ActionMenuView actionMenuView = toolbarWrapper.a.a;
    return actionMenuView != null
        && actionMenuView.t != null
        && actionMenuView.t.h();
  }

  @Override
  public final boolean b() {
    z3_2 m = toolbarWrapper.a.M;
    if (m == null || m.b == null) {
      return false;
    } else {
      i.q_2 r;
      r = m != null ? m.b : null;
      if (r != null) {
        r.collapseActionView();
      }
      return true;
    }
  }

  @Override
  public final void c(boolean z) {
    // A repeated value is ignored. With no entries in menuItems nothing further happens.
    if (z == menuVisible) {
      return;
    }
    menuVisible = z;
    ArrayList arrayList = menuItems;
    if (arrayList.size() <= 0) {
      return;
    }
    a0.f0_2.B(arrayList.get(0));
    throw null;
  }

  @Override
  public final int d() {
    return toolbarWrapper.b;
  }

  @Override
  public final Context e() {
    return toolbarWrapper.a();
  }

  @Override
  public final boolean f() {
    // The pending update is removed before reposting, so at most one is queued.
    d4 wrapper = toolbarWrapper;
    Toolbar toolbar = wrapper.a;
    androidx.activity.i_2 runnable = menuUpdater;
    toolbar.removeCallbacks(runnable);
    Toolbar toolbar2 = wrapper.a;
    WeakHashMap weakHashMap = m0.z0_2.a;
    m0.h0_2.m(toolbar2, runnable);
    return true;
  }

  @Override
  public final void g() {
  }

  @Override
  public final void h() {
    toolbarWrapper.a.removeCallbacks(menuUpdater);
  }

  @Override
  public final boolean i(int i, KeyEvent keyEvent) {
    Menu menu = ensureMenu();
    if (menu != null) {
      // Qwerty mode is on unless the keyboard type is 1 (KeyCharacterMap.NUMERIC). A null event
      // uses device id -1.
      menu.setQwertyMode(
          KeyCharacterMap.load(
                  keyEvent != null ? keyEvent.getDeviceId() : -1)
              .getKeyboardType()
              != 1);
      return menu.performShortcut(i, keyEvent, 0);
    }
    return false;
  }

  @Override
  public final boolean j(KeyEvent keyEvent) {
    // Action 1 (ACTION_UP) opens the overflow. Every event is reported handled.
    if (keyEvent.getAction() == 1) {
      k();
    }
    return true;
  }

  @Override
  public final boolean k() {
    ActionMenuView actionMenuView = toolbarWrapper.a.a;
    return actionMenuView != null
        && actionMenuView.t != null
        && actionMenuView.t.l();
  }

  @Override
  public final void l(boolean z) {
  }

  @Override
  public final void m() {
    d4 wrapper = toolbarWrapper;
    // Clears only bit 8 of the display options and keeps the other bits.
    wrapper.b((wrapper.b & -9) | 0);
  }

  @Override
  public final void n(boolean z) {
  }

  @Override
  public final void o(CharSequence charSequence) {
    d4 wrapper = toolbarWrapper;
    if (!wrapper.g) {
      wrapper.h = charSequence;
      if ((wrapper.b & 8) != 0) {
        Toolbar toolbar = wrapper.a;
        toolbar.setTitle(charSequence);
        if (wrapper.g) {
          m0.z0_2.o(toolbar.getRootView(), charSequence);
        }
      }
    }
  }

  /**
   * Callbacks are installed only once. The TypedHolder of kind 0 wraps this bar, which its n
   * method casts back. The menu view may not exist yet, so only the toolbar fields are set then.
   */
  public final Menu ensureMenu() {
    if (!menuInitialized) {
      u0_2 u0 = new u0_2(this);
      TypedHolder typedHolder = new TypedHolder(this, 0);
      d4 wrapper = toolbarWrapper;
      Toolbar toolbar = wrapper.a;
      toolbar.N = u0;
      toolbar.O = typedHolder;
      ActionMenuView actionMenuView = toolbar.a;
      if (actionMenuView != null) {
        actionMenuView.u = u0;
        actionMenuView.v = typedHolder;
      }
      menuInitialized = true;
    }
    return toolbarWrapper.a.getMenu();
  }
}
