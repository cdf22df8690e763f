/*
 * String codes passed to dispatchStatusEventAsync as the event code, with EVENT_LEVEL_INFO as the
 * level. ConnectonMonitor sends the three INET_ codes, and the event carries the string itself, so
 * changing a value changes what listeners receive.
 */
package com.lorvizo.android.extension;

public class Events {
    public static final String EVENT_LEVEL_INFO = "info";
    public static final String EMAIL_SEND_SUCCESS = "EMAIL_SEND_SUCCESS";
    public static final String EMAIL_SEND_FAILED = "EMAIL_SEND_FAILED";
    public static final String SEND_GIFT_SUCCESS = "SEND_GIFT_SUCCESS";
    public static final String SEND_GIFT_FAILED = "SEND_GIFT_FAILED";
    public static final String SEND_INVITE_SUCCESS = "SEND_INVITE_SUCCESS";
    public static final String SEND_INVITE_FAILED = "SEND_INVITE_FAILED";
    public static final String INET_NOT_REACHABLE = "INET_NOT_REACHABLE";
    public static final String INET_VIA_WWAN = "INET_VIA_WWAN";
    public static final String INET_VIA_WIFI = "INET_VIA_WIFI";
}
