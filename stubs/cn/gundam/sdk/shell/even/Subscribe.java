// Stand-in for UC's SDK.
package cn.gundam.sdk.shell.even;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
  int event();
}
