// Stand-in for the host SDK.
package com.plugin.sdk.base;

import android.app.Activity;

import com.hnyl.core.*;
import com.hnyl.core.model.PayBean;
import com.plugin.sdk.callback.*;

import java.util.HashMap;

public abstract class MWChannels {
  public abstract void onInitChannels(HashMap<String, Object> routers);
  public abstract void init(Activity activity, boolean isOpen, ReportData reportData,
                            InitCallback initCallback, String... parameter);
  public abstract void login(Activity activity, LoginCallBack loginCallBack);
  public abstract void switchAccountLogin(LoginCallBack loginCallBack);
  public abstract void logout(Activity activity, LoginCallBack loginCallBack);
  public abstract void exitGame(ExitCallBack callBack);
  public abstract void pay(YLPayParams params, PayBean payBean, PayStatusCallBack payStatusCallBack);
  public abstract void onSubmitData(Activity activity, YLUserExtraData extraData);
}
