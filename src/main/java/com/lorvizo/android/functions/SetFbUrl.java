/*
 * Native extension function that logs its entry and exit and returns null, leaving its arguments
 * and the context unused.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class SetFbUrl implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "SetFbUrl";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "SetFbUrl: in.");
		
		
		mLogger.print(0, TAG, "SetFbUrl: out.");
		return null;
	}
}
