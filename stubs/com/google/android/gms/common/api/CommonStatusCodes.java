// Stand-in for Google Play services' common status codes used by sign-in.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int NETWORK_ERROR = 7;
    public static final int CANCELED = 16;
}
