/*
 * Robolectric tests that open the orange screen and check what it builds and does: its properties
 * and component tree, the ad load requests at Initialize, the single Clock tick three seconds
 * later, event dispatch through EventDispatcher, its public Scheme procedures and their argument
 * checks, and the runtime-error alert. Every test opens the screen through start(), which records
 * the uptime so that idleUntil can move the paused main looper to a moment measured from
 * Initialize. Ad activity is seen only as ShadowLog entries written by the ad components' LoadAd.
 */
package io.miredex.llhighvoltagel.Egy_Mobile_Codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OrangeTest {
  /**
   * AdMobInterstitial logs each LoadAd under this tag, so the number of its entries is the number
   * of interstitial loads.
   */
  private static final String INTERSTITIAL = "AdMobInterstitial";

  /** When the screen ran Initialize: setup() moves the clock on after onCreate. */
  private long initialized;

  private orange start() {
    // Read before setup(), so it matches the uptime at which onCreate dispatches Initialize and
    // the Clock posts its first tick; reading it afterwards would include the time setup() moves
    // the clock on.
    initialized = SystemClock.uptimeMillis();
    return Robolectric.buildActivity(orange.class).setup().get();
  }

  private static SimpleSymbol sym(String name) {
    // Results are compared with assertSame against the symbols the screen binds, so the tests rely
    // on each name giving the same symbol object.
    return misc.string$To$Symbol(name);
  }

  /**
   * Counts only entries whose message matches exactly, so other logs under the same tag are not
   * counted.
   */
  private static int logs(String tag, String message) {
    return (int) ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
  }

  private void idleUntil(long sinceInitialize) {
    // Idles by the gap between the target and now, so every task due by Initialize plus
    // sinceInitialize runs; with initialized 100 and uptime 150, idleUntil(3000) idles 2950 ms to
    // reach 3100.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(initialized + sinceInitialize - SystemClock.uptimeMillis()));
  }

  /** The runtime-error alert, with its message containing the given text. */
  private static AlertDialog alert(String title, String message) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(title, shadowOf(dialog).getTitle().toString());
    assertTrue(shadowOf(dialog).getMessage().toString().contains(message));
    // RuntimeErrorAlert gives only this button, and clicking it finishes the Activity.
    assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    return dialog;
  }

  /** Properties from the after-creation queue, then the components in their containers. */
  private static void assertOpened(orange screen) {
    assertEquals(" Orange -   اورانج  ", screen.getTitle().toString());
    assertEquals("Egy_Mobile_Codes", screen.AppName());
    assertEquals(1314936688, screen.PrimaryColor());
    // Form returns its ShowOptionsMenu setting without touching the menu, so null is accepted and
    // false means the screen turned the menu off.
    assertFalse(screen.onCreateOptionsMenu(null));
    // The content frame's first child is the vertical LinearLayout that Form.onCreate sets; a
    // background there means BackgroundImage loaded an asset.
    ViewGroup content = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertNotNull(content.getBackground());
    View arrangement = screen.Horizontal_Arrangement1.getView();
    ImageView image = (ImageView) screen.Image1.getView();
    assertSame(content, arrangement.getParent());
    assertSame(arrangement, screen.AdMob_Banner1.getView().getParent());
    assertSame(content, image.getParent());
    // MATCH_PARENT is what AndroidViewComponent.pixels makes of a size of -2.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().width);
    assertNotNull(image.getDrawable());
    // FIT_XY comes from ScalePictureToFit(true); false would give FIT_CENTER.
    assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
    Object[] components = {screen.Horizontal_Arrangement1, screen.AdMob_Banner1, screen.Image1, screen.AdMob_Interstitial1, screen.Clock1};
    String[] names = {"Horizontal_Arrangement1", "AdMob_Banner1", "Image1", "AdMob_Interstitial1", "Clock1"};
    // Each field must be set and be the very object bound under its name, which is how
    // runtime.lookupComponent finds a component.
    for (int i = 0; i < names.length; i++) {
      assertNotNull(names[i], components[i]);
      assertSame(names[i], components[i], screen.lookupInFormEnvironment(sym(names[i])));
    }
    assertSame(screen, screen.lookupInFormEnvironment(sym("orange")));
    assertSame(screen, orange.orange);
  }

  /** Both ads at Initialize; one more interstitial 3000 ms later, then the timer stops. */
  private void assertAdsAndOneTick() {
    assertEquals(1, logs("AdmobBanner", "LoadAd YOUR_BANNER_AD_UNIT_ID"));
    assertEquals(1, logs(INTERSTITIAL, "LoadAd YOUR_INTERSTITIAL_AD_UNIT_ID"));
    // At 2999 ms only the Initialize load is logged, because the Clock posts its tick a whole
    // interval after the timer is enabled.
    idleUntil(2999);
    assertEquals(1, ShadowLog.getLogsForTag(INTERSTITIAL).size());
    idleUntil(3000);
    assertEquals(2, logs(INTERSTITIAL, "LoadAd YOUR_INTERSTITIAL_AD_UNIT_ID"));
    // Clock.tick reposts itself before dispatching, and only TimerEnabled(false) removes that
    // post, so an idle looper with no new load by 60000 ms shows the Timer handler stopped the
    // timer.
    idleUntil(60000);
    assertEquals(2, ShadowLog.getLogsForTag(INTERSTITIAL).size());
    assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
  }

  @Test
  public void opensTheScreen() {
    orange screen = start();
    assertOpened(screen);
    assertTrue(screen.global$Mnvar$Mnenvironment.isBound(sym("*the-null-value*")));
  }

  @Test
  public void initializeLoadsBothAdsAndStartsTheTimer() {
    start();
    assertEquals(1, logs("AdmobBanner", "LoadAd YOUR_BANNER_AD_UNIT_ID"));
    assertEquals(1, logs(INTERSTITIAL, "LoadAd YOUR_INTERSTITIAL_AD_UNIT_ID"));
    // The next task is the Clock tick, due 3000 ms after Initialize, which shows the interval the
    // screen set.
    assertEquals(initialized + 3000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
  }

  @Test
  public void clockTicksOnceThreeSecondsAfterInitialize() {
    start();
    assertAdsAndOneTick();
  }

  @Test
  public void companionModeGivesTheSameScreen() {
    // The flag is static and seen by every later test in this JVM, so the finally block puts it
    // back.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      orange screen = start();
      assertOpened(screen);
      // In companion mode the screen applies what it declares at once, so nothing is left queued.
      assertTrue(screen.components$Mnto$Mncreate == LList.Empty && screen.events$Mnto$Mnregister == LList.Empty);
      assertAdsAndOneTick();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  /** An event whose handler fails is reported in the runtime-error alert, which ends the app. */
  @Test
  public void failingHandlerShowsTheRuntimeErrorAlert() {
    orange screen = start();
    EventDispatcher.registerEventForDelegation(screen, "Image1", "Click");
    // The screen reports that no handler ran; the failure goes to the alert rather than out of the
    // dispatch.
    assertFalse(EventDispatcher.dispatchEvent(screen.Image1, "Click"));
    // No Image1$Click is bound: applying #f in its place fails.
    AlertDialog dialog = alert("Runtime Error", "java.lang.Boolean");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // The finish triggered by the click is taken up only when the looper runs.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  /** Events from another object, or for a name the screen does not bind. */
  @Test
  public void dispatchRules() {
    orange screen = start();
    // A Clock that is not the one bound as Clock1 is refused for that name.
    assertFalse(screen.dispatchEvent(new Clock(screen), "Clock1", "Timer", new Object[0]));
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Timer");
    assertTrue(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
    // Two loads, from Initialize and from Clock1's Timer handler; the unbound Ghost delegate added
    // none while the dispatch still returned true through Clock1.
    assertEquals(2, ShadowLog.getLogsForTag(INTERSTITIAL).size());
    // Bound now, Ghost would handle the Timer too, were it still registered.
    screen.addToFormEnvironment(sym("Ghost"), screen.Clock1);
    screen.addToFormEnvironment(sym("Ghost$Timer"), screen.Clock1$Timer);
    assertTrue(EventDispatcher.dispatchEvent(screen.Clock1, "Timer"));
    assertEquals(3, ShadowLog.getLogsForTag(INTERSTITIAL).size());
  }

  /** Each public procedure of the screen reaches its method. */
  @Test
  public void proceduresReachTheirMethods() throws Throwable {
    orange screen = start();
    SimpleSymbol x = sym("x");
    screen.android$Mnlog$Mnform.apply1("message");
    screen.add$Mnto$Mnform$Mnenvironment.apply2(x, 7);
    assertEquals(7, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(x));
    // An unbound name gives #f, Boolean.FALSE, unless a default is passed as the second argument.
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(sym("y")));
    assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(sym("y"), "default"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(x));
    screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(x, 8);
    assertEquals(8, screen.global$Mnvar$Mnenvironment.get(x));
    screen.add$Mnto$Mnevents.apply2("C", "E");
    // The newest entry is at the head, a pair of component name and event name.
    assertEquals("E", ((Pair) ((Pair) screen.events$Mnto$Mnregister).getCar()).getCdr());
    screen.add$Mnto$Mncomponents.apply4("a", "b", "c", "d");
    assertEquals("a", ((Pair) ((Pair) screen.components$Mnto$Mncreate).getCar()).getCar());
    screen.add$Mnto$Mnglobal$Mnvars.apply2("v", "t");
    assertEquals("v", ((Pair) ((Pair) screen.global$Mnvars$Mnto$Mncreate).getCar()).getCar());
    screen.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.apply1("p");
    assertEquals("p", ((Pair) screen.form$Mndo$Mnafter$Mncreation).getCar());
    screen.send$Mnerror.apply1("oops");
    assertEquals("sendError oops", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
    screen.process$Mnexception.apply1(new YailRuntimeError("bad value", "Invalid Property"));
    // process-exception shows the alert with the error type as its title.
    alert("Invalid Property", "bad value");
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Clock1, "Clock1", "Timer", new Object[0]));
    // The direct Timer dispatch adds one load to the one from Initialize.
    assertEquals(2, ShadowLog.getLogsForTag(INTERSTITIAL).size());
    assertSame(screen.Clock1$Timer, screen.lookup$Mnhandler.apply2("Clock1", "Timer"));
    // symbolAppend joins the symbol names, and the result is the same object as sym("abc").
    assertSame(sym("abc"), orange.lambda1symbolAppend$V(new Object[] {sym("a"), sym("bc")}));
  }

  /** An argument of the wrong type is refused, naming its position. */
  @Test
  public void wrongTypesAreRefusedByPosition() {
    orange screen = start();
    // The position in the message is the refusal code minus ModuleMethod.NO_MATCH_BAD_TYPE; here a
    // string is passed where a symbol is needed.
    assertWrongType("#1", () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("x"));
    assertWrongType("#1", () -> screen.process$Mnexception.apply1("not a throwable"));
    assertWrongType("#3", () -> screen.dispatchEvent.apply4(screen.Clock1, "Clock1", 3, new Object[0]));
    assertWrongType("#4", () -> screen.dispatchEvent.apply4(screen.Clock1, "Clock1", "Timer", "args"));
    assertWrongType("#1", () -> orange.lambda1symbolAppend$V(new Object[] {"a"}));
  }

  /**
   * Unlike Runnable, this lets a lambda throw the checked Throwable that Procedure.apply methods
   * declare.
   */
  private interface Call {
    void run() throws Throwable;
  }

  /**
   * Passes only on a WrongType whose message starts with "Argument #n"; any other throwable fails
   * the test as an AssertionError carrying it as the cause.
   */
  private static void assertWrongType(String position, Call call) {
    try {
      call.run();
      fail("no WrongType");
    } catch (WrongType e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Argument " + position));
    } catch (Throwable e) {
      throw new AssertionError(e);
    }
  }
}
