/*
 * Connects the community feed screens to CommunityFeedRepository. Each public action subscribes to
 * a repository stream on the IO scheduler, receives the result on the main thread and publishes it
 * into one of the MutableLiveData fields that views observe. All subscriptions are collected in
 * one CompositeDisposable. Failures are handled per action: feed and like calls publish null,
 * friend and liker lookups publish an empty list, upload/create/edit/delete parse an HTTP error
 * body into `error`, and comment calls only log. createPost and editPost bracket their request by
 * setting isProgress to true and then false.
 */
package com.calmelin.fitness.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.calmelin.fitness.models.AddComment;
import com.calmelin.fitness.models.FeedModel;
import com.calmelin.fitness.models.PostComment;
import com.calmelin.fitness.models.VideoWatchPost;
import com.calmelin.fitness.provider.models.ErrorBody;
import com.calmelin.fitness.provider.models.Response;
import com.calmelin.fitness.provider.models.Result;
import com.calmelin.fitness.provider.models.searchFriends.ResultItem;
import com.calmelin.fitness.repositories.CommunityFeedRepository;
import com.calmelin.fitness.views.fragments.post.CreateOrEditPostFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.HttpException;

public class CommunityFeedViewModel extends ViewModel {

    /**
     * Both feed loaders write here, so whichever response arrives last is what observers see. A
     * null value means that load failed.
     */
    private MutableLiveData<FeedModel> feeddata = new MutableLiveData<>();

    public MutableLiveData<FeedModel> getFeeddata() {
        return feeddata;
    }

