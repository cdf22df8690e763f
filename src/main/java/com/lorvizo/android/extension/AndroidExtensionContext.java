/*
 * Exposes the extension's native functions to the runtime and holds the state they share.
 * getFunctions builds a fresh name-to-function map on each call, binding every public FUNCTION_
 * string to a new handler object; the runtime then dispatches calls by those names. init ties
 * OpenUDID syncing to the hosting activity. dispose drops the logger, so init and getFunctions
 * must not run after dispose.
 */
package com.lorvizo.android.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.lorvizo.android.functions.ActivityHide;
import com.lorvizo.android.functions.DoActivate;
import com.lorvizo.android.functions.DoDeactivate;
import com.lorvizo.android.functions.DoGetAdvertId;
import com.lorvizo.android.functions.DoInitialize;
import com.lorvizo.android.functions.DoProcessLocalNtf;
import com.lorvizo.android.functions.DoProcessRemotelNtf;
import com.lorvizo.android.functions.DoRateGame;
import com.lorvizo.android.functions.DoSendApp;
import com.lorvizo.android.functions.DoSendSupportReq;
import com.lorvizo.android.functions.DoTagEvent;
import com.lorvizo.android.functions.GetDeviceToken;
import com.lorvizo.android.functions.GetGuestInfo;
import com.lorvizo.android.functions.GetOpenUdid;
import com.lorvizo.android.functions.SetFbUrl;
import com.lorvizo.android.functions.SetOptionsForStorageDirectory;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

import org.OpenUDID.OpenUDID_manager;

public class AndroidExtensionContext extends FREContext {
  private ILogger mLogger = LoggerFactory.create();
  private static final String TAG = "Context";

  /**
   * Each value is the name the calling side passes to reach a function, matched exactly. Changing
   * a value breaks that call, while renaming the constant does not.
   */
  public static final String FUNCTION_GET_OPEN_UDID       = "getOpenUdid";
  public static final String FUNCTION_INITIALIZE          = "doInitialize";
  public static final String FUNCTION_GET_GUEST_INFO          = "getGuestInfo";
  public static final String FUNCTION_SEND_EMAIL          = "doSendApp";
  public static final String FUNCTION_SEND_EMAIL_TO_SUPPORT   = "doSendSupportReq";
  public static final String FUNCTION_ACTIVITY_HIDE = "activityHide";
  public static final String FUNCTION_ACTIVATE = "doActivate";
  public static final String FUNCTION_DEACTIVATE = "doDeactivate";
  public static final String FUNCTION_GET_ADVERT_ID = "doGetAdvertId";
  public static final String FUNCTION_PROCESS_LOCAL_NTF = "doProcessLocalNtf";
  public static final String FUNCTION_PROCESS_REMOTE_NTF = "doProcessRemotelNtf";
  public static final String FUNCTION_RATE_GAME = "doRateGame";
  public static final String FUNCTION_TAG_EVENT = "doTagEvent";
  public static final String FUNCTION_GET_DEVICE_TOKEN = "getDeviceToken";
  public static final String FUNCTION_SET_FB_URL = "setFbUrl";
  public static final String FUNCTION_SET_OPTIONS_FOR_STORAGE_DIRECTORY = "setOptionsForStorageDirectory";

  /**
   * Syncs the OpenUDID store with the activity's base context. Without an activity it logs and
   * returns without syncing; Utils.getOpenUdid syncs again on its own before reading the id.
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
    // Clearing the logger makes any later init or getFunctions on this context throw
    // NullPointerException at their first log call.
    mLogger = null;
  }

  @Override
  public Map<String, FREFunction> getFunctions() 
  {
    mLogger.print(0, TAG, "getFunctions: in.");

    // A new map and new handler objects are made on every call, so no state is shared through this
    // map. Each key is put once; a duplicate put would silently replace the earlier handler.
    Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

    functions.put(FUNCTION_GET_OPEN_UDID, new GetOpenUdid());
    functions.put(FUNCTION_INITIALIZE, new DoInitialize());
    functions.put(FUNCTION_SEND_EMAIL, new DoSendApp());
    functions.put(FUNCTION_SEND_EMAIL_TO_SUPPORT, new DoSendSupportReq());
    functions.put(FUNCTION_GET_GUEST_INFO, new GetGuestInfo());
    functions.put(FUNCTION_ACTIVITY_HIDE, new ActivityHide());
    functions.put(FUNCTION_ACTIVATE, new DoActivate());
    functions.put(FUNCTION_DEACTIVATE, new DoDeactivate());
    functions.put(FUNCTION_GET_ADVERT_ID, new DoGetAdvertId());
    functions.put(FUNCTION_PROCESS_LOCAL_NTF, new DoProcessLocalNtf());
    functions.put(FUNCTION_PROCESS_REMOTE_NTF, new DoProcessRemotelNtf());
    functions.put(FUNCTION_RATE_GAME, new DoRateGame());
    functions.put(FUNCTION_TAG_EVENT, new DoTagEvent());
    functions.put(FUNCTION_GET_DEVICE_TOKEN, new GetDeviceToken());
    functions.put(FUNCTION_SET_FB_URL, new SetFbUrl());
    functions.put(FUNCTION_SET_OPTIONS_FOR_STORAGE_DIRECTORY, new SetOptionsForStorageDirectory());

    mLogger.print(0, TAG, "getFunctions: out.");

    return functions;
  }
}
