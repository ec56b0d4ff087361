// Stand-in for the app builder's component runtime (stubs/, see README): takes results meant for
// the companion; here an error is logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", "sendError " + error);
  }
}
