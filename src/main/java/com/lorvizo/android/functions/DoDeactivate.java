/*
 * Native extension function whose call only writes an entry and an exit log line; it reads no
 * arguments, leaves the activity untouched and returns null.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class DoDeactivate implements FREFunction {

		private ILogger mLogger = LoggerFactory.create();
		private static final String TAG = "DoDeactivate";
		  
		@Override
		public FREObject call(FREContext context, FREObject[] args) {
			mLogger.print(0, TAG, "DoDeactivate: in.");
			
			mLogger.print(0, TAG, "DoDeactivate: out.");
			return null;
		}
}
