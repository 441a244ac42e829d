// Stand-in for Firebase Auth's FirebaseUser: a signed-in account; its provider data holds the
// Firebase entry first and the identity provider's entry second.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.List;

public class FirebaseUser {

    private final List<UserInfo> providerData;
    private final String idToken;

    FirebaseUser(String providerId, String email, String idToken) {
        this.providerData = Arrays.asList(new UserInfo("firebase", email), new UserInfo(providerId, email));
        this.idToken = idToken;
    }

    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored, whereas Firebase fetches a fresh token when it is true.
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
