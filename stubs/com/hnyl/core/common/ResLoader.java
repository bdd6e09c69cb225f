// Stand-in for the host SDK.
package com.hnyl.core.common;

import android.content.Context;

public class ResLoader {
  private final Context context;

  private ResLoader(Context context) { this.context = context; }

  public static ResLoader get(Context context) { return new ResLoader(context); }

  public int string(String name) {
    return context.getResources().getIdentifier(name, "string", context.getPackageName());
  }
}
