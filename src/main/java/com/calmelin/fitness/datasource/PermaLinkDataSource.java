/*
 * Fetches class, instructor, live-class and collection details from the backend by permalink, each
 * through an asynchronous Retrofit call, and reports the outcome to one registered listener. Each
 * fetch method reads the current user's token from the login repository (null when logged out),
 * enqueues the request, and passes the parsed body to the matching listener method on a 200
 * response. On other status codes, network failures and exceptions raised while building the
 * request, it passes null or false instead. The listener is shared state set through addListener
 * and must be registered before a fetch is started, since the callbacks call it without a null
 * check.
 */
package com.calmelin.fitness.datasource;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.NeousLiveVideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetail;
import com.calmelin.fitness.repositories.LoginRepository;

import java.util.ArrayList;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PermaLinkDataSource {

    /**
     * Log tags, one per request type, so each fetch's success and failure lines can be filtered
     * separately.
     */
    private static final String TAG_CLASS = "FETCH CLASS ";
    private static final String TAG_INSTRUCTOR = "FETCH INSTRUCTOR";
    private static final String TAG_COLLECTION = "FETCH COLLECTION";
    private static final String TAG_NEOUS = "NEOUS CONCEPT";

    /**
     * Receives the results of all four fetch types. The callbacks read this field when they fire,
     * so a listener added later also receives responses to requests started before the change.
     */
    private DetailsByPermaLinkListener detailsByPermaLinkListener;

    /**
     * Loads a class's details by permalink within the given series; seriesId is sent with the
     * request and handed back to the listener together with a successful result.
     */
    public void fetchClassDetailsByPermaLink(String permaLink, final String seriesId) {
        try {
            // When nobody is logged in, the token argument passed to the request is null.
            String accessToken = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
            RetrofitFactory.getRetrofit().create(RetrofitServices.class)
                    .getClassDetailsByPermaLink(accessToken, permaLink, seriesId)
                    .enqueue(new Callback<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>>() {
                        @Override
                        public void onResponse(Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> call, Response<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> response) {
                            // Only status 200 counts as success; any other code, including another
                            // 2xx such as 204, reports null to the listener.
                            if (response.code() == 200) {
                                Log.d(TAG_CLASS, "SUCCESS");
                                VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> homeResponse = response.body();
                                if (homeResponse != null) {
                                    detailsByPermaLinkListener.classResponseListener(homeResponse, seriesId);
                                }
                            } else {
                                // Failure is reported as (null, null), so the listener gets
                                // neither a body nor the seriesId on this path.
                                detailsByPermaLinkListener.classResponseListener(null, null);
                            }
                        }

                        @Override
                        public void onFailure(Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> call, Throwable t) {
                            Log.d(TAG_CLASS, Log.getStackTraceString(t));
                            detailsByPermaLinkListener.classResponseListener(null, null);
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown synchronously while reading the login state or
            // building and enqueuing the call; exceptions inside the callbacks happen later,
            // outside this try block, and are not caught here.
            Log.d(TAG_CLASS, Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
            detailsByPermaLinkListener.classResponseListener(null, null);
        }
    }

    /**
     * Loads an instructor by permalink URL and hands the listener only the result list taken from
     * the response, not the wrapper.
     */
    public void fetchInstructorDetailsByPermaLink(final String url) {
        try {
            String accessToken = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
            RetrofitFactory.getRetrofit().create(RetrofitServices.class)
                    .getInstructorDetailsByPermaLink(accessToken, url)
                    .enqueue(new Callback<Instructor.Response>() {
                        @Override
                        public void onResponse(Call<Instructor.Response> call, Response<Instructor.Response> response) {
                            if (response.code() == 200) {
                                Log.d(TAG_INSTRUCTOR, "SUCCESS");
                                Instructor.Response mResponse = response.body();
                                if (mResponse != null) {
                                    detailsByPermaLinkListener.instructorResponseListener(mResponse.getResult());
                                }
                            } else {
                                // A null list is the listener's only error signal, shared by
                                // non-200 codes, network failures and the catch block.
                                detailsByPermaLinkListener.instructorResponseListener(null);
                            }
                        }

                        @Override
                        public void onFailure(Call<Instructor.Response> call, Throwable t) {
                            Log.d(TAG_INSTRUCTOR, Log.getStackTraceString(t));
                            detailsByPermaLinkListener.instructorResponseListener(null);
                        }
                    });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d(TAG_INSTRUCTOR, Log.getStackTraceString(e));
            detailsByPermaLinkListener.instructorResponseListener(null);
        }
    }

    /**
     * Checks a live class by permalink. The response body is not forwarded; the listener gets only
     * a true/false flag and the permalink it asked about.
     */
    public void fetchNeousclassDetailsByPermaLink(String permaLink) {
        try {
            // Final copy of the parameter, captured by the anonymous callback.
            final String tmpPermaLink = permaLink;
            // The device's default zone ID, for example "Asia/Kolkata", is sent along with the
            // token and permalink.
            String timeZone = TimeZone.getDefault().getID();
            String accessToken = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
            RetrofitFactory.getRetrofit().create(RetrofitServices.class)
                    .getNeousLiveVideoDetails(accessToken, timeZone, permaLink)
                    .enqueue(new Callback<NeousLiveVideoDetail.Response>() {
                        @Override
                        public void onResponse(Call<NeousLiveVideoDetail.Response> call, Response<NeousLiveVideoDetail.Response> response) {
                            if (response.code() == 200) {
                                Log.d(TAG_NEOUS, "SUCCESS");
                                NeousLiveVideoDetail.Response mResponse = response.body();
                                if (mResponse != null) {
                                    // True here means only that the status was 200 and a body was
                                    // parsed; the body's fields are not inspected.
                                    detailsByPermaLinkListener.neousClassResponseListener(true, tmpPermaLink);
                                }
                            } else {
                                detailsByPermaLinkListener.neousClassResponseListener(false, tmpPermaLink);
                            }
                        }

                        @Override
                        public void onFailure(Call<NeousLiveVideoDetail.Response> call, Throwable t) {
                            Log.d(TAG_NEOUS, Log.getStackTraceString(t));
                            detailsByPermaLinkListener.neousClassResponseListener(false, tmpPermaLink);
                        }
                    });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d(TAG_NEOUS, Log.getStackTraceString(e));
            // Uses the parameter because tmpPermaLink is declared inside the try block and is not
            // visible here; both hold the same value.
            detailsByPermaLinkListener.neousClassResponseListener(false, permaLink);
        }
    }

    /**
     * Loads collection details through the V2 endpoint, which takes the URL before the token,
     * unlike the other requests. The type is not sent to the server; it is only passed back to the
     * listener.
     */
    public void fetchCollectionDetailsByPermaLink(String url, final String type) {
        try {
            String accessToken = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
            RetrofitFactory.getRetrofit().create(RetrofitServices.class)
                    .getCollectionDetailsWithPermaLinkV2(url, accessToken)
                    .enqueue(new Callback<CollectionDetail>() {
                        @Override
                        public void onResponse(Call<CollectionDetail> call, Response<CollectionDetail> response) {
                            if (response.code() == 200) {
                                Log.d(TAG_COLLECTION, "SUCCESS");
                                CollectionDetail detailResponse = response.body();
                                if (detailResponse != null) {
                                    detailsByPermaLinkListener.collectionResponseListener(detailResponse, type);
                                }
                            } else {
                                // Unlike the class fetch, failures here still carry the caller's
                                // type, so the listener can tell which kind of collection failed.
                                detailsByPermaLinkListener.collectionResponseListener(null, type);
                            }
                        }

                        @Override
                        public void onFailure(Call<CollectionDetail> call, Throwable t) {
                            Log.d(TAG_COLLECTION, Log.getStackTraceString(t));
                            detailsByPermaLinkListener.collectionResponseListener(null, type);
                        }
                    });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d(TAG_COLLECTION, Log.getStackTraceString(e));
            detailsByPermaLinkListener.collectionResponseListener(null, type);
        }
    }

    /**
     * Replaces any earlier listener rather than adding a second one.
     */
    public void addListener(DetailsByPermaLinkListener listener) {
        this.detailsByPermaLinkListener = listener;
    }

    /**
     * Callbacks for the four fetches. A null argument, or false for the live-class check, means a
     * non-200 status, a network failure or an exception while building the request.
     */
    public interface DetailsByPermaLinkListener {
        /**
         * seriesId is the value given to the fetch on success and null on failure.
         */
        void classResponseListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> response, String seriesId);

        void instructorResponseListener(ArrayList<Instructor.Result> list);

        void neousClassResponseListener(boolean isAvailable, String permaLink);

        /**
         * collectionType is the type passed to fetchCollectionDetailsByPermaLink, whether the
         * fetch succeeded or failed.
         */
        void collectionResponseListener(CollectionDetail collectionDetail, String collectionType);
    }
}
