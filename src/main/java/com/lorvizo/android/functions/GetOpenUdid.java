/*
 * Native extension function that returns the string from Utils.getOpenUdid for the activity's base
 * context, wrapped as an FREObject, or null if wrapping throws.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.extension.Utils;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class GetOpenUdid implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "GetOpenUdid";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "GetOpenUdid: in.");
		
		final String udid = Utils.getOpenUdid(context.getActivity().getBaseContext());
		
		FREObject result;
		
		// The value itself is not logged here; a failure writes a fixed message before the stack
		// trace.
		try{
			result = FREObject.newObject(udid);
		}catch(Exception e){
			mLogger.print(0, TAG, "GetOpenUdid: FREObject exception");
			mLogger.printStackTrace(e);
			return null;
		}
		
		mLogger.print(0, TAG, "GetLoginInfo: out.");
		return result;
	}
}
