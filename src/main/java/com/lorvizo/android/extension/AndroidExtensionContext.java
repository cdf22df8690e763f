package com.lorvizo.android.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.lorvizo.android.functions.DoInitialize;
import com.lorvizo.android.functions.DoSendApp;
import com.lorvizo.android.functions.DoSendSupportReq;
import com.lorvizo.android.functions.GetGuestInfo;
import com.lorvizo.android.functions.GetOpenUdid;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

import org.OpenUDID.OpenUDID_manager;

public class AndroidExtensionContext extends FREContext {
  private ILogger mLogger = LoggerFactory.create();
  private static final String TAG = "Context";

  /**
   * These names are the keys the ActionScript side calls functions by. Renaming one breaks that
   * call.
   */
  public static final String FUNCTION_GET_OPEN_UDID       = "getOpenUdid";
  public static final String FUNCTION_INITIALIZE          = "doInitialize";
  public static final String FUNCTION_GET_GUEST_INFO          = "getGuestInfo";
  public static final String FUNCTION_SEND_EMAIL          = "doSendApp";
  public static final String FUNCTION_SEND_EMAIL_TO_SUPPORT   = "doSendSupportReq";

  /**
   * With no activity there is nothing to sync OpenUDID with, so init only logs and returns.
   */
  public void init() 
  {
    mLogger.print(0, TAG, "init: in.");  
    if( getActivity() == null )
    {
      mLogger.print(0, TAG, "init: out. activity == null"); 
      return;
    }
    OpenUDID_manager.sync(getActivity().getBaseContext());
    mLogger.print(0, TAG, "init: out.");
  }

  @Override
  public void dispose() 
  {
    mLogger = null;
  }

  @Override
  public Map<String, FREFunction> getFunctions() 
  {
    mLogger.print(0, TAG, "getFunctions: in.");

    // A fresh map and fresh function objects are built on every call.
    Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

    functions.put(FUNCTION_GET_OPEN_UDID, new GetOpenUdid());
    functions.put(FUNCTION_INITIALIZE, new DoInitialize());
    functions.put(FUNCTION_SEND_EMAIL, new DoSendApp());
    functions.put(FUNCTION_SEND_EMAIL_TO_SUPPORT, new DoSendSupportReq());
    functions.put(FUNCTION_GET_GUEST_INFO, new GetGuestInfo());

    mLogger.print(0, TAG, "getFunctions: out.");

    return functions;
  }
}
