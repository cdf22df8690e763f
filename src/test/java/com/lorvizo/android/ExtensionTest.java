/*
 * Tests each extension function the way the host calls it. A fresh activity and context are built
 * before every test. Each function is looked up by key and called with FREObject arguments. The
 * tests check three effects: the returned value, the status event codes dispatched on the context,
 * and the intents the activity started. Connectivity and notification behaviour is driven through
 * Robolectric shadows, with the main looper drained after each broadcast.
 */
package com.lorvizo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.lorvizo.android.extension.AndroidExtension;
import com.lorvizo.android.extension.Utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.OpenUDID.OpenUDID_manager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/** Each job started the way the AIR runtime starts it. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {
  /**
   * The load method replaces this field before each test, and a test may rebind it to a context
   * hosted by a different activity.
   */
  private FREContext context;
  private Activity activity;

  /** An activity on which starting anything fails. */
  public static class RefusingActivity extends Activity {
    @Override
    public void startActivity(Intent intent) {
      throw new SecurityException("refused");
    }
  }

  @Before
  public void load() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    context = host(activity);
  }

  /**
   * Follows the host's order, initialize, then createContext, then setActivity, so functions that
   * need the activity find it set.
   */
  private static FREContext host(Activity activity) {
    AndroidExtension extension = new AndroidExtension();
    extension.initialize();
    FREContext context = extension.createContext("");
    context.setActivity(activity);
    return context;
  }

  /**
   * A key missing from the map gives null, so the call throws a NullPointerException rather than
   * failing an assertion.
   */
  private FREObject call(String key, FREObject... args) {
    return context.getFunctions().get(key).call(context, args);
  }

  private static FREObject[] strings(String... values) {
    FREObject[] objects = new FREObject[values.length];
    for (int i = 0; i < values.length; ++i) {
      objects[i] = FREObject.newObject(values[i]);
    }
    return objects;
  }

  /**
   * Joins only the event codes, separated by spaces, and ignores the levels. With no events the
   * result is "", which the tests compare against.
   */
  private String events() {
    StringBuilder codes = new StringBuilder();
    for (String[] event : context.getStatusEvents()) {
      codes.append(event[0]).append(' ');
    }
    return codes.toString().trim();
  }

  /**
   * getNextStartedActivity removes the intent it returns, so each call gives the next started
   * intent, or null once none are left.
   */
  private Intent started() {
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void everyFunctionIsReachableByItsKey() {
    // Checks that createContext published this same context in the extension's static CONTEXT
    // field.
    assertSame(context, AndroidExtension.CONTEXT);
    String[] keys = {"activityHide", "doActivate", "doDeactivate", "doGetAdvertId", "doInitialize",
        "doProcessLocalNtf", "doProcessRemotelNtf", "doRateGame", "doSendApp", "doSendSupportReq",
        "doTagEvent", "getDeviceToken", "getGuestInfo", "getOpenUdid", "setFbUrl",
        "setOptionsForStorageDirectory"};
    assertEquals(new HashSet<String>(Arrays.asList(keys)), context.getFunctions().keySet());
    for (String key : keys) {
      // The class name is the key with its first letter in upper case, for example "doRateGame"
      // becomes "DoRateGame".
      String className = Character.toUpperCase(key.charAt(0)) + key.substring(1);
      assertEquals(className, context.getFunctions().get(key).getClass().getSimpleName());
    }
  }

  @Test
  public void initializeSyncsOpenUdidOnlyWithAnActivity() {
    String before = OpenUDID_manager.getOpenUDID();
    // With no activity, doInitialize is expected to return null and leave the current id
    // unchanged.
    context.setActivity(null);
    assertNull(call("doInitialize"));
    assertEquals(before, OpenUDID_manager.getOpenUDID());

    context.setActivity(activity);
    call("doInitialize");
    assertNotNull(OpenUDID_manager.getOpenUDID());
    // Once an activity is present, a sync is expected to set an id different from the one read
    // before.
    assertNotEquals(before, OpenUDID_manager.getOpenUDID());
  }

  @Test
  public void deviceIdIsTheSameOpenUdidEverywhere() {
    String udid = call("getOpenUdid").getAsString();
    assertNotNull(udid);
    assertEquals(udid, call("getOpenUdid").getAsString());
    assertEquals(udid, call("getDeviceToken").getAsString());
    // Index 4 of the guest info array is expected to hold the same id.
    assertEquals(udid, ((FREArray) call("getGuestInfo")).getObjectAt(4).getAsString());
  }

  @Test
  public void guestInfoHoldsSixEntries() {
    // Entries 0, 2, 3 and 5 are compared with platform values, and entry 1 is only counted.
    FREArray info = (FREArray) call("getGuestInfo");
    assertEquals(6, info.getLength());
    assertEquals(Locale.getDefault().getDisplayLanguage(), info.getObjectAt(0).getAsString());
    assertEquals(Build.VERSION.RELEASE, info.getObjectAt(2).getAsString());
    assertEquals(Build.MANUFACTURER + " " + Build.MODEL, info.getObjectAt(3).getAsString());
    assertEquals(Utils.getIpAddress(), info.getObjectAt(5).getAsString());
  }

  @Test
  public void sendAppOpensAMailChooserAndReportsSuccess() {
    call("doSendApp", strings("Hello", "Come and play"));
    assertEquals("EMAIL_SEND_SUCCESS", events());
    Intent chooser = started();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, mail.getAction());
    assertEquals("plain/text", mail.getType());
    assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    assertEquals("Come and play", mail.getStringExtra(Intent.EXTRA_TEXT));
    // No recipient is set, so the user chooses where the mail goes.
    assertTrue(!mail.hasExtra(Intent.EXTRA_EMAIL));
  }

  @Test
  public void sendAppWithBadArgumentsDoesNothing() {
    call("doSendApp", strings("Hello"));
    // The second argument here is an int, not a string. Both this call and the one above, which
    // has a single argument, are expected to start nothing and dispatch no event.
    call("doSendApp", FREObject.newObject("Hello"), FREObject.newObject(7));
    assertNull(started());
    assertEquals("", events());
  }

  @Test
  public void sendAppReportsFailureWhenTheChooserCannotStart() {
    // RefusingActivity throws from startActivity, so the failure event is expected in place of the
    // success event.
    context = host(Robolectric.buildActivity(RefusingActivity.class).setup().get());
    call("doSendApp", strings("Hello", "Come and play"));
    assertEquals("EMAIL_SEND_FAILED", events());
  }

  @Test
  public void supportRequestOpensTheUrlInABrowserChooser() {
    // Three arguments are not enough, so nothing is started. The call below passes a fourth
    // argument and does open the chooser.
    call("doSendSupportReq", strings("Help", "http://example.com/form", "me@example.com"));
    assertNull(started());

    call("doSendSupportReq", strings("Help", "http://example.com/form", "me@example.com", "Broken"));
    Intent chooser = started();
    assertEquals("Choose browser", chooser.getStringExtra(Intent.EXTRA_TITLE));
    Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("http://example.com/form", view.getDataString());
  }

  @Test
  public void rateGameOpensTheMarketPageOrNothing() {
    call("doRateGame");
    Intent view = started();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("market://details?id=" + activity.getPackageName(), view.getDataString());

    // With checkActivities enabled, starting an intent that no activity resolves fails. The market
    // URI has no handler here, so nothing is recorded.
    shadowOf(activity.getApplication()).checkActivities(true);
    call("doRateGame");
    assertNull(started());
  }

  @Test
  public void activityHideHidesTheWindow() {
    // mVisibleFromClient is private to Activity and is read by reflection, because no public
    // getter reports it.
    assertTrue(ReflectionHelpers.<Boolean>getField(activity, "mVisibleFromClient"));
    call("activityHide");
    assertTrue(!ReflectionHelpers.<Boolean>getField(activity, "mVisibleFromClient"));
  }

  @Test
  public void activateGoesFullScreen() {
    call("doActivate");
    int flags = activity.getWindow().getAttributes().flags;
    assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    // The assertion requires that the system UI visibility equals exactly the hide-navigation
    // flag, with no other bits set.
    assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
        activity.getWindow().getDecorView().getSystemUiVisibility());
  }

  @Test
  public void storageOptionsAnswerOne() {
    FREArray options = (FREArray) call("setOptionsForStorageDirectory");
    assertEquals(1, options.getLength());
    assertEquals(1, options.getObjectAt(0).getAsInt());
  }

  @Test
  public void advertIdIsUnavailable() {
    assertEquals("IDFA_UNAVAILABLE", call("doGetAdvertId").getAsString());
  }

  @Test
  public void callsWithNothingToDoReturnNull() {
    for (String key : new String[] {"doDeactivate", "doProcessLocalNtf", "doProcessRemotelNtf",
        "doTagEvent", "setFbUrl"}) {
      // Each of these keys gets one string argument and must return null.
      assertNull(call(key, strings("x")));
    }
    assertNull(started());
    assertEquals("", events());
  }

  @Test
  public void connectivityChangeReportsTheNetwork() {
    ConnectivityManager manager =
        (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With the shadow's default active network, the first broadcast is expected to report
    // INET_VIA_WWAN.
    broadcastConnectivityChange();

    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    // Giving the active network Wi-Fi transport changes the next report to INET_VIA_WIFI.
    shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
    broadcastConnectivityChange();

    // Marking the default network inactive is expected to produce INET_NOT_REACHABLE.
    shadowOf(manager).setDefaultNetworkActive(false);
    broadcastConnectivityChange();

    // Events accumulate in dispatch order, so three broadcasts give three codes.
    assertEquals("INET_VIA_WWAN INET_VIA_WIFI INET_NOT_REACHABLE", events());
  }

  private void broadcastConnectivityChange() {
    activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    // Drains the main looper so the receiver runs before the next step or assertion.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void notificationsTakeIdsFrom1980() {
    // Each notification is expected to take the next id, starting at 1980. A size of 2 shows that
    // the two calls did not reuse one id.
    Utils.showNotification(activity, "first");
    Utils.showNotification(activity, "second");
    NotificationManager manager =
        (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    assertEquals(2, shadowOf(manager).size());
    assertEquals("first", shadowOf(shadowOf(manager).getNotification(1980)).getContentText());
    assertEquals("second", shadowOf(shadowOf(manager).getNotification(1981)).getContentText());
  }
}
