// Stand-in for the host SDK.
package com.plugin.sdk.callback;

public interface LoginCallBack {
  void loginData(String channelId, String channelName, String data);

  void onLogoutResult(int result);
}
