/*
 * Drives social sign-in for one AppCompatActivity and reports each outcome through a single
 * AuthCallback. initialize must run first: it stores the activity, wires the Facebook callback,
 * builds the Google requests and client, and defers registering both activity-result launchers to
 * the ON_CREATE lifecycle event. Google sign-in cascades: startOneTapSignIn tries One Tap, falls
 * back to a sign-in intent from the Identity client, then to the legacy GoogleSignIn flow. Each
 * successful route builds a User, marks the session logged in and calls back with 200; failures
 * show an error dialog. The Facebook callback is fed by the host activity through
 * handleActivityResult.
 */
package app.startup

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import callbacks.ButtonClickListener
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.internal.ImageRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.velvera.zoopark.R
import com.velvera.zoopark.dialog.DialogHelper
import com.velvera.zoopark.model.User
import com.velvera.zoopark.ui.base.BetterActivityResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.api.client.googleapis.auth.oauth2.GoogleIdToken
import com.google.api.client.googleapis.auth.oauth2.GoogleIdTokenVerifier
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Collections
import kotlin.coroutines.CoroutineContext

/**
 * The object keeps a reference to the activity passed to initialize for as long as it lives, which
 * is what the suppressed lint check flags; a later initialize call replaces it along with every
 * client built from it.
 */
@SuppressLint("StaticFieldLeak")
object AuthManager : CoroutineScope {
    /**
     * statusCode is 200 with a User as data on success and 400 with null when the provider
     * returned no usable user; provider is "google" or "facebook".
     */
    interface AuthCallback {
        // data is the logged-in User, or null on failure
        fun onAuthCallbackListeners(statusCode: Int, provider: String?, data: Any?)
    }

    private const val SERVER_CLIENT_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Set by initGoogleSignInRequests and lateinit, so calling startOneTapSignIn before initialize
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var oneTapClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest
    /**
     * Receives the Facebook login result only when handleActivityResult forwards activity results
     * to it.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var fbLoginManager: LoginManager
    /**
     * Assigned only when the lifecycle observer sees ON_CREATE, so a Google flow started before
     * that throws on access.
     */
    private lateinit var googleSignInResultLauncher: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var oldGoogleSignInResultLauncher: BetterActivityResult<Intent, ActivityResult>
    /**
     * Nullable rather than lateinit; the legacy flow reads it with ?. calls.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    private lateinit var activity: AppCompatActivity
    /**
     * Backs the second Google attempt, which asks the Identity client for a plain sign-in intent
     * instead of the One Tap sheet.
     */
    private lateinit var signInRequestIdentity : GetSignInIntentRequest



    private var coroutineJob: Job = Job()
    /**
     * Holds one listener at a time; results that arrive while it is null are dropped by the ?.
     * calls.
     */
    private var authCallback: AuthCallback? = null
    /**
     * Every launch in this object runs on the main thread under one shared Job, so its dialogs and
     * callbacks do too; the lookups switch to the IO dispatcher themselves.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    /**
     * Sets the listener that is notified about login results.
     */
    fun setAuthCallback(authCallback: AuthCallback?): AuthManager {
        // A null argument is ignored, so an existing listener cannot be cleared through this
        // method.
        if (authCallback != null) {
            this.authCallback = authCallback
        }
        // Returns the object so initialize and setAuthCallback can be chained.
        return this
    }

