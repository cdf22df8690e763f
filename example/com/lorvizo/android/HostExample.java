/*
 * Runs one extension function from the command line under Robolectric and prints everything it
 * produced. The extension is loaded in the runtime's order (initialize, createContext,
 * setActivity), and the -Dargs string becomes an array of string FREObjects. The call's result is
 * printed recursively, so nested arrays show every element. Status events are read from the
 * context's list by index, so the events counted before the broadcast are not printed a second
 * time.
 */
package com.lorvizo.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.lorvizo.android.extension.AndroidExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the AIR runtime's part under Robolectric: loads the extension, hands its context an
 * activity, calls the function given with -Dcall= with the strings given with -Dargs= (split on
 * '|'), prints what came back, the status events and the started intent, then sends the system's
 * CONNECTIVITY_CHANGE broadcast and prints the event it brings.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

  @Test
  public void run() {
    AndroidExtension extension = new AndroidExtension();
    extension.initialize();
    FREContext context = extension.createContext("");
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    context.setActivity(activity);

    String key = System.getProperty("call", "getGuestInfo");
    String joined = System.getProperty("args", "");
    // Without this check, an empty -Dargs would split into one empty string. The -1 limit keeps
    // trailing empties, so "a|" gives two arguments, "a" and "".
    String[] strings = joined.isEmpty() ? new String[0] : joined.split("\\|", -1);
    FREObject[] args = new FREObject[strings.length];
    for (int i = 0; i < strings.length; ++i) {
      args[i] = FREObject.newObject(strings[i]);
    }

    System.out.println("call " + key + " with " + strings.length + " argument(s)");
    // An unknown -Dcall key gives null from the map, so the call throws a NullPointerException.
    print("returned", context.getFunctions().get(key).call(context, args));
    printEvents(context, 0);
    Intent started = shadowOf(activity).getNextStartedActivity();
    // This loop follows each EXTRA_INTENT, so for a chooser it prints the chooser first and then
    // the intent it wraps.
    for (Intent intent = started; intent != null; intent = intent.getParcelableExtra(Intent.EXTRA_INTENT)) {
      System.out.println("started intent: " + intent.toUri(0));
    }
    if (started == null) {
      System.out.println("started intent: none");
    }

    // The count taken before the broadcast becomes the start index, so only the events the
    // broadcast adds are printed after it.
    int sent = context.getStatusEvents().size();
    activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    // Draining the main looper makes the broadcast receivers run before the events are read.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("after CONNECTIVITY_CHANGE:");
    printEvents(context, sent);
  }

  /**
   * For a value that is neither an array nor null, it tries getAsString first. That throws
   * IllegalStateException for any non-string value, and then getAsInt is tried; if getAsInt also
   * throws, the exception propagates.
   */
  private static void print(String label, FREObject value) {
    if (value instanceof FREArray) {
      FREArray array = (FREArray) value;
      System.out.println(label + ": array of " + array.getLength());
      for (int i = 0; i < array.getLength(); ++i) {
        print("  [" + i + "]", array.getObjectAt(i));
      }
    } else if (value == null) {
      System.out.println(label + ": null");
    } else {
      try {
        System.out.println(label + ": " + value.getAsString());
      } catch (IllegalStateException notString) {
        System.out.println(label + ": " + value.getAsInt());
      }
    }
  }

  /**
   * Prints the events from index from up to the current end. A from larger than the list size
   * makes subList throw.
   */
  private static void printEvents(FREContext context, int from) {
    int count = context.getStatusEvents().size();
    for (String[] event : context.getStatusEvents().subList(from, count)) {
      System.out.println("status event: " + event[0] + " (" + event[1] + ")");
    }
    if (count == from) {
      System.out.println("status event: none");
    }
  }
}
