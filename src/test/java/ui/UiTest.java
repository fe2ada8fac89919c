/*
 * Robolectric tests that drive the app's insets listener, animatable property adapter, saved-state
 * parcelables, child-order comparator and tab filter through real or stub Android views. Most of
 * these classes take an int in their constructor, and the tests use it to pick which target and
 * behaviour applies, covering several values per method. The static helpers build inset values and
 * read back layout params or the status guard's colour. idle() advances the main looper so posted
 * work and animators finish before the next assertion.
 */
package ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.*;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.widget.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import bars.BottomBar;
import com.facebook.react.modules.core.JavaTimerManager.Timer;
import com.facebook.react.modules.core.a_2;
import com.google.android.material.appbar.*;
import com.google.android.material.button.*;
import compat.*;
import coordinator.ChildLayoutParams;
import drawables.LoadingIndicatorDrawable;
import drawing.DrawingOrderState;
import java.util.*;
import ui.tabs.DrawableTabFilter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import r5.*;
import savedstate.AbsSavedState;
import ui.insets.InsetsListener;
import ui.state.*;

@RunWith(RobolectricTestRunner.class)
public class UiTest {
  /**
   * Robolectric's application context, used for every view that needs no activity.
   */
  final Context ctx = RuntimeEnvironment.getApplication();

