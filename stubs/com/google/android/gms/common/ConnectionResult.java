package com.google.android.gms.common;

/** Plain stand-in for Play services' ConnectionResult: sign-in is not rebuilt here. */
public class ConnectionResult {
}
