/*
 * Runs the UC channel plug-in through one full session under Robolectric. loadChannel asks
 * JYChannelsSDK to register itself in a router map and reads it back as MWChannels. callbacks
 * builds one proxy that answers every host callback interface by printing and recording the call.
 * init goes first because the UC stub rejects other calls until init succeeds. exitGame goes last
 * because it ends the process with status 0.
 */
package com.pridevio.other.sdk;

import android.app.Activity;

import com.hnyl.core.*;
import com.hnyl.core.model.PayBean;
import com.plugin.sdk.base.*;
import com.plugin.sdk.callback.*;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Example host: loads the plug-in as the host does, runs each job and prints the callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
  interface Callbacks extends InitCallback, LoginCallBack, PayStatusCallBack {
  }

  static Callbacks callbacks(List<String> calls) {
    // A single handler serves all three interfaces, so one object can be passed as the init, login
    // and pay callback.
    return (Callbacks) Proxy.newProxyInstance(ExampleHost.class.getClassLoader(), new Class<?>[] {Callbacks.class},
        (proxy, method, args) -> {
          // A call with no arguments comes with null args, so it prints bare, as onSuccess; one
          // with arguments prints like loginData[17, uc, {...}].
          String call = method.getName() + (args == null ? "" : Arrays.toString(args));
          System.out.println(call);
          calls.add(call);
          return null;
        });
  }

  static final YLUserExtraData ROLE = new YLUserExtraData("1", "a", "2", "3", "4", "b");
  static final PayBean ORDER = new PayBean("cp1", new PayBean.ChannelData("url", "6", "a1", "MD5", "sig"));

  static MWChannels loadChannel() {
    HashMap<String, Object> routers = new HashMap<String, Object>();
    new JYChannelsSDK().onInitChannels(routers);
    // A missing entry gives null here, which only fails at the first call on the channel.
    return (MWChannels) routers.get("JYChannelsSDK");
  }

  @Test
  public void run() {
    Callbacks host = callbacks(new ArrayList<String>());
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    MWChannels channel = loadChannel();
    channel.init(activity, false, new ReportData(), host);
    channel.login(activity, host);
    channel.onSubmitData(activity, ROLE);
    channel.pay(new YLPayParams(), ORDER, host);
    channel.switchAccountLogin(host);
    channel.login(activity, host);
    channel.logout(activity, host);
    channel.exitGame(null);
  }
}
