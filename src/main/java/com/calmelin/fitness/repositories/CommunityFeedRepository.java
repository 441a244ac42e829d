/*
 * Fronts the community feed features by delegating each call to a CommunityFeedDataSource that it
 * creates itself. These features are feed pages, posts, comments, image uploads, friend search and
 * likes. Every method reads the login state at call time and passes the user's token, or null when
 * nobody is logged in, followed by its own arguments unchanged. The data source's observable is
 * returned as is. Unlike in the browse repositories, the logged-out token here is null, not an
 * empty string.
 */
package com.calmelin.fitness.repositories;

import com.google.gson.JsonElement;
import com.calmelin.fitness.datasource.CommunityFeedDataSource;
import com.calmelin.fitness.models.AddComment;
import com.calmelin.fitness.models.FeedModel;
import com.calmelin.fitness.models.PostComment;
import com.calmelin.fitness.models.VideoWatchPost;
import com.calmelin.fitness.provider.models.GetImageLimitForPost;
import com.calmelin.fitness.provider.models.Response;
import com.calmelin.fitness.provider.models.UploadImage;
import com.calmelin.fitness.provider.models.searchFriends.SearchFriends;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

public class CommunityFeedRepository {
    /**
     * This is created in the constructor, so every instance of this repository holds its own data
     * source.
     */
    private CommunityFeedDataSource communityFeedDataSource;

    public CommunityFeedRepository() {
        communityFeedDataSource = new CommunityFeedDataSource();
    }

    /**
     * isFollowing is a boxed Boolean and is forwarded as is, together with the page number and
     * page size.
     */
    public Observable<FeedModel> getCommunityFeed(Boolean isFollowing, int page, int newPageSize) {
        // LoginRepository.getInstance() is called here without a null check, so a login instance
        // must already exist before any method of this class runs.
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.getCommunityFeedData(token, isFollowing, page, newPageSize);
    }

    public Observable<FeedModel> getCommunityPostFeed(int page, int limit) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.getCommunityPostFeedData(token, page, limit);
    }


    /**
     * The map of JsonElement values goes to the data source's updateStrongArms method.
     */
    public Observable<VideoWatchPost> udatedStrongArm(HashMap<String, JsonElement> jsonElementHashMap) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.updateStrongArms(token, jsonElementHashMap);

    }

    /**
     * This takes a single multipart part built by the caller, and the repository does not inspect
     * or change it.
     */
    public Observable<UploadImage> uploadImagestoS3(MultipartBody.Part body) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.uploadImagestoS3(token, body);

    }


    /**
     * createPost and editPost forward a map of arbitrary parameter values, while deletePost takes
     * a map of string values.
     */
    public Observable<Response> createPost(HashMap<String, Object> params) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.createPost(token, params);
    }


    public Observable<Response> deletePost(HashMap<String, String> body) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.deletePost(token, body);
    }


    public Observable<Response> editPost(HashMap<String, Object> params) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.editPost(token, params);
    }


    public Observable<GetImageLimitForPost> getImageLimitForPost() {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.getImageLimitForPost(token);
    }

    /**
     * isComment is forwarded with the post id, and the data source decides what it selects.
     */
    public Observable<PostComment> getPostDetail(String postId, boolean isComment) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.getPostDetail(token, postId, isComment);
    }

    public Observable<AddComment> postAddComment(HashMap<String, Object> params) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.postAddComment(token, params);
    }


    public Observable<AddComment> postDeleteComment(HashMap<String, Object> jsonElementHashMap) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.postDeleteComment(token, jsonElementHashMap);
    }

    public Observable<AddComment> turnOfReply(String id) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.turnOfReply(token, id);
    }

    /**
     * getSearchFriends and getLikedUsers both return the SearchFriends model; the first is keyed
     * by a query string and the second by an id.
     */
    public Observable<SearchFriends> getSearchFriends(String query) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.getSearchFriends(token, query);
    }

    public Observable<SearchFriends> getLikedUsers(String id) {
        String token = LoginRepository.getInstance().isLoggedIn() ? LoginRepository.getInstance().getUser().getToken() : null;
        return communityFeedDataSource.getLikedUsers(token, id);
    }

}