    public MutableLiveData<String> getDescription() {
        return description;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public MutableLiveData<String> getPostid() {
        return postid;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<Boolean> getIsFriendsOnly() {
        return isFriendsOnly;
    }

    public MutableLiveData<List<String>> getEditimgList() {
        return editimgList;
    }

    public MutableLiveData<ArrayList<ResultItem>> getFriendsList() {
        return friendsList;
    }

    public MutableLiveData<ArrayList<ResultItem>> getLikedUserList() {
        return likedUserList;
    }

    /**
     * Set true synchronously when createPost or editPost starts, and set false in both the success
     * and failure callbacks of those two calls.
     */
    private MutableLiveData<Boolean> isProgress = new MutableLiveData<>();
    /**
     * Set true only when a delete succeeds. Nothing in this class resets it to false.
     */
    private MutableLiveData<Boolean> isDeleted = new MutableLiveData<>();
    private MutableLiveData<Result> imageUrlList = new MutableLiveData<>();
    private MutableLiveData<PostComment> postDetails = new MutableLiveData<>();
    /**
     * Filled by both postAddComment and postDeleteComment, so a value here does not by itself tell
     * which request produced it.
     */
    private MutableLiveData<AddComment> postAddComment = new MutableLiveData<>();
    private MutableLiveData<Response> deletePost = new MutableLiveData<>();
    private MutableLiveData<AddComment> turnOffReply = new MutableLiveData<>();
    private MutableLiveData<AddComment> deleteReply = new MutableLiveData<>();
    /**
     * Server message from a successful create or edit. Observers use it as the completion signal.
     */
    private MutableLiveData<String> message = new MutableLiveData<>();
    private MutableLiveData<String> postid = new MutableLiveData<>();
    /**
     * Text parsed from the error body of a failed HTTP response for upload, create, edit or
     * delete. Other throwables leave it untouched.
     */
    private MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Holds the post returned after a like-count update, or null when that request failed.
     */
    private MutableLiveData<VideoWatchPost> likeUpdate = new MutableLiveData<>();
    private CommunityFeedRepository communityFeedRepository = new CommunityFeedRepository();
    private CompositeDisposable disposable = new CompositeDisposable();

    private MutableLiveData<String> description = new MutableLiveData<>();
    private MutableLiveData<Boolean> isFriendsOnly = new MutableLiveData<>();
    private MutableLiveData<List<String>> editimgList = new MutableLiveData<>();

    private MutableLiveData<ArrayList<ResultItem>> friendsList = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ResultItem>> likedUserList = new MutableLiveData<>();


    /**
     * Requests one page of the community feed. friendsOnly, offset and limit go to the repository
     * unchanged. The outcome lands in feeddata, which getCommunityPostFeedDataFromAPI also writes.
     */
    public void getCommunityFeedDataFromAPI(Boolean friendsOnly, int offset, int limit) {
        disposable.add(communityFeedRepository.getCommunityFeed(friendsOnly, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedModel -> {
                            feeddata.setValue(feedModel);
                        }, throwable -> {
                            // Log.d rejects a null message, so the message is concatenated into
                            // a string before feeddata is set to null.
                            Log.d("throwable Check", "" + throwable.getMessage());
                            // Publishing null rather than keeping the old value lets observers
                            // tell a failed load apart from a successful response.
                            feeddata.setValue(null);
                        }
                ));
    }

    /**
     * Same flow as getCommunityFeedDataFromAPI, but for the post feed and without a friends-only
     * filter. It shares feeddata, so the two must not be observed as separate sources.
     */
    public void getCommunityPostFeedDataFromAPI(int offset, int limit) {
        disposable.add(communityFeedRepository.getCommunityPostFeed(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedModel -> {
                    feeddata.setValue(feedModel);
                }, throwable -> {
                    Log.d("throwable Check", "" + throwable.getMessage());
                    feeddata.setValue(null);
                }));
    }


    /**
     * Sends the map as it stands to the repository's udatedStrongArm call. The returned
     * VideoWatchPost goes to likeUpdate on success and null on failure.
     */
    public void UpdateStrongArmCount(HashMap<String, JsonElement> map) {
        disposable.add(communityFeedRepository.udatedStrongArm(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(post -> {
                    likeUpdate.setValue(post);
                }, throwable -> {
                    Log.d("throwable", "" + throwable.getLocalizedMessage());
                    likeUpdate.setValue(null);
                }));
    }


    public MutableLiveData<Result> getImageUrlList() {
        return imageUrlList;
    }

    /**
     * Swapping the LiveData instance sends later upload results to the new object. Observers
     * attached to the previous instance get nothing further, so any replacement must happen before
     * views start observing. The same holds for the other setters below.
     */
    public void setImageUrlList(MutableLiveData<Result> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public MutableLiveData<PostComment> getPostDetails() {
        return postDetails;
    }

    public void setPostDetails(MutableLiveData<PostComment> postDetails) {
        this.postDetails = postDetails;
    }

    public MutableLiveData<AddComment> getPostAddComment() {
        return postAddComment;
    }

    public void setPostAddComment(MutableLiveData<AddComment> postAddComment) {
        this.postAddComment = postAddComment;
    }

    public MutableLiveData<Response> getDeletePost() {
        return deletePost;
    }

    public void setDeletePost(MutableLiveData<Response> deletePost) {
        this.deletePost = deletePost;
    }

    public MutableLiveData<AddComment> getTurnOffReply() {
        return turnOffReply;
    }

    public void setTurnOffReply(MutableLiveData<AddComment> turnOffReply) {
        this.turnOffReply = turnOffReply;
    }

    public MutableLiveData<AddComment> getDeleteReply() {
        return deleteReply;
    }

    public void setDeleteReply(MutableLiveData<AddComment> deleteReply) {
        this.deleteReply = deleteReply;
    }


    public MutableLiveData<VideoWatchPost> getLikeUpdate() {
        return likeUpdate;
    }

    public MutableLiveData<Boolean> getIsProgress() {
        return isProgress;
    }

    public MutableLiveData<Boolean> getIsDeleted() {
        return isDeleted;
    }

    /**
     * Uploads one multipart image and publishes the unwrapped images.getResult(), not the whole
     * response. On failure only an HttpException updates `error`; any other throwable is just
     * logged.
     */
    public void uploadImagestoS3(MultipartBody.Part part) {
        disposable.add(communityFeedRepository.uploadImagestoS3(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((images) -> {
                    Log.d("uploadImagestoS3: ", "" + images);
                    imageUrlList.setValue(images.getResult());
                }, (throwable) -> {
                    // getLocalizedMessage can return null, so it is concatenated into a string
                    // before the error body is read.
                    Log.d("throwable:", "" + throwable.getLocalizedMessage());
                    try {
                        if (throwable instanceof HttpException) {
                            try {
                                // Reads the raw error body as a string and maps it to ErrorBody
                                // with Gson. Any exception while doing this, such as a missing or
                                // non-JSON body, is printed, and `error` keeps its previous value.
                                ErrorBody errorbody = new GsonBuilder().create().fromJson(((HttpException) throwable).response().errorBody().string(), ErrorBody.class);
                                error.setValue(errorbody.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }



    /**
     * setValue must run on the main thread, so this method must be called from the main thread
     * because it sets isProgress before subscribing.
     */
    public void createPost(HashMap<String, Object> postModel) {
        isProgress.setValue(true);
        disposable.add(communityFeedRepository.createPost(postModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((createPostResponse) -> {
                    Log.d("getPresignedUrl: ", "createPost:" + createPostResponse.getMessage());
                    // LiveData dispatches setValue to active observers synchronously. Setting
                    // postid first means it is already available when isProgress-false and message
                    // observers run.
                    postid.setValue(createPostResponse.getPostId());
                    isProgress.setValue(false);
                    message.setValue(createPostResponse.getMessage());
                }, (throwable) -> {
                    isProgress.setValue(false);
                    Log.d("throwable", "createPost:" + throwable.getMessage());
                    try {
                        if (throwable instanceof HttpException) {
                            try {
                                ErrorBody errorbody = new GsonBuilder().create().fromJson(((HttpException) throwable).response().errorBody().string(), ErrorBody.class);
                                error.setValue(errorbody.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Same flow as createPost, but the response's post id is not published. Success is signalled
     * only through isProgress and message.
     */
    public void editPost(HashMap<String, Object> postModel) {
        isProgress.setValue(true);
        disposable.add(communityFeedRepository.editPost(postModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((createPostResponse) -> {
                    isProgress.setValue(false);
                    Log.d("getPresignedUrl: ", "createPost:" + createPostResponse.getMessage());
                    message.setValue(createPostResponse.getMessage());
                }, (throwable) -> {
                    isProgress.setValue(false);
                    Log.d("throwable", "createPost:" + throwable.getMessage());
                    try {
                        if (throwable instanceof HttpException) {
                            try {
                                ErrorBody errorbody = new GsonBuilder().create().fromJson(((HttpException) throwable).response().errorBody().string(), ErrorBody.class);
                                error.setValue(errorbody.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Unlike create and edit, no progress flag is set. On success isDeleted becomes true before
     * the full response is published to deletePost.
     */
    public void deletePost(HashMap<String, String> postModel) {
        disposable.add(communityFeedRepository.deletePost(postModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((createPostResponse) -> {
                    isDeleted.setValue(true);
                    deletePost.setValue(createPostResponse);
                    Log.d("getPresignedUrl: ", "createPost:" + createPostResponse.getMessage());
                }, (throwable) -> {
                    Log.d("throwable", "createPost:" + throwable.getMessage());
                    try {
                        if (throwable instanceof HttpException) {
                            try {
                                ErrorBody errorbody = new GsonBuilder().create().fromJson(((HttpException) throwable).response().errorBody().string(), ErrorBody.class);
                                error.setValue(errorbody.getError());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Writes the server's limit into a static field of CreateOrEditPostFragment, which is shared
     * by every instance of that fragment. On failure the field keeps whatever value it already
     * had.
     */
    public void getImageLimitForPost() {
        disposable.add(communityFeedRepository.getImageLimitForPost()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((images) -> {
                    Log.d("getImageLimitForPost: ", "" + images.getMessage());
                  CreateOrEditPostFragment.UPLOAD_IMG_LIMIT =images.getLimit();
                }, (throwable) -> {

                    Log.d("throwable", "getImageLimitForPost:" + throwable.getMessage());

                }));
    }

    /**
     * postid and isfrom go to the repository unchanged. A failure is only logged, so postDetails
     * keeps its previous value and observers receive no signal.
     */
    public void getPostDetail(String postid, boolean isfrom) {
        disposable.add(communityFeedRepository.getPostDetail(postid, isfrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(comment -> postDetails.setValue(comment),
                        throwable -> Log.d("throwable postDetails:", "" + throwable.getLocalizedMessage())));
    }
    /**
     * Publishes the repository's AddComment response. Failures are only logged, leaving
     * postAddComment unchanged.
     */
    public void postAddComment(HashMap<String, Object> commentInput){
        disposable.add(communityFeedRepository.postAddComment(commentInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(comment -> postAddComment.setValue(comment),
                        throwable -> Log.d("throwable postDetails:", "" + throwable.getLocalizedMessage())));
    }

    /**
     * The delete result goes into postAddComment, not deleteReply, so observers of postAddComment
     * also see deletions.
     */
    public void postDeleteComment(HashMap<String, Object> commentInput){
        disposable.add(communityFeedRepository.postDeleteComment(commentInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(comment -> postAddComment.setValue(comment),
                        throwable -> Log.d("throwable postDetails:", "" + throwable.getLocalizedMessage())));

    }

    /**
     * Publishes the response to turnOffReply. A failure is only logged and the LiveData keeps its
     * previous value.
     */
    public void turnOfReply(String  postid){
        disposable.add(communityFeedRepository.turnOfReply(postid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> turnOffReply.setValue(comment),
                        throwable -> Log.d("throwable postDetails:", "" + throwable.getLocalizedMessage())));
    }

    /**
     * On failure an empty list is published instead of null, so observers can always clear or
     * redraw the list without a null check.
     */
    public void getSearchFriends(String keys){
        disposable.add(communityFeedRepository.getSearchFriends(keys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> friendsList.setValue( comment.getResult()),
                        throwable -> {
                            friendsList.setValue( new ArrayList<>());
                            Log.d("throwable postDetails:", "" + throwable.getLocalizedMessage());}));
    }

    /**
     * The request is sent even when postid is empty. In that case the response is ignored and an
     * empty list is published.
     */
    public void getLikedUsers(String postid){
        disposable.add(communityFeedRepository.getLikedUsers(postid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    // For example, getLikedUsers("") publishes an empty list after the call
                    // returns, while getLikedUsers with a real id publishes comment.getResult().
                    if(postid.isEmpty())
                        likedUserList.setValue( new ArrayList<>());
                    else
                        likedUserList.setValue( comment.getResult());},
                        throwable -> {
                            likedUserList.setValue( new ArrayList<>());
                            Log.d("throwable postDetails:", "" + throwable.getLocalizedMessage());}));

    }

}
