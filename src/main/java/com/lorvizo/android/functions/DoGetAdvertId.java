/*
 * Native extension function that hands back the same fixed string on every call instead of any
 * value read from the device.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class DoGetAdvertId implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "DoGetAdvertId";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "DoGetAdvertId: in.");
		
		FREObject result;
		
		// Wrapping a Java string can throw; in that case the stack trace is logged and null is
		// returned, skipping the exit log.
		try{
			result = FREObject.newObject("IDFA_UNAVAILABLE");
		}catch (Exception e){
			mLogger.printStackTrace(e);
			return null;
		}
		
		mLogger.print(0, TAG, "DoGetAdvertId: out.");
		return result;
	}
}
