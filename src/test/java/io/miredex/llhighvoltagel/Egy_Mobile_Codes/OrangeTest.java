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
  private static final String INTERSTITIAL = "AdMobInterstitial";

  /** When the screen ran Initialize: setup() moves the clock on after onCreate. */
  private long initialized;

  private orange start() {
    initialized = SystemClock.uptimeMillis();
    return Robolectric.buildActivity(orange.class).setup().get();
  }

  private static SimpleSymbol sym(String name) {
    return misc.string$To$Symbol(name);
  }

  private static int logs(String tag, String message) {
    return (int) ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
  }

  private void idleUntil(long sinceInitialize) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(initialized + sinceInitialize - SystemClock.uptimeMillis()));
  }

  /** J1: properties from the after-creation queue, then the components in their containers. */
  private static void assertOpened(orange screen) {
    assertEquals(" Orange -   اورانج  ", screen.getTitle().toString());
    assertEquals("Egy_Mobile_Codes", screen.AppName());
    assertEquals(1314936688, screen.PrimaryColor());
    assertFalse(screen.onCreateOptionsMenu(null));
    ViewGroup content = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertNotNull(content.getBackground());
    View arrangement = screen.Horizontal_Arrangement1.getView();
    ImageView image = (ImageView) screen.Image1.getView();
    assertSame(content, arrangement.getParent());
    assertSame(arrangement, screen.AdMob_Banner1.getView().getParent());
    assertSame(content, image.getParent());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, arrangement.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().height);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.getLayoutParams().width);
    assertNotNull(image.getDrawable());
    assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
    Object[] components = {screen.Horizontal_Arrangement1, screen.AdMob_Banner1, screen.Image1, screen.AdMob_Interstitial1, screen.Clock1};
    String[] names = {"Horizontal_Arrangement1", "AdMob_Banner1", "Image1", "AdMob_Interstitial1", "Clock1"};
    for (int i = 0; i < names.length; i++) {
      assertNotNull(names[i], components[i]);
      assertSame(names[i], components[i], screen.lookupInFormEnvironment(sym(names[i])));
    }
    assertSame(screen, screen.lookupInFormEnvironment(sym("orange")));
    assertSame(screen, orange.orange);
  }

  /** J2 and J3: both ads at Initialize; one more interstitial 3000 ms later, then the timer stops. */
  private void assertAdsAndOneTick() {
    assertEquals(1, logs("AdmobBanner", "LoadAd YOUR_BANNER_AD_UNIT_ID"));
    assertEquals(1, logs(INTERSTITIAL, "LoadAd YOUR_INTERSTITIAL_AD_UNIT_ID"));
    idleUntil(2999);
    assertEquals(1, ShadowLog.getLogsForTag(INTERSTITIAL).size());
    idleUntil(3000);
    assertEquals(2, logs(INTERSTITIAL, "LoadAd YOUR_INTERSTITIAL_AD_UNIT_ID"));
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
    assertEquals(initialized + 3000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
  }

  @Test
  public void clockTicksOnceThreeSecondsAfterInitialize() {
    start();
    assertAdsAndOneTick();
  }


}
