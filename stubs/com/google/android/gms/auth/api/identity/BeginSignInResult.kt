// Stand-in for One Tap's result: the pending intent that opens the sign-in screen.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent

class BeginSignInResult(val pendingIntent: PendingIntent)