    /**
     * The Activity Result API requires launchers to be registered before the activity is STARTED;
     * a lifecycle observer also receives the events it missed up to the current state, so
     * ON_CREATE still arrives if the activity is already created.
     */
    private val lifecycleObserver = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            registerOneTapResultCallback()
            registerOldGoogleResultCallback()
        }
    }

    /**
     * The activity is stored first because every init step and the observer use it; the launchers
     * are not created here but when ON_CREATE reaches the observer.
     */
    fun initialize(activity: AppCompatActivity): AuthManager {
        this.activity = activity
        initFacebookLogin()
        initGoogleSignInRequests()
        initGoogleSignInClient()
        registerLifecycleObserver()
        return this
    }
    /**
     * After activity results is handled by the activity, we
     * will pass to provide result back as it's required
     * by callbackManager
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the Facebook CallbackManager consumes these; Google results come through the
        // registered launchers instead.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Verifies the ID token on the IO dispatcher, checking that the audience is SERVER_CLIENT_ID
     * and the issuer is the Google accounts URL, then maps its claims to a User. Verification
     * fetches Google's public keys over the HTTP transport, so it makes network calls; any
     * exception inside the try becomes Result.failure.
     */
    private suspend fun getUserDataFromAuth(authToken: String): Result<User?> = withContext(Dispatchers.IO) {
        val transport = NetHttpTransport.Builder().build()

        val jsonFactory = GsonFactory()

        val verifier = GoogleIdTokenVerifier.Builder(transport, jsonFactory)
            .setAudience(Collections.singletonList(SERVER_CLIENT_ID))
            .setIssuer("https://accounts.google.com")
            .build()

        try {
            // verify returns null for a token that fails the checks; the non-null declaration then
            // throws, which the catch below turns into a failure.
            val googleIdToken: GoogleIdToken  = verifier.verify(authToken)
            val payload: GoogleIdToken.Payload = googleIdToken.payload

            val userId: String = payload.subject
            val email: String = payload.email
            // name and picture are optional claims that default to an empty string, whereas a
            // missing email claim throws on the non-null assignment above and fails the whole
            // result.
            val name = if (payload["name"] != null) payload["name"] as String else ""
            val picture = if (payload["picture"] != null) payload["picture"] as String else ""

            val user = User().apply {
                this.name = name
                this.email = email
                this.externalUserID = userId
                this.loginType = "google"
                this.externalAuthToken = authToken
                this.image = picture
            }
            Result.success(user)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Copies fields from a signed-in legacy account without any network call; nullable fields such
     * as photoUrl leave the matching User field null.
     */
    private suspend fun getUserDetailFromAccount(credential: GoogleSignInAccount): Result<User?> = withContext(Dispatchers.IO) {
        try {
            val user = User().apply {
                this.name = credential.displayName
                this.email = credential.email
                this.externalUserID = credential.id
                this.loginType = "google"
                this.externalAuthToken = credential.idToken
                this.image = credential.photoUrl?.toString()
            }
            Result.success(user)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Turns the token lookup into the outward result: success marks the session logged in and
     * reports 200 with the User, while a failure shows the error dialog and does not call the
     * listener.
     */
    private suspend fun getUserDetails(token: String) {
        val userResult = getUserDataFromAuth(token)
        if(userResult.isSuccess){
            userResult.onSuccess {user->
                if (user != null) {
                    UserSession.setLoggedIn(true)
                    authCallback?.onAuthCallbackListeners(200, "google", user)
                } else {
                    authCallback?.onAuthCallbackListeners(400, "google", null)
                }
            }
        }else{
            DialogHelper.create().setTitle(activity.getString(R.string.login_auth_error_title))
                .setMessage(activity.getString(R.string.login_auth_error_message))
                .setListeners(object : ButtonClickListener {
                    override fun onButtonClick(isAccepted: Boolean) {
                        // Any button press signs the One Tap client out before the user retries.
                        oneTapClient.signOut()
                    }
                })
                .show(activity)
        }
    }

    /**
     * Same outward handling as getUserDetails, for legacy accounts from the sign-in screen or the
     * cached last account.
     */
    private suspend fun getUserOldDetails(credential: GoogleSignInAccount){
        val userResult = getUserDetailFromAccount(credential)
        if(userResult.isSuccess){
            userResult.onSuccess {user->
                if (user != null) {
                    UserSession.setLoggedIn(true)
                    authCallback?.onAuthCallbackListeners(200, "google", user)
                } else {
                    authCallback?.onAuthCallbackListeners(400, "google", null)
                }
            }
        }else{
            DialogHelper.create().setTitle(activity.getString(R.string.login_auth_error_title))
                .setMessage(activity.getString(R.string.login_auth_error_message))
                .setListeners(object : ButtonClickListener {
                    override fun onButtonClick(isAccepted: Boolean) {
                        oneTapClient.signOut()
                    }
                })
                .show(activity)
        }
    }

    /**
     * Creates a fresh CallbackManager and registers the login callback on the LoginManager
     * singleton each time initialize runs.
     */
    private fun initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create()
        fbLoginManager = LoginManager.getInstance()
        fbLoginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // A successful login only yields a token; the profile fields come from a follow-up
                // Graph request.
                requestFacebookUserData(loginResult)
            }

            override fun onCancel() {
                // Cancellation is only logged; the listener is not called.
                Log.e("cancelled", "checkout facebook app credentials")
            }

            override fun onError(exception: FacebookException) {
                // Shows the SDK's message in a dialog without notifying the listener.
                DialogHelper.create()
                    .setTitle(activity.getString(R.string.login_auth_error_title))
                    .setMessage(exception.message)
                    .setListeners(null)
                    .show(activity)
            }
        })
    }
    /**
     * Fetches id, email and names for the new token with a Graph "me" request and reports from the
     * request's completion callback, after login has already returned.
     */
    private fun requestFacebookUserData(loginResult: LoginResult) {
        val request = GraphRequest.newMeRequest(loginResult.accessToken) { `object`: JSONObject?, response: GraphResponse? ->
            var firstName = ""
            var lastName = ""
            // An error response carries no JSON body and counts as no user.
            if (response?.jsonObject != null) {
                // Each field is optional; has() is checked first so a missing key keeps its empty
                // default instead of making getString throw.
                var email = ""
                if (response.jsonObject?.has("email") == true) {
                    email = response.jsonObject?.getString("email") ?: ""
                }
                if (response.jsonObject?.has("first_name") == true) {
                    firstName = response.jsonObject?.getString("first_name") ?: ""
                }
                if (response.jsonObject?.has("last_name") == true) {
                    lastName = response.jsonObject?.getString("last_name") ?: ""
                }
                val user = User().apply {
                    this.externalUserID = loginResult.accessToken.userId
                    this.email = email
                    // Missing parts leave spaces: first name "Ann" with no last name gives "Ann ",
                    // and neither gives a single space.
                    this.name = "$firstName $lastName"
                    // Taken from the SDK's current access token and null if there is none, while
                    // the user id comes from the login result.
                    this.externalAuthToken = AccessToken.getCurrentAccessToken()?.token
                    this.loginType = "facebook"
                    // Builds a 512 by 512 profile picture URI only when the SDK has a current
                    // Profile; otherwise image keeps its default.
                    Profile.getCurrentProfile()?.let { profile ->
                        this.image = ImageRequest.getProfilePictureUri(
                            profile.id,
                            512,
                            512,
                            loginResult.accessToken.token
                        ).toString()
                    }
                }
                // The session is marked logged in before the listener runs, so the listener
                // already sees that state.
                UserSession.setLoggedIn(true)
                authCallback?.onAuthCallbackListeners(200, "facebook", user)
            } else {
                // Reported as 400 with null data, the same shape as a Google failure.
                authCallback?.onAuthCallbackListeners(400, "facebook", null)
            }
        }

        // Fields to fetch for the logged-in user
        val parameters = Bundle()
        // Without an explicit fields list the "me" request returns only default fields, so email,
        // first_name and last_name would stay empty.
        parameters.putString("fields", "id,email,first_name,last_name")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * One Tap is set to list every Google account on the device, not only previously authorized
     * ones, and may sign in automatically when one account qualifies; signInRequestIdentity is
     * built here too for the second attempt.
     */
    private fun initGoogleSignInRequests() {
        // Initialize the One Tap client
        oneTapClient = Identity.getSignInClient(activity)

        // Create the sign-in request
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(SERVER_CLIENT_ID)
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .setAutoSelectEnabled(true)
            .build()

        signInRequestIdentity = GetSignInIntentRequest.builder()
            .setServerClientId(SERVER_CLIENT_ID)
            .build()
    }

    /**
     * The legacy client requests an ID token for SERVER_CLIENT_ID plus the email scope;
     * handleOldGoogleResult shows an error for an account returned without that token.
     */
    private fun initGoogleSignInClient() {
        // Configure Google Sign-In options (if using the legacy method)
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(SERVER_CLIENT_ID) // Set the Server Client ID here
            .requestEmail()
            .build()

        // Create GoogleSignInClient
        googleSignInClient = GoogleSignIn.getClient(activity, signInOptions)
    }

    /**
     * Entry point of the Google cascade. Both listeners are bound to the activity, so the Tasks
     * API drops them once it stops; a failure, for example no eligible account, moves on through
     * onOneTapFailure.
     */
    fun startOneTapSignIn() {
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(activity, BeginSignInResultHandler)
            .addOnFailureListener(activity) { e: Exception ->
                onOneTapFailure(e)
            }
    }

    /**
     * Last Google attempt: a cached account becomes a User with no UI, otherwise the legacy
     * sign-in screen opens and its result arrives in handleOldGoogleResult.
     */
    private fun oldGoogleLoginFlow() {
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        if (account != null) {
            launch {
                Log.e("name","${account.displayName}")
                getUserOldDetails(account)
            }
        } else {
            val signInIntent = googleSignInClient?.signInIntent
            // Needs registerOldGoogleResultCallback to have run on ON_CREATE.
            oldGoogleSignInResultLauncher.launch(signInIntent)
        }
    }

    /**
     * Logs the message to Analytics as g_login_failure when one exists, then moves on to the
     * sign-in intent request whether or not a message was present.
     */
    private fun onOneTapFailure(exception: Exception) {
        exception.localizedMessage?.let {
            val bundle = Bundle()
            bundle.putString("value", exception.localizedMessage)
            FirebaseAnalytics.getInstance(activity)
                .logEvent("g_login_failure", bundle)
            Log.e("Google Auth", it) }

        requestOneTapSignInIntent()
    }

    /**
     * Launches the One Tap UI through the intent-sender launcher; its result returns in
     * handleOneTapResult.
     */
    private val BeginSignInResultHandler = fun(result: BeginSignInResult) {
        try {
            val startIntentSenderRequest = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
            googleSignInResultLauncher.launch(startIntentSenderRequest)
        } catch (e: IntentSender.SendIntentException) {
            Log.e("Google Auth", "Couldn't start One Tap UI: ${e.localizedMessage}")
        }
    }


    /**
     * Launches through the same launcher as BeginSignInResultHandler, so the fallback intent's
     * result also lands in handleOneTapResult and is read with oneTapClient.
     */
    private val PendingIntentHandler = fun(result: PendingIntent) {
        try {
            val startIntentSenderRequest = IntentSenderRequest.Builder(result.intentSender).build()
            googleSignInResultLauncher.launch(startIntentSenderRequest)
        } catch (e: IntentSender.SendIntentException) {
            Log.e("Google Auth", "Google Sign-in failed")
        }
    }

    private fun registerOneTapResultCallback(){
        // Initialize the activity result launcher before the activity is created
        googleSignInResultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            handleOneTapResult(result)
        }
    }

    /**
     * getSignInCredentialFromIntent throws ApiException for a cancelled or failed flow, which the
     * catch sorts by status code.
     */
    private fun handleOneTapResult(result: ActivityResult) {
        try {
            val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
            if (credential.googleIdToken != null) {
                // Runs in a coroutine because verification suspends on the IO dispatcher; the
                // outcome comes back on the main thread.
                launch {
                    Log.e("name","${credential.displayName}")
                    getUserDetails(credential.googleIdToken!!)
                }
            } else {
                DialogHelper.create().setTitle(activity.getString(R.string.login_auth_error_title))
                    .setMessage(activity.getString(R.string.login_auth_error_message))
                    .setListeners(object : ButtonClickListener {
                        override fun onButtonClick(isAccepted: Boolean) {
                            oneTapClient.signOut()
                        }
                    })
                    .show(activity)
            }
        } catch (e: ApiException) {
            Log.e("StatusCode", "${e.statusCode}")
            // Network errors and a closed dialog are only logged, with no dialog and no callback;
            // any other code shows the generic login error.
            when (e.statusCode) {
                CommonStatusCodes.NETWORK_ERROR -> Log.d("Google Auth", "One-tap encountered a network error.")
                CommonStatusCodes.CANCELED -> Log.d("Google Auth", "One-tap dialog was closed.")

                else -> {
                    DialogHelper.create().setTitle(activity.getString(R.string.something_went_wrong))
                        .setMessage(activity.getString(R.string.error_login_message))
                        .setListeners(null)
                        .show(activity)
                }
            }
        }
    }

    /**
     * Asks a new Identity client for a sign-in intent; unlike startOneTapSignIn, these listeners
     * are not bound to the activity.
     */
    private fun requestOneTapSignInIntent(){
        Identity.getSignInClient(activity)
            .getSignInIntent(signInRequestIdentity)
            .addOnSuccessListener(PendingIntentHandler)
            .addOnFailureListener { exception ->
                onSignInIntentFailure(exception)
            }
    }

    /**
     * Registered through BetterActivityResult with the StartActivityForResult contract during
     * ON_CREATE; results go to handleOldGoogleResult.
     */
    private fun registerOldGoogleResultCallback(){
        // Initialize the activity result launcher before the activity is created
        oldGoogleSignInResultLauncher = BetterActivityResult.registerForActivityResult(
            activity,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleOldGoogleResult(result)
        }
    }

    private fun handleOldGoogleResult(result: ActivityResult){
        // Any result code other than RESULT_OK, such as the user backing out, is ignored with no
        // dialog or callback.
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // Google Sign In was successful, load the account details
                val account = task.getResult(ApiException::class.java)
                // An account without an ID token gets the error dialog instead, and any button
                // press signs the legacy client out.
                if (account.idToken != null) {
                    launch {
                        Log.e("name","${account.displayName}")
                        getUserOldDetails(account)
                    }
                }
                else {
                    DialogHelper.create().setTitle(activity.getString(R.string.login_auth_error_title))
                        .setMessage(activity.getString(R.string.login_auth_error_message))
                        .setListeners(object : ButtonClickListener {
                            override fun onButtonClick(isAccepted: Boolean) {
                                googleSignInClient?.signOut()
                            }
                        })
                        .show(activity)
                }
            } catch (e: ApiException) {
                Log.e("StatusCode", "${e.statusCode}")
                // Google Sign In failed, handle the error
                Log.d("Google Auth", "signInResult:failed code=" + e.statusCode)

                // Every failing task shows the same generic error, whatever its status code.
                DialogHelper.create().setTitle(activity.getString(R.string.something_went_wrong))
                    .setMessage(activity.getString(R.string.error_login_message))
                    .setListeners(null)
                    .show(activity)
            }
        }
    }

    /**
     * Logs the same way as onOneTapFailure, then moves on to the legacy flow in every case,
     * including a null exception.
     */
    private fun onSignInIntentFailure(e: Exception?) {
        e?.let {
            it.localizedMessage?.let {
                val bundle = Bundle()
                bundle.putString("value", e.localizedMessage)
                FirebaseAnalytics.getInstance(activity)
                    .logEvent("g_login_failure", bundle)
                Log.e("Google Auth", it) }
        }
        oldGoogleLoginFlow()

    }

    private fun registerLifecycleObserver() {
        // Adding the observer is what triggers launcher registration through lifecycleObserver.
        activity.lifecycle.addObserver(lifecycleObserver)
    }

}
