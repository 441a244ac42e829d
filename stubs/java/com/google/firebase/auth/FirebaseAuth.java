// Stand-in for Firebase Authentication (sign-in service). No one is signed in by it: every sign-in
// task fails, unless a test has named the account to sign in with setSignInForTesting.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private static String testEmail;
    private static String testIdToken;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Test-only: the account the provider accepts on the next sign-ins; null email clears it. */
    public static void setSignInForTesting(String email, String idToken) {
        testEmail = email;
        testIdToken = idToken;
    }

    /** No sign-in flow is ever left running across activities here. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        // The activity and the provider's scopes are ignored, and no sign-in screen opens, unlike
        // Firebase, which runs the provider's web flow.
        return signIn(provider.getProviderId());
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn(credential.getProvider());
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    private Task<AuthResult> signIn(String providerId) {
        if (testEmail == null) {
            return Tasks.forException(new FirebaseException("Sign-in with " + providerId + " is not available"));
        }
        currentUser = new FirebaseUser(providerId, testEmail, testIdToken);
        return Tasks.forResult(new AuthResult(currentUser));
    }
}
