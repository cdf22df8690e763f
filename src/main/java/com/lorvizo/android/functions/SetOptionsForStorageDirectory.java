/*
 * Native extension function that ignores its arguments and returns a one-element array holding the
 * integer 1, or null if building that array throws.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class SetOptionsForStorageDirectory implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "SetOptionsForStorageDirectory";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "SetOptionsForStorageDirectory: in.");
		
		
		// The exit line is logged before the array is built, so it appears even when the build
		// below fails and null is returned.
		mLogger.print(0, TAG, "SetOptionsForStorageDirectory: out.");

		try{
			FREArray result = FREArray.newArray(1);
			result.setObjectAt(0, FREObject.newObject(1));
			return result;
		}catch(Exception e){
			mLogger.printStackTrace(e);
			return null;
		}
	}
}
