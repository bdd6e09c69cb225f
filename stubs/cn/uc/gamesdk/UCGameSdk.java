// Stand-in for UC's SDK.
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.even.*;
import cn.gundam.sdk.shell.exception.*;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.UUID;

public class UCGameSdk {
  private static final UCGameSdk SDK = new UCGameSdk();
  private SDKEventReceiver receiver;
  private boolean inited;
  private String sid;

  public static UCGameSdk defaultSdk() { return SDK; }

  public void registerSDKEventReceiver(SDKEventReceiver receiver) { this.receiver = receiver; }

  public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
    if (activity == null) {
      throw new AliLackActivityException();
    }
    ParamInfo info = (ParamInfo) params.get("gameParams");
    inited = info != null && info.getGameId() > 0;
    sid = null;
    sendEvent(inited ? 1 : 2, null);
  }

  public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
    check(activity);
    // This stub signs in at once with a random UUID as the sid; UC's SDK shows its login screen
    // first.
    sid = UUID.randomUUID().toString();
    sendEvent(4, sid);
  }

  public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
    check(activity);
    boolean signedIn = sid != null;
    sid = null;
    sendEvent(signedIn ? 13 : 14, null);
  }

  public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
    check(activity);
    sendEvent(15, "exit");
  }

  /** Unpaid: event 8 without an OrderInfo. */
  public void pay(Activity activity, SDKParams order) throws AliLackActivityException, AliNotInitException {
    check(activity);
    // Logs the order instead of opening UC's payment screen.
    Log.d("UCGameSdk", "pay " + order);
    sendEvent(8, null);
  }

  public void submitRoleData(Activity activity, SDKParams data) throws AliLackActivityException, AliNotInitException {
    check(activity);
    Log.d("UCGameSdk", "submitRoleData " + data);
  }

  private void check(Activity activity) throws AliLackActivityException, AliNotInitException {
    if (!inited) {
      throw new AliNotInitException();
    }
    if (activity == null) {
      throw new AliLackActivityException();
    }
  }

  public void sendEvent(int event, Object arg) {
    for (Method method : receiver.getClass().getDeclaredMethods()) {
      Subscribe subscribe = method.getAnnotation(Subscribe.class);
      if (subscribe != null && subscribe.event() == event) {
        method.setAccessible(true);
        try {
          method.invoke(receiver, method.getParameterCount() == 0 ? new Object[0] : new Object[] {arg});
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    }
  }
}
