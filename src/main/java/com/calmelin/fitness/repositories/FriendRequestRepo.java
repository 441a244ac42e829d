/*
 * Wraps the friend-related REST calls: friend requests, friend lists and searches, invite text,
 * privacy settings, friend detail and recent classes, interactive class invites and friend status.
 * Each method creates a RetrofitServices proxy, reads the logged-in user's token from
 * LoginRepository, enqueues the call and returns a fresh MutableLiveData at once, which the
 * callback fills in later. A network failure sets null, and most methods also end up with null on
 * an HTTP error because Retrofit's response.body() is null for non-2xx replies. FriendRequest and
 * InviteFriendForInteractive instead parse the error body into the same model. No state is kept
 * between calls, so each call yields its own LiveData.
 */
package com.calmelin.fitness.repositories;

import androidx.lifecycle.MutableLiveData;

import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.FriendDetailModel;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.provider.models.FriendsInteractiveClasses;
import com.calmelin.fitness.provider.models.FriendsOrNot;
import com.calmelin.fitness.provider.models.FriendsRecentClasses;
import com.calmelin.fitness.provider.models.InviteFrdTxt;
import com.calmelin.fitness.provider.models.InviteFriend;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.utils.UiUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

// this repo will be for Friend/Request
public class FriendRequestRepo {

