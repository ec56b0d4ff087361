// Stand-in for the app builder's component runtime (stubs/, see README): shows a picture.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
  public Image(ComponentContainer container) {
    super(container, new ImageView(container.$form()));
  }

  /** Shows the picture of that name from the app's assets. */
  public void Picture(String path) {
    ((ImageView) getView()).setImageDrawable(container.$form().asset(path));
  }

  public void ScalePictureToFit(boolean scale) {
    ((ImageView) getView()).setScaleType(scale ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
  }
}
