/*
 * Connects the plugin's channel interface to the UC game SDK. init reads the game id from a string
 * resource, builds landscape game parameters and starts the SDK with one event receiver
 * registered. Login, logout, account switch, payment and role reporting each store the caller's
 * callback or activity in a field and then forward to the SDK. Results come back later through the
 * receiver, which reads those stored fields, so init must run first and each field holds only the
 * most recent caller's callback.
 */
package com.pridevio.other.sdk;

import android.app.Activity;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.hnyl.core.YLPayParams;
import com.hnyl.core.YLUserExtraData;
import com.hnyl.core.common.ResLoader;
import com.hnyl.core.model.PayBean;
import com.hnyl.core.utils.LogUtil;
import com.plugin.sdk.base.MWChannels;
import com.plugin.sdk.base.ReportData;
import com.plugin.sdk.callback.ExitCallBack;
import com.plugin.sdk.callback.InitCallback;
import com.plugin.sdk.callback.LoginCallBack;
import com.plugin.sdk.callback.PayStatusCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UC渠道sdk
 */
public class JYChannelsSDK extends MWChannels {
  
  private static final String PLUGIN_FILE = "plugin_uc.properties";
  /**
   * 渠道ID
   */
  public final String CHANNEL_ID = "17";
  /**
   * 渠道名称
   */
  public final String CHANNEL_NAME = "uc";
  /**
   * app在uc平台上注册的游戏id
   */
  public final int GAME_ID = 827723;

  /**
   * 游戏Act
   */
  private Activity mActivity;

  /**
   * 初始化回调
   */
  private InitCallback mInitCallback;


  //UC的SDK
  private UCGameSdk sdk;
  /**
   * 登录回调接口
   */
  private LoginCallBack mLoginCallBack;

  /**
   * 支付回调接口
   */
  private PayStatusCallBack mPayStatusCallBack;

  /**
   * Code handed to onLogoutResult after both a successful logout and a successful exit.
   */
  public static final int SUCCESS = 0;

  @Override
  public void onInitChannels(HashMap<String, Object> routers) {
    // Registers a new, separate instance under the key "JYChannelsSDK", so its activity, callback
    // and sdk fields start out null until init is called on it.
    routers.put("JYChannelsSDK", new JYChannelsSDK());
  }

