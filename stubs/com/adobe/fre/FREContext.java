// Stand-in for the AIR runtime's Java API: the AIR runtime can't be had here. The host hands the
// context its activity with setActivity and reads the dispatched status events back in order.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
  private Activity activity;
  private final List<String[]> statusEvents = new ArrayList<String[]>();

  public abstract Map<String, FREFunction> getFunctions();

  public abstract void dispose();

  public Activity getActivity() {
    return activity;
  }

  /** The host's side: the activity the extension runs in. */
  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  /** Each event is kept as { code, level }, in the order sent. */
  public void dispatchStatusEventAsync(String code, String level) {
    statusEvents.add(new String[] { code, level });
  }

  /** The host's side: the events sent so far, as { code, level }. */
  public List<String[]> getStatusEvents() {
    return statusEvents;
  }
}
