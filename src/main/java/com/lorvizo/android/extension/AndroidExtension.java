/*
 * Entry point the native-extension runtime calls to set up the extension. createContext builds an
 * AndroidExtensionContext and keeps it in the static CONTEXT, which ConnectonMonitor reads to
 * reach the activity and send status events. createContext must therefore run before those
 * readers.
 */
package com.lorvizo.android.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class AndroidExtension implements FREExtension {
  public  static AndroidExtensionContext CONTEXT;
  private ILogger     mLogger = LoggerFactory.create();

  private static final String TAG = "AndroidExtension";
  private static final String LOGGER_FOLDER = "/mnt/";
  private static final String LOGGER_FILE = "luckgenomeslotext";
  public static final String PREFERENCES_FILE = "com.lorvizo.android.extension.AndroidExtension.Preferences";

  @Override
  public FREContext createContext(String extensionType) {
    mLogger.print(0, TAG, "createContext.");  
    CONTEXT = new AndroidExtensionContext();
    return CONTEXT;
  }

  @Override
  public void dispose() {  
  }

  @Override
  public void initialize() {
    mLogger.print(0, TAG, "initialize. in");  
    mLogger.print(0, TAG, "initialize. out");  
  }
}
