/*
 * Declares the HTTP endpoints the app calls, covering sign-in and account data, browse and
 * on-demand pages, collections, video detail, interactive class booking, friends, and community
 * posts and comments. Retrofit turns each abstract method into one request, built from its verb
 * and path annotations and its parameter annotations. Every method carries the same static
 * Authorization header built from TOKEN, and most also take a per-user "token" header as an
 * argument. Methods returning Call are run once with execute or enqueue. Methods returning
 * Observable or Flowable need an RxJava 3 call adapter registered on the Retrofit instance that
 * implements this interface.
 */
package com.calmelin.fitness.provider;

import com.google.gson.JsonElement;
import com.calmelin.fitness.models.AccountRow;
import com.calmelin.fitness.models.Achievement;
import com.calmelin.fitness.models.AddComment;
import com.calmelin.fitness.models.BrandsCarouselResponce;
import com.calmelin.fitness.models.BrowseV2;
import com.calmelin.fitness.models.Community;
import com.calmelin.fitness.models.FeedModel;
import com.calmelin.fitness.models.Home;
import com.calmelin.fitness.models.PostComment;
import com.calmelin.fitness.models.SubscriptionInfo;
import com.calmelin.fitness.models.SubscriptionMeta;
import com.calmelin.fitness.models.VideoWatchPost;
import com.calmelin.fitness.provider.models.AboutUs;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.AgeGroup;
import com.calmelin.fitness.provider.models.BrowseGenre;
import com.calmelin.fitness.provider.models.CancelFeedback;
import com.calmelin.fitness.provider.models.Classes;
import com.calmelin.fitness.provider.models.ClassesWithPartialProgram;
import com.calmelin.fitness.provider.models.Concept;
import com.calmelin.fitness.provider.models.Favorites;
import com.calmelin.fitness.provider.models.FeatureIn;
import com.calmelin.fitness.provider.models.FitnessQA;
import com.calmelin.fitness.provider.models.FriendDetailModel;
import com.calmelin.fitness.provider.models.FriendRequest;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.provider.models.FriendsInteractiveClasses;
import com.calmelin.fitness.provider.models.FriendsOrNot;
import com.calmelin.fitness.provider.models.FriendsRecentClasses;
import com.calmelin.fitness.provider.models.GenericArrayResult;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.GenericObjectResult;
import com.calmelin.fitness.provider.models.GetImageLimitForPost;
import com.calmelin.fitness.provider.models.GetRecommended;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.InstructorsModel;
import com.calmelin.fitness.provider.models.InteractiveBooking;
import com.calmelin.fitness.provider.models.InteractiveSchedule;
import com.calmelin.fitness.provider.models.InviteFrdTxt;
import com.calmelin.fitness.provider.models.InviteFriend;
import com.calmelin.fitness.provider.models.LiveSchedule;
import com.calmelin.fitness.provider.models.Myneous;
import com.calmelin.fitness.provider.models.MyneousIntructorsAndConcepts;
import com.calmelin.fitness.provider.models.NeousLiveVideoDetail;
import com.calmelin.fitness.provider.models.ParticipantList;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.provider.models.Program;
import com.calmelin.fitness.provider.models.ResetPassword;
import com.calmelin.fitness.provider.models.Response;
import com.calmelin.fitness.provider.models.SearchFilters;
import com.calmelin.fitness.provider.models.SearchKeywords;
import com.calmelin.fitness.provider.models.SearchResults;
import com.calmelin.fitness.provider.models.UploadImage;
import com.calmelin.fitness.provider.models.UserLogin;
import com.calmelin.fitness.provider.models.VerifyEmail;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.calmelin.fitness.provider.models.VideoDetailNextVideo;
import com.calmelin.fitness.provider.models.VideoDetailTray;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetail;
import com.calmelin.fitness.provider.models.collectionDetail.progressDetail.ProgressDetails;
import com.calmelin.fitness.provider.models.collectionDetail.tray.Tray;
import com.calmelin.fitness.provider.models.collectionDetail.video.CollectionVideo;
import com.calmelin.fitness.provider.models.home.StartedProgram;
import com.calmelin.fitness.provider.models.ondemand.BrandsOrConcept;
import com.calmelin.fitness.provider.models.ondemand.OnDemand;
import com.calmelin.fitness.provider.models.searchFriends.ActivityTracker;
import com.calmelin.fitness.provider.models.searchFriends.InteractiveVideoForConcept;
import com.calmelin.fitness.provider.models.searchFriends.SearchFriends;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Nothing here validates, retries or caches; each method only describes a request, so paging
 * values, time zones and tokens all come from the caller. Several methods share one path and
 * differ only in parameters or in the model the response is parsed into.
 */
public interface RetrofitServices {
    String TOKEN = "YOUR_API_TOKEN";

