/*
 * Concrete and empty here, unlike Play services' abstract client.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

/** Plain stand-in for Play services' GoogleApiClient: sign-in is not rebuilt here. */
public class GoogleApiClient {

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }
}
