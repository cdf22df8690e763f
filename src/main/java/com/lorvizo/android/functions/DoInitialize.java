/*
 * Native extension function that forwards to init() on the extension's own context class, guarded
 * by a type check, and returns null.
 */
package com.lorvizo.android.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.extension.AndroidExtensionContext;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class DoInitialize implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "DoInitialize";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "DoInitialize: in.");
		
		// Other FREContext types have no init(), so such a call logs a message and returns null
		// without initializing anything.
		if (!(context instanceof AndroidExtensionContext)){
			mLogger.print(0, TAG, "Provided context is not an instance of WinSlotContext.");
			return null;
		}
		
		((AndroidExtensionContext)context).init();
		
		mLogger.print(0, TAG, "DoInitialize: out.");
		return null;
	}
}
