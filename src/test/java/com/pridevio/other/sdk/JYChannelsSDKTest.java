/*
 * Checks what the UC channel plug-in reports to the host by recording calls through ExampleHost's
 * proxy and reading Robolectric's captured logs. @Before runs init and login, so calls starts with
 * onSuccess and loginData and the assertions index from 2. UC events are imitated by calling
 * sendEvent on the shared UCGameSdk.defaultSdk() instance.
 */
package com.pridevio.other.sdk;

import static org.junit.Assert.*;

import android.app.Activity;

import cn.gundam.sdk.shell.open.OrderInfo;
import cn.uc.gamesdk.UCGameSdk;

import com.hnyl.core.YLPayParams;
import com.plugin.sdk.base.*;

import java.security.Permission;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JYChannelsSDKTest {
  private final List<String> calls = new ArrayList<String>();
  private final ExampleHost.Callbacks host = ExampleHost.callbacks(calls);
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final MWChannels channel = ExampleHost.loadChannel();

  @Before
  public void initAndLogin() {
    channel.init(activity, false, new ReportData(), host);
    channel.login(activity, host);
  }

  @Test
  public void initAndLoginReportToTheHost() {
    assertEquals("onSuccess", calls.get(0));
    // The sid is the stub's random UUID, 36 hex digits and hyphens, sent as JSON with channel id
    // 17 and name uc.
    assertTrue(calls.get(1).matches("loginData\\[17, uc, \\{\"sid\":\"[-0-9a-f]{36}\"\\}\\]"));
    UCGameSdk.defaultSdk().sendEvent(2, null);
    assertEquals("onFailed", calls.get(2));
  }

  @Test
  public void submitDataSendsTheRoleUnderUcKeys() {
    channel.onSubmitData(activity, ExampleHost.ROLE);
    assertEquals("上报参数:{roleId=1, roleName=a, roleLevel=2, roleCTime=3, zoneId=4, zoneName=b}", ShadowLog.getLogsForTag("fusion_sdk").get(0).msg);
  }

  @Test
  public void paySucceedsOnlyWithAnOrder() {
    channel.pay(new YLPayParams(), ExampleHost.ORDER, host);
    assertEquals("pay {accountId=a1, notifyUrl=url, signType=MD5, amount=6, cpOrderId=cp1, sign=sig}",
        ShadowLog.getLogsForTag("UCGameSdk").get(0).msg);
    // The stub's pay sends event 8 without an OrderInfo and no callback follows; the same event
    // with an order brings paySuccessful.
    assertEquals(2, calls.size());
    UCGameSdk.defaultSdk().sendEvent(8, new OrderInfo());
    assertEquals("paySuccessful", calls.get(2));
  }

  @Test
  public void switchAccountAndLogoutReportOnlyWhenSignedIn() {
    channel.switchAccountLogin(host);
    channel.login(activity, host);
    channel.logout(activity, host);
    channel.logout(activity, host);
    // switchAccountLogin while signed in gives calls[2], login gives calls[3] and the first logout
    // calls[4]; the second logout finds no sid, so it adds nothing.
    assertEquals(Arrays.asList("onLogoutResult[0]", "onLogoutResult[0]"), Arrays.asList(calls.get(2), calls.get(4)));
    assertEquals(5, calls.size());
  }

  @Test
  public void exitGameReportsLogoutThenEndsTheProcess() {
    // Turns System.exit into an "exit" entry plus a SecurityException so the JVM keeps running;
    // other permission checks pass.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission perm) {
      }

      @Override
      public void checkExit(int status) {
        calls.add("exit " + status);
        throw new SecurityException();
      }
    });
    try {
      channel.exitGame(null);
      MWChannels fresh = ExampleHost.loadChannel();
      fresh.init(activity, false, new ReportData(), host);
      fresh.exitGame(null);
    } finally {
      System.setSecurityManager(null);
    }
    // When signed in, exitGame reports a logout and then exits; the fresh channel was never logged
    // in, so it only exits.
    assertEquals(Arrays.asList("onLogoutResult[0]", "exit 0", "onSuccess", "exit 0"), calls.subList(2, 6));
  }
}