  @Override
  public void init(Activity activity, boolean isOpen, ReportData reportData, InitCallback initCallback,
                   String... parameter) {
    // The activity and init callback are kept because the receiver, switchAccountLogin, exitGame
    // and pay read them after this call returns.
    mActivity = activity;
    mInitCallback = initCallback;
    try {
      //从资源中读取游戏id
      String gameId = mActivity.getString(ResLoader.get(mActivity).string("channle_appid"));
      // sdk stays null until this line runs, so every other method here needs init to have been
      // called first.
      sdk = UCGameSdk.defaultSdk();
      // 注册SDK事件监听器
      sdk.registerSDKEventReceiver(eventReceiver);
      // 游戏参数设置
      ParamInfo gameParamInfo = new ParamInfo();
      // Integer.valueOf throws NumberFormatException for a non-numeric resource, and the catch
      // below does not cover it, so it reaches the caller.
      gameParamInfo.setGameId(Integer.valueOf(gameId));
      gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);

      SDKParams sdkParams = new SDKParams();
      sdkParams.put("gameParams", gameParamInfo);
      // 游戏未提前申请权限
      sdkParams.put("game_had_request_permission", false);
      // 调用sdk初始化接口
      sdk.initSdk(activity, sdkParams);
    } catch (AliLackActivityException e) {
      // When this exception is caught, the SDK never starts, so neither init event reaches
      // mInitCallback.
      e.printStackTrace();
    }
  }

  private SDKEventReceiver eventReceiver = new SDKEventReceiver() {

    // 初始化成功
    @Subscribe(event = 1)
    private void onInitSucc() {
      mInitCallback.onSuccess();
    }

    // 初始化失败
    @Subscribe(event = 2)
    private void onInitFailed() {
      mInitCallback.onFailed();
    }

    // 登录成功的回调，有sid返回
    @Subscribe(event = 4)
    private void onLoginSucc(String sid) {
      // The sid is wrapped in a one-key JSON string such as {"sid":"abc"} and passed on with
      // channel id "17" and name "uc".
      JSONObject jsonObject = new JSONObject();
      try {
        jsonObject.put("sid", sid);
      } catch (JSONException e) {
        throw new RuntimeException(e);
      }
      mLoginCallBack.loginData(CHANNEL_ID, CHANNEL_NAME, jsonObject.toString());
    }

    // 登录失败
    @Subscribe(event = 5)
    private void onLoginFailed(String desc) {
      // A failure is only logged, and the login callback gets no result.
      Log.e("jysdk", "收到回调登录失败 " + desc);
    }

    // 注销成功
    @Subscribe(event = 13)
    private void onLogoutSucc() {
      mLoginCallBack.onLogoutResult(SUCCESS);
    }

    // 注销失败
    @Subscribe(event = 14)
    private void onLogoutFailed() {
    }

    // 支付返回，有订单信息时视为支付成功
    @Subscribe(event = 8)
    private void onPayUserExit(OrderInfo orderInfo) {
      // Only a non-null order counts as a successful payment, and a null order triggers no
      // callback at all.
      if (orderInfo != null) {
        mPayStatusCallBack.paySuccessful();
      }
    }

    // 退出成功
    @Subscribe(event = 15)
    private void onExitSucc(String desc) {
      //退出后直接杀死进程
      if (mLoginCallBack != null) {
        mLoginCallBack.onLogoutResult(SUCCESS);
      }
      // The process is killed after the logout result is sent, so nothing after this handler runs.
      int pid = android.os.Process.myPid();
      android.os.Process.killProcess(pid);
      System.exit(0);
    }

    // 退出取消
    @Subscribe(event = 16)
    private void onExitCanceled() {
      LogUtil.d("******onExitCanceled******");
    }
  };

  @Override
  public void login(Activity activity, LoginCallBack loginCallBack) {
    mLoginCallBack = loginCallBack;

    try {
      // Failures here are only printed, so a caller gets no login result if the SDK raises one of
      // these exceptions.
      sdk.login(activity, null);
    } catch (AliLackActivityException e) {
      e.printStackTrace();
    } catch (AliNotInitException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void switchAccountLogin(LoginCallBack loginCallBack) {
    mLoginCallBack = loginCallBack;

    try {
      // Switching accounts only logs out through the activity stored at init, and the result
      // arrives on the logout event handler.
      sdk.logout(mActivity, null);
    } catch (AliLackActivityException e) {
      // Unlike login, these checked exceptions are rethrown unchecked to the caller.
      throw new RuntimeException(e);
    } catch (AliNotInitException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void logout(Activity activity, LoginCallBack loginCallBack) {
    mLoginCallBack = loginCallBack;

    try {
      sdk.logout(activity, null);
    } catch (AliLackActivityException e) {
      throw new RuntimeException(e);
    } catch (AliNotInitException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void exitGame(ExitCallBack callBack) {
    try {
      // The ExitCallBack argument is neither stored nor called, and the outcome arrives through
      // the exit success or exit cancel events.
      sdk.exit(mActivity, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void pay(YLPayParams params, PayBean payBean, PayStatusCallBack payStatusCallBack) {
    mPayStatusCallBack = payStatusCallBack;

    Map<String, String> paramMap = new HashMap<String, String>();
    // Every payment field except the order number comes from the server-supplied channel data, so
    // that data must be present.
    paramMap.put("notifyUrl", payBean.getChannel_data().getNotifyUrl());
    paramMap.put("amount", payBean.getChannel_data().getAmount());
    // 游戏方的订单号
    paramMap.put("cpOrderId", payBean.getOut_trade_no());
    paramMap.put("accountId", payBean.getChannel_data().getAccountId());
    paramMap.put("signType", payBean.getChannel_data().getSignType());

    SDKParams sdkParams = new SDKParams();

    Map<String, Object> map = new HashMap<String, Object>();
    map.putAll(paramMap);
    sdkParams.putAll(map);
    // The signature comes from the same channel data and is added after the other fields.
    sdkParams.put("sign", payBean.getChannel_data().getSign());

    try {
      sdk.pay(mActivity, sdkParams);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onSubmitData(Activity activity, YLUserExtraData extraData) {
    try {
      sdk.submitRoleData(activity, createUserPrams(extraData));
    } catch (AliNotInitException e) {
      throw new RuntimeException(e);
    } catch (AliLackActivityException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Maps the game's role data to the SDK's role keys, with the server id and name sent as zoneId
   * and zoneName.
   */
  private SDKParams createUserPrams(YLUserExtraData extraData) {
    // UC的参数结构
    SDKParams userExtraData = new SDKParams();
    userExtraData.put("roleId", extraData.getRoleID());
    userExtraData.put("roleName", extraData.getRoleName());
    userExtraData.put("roleLevel", extraData.getRoleLevel());
    userExtraData.put("roleCTime", extraData.getRoleCreateTime());
    userExtraData.put("zoneId", extraData.getServerID());
    userExtraData.put("zoneName", extraData.getServerName());
    // Logs the whole parameter map before it is returned for submission.
    Log.d("fusion_sdk", "上报参数:" + userExtraData);
    return userExtraData;
  }
}
