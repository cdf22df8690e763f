// Stand-in for OpenUDID, which no registry serves: a small working replacement written from its
// callers. The first sync makes a random id and keeps it in the context's shared preferences;
// later syncs read it back, so the id stays the same across calls and restarts.
package org.OpenUDID;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OpenUDID_manager {
  private static final String PREFERENCES = "openudid_prefs";
  private static final String KEY = "openudid";

  private static String openUDID;

  public static void sync(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    String id = preferences.getString(KEY, null);
    if (id == null) {
      id = UUID.randomUUID().toString().replace("-", "");
      preferences.edit().putString(KEY, id).commit();
    }
    openUDID = id;
  }

  /** The id of the last sync, or null before any. */
  public static String getOpenUDID() {
    return openUDID;
  }
}
