/*
 * Native extension function that puts the host activity's window into full screen and asks the
 * system to hide the navigation bar; it ignores its arguments and returns null.
 */
package com.lorvizo.android.functions;

import android.view.View;
import android.view.WindowManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

public class DoActivate implements FREFunction {

	private ILogger mLogger = LoggerFactory.create();
	private static final String TAG = "DoActivate";
	  
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mLogger.print(0, TAG, "DoActivate: in.");

		context.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The navigation flag is set on the decor view, apart from the window flag above; with
		// only SYSTEM_UI_FLAG_HIDE_NAVIGATION, Android shows the bar again once the user touches
		// the screen.
		context.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		
		mLogger.print(0, TAG, "DoActivate: out.");
		return null;
	}
}
