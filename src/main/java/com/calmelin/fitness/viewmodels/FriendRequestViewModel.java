/*
 * Relays friend-related actions from the UI to a FriendRequestRepo and hands back the LiveData
 * each call produces. Every action method reassigns one field to whatever LiveData the repository
 * returns, and the matching getter simply returns that field. A caller must therefore invoke the
 * action first and then read the getter; before the first call the getter yields null. Because
 * each call may swap in a different reference, observers should be attached to the getter's value
 * after each call rather than once for the life of the screen.
 */
package com.calmelin.fitness.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calmelin.fitness.provider.models.FriendDetailModel;
import com.calmelin.fitness.provider.models.FriendRequest;
import com.calmelin.fitness.provider.models.Friends;
import com.calmelin.fitness.provider.models.FriendsInteractiveClasses;
import com.calmelin.fitness.provider.models.FriendsOrNot;
import com.calmelin.fitness.provider.models.FriendsRecentClasses;
import com.calmelin.fitness.provider.models.InviteFrdTxt;
import com.calmelin.fitness.provider.models.InviteFriend;
import com.calmelin.fitness.provider.models.Profile;
import com.calmelin.fitness.repositories.FriendRequestRepo;

import java.util.HashMap;

public class FriendRequestViewModel extends ViewModel {
  /**
   * Created once in the constructor and shared by every action method; apart from it the view
   * model holds only the LiveData references below.
   */
  private FriendRequestRepo repo;
  /**
   * Each of these fields is null until its action method runs, then holds the last LiveData the
   * repository returned for that action.
   */
  private MutableLiveData<FriendRequest> acceptFriendRequest;
  private MutableLiveData<FriendRequest> rejectFriendRequest;
  private MutableLiveData<FriendRequest> revokeFriendRequest;
  private MutableLiveData<FriendRequest> sendFriendRequest;
  private MutableLiveData<FriendRequest> removeFriend;
  private MutableLiveData<Friends.Response> allFriends;
  private MutableLiveData<Friends.Response> defaultFriends;
  private MutableLiveData<FriendsOrNot> friendOrnot;
  private MutableLiveData<Profile.Response> getPrivacySettings;
  private MutableLiveData<Profile.Response> setPrivacySettings;
  private MutableLiveData<InviteFrdTxt.Response> getInviteTex;
  private MutableLiveData<InviteFrdTxt.Response> getInviteDisplayTex;
  private MutableLiveData<Friends.Response> sentRequests;
  private MutableLiveData<Friends.Response> receivedRequests;
  private MutableLiveData<Friends.Response> searchFriends;
  private MutableLiveData<Friends.Response> friendsOfFriends;
  private MutableLiveData<FriendsInteractiveClasses.Response> friendsInteractive;
  private MutableLiveData<FriendDetailModel.Response> friendDetail;
  private MutableLiveData<InviteFriend> inviteFriendForInteractive;
  private MutableLiveData<FriendsRecentClasses.Response> friendRecentClasses;
  public FriendRequestViewModel() {
    repo = new FriendRequestRepo();
  }


  public void InviteFriendsForInteractiveApiCall(InviteFriend.Request request) {
    inviteFriendForInteractive = repo.InviteFriendForInteractive(request);
  }

  /**
   * Send, revoke, accept, reject and remove all go through the same repository method and differ
   * only in the action string, e.g. "request" here. Their results land in separate fields so each
   * outcome can be observed on its own.
   */
  public void SendFriendRequest(FriendRequest.Request request) {
    sendFriendRequest = repo.FriendRequest(request, "request");
  }

  public void RevokeFriendRequest(FriendRequest.Request request) {
    revokeFriendRequest = repo.FriendRequest(request, "revoke-request");
  }

  public void AcceptFriendRequest(FriendRequest.Request request) {
    acceptFriendRequest = repo.FriendRequest(request, "accept-request");
  }

  public void RejectFriendRequest(FriendRequest.Request request) {
    rejectFriendRequest = repo.FriendRequest(request, "reject-request");
  }

  public void RemoveFriend(FriendRequest.Request request) {
    removeFriend = repo.FriendRequest(request, "remove");
  }

  public void GetFriends() {
    allFriends = repo.GetAllFriends();
  }
  public void DefaultFriendsApi(){
    defaultFriends = repo.GetDefaultFriends();
  }

