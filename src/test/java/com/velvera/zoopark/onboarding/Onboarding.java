/*
 * Shared helpers for the onboarding tests. freshStart clears the server, the saved session, the
 * stored onboarding preferences and any Google sign-in, so each test begins on a device that was
 * never used. tapLink clicks a link inside a text view by its visible words.
 */
package com.velvera.zoopark.onboarding;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import app.startup.PreferenceStore;
import app.startup.UserSession;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.velvera.zoopark.AppDriver;
import com.velvera.zoopark.TestServer;
import com.velvera.zoopark.stub.GameServerStub;
import org.robolectric.RuntimeEnvironment;

/** What the onboarding tests share: a fresh server and session, and the sign-in screen's answer. */
final class Onboarding {
  private Onboarding() {}

  /** The stand-in server with no users, and a device that has never signed in. */
  static GameServerStub freshStart() {
    GameServerStub server = TestServer.start();
    server.reset();
    UserSession.INSTANCE.saveUser(null);
    UserSession.INSTANCE.saveUserConfig(null);
    // These keys would carry language, country and any referral or pairing id over from earlier
    // tests, so they are removed.
    for (String key : new String[] {"language_name", "country", "referral_user_id", "pair_user_id"}) {
      PreferenceStore.Companion.getInstance().remove(key);
    }
    GoogleSignIn.getClient(context(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
    return server;
  }

  static Context context() {
    return RuntimeEnvironment.getApplication();
  }

  /** Taps the link in the text view whose text is the given words. */
  static void tapLink(AppDriver app, String viewName, String words) {
    TextView view = (TextView) app.find(viewName, 0);
    Spanned text = (Spanned) view.getText();
    for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
      // Every span whose covered text equals the words exactly is clicked; if nothing matches,
      // nothing is clicked.
      if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(words)) span.onClick(view);
    }
    // One simulated second lets the started screen come up.
    app.settle(1);
  }
}
