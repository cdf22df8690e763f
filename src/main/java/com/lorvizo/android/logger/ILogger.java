package com.lorvizo.android.logger;

/**
 * The extension's log. Levels: 0 information, 1 warning, 2 error.
 */
public interface ILogger {
  void print(int level, String tag, String message);

  void printStackTrace(Exception e);
}
