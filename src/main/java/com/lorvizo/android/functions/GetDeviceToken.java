/*
 * Native extension function that gets a string from Utils.getOpenUdid for the activity's base
 * context and returns it wrapped as an FREObject.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.extension.Utils;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class GetDeviceToken implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "GetDeviceToken";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "GetDeviceToken: in.");
		
		final String token = Utils.getOpenUdid(context.getActivity().getBaseContext());
		
		FREObject result;
		
		// If wrapping throws, the stack trace is logged and null returned; on success the token
		// itself is written to the exit log.
		try{
			result = FREObject.newObject(token);
		}catch(Exception e){
			mLogger.printStackTrace(e);
			return null;
		}
		
		mLogger.print(0, TAG, "GetDeviceToken: out. token = " + token);
		return result;
	}
}