  /**
   * Wraps platform insets carrying only system-window values; ins(5, 40, 6, 30) means left 5, top
   * 40, right 6, bottom 30, which the tests compare against margins and returned tops.
   */
  static SystemInsets ins(int l, int t, int r, int b) {
    return new SystemInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(l, t, r, b)).build());
  }

  static MarginLayoutParams lp(View v) { return (MarginLayoutParams) v.getLayoutParams(); }

  /**
   * Assumes the guard's background is a ColorDrawable, otherwise the cast throws.
   */
  static int guardColor(AppCompatDelegateImpl d) { return ((ColorDrawable) d.mStatusGuard.getBackground()).getColor(); }

  /**
   * Runs one second of fake main-looper time so posted runnables and started animators complete.
   */
  static void idle() { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); }

  @Test
  public void insetsModes() {
    SystemInsets in = ins(5, 40, 6, 30);
    AppBarLayout bar = new AppBarLayout(ctx);
    // With fitsSystemWindows off, mode 0 returns the insets untouched and records nothing on the
    // bar.
    assertSame(in, new InsetsListener(bar, 0).onApplyWindowInsets(bar, in));
    assertNull(bar.lastInsets);
    // With fitsSystemWindows on, a status-bar foreground set and one layout pass done, mode 0
    // stores the insets, turns drawing on and requests layout, still returning them unchanged.
    bar.setFitsSystemWindows(true);
    bar.statusBarForeground = new ColorDrawable();
    bar.measure(0, 0);
    bar.layout(0, 0, 10, 10);
    assertSame(in, new InsetsListener(bar, 0).onApplyWindowInsets(bar, in));
    assertSame(in, bar.lastInsets);
    assertFalse(bar.willNotDraw());
    assertTrue(bar.isLayoutRequested());

    CollapsingToolbarLayout ctl = new CollapsingToolbarLayout(ctx);
    ctl.setFitsSystemWindows(true);
    // Mode 1 records the insets but hands back a consumed result.
    assertTrue(new InsetsListener(ctl, 1).onApplyWindowInsets(ctl, in).impl.isConsumed());
    assertSame(in, ctl.lastInsets);

    InsetsListener all = new InsetsListener();
    List<SystemInsets> got = new ArrayList<>();
    // Each listener returns zero insets, yet both receive the original and the original comes
    // back: the no-argument form passes the same insets to every entry of target and does not use
    // what they return.
    ApplyInsetsListener l = (v, i) -> { got.add(i); return ins(0, 0, 0, 0); };
    ((List<Object>) all.target).addAll(List.of(l, l));
    assertSame(in, all.onApplyWindowInsets(bar, in));
    assertEquals(List.of(in, in), got);

    BottomBar bottom = new BottomBar(ctx);
    bottom.setLayoutParams(new MarginLayoutParams(-1, -2));
    // Mode 4 turns insets into margins but skips the top: from (5, 40, 6, 30) the margins become
    // 5, 0, 6, 30.
    new InsetsListener(bottom, 4).onApplyWindowInsets(bottom, in);
    MarginLayoutParams m = lp(bottom);
    assertEquals(List.of(5, 0, 6, 30), List.of(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin));

    CoordinatorLayout co = new CoordinatorLayout(ctx);
    View plain = new View(ctx);
    plain.setFitsSystemWindows(true);
    co.addView(plain);
    List<String> calls = new ArrayList<>();
    // Child a does not fit system windows and plain has no behavior, so of the three behaviors
    // only b runs; once b consumes the insets, c is not called.
    for (String name : new String[] {"a", "b", "c"}) {
      View child = new View(ctx);
      child.setFitsSystemWindows(!name.equals("a"));
      ChildLayoutParams p = new ChildLayoutParams(-1, -1);
      p.behavior = (parent, c, i) -> { calls.add(name); return i.impl.consumeSystemInsets(); };
      co.addView(child, p);
    }
    InsetsListener coL = new InsetsListener(co, 9);
    // Mode 9 returns the consumed result and turns on status-bar background drawing.
    assertTrue(coL.onApplyWindowInsets(co, in).impl.isConsumed());
    assertEquals(List.of("b"), calls);
    assertTrue(co.mDrawStatusBarBackground);
    assertFalse(co.willNotDraw());
    // A new SystemInsets equal to the last one comes back as the same instance.
    SystemInsets same = ins(5, 40, 6, 30);
    assertSame(same, coL.onApplyWindowInsets(co, same));
  }

  @Test
  public void actionModeInsets() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    // Keeps nothing locally and passes every inset through, so the listener sees the full insets.
    FrameLayout decor = new FrameLayout(activity) {
      @Override
      public WindowInsets computeSystemWindowInsets(WindowInsets in, Rect local) {
        local.setEmpty();
        return in;
      }
    };
    View modeView = new View(activity);
    decor.addView(modeView, new FrameLayout.LayoutParams(-1, 50));
    activity.setContentView(decor);
    AppCompatDelegateImpl d = new AppCompatDelegateImpl(activity, decor);
    d.mActionModeView = modeView;
    InsetsListener l = new InsetsListener(d, 3);
    SystemInsets in = ins(10, 60, 12, 30);

    // Mode 3 with a visible mode view takes the status-bar top: the view gets a 60 px top margin,
    // a black 60 px guard shows, and the result keeps only left 10, right 12 and bottom 30.
    WindowInsets out = l.onApplyWindowInsets(decor, in).impl.insets;
    assertEquals(Insets.NONE, out.getInsets(WindowInsets.Type.statusBars()));
    assertEquals(Insets.of(10, 0, 12, 30), out.getInsets(WindowInsets.Type.navigationBars()));
    assertEquals(60, lp(modeView).topMargin);
    assertEquals(View.VISIBLE, d.mStatusGuard.getVisibility());
    assertEquals(60, d.mStatusGuard.getLayoutParams().height);
    assertEquals(0xff000000, guardColor(d));

    // Once the mode view is gone, the top of 60 stays in the result, its margin returns to 0 and
    // the guard hides.
    modeView.setVisibility(View.GONE);
    assertEquals(60, l.onApplyWindowInsets(decor, in).top());
    assertEquals(0, lp(modeView).topMargin);
    assertEquals(View.GONE, d.mStatusGuard.getVisibility());

    // The light status bar flag turns the guard white; in overlay mode the 60 top is still passed
    // on.
    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    modeView.setVisibility(View.VISIBLE);
    idle();
    d.mOverlayActionMode = true;
    assertEquals(60, l.onApplyWindowInsets(decor, in).top());
    assertEquals(0xffffffff, guardColor(d));
  }

  @Test
  public void animatableProperty() {
    MaterialButton button = new MaterialButton(ctx);
    // Mode 0 reads and writes a view float; a MaterialButton round-trips 0.5 exactly.
    ViewPropertyAdapter p = new ViewPropertyAdapter(0);
    p.setValue(button, 0.5f);
    assertEquals(0.5f, p.getValue(button), 0f);

    LoadingIndicatorDrawable d = new LoadingIndicatorDrawable(ctx);
    p = new ViewPropertyAdapter(1);
    // Mode 1 scales by 10000 into progress: 2500 becomes 0.25, and reading it back gives 2500.
    p.setValue(d, 2500f);
    assertEquals(0.25f, d.indicatorState.progress, 1e-6f);
    assertEquals(2500f, p.getValue(d), 0.01f);
    // Setting progress starts the toggle animator with the linear interpolator; one second of idle
    // time brings the fraction to 1.
    assertTrue(d.toggleAnimator.isStarted());
    assertSame(motion.MotionInterpolators.LINEAR, d.enterInterpolator);
    idle();
    assertEquals(1f, d.indicatorState.fraction, 0f);
    // A second, higher value does not restart the animator.
    p.setValue(d, 9000f);
    assertFalse(d.toggleAnimator.isRunning());
    // 999.9 brings the fraction back to 0 after idling, and 500 sets it to 0 at once, even from
    // 0.3.
    p.setValue(d, 999.9f);
    idle();
    assertEquals(0f, d.indicatorState.fraction, 0f);
    d.indicatorState.fraction = 0.3f;
    p.setValue(d, 500f);
    assertEquals(0f, d.indicatorState.fraction, 0f);

    d = new LoadingIndicatorDrawable(ctx);
    // With motion disabled no toggle animator is created.
    d.motionSettings.enabled = false;
    p.setValue(d, 5000f);
    assertNull(d.toggleAnimator);
  }

  @Test
  public void savedStates() throws Exception {
    Bundle parent = new Bundle();
    parent.putString("k", "v");
    // The bundle serves as the super state; a parcel round trip through CREATOR must keep both it
    // and the checked flag.
    CheckableSavedState s = new CheckableSavedState(parent);
    s.checked = true;
    Parcel p = Parcel.obtain();
    s.writeToParcel(p, 0);
    p.setDataPosition(0);
    CheckableSavedState back = CheckableSavedState.CREATOR.createFromParcel(p);
    assertTrue(back.checked);
    assertEquals("v", ((Bundle) back.superState).getString("k"));

    // Each type is built from p by its (Parcel, ClassLoader) constructor, written with
    // writeParcelable and read back, which must restore the exact class and the super-state
    // bundle; its CREATOR's newArray must have that element type.
    Class<?>[] types = {widgets.SearchViewState.class, widgets.TabState.class,
      parcels.StateSavedParcelable.class, b1_2.class, r1_2.class, androidx.drawerlayout.widget.f_2.class,
      androidx.fragment.app.G_2.class, androidx.recyclerview.widget.b0_2.class,
      com.google.android.material.bottomsheet.d_2.class, com.google.android.material.textfield.I_2.class,
      expandable.ExpandableState.class, fallback.FallbackState.class};
    for (Class<?> type : types) {
      // Rewound each pass because every constructor reads from p.
      p.setDataPosition(0);
      Parcel q = Parcel.obtain();
      q.writeParcelable((Parcelable) type.getConstructor(Parcel.class, ClassLoader.class).newInstance(p, null), 0);
      q.setDataPosition(0);
      AbsSavedState read = q.readParcelable(getClass().getClassLoader());
      assertEquals(type, read.getClass());
      assertEquals("v", ((Bundle) read.superState).getString("k"));
      assertEquals(type, ((Parcelable.Creator<?>) type.getField("CREATOR").get(null)).newArray(1).getClass().getComponentType());
    }
    // A null parcelable read through the base creator yields the shared EMPTY_STATE.
    Parcel empty = Parcel.obtain();
    empty.writeParcelable(null, 0);
    empty.setDataPosition(0);
    assertSame(AbsSavedState.EMPTY_STATE, AbsSavedState.CREATOR.createFromParcel(empty));
    // The base creator throws on p, whose super state is a non-null bundle.
    p.setDataPosition(0);
    assertEquals("superState must be null", assertThrows(IllegalStateException.class,
        () -> AbsSavedState.CREATOR.createFromParcel(p)).getMessage());
  }

  @Test
  public void childOrdering() {
    MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(ctx);
    MaterialButton[] b = new MaterialButton[4];
    for (int i = 0; i < 4; i++) group.addView(b[i] = new MaterialButton(ctx));
    // Plain buttons sort first in child order, then the pressed b[1], then b[0] with C_3 set; b[3]
    // and b[2] are swapped in the input yet come out as b[2], b[3].
    b[0].C_3 = true;
    b[1].setPressed(true);
    List<Object> buttons = new ArrayList<>(List.of(b[0], b[1], b[3], b[2]));
    buttons.sort(new ChildOrderComparator(group, 0));
    assertEquals(List.of(b[2], b[3], b[1], b[0]), buttons);

    Timer t10 = new Timer(10), t20 = new Timer(20), t30 = new Timer(30);
    List<Object> timers = new ArrayList<>(List.of(t30, t10, t20));
    // Mode 1 orders timers by their constructor value, ascending.
    timers.sort(new ChildOrderComparator(new a_2(), 1));
    assertEquals(List.of(t10, t20, t30), timers);

    DrawingOrderState order = new DrawingOrderState();
    View v1 = new View(ctx), v2 = new View(ctx), v3 = new View(ctx);
    order.zIndex.put(v1, 5);
    order.zIndex.put(v3, -1);
    List<Object> views = new ArrayList<>(List.of(v1, v2, v3));
    // Mode 2 orders by zIndex; v2, with no entry, lands between -1 and 5.
    views.sort(new ChildOrderComparator(order, 2));
    assertEquals(List.of(v3, v2, v1), views);
  }

  @Test
  public void tabFilter() {
    TabScreen screen = new TabScreen(ctx), other = new TabScreen(ctx);
    // Modes 0 and 1 test identity with the screen, through a TabEntry or directly; modes 2 and 3
    // store the drawable as its icon or selected icon.
    DrawableTabFilter entry = new DrawableTabFilter(screen, 0), same = new DrawableTabFilter(screen, 1);
    assertEquals(List.of(true, false, true, false), List.of(entry.invoke(new TabEntry(screen)),
      entry.invoke(new TabEntry(other)), same.invoke(screen), same.invoke(other)));
    Drawable icon = new ColorDrawable(), selected = new ColorDrawable();
    new DrawableTabFilter(screen, 2).invoke(icon);
    new DrawableTabFilter(screen, 3).invoke(selected);
    assertSame(icon, screen.icon);
    assertSame(selected, screen.selectedIcon);
  }
}
