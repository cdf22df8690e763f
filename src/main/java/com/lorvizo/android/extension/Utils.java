/*
 * Static helpers for device details, mail and store intents, and local notifications. getGuestInfo
 * gathers the results of the smaller getters into one ordered list. sendInvitationMail and
 * showProductPage start external activities from the given context. showNotification posts under
 * an id from getNextId, which keeps a counter in the preferences file named by
 * AndroidExtension.PREFERENCES_FILE; that stored counter is the only state these helpers keep.
 */
package com.lorvizo.android.extension;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lorvizo.android.logger.ILogger;
import com.lorvizo.android.logger.LoggerFactory;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.OpenUDID.OpenUDID_manager;

public class Utils {
    private static final ILogger LOGGER = LoggerFactory.create();

    private static final String TAG = "Utils";
    /**
     * Preference key holding the last notification id handed out; it is absent until the first
     * getNextId call.
     */
    private static final String KEY_ID = "com.win.winslotext.Utils.KEY_ID";
    private static final String MAIL_TYPE = "plain/text";
    private static final String MAIL_CAPTION = "Sending email...";
    private static final String INVITATION_MAIL_SUBJECT = "Come & Play Slots Craze!";
    private static final String INVITATION_MAIL_BODY_ANDROID = "Hey, Check out Slots Craze, a new game that I've been playing on my Android. Just click on this link to install it for free. Can't wait to play with you!";
    private static final String INVITATION_MAIL_BODY_KINDLE  =
			"Hey, <br>" +
			" &nbsp&nbsp&nbsp&nbsp Check out Slots Craze, a new game that I've been playing on my Kindle. Just click on this link to install it for free. Can't wait to play with you! <br>" +
						"&nbsp&nbsp&nbsp&nbsp <a href='http://www.amazon.com/Slots-Craze-Free-Casino-Machine/dp/B00OCF4NCA'>Visit Slots Craze on Amazon Appstore!</a> <br>";

    /**
     * First notification id; later ids count upward from it.
     */
    private static final int BASE_ID = 1980;

    public static String getOSVersionNumber() {
		return Build.VERSION.RELEASE;
    }

    /**
     * Scans the public fields of Build.VERSION_CODES and returns the name of the first one, in
     * getFields order, whose value equals SDK_INT; for example, an API 28 device yields "P".
     * Returns an empty string when no field matches or when reading a field fails.
     */
    public static String getOSVersionName() {
        LOGGER.print(0, TAG, "getOSVersionName. in.");  
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // The fields are static, so getInt ignores the object passed.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return "";
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return "";
            } catch (NullPointerException e) {
                e.printStackTrace();
                return "";
            }

            if (fieldValue == Build.VERSION.SDK_INT) {
               LOGGER.print(0, TAG, "getOSVersionName. (SDK int)."); 
              return fieldName;
            }
        }
        LOGGER.print(0, TAG, "getOSVersionName. out. Version not found.");
				
        return "";
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Syncs with the given context before reading, whether or not AndroidExtensionContext.init
     * ran.
     */
    public static String getOpenUdid(Context context) {
        LOGGER.print(0, TAG, "getOpenUdid. in.");  
        OpenUDID_manager.sync(context);
        String result = OpenUDID_manager.getOpenUDID();
        LOGGER.print(0, TAG, "getOpenUdid: " + result);
        return result;
    }

    /**
     * Returns the host address text of the first non-loopback address found across all interfaces,
     * which may be IPv4 or IPv6 depending on enumeration order. Returns null when there is none or
     * when enumeration throws.
     */
    public static String getIpAddress() {
        LOGGER.print(0, TAG, "getIpAddress. in.");  
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch(Exception e) {
            LOGGER.printStackTrace(e); 
        }
        LOGGER.print(0, TAG, "getIpAddress. out.");  
        return null;
    }
	
    /**
     * Builds a fixed-order list: display language, OS version name, OS release, maker and model,
     * OpenUDID, then IP address. Entries are added even when empty or null, so the list always has
     * six items and each position keeps its meaning.
     */
    public static List<String> getGuestInfo(Context context) {
        List<String> result = new ArrayList<String>();
        result.add(Locale.getDefault().getDisplayLanguage());
        result.add(getOSVersionName());
        result.add(getOSVersionNumber());
        result.add(getDeviceModel());
        result.add(getOpenUdid(context));
        result.add(getIpAddress());
		
        return result;
    }
	
	/**
	 * Passes no recipient, so sendMail leaves EXTRA_EMAIL unset.
	 */
	public static boolean sendInvitationMail(Context context, String subject, String text) {
		return sendMail(context, null, subject, text);
	}

	private static boolean sendMail(Context context, String emailTo,
									String subj, String text) {
		LOGGER.print(0, TAG, "sendMail called");  
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(MAIL_TYPE);
		intent.putExtra(Intent.EXTRA_SUBJECT, subj);
		intent.putExtra(Intent.EXTRA_TEXT, text);

		// A null or empty recipient leaves EXTRA_EMAIL unset rather than adding an empty address.
		if (emailTo != null && emailTo.length() > 0) {
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailTo });
		}

		// true means only that the chooser was started, not that a mail went out; false means
		// startActivity threw.
		try {
			context.startActivity(Intent.createChooser(intent, MAIL_CAPTION));
			return true;
		} catch (Exception ex) {
            LOGGER.printStackTrace(ex); 
		}
		return false;
	}
	
	public static void showProductPage( Context context ){
		String id = context.getPackageName();
		LOGGER.print(0, TAG, "package name: " + id);
		Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            // The store page is addressed by this app's package name. If no activity handles the
            // market scheme, the exception is logged and the call returns normally.
            i.setData(Uri.parse("market://details?id=" + id));
			context.startActivity(i);
        } catch (Exception e) {
            LOGGER.printStackTrace(e);
        }
	}

    // Opens the support web form given as url in a browser.
    public static void sendSupportMail(Context context, String subject, String url, String mail, String descr){
        LOGGER.print(0, TAG, "Send email via web form!");
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(Intent.createChooser(i, "Choose browser"));
    }

    /**
     * Returns BASE_ID on the first call and the stored value plus one afterwards, saving each
     * result before returning: 1980, then 1981, 1982 and so on. The sequence continues across
     * restarts because the counter lives in preferences, and commit writes synchronously before
     * the id is returned.
     */
    private static int getNextId(Context context) {
        LOGGER.print(0, TAG, "getNextId: in.");  
        SharedPreferences preferences = context.getSharedPreferences(AndroidExtension.PREFERENCES_FILE, Context.MODE_PRIVATE);
        int id = BASE_ID;
        if (preferences.contains(KEY_ID)) {
            id = preferences.getInt(KEY_ID, BASE_ID) + 1;
        }

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_ID, id);
        editor.commit();
        LOGGER.print(0, TAG, "getNextId: out. id : " + String.valueOf(id));
        return id;
    }

    public static void showNotification(Context context, String message) {
        LOGGER.print(0, TAG, "showNotification: in.");  
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
            .setSmallIcon(android.R.drawable.btn_star)
            .setContentText(message);

        // The title is the app's label, set only when application info is available; otherwise the
        // notification carries text only.
        if (context.getApplicationInfo() != null) {
            builder.setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each notification gets a fresh id, so a new message adds a notification instead of
        // replacing one posted under the same id.
        manager.notify(getNextId(context), builder.build());
        LOGGER.print(0, TAG, "showNotification: out.");  
    }
}
