// Stand-in for the host SDK.
package com.hnyl.core.utils;

import android.util.Log;

public class LogUtil {
  public static void d(String msg) {
    Log.d("LogUtil", msg);
  }
}