    /**
     * Sends a friend request for friendId and publishes the reply. On a 2xx status the parsed body
     * is set. On an HTTP error the error body is parsed by this Retrofit instance's converter into
     * a FriendRequest, so observers get the server's error payload in the same type as a success.
     * If the error body is absent or fails to parse, the LiveData is never set and observers see
     * no value at all.
     */
    public MutableLiveData<com.calmelin.fitness.provider.models.FriendRequest> FriendRequest(com.calmelin.fitness.provider.models.FriendRequest.Request request, String friendId) {
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);
        // The token stays empty when no user is logged in, and the call is still sent with it.
        // Every method in this class obtains its token this same way.
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn()))
            accessToken = LoginRepository.getInstance().getUser().getToken();
        // This is created before enqueue and returned right away, so callers must observe it. A
        // value appears only once a callback runs, and setValue requires that callback to run on
        // the main thread.
        MutableLiveData<com.calmelin.fitness.provider.models.FriendRequest> requestResponse = new MutableLiveData<>();
        // enqueue returns immediately and the callback runs later, so this method never waits on
        // the network.
        service.FriendRequest(friendId,accessToken, request).enqueue(new Callback<com.calmelin.fitness.provider.models.FriendRequest>() {
            @Override
            public void onResponse(Call<com.calmelin.fitness.provider.models.FriendRequest> call, Response<com.calmelin.fitness.provider.models.FriendRequest> response) {
                if(response.isSuccessful()){
                    com.calmelin.fitness.provider.models.FriendRequest myrsponse = response.body();
                    requestResponse.setValue(myrsponse);
                }else {
                    // The Retrofit instance is kept in a local, not just the service, because its
                    // converters are needed here to parse the error body.
                    Converter<ResponseBody, com.calmelin.fitness.provider.models.FriendRequest> converter =
                            retrofit.responseBodyConverter(com.calmelin.fitness.provider.models.FriendRequest.class, new Annotation[0]);
                    try {
                        if (response.errorBody() != null) {
                            com.calmelin.fitness.provider.models.FriendRequest errorResponse =
                                    converter.convert(response.errorBody());
                            requestResponse.setValue(errorResponse);
                        }
                    } catch (IOException e) {
                        // A parse failure is only printed, and the LiveData stays unset for this
                        // call.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<com.calmelin.fitness.provider.models.FriendRequest> call, Throwable t) {
                // Null here means no HTTP response was received at all, for example a timeout or
                // no connection.
                requestResponse.setValue(null);
            }
        });
        return requestResponse;
    }

    /**
     * Fetches the friend list of the given userId. Because response.body() is null for any non-2xx
     * status, observers get null both for HTTP errors and for network failures and cannot tell
     * them apart.
     */
    public MutableLiveData<Friends.Response> GetFriends(String userId) {

        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }

        // final container or response
        MutableLiveData<Friends.Response> allFriends = new MutableLiveData<Friends.Response>();
        // call request
        service.GetFriends(userId,accessToken).enqueue(new Callback<Friends.Response>() {
            @Override
            public void onResponse(Call<Friends.Response> call, Response<Friends.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Friends.Response> call, Throwable t) {
                allFriends.setValue(null);
            }
        });
        return allFriends;

}
    /**
     * Follows the same flow as GetFriends, but no user id is sent; the token is the only thing
     * that identifies whose friends are listed.
     */
    public MutableLiveData<Friends.Response> GetAllFriends() {

        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }

        // final container or response
        MutableLiveData<Friends.Response> allFriends = new MutableLiveData<Friends.Response>();
        // call request
        service.GetAllFriends(accessToken).enqueue(new Callback<Friends.Response>() {
            @Override
            public void onResponse(Call<Friends.Response> call, Response<Friends.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Friends.Response> call, Throwable t) {
                allFriends.setValue(null);
            }
        });
        return allFriends;

    }
    /* !!!!!!!!!!!!!!!! Search Filter and Invite Friend !!!!!!!!!!!!!*/
    public MutableLiveData<InviteFrdTxt.Response> GetInviteFriendText(String platform) {
        // Fetches the invite text for the given platform string, which is passed unchanged after
        // the token. Any failure yields null.
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }
        // final container or response
        MutableLiveData<InviteFrdTxt.Response> allInviteFriendText = new MutableLiveData<InviteFrdTxt.Response>();

        service.getInviteFrdText(accessToken, platform).enqueue(new Callback<InviteFrdTxt.Response>() {
            @Override
            public void onResponse(Call<InviteFrdTxt.Response> call, Response<InviteFrdTxt.Response> response) {
                allInviteFriendText.setValue(response.body());
            }

            @Override
            public void onFailure(Call<InviteFrdTxt.Response> call, Throwable t) {
                allInviteFriendText.setValue(null);
            }
        });
        return allInviteFriendText;
    }
    /*!!!!!!!!!!!  GET Privacy Settings !!!!!!!!!!!!!!!!!!*/
    public MutableLiveData<Profile.Response> GetPrivacySetting() {

        // Privacy settings are read from the user's own profile: getMyProfile is called with an
        // empty second argument, and the whole profile response is published.
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }

        // final container or response
        MutableLiveData<Profile.Response> setPrivacySettings = new MutableLiveData<Profile.Response>();
        // call request
        service.getMyProfile(accessToken, "").enqueue(new Callback<Profile.Response>() {
            @Override
            public void onResponse(Call<Profile.Response> call, Response<Profile.Response> response) {
                if (response.body() != null && response.body().getResult() != null) {
                    // Before publishing, the privacy part is stored through UiUtils.setPrivacy, so
                    // code reading it there already sees the new settings when observers fire.
                    // This step is skipped when the body or its result is null.
                    UiUtils.setPrivacy(response.body().getResult().getPrivacySettings());
                }
                // The whole body is published, or null for a non-2xx status.
                setPrivacySettings.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Profile.Response> call, Throwable t) {
                setPrivacySettings.setValue(null);
            }
        });
        return setPrivacySettings;

    }
    /*!!!!!!!!!!! Set Privacy Settings !!!!!!!!!!!!!!!!!!*/

    public MutableLiveData<Profile.Response> setPrivacySetting(HashMap<String,Object> profileData) {

        // profileData is sent as the profile update exactly as given, so its keys must match the
        // profile update's field names. Unlike GetPrivacySetting, this publishes the reply without
        // storing anything in UiUtils.
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }

        // final container or response
        MutableLiveData<Profile.Response> PrivacySettings = new MutableLiveData<Profile.Response>();
        // call request
        service.updateMyProfile(accessToken, profileData).enqueue(new Callback<Profile.Response>() {
            @Override
            public void onResponse(Call<Profile.Response> call, Response<Profile.Response> response) {
                PrivacySettings.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Profile.Response> call, Throwable t) {
                PrivacySettings.setValue(null);
            }
        });
        return PrivacySettings;

    }

    /*!!!!!!!!!!!! Search Friends !!!!!!!!!!!!!!*/
    public MutableLiveData<Friends.Response> SearchFriend(HashMap<String, Object> searchData) {

        // Here searchData goes before the token, as the search criteria map. Results come back in
        // the same Friends.Response type as the friend lists, with null on any failure.
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }
        // final container or response
        MutableLiveData<Friends.Response> allFriends = new MutableLiveData<Friends.Response>();
        // call request
        service.SearchFriends(searchData, accessToken).enqueue(new Callback<Friends.Response>() {
            @Override
            public void onResponse(Call<Friends.Response> call, Response<Friends.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Friends.Response> call, Throwable t) {
                allFriends.setValue(null);
            }
        });
        return allFriends;

    }

    /*!!!!!!!!!!!!!  List Friends Interactive Activity !!!!!!!!!!!!!!!!*/

    public MutableLiveData<FriendsInteractiveClasses.Response> GetFriendsInterActive() {

        // Lists friends' interactive activity. The device's default time zone ID, such as
        // "Europe/Paris", is sent with the token, so results follow whatever zone the device has
        // set when the call is made.
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }

        // final container or response
        MutableLiveData<FriendsInteractiveClasses.Response> allFriends = new MutableLiveData<FriendsInteractiveClasses.Response>();
        // call request
        service.GetFriendsInteractive(accessToken, TimeZone.getDefault().getID()).enqueue(new Callback<FriendsInteractiveClasses.Response>() {
            @Override
            public void onResponse(Call<FriendsInteractiveClasses.Response> call, Response<FriendsInteractiveClasses.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FriendsInteractiveClasses.Response> call, Throwable t) {
                allFriends.setValue(null);
            }
        });
        return allFriends;

    }

    /*!!!!!! !!!!!!!!!! Friend Details !!!!!!!!!!!!!*/
    public MutableLiveData<FriendDetailModel.Response> GetFriendDetail(String friendId) {


        // Loads details for friendId, sending the device's default time zone ID alongside it as
        // GetFriendsInterActive does.
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }
        // final container or response
        MutableLiveData<FriendDetailModel.Response> allFriends = new MutableLiveData<FriendDetailModel.Response>();
        // call request
        service.GetFriendDetail(accessToken, TimeZone.getDefault().getID(), friendId).enqueue(new Callback<FriendDetailModel.Response>() {

            @Override
            public void onResponse(Call<FriendDetailModel.Response> call, Response<FriendDetailModel.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FriendDetailModel.Response> call, Throwable t) {
                allFriends.setValue(null);
            }
        });
        return allFriends;


    }
    /* !!!!!!!!!! Get Friends of Friends !!!!!!!!!!! */
    public MutableLiveData<Friends.Response> GetFriendsOfFriends(String friendId) {
        // Lists the friends of friendId, with the same null-on-error behaviour as GetFriends.
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }
        // final container or response
        MutableLiveData<Friends.Response> allFriends = new MutableLiveData<Friends.Response>();
        // call request
        service.GetFriendsOfFriends(accessToken, friendId).enqueue(new Callback<Friends.Response>() {
            @Override
            public void onResponse(Call<Friends.Response> call, Response<Friends.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Friends.Response> call, Throwable t) {
                allFriends.setValue(null);
            }
        });
        return allFriends;
    }

    /*!!!!!! !!!!!!!!!! Friend Details Recent Class !!!!!!!!!!!!!*/
    public MutableLiveData<FriendsRecentClasses.Response> GetFriendsRecentClasses(String filter) {

        // The filter string is passed to the service unchanged. It is not checked here, so an
        // empty or null filter reaches the request as given.
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }
        // final container or response
        MutableLiveData<FriendsRecentClasses.Response> allFriends = new MutableLiveData<FriendsRecentClasses.Response>();
        // call request
        service.GetFriendsRecentClasses(accessToken, filter).enqueue(new Callback<FriendsRecentClasses.Response>() {

            @Override
            public void onResponse(Call<FriendsRecentClasses.Response> call, Response<FriendsRecentClasses.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FriendsRecentClasses.Response> call, Throwable t) {
                allFriends.setValue(null);
            }
        });
        return allFriends;


    }

    /*!!!!!!!!!!!  Invite Friends for Interactive Class Booking !!!!!!!!!!!!!!!!*/

    public MutableLiveData<InviteFriend> InviteFriendForInteractive(InviteFriend.Request request) {
        // Invites friends to an interactive class booking. Like FriendRequest, it parses an HTTP
        // error body into an InviteFriend so observers see the server's error payload. The
        // LiveData stays unset if that body is missing or unreadable.
        String accessToken = "";
        Retrofit retrofit = RetrofitFactory.getRetrofit();
        RetrofitServices service = retrofit.create(RetrofitServices.class);
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn()))
            accessToken = LoginRepository.getInstance().getUser().getToken();
        MutableLiveData<InviteFriend> requestResponse = new MutableLiveData<>();
        service.InviteFriendForInteractive(accessToken, request).enqueue(new Callback<InviteFriend>() {

            @Override
            public void onResponse(Call<InviteFriend> call, Response<InviteFriend> response) {
                if(response.isSuccessful()){
                    // A 2xx reply with an empty body still publishes null here.
                    requestResponse.setValue(response.body());
                }else {
                    Converter<ResponseBody, InviteFriend> converter =
                            retrofit.responseBodyConverter(InviteFriend.class, new Annotation[0]);
                    try {
                        if (response.errorBody() != null) {
                            InviteFriend errorResponse =
                                    converter.convert(response.errorBody());
                            requestResponse.setValue(errorResponse);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<InviteFriend> call, Throwable t) {
                requestResponse.setValue(null);
            }
        });
        return requestResponse;
    }

    /* ************************ Default Suggested Friends *********************/
    public MutableLiveData<Friends.Response> GetDefaultFriends() {

        // Fetches the default suggested friends, using only the token.
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);

        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }
        // final container or response
        MutableLiveData<Friends.Response> allFriends = new MutableLiveData<Friends.Response>();
        // call request
        service.GetDefaultFriends(accessToken).enqueue(new Callback<Friends.Response>() {

            @Override
            public void onResponse(Call<Friends.Response> call, Response<Friends.Response> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(Call<Friends.Response> call, Throwable t) {
                allFriends.setValue(null);
            }
        });
        return allFriends;
    }

    /**
     * Checks the friendship status for frdId and publishes the body as a FriendsOrNot, or null on
     * any failure or non-2xx status.
     */
    public MutableLiveData<FriendsOrNot> GetFriendStatus(String frdId) {
        RetrofitServices service = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // get accessToken
        String accessToken = "";
        if ((LoginRepository.getInstance() != null) && (LoginRepository.getInstance().isLoggedIn())) {
            accessToken = LoginRepository.getInstance().getUser().getToken();
        }
        // final container or response
        MutableLiveData<FriendsOrNot> allFriends = new MutableLiveData<FriendsOrNot>();
        // call request
        service.getFriendStatus(accessToken,frdId).enqueue(new Callback<FriendsOrNot>() {

            @Override
            public void onResponse(Call<FriendsOrNot> call, Response<FriendsOrNot> response) {
                allFriends.setValue(response.body());
            }

            @Override
            public void onFailure(Call<FriendsOrNot> call, Throwable t) {
                allFriends.setValue(null);
            }
        });
        return allFriends;
    }

}