    /**
     * Sends the request model as the JSON body with only the static Authorization header. Like
     * createUser, verifyEmail and resetPassword, it takes no per-user token header.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/login")
    Call<UserLogin.Response> userLogin(
            @Body UserLogin.Request request
    );

    /**
     * Shares both the request and the response model with userLogin, so a change to UserLogin
     * affects sign-up and login alike.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user")
    Call<UserLogin.Response> createUser(
            @Body UserLogin.Request request
    );

    /**
     * Posts to the same path with the same request and response types as userLogin, so the two
     * methods produce identical HTTP requests for the same argument.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/login")
    Call<UserLogin.Response> createUserCapitalOne(
            @Body UserLogin.Request request
    );

    /**
     * Takes no token header, like the other calls made before a user session exists.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/verifyEmail")
    Call<VerifyEmail.Response> verifyEmail(
            @Body VerifyEmail.Request request
    );

    @GET("/neou/v1/collections?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Program.Response> fetchCollectionDetailsByPermaLink(@Query("permaLink") String permaLink, @Header("token") String token);

    /**
     * Same path as getAllConceptsOrBrandsV2 plus a genreId filter. With a null genreId the
     * parameter is omitted and the request matches that method's request.
     */
    @GET("/neou/v1/pages/on-demand/brands")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<BrandsOrConcept> fetchConceptsOrBrandsWithGenreId(@Header("token") String token, @Query("genreId") String genreId);

    /**
     * Takes no token header. It shares AboutUs.Response with the privacy-policy and terms pages,
     * so one model parses all three static pages.
     */
    @GET("/neou/v3/pages/aboutneou")
    @Headers("Authorization: JWT " + TOKEN)
    Call<AboutUs.Response> getAboutUsDetail();

    /**
     * The result is parsed into a TreeMap, so its keys iterate in natural String order rather than
     * server order. For example, "10" comes before "9" because the comparison is character by
     * character.
     */
    @GET("/neou/v1/user/achievements")
    @Headers("Authorization: JWT " + TOKEN)
    Call<GenericObjectResult.Response<TreeMap<String, ArrayList<Achievement>>>> getAchievements(@Header("token") String token);

    /**
     * The caller's timeZone is passed as a plain query string, and a null value omits it.
     */
    @GET("/neou/v2/user/activitytracker")
    @Headers("Authorization: JWT " + TOKEN)
    Call<ActivityTracker.Response> getActivityTracker(@Header("token") String token, @Query("timeZone") String timeZone);

    /**
     * Needs no user token, so it can be called before sign-in.
     */
    @GET("/neou/v1/ageGroup")
    @Headers("Authorization: JWT " + TOKEN)
    Call<AgeGroup.Response> getAgeGroups();

    /**
     * The Observable is cold. Each subscription issues a fresh request, and nothing is sent until
     * something subscribes.
     */
    @GET("/neou/v1/pages/on-demand/collections")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<OnDemand> getAllCollectionV2(@Header("token") String token);

    @GET("/neou/v1/pages/on-demand/brands")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<BrandsOrConcept> getAllConceptsOrBrandsV2(@Header("token") String token);

    @GET("/neou/v1/browse-genres")
    @Headers("Authorization: JWT " + TOKEN)
    Call<BrowseGenre.Response> getAllGenre(@Header("token") String token);

    /**
     * A Flowable here emits the single parsed response and then completes. Backpressure matters
     * only because the type supports it.
     */
    @GET("/neou/v1/pages/on-demand/brands-carousel")
    @Headers("Authorization: JWT " + TOKEN)
    Flowable<BrandsCarouselResponce> getBrandsCarouselData(@Header("token") String token);

    /**
     * Parsed into the same OnDemand model as the collections and programs pages. Only the path
     * suffix differs.
     */
    @GET("/neou/v1/pages/on-demand/challenges")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<OnDemand> getBrowseChallengeDataV2(@Header("token") String token);

    @GET("/neou/v3/pages/browse?concept=true&conceptLimit=10")
    @Headers("Authorization: JWT " + TOKEN)
    Flowable<GenericObjectResult.Response<BrowseV2>> getBrowseConceptCarouselData(@Header("token") String token);

    /**
     * Same as the concept carousel, except that the fixed flag is interest=true instead of
     * concept=true.
     */
    @GET("/neou/v3/pages/browse?interest=true&conceptLimit=10")
    @Headers("Authorization: JWT " + TOKEN)
    Flowable<GenericObjectResult.Response<BrowseV2>> getBrowseInterestCarouselData(@Header("token") String token);

    /**
     * Programs variant of the on-demand pages. It uses the same OnDemand model as the collections
     * and challenges calls.
     */
    @GET("/neou/v1/pages/on-demand/programs")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<OnDemand> getBrowseProgramDataV2(@Header("token") String token);

