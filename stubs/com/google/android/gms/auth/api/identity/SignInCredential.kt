// Stand-in for One Tap's credential: the picked account's id, name and ID token.
package com.google.android.gms.auth.api.identity

class SignInCredential(val id: String, val displayName: String?, val googleIdToken: String?)
