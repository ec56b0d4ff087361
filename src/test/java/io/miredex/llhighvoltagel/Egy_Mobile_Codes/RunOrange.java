/*
 * Prints to standard output what a run of the screen shows: the log while it opens and for three
 * seconds after, its title and app name, each public field that holds a component, and the view
 * tree from the content root down. The view tree is printed with each view's field name, found
 * through a map built from the screen's public fields before printing.
 */
package io.miredex.llhighvoltagel.Egy_Mobile_Codes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: opens the screen under Robolectric, prints its log, moves the clock 3
 * seconds on and prints what the screen shows. Run it with: mvn -q test -Dtest=RunOrange
 */
@RunWith(RobolectricTestRunner.class)
public class RunOrange {
  /**
   * Maps each component's view to the name of the public field that holds it; views with no field
   * print with an empty name.
   */
  private final HashMap<View, String> names = new HashMap<>();

  @Test
  public void run() throws Exception {
    // Sending the log to System.out before setup shows the Initialize loads as they happen.
    ShadowLog.stream = System.out;
    orange screen = Robolectric.buildActivity(orange.class).setup().get();
    System.out.println("-- 3 seconds on");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    System.out.println("Title: \"" + screen.getTitle() + "\", AppName: " + screen.AppName());
    // getFields gives only public fields, including inherited ones, so components held in
    // non-public fields are neither listed nor named.
    for (Field field : orange.class.getFields()) {
      if (field.get(screen) instanceof Component) {
        System.out.println("Component " + field.getName() + ": " + field.getType().getSimpleName());
      }
      if (field.get(screen) instanceof AndroidViewComponent) {
        names.put(((AndroidViewComponent) field.get(screen)).getView(), field.getName());
      }
    }
    print(screen.findViewById(android.R.id.content), "");
  }

  /**
   * Prints the view, then each child of a ViewGroup, two spaces further in per level.
   */
  private void print(View view, String indent) {
    System.out.println(indent + names.getOrDefault(view, "") + " " + view.getClass().getSimpleName()
        + (view.getBackground() != null ? ", background picture" : "")
        + (view instanceof ImageView && ((ImageView) view).getDrawable() != null ? ", picture loaded" : ""));
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
  }
}