  /**
   * Looks up the friendship status of the given user; the result is read through getFriendOrnot.
   */
  public void FriendOrNotApi (String userId){
    friendOrnot=repo.GetFriendStatus(userId);
  }
  /**
   * Both invite text calls share one repository method, told apart by the action string. This
   * result is exposed by getInvitetxt, the display text by getInviteDisplaytxt.
   */
  public void GetInviteFrdTxt() {
    getInviteTex = repo.GetInviteFriendText("get-invite-text");
  }
  public void GetPrivcy() {
    getPrivacySettings=repo.GetPrivacySetting();
  }
  /**
   * The map is passed unchanged to the repository. Its result is kept apart from the read call's,
   * so getPrivacySettings and setPrivacySettings never return each other's data.
   */
  public void setPrivcy( HashMap<String,Object> request) {
    setPrivacySettings=repo.setPrivacySetting(request);
  }
  public void GetInviteDisplyTxt() {
    getInviteDisplayTex = repo.GetInviteFriendText("get-invite-display-text");
  }
  public void GetFriendsOfFriends(String userID) {
    friendsOfFriends = repo.GetFriendsOfFriends(userID);
  }

  public void FriendsRecentClassesApiCall(String friendId) {
    friendRecentClasses=repo.GetFriendsRecentClasses(friendId);
  }
  /**
   * Sent and received requests share GetFriends with different action strings but are stored in
   * separate fields.
   */
  public void GetSendRequest() {
    sentRequests = repo.GetFriends("get-sent-requests");
  }

  public void ReceivedRequest() {
    receivedRequests = repo.GetFriends("get-received-requests");
  }

  /**
   * Each search replaces the stored reference, so a screen still observing an earlier search's
   * LiveData may not receive the new results.
   */
  public void SearchFriends( HashMap<String, Object> searchKey) {
    searchFriends = repo.SearchFriend(searchKey);
  }

  public void FriendsInteractiveCall() {
    friendsInteractive = repo.GetFriendsInterActive();
  }

  public void FriendDetailCall( String friendId) {
    friendDetail = repo.GetFriendDetail(friendId);
  }

  /**
   * Returns the LiveData from the last GetFriendsOfFriends call, or null if it has not been called
   * yet.
   */
  public MutableLiveData<Friends.Response> getAllFriendsOfFriends() {
    return friendsOfFriends;
  }


  public MutableLiveData<Friends.Response> getAllFriends() {
    return allFriends;
  }
  public MutableLiveData<InviteFrdTxt.Response> getInvitetxt(){
    return getInviteTex;
  }
  public MutableLiveData<Profile.Response> getPrivacySettings(){
    return getPrivacySettings;
  }
  /**
   * Despite its name this is a getter: it returns the result LiveData of the last setPrivcy call.
   */
  public MutableLiveData<Profile.Response> setPrivacySettings(){
    return setPrivacySettings;
  }
  public MutableLiveData<InviteFrdTxt.Response> getInviteDisplaytxt(){
    return getInviteDisplayTex;
  }
  public MutableLiveData<FriendsOrNot> getFriendOrnot(){
    return friendOrnot;
  }
  public MutableLiveData<Friends.Response> getReceivedRequest() {
    return receivedRequests;
  }
  public MutableLiveData<Friends.Response> getSendRequestFriends() {
    return sentRequests;
  }

  public MutableLiveData<Friends.Response> getSearchResult() {
    return searchFriends;
  }

  public MutableLiveData<FriendRequest> getAcceptFriendRequest() {
    return acceptFriendRequest;
  }

  public MutableLiveData<FriendRequest> getRevokeFriendRequest() {
    return revokeFriendRequest;
  }

  public MutableLiveData<FriendRequest> getRejectFriendRequest() {
    return rejectFriendRequest;
  }

  public MutableLiveData<FriendRequest> getsendFriendReq() {
    return sendFriendRequest;
  }

  public MutableLiveData<FriendRequest> getRemoveFriend() {
    return removeFriend;
  }

  public MutableLiveData<FriendsInteractiveClasses.Response> getFriendsInteractive() {
    return friendsInteractive;
  }

  public MutableLiveData<FriendDetailModel.Response> getFriendDetail() {
    return friendDetail;
  }




  public MutableLiveData<FriendsRecentClasses.Response> getFriendsRecentClasses() {
    return friendRecentClasses;
  }


  public MutableLiveData<InviteFriend> getInviteFriendsResponce() {
    return inviteFriendForInteractive;
  }
  public MutableLiveData<Friends.Response> getDefaultFriends(){
    return defaultFriends;
  }


}
