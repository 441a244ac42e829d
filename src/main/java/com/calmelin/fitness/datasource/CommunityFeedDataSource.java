/*
 * Wraps the community feed, post, comment, image and friend-search endpoints of RetrofitServices.
 * Each method creates a fresh service from RetrofitFactory and returns the service's Observable
 * unchanged, without subscribing, so threading, error handling and disposal are left to the
 * caller. No state is kept between calls, and no method needs another to be called first.
 */
package com.calmelin.fitness.datasource;

import com.google.gson.JsonElement;
import com.calmelin.fitness.models.AddComment;
import com.calmelin.fitness.models.FeedModel;
import com.calmelin.fitness.models.PostComment;
import com.calmelin.fitness.models.VideoWatchPost;
import com.calmelin.fitness.provider.RetrofitFactory;
import com.calmelin.fitness.provider.RetrofitServices;
import com.calmelin.fitness.provider.models.GetImageLimitForPost;
import com.calmelin.fitness.provider.models.Response;
import com.calmelin.fitness.provider.models.UploadImage;
import com.calmelin.fitness.provider.models.searchFriends.SearchFriends;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.TimeZone;

import okhttp3.MultipartBody;

public class CommunityFeedDataSource {

    /**
     * Unlike getCommunityPostFeedData, this sends the device time zone and an onlyFollowing flag
     * along with the page number and page size.
     */
    public Observable<FeedModel> getCommunityFeedData(String loginToken, Boolean onlyFollowing, int page, int pageSize) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        // The default time zone's ID, such as "America/New_York", is read on every call, so a
        // time-zone change on the device is picked up by the next request.
        String currentTimeZone = TimeZone.getDefault().getID();
        return services.getCommunityFeed(loginToken, currentTimeZone, onlyFollowing, page, pageSize);
    }
    public Observable<FeedModel> getCommunityPostFeedData(String loginToken, int page, int pageSize) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.getCommunityPostFeed(loginToken, page, pageSize);
    }
    /**
     * The request body maps names to raw Gson JSON values, so callers can put any JSON type under
     * each key without a dedicated model.
     */
    public Observable<VideoWatchPost> updateStrongArms(String loginToken, HashMap<String, JsonElement> addStrongArms) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.updateStrongArms(loginToken, addStrongArms);
    }

    /**
     * Sends a multipart part that is already built; the caller sets its form field name and media
     * type.
     */
    public Observable<UploadImage> uploadImagestoS3(String token, MultipartBody.Part body) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.uploadImagestoS3(token,body);
    }

    public Observable<Response> createPost(String token, HashMap<String, Object> createPostRequest) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.createPost(token, createPostRequest);
    }

    /**
     * The post id goes inside a map rather than as a plain string, so the caller supplies the key
     * the endpoint expects.
     */
    public Observable<Response> deletePost(String token, HashMap<String, String> postId) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.deletePost(token, postId);
    }

    /**
     * includeComments is passed straight through with the token and post id.
     */
    public Observable<PostComment> getPostDetail(String loginToken, String postId, boolean includeComments) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.getPostDetail(loginToken, postId, includeComments);
    }

    public Observable<AddComment> postAddComment(String loginToken, HashMap<String, Object> addCommentRequest) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.postAddComment(loginToken, addCommentRequest);
    }
    public Observable<AddComment> postDeleteComment(String loginToken, HashMap<String, Object> deleteCommentRequest) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.postDeleteComment(loginToken, deleteCommentRequest);    }

    /**
     * Takes the post id as a plain string, unlike deletePost, which wraps it in a map.
     */
    public Observable<AddComment> turnOfReply(String token, String postId) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.turnOfReply(token, postId);
    }

    public Observable<Response> editPost( String token, HashMap<String, Object> editPostRequest) {
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.editPost( token, editPostRequest);
    }

    public Observable<GetImageLimitForPost> getImageLimitForPost(String token){
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.getImageLimitForPost(token);
    }

    /**
     * The filter string is passed as given; it is not checked here for null or empty.
     */
    public Observable<SearchFriends> getSearchFriends(String loginToken,String filter){
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.getSearchFriends(loginToken,filter);
    }

    /**
     * Reuses the SearchFriends model of getSearchFriends, keyed by an id rather than a filter
     * string.
     */
    public Observable<SearchFriends> getLikedUsers(String token, String id){
        RetrofitServices services = RetrofitFactory.getRetrofit().create(RetrofitServices.class);
        return services.getLikedUsers(token,id);
    }

}
