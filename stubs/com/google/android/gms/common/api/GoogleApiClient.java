package com.google.android.gms.common.api;

/** Plain stand-in for Play services' GoogleApiClient: sign-in is not rebuilt here. */
public class GoogleApiClient {

    /** Told when a connection fails. */
    public interface c_2 {
        void a(com.google.android.gms.common.a_2 connectionResult);
    }
}
