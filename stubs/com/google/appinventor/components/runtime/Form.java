// Stand-in for the app builder's component runtime (stubs/, see README): the screen, an Activity
// that lays out its components one under the other.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.io.IOException;
import java.io.InputStream;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private LinearLayout layout;
  private String appName;
  private int primaryColor;
  private boolean showOptionsMenu = true;

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Declares the screen's components, properties and handlers; the screen writes it. */
  public abstract void $define();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Called for each component once all the screen's properties are set; these components need nothing then. */
  public void callInitialize(Object component) {}

  public String AppName() {
    return appName;
  }

  public void AppName(String appName) {
    this.appName = appName;
  }

  public void BackgroundImage(String path) {
    layout.setBackground(asset(path));
  }

  public int PrimaryColor() {
    return primaryColor;
  }

  public void PrimaryColor(int color) {
    primaryColor = color;
  }

  public void ShowOptionsMenu(boolean show) {
    showOptionsMenu = show;
  }

  public void Title(String title) {
    setTitle(title);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return showOptionsMenu;
  }

  /** A picture from the app's assets. */
  Drawable asset(String path) {
    try (InputStream in = getAssets().open(path)) {
      return Drawable.createFromStream(in, path);
    } catch (IOException e) {
      throw new YailRuntimeError("Unable to load " + path + ": " + e.getMessage(), "Read Error");
    }
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    layout.addView(view);
  }
}
