/*
 * Creates the extension's ILogger, which sends each message to android.util.Log.
 */
package com.lorvizo.android.logger;

import android.util.Log;

public class LoggerFactory {
  private static final String TAG = "AndroidExtension";

  /**
   * A logger that writes to android.util.Log.
   */
  public static ILogger create() {
    return new ILogger() {
      @Override
      public void print(int level, String tag, String message) {
        // Levels 0 and 1 map to info and warning, and any other level, including negatives, goes
        // to error.
        switch (level) {
          case 0:  Log.i(tag, message); break;
          case 1:  Log.w(tag, message); break;
          default: Log.e(tag, message); break;
        }
      }

      @Override
      public void printStackTrace(Exception e) {
        // Stack traces always use the fixed AndroidExtension tag, not a caller's tag.
        Log.e(TAG, Log.getStackTraceString(e));
      }
    };
  }
}
