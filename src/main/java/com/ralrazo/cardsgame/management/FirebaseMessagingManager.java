/*
 * Receives Firebase Cloud Messaging token refreshes and only logs a warning; onNewToken neither
 * logs nor stores the token itself.
 */
package com.ralrazo.cardsgame.management;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import runtime.NullChecks;

public final class FirebaseMessagingManager extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        NullChecks.checkParameterNotNull(token, "token");
        Log.w("CloudMessaging", "Messaging token refreshed");
    }
}