    /**
     * Queries are appended in parameter order, and int values are always sent. For example,
     * (token, 10, 0, 20, 40) requests
     * /neou/v3/pages/browse?conceptLimit=10&conceptOffset=0&limit=20&offset=40.
     */
    @GET("/neou/v3/pages/browse")
    @Headers("Authorization: JWT " + TOKEN)
    Call<GenericObjectResult.Response<BrowseV2>> getBrowseV2Details(@Header("token") String token,
                                                                    @Query("conceptLimit") int conceptLimit,
                                                                    @Query("conceptOffset") int conceptOffset,
                                                                    @Query("limit") int limit,
                                                                    @Query("offset") int offset);

    /**
     * Fetches the questions whose answers go back through submitAnswers, which posts a
     * CancelFeedback.Request.
     */
    @GET("/neou/v1/user/get-cancellation-feedback")
    @Headers("Authorization: JWT " + TOKEN)
    Call<CancelFeedback.Response> getCancelQuestions(@Header("token") String token);

    /**
     * Looks up content by permaLink and seriesId. getVideoDetails_V2 hits the same path keyed by
     * id and programId, and getVideoDetailsWithPermaLink_V2 parses the same path into a different
     * model.
     */
    @GET("/neou/v1/content/get-content-detail?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> getClassDetailsByPermaLink(@Header("token") String token, @Query("permaLink") String permaLink, @Query("seriesId") String seriesId);



    /**
     * GET Collection Detail
     */
    @GET("/neou/v2/get-collection-detail")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<CollectionDetail> getCollectionDetailsV2(@Header("token") String token, @Query(value = "id") String id);

    /**
     * Same path as getCollectionDetailsV2 but keyed by permaLink, and returned as a Call rather
     * than an Observable. Here the token comes second, which matters only for positional
     * arguments.
     */
    @GET("/neou/v2/get-collection-detail")
    @Headers("Authorization: JWT " + TOKEN)
    Call<CollectionDetail> getCollectionDetailsWithPermaLinkV2(@Query(value = "permaLink") String permaLink, @Header("token") String token);

    /**
     * Trays for one collection are addressed by its id query parameter.
     */
    @GET("/neou/v2/collections/get-trays")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<Tray> getCollectionTrayDataV2(@Header("token") String token, @Query("id") String id);

    /**
     * Combines query paging with a JSON body built from the map. For example, id "c1", offset 20
     * and limit 10 yield ?id=c1&offset=20&limit=10, and the map is serialized as the body.
     */
    @POST("/neou/v2/collections/get-videos")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<CollectionVideo> getCollectionVideoDataV2(@Header("token") String token, @Query("id") String id, @Query("offset") int offset, @Query("limit") int limit, @Body HashMap<String, JsonElement> body);

    /**
     * Same path as getCollectionVideoDataV2, but paging goes in classOffset and classLimit instead
     * of offset and limit, and the result comes back as a Call.
     */
    @POST("/neou/v2/collections/get-videos")
    @Headers("Authorization: JWT " + TOKEN)
    Call<CollectionVideo> getCollectionVideoData_V2(@Header("token") String token, @Query("id") String id, @Query("classOffset") int classOffset, @Query("classLimit") int classLimit, @Body HashMap<String, JsonElement> body);


    /**
     * The boxed Boolean friends is dropped when null. The primitive offset and limit are always
     * sent, even when zero.
     */
    @GET("/neou/v1/friend/get-community-feed")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<FeedModel> getCommunityFeed(@Header("token") String token, @Query("timeZone") String timeZone, @Query("friends") Boolean friends, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Pages the user's own posts by offset and limit into the same FeedModel as the community
     * feed.
     */
    @GET("/neou/v1/post/get-user-posts?")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<FeedModel> getCommunityPostFeed(@Header("token") String token, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Has the same parameters and Community model as the points scoreboard. Only the path chooses
     * between class-based and point-based scores.
     */
    @GET("/neou/v1/scoreboard/classes")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<Community> getCommunityScoreFromClasses(@Header("token") String token, @Query("duration") String duration, @Query("friends") Boolean friends, @Query("b2b") String b2b);

    /**
     * Point-based twin of getCommunityScoreFromClasses. A null duration, friends or b2b value is
     * simply omitted.
     */
    @GET("/neou/v1/scoreboard/points")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<Community> getCommunityScoreFromPoints(@Header("token") String token, @Query("duration") String duration, @Query("friends") Boolean friends, @Query("b2b") String b2b);

    @POST("/neou/v1/concepts?limit=200")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Concept.Response> getConceptDetailsByPermaLink(@Header("token") String token,
                                                        @Query("permaLink") String permaLink);

    /**
     * Sends displayName as "true" or "false", or omits it when null, and parses the reply into
     * Account.Response.
     */
    @GET("/neou/v2/user")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Account.Response> getDisplayName(@Header("token") String token, @Query("displayName") Boolean displayName);

    /**
     * Reads the favorites list from the same path that removeFavoriteConcept and
     * removeFavoriteInstructor POST to.
     */
    @GET("/neou/v1/user/favorites")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Favorites.Response> getFavoritesList(@Header("token") String token);

    /**
     * Takes no token header. It shares FeatureIn.Response with the video variant, and only the
     * path differs.
     */
    @GET("/neou/v1/concepts/featuring?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<FeatureIn.Response> getFeatureInConceptDetails(@Query("id") String id);

    /**
     * Video counterpart of getFeatureInConceptDetails, keyed by the content id.
     */
    @GET("/neou/v1/content/featuring?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<FeatureIn.Response> getFeatureInVideoDetails(@Query("id") String id);

    /**
     * The wrapper's generic type tells the converter to parse the result object as GetRecommended.
     */
    @GET("/neou/v1/get-recommend")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<GenericObjectResult.Response<GetRecommended>> getFirstRunRecommendation(@Header("token") String token);

    /**
     * Fetches the fitness questionnaire configuration without any user token.
     */
    @GET("/neou/v1/getFitnessProfileConfig")
    @Headers("Authorization: JWT " + TOKEN)
    Call<FitnessQA.Response> getFitnessQA();

    /**
     * Unlike most paths here, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @GET("neou/v1/friend/check-if-friend")
    @Headers("Authorization: JWT " + TOKEN)
    Call<FriendsOrNot> getFriendStatus(@Header("token") String token, @Query("friendId") String friendId);

    /**
     * A POST with query paging plus a JSON filter body. It shares SearchFilters.Response with
     * getSearchFilters.
     */
    @POST("/neou/v2/browse-genre-result")
    @Headers("Authorization: JWT " + TOKEN)
    Call<SearchFilters.Response> getGenreList(@Header("token") String token, @Query("id") String id, @Query("offset") int offset, @Query("limit") int limit, @Body HashMap<String, JsonElement> body);

    /**
     * Reads watch history from the same path that postVideoDuration POSTs to.
     */
    @GET("/neou/v1/user/watch")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Classes.Response> getHistoryList(@Header("token") String token);


    /**
     * Home Page API
     */
    @GET("/neou/v4/pages/home")
    @Headers("Authorization: JWT " + TOKEN)
    Call<GenericObjectResult.Response<Home>> getHomeDetails(@Header("token") String token);

    /**
     * Gives a post-image limit, which callers can check before uploading through uploadImagestoS3.
     */
    @GET("/neou/v1/get-image-limit-for-post")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<GetImageLimitForPost> getImageLimitForPost(@Header("token") String token);

    /**
     * The first of three methods on the instructor-detail path. Only this one sends a body, along
     * with class paging, and a null instrId omits that parameter.
     */
    @POST("/neou/v1/instructor-detail?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Instructor.Response> getInstructorDetails(@Header("token") String token, @Query("instrId") String instrId, @Query("classOffset") int classOffset, @Query("classLimit") int classLimit, @Body HashMap<String, JsonElement> body);

    @POST("/neou/v1/instructor-detail?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Instructor.Response> getInstructorDetailsByPermaLink(@Header("token") String token,
                                                              @Query("permaLink") String permaLink);

    /**
     * Same path again, with interactive and timeZone flags, but parsed into
     * MyneousIntructorsAndConcepts.Response instead of Instructor.Response.
     */
    @POST("/neou/v1/instructor-detail?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<MyneousIntructorsAndConcepts.Response> getInstructorDetailsForInteractive(@Header("token") String token,
                                                                                   @Query("instrId") String instrId,
                                                                                   @Query("interactive") Boolean interactive,
                                                                                   @Query("timeZone") String timeZone);

    /**
     * limit is a String here rather than an int, so passing null drops it instead of always
     * sending a number.
     */
    @GET("/neou/v1/pages/on-demand/instructors")
    @Headers("Authorization: JWT " + TOKEN)
    Call<InstructorsModel.Response> getInstructors_v2(@Header("token") String token, @Query("limit") String limit, @Query("genreId") String genreId);

    /**
     * Selects the concept by id and sends the caller's time zone as timeZone.
     */
    @GET("/neou/v2/collections/get-interactive-video-for-concept?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<InteractiveVideoForConcept> getInteractiveVideoForConcept(@Header("token") String token, @Query("id") String id, @Query("timeZone") String timezone);

    /**
     * The path segment is filled from the path argument and URL-encoded. A null value makes
     * Retrofit throw IllegalArgumentException when it builds the request.
     */
    @GET("/neou/v1/{path}")
    @Headers("Authorization: JWT " + TOKEN)
    Call<InviteFrdTxt.Response> getInviteFrdText(@Header("token") String token, @Path("path") String path);

    /**
     * Also has no leading slash, so it resolves relative to the base URL's path.
     */
    @GET("neou/v1/community/post/get-liked-users")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<SearchFriends> getLikedUsers(@Header("token") String token, @Query("id") String id);

    /**
     * Takes no token. getLiveVideoDetails uses the same path with a token and id and a different
     * response model.
     */
    @GET("/neou/v1/classes/live?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<LiveSchedule.Response> getLiveEvents(@Query("timeZone") String timeZone);

    /**
     * Adding an id to the live-classes path, and parsing into VideoDetailUpgrade, turns the
     * schedule call into a single-video lookup.
     */
    @GET("/neou/v1/classes/live?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> getLiveVideoDetails(@Header("token") String token, @Query("timeZone") String timeZone, @Query("id") String id);

    /**
     * The fixed android=true flag separates this from the tablet variant, which is otherwise
     * identical.
     */
    @GET("/neou/v2/get-menu?android=true")
    @Headers("Authorization: JWT " + TOKEN)
    Call<GenericArrayResult.Response<AccountRow>> getMoreMenuOptions(@Header("token") String token);

    /**
     * Tablet menu, selected by the fixed android_tablet=true flag in place of android=true.
     */
    @GET("/neou/v2/get-menu?android_tablet=true")
    @Headers("Authorization: JWT " + TOKEN)
    Call<GenericArrayResult.Response<AccountRow>> getMoreMenuOptionsTablet(@Header("token") String token);


    /**
     * Map entries are appended after timeZone and redemptionCode as "true" or "false". A null key
     * or value in the map makes Retrofit throw, while a null timeZone or redemptionCode is simply
     * omitted.
     */
    @GET("/neou/v2/user/")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Account.Response> getMyAccount(@Header("token") String token, @Query("timeZone") String timeZone, @Query("redemptionCode") String redemptionCode, @QueryMap Map<String, Boolean> queryMap);

    /**
     * Pages the saved list with always-sent offset and limit. addToList POSTs to the same path.
     */
    @GET("/neou/v1/user/list")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<GenericArrayResult.Response<ClassesWithPartialProgram>> getMyClassList(@Header("token") String token, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Here timeZone comes before token, unlike most methods, so positional callers must follow
     * this order. days is a string and is omitted when null.
     */
    @GET("/neou/v1/user/get-booked-classes")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Myneous.Response> getMyNeousClasses(@Query("timeZone") String timeZone, @Header("token") String token, @Query("days") String days);

    /**
     * Passes profileId as a query parameter, which is omitted when null, and parses the reply into
     * Profile.Response.
     */
    @GET("/neou/v1/user/profile?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Profile.Response> getMyProfile(@Header("token") String token, @Query("profileId") String profileId);

    /**
     * Needs no token. plan and store select which subscription metadata images come back.
     */
    @GET("/neou/v1/subscription/plan/meta?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<GenericArrayResult.Response<SubscriptionMeta>> getMySubscriptionImages(@Query("plan") String plan, @Query("store") String store);

    /**
     * POST without a body, so Retrofit sends an empty one. The target is chosen by permaLink,
     * together with the caller's timeZone.
     */
    @POST("/neou/v1/classes/interactive?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<NeousLiveVideoDetail.Response> getNeousLiveVideoDetails(@Header("token") String token, @Query("timeZone") String timeZone, @Query("permaLink") String permaLink);

    /**
     * The id becomes a URL-encoded path segment after get-participants-list-users/.
     */
    @GET("/neou/v1/content/get-participants-list-users/{id}")
    @Headers("Authorization: JWT " + TOKEN)
    Call<ParticipantList.Response> getParticipantList(@Header("token") String token, @Path("id") String id);

    /**
     * comments is a primitive boolean, so it is always sent as true or false.
     */
    @GET("neou/v1/community/post/get-post-detail")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<PostComment> getPostDetail(@Header("token") String token, @Query("id") String id, @Query("comments") boolean comments);

    /**
     * Shares AboutUs.Response and the no-token form with the about and terms pages.
     */
    @GET("/neou/v3/pages/privacypolicy")
    @Headers("Authorization: JWT " + TOKEN)
    Call<AboutUs.Response> getPrivacyPolicyDetail();

    /**
     * Collection progress is looked up by id and returned as a cold Observable.
     */
    @GET("/neou/v2/collections/get-progress-details")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<ProgressDetails> getProgressDetails(@Header("token") String token, @Query("id") String id);

    /**
     * Same path as getSearchResults, but with no body and no token, and it is parsed as filter
     * options rather than results.
     */
    @POST("/neou/v1/search")
    @Headers("Authorization: JWT " + TOKEN)
    Call<SearchFilters.Response> getSearchFilters();

    /**
     * No leading slash, so this path also resolves relative to the base URL's path. keyword is
     * omitted when null.
     */
    @GET("neou/v1/friend/search-friends")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<SearchFriends> getSearchFriends(@Header("token") String token, @Query("keyword") String keyword);

    /**
     * The prefix is encoded into the path, so a space becomes %20. For example, "yo ga" requests
     * /neou/v1/search/suggestion/yo%20ga.
     */
    @GET("/neou/v1/search/suggestion/{prefix}")
    @Headers("Authorization: JWT " + TOKEN)
    Call<SearchKeywords.Response> getSearchKeywords(@Path("prefix") String prefix);

    /**
     * The map becomes the JSON body. timeZone and offset are both added as query parameters, and
     * offset is always sent.
     */
    @POST("/neou/v1/search")
    @Headers("Authorization: JWT " + TOKEN)
    Call<SearchResults.Response> getSearchResults(@Header("token") String token, @Query("timeZone") String timeZone, @Body HashMap<String, JsonElement> body, @Query("offset") int offset);

    /**
     * Started programs come back as a cold Observable, one request per subscription.
     */
    @GET("/neou/v1/get-started-programs")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<StartedProgram> getStartedProgramV2(@Header("token") String token);

    /**
     * Subscription status arrives wrapped in the generic object result, typed as SubscriptionInfo.
     */
    @GET("/neou/v1/user/subscription/status")
    @Headers("Authorization: JWT " + TOKEN)
    Call<GenericObjectResult.Response<SubscriptionInfo>> getSubscriptionInfo(@Header("token") String token);

    /**
     * Terms page. It has no token and uses the same AboutUs.Response model as the about and
     * privacy pages.
     */
    @GET("/neou/v3/pages/termsofservice")
    @Headers("Authorization: JWT " + TOKEN)
    Call<AboutUs.Response> getTermsDetail();

    /**
     * The fixed interactive=true flag comes first and the arguments are appended after it. For
     * example, "UTC" and "7" yield ?interactive=true&timeZone=UTC&days=7. No body is declared, so
     * it is empty.
     */
    @POST("/neou/v1/classes/interactive?interactive=true")
    @Headers("Authorization: JWT " + TOKEN)
    Call<InteractiveSchedule.Response> getUpCommingInteractiveClasses(@Header("token") String token, @Query("timeZone") String timeZone, @Query("days") String days);

    /**
     * Same as getUpCommingInteractiveClasses, plus a fixed participantsList=true flag.
     */
    @POST("/neou/v1/classes/interactive?interactive=true&participantsList=true")
    @Headers("Authorization: JWT " + TOKEN)
    Call<InteractiveSchedule.Response> getUpCommingInteractiveClassesWithParticipants(@Header("token") String token, @Query("timeZone") String timeZone, @Query("days") String days);

    /**
     * The current video is identified by videoId.
     */
    @GET("/neou/v1/content/get-next-video-to-watch?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<VideoDetailNextVideo.Response> getVideoDetailsNextVideo(@Header("token") String token, @Query("videoId") String videoId);

    /**
     * Shares the get-trays path with getVideoDetailsTrayInteractive, which keys by permaLink and
     * returns an Observable.
     */
    @GET("/neou/v1/content/get-trays?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<VideoDetailTray.Response> getVideoDetailsTray(@Header("token") String token, @Query("videoId") String videoId);

    /**
     * Interactive trays are looked up by permaLink and timeZone and parsed into the nested Tray
     * model.
     */
    @GET("/neou/v1/content/get-trays")
    @Headers("Authorization: JWT " + TOKEN)
    Observable<NeousLiveVideoDetail.Tray> getVideoDetailsTrayInteractive(@Header("token") String token, @Query("permaLink") String permaLink, @Query("timeZone") String timeZone);

    /**
     * Same content-detail path as getClassDetailsByPermaLink, but parsed into
     * NeousLiveVideoDetail.Response with a timeZone.
     */
    @GET("/neou/v1/content/get-content-detail")
    @Headers("Authorization: JWT " + TOKEN)
    Call<NeousLiveVideoDetail.Response> getVideoDetailsWithPermaLink_V2(@Header("token") String token, @Query("permaLink") String permaLink, @Query("timeZone") String timeZone);

    /**
     * Looks up content by id and programId. Either is omitted when null.
     */
    @GET("/neou/v1/content/get-content-detail?")
    @Headers("Authorization: JWT " + TOKEN)
    Call<VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result>> getVideoDetails_V2(@Header("token") String token, @Query("id") String id, @Query("programId") String programId);

    /**
     * Books through a typed request body, with timeZone as a query parameter. The cancel call
     * reuses the same request type.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/book-class")
    Call<InteractiveBooking> BookClass(@Header("token") String token,
                                       @Query("timeZone") String timeZone,
                                       @Body InteractiveBooking.Request request
    );

    /**
     * Cancels using the same InteractiveBooking.Request model as BookClass, but without a
     * timeZone.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/cancel-class")
    Call<InteractiveBooking> neousBookedClassCancel(@Header("token") String token,
                                                    @Body InteractiveBooking.Request request
    );

    /**
     * The path argument chooses the friend action under /neou/v1/friend/. Its order comes before
     * token and body, unlike most methods.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/friend/{path}")
    Call<FriendRequest> FriendRequest(@Path("path") String path,
                                      @Header("token") String token,
                                      @Body FriendRequest.Request request
    );

    /**
     * Shares Friends.Response with the default, search and friends-of-friend lists.
     */
    @GET("/neou/v1/friends")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Friends.Response> GetAllFriends(@Header("token") String token);

    /**
     * Default friends are parsed into the same Friends.Response as the full list.
     */
    @GET("/neou/v1/friend/get-default-friends")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Friends.Response> GetDefaultFriends(@Header("token") String token);

    /**
     * The query key is lower-case friendid even though the Java parameter is friendId.
     */
    @GET("/neou/v1/friend/get-friend-detail")
    @Headers("Authorization: JWT " + TOKEN)
    Call<FriendDetailModel.Response> GetFriendDetail(@Header("token") String token,
                                                     @Query("timeZone") String timeZone,
                                                     @Query("friendid") String friendId);

    /**
     * Reads a friends list whose kind is chosen by the path segment. A null path throws when the
     * request is built.
     */
    @GET("/neou/v1/friend/{path}")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Friends.Response> GetFriends(@Path("path") String path,
                                      @Header("token") String token
    );

    /**
     * Lists interactive classes that friends have booked, for the given timeZone.
     */
    @GET("/neou/v1/friend/get-interactiveclasses-booked-by-friends")
    @Headers("Authorization: JWT " + TOKEN)
    Call<FriendsInteractiveClasses.Response> GetFriendsInteractive(@Header("token") String token,
                                                                   @Query("timeZone") String timeZone
    );

    /**
     * Also uses the lower-case friendid query key.
     */
    @GET("/neou/v1/friend/get-friends-of-friend")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Friends.Response> GetFriendsOfFriends(@Header("token") String token,
                                               @Query("friendid") String friendId);

    /**
     * Recent classes for one friend, again selected by the friendid key.
     */
    @GET("/neou/v1/friend/get-friend-recent-classes")
    @Headers("Authorization: JWT " + TOKEN)
    Call<FriendsRecentClasses.Response> GetFriendsRecentClasses(@Header("token") String token,
                                                                @Query("friendid") String friendId);


    /**
     * Sends the invite as a typed InviteFriend.Request body.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/friend/invite-friends-to-interactive")
    Call<InviteFriend> InviteFriendForInteractive(@Header("token") String token,
                                                  @Body InviteFriend.Request request);

    /**
     * Each map value is sent through its toString form, and a null key or value throws. A HashMap
     * does not fix iteration order, so parameter order in the URL can vary.
     */
    @GET("/neou/v1/friend/search")
    @Headers("Authorization: JWT " + TOKEN)
    Call<Friends.Response> SearchFriends(@QueryMap HashMap<String, Object> queryMap,
                               @Header("token") String token
    );

    /**
     * Likes are posted as a GenericModels.LikeVideo body and answered with the same
     * AddToListResponse as list and favorite changes.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/like")
    Call<GenericModels.AddToListResponse> addToLikes(@Header("token") String token,
                                                     @Body GenericModels.LikeVideo request
    );

    /**
     * Adds to the same list that getMyClassList reads.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/list")
    Call<GenericModels.AddToListResponse> addToList(@Header("token") String token,
                                                    @Body GenericModels.AddToList request
    );

    /**
     * The untyped map is serialized as the JSON body, and the reply is parsed as a raw
     * GenericObjectResult.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/update-password")
    Call<GenericObjectResult> changePassword(@Header("token") String token,
                                             @Body HashMap<String, Object> body
    );

    /**
     * Response here is the imported app model from provider.models, not retrofit2.Response, so
     * HTTP status is not exposed through this type.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/community/post/create-post")
    Observable<Response> createPost(@Header("token") String token,
                                    @Body HashMap<String, Object> body
    );

    /**
     * The body map has String values only, unlike the Object maps used for create and edit.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/community/post/delete-post")
    Observable<Response> deletePost(@Header("token") String token,
                                    @Body HashMap<String, String> body
    );

    /**
     * Uses PUT rather than POST, with an untyped map body.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @PUT("/neou/v1/community/post/edit-post")
    Observable<Response> editPost(@Header("token") String token,
                                  @Body HashMap<String, Object> body
    );

    /**
     * POSTs to the same path that getFavoritesList reads. The concept and instructor variants
     * differ only in body model.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/favorites")
    Call<GenericModels.AddToListResponse> removeFavoriteConcept(@Header("token") String token,
                                                                @Body GenericModels.FavoriteConcept request
    );

    /**
     * Instructor twin of removeFavoriteConcept, with a FavoriteInstructor body.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/favorites")
    Call<GenericModels.AddToListResponse> removeFavoriteInstructor(@Header("token") String token,
                                                                   @Body GenericModels.FavoriteInstructor request
    );

    /**
     * Takes no token and sends only the typed request body.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/resetPwdLink")
    Call<ResetPassword.Response> resetPassword(@Body ResetPassword.Request request
    );

    /**
     * POST without a body, so Retrofit sends an empty one. The reply stays an untyped JsonElement.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/logout")
    Call<JsonElement> signOut(@Header("token") String token
    );

    /**
     * Shares GenericModels.StartProgram with stopProgram, so one body model drives both.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/start-program")
    Call<GenericModels.AddToListResponse> startProgram(@Header("token") String token,
                                                       @Body GenericModels.StartProgram request
    );

    /**
     * Same body model as startProgram, sent to the stop path.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/stop-program")
    Call<GenericModels.AddToListResponse> stopProgram(@Header("token") String token,
                                                      @Body GenericModels.StartProgram request
    );

    /**
     * Sends the answers to questions fetched by getCancelQuestions.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/submit-cancellation-feedback")
    Call<CancelFeedback.Response> submitAnswers(@Header("token") String token,
                                                @Body CancelFeedback.Request request
    );

    /**
     * The reply stays as raw JsonElement rather than a typed model.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/play-video")
    Call<JsonElement> trackPlayingVideo(@Header("token") String token,
                                        @Body HashMap<String, JsonElement> body
    );

    /**
     * PUT with no body, so Retrofit sends an empty one. customerId is URL-encoded into the path,
     * and null throws.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @PUT("/neou/v1/user/subscription/{customerId}")
    Call<JsonElement> purchaseMade(@Header("token") String token,
                                   @Path("customerId") String customerId
    );

    /**
     * POSTs to the same path that getHistoryList reads.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/user/watch")
    Call<VideoWatchPost> postVideoDuration(@Header("token") String token,
                                           @Body HashMap<String, Object> body
    );

    /**
     * Comment add and delete share the AddComment response model.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/community/post/add-comment")
    Observable<AddComment> postAddComment(@Header("token") String token,
                                          @Body HashMap<String, Object> body
    );

    /**
     * Uses the same untyped body and AddComment model as postAddComment.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/community/post/delete-comment")
    Observable<AddComment> postDeleteComment(@Header("token") String token,
                                             @Body HashMap<String, Object> body
    );

    /**
     * PUT with only a postId query parameter and an empty body.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @PUT("/neou/v1/post/turn-off-reply")
    Observable<AddComment> turnOfReply(@Header("token") String token,
                                       @Query("postId") String postId
    );

    /**
     * Same PUT path and body type as updateMyAccountForDisplayName. Only the model the reply is
     * parsed into differs.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @PUT("/neou/v1/user/")
    Call<GenericObjectResult> updateMyAccount(@Header("token") String token,
                                              @Body HashMap<String, Object> body
    );

    /**
     * Identical request shape to updateMyAccount, but the reply is parsed as Account.Response.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @PUT("/neou/v1/user/")
    Call<Account.Response> updateMyAccountForDisplayName(@Header("token") String token,
                                                         @Body HashMap<String, Object> body
    );

    /**
     * The profile update reply is parsed into the same Profile.Response that getMyProfile returns.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @PUT("/neou/v1/user/profile")
    Call<Profile.Response> updateMyProfile(@Header("token") String token,
                                           @Body HashMap<String, Object> body);


    /**
     * Posts a map body to the like-feed-event path and parses the reply as VideoWatchPost.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @POST("/neou/v1/friend/like-feed-event")
    Observable<VideoWatchPost> updateStrongArms(@Header("token") String token,
                                                @Body HashMap<String, JsonElement> body);

    /**
     * The path has no trailing slash, unlike updateMyAccount. The reply is parsed as
     * Profile.Response.
     */
    @Headers("Authorization: JWT " + TOKEN)
    @PUT("/neou/v1/user")
    Call<Profile.Response> updateTermsAndConditions(@Header("token") String token,
                                                    @Body HashMap<String, Object> body);

    @Headers("Authorization: JWT " + TOKEN)
    @Multipart
    @POST("/neou/v1/community/post/uploadImagestoS3")
    Observable<UploadImage> uploadImagestoS3(@Header("token") String token,
                                             @Part MultipartBody.Part files);
}
