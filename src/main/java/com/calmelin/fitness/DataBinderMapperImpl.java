/*
 * Builds data-binding objects for the app's layouts: given an inflated root view and its layout
 * resource id, it returns the ViewDataBinding subclass that matches both the layout and the
 * resource folder the view came from. A layout id first goes through a sparse table that gives a
 * dense internal number from 1 to 162. That number picks one of four switch methods in blocks of
 * fifty, and the root view's tag string then picks the default or the sw600dp class inside that
 * method. The reverse direction, from a tag string back to a layout id, uses a separate hash
 * table. Binding-variable ids are turned into names through a one-entry table. All tables are
 * static, are filled once when their class is initialised, and are only read after that, so the
 * mapper holds no per-instance state.
 */
package com.calmelin.fitness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.databinding.AccountRowItemBindingImpl;
import com.calmelin.fitness.databinding.AccountSpinnerContainerBindingImpl;
import com.calmelin.fitness.databinding.AchievementItemBindingImpl;
import com.calmelin.fitness.databinding.ActivityBadgesBindingImpl;
import com.calmelin.fitness.databinding.ActivityBadgesBindingSw600dpImpl;
import com.calmelin.fitness.databinding.ActivityContinueLaterBindingImpl;
import com.calmelin.fitness.databinding.ActivityContinueLaterBindingSw600dpImpl;
import com.calmelin.fitness.databinding.ActivityLikeAndReadyForAnotherBindingImpl;
import com.calmelin.fitness.databinding.ActivityLikeBindingImpl;
import com.calmelin.fitness.databinding.ActivityLikeReadyForAnother1BindingImpl;
import com.calmelin.fitness.databinding.ActivityLikeReadyForAnother1BindingSw600dpImpl;
import com.calmelin.fitness.databinding.ActivityMainBindingImpl;
import com.calmelin.fitness.databinding.ActivityVideoPlayerBindingImpl;
import com.calmelin.fitness.databinding.AddedFriendItemBindingImpl;
import com.calmelin.fitness.databinding.AnswerOnboardingBindingImpl;
import com.calmelin.fitness.databinding.AnswerOnboardingWithHeaderBindingImpl;
import com.calmelin.fitness.databinding.BannerItemAdapterBindingImpl;
import com.calmelin.fitness.databinding.BannerItemAdapterBindingSw600dpImpl;
import com.calmelin.fitness.databinding.BookedInteractiveClassesItemBindingImpl;
import com.calmelin.fitness.databinding.BrowseCollectionFragmentBindingImpl;
import com.calmelin.fitness.databinding.BrowseConceptFragmentBindingImpl;
import com.calmelin.fitness.databinding.BrowseInstructorFragmentBindingImpl;
import com.calmelin.fitness.databinding.CancelListItemBindingImpl;
import com.calmelin.fitness.databinding.ClassItemBindingImpl;
import com.calmelin.fitness.databinding.ClassItemColumnBindingImpl;
import com.calmelin.fitness.databinding.ClassRowBindingImpl;
import com.calmelin.fitness.databinding.ClassRowBindingSw600dpImpl;
import com.calmelin.fitness.databinding.ConceptItemBindingImpl;
import com.calmelin.fitness.databinding.CrossMarketingItemsBindingImpl;
import com.calmelin.fitness.databinding.DateItemBindingImpl;
import com.calmelin.fitness.databinding.DateItemBindingSw600dpImpl;
import com.calmelin.fitness.databinding.DayItemBindingImpl;
import com.calmelin.fitness.databinding.DescListGroupBindingImpl;
import com.calmelin.fitness.databinding.DescListItemBindingImpl;
import com.calmelin.fitness.databinding.EditProfileFragmentBindingImpl;
import com.calmelin.fitness.databinding.EditProfileFragmentBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FavoriteConfirmDialogBindingImpl;
import com.calmelin.fitness.databinding.FavoriteItemBindingImpl;
import com.calmelin.fitness.databinding.FavoriteItemCircleBindingImpl;
import com.calmelin.fitness.databinding.FavoriteTabItemBindingImpl;
import com.calmelin.fitness.databinding.FavoritesEmptyBindingImpl;
import com.calmelin.fitness.databinding.FeatureinItemsBindingImpl;
import com.calmelin.fitness.databinding.FindFriendsItemBindingImpl;
import com.calmelin.fitness.databinding.FragmentAboutUsBindingImpl;
import com.calmelin.fitness.databinding.FragmentAboutWebviewBindingImpl;
import com.calmelin.fitness.databinding.FragmentAccountBindingImpl;
import com.calmelin.fitness.databinding.FragmentAccountBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentAccountSettingsBindingImpl;
import com.calmelin.fitness.databinding.FragmentAccountSettingsTabletBindingImpl;
import com.calmelin.fitness.databinding.FragmentAccountTabletBindingImpl;
import com.calmelin.fitness.databinding.FragmentAchievementBindingImpl;
import com.calmelin.fitness.databinding.FragmentBannerBindingImpl;
import com.calmelin.fitness.databinding.FragmentBrowseBindingImpl;
import com.calmelin.fitness.databinding.FragmentBrowseProgramBindingImpl;
import com.calmelin.fitness.databinding.FragmentCancelFeedbackBindingImpl;
import com.calmelin.fitness.databinding.FragmentCarouselBindingImpl;
import com.calmelin.fitness.databinding.FragmentChangePasswordBindingImpl;
import com.calmelin.fitness.databinding.FragmentClassListBindingImpl;
import com.calmelin.fitness.databinding.FragmentClassesBindingImpl;
import com.calmelin.fitness.databinding.FragmentCommunityBindingImpl;
import com.calmelin.fitness.databinding.FragmentCommunityBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentConceptCollectionBindingImpl;
import com.calmelin.fitness.databinding.FragmentConceptGridBindingImpl;
import com.calmelin.fitness.databinding.FragmentConceptLandingBindingImpl;
import com.calmelin.fitness.databinding.FragmentConceptLandingBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentConnectedDevicesBindingImpl;
import com.calmelin.fitness.databinding.FragmentCreatePostBindingImpl;
import com.calmelin.fitness.databinding.FragmentCreatePostBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentCustomWaitingRoomBindingImpl;
import com.calmelin.fitness.databinding.FragmentDateBindingImpl;
import com.calmelin.fitness.databinding.FragmentDateBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentDaysBindingImpl;
import com.calmelin.fitness.databinding.FragmentDescriptionBindingImpl;
import com.calmelin.fitness.databinding.FragmentDialogAudioVideoSettingsBindingImpl;
import com.calmelin.fitness.databinding.FragmentDownloadBindingImpl;
import com.calmelin.fitness.databinding.FragmentDownloadBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentDownloadsTabletBindingImpl;
import com.calmelin.fitness.databinding.FragmentEmptyMessageBindingImpl;
import com.calmelin.fitness.databinding.FragmentFavoritesBindingImpl;
import com.calmelin.fitness.databinding.FragmentFavoritesBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentFavoritesTabletBindingImpl;
import com.calmelin.fitness.databinding.FragmentFeedBindingImpl;
import com.calmelin.fitness.databinding.FragmentFeedBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentFindFriendsBindingImpl;
import com.calmelin.fitness.databinding.FragmentFindFriendsBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentFirstRunFlowFourthBindingImpl;
import com.calmelin.fitness.databinding.FragmentFirstRunOneBindingImpl;
import com.calmelin.fitness.databinding.FragmentFirstRunSecondBindingImpl;
import com.calmelin.fitness.databinding.FragmentFirstRunThirdBindingImpl;
import com.calmelin.fitness.databinding.FragmentFitnessClassDetailBindingImpl;
import com.calmelin.fitness.databinding.FragmentFriendListBindingImpl;
import com.calmelin.fitness.databinding.FragmentFriendListBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentFriendReqestDialogBindingImpl;
import com.calmelin.fitness.databinding.FragmentFriendsBindingImpl;
import com.calmelin.fitness.databinding.FragmentFriendsBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentFriendsDetailBindingImpl;
import com.calmelin.fitness.databinding.FragmentFriendsDetailBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentFriendsOfFriendsBindingImpl;
import com.calmelin.fitness.databinding.FragmentGetStartedOnboardingBindingImpl;
import com.calmelin.fitness.databinding.FragmentGetStartedOnboardingBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentGoalOnboardingBindingImpl;
import com.calmelin.fitness.databinding.FragmentGoalOnboardingBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentGroupDetailBindingImpl;
import com.calmelin.fitness.databinding.FragmentHistoryBindingImpl;
import com.calmelin.fitness.databinding.FragmentHistoryNeousClassesBindingImpl;
import com.calmelin.fitness.databinding.FragmentHomeBindingImpl;
import com.calmelin.fitness.databinding.FragmentHomeBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentInstructorLandingBindingImpl;
import com.calmelin.fitness.databinding.FragmentInstructorLandingBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentInteractiveFragmentBindingImpl;
import com.calmelin.fitness.databinding.FragmentInterestLandingBindingImpl;
import com.calmelin.fitness.databinding.FragmentInterestLandingBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentInviteInterActiveBindingImpl;
import com.calmelin.fitness.databinding.FragmentInviteInterActiveBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentItemsBindingImpl;
import com.calmelin.fitness.databinding.FragmentLiveBindingImpl;
import com.calmelin.fitness.databinding.FragmentLiveBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentLiveDetailImageBindingImpl;
import com.calmelin.fitness.databinding.FragmentManageMembershipBindingImpl;
import com.calmelin.fitness.databinding.FragmentMessagesBindingImpl;
import com.calmelin.fitness.databinding.FragmentMoreBindingImpl;
import com.calmelin.fitness.databinding.FragmentMoreInteractiveItemsBindingImpl;
import com.calmelin.fitness.databinding.FragmentMoreMenuBindingImpl;
import com.calmelin.fitness.databinding.FragmentMultipleChoiceQuestionBindingImpl;
import com.calmelin.fitness.databinding.FragmentMyNeousClassBindingImpl;
import com.calmelin.fitness.databinding.FragmentNeousFirstRunBindingImpl;
import com.calmelin.fitness.databinding.FragmentNeousVideoDetailBindingImpl;
import com.calmelin.fitness.databinding.FragmentNeousVideoDetailBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentNeousVideoDetailImageBindingImpl;
import com.calmelin.fitness.databinding.FragmentNeousVideoDetailImageBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentNotificationDialogBindingImpl;
import com.calmelin.fitness.databinding.FragmentParticipantsListBindingImpl;
import com.calmelin.fitness.databinding.FragmentPhoneNumberCollectionDialogBindingImpl;
import com.calmelin.fitness.databinding.FragmentPostDetailBindingImpl;
import com.calmelin.fitness.databinding.FragmentPostDetailBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentPostImagePagerBindingImpl;
import com.calmelin.fitness.databinding.FragmentPrivacyAlertModalBindingImpl;
import com.calmelin.fitness.databinding.FragmentPrivacyBindingImpl;
import com.calmelin.fitness.databinding.FragmentPrivacyBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentPrivacyPolicyFragmentBindingImpl;
import com.calmelin.fitness.databinding.FragmentProgramLandingBindingImpl;
import com.calmelin.fitness.databinding.FragmentProgramLandingBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentPromoCardsBindingImpl;
import com.calmelin.fitness.databinding.FragmentPromoCardsTabletBindingImpl;
import com.calmelin.fitness.databinding.FragmentRelatedClassesBindingImpl;
import com.calmelin.fitness.databinding.FragmentRelatedContentBindingImpl;
import com.calmelin.fitness.databinding.FragmentSendMessageBindingImpl;
import com.calmelin.fitness.databinding.FragmentSimilarClassesBindingImpl;
import com.calmelin.fitness.databinding.FragmentSimpleDialogBindingImpl;
import com.calmelin.fitness.databinding.FragmentSwipeBindingImpl;
import com.calmelin.fitness.databinding.FragmentUserMessageListBindingImpl;
import com.calmelin.fitness.databinding.FragmentVideoDetailBindingImpl;
import com.calmelin.fitness.databinding.FragmentVideoDetailBindingSw600dpImpl;
import com.calmelin.fitness.databinding.FragmentVideoDetailImageBindingImpl;
import com.calmelin.fitness.databinding.FragmentWeekBindingImpl;
import com.calmelin.fitness.databinding.FriendRecentClassBindingImpl;
import com.calmelin.fitness.databinding.FriendsEventsBindingImpl;
import com.calmelin.fitness.databinding.FriendsEventsBindingSw600dpImpl;
import com.calmelin.fitness.databinding.GenericCustomDialogBindingImpl;
import com.calmelin.fitness.databinding.GenericCustomDialogWithImageBindingImpl;
import com.calmelin.fitness.databinding.GenericFriendFirstRunBindingImpl;
import com.calmelin.fitness.databinding.GenrecarditemBindingImpl;
import com.calmelin.fitness.databinding.HelpCenterTabletFragmentBindingImpl;
import com.calmelin.fitness.databinding.InstructorItemRow2BindingImpl;
import com.calmelin.fitness.databinding.InstructorItemRowBindingImpl;
import com.calmelin.fitness.databinding.InteractiveItemBindingImpl;
import com.calmelin.fitness.databinding.InteractiveItemBindingSw600dpImpl;
import com.calmelin.fitness.databinding.ItemBrowseCollectionTypeBindingImpl;
import com.calmelin.fitness.databinding.ItemTypeCollectionBindingImpl;
import com.calmelin.fitness.databinding.ItemsRowBindingImpl;
import com.calmelin.fitness.databinding.LayoutCommunityLeaderBindingImpl;
import com.calmelin.fitness.databinding.LayoutCommunityLeaderBindingSw600dpImpl;
import com.calmelin.fitness.databinding.LayoutEnterDisplayNameBindingImpl;
import com.calmelin.fitness.databinding.ListItemGroupChannelBindingImpl;
import com.calmelin.fitness.databinding.LiveItemBindingImpl;
import com.calmelin.fitness.databinding.LiveItemBindingSw600dpImpl;
import com.calmelin.fitness.databinding.MembershipFragmentBindingImpl;
import com.calmelin.fitness.databinding.MoreMenuItemBindingImpl;
import com.calmelin.fitness.databinding.NeousHistoryItemsBindingImpl;
import com.calmelin.fitness.databinding.NeousHistoryItemsBindingSw600dpImpl;
import com.calmelin.fitness.databinding.PagerItemRowBindingImpl;
import com.calmelin.fitness.databinding.ParticipantListItemBindingImpl;
import com.calmelin.fitness.databinding.PostCommentItemBindingImpl;
import com.calmelin.fitness.databinding.RelatedItemBindingImpl;
import com.calmelin.fitness.databinding.RelatedItemType2BindingImpl;
import com.calmelin.fitness.databinding.SearchResultsFragmentBindingImpl;
import com.calmelin.fitness.databinding.SingleComponentLayoutBindingImpl;
import com.calmelin.fitness.databinding.SwipableClassRowBindingImpl;
import com.calmelin.fitness.databinding.SwipableClassRowBindingSw600dpImpl;
import com.calmelin.fitness.databinding.ToolbarChatBindingImpl;
import com.calmelin.fitness.databinding.ToolbarCloseBindingImpl;
import com.calmelin.fitness.databinding.ToolbarIconTitleBindingImpl;
import com.calmelin.fitness.databinding.ToolbarLogoSearchBindingImpl;
import com.calmelin.fitness.databinding.ToolbarPostBindingImpl;
import com.calmelin.fitness.databinding.ToolbarTitleBindingImpl;
import com.calmelin.fitness.databinding.ToolbarTitleSearchBindingImpl;
import com.calmelin.fitness.databinding.ToolbarTitleSignoutBindingImpl;
import com.calmelin.fitness.databinding.UserEventPostCommentBindingImpl;
import com.calmelin.fitness.databinding.WeekItemBindingImpl;
import com.calmelin.fitness.databinding.WeekRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides the library's DataBinderMapper contract, and every field is static
 * and final, so any number of instances share the same tables and behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts"; giving any layout the value 0 would make
   * it unreachable.
   */
  private static final int LAYOUT_ACCOUNTROWITEM = 1;

  private static final int LAYOUT_ACCOUNTSPINNERCONTAINER = 2;

  private static final int LAYOUT_ACHIEVEMENTITEM = 3;

  private static final int LAYOUT_ACTIVITYBADGES = 4;

  private static final int LAYOUT_ACTIVITYCONTINUELATER = 5;

  private static final int LAYOUT_ACTIVITYLIKE = 6;

  private static final int LAYOUT_ACTIVITYLIKEANDREADYFORANOTHER = 7;

  private static final int LAYOUT_ACTIVITYLIKEREADYFORANOTHER1 = 8;

  /**
   * Id 9 belongs to a layout whose dispatch case accepts only the sw600dp tag, so its value sits
   * in the table like any other but its binding builds only for that folder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 10;

  private static final int LAYOUT_ADDEDFRIENDITEM = 11;

  private static final int LAYOUT_ANSWERONBOARDING = 12;

  private static final int LAYOUT_ANSWERONBOARDINGWITHHEADER = 13;

  private static final int LAYOUT_BANNERITEMADAPTER = 14;

  private static final int LAYOUT_BOOKEDINTERACTIVECLASSESITEM = 15;

  private static final int LAYOUT_BROWSECOLLECTIONFRAGMENT = 16;

  private static final int LAYOUT_BROWSECONCEPTFRAGMENT = 17;

  private static final int LAYOUT_BROWSEINSTRUCTORFRAGMENT = 18;

  private static final int LAYOUT_CANCELLISTITEM = 19;

  private static final int LAYOUT_CLASSITEM = 20;

  private static final int LAYOUT_CLASSITEMCOLUMN = 21;

  private static final int LAYOUT_CLASSROW = 22;

  private static final int LAYOUT_CONCEPTITEM = 23;

  private static final int LAYOUT_CROSSMARKETINGITEMS = 24;

  private static final int LAYOUT_DATEITEM = 25;

  private static final int LAYOUT_DAYITEM = 26;

  private static final int LAYOUT_DESCLISTGROUP = 27;

  private static final int LAYOUT_DESCLISTITEM = 28;

  private static final int LAYOUT_EDITPROFILEFRAGMENT = 29;

  private static final int LAYOUT_FAVORITECONFIRMDIALOG = 30;

  private static final int LAYOUT_FAVORITEITEM = 31;

  private static final int LAYOUT_FAVORITEITEMCIRCLE = 32;

  /**
   * Declared before FAVORITETABITEM yet numbered 34 rather than 33: the values follow the
   * alphabetical order of the layout file names, and "favorite_tab_item" sorts before
   * "favorites_empty".
   */
  private static final int LAYOUT_FAVORITESEMPTY = 34;

  /**
   * Gets 33 and so falls before favorites_empty in numbering; declaration order has no effect,
   * because only the numeric value decides which dispatch block handles the layout.
   */
  private static final int LAYOUT_FAVORITETABITEM = 33;

  private static final int LAYOUT_FEATUREINITEMS = 35;

  private static final int LAYOUT_FINDFRIENDSITEM = 36;

  private static final int LAYOUT_FRAGMENTABOUTUS = 37;

  private static final int LAYOUT_FRAGMENTABOUTWEBVIEW = 38;

  private static final int LAYOUT_FRAGMENTACCOUNT = 39;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 40;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGSTABLET = 41;

  private static final int LAYOUT_FRAGMENTACCOUNTTABLET = 42;

  private static final int LAYOUT_FRAGMENTACHIEVEMENT = 43;

  private static final int LAYOUT_FRAGMENTBANNER = 44;

  private static final int LAYOUT_FRAGMENTBROWSE = 45;

  private static final int LAYOUT_FRAGMENTBROWSEPROGRAM = 46;

  private static final int LAYOUT_FRAGMENTCANCELFEEDBACK = 47;

  private static final int LAYOUT_FRAGMENTCAROUSEL = 48;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 49;

  /**
   * Numbered 51, one above FRAGMENTCLASSLIST, even though it is declared first; with (51 − 1) / 50
   * = 1 it belongs to the second dispatch method, while class_list at 50 stays in the first.
   */
  private static final int LAYOUT_FRAGMENTCLASSES = 51;

  /**
   * Value 50 is the last id of the first block: (50 − 1) / 50 = 0, so renumbering it to 51 would
   * move its case into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCLASSLIST = 50;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 52;

  private static final int LAYOUT_FRAGMENTCONCEPTCOLLECTION = 53;

  private static final int LAYOUT_FRAGMENTCONCEPTGRID = 54;

  private static final int LAYOUT_FRAGMENTCONCEPTLANDING = 55;

  private static final int LAYOUT_FRAGMENTCONNECTEDDEVICES = 56;

  private static final int LAYOUT_FRAGMENTCREATEPOST = 57;

  private static final int LAYOUT_FRAGMENTCUSTOMWAITINGROOM = 58;

  private static final int LAYOUT_FRAGMENTDATE = 59;

  private static final int LAYOUT_FRAGMENTDAYS = 60;

  private static final int LAYOUT_FRAGMENTDESCRIPTION = 61;

  private static final int LAYOUT_FRAGMENTDIALOGAUDIOVIDEOSETTINGS = 62;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 63;

  private static final int LAYOUT_FRAGMENTDOWNLOADSTABLET = 64;

  private static final int LAYOUT_FRAGMENTEMPTYMESSAGE = 65;

  private static final int LAYOUT_FRAGMENTFAVORITES = 66;

  private static final int LAYOUT_FRAGMENTFAVORITESTABLET = 67;

  private static final int LAYOUT_FRAGMENTFEED = 68;

  private static final int LAYOUT_FRAGMENTFINDFRIENDS = 69;

  private static final int LAYOUT_FRAGMENTFIRSTRUNFLOWFOURTH = 70;

  private static final int LAYOUT_FRAGMENTFIRSTRUNONE = 71;

  private static final int LAYOUT_FRAGMENTFIRSTRUNSECOND = 72;

  private static final int LAYOUT_FRAGMENTFIRSTRUNTHIRD = 73;

  private static final int LAYOUT_FRAGMENTFITNESSCLASSDETAIL = 74;

  private static final int LAYOUT_FRAGMENTFRIENDLIST = 75;

  private static final int LAYOUT_FRAGMENTFRIENDREQESTDIALOG = 76;

  private static final int LAYOUT_FRAGMENTFRIENDS = 77;

  private static final int LAYOUT_FRAGMENTFRIENDSDETAIL = 78;

  private static final int LAYOUT_FRAGMENTFRIENDSOFFRIENDS = 79;

  private static final int LAYOUT_FRAGMENTGETSTARTEDONBOARDING = 80;

  private static final int LAYOUT_FRAGMENTGOALONBOARDING = 81;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 82;

  private static final int LAYOUT_FRAGMENTHISTORY = 83;

  private static final int LAYOUT_FRAGMENTHISTORYNEOUSCLASSES = 84;

  private static final int LAYOUT_FRAGMENTHOME = 85;

  private static final int LAYOUT_FRAGMENTINSTRUCTORLANDING = 86;

  private static final int LAYOUT_FRAGMENTINTERACTIVEFRAGMENT = 87;

  private static final int LAYOUT_FRAGMENTINTERESTLANDING = 88;

  private static final int LAYOUT_FRAGMENTINVITEINTERACTIVE = 89;

  private static final int LAYOUT_FRAGMENTITEMS = 90;

  private static final int LAYOUT_FRAGMENTLIVE = 91;

  private static final int LAYOUT_FRAGMENTLIVEDETAILIMAGE = 92;

  private static final int LAYOUT_FRAGMENTMANAGEMEMBERSHIP = 93;

  private static final int LAYOUT_FRAGMENTMESSAGES = 94;

  private static final int LAYOUT_FRAGMENTMORE = 95;

  private static final int LAYOUT_FRAGMENTMOREINTERACTIVEITEMS = 96;

  private static final int LAYOUT_FRAGMENTMOREMENU = 97;

  private static final int LAYOUT_FRAGMENTMULTIPLECHOICEQUESTION = 98;

  private static final int LAYOUT_FRAGMENTMYNEOUSCLASS = 99;

  /**
   * 100 closes the second block, (100 − 1) / 50 = 1; the next value, 101, rolls over into the
   * third dispatch method.
   */
  private static final int LAYOUT_FRAGMENTNEOUSFIRSTRUN = 100;

  /**
   * First id of the third block: (101 − 1) / 50 = 2, so its case lives in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTNEOUSVIDEODETAIL = 101;

  private static final int LAYOUT_FRAGMENTNEOUSVIDEODETAILIMAGE = 102;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDIALOG = 103;

  private static final int LAYOUT_FRAGMENTPARTICIPANTSLIST = 104;

  private static final int LAYOUT_FRAGMENTPHONENUMBERCOLLECTIONDIALOG = 105;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 106;

  private static final int LAYOUT_FRAGMENTPOSTIMAGEPAGER = 107;

  private static final int LAYOUT_FRAGMENTPRIVACY = 108;

  private static final int LAYOUT_FRAGMENTPRIVACYALERTMODAL = 109;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICYFRAGMENT = 110;

  private static final int LAYOUT_FRAGMENTPROGRAMLANDING = 111;

  private static final int LAYOUT_FRAGMENTPROMOCARDS = 112;

  private static final int LAYOUT_FRAGMENTPROMOCARDSTABLET = 113;

  private static final int LAYOUT_FRAGMENTRELATEDCLASSES = 114;

  private static final int LAYOUT_FRAGMENTRELATEDCONTENT = 115;

  private static final int LAYOUT_FRAGMENTSENDMESSAGE = 116;

  private static final int LAYOUT_FRAGMENTSIMILARCLASSES = 117;

  private static final int LAYOUT_FRAGMENTSIMPLEDIALOG = 118;

  private static final int LAYOUT_FRAGMENTSWIPE = 119;

  private static final int LAYOUT_FRAGMENTUSERMESSAGELIST = 120;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 121;

  private static final int LAYOUT_FRAGMENTVIDEODETAILIMAGE = 122;

  private static final int LAYOUT_FRAGMENTWEEK = 123;

  private static final int LAYOUT_FRIENDRECENTCLASS = 124;

  private static final int LAYOUT_FRIENDSEVENTS = 125;

  private static final int LAYOUT_GENERICCUSTOMDIALOG = 126;

  private static final int LAYOUT_GENERICCUSTOMDIALOGWITHIMAGE = 127;

  private static final int LAYOUT_GENERICFRIENDFIRSTRUN = 128;

  private static final int LAYOUT_GENRECARDITEM = 129;

  private static final int LAYOUT_HELPCENTERTABLETFRAGMENT = 130;

  private static final int LAYOUT_INSTRUCTORITEMROW = 131;

  private static final int LAYOUT_INSTRUCTORITEMROW2 = 132;

  private static final int LAYOUT_INTERACTIVEITEM = 133;

  private static final int LAYOUT_ITEMBROWSECOLLECTIONTYPE = 134;

  private static final int LAYOUT_ITEMTYPECOLLECTION = 135;

  private static final int LAYOUT_ITEMSROW = 136;

  private static final int LAYOUT_LAYOUTCOMMUNITYLEADER = 137;

  private static final int LAYOUT_LAYOUTENTERDISPLAYNAME = 138;

  private static final int LAYOUT_LISTITEMGROUPCHANNEL = 139;

  private static final int LAYOUT_LIVEITEM = 140;

  private static final int LAYOUT_MEMBERSHIPFRAGMENT = 141;

  private static final int LAYOUT_MOREMENUITEM = 142;

  private static final int LAYOUT_NEOUSHISTORYITEMS = 143;

  private static final int LAYOUT_PAGERITEMROW = 144;

  private static final int LAYOUT_PARTICIPANTLISTITEM = 145;

  private static final int LAYOUT_POSTCOMMENTITEM = 146;

  private static final int LAYOUT_RELATEDITEM = 147;

  private static final int LAYOUT_RELATEDITEMTYPE2 = 148;

  private static final int LAYOUT_SEARCHRESULTSFRAGMENT = 149;

  /**
   * 150 is the top of the third block, (150 − 1) / 50 = 2, and its case is the last one in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SINGLECOMPONENTLAYOUT = 150;

  /**
   * 151 opens the fourth block, since (151 − 1) / 50 = 3; this and the ids up to 162 are
   * dispatched by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_SWIPABLECLASSROW = 151;

  private static final int LAYOUT_TOOLBARCHAT = 152;

  private static final int LAYOUT_TOOLBARCLOSE = 153;

  private static final int LAYOUT_TOOLBARICONTITLE = 154;

  private static final int LAYOUT_TOOLBARLOGOSEARCH = 155;

  private static final int LAYOUT_TOOLBARPOST = 156;

  private static final int LAYOUT_TOOLBARTITLE = 157;

  private static final int LAYOUT_TOOLBARTITLESEARCH = 158;

  private static final int LAYOUT_TOOLBARTITLESIGNOUT = 159;

  private static final int LAYOUT_USEREVENTPOSTCOMMENT = 160;

  private static final int LAYOUT_WEEKITEM = 161;

  /**
   * The highest internal id: (162 − 1) / 50 = 3, still within the four blocks getDataBinder
   * switches on. A new id above 200 would give 4, which that switch has no case for.
   */
  private static final int LAYOUT_WEEKROW = 162;

  /**
   * Maps layout resource ids to the dense internal ids above. The constructor argument 162 is the
   * initial capacity, equal to the number of layouts registered, so the filling below needs no
   * growth of the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

  static {
    // Keys are the layout resource ids from R. SparseIntArray keeps its keys sorted and looks them
    // up by binary search, so the order of these puts does not matter. Each layout appears once; a
    // repeated put for the same key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_row_item, LAYOUT_ACCOUNTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_spinner_container, LAYOUT_ACCOUNTSPINNERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_item, LAYOUT_ACHIEVEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badges, LAYOUT_ACTIVITYBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continue_later, LAYOUT_ACTIVITYCONTINUELATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
    // One key per layout resource, not per folder: the sw600dp variant of a layout shares this
    // resource id, and the tag check in the dispatch methods separates the two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_and_ready_for_another, LAYOUT_ACTIVITYLIKEANDREADYFORANOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like_ready_for_another_1, LAYOUT_ACTIVITYLIKEREADYFORANOTHER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.added_friend_item, LAYOUT_ADDEDFRIENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_onboarding, LAYOUT_ANSWERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_onboarding_with_header, LAYOUT_ANSWERONBOARDINGWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item_adapter, LAYOUT_BANNERITEMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booked_interactive_classes_item, LAYOUT_BOOKEDINTERACTIVECLASSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_collection_fragment, LAYOUT_BROWSECOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_concept_fragment, LAYOUT_BROWSECONCEPTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_instructor_fragment, LAYOUT_BROWSEINSTRUCTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_list_item, LAYOUT_CANCELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_item, LAYOUT_CLASSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_item_column, LAYOUT_CLASSITEMCOLUMN);
    // class_row has a default and an sw600dp variant but only this one entry, since both variants
    // share R.layout.class_row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_row, LAYOUT_CLASSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concept_item, LAYOUT_CONCEPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cross_marketing_items, LAYOUT_CROSSMARKETINGITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_item, LAYOUT_DATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_item, LAYOUT_DAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.desc_list_group, LAYOUT_DESCLISTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.desc_list_item, LAYOUT_DESCLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_confirm_dialog, LAYOUT_FAVORITECONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_item, LAYOUT_FAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_item_circle, LAYOUT_FAVORITEITEMCIRCLE);
    // Stored with internal id 33 although the next line stores 34; keys and values need not line
    // up in any particular order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_tab_item, LAYOUT_FAVORITETABITEM);
    // Gets 34, one above the line before, matching the alphabetical numbering of the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_empty, LAYOUT_FAVORITESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featurein_items, LAYOUT_FEATUREINITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_friends_item, LAYOUT_FINDFRIENDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_webview, LAYOUT_FRAGMENTABOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings_tablet, LAYOUT_FRAGMENTACCOUNTSETTINGSTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_tablet, LAYOUT_FRAGMENTACCOUNTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement, LAYOUT_FRAGMENTACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse, LAYOUT_FRAGMENTBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_program, LAYOUT_FRAGMENTBROWSEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_feedback, LAYOUT_FRAGMENTCANCELFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carousel, LAYOUT_FRAGMENTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    // fragment_class_list gets 50 and fragment_classes on the next line gets 51, so these two
    // neighbours end up in different dispatch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_list, LAYOUT_FRAGMENTCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classes, LAYOUT_FRAGMENTCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concept_collection, LAYOUT_FRAGMENTCONCEPTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concept_grid, LAYOUT_FRAGMENTCONCEPTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concept_landing, LAYOUT_FRAGMENTCONCEPTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connected_devices, LAYOUT_FRAGMENTCONNECTEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_post, LAYOUT_FRAGMENTCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_waiting_room, LAYOUT_FRAGMENTCUSTOMWAITINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date, LAYOUT_FRAGMENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days, LAYOUT_FRAGMENTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description, LAYOUT_FRAGMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_audio_video_settings, LAYOUT_FRAGMENTDIALOGAUDIOVIDEOSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads_tablet, LAYOUT_FRAGMENTDOWNLOADSTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_message, LAYOUT_FRAGMENTEMPTYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_tablet, LAYOUT_FRAGMENTFAVORITESTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_friends, LAYOUT_FRAGMENTFINDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_flow_fourth, LAYOUT_FRAGMENTFIRSTRUNFLOWFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_one, LAYOUT_FRAGMENTFIRSTRUNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_second, LAYOUT_FRAGMENTFIRSTRUNSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_run_third, LAYOUT_FRAGMENTFIRSTRUNTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fitness_class_detail, LAYOUT_FRAGMENTFITNESSCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_reqest_dialog, LAYOUT_FRAGMENTFRIENDREQESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_detail, LAYOUT_FRAGMENTFRIENDSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_of_friends, LAYOUT_FRAGMENTFRIENDSOFFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_started_onboarding, LAYOUT_FRAGMENTGETSTARTEDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goal_onboarding, LAYOUT_FRAGMENTGOALONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_neous_classes, LAYOUT_FRAGMENTHISTORYNEOUSCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructor_landing, LAYOUT_FRAGMENTINSTRUCTORLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interactive_fragment, LAYOUT_FRAGMENTINTERACTIVEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest_landing, LAYOUT_FRAGMENTINTERESTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_inter_active, LAYOUT_FRAGMENTINVITEINTERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_items, LAYOUT_FRAGMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_image, LAYOUT_FRAGMENTLIVEDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_membership, LAYOUT_FRAGMENTMANAGEMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_interactive_items, LAYOUT_FRAGMENTMOREINTERACTIVEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_menu, LAYOUT_FRAGMENTMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_choice_question, LAYOUT_FRAGMENTMULTIPLECHOICEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_neous_class, LAYOUT_FRAGMENTMYNEOUSCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neous_first_run, LAYOUT_FRAGMENTNEOUSFIRSTRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neous_video_detail, LAYOUT_FRAGMENTNEOUSVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neous_video_detail_image, LAYOUT_FRAGMENTNEOUSVIDEODETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_dialog, LAYOUT_FRAGMENTNOTIFICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_participants_list, LAYOUT_FRAGMENTPARTICIPANTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number_collection_dialog, LAYOUT_FRAGMENTPHONENUMBERCOLLECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail, LAYOUT_FRAGMENTPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_image_pager, LAYOUT_FRAGMENTPOSTIMAGEPAGER);
    // fragment_privacy has two folder variants; this single entry covers both, because the layout
    // resource id is the same for each folder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_alert_modal, LAYOUT_FRAGMENTPRIVACYALERTMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy_fragment, LAYOUT_FRAGMENTPRIVACYPOLICYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_landing, LAYOUT_FRAGMENTPROGRAMLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_cards, LAYOUT_FRAGMENTPROMOCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_cards_tablet, LAYOUT_FRAGMENTPROMOCARDSTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_related_classes, LAYOUT_FRAGMENTRELATEDCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_related_content, LAYOUT_FRAGMENTRELATEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_similar_classes, LAYOUT_FRAGMENTSIMILARCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_dialog, LAYOUT_FRAGMENTSIMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swipe, LAYOUT_FRAGMENTSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_message_list, LAYOUT_FRAGMENTUSERMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail_image, LAYOUT_FRAGMENTVIDEODETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week, LAYOUT_FRAGMENTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friend_recent_class, LAYOUT_FRIENDRECENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.friends_events, LAYOUT_FRIENDSEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_custom_dialog, LAYOUT_GENERICCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_custom_dialog_with_image, LAYOUT_GENERICCUSTOMDIALOGWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_friend_first_run, LAYOUT_GENERICFRIENDFIRSTRUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genrecarditem, LAYOUT_GENRECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_center_tablet_fragment, LAYOUT_HELPCENTERTABLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instructor_item_row, LAYOUT_INSTRUCTORITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instructor_item_row2, LAYOUT_INSTRUCTORITEMROW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interactive_item, LAYOUT_INTERACTIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_collection_type, LAYOUT_ITEMBROWSECOLLECTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_collection, LAYOUT_ITEMTYPECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_row, LAYOUT_ITEMSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_leader, LAYOUT_LAYOUTCOMMUNITYLEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_display_name, LAYOUT_LAYOUTENTERDISPLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_group_channel, LAYOUT_LISTITEMGROUPCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_item, LAYOUT_LIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_fragment, LAYOUT_MEMBERSHIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_item, LAYOUT_MOREMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.neous_history_items, LAYOUT_NEOUSHISTORYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_item_row, LAYOUT_PAGERITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_list_item, LAYOUT_PARTICIPANTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_comment_item, LAYOUT_POSTCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_item, LAYOUT_RELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_item_type2, LAYOUT_RELATEDITEMTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results_fragment, LAYOUT_SEARCHRESULTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_component_layout, LAYOUT_SINGLECOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipable_class_row, LAYOUT_SWIPABLECLASSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_chat, LAYOUT_TOOLBARCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_close, LAYOUT_TOOLBARCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_icon_title, LAYOUT_TOOLBARICONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_logo_search, LAYOUT_TOOLBARLOGOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_post, LAYOUT_TOOLBARPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_title, LAYOUT_TOOLBARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_title_search, LAYOUT_TOOLBARTITLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_title_signout, LAYOUT_TOOLBARTITLESIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_event_post_comment, LAYOUT_USEREVENTPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_item, LAYOUT_WEEKITEM);
    // The last entry, giving week_row the highest id, 162. Adding a layout needs a new constant, a
    // put here, a case in the method for its block, and tag keys in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_row, LAYOUT_WEEKROW);
  }

  /**
   * Handles internal ids 1 to 50, the block getDataBinder reaches when (id − 1) / 50 = 0. For each
   * id the tag must equal one of the exact strings listed for that layout. A match builds the
   * binding from the given component and view; any other tag throws IllegalArgumentException
   * naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case label is one of the int constants above, so the internal id passed in selects at
    // most one case.
    switch(internalId) {
      // Id 1, the lowest, routed here by (1 − 1) / 50 = 0. Because the literal is on the left,
      // equals returns false for a tag of any other type or text, and control reaches the throw
      // instead of failing with a cast error.
      case  LAYOUT_ACCOUNTROWITEM: {
        if ("layout/account_row_item_0".equals(tag)) {
          return new AccountRowItemBindingImpl(component, view);
        }
        // The received tag is concatenated into the message, so a view tagged for another layout
        // or folder shows that tag directly in the exception text.
        throw new IllegalArgumentException("The tag for account_row_item is invalid. Received: " + tag);
      }
      // Id 2; only the default-folder tag is accepted, so an sw600dp tag or the tag of another
      // layout ends in the exception, even though the layout id already matched.
      case  LAYOUT_ACCOUNTSPINNERCONTAINER: {
        if ("layout/account_spinner_container_0".equals(tag)) {
          return new AccountSpinnerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_spinner_container is invalid. Received: " + tag);
      }
      // Id 3, a single-variant layout: (3 − 1) / 50 = 0 brings it here, and the one accepted tag
      // builds AchievementItemBindingImpl.
      case  LAYOUT_ACHIEVEMENTITEM: {
        if ("layout/achievement_item_0".equals(tag)) {
          return new AchievementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for achievement_item is invalid. Received: " + tag);
      }
      // Id 4 has two variants. The default-folder tag builds ActivityBadgesBindingImpl and the
      // sw600dp tag builds ActivityBadgesBindingSw600dpImpl. Both share one layout id, so the tag
      // alone decides which class is returned.
      case  LAYOUT_ACTIVITYBADGES: {
        if ("layout/activity_badges_0".equals(tag)) {
          return new ActivityBadgesBindingImpl(component, view);
        }
        // Reached only when the default tag did not match. The two strings differ, so testing them
        // in either order returns the same class.
        if ("layout-sw600dp/activity_badges_0".equals(tag)) {
          return new ActivityBadgesBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badges is invalid. Received: " + tag);
      }
      // Id 5, again a default and an sw600dp variant; the tag of the inflated root picks
      // ActivityContinueLaterBindingImpl or its Sw600dp counterpart.
      case  LAYOUT_ACTIVITYCONTINUELATER: {
        if ("layout/activity_continue_later_0".equals(tag)) {
          return new ActivityContinueLaterBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_continue_later_0".equals(tag)) {
          return new ActivityContinueLaterBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_continue_later is invalid. Received: " + tag);
      }
      // Id 6 accepts one tag; (6 − 1) / 50 = 0 routes it here.
      case  LAYOUT_ACTIVITYLIKE: {
        if ("layout/activity_like_0".equals(tag)) {
          return new ActivityLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
      }
      // Id 7, single variant; the binding receives the component and view exactly as getDataBinder
      // received them.
      case  LAYOUT_ACTIVITYLIKEANDREADYFORANOTHER: {
        if ("layout/activity_like_and_ready_for_another_0".equals(tag)) {
          return new ActivityLikeAndReadyForAnotherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_and_ready_for_another is invalid. Received: " + tag);
      }
      // Id 8 has two folder variants, and the trailing "_1" is part of the layout name, so the
      // full tag ends in "_1_0".
      case  LAYOUT_ACTIVITYLIKEREADYFORANOTHER1: {
        if ("layout/activity_like_ready_for_another_1_0".equals(tag)) {
          return new ActivityLikeReadyForAnother1BindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_like_ready_for_another_1_0".equals(tag)) {
          return new ActivityLikeReadyForAnother1BindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like_ready_for_another_1 is invalid. Received: " + tag);
      }
      // Id 9 accepts only the sw600dp tag, and that tag builds ActivityMainBindingImpl, the class
      // without the Sw600dp suffix. A root tagged "layout/activity_main_0" goes to the throw.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout-sw600dp/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 10; (10 − 1) / 50 = 0. A tag from any other layout or folder is rejected by the throw.
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      // Id 11, one accepted tag and one binding class.
      case  LAYOUT_ADDEDFRIENDITEM: {
        if ("layout/added_friend_item_0".equals(tag)) {
          return new AddedFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for added_friend_item is invalid. Received: " + tag);
      }
      // Id 12; only the default-folder string is listed, so a root from an sw600dp folder would
      // not bind here.
      case  LAYOUT_ANSWERONBOARDING: {
        if ("layout/answer_onboarding_0".equals(tag)) {
          return new AnswerOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_onboarding is invalid. Received: " + tag);
      }
      // Id 13, a separate layout from id 12 with its own tag string; the two cases do not share
      // tags.
      case  LAYOUT_ANSWERONBOARDINGWITHHEADER: {
        if ("layout/answer_onboarding_with_header_0".equals(tag)) {
          return new AnswerOnboardingWithHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_onboarding_with_header is invalid. Received: " + tag);
      }
      // Id 14 tests the sw600dp tag first and the default tag second. The tags differ, so this
      // order gives the same result as the reverse.
      case  LAYOUT_BANNERITEMADAPTER: {
        if ("layout-sw600dp/banner_item_adapter_0".equals(tag)) {
          return new BannerItemAdapterBindingSw600dpImpl(component, view);
        }
        if ("layout/banner_item_adapter_0".equals(tag)) {
          return new BannerItemAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_adapter is invalid. Received: " + tag);
      }
      // Id 15; (15 − 1) / 50 = 0, single variant.
      case  LAYOUT_BOOKEDINTERACTIVECLASSESITEM: {
        if ("layout/booked_interactive_classes_item_0".equals(tag)) {
          return new BookedInteractiveClassesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booked_interactive_classes_item is invalid. Received: " + tag);
      }
      // Id 16, one accepted tag; a null tag never reaches here, because getDataBinder throws
      // first.
      case  LAYOUT_BROWSECOLLECTIONFRAGMENT: {
        if ("layout/browse_collection_fragment_0".equals(tag)) {
          return new BrowseCollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browse_collection_fragment is invalid. Received: " + tag);
      }
      // Id 17, single variant, bound with BrowseConceptFragmentBindingImpl.
      case  LAYOUT_BROWSECONCEPTFRAGMENT: {
        if ("layout/browse_concept_fragment_0".equals(tag)) {
          return new BrowseConceptFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browse_concept_fragment is invalid. Received: " + tag);
      }
      // Id 18; only the default-folder tag matches.
      case  LAYOUT_BROWSEINSTRUCTORFRAGMENT: {
        if ("layout/browse_instructor_fragment_0".equals(tag)) {
          return new BrowseInstructorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browse_instructor_fragment is invalid. Received: " + tag);
      }
      // Id 19; (19 − 1) / 50 = 0, one tag, one class.
      case  LAYOUT_CANCELLISTITEM: {
        if ("layout/cancel_list_item_0".equals(tag)) {
          return new CancelListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_list_item is invalid. Received: " + tag);
      }
      // Id 20, single variant; a mismatch reports "class_item" in the exception message.
      case  LAYOUT_CLASSITEM: {
        if ("layout/class_item_0".equals(tag)) {
          return new ClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_item is invalid. Received: " + tag);
      }
      // Id 21 is a separate layout from id 20 even though the names share a prefix; the tag must
      // include the full "class_item_column" name.
      case  LAYOUT_CLASSITEMCOLUMN: {
        if ("layout/class_item_column_0".equals(tag)) {
          return new ClassItemColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_item_column is invalid. Received: " + tag);
      }
      // Id 22 has two variants: the default tag builds ClassRowBindingImpl and the sw600dp tag
      // builds ClassRowBindingSw600dpImpl.
      case  LAYOUT_CLASSROW: {
        if ("layout/class_row_0".equals(tag)) {
          return new ClassRowBindingImpl(component, view);
        }
        if ("layout-sw600dp/class_row_0".equals(tag)) {
          return new ClassRowBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for class_row is invalid. Received: " + tag);
      }
      // Id 23; (23 − 1) / 50 = 0, one accepted tag.
      case  LAYOUT_CONCEPTITEM: {
        if ("layout/concept_item_0".equals(tag)) {
          return new ConceptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for concept_item is invalid. Received: " + tag);
      }
      // Id 24, single variant, bound with CrossMarketingItemsBindingImpl.
      case  LAYOUT_CROSSMARKETINGITEMS: {
        if ("layout/cross_marketing_items_0".equals(tag)) {
          return new CrossMarketingItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cross_marketing_items is invalid. Received: " + tag);
      }
      // Id 25, default and sw600dp variants, each with its own binding class chosen by the tag.
      case  LAYOUT_DATEITEM: {
        if ("layout/date_item_0".equals(tag)) {
          return new DateItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/date_item_0".equals(tag)) {
          return new DateItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_item is invalid. Received: " + tag);
      }
      // Id 26; only the default-folder tag builds DayItemBindingImpl.
      case  LAYOUT_DAYITEM: {
        if ("layout/day_item_0".equals(tag)) {
          return new DayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_item is invalid. Received: " + tag);
      }
      // Id 27, single variant; (27 − 1) / 50 = 0.
      case  LAYOUT_DESCLISTGROUP: {
        if ("layout/desc_list_group_0".equals(tag)) {
          return new DescListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for desc_list_group is invalid. Received: " + tag);
      }
      // Id 28, one accepted tag; any other tag object ends in the exception.
      case  LAYOUT_DESCLISTITEM: {
        if ("layout/desc_list_item_0".equals(tag)) {
          return new DescListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for desc_list_item is invalid. Received: " + tag);
      }
      // Id 29 has two variants; the tag of the root view decides between
      // EditProfileFragmentBindingImpl and the Sw600dp class.
      case  LAYOUT_EDITPROFILEFRAGMENT: {
        if ("layout/edit_profile_fragment_0".equals(tag)) {
          return new EditProfileFragmentBindingImpl(component, view);
        }
        if ("layout-sw600dp/edit_profile_fragment_0".equals(tag)) {
          return new EditProfileFragmentBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
      }
      // Id 30, a single-variant layout; (30 − 1) / 50 = 0 routes it here.
      case  LAYOUT_FAVORITECONFIRMDIALOG: {
        if ("layout/favorite_confirm_dialog_0".equals(tag)) {
          return new FavoriteConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_confirm_dialog is invalid. Received: " + tag);
      }
      // Id 31, only the default-folder tag is listed.
      case  LAYOUT_FAVORITEITEM: {
        if ("layout/favorite_item_0".equals(tag)) {
          return new FavoriteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_item is invalid. Received: " + tag);
      }
      // Id 32; its tag contains "favorite_item_circle", which differs from id 31's tag, so each
      // case matches only its own root.
      case  LAYOUT_FAVORITEITEMCIRCLE: {
        if ("layout/favorite_item_circle_0".equals(tag)) {
          return new FavoriteItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_item_circle is invalid. Received: " + tag);
      }
      // Id 33 sits before id 34 in this switch, matching its number rather than its declaration
      // order; case order never affects which label matches.
      case  LAYOUT_FAVORITETABITEM: {
        if ("layout/favorite_tab_item_0".equals(tag)) {
          return new FavoriteTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_tab_item is invalid. Received: " + tag);
      }
      // Id 34, single variant; the tag string uses the plural "favorites".
      case  LAYOUT_FAVORITESEMPTY: {
        if ("layout/favorites_empty_0".equals(tag)) {
          return new FavoritesEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_empty is invalid. Received: " + tag);
      }
      // Id 35, one tag and one class; the layout name is used exactly as it stands.
      case  LAYOUT_FEATUREINITEMS: {
        if ("layout/featurein_items_0".equals(tag)) {
          return new FeatureinItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for featurein_items is invalid. Received: " + tag);
      }
      // Id 36; (36 − 1) / 50 = 0, single variant.
      case  LAYOUT_FINDFRIENDSITEM: {
        if ("layout/find_friends_item_0".equals(tag)) {
          return new FindFriendsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_friends_item is invalid. Received: " + tag);
      }
      // Id 37, bound with FragmentAboutUsBindingImpl when the default tag matches.
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      // Id 38, single variant; any tag other than the listed one ends in the exception.
      case  LAYOUT_FRAGMENTABOUTWEBVIEW: {
        if ("layout/fragment_about_webview_0".equals(tag)) {
          return new FragmentAboutWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_webview is invalid. Received: " + tag);
      }
      // Id 39 checks the sw600dp tag first; both tags belong to layout id
      // R.layout.fragment_account and each builds its own class.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout-sw600dp/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      // Id 40; only the default-folder tag is accepted.
      case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      }
      // Id 41 accepts only the sw600dp tag, so a root inflated from a default folder with this
      // layout name would throw.
      case  LAYOUT_FRAGMENTACCOUNTSETTINGSTABLET: {
        if ("layout-sw600dp/fragment_account_settings_tablet_0".equals(tag)) {
          return new FragmentAccountSettingsTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings_tablet is invalid. Received: " + tag);
      }
      // Id 42 accepts only the default-folder tag, although "tablet" is part of its name; an
      // sw600dp tag for this layout would throw.
      case  LAYOUT_FRAGMENTACCOUNTTABLET: {
        if ("layout/fragment_account_tablet_0".equals(tag)) {
          return new FragmentAccountTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_tablet is invalid. Received: " + tag);
      }
      // Id 43; (43 − 1) / 50 = 0, single variant.
      case  LAYOUT_FRAGMENTACHIEVEMENT: {
        if ("layout/fragment_achievement_0".equals(tag)) {
          return new FragmentAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement is invalid. Received: " + tag);
      }
      // Id 44, one accepted tag, bound with FragmentBannerBindingImpl.
      case  LAYOUT_FRAGMENTBANNER: {
        if ("layout/fragment_banner_0".equals(tag)) {
          return new FragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
      }
      // Id 45, single variant; a separate layout from id 46 despite the shared prefix.
      case  LAYOUT_FRAGMENTBROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          return new FragmentBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      // Id 46, one tag; the full "fragment_browse_program" name must appear in it.
      case  LAYOUT_FRAGMENTBROWSEPROGRAM: {
        if ("layout/fragment_browse_program_0".equals(tag)) {
          return new FragmentBrowseProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_program is invalid. Received: " + tag);
      }
      // Id 47; (47 − 1) / 50 = 0, only the default-folder tag.
      case  LAYOUT_FRAGMENTCANCELFEEDBACK: {
        if ("layout/fragment_cancel_feedback_0".equals(tag)) {
          return new FragmentCancelFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_feedback is invalid. Received: " + tag);
      }
      // Id 48, single variant, bound with FragmentCarouselBindingImpl.
      case  LAYOUT_FRAGMENTCAROUSEL: {
        if ("layout/fragment_carousel_0".equals(tag)) {
          return new FragmentCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carousel is invalid. Received: " + tag);
      }
      // Id 49, one accepted tag; a mismatch reports "fragment_change_password".
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      // Id 50, the last case of this method: (50 − 1) / 50 = 0. Its neighbour fragment_classes is
      // 51 and is handled by the next method.
      case  LAYOUT_FRAGMENTCLASSLIST: {
        if ("layout/fragment_class_list_0".equals(tag)) {
          return new FragmentClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_list is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this switch. The ids 1 to 50 sent here each have a
    // case, and every case either returns or throws.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the block where (id − 1) / 50 = 1. Each case follows the same
   * rule as the first method: exact tag match builds the binding, anything else throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, first of this block: (51 − 1) / 50 = 1. Only the default-folder tag is accepted.
      case  LAYOUT_FRAGMENTCLASSES: {
        if ("layout/fragment_classes_0".equals(tag)) {
          return new FragmentClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classes is invalid. Received: " + tag);
      }
      // Id 52 has a default and an sw600dp variant; the default tag is tested first and builds
      // FragmentCommunityBindingImpl.
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      // Id 53; (53 − 1) / 50 = 1, single variant.
      case  LAYOUT_FRAGMENTCONCEPTCOLLECTION: {
        if ("layout/fragment_concept_collection_0".equals(tag)) {
          return new FragmentConceptCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_concept_collection is invalid. Received: " + tag);
      }
      // Id 54, one accepted tag, bound with FragmentConceptGridBindingImpl.
      case  LAYOUT_FRAGMENTCONCEPTGRID: {
        if ("layout/fragment_concept_grid_0".equals(tag)) {
          return new FragmentConceptGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_concept_grid is invalid. Received: " + tag);
      }
      // Id 55 has two variants, and the sw600dp tag builds
      // FragmentConceptLandingBindingSw600dpImpl.
      case  LAYOUT_FRAGMENTCONCEPTLANDING: {
        if ("layout/fragment_concept_landing_0".equals(tag)) {
          return new FragmentConceptLandingBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_concept_landing_0".equals(tag)) {
          return new FragmentConceptLandingBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_concept_landing is invalid. Received: " + tag);
      }
      // Id 56, single variant; any other tag ends in the exception naming
      // "fragment_connected_devices".
      case  LAYOUT_FRAGMENTCONNECTEDDEVICES: {
        if ("layout/fragment_connected_devices_0".equals(tag)) {
          return new FragmentConnectedDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connected_devices is invalid. Received: " + tag);
      }
      // Id 57, default and sw600dp variants, chosen only by the root view's tag.
      case  LAYOUT_FRAGMENTCREATEPOST: {
        if ("layout/fragment_create_post_0".equals(tag)) {
          return new FragmentCreatePostBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_create_post_0".equals(tag)) {
          return new FragmentCreatePostBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_post is invalid. Received: " + tag);
      }
      // Id 58; (58 − 1) / 50 = 1, one accepted tag.
      case  LAYOUT_FRAGMENTCUSTOMWAITINGROOM: {
        if ("layout/fragment_custom_waiting_room_0".equals(tag)) {
          return new FragmentCustomWaitingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_waiting_room is invalid. Received: " + tag);
      }
      // Id 59 tests the sw600dp tag before the default one; the two strings cannot both match, so
      // the order is harmless.
      case  LAYOUT_FRAGMENTDATE: {
        if ("layout-sw600dp/fragment_date_0".equals(tag)) {
          return new FragmentDateBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_date_0".equals(tag)) {
          return new FragmentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date is invalid. Received: " + tag);
      }
      // Id 60, single variant, bound with FragmentDaysBindingImpl.
      case  LAYOUT_FRAGMENTDAYS: {
        if ("layout/fragment_days_0".equals(tag)) {
          return new FragmentDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_days is invalid. Received: " + tag);
      }
      // Id 61; only the default-folder tag builds the binding.
      case  LAYOUT_FRAGMENTDESCRIPTION: {
        if ("layout/fragment_description_0".equals(tag)) {
          return new FragmentDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
      }
      // Id 62, one accepted tag; (62 − 1) / 50 = 1.
      case  LAYOUT_FRAGMENTDIALOGAUDIOVIDEOSETTINGS: {
        if ("layout/fragment_dialog_audio_video_settings_0".equals(tag)) {
          return new FragmentDialogAudioVideoSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_audio_video_settings is invalid. Received: " + tag);
      }
      // Id 63 has two variants, with the sw600dp tag checked first.
      case  LAYOUT_FRAGMENTDOWNLOAD: {
        if ("layout-sw600dp/fragment_download_0".equals(tag)) {
          return new FragmentDownloadBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_download_0".equals(tag)) {
          return new FragmentDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
      }
      // Id 64 accepts only the sw600dp tag and builds FragmentDownloadsTabletBindingImpl from it;
      // a default-folder tag throws.
      case  LAYOUT_FRAGMENTDOWNLOADSTABLET: {
        if ("layout-sw600dp/fragment_downloads_tablet_0".equals(tag)) {
          return new FragmentDownloadsTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads_tablet is invalid. Received: " + tag);
      }
      // Id 65, single variant; a wrong tag reports "fragment_empty_message".
      case  LAYOUT_FRAGMENTEMPTYMESSAGE: {
        if ("layout/fragment_empty_message_0".equals(tag)) {
          return new FragmentEmptyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_message is invalid. Received: " + tag);
      }
      // Id 66, default and sw600dp variants; the sw600dp tag builds
      // FragmentFavoritesBindingSw600dpImpl.
      case  LAYOUT_FRAGMENTFAVORITES: {
        if ("layout-sw600dp/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      // Id 67 accepts only the default-folder tag despite "tablet" in its name, unlike id 64,
      // which accepts only the sw600dp one.
      case  LAYOUT_FRAGMENTFAVORITESTABLET: {
        if ("layout/fragment_favorites_tablet_0".equals(tag)) {
          return new FragmentFavoritesTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites_tablet is invalid. Received: " + tag);
      }
      // Id 68 has two variants, sw600dp tested first; each tag maps to its own class.
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout-sw600dp/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      // Id 69, two variants; (69 − 1) / 50 = 1.
      case  LAYOUT_FRAGMENTFINDFRIENDS: {
        if ("layout-sw600dp/fragment_find_friends_0".equals(tag)) {
          return new FragmentFindFriendsBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_find_friends_0".equals(tag)) {
          return new FragmentFindFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_friends is invalid. Received: " + tag);
      }
      // Id 70, single variant, bound with FragmentFirstRunFlowFourthBindingImpl.
      case  LAYOUT_FRAGMENTFIRSTRUNFLOWFOURTH: {
        if ("layout/fragment_first_run_flow_fourth_0".equals(tag)) {
          return new FragmentFirstRunFlowFourthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_flow_fourth is invalid. Received: " + tag);
      }
      // Id 71; one accepted tag, default folder only.
      case  LAYOUT_FRAGMENTFIRSTRUNONE: {
        if ("layout/fragment_first_run_one_0".equals(tag)) {
          return new FragmentFirstRunOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_one is invalid. Received: " + tag);
      }
      // Id 72, single variant; (72 − 1) / 50 = 1.
      case  LAYOUT_FRAGMENTFIRSTRUNSECOND: {
        if ("layout/fragment_first_run_second_0".equals(tag)) {
          return new FragmentFirstRunSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_second is invalid. Received: " + tag);
      }
      // Id 73, one tag; a mismatch names "fragment_first_run_third" in the message.
      case  LAYOUT_FRAGMENTFIRSTRUNTHIRD: {
        if ("layout/fragment_first_run_third_0".equals(tag)) {
          return new FragmentFirstRunThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_first_run_third is invalid. Received: " + tag);
      }
      // Id 74; only the default-folder tag is listed.
      case  LAYOUT_FRAGMENTFITNESSCLASSDETAIL: {
        if ("layout/fragment_fitness_class_detail_0".equals(tag)) {
          return new FragmentFitnessClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fitness_class_detail is invalid. Received: " + tag);
      }
      // Id 75 has a default and an sw600dp variant, default tested first.
      case  LAYOUT_FRAGMENTFRIENDLIST: {
        if ("layout/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_friend_list_0".equals(tag)) {
          return new FragmentFriendListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
      }
      // Id 76, single variant; the tag must spell the layout name exactly as
      // "fragment_friend_reqest_dialog".
      case  LAYOUT_FRAGMENTFRIENDREQESTDIALOG: {
        if ("layout/fragment_friend_reqest_dialog_0".equals(tag)) {
          return new FragmentFriendReqestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_reqest_dialog is invalid. Received: " + tag);
      }
      // Id 77, two variants; the tag picks FragmentFriendsBindingImpl or
      // FragmentFriendsBindingSw600dpImpl.
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      // Id 78 tests the sw600dp tag first; both tags share layout id
      // R.layout.fragment_friends_detail.
      case  LAYOUT_FRAGMENTFRIENDSDETAIL: {
        if ("layout-sw600dp/fragment_friends_detail_0".equals(tag)) {
          return new FragmentFriendsDetailBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_friends_detail_0".equals(tag)) {
          return new FragmentFriendsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_detail is invalid. Received: " + tag);
      }
      // Id 79, single variant; (79 − 1) / 50 = 1.
      case  LAYOUT_FRAGMENTFRIENDSOFFRIENDS: {
        if ("layout/fragment_friends_of_friends_0".equals(tag)) {
          return new FragmentFriendsOfFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_of_friends is invalid. Received: " + tag);
      }
      // Id 80, two variants, sw600dp tested first.
      case  LAYOUT_FRAGMENTGETSTARTEDONBOARDING: {
        if ("layout-sw600dp/fragment_get_started_onboarding_0".equals(tag)) {
          return new FragmentGetStartedOnboardingBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_get_started_onboarding_0".equals(tag)) {
          return new FragmentGetStartedOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_started_onboarding is invalid. Received: " + tag);
      }
      // Id 81, two variants; the default tag builds FragmentGoalOnboardingBindingImpl.
      case  LAYOUT_FRAGMENTGOALONBOARDING: {
        if ("layout-sw600dp/fragment_goal_onboarding_0".equals(tag)) {
          return new FragmentGoalOnboardingBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_goal_onboarding_0".equals(tag)) {
          return new FragmentGoalOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goal_onboarding is invalid. Received: " + tag);
      }
      // Id 82, one accepted tag, bound with FragmentGroupDetailBindingImpl.
      case  LAYOUT_FRAGMENTGROUPDETAIL: {
        if ("layout/fragment_group_detail_0".equals(tag)) {
          return new FragmentGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
      }
      // Id 83; only the default-folder tag.
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      // Id 84, single variant; (84 − 1) / 50 = 1.
      case  LAYOUT_FRAGMENTHISTORYNEOUSCLASSES: {
        if ("layout/fragment_history_neous_classes_0".equals(tag)) {
          return new FragmentHistoryNeousClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_neous_classes is invalid. Received: " + tag);
      }
      // Id 85: (85 − 1) / 50 = 1 sends fragment_home here. The default tag builds
      // FragmentHomeBindingImpl and the sw600dp tag builds FragmentHomeBindingSw600dpImpl.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 86, two variants, sw600dp checked first.
      case  LAYOUT_FRAGMENTINSTRUCTORLANDING: {
        if ("layout-sw600dp/fragment_instructor_landing_0".equals(tag)) {
          return new FragmentInstructorLandingBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_instructor_landing_0".equals(tag)) {
          return new FragmentInstructorLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instructor_landing is invalid. Received: " + tag);
      }
      // Id 87, single variant; a wrong tag reports "fragment_interactive_fragment".
      case  LAYOUT_FRAGMENTINTERACTIVEFRAGMENT: {
        if ("layout/fragment_interactive_fragment_0".equals(tag)) {
          return new FragmentInteractiveFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactive_fragment is invalid. Received: " + tag);
      }
      // Id 88 has two variants, each with its own binding class.
      case  LAYOUT_FRAGMENTINTERESTLANDING: {
        if ("layout-sw600dp/fragment_interest_landing_0".equals(tag)) {
          return new FragmentInterestLandingBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_interest_landing_0".equals(tag)) {
          return new FragmentInterestLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest_landing is invalid. Received: " + tag);
      }
      // Id 89, two variants; the tag string uses "inter_active" exactly as in the layout name.
      case  LAYOUT_FRAGMENTINVITEINTERACTIVE: {
        if ("layout-sw600dp/fragment_invite_inter_active_0".equals(tag)) {
          return new FragmentInviteInterActiveBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_invite_inter_active_0".equals(tag)) {
          return new FragmentInviteInterActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_inter_active is invalid. Received: " + tag);
      }
      // Id 90, one accepted tag; (90 − 1) / 50 = 1.
      case  LAYOUT_FRAGMENTITEMS: {
        if ("layout/fragment_items_0".equals(tag)) {
          return new FragmentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_items is invalid. Received: " + tag);
      }
      // Id 91, default and sw600dp variants, sw600dp first.
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout-sw600dp/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      // Id 92, single variant, bound with FragmentLiveDetailImageBindingImpl.
      case  LAYOUT_FRAGMENTLIVEDETAILIMAGE: {
        if ("layout/fragment_live_detail_image_0".equals(tag)) {
          return new FragmentLiveDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_image is invalid. Received: " + tag);
      }
      // Id 93; only the default-folder tag.
      case  LAYOUT_FRAGMENTMANAGEMEMBERSHIP: {
        if ("layout/fragment_manage_membership_0".equals(tag)) {
          return new FragmentManageMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_membership is invalid. Received: " + tag);
      }
      // Id 94, single variant; (94 − 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      // Id 95, one accepted tag; a separate layout from ids 96 and 97, which share its prefix.
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      // Id 96, single variant; the full layout name must appear in the tag.
      case  LAYOUT_FRAGMENTMOREINTERACTIVEITEMS: {
        if ("layout/fragment_more_interactive_items_0".equals(tag)) {
          return new FragmentMoreInteractiveItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_interactive_items is invalid. Received: " + tag);
      }
      // Id 97, one tag, bound with FragmentMoreMenuBindingImpl.
      case  LAYOUT_FRAGMENTMOREMENU: {
        if ("layout/fragment_more_menu_0".equals(tag)) {
          return new FragmentMoreMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_menu is invalid. Received: " + tag);
      }
      // Id 98; only the default-folder tag builds the binding.
      case  LAYOUT_FRAGMENTMULTIPLECHOICEQUESTION: {
        if ("layout/fragment_multiple_choice_question_0".equals(tag)) {
          return new FragmentMultipleChoiceQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_choice_question is invalid. Received: " + tag);
      }
      // Id 99, single variant; (99 − 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMYNEOUSCLASS: {
        if ("layout/fragment_my_neous_class_0".equals(tag)) {
          return new FragmentMyNeousClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_neous_class is invalid. Received: " + tag);
      }
      // Id 100, the last case of this method, since (100 − 1) / 50 = 1; id 101 goes to the third
      // method.
      case  LAYOUT_FRAGMENTNEOUSFIRSTRUN: {
        if ("layout/fragment_neous_first_run_0".equals(tag)) {
          return new FragmentNeousFirstRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neous_first_run is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; the ids 51 to 100 routed to this method each
    // have one, and each case returns or throws.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, where (id − 1) / 50 = 2. The same tag-matching rule applies:
   * exact match builds, anything else throws.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 opens this block, (101 − 1) / 50 = 2; the sw600dp tag is tested first of the two
      // variants.
      case  LAYOUT_FRAGMENTNEOUSVIDEODETAIL: {
        if ("layout-sw600dp/fragment_neous_video_detail_0".equals(tag)) {
          return new FragmentNeousVideoDetailBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_neous_video_detail_0".equals(tag)) {
          return new FragmentNeousVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neous_video_detail is invalid. Received: " + tag);
      }
      // Id 102, two variants; the sw600dp tag builds
      // FragmentNeousVideoDetailImageBindingSw600dpImpl.
      case  LAYOUT_FRAGMENTNEOUSVIDEODETAILIMAGE: {
        if ("layout-sw600dp/fragment_neous_video_detail_image_0".equals(tag)) {
          return new FragmentNeousVideoDetailImageBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_neous_video_detail_image_0".equals(tag)) {
          return new FragmentNeousVideoDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neous_video_detail_image is invalid. Received: " + tag);
      }
      // Id 103, single variant, default-folder tag only.
      case  LAYOUT_FRAGMENTNOTIFICATIONDIALOG: {
        if ("layout/fragment_notification_dialog_0".equals(tag)) {
          return new FragmentNotificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_dialog is invalid. Received: " + tag);
      }
      // Id 104; (104 − 1) / 50 = 2, one accepted tag.
      case  LAYOUT_FRAGMENTPARTICIPANTSLIST: {
        if ("layout/fragment_participants_list_0".equals(tag)) {
          return new FragmentParticipantsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participants_list is invalid. Received: " + tag);
      }
      // Id 105, single variant; a mismatch names "fragment_phone_number_collection_dialog".
      case  LAYOUT_FRAGMENTPHONENUMBERCOLLECTIONDIALOG: {
        if ("layout/fragment_phone_number_collection_dialog_0".equals(tag)) {
          return new FragmentPhoneNumberCollectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number_collection_dialog is invalid. Received: " + tag);
      }
      // Id 106 has two variants, default tested first.
      case  LAYOUT_FRAGMENTPOSTDETAIL: {
        if ("layout/fragment_post_detail_0".equals(tag)) {
          return new FragmentPostDetailBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_post_detail_0".equals(tag)) {
          return new FragmentPostDetailBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
      }
      // Id 107, one tag, bound with FragmentPostImagePagerBindingImpl.
      case  LAYOUT_FRAGMENTPOSTIMAGEPAGER: {
        if ("layout/fragment_post_image_pager_0".equals(tag)) {
          return new FragmentPostImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_image_pager is invalid. Received: " + tag);
      }
      // Id 108, default and sw600dp variants; both share R.layout.fragment_privacy.
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      // Id 109, single variant; (109 − 1) / 50 = 2.
      case  LAYOUT_FRAGMENTPRIVACYALERTMODAL: {
        if ("layout/fragment_privacy_alert_modal_0".equals(tag)) {
          return new FragmentPrivacyAlertModalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_alert_modal is invalid. Received: " + tag);
      }
      // Id 110, one accepted tag; a separate layout from id 108 despite the shared prefix.
      case  LAYOUT_FRAGMENTPRIVACYPOLICYFRAGMENT: {
        if ("layout/fragment_privacy_policy_fragment_0".equals(tag)) {
          return new FragmentPrivacyPolicyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_policy_fragment is invalid. Received: " + tag);
      }
      // Id 111, two variants, sw600dp checked first.
      case  LAYOUT_FRAGMENTPROGRAMLANDING: {
        if ("layout-sw600dp/fragment_program_landing_0".equals(tag)) {
          return new FragmentProgramLandingBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_program_landing_0".equals(tag)) {
          return new FragmentProgramLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_landing is invalid. Received: " + tag);
      }
      // Id 112, single variant, default folder only.
      case  LAYOUT_FRAGMENTPROMOCARDS: {
        if ("layout/fragment_promo_cards_0".equals(tag)) {
          return new FragmentPromoCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_cards is invalid. Received: " + tag);
      }
      // Id 113 accepts only the default-folder tag, though its name ends in "tablet".
      case  LAYOUT_FRAGMENTPROMOCARDSTABLET: {
        if ("layout/fragment_promo_cards_tablet_0".equals(tag)) {
          return new FragmentPromoCardsTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promo_cards_tablet is invalid. Received: " + tag);
      }
      // Id 114; (114 − 1) / 50 = 2, one tag.
      case  LAYOUT_FRAGMENTRELATEDCLASSES: {
        if ("layout/fragment_related_classes_0".equals(tag)) {
          return new FragmentRelatedClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_related_classes is invalid. Received: " + tag);
      }
      // Id 115, single variant, bound with FragmentRelatedContentBindingImpl.
      case  LAYOUT_FRAGMENTRELATEDCONTENT: {
        if ("layout/fragment_related_content_0".equals(tag)) {
          return new FragmentRelatedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_related_content is invalid. Received: " + tag);
      }
      // Id 116, only the default-folder tag.
      case  LAYOUT_FRAGMENTSENDMESSAGE: {
        if ("layout/fragment_send_message_0".equals(tag)) {
          return new FragmentSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
      }
      // Id 117, single variant; a wrong tag reports "fragment_similar_classes".
      case  LAYOUT_FRAGMENTSIMILARCLASSES: {
        if ("layout/fragment_similar_classes_0".equals(tag)) {
          return new FragmentSimilarClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_similar_classes is invalid. Received: " + tag);
      }
      // Id 118, one accepted tag; (118 − 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSIMPLEDIALOG: {
        if ("layout/fragment_simple_dialog_0".equals(tag)) {
          return new FragmentSimpleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_dialog is invalid. Received: " + tag);
      }
      // Id 119, single variant, bound with FragmentSwipeBindingImpl.
      case  LAYOUT_FRAGMENTSWIPE: {
        if ("layout/fragment_swipe_0".equals(tag)) {
          return new FragmentSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipe is invalid. Received: " + tag);
      }
      // Id 120; only the default-folder tag.
      case  LAYOUT_FRAGMENTUSERMESSAGELIST: {
        if ("layout/fragment_user_message_list_0".equals(tag)) {
          return new FragmentUserMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_message_list is invalid. Received: " + tag);
      }
      // Id 121 has a default and an sw600dp variant, default tested first.
      case  LAYOUT_FRAGMENTVIDEODETAIL: {
        if ("layout/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
      }
      // Id 122, single variant; separate from id 121, with its own tag and class.
      case  LAYOUT_FRAGMENTVIDEODETAILIMAGE: {
        if ("layout/fragment_video_detail_image_0".equals(tag)) {
          return new FragmentVideoDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail_image is invalid. Received: " + tag);
      }
      // Id 123, one tag; (123 − 1) / 50 = 2.
      case  LAYOUT_FRAGMENTWEEK: {
        if ("layout/fragment_week_0".equals(tag)) {
          return new FragmentWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week is invalid. Received: " + tag);
      }
      // Id 124, single variant, bound with FriendRecentClassBindingImpl.
      case  LAYOUT_FRIENDRECENTCLASS: {
        if ("layout/friend_recent_class_0".equals(tag)) {
          return new FriendRecentClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friend_recent_class is invalid. Received: " + tag);
      }
      // Id 125, two variants; the sw600dp tag builds FriendsEventsBindingSw600dpImpl.
      case  LAYOUT_FRIENDSEVENTS: {
        if ("layout/friends_events_0".equals(tag)) {
          return new FriendsEventsBindingImpl(component, view);
        }
        if ("layout-sw600dp/friends_events_0".equals(tag)) {
          return new FriendsEventsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for friends_events is invalid. Received: " + tag);
      }
      // Id 126, one accepted tag, default folder only.
      case  LAYOUT_GENERICCUSTOMDIALOG: {
        if ("layout/generic_custom_dialog_0".equals(tag)) {
          return new GenericCustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_custom_dialog is invalid. Received: " + tag);
      }
      // Id 127, single variant; the tag must carry the full "generic_custom_dialog_with_image"
      // name to avoid the throw.
      case  LAYOUT_GENERICCUSTOMDIALOGWITHIMAGE: {
        if ("layout/generic_custom_dialog_with_image_0".equals(tag)) {
          return new GenericCustomDialogWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_custom_dialog_with_image is invalid. Received: " + tag);
      }
      // Id 128; (128 − 1) / 50 = 2, one tag.
      case  LAYOUT_GENERICFRIENDFIRSTRUN: {
        if ("layout/generic_friend_first_run_0".equals(tag)) {
          return new GenericFriendFirstRunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_friend_first_run is invalid. Received: " + tag);
      }
      // Id 129, single variant; the name is used as it stands in both the tag and the class.
      case  LAYOUT_GENRECARDITEM: {
        if ("layout/genrecarditem_0".equals(tag)) {
          return new GenrecarditemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for genrecarditem is invalid. Received: " + tag);
      }
      // Id 130 accepts only the default-folder tag although "tablet" appears in its name.
      case  LAYOUT_HELPCENTERTABLETFRAGMENT: {
        if ("layout/help_center_tablet_fragment_0".equals(tag)) {
          return new HelpCenterTabletFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_center_tablet_fragment is invalid. Received: " + tag);
      }
      // Id 131, single variant, bound with InstructorItemRowBindingImpl.
      case  LAYOUT_INSTRUCTORITEMROW: {
        if ("layout/instructor_item_row_0".equals(tag)) {
          return new InstructorItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instructor_item_row is invalid. Received: " + tag);
      }
      // Id 132, a separate layout from id 131; its tag ends in "row2_0".
      case  LAYOUT_INSTRUCTORITEMROW2: {
        if ("layout/instructor_item_row2_0".equals(tag)) {
          return new InstructorItemRow2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instructor_item_row2 is invalid. Received: " + tag);
      }
      // Id 133 has two variants, sw600dp tested first.
      case  LAYOUT_INTERACTIVEITEM: {
        if ("layout-sw600dp/interactive_item_0".equals(tag)) {
          return new InteractiveItemBindingSw600dpImpl(component, view);
        }
        if ("layout/interactive_item_0".equals(tag)) {
          return new InteractiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactive_item is invalid. Received: " + tag);
      }
      // Id 134 accepts only the sw600dp tag, and that tag builds
      // ItemBrowseCollectionTypeBindingImpl, the class without the Sw600dp suffix.
      case  LAYOUT_ITEMBROWSECOLLECTIONTYPE: {
        if ("layout-sw600dp/item_browse_collection_type_0".equals(tag)) {
          return new ItemBrowseCollectionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_collection_type is invalid. Received: " + tag);
      }
      // Id 135, single variant; (135 − 1) / 50 = 2.
      case  LAYOUT_ITEMTYPECOLLECTION: {
        if ("layout/item_type_collection_0".equals(tag)) {
          return new ItemTypeCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_collection is invalid. Received: " + tag);
      }
      // Id 136, one accepted tag, bound with ItemsRowBindingImpl.
      case  LAYOUT_ITEMSROW: {
        if ("layout/items_row_0".equals(tag)) {
          return new ItemsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for items_row is invalid. Received: " + tag);
      }
      // Id 137, two variants; the sw600dp tag is tested first and builds
      // LayoutCommunityLeaderBindingSw600dpImpl.
      case  LAYOUT_LAYOUTCOMMUNITYLEADER: {
        if ("layout-sw600dp/layout_community_leader_0".equals(tag)) {
          return new LayoutCommunityLeaderBindingSw600dpImpl(component, view);
        }
        if ("layout/layout_community_leader_0".equals(tag)) {
          return new LayoutCommunityLeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_community_leader is invalid. Received: " + tag);
      }
      // Id 138, single variant, default folder only.
      case  LAYOUT_LAYOUTENTERDISPLAYNAME: {
        if ("layout/layout_enter_display_name_0".equals(tag)) {
          return new LayoutEnterDisplayNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_enter_display_name is invalid. Received: " + tag);
      }
      // Id 139; (139 − 1) / 50 = 2, one tag.
      case  LAYOUT_LISTITEMGROUPCHANNEL: {
        if ("layout/list_item_group_channel_0".equals(tag)) {
          return new ListItemGroupChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_group_channel is invalid. Received: " + tag);
      }
      // Id 140, default and sw600dp variants, each with its own binding class.
      case  LAYOUT_LIVEITEM: {
        if ("layout-sw600dp/live_item_0".equals(tag)) {
          return new LiveItemBindingSw600dpImpl(component, view);
        }
        if ("layout/live_item_0".equals(tag)) {
          return new LiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_item is invalid. Received: " + tag);
      }
      // Id 141, single variant; a mismatch reports "membership_fragment".
      case  LAYOUT_MEMBERSHIPFRAGMENT: {
        if ("layout/membership_fragment_0".equals(tag)) {
          return new MembershipFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_fragment is invalid. Received: " + tag);
      }
      // Id 142, one accepted tag, bound with MoreMenuItemBindingImpl.
      case  LAYOUT_MOREMENUITEM: {
        if ("layout/more_menu_item_0".equals(tag)) {
          return new MoreMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_menu_item is invalid. Received: " + tag);
      }
      // Id 143 has two variants, default tested first.
      case  LAYOUT_NEOUSHISTORYITEMS: {
        if ("layout/neous_history_items_0".equals(tag)) {
          return new NeousHistoryItemsBindingImpl(component, view);
        }
        if ("layout-sw600dp/neous_history_items_0".equals(tag)) {
          return new NeousHistoryItemsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neous_history_items is invalid. Received: " + tag);
      }
      // Id 144, single variant; (144 − 1) / 50 = 2.
      case  LAYOUT_PAGERITEMROW: {
        if ("layout/pager_item_row_0".equals(tag)) {
          return new PagerItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_item_row is invalid. Received: " + tag);
      }
      // Id 145, only the default-folder tag.
      case  LAYOUT_PARTICIPANTLISTITEM: {
        if ("layout/participant_list_item_0".equals(tag)) {
          return new ParticipantListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_list_item is invalid. Received: " + tag);
      }
      // Id 146, single variant, bound with PostCommentItemBindingImpl.
      case  LAYOUT_POSTCOMMENTITEM: {
        if ("layout/post_comment_item_0".equals(tag)) {
          return new PostCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_comment_item is invalid. Received: " + tag);
      }
      // Id 147, one tag; separate from id 148, whose tag adds "_type2".
      case  LAYOUT_RELATEDITEM: {
        if ("layout/related_item_0".equals(tag)) {
          return new RelatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_item is invalid. Received: " + tag);
      }
      // Id 148, single variant; (148 − 1) / 50 = 2.
      case  LAYOUT_RELATEDITEMTYPE2: {
        if ("layout/related_item_type2_0".equals(tag)) {
          return new RelatedItemType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_item_type2 is invalid. Received: " + tag);
      }
      // Id 149, only the default-folder tag builds SearchResultsFragmentBindingImpl.
      case  LAYOUT_SEARCHRESULTSFRAGMENT: {
        if ("layout/search_results_fragment_0".equals(tag)) {
          return new SearchResultsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_results_fragment is invalid. Received: " + tag);
      }
      // Id 150, the last case of this block: (150 − 1) / 50 = 2.
      case  LAYOUT_SINGLECOMPONENTLAYOUT: {
        if ("layout/single_component_layout_0".equals(tag)) {
          return new SingleComponentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_component_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch; the ids 101 to 150 routed here each have
    // one.
    return null;
  }

  /**
   * Handles the remaining internal ids 151 to 162, where (id − 1) / 50 = 3. The same rule applies:
   * exact tag match builds the binding, anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, first of this block; the default tag builds SwipableClassRowBindingImpl and the
      // sw600dp tag builds the Sw600dp class.
      case  LAYOUT_SWIPABLECLASSROW: {
        if ("layout/swipable_class_row_0".equals(tag)) {
          return new SwipableClassRowBindingImpl(component, view);
        }
        if ("layout-sw600dp/swipable_class_row_0".equals(tag)) {
          return new SwipableClassRowBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipable_class_row is invalid. Received: " + tag);
      }
      // Id 152, single variant; (152 − 1) / 50 = 3.
      case  LAYOUT_TOOLBARCHAT: {
        if ("layout/toolbar_chat_0".equals(tag)) {
          return new ToolbarChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_chat is invalid. Received: " + tag);
      }
      // Id 153, one accepted tag, bound with ToolbarCloseBindingImpl.
      case  LAYOUT_TOOLBARCLOSE: {
        if ("layout/toolbar_close_0".equals(tag)) {
          return new ToolbarCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_close is invalid. Received: " + tag);
      }
      // Id 154, only the default-folder tag.
      case  LAYOUT_TOOLBARICONTITLE: {
        if ("layout/toolbar_icon_title_0".equals(tag)) {
          return new ToolbarIconTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_icon_title is invalid. Received: " + tag);
      }
      // Id 155, single variant; a mismatch reports "toolbar_logo_search".
      case  LAYOUT_TOOLBARLOGOSEARCH: {
        if ("layout/toolbar_logo_search_0".equals(tag)) {
          return new ToolbarLogoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_logo_search is invalid. Received: " + tag);
      }
      // Id 156; (156 − 1) / 50 = 3, one tag.
      case  LAYOUT_TOOLBARPOST: {
        if ("layout/toolbar_post_0".equals(tag)) {
          return new ToolbarPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_post is invalid. Received: " + tag);
      }
      // Id 157, single variant; separate from ids 158 and 159, which extend its name.
      case  LAYOUT_TOOLBARTITLE: {
        if ("layout/toolbar_title_0".equals(tag)) {
          return new ToolbarTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title is invalid. Received: " + tag);
      }
      // Id 158, one accepted tag; the full "toolbar_title_search" name must match.
      case  LAYOUT_TOOLBARTITLESEARCH: {
        if ("layout/toolbar_title_search_0".equals(tag)) {
          return new ToolbarTitleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_search is invalid. Received: " + tag);
      }
      // Id 159, single variant, bound with ToolbarTitleSignoutBindingImpl.
      case  LAYOUT_TOOLBARTITLESIGNOUT: {
        if ("layout/toolbar_title_signout_0".equals(tag)) {
          return new ToolbarTitleSignoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_signout is invalid. Received: " + tag);
      }
      // Id 160; only the default-folder tag.
      case  LAYOUT_USEREVENTPOSTCOMMENT: {
        if ("layout/user_event_post_comment_0".equals(tag)) {
          return new UserEventPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_event_post_comment is invalid. Received: " + tag);
      }
      // Id 161, single variant; (161 − 1) / 50 = 3.
      case  LAYOUT_WEEKITEM: {
        if ("layout/week_item_0".equals(tag)) {
          return new WeekItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for week_item is invalid. Received: " + tag);
      }
      // Id 162, the highest internal id and the last case of the last block.
      case  LAYOUT_WEEKROW: {
        if ("layout/week_row_0".equals(tag)) {
          return new WeekRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for week_row is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here; ids 151 to 162 each have one, and no higher id is
    // stored in the lookup table.
    return null;
  }

  /**
   * Main entry point. It converts a layout resource id and its inflated root view into a binding,
   * and returns null when the id is not registered here or is not positive. Registered layouts
   * need a tag on the root; the block methods then either build a binding or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 stands for "not one of these layouts", the same value SparseIntArray.get gives for a key
    // it does not hold.
    int internalId = 0;
    // A layoutId of 0 or below skips the lookup, keeps internalId at 0, and ends in the null
    // return.
    if(layoutId > 0) {
      // Example: R.layout.fragment_home gives 85; a resource id that was never put gives 0.
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    }
    // Only registered layouts read the view's tag, so an unknown id returns null without touching
    // the view.
    if(internalId > 0) {
      // For these layouts the tag is expected to be a string naming the resource folder and
      // layout, such as "layout/week_row_0"; the block methods compare it literally.
      Object tag = view.getTag();
      if(tag == null) {
        // Without a tag, the block methods could not tell the default and sw600dp variants apart,
        // so this fails before any dispatch.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the ids into blocks of fifty: 1–50 give 0, 51–100 give 1, 101–150 give 2, 151–162
      // give 3. Example: fragment_home's 85 gives 84 / 50 = 1, so internalGetViewDataBinding1
      // handles it. Any result outside 0–3 has no case and reaches the null return.
      switch((internalId - 1) / 50) {
        case 0: {
          // Ids 1 to 50; returns that method's binding or throws.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Ids 51 to 100.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          // Ids 101 to 150.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          // Ids 151 to 162, the smallest block.
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown or non-positive layout ids; for a registered id each block method
    // returns a binding or throws first.
    return null;
  }

  /**
   * Overload for a layout bound over several root views. A null or empty array returns null. For a
   * registered layout only the first view's tag is checked for null before the method returns
   * null, so no binding for the layouts listed here is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same default as the single-view overload: 0 means "not registered".
    int internalId = 0;
    if(layoutId > 0) {
      // Uses the same table, so a layout id resolves to the same internal id in both overloads.
      internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    }
    if(internalId > 0) {
      // Only the first view's tag is read; the others in the array are not inspected.
      Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first root has no tag throws here, the same failure as in the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches this line returns null, whether or not the layout was registered.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout resource id. Example: both
   * "layout/fragment_home_0" and "layout-sw600dp/fragment_home_0" give R.layout.fragment_home. A
   * null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null keeps callers away from a HashMap lookup on a null key, which would
    // simply find nothing here.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initialiser, so
    // the map is built on the first call with a non-null tag and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. The table holds only id 0, so
   * every other id returns null, SparseArray.get's result for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup; its one-entry table is then shared by all
    // instances.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. The list holds one fresh instance of the base
   * adapters mapper, so layouts from that library can be resolved alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because the library's class has the same simple name, DataBinderMapperImpl,
    // as this class; an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable id-to-name table used only by convertBrIdToString. As a nested
   * class it is initialised on first use.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray with capacity 1, matching its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only registered name: id 0 maps to "_all". Any id added here would also need a
      // matching put.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id table used only by getLayoutId. It has one key per folder variant,
   * so a layout with an sw600dp version has two keys with the same value.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 200 is rounded up to a 256-slot table. With the default load factor
     * of 0.75, the table grows once it holds more than 192 keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(200);

    static {
      // Keys are the exact tag strings that the dispatch methods compare, and values are the
      // layout resource ids; the same string must be used in both places or the two lookups
      // disagree.
      sKeys.put("layout/account_row_item_0", com.calmelin.fitness.R.layout.account_row_item);
      sKeys.put("layout/account_spinner_container_0", com.calmelin.fitness.R.layout.account_spinner_container);
      sKeys.put("layout/achievement_item_0", com.calmelin.fitness.R.layout.achievement_item);
      // activity_badges gets two keys, this one and the next, both giving
      // R.layout.activity_badges, because the default and sw600dp roots carry different tags.
      sKeys.put("layout/activity_badges_0", com.calmelin.fitness.R.layout.activity_badges);
      // The sw600dp key for the same layout; getLayoutId does not tell the folders apart, and only
      // getDataBinder picks a different class per folder.
      sKeys.put("layout-sw600dp/activity_badges_0", com.calmelin.fitness.R.layout.activity_badges);
      sKeys.put("layout/activity_continue_later_0", com.calmelin.fitness.R.layout.activity_continue_later);
      sKeys.put("layout-sw600dp/activity_continue_later_0", com.calmelin.fitness.R.layout.activity_continue_later);
      sKeys.put("layout/activity_like_0", com.calmelin.fitness.R.layout.activity_like);
      sKeys.put("layout/activity_like_and_ready_for_another_0", com.calmelin.fitness.R.layout.activity_like_and_ready_for_another);
      sKeys.put("layout/activity_like_ready_for_another_1_0", com.calmelin.fitness.R.layout.activity_like_ready_for_another_1);
      sKeys.put("layout-sw600dp/activity_like_ready_for_another_1_0", com.calmelin.fitness.R.layout.activity_like_ready_for_another_1);
      // activity_main has only its sw600dp key, matching its dispatch case;
      // "layout/activity_main_0" is absent and getLayoutId returns 0 for it.
      sKeys.put("layout-sw600dp/activity_main_0", com.calmelin.fitness.R.layout.activity_main);
      sKeys.put("layout/activity_video_player_0", com.calmelin.fitness.R.layout.activity_video_player);
      sKeys.put("layout/added_friend_item_0", com.calmelin.fitness.R.layout.added_friend_item);
      sKeys.put("layout/answer_onboarding_0", com.calmelin.fitness.R.layout.answer_onboarding);
      sKeys.put("layout/answer_onboarding_with_header_0", com.calmelin.fitness.R.layout.answer_onboarding_with_header);
      // Here the sw600dp key is put before the default one. Put order in a HashMap does not affect
      // lookups, so either order gives the same result.
      sKeys.put("layout-sw600dp/banner_item_adapter_0", com.calmelin.fitness.R.layout.banner_item_adapter);
      sKeys.put("layout/banner_item_adapter_0", com.calmelin.fitness.R.layout.banner_item_adapter);
      sKeys.put("layout/booked_interactive_classes_item_0", com.calmelin.fitness.R.layout.booked_interactive_classes_item);
      sKeys.put("layout/browse_collection_fragment_0", com.calmelin.fitness.R.layout.browse_collection_fragment);
      sKeys.put("layout/browse_concept_fragment_0", com.calmelin.fitness.R.layout.browse_concept_fragment);
      sKeys.put("layout/browse_instructor_fragment_0", com.calmelin.fitness.R.layout.browse_instructor_fragment);
      sKeys.put("layout/cancel_list_item_0", com.calmelin.fitness.R.layout.cancel_list_item);
      sKeys.put("layout/class_item_0", com.calmelin.fitness.R.layout.class_item);
      sKeys.put("layout/class_item_column_0", com.calmelin.fitness.R.layout.class_item_column);
      sKeys.put("layout/class_row_0", com.calmelin.fitness.R.layout.class_row);
      sKeys.put("layout-sw600dp/class_row_0", com.calmelin.fitness.R.layout.class_row);
      sKeys.put("layout/concept_item_0", com.calmelin.fitness.R.layout.concept_item);
      sKeys.put("layout/cross_marketing_items_0", com.calmelin.fitness.R.layout.cross_marketing_items);
      sKeys.put("layout/date_item_0", com.calmelin.fitness.R.layout.date_item);
      sKeys.put("layout-sw600dp/date_item_0", com.calmelin.fitness.R.layout.date_item);
      sKeys.put("layout/day_item_0", com.calmelin.fitness.R.layout.day_item);
      sKeys.put("layout/desc_list_group_0", com.calmelin.fitness.R.layout.desc_list_group);
      sKeys.put("layout/desc_list_item_0", com.calmelin.fitness.R.layout.desc_list_item);
      sKeys.put("layout/edit_profile_fragment_0", com.calmelin.fitness.R.layout.edit_profile_fragment);
      sKeys.put("layout-sw600dp/edit_profile_fragment_0", com.calmelin.fitness.R.layout.edit_profile_fragment);
      sKeys.put("layout/favorite_confirm_dialog_0", com.calmelin.fitness.R.layout.favorite_confirm_dialog);
      sKeys.put("layout/favorite_item_0", com.calmelin.fitness.R.layout.favorite_item);
      sKeys.put("layout/favorite_item_circle_0", com.calmelin.fitness.R.layout.favorite_item_circle);
      sKeys.put("layout/favorite_tab_item_0", com.calmelin.fitness.R.layout.favorite_tab_item);
      sKeys.put("layout/favorites_empty_0", com.calmelin.fitness.R.layout.favorites_empty);
      sKeys.put("layout/featurein_items_0", com.calmelin.fitness.R.layout.featurein_items);
      sKeys.put("layout/find_friends_item_0", com.calmelin.fitness.R.layout.find_friends_item);
      sKeys.put("layout/fragment_about_us_0", com.calmelin.fitness.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_about_webview_0", com.calmelin.fitness.R.layout.fragment_about_webview);
      sKeys.put("layout-sw600dp/fragment_account_0", com.calmelin.fitness.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_0", com.calmelin.fitness.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_settings_0", com.calmelin.fitness.R.layout.fragment_account_settings);
      // Only the sw600dp key is registered for fragment_account_settings_tablet, matching the
      // single tag its dispatch case accepts.
      sKeys.put("layout-sw600dp/fragment_account_settings_tablet_0", com.calmelin.fitness.R.layout.fragment_account_settings_tablet);
      // fragment_account_tablet has only its default-folder key, matching its dispatch case.
      sKeys.put("layout/fragment_account_tablet_0", com.calmelin.fitness.R.layout.fragment_account_tablet);
      sKeys.put("layout/fragment_achievement_0", com.calmelin.fitness.R.layout.fragment_achievement);
      sKeys.put("layout/fragment_banner_0", com.calmelin.fitness.R.layout.fragment_banner);
      sKeys.put("layout/fragment_browse_0", com.calmelin.fitness.R.layout.fragment_browse);
      sKeys.put("layout/fragment_browse_program_0", com.calmelin.fitness.R.layout.fragment_browse_program);
      sKeys.put("layout/fragment_cancel_feedback_0", com.calmelin.fitness.R.layout.fragment_cancel_feedback);
      sKeys.put("layout/fragment_carousel_0", com.calmelin.fitness.R.layout.fragment_carousel);
      sKeys.put("layout/fragment_change_password_0", com.calmelin.fitness.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_class_list_0", com.calmelin.fitness.R.layout.fragment_class_list);
      sKeys.put("layout/fragment_classes_0", com.calmelin.fitness.R.layout.fragment_classes);
      sKeys.put("layout/fragment_community_0", com.calmelin.fitness.R.layout.fragment_community);
      sKeys.put("layout-sw600dp/fragment_community_0", com.calmelin.fitness.R.layout.fragment_community);
      sKeys.put("layout/fragment_concept_collection_0", com.calmelin.fitness.R.layout.fragment_concept_collection);
      sKeys.put("layout/fragment_concept_grid_0", com.calmelin.fitness.R.layout.fragment_concept_grid);
      sKeys.put("layout/fragment_concept_landing_0", com.calmelin.fitness.R.layout.fragment_concept_landing);
      sKeys.put("layout-sw600dp/fragment_concept_landing_0", com.calmelin.fitness.R.layout.fragment_concept_landing);
      sKeys.put("layout/fragment_connected_devices_0", com.calmelin.fitness.R.layout.fragment_connected_devices);
      sKeys.put("layout/fragment_create_post_0", com.calmelin.fitness.R.layout.fragment_create_post);
      sKeys.put("layout-sw600dp/fragment_create_post_0", com.calmelin.fitness.R.layout.fragment_create_post);
      sKeys.put("layout/fragment_custom_waiting_room_0", com.calmelin.fitness.R.layout.fragment_custom_waiting_room);
      sKeys.put("layout-sw600dp/fragment_date_0", com.calmelin.fitness.R.layout.fragment_date);
      sKeys.put("layout/fragment_date_0", com.calmelin.fitness.R.layout.fragment_date);
      sKeys.put("layout/fragment_days_0", com.calmelin.fitness.R.layout.fragment_days);
      sKeys.put("layout/fragment_description_0", com.calmelin.fitness.R.layout.fragment_description);
      sKeys.put("layout/fragment_dialog_audio_video_settings_0", com.calmelin.fitness.R.layout.fragment_dialog_audio_video_settings);
      sKeys.put("layout-sw600dp/fragment_download_0", com.calmelin.fitness.R.layout.fragment_download);
      sKeys.put("layout/fragment_download_0", com.calmelin.fitness.R.layout.fragment_download);
      // fragment_downloads_tablet is listed only under the sw600dp folder, the one tag its
      // dispatch case accepts.
      sKeys.put("layout-sw600dp/fragment_downloads_tablet_0", com.calmelin.fitness.R.layout.fragment_downloads_tablet);
      sKeys.put("layout/fragment_empty_message_0", com.calmelin.fitness.R.layout.fragment_empty_message);
      sKeys.put("layout-sw600dp/fragment_favorites_0", com.calmelin.fitness.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_favorites_0", com.calmelin.fitness.R.layout.fragment_favorites);
      // fragment_favorites_tablet is keyed only under the default folder, as in its dispatch case.
      sKeys.put("layout/fragment_favorites_tablet_0", com.calmelin.fitness.R.layout.fragment_favorites_tablet);
      sKeys.put("layout-sw600dp/fragment_feed_0", com.calmelin.fitness.R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_0", com.calmelin.fitness.R.layout.fragment_feed);
      sKeys.put("layout-sw600dp/fragment_find_friends_0", com.calmelin.fitness.R.layout.fragment_find_friends);
      sKeys.put("layout/fragment_find_friends_0", com.calmelin.fitness.R.layout.fragment_find_friends);
      sKeys.put("layout/fragment_first_run_flow_fourth_0", com.calmelin.fitness.R.layout.fragment_first_run_flow_fourth);
      sKeys.put("layout/fragment_first_run_one_0", com.calmelin.fitness.R.layout.fragment_first_run_one);
      sKeys.put("layout/fragment_first_run_second_0", com.calmelin.fitness.R.layout.fragment_first_run_second);
      sKeys.put("layout/fragment_first_run_third_0", com.calmelin.fitness.R.layout.fragment_first_run_third);
      sKeys.put("layout/fragment_fitness_class_detail_0", com.calmelin.fitness.R.layout.fragment_fitness_class_detail);
      sKeys.put("layout/fragment_friend_list_0", com.calmelin.fitness.R.layout.fragment_friend_list);
      sKeys.put("layout-sw600dp/fragment_friend_list_0", com.calmelin.fitness.R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_friend_reqest_dialog_0", com.calmelin.fitness.R.layout.fragment_friend_reqest_dialog);
      sKeys.put("layout/fragment_friends_0", com.calmelin.fitness.R.layout.fragment_friends);
      sKeys.put("layout-sw600dp/fragment_friends_0", com.calmelin.fitness.R.layout.fragment_friends);
      sKeys.put("layout-sw600dp/fragment_friends_detail_0", com.calmelin.fitness.R.layout.fragment_friends_detail);
      sKeys.put("layout/fragment_friends_detail_0", com.calmelin.fitness.R.layout.fragment_friends_detail);
      sKeys.put("layout/fragment_friends_of_friends_0", com.calmelin.fitness.R.layout.fragment_friends_of_friends);
      sKeys.put("layout-sw600dp/fragment_get_started_onboarding_0", com.calmelin.fitness.R.layout.fragment_get_started_onboarding);
      sKeys.put("layout/fragment_get_started_onboarding_0", com.calmelin.fitness.R.layout.fragment_get_started_onboarding);
      sKeys.put("layout-sw600dp/fragment_goal_onboarding_0", com.calmelin.fitness.R.layout.fragment_goal_onboarding);
      sKeys.put("layout/fragment_goal_onboarding_0", com.calmelin.fitness.R.layout.fragment_goal_onboarding);
      sKeys.put("layout/fragment_group_detail_0", com.calmelin.fitness.R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_history_0", com.calmelin.fitness.R.layout.fragment_history);
      sKeys.put("layout/fragment_history_neous_classes_0", com.calmelin.fitness.R.layout.fragment_history_neous_classes);
      sKeys.put("layout/fragment_home_0", com.calmelin.fitness.R.layout.fragment_home);
      sKeys.put("layout-sw600dp/fragment_home_0", com.calmelin.fitness.R.layout.fragment_home);
      sKeys.put("layout-sw600dp/fragment_instructor_landing_0", com.calmelin.fitness.R.layout.fragment_instructor_landing);
      sKeys.put("layout/fragment_instructor_landing_0", com.calmelin.fitness.R.layout.fragment_instructor_landing);
      sKeys.put("layout/fragment_interactive_fragment_0", com.calmelin.fitness.R.layout.fragment_interactive_fragment);
      sKeys.put("layout-sw600dp/fragment_interest_landing_0", com.calmelin.fitness.R.layout.fragment_interest_landing);
      sKeys.put("layout/fragment_interest_landing_0", com.calmelin.fitness.R.layout.fragment_interest_landing);
      sKeys.put("layout-sw600dp/fragment_invite_inter_active_0", com.calmelin.fitness.R.layout.fragment_invite_inter_active);
      sKeys.put("layout/fragment_invite_inter_active_0", com.calmelin.fitness.R.layout.fragment_invite_inter_active);
      sKeys.put("layout/fragment_items_0", com.calmelin.fitness.R.layout.fragment_items);
      sKeys.put("layout-sw600dp/fragment_live_0", com.calmelin.fitness.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_0", com.calmelin.fitness.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_detail_image_0", com.calmelin.fitness.R.layout.fragment_live_detail_image);
      sKeys.put("layout/fragment_manage_membership_0", com.calmelin.fitness.R.layout.fragment_manage_membership);
      sKeys.put("layout/fragment_messages_0", com.calmelin.fitness.R.layout.fragment_messages);
      sKeys.put("layout/fragment_more_0", com.calmelin.fitness.R.layout.fragment_more);
      sKeys.put("layout/fragment_more_interactive_items_0", com.calmelin.fitness.R.layout.fragment_more_interactive_items);
      sKeys.put("layout/fragment_more_menu_0", com.calmelin.fitness.R.layout.fragment_more_menu);
      sKeys.put("layout/fragment_multiple_choice_question_0", com.calmelin.fitness.R.layout.fragment_multiple_choice_question);
      sKeys.put("layout/fragment_my_neous_class_0", com.calmelin.fitness.R.layout.fragment_my_neous_class);
      sKeys.put("layout/fragment_neous_first_run_0", com.calmelin.fitness.R.layout.fragment_neous_first_run);
      sKeys.put("layout-sw600dp/fragment_neous_video_detail_0", com.calmelin.fitness.R.layout.fragment_neous_video_detail);
      sKeys.put("layout/fragment_neous_video_detail_0", com.calmelin.fitness.R.layout.fragment_neous_video_detail);
      sKeys.put("layout-sw600dp/fragment_neous_video_detail_image_0", com.calmelin.fitness.R.layout.fragment_neous_video_detail_image);
      sKeys.put("layout/fragment_neous_video_detail_image_0", com.calmelin.fitness.R.layout.fragment_neous_video_detail_image);
      sKeys.put("layout/fragment_notification_dialog_0", com.calmelin.fitness.R.layout.fragment_notification_dialog);
      sKeys.put("layout/fragment_participants_list_0", com.calmelin.fitness.R.layout.fragment_participants_list);
      sKeys.put("layout/fragment_phone_number_collection_dialog_0", com.calmelin.fitness.R.layout.fragment_phone_number_collection_dialog);
      sKeys.put("layout/fragment_post_detail_0", com.calmelin.fitness.R.layout.fragment_post_detail);
      sKeys.put("layout-sw600dp/fragment_post_detail_0", com.calmelin.fitness.R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_post_image_pager_0", com.calmelin.fitness.R.layout.fragment_post_image_pager);
      sKeys.put("layout/fragment_privacy_0", com.calmelin.fitness.R.layout.fragment_privacy);
      sKeys.put("layout-sw600dp/fragment_privacy_0", com.calmelin.fitness.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_privacy_alert_modal_0", com.calmelin.fitness.R.layout.fragment_privacy_alert_modal);
      sKeys.put("layout/fragment_privacy_policy_fragment_0", com.calmelin.fitness.R.layout.fragment_privacy_policy_fragment);
      sKeys.put("layout-sw600dp/fragment_program_landing_0", com.calmelin.fitness.R.layout.fragment_program_landing);
      sKeys.put("layout/fragment_program_landing_0", com.calmelin.fitness.R.layout.fragment_program_landing);
      sKeys.put("layout/fragment_promo_cards_0", com.calmelin.fitness.R.layout.fragment_promo_cards);
      sKeys.put("layout/fragment_promo_cards_tablet_0", com.calmelin.fitness.R.layout.fragment_promo_cards_tablet);
      sKeys.put("layout/fragment_related_classes_0", com.calmelin.fitness.R.layout.fragment_related_classes);
      sKeys.put("layout/fragment_related_content_0", com.calmelin.fitness.R.layout.fragment_related_content);
      sKeys.put("layout/fragment_send_message_0", com.calmelin.fitness.R.layout.fragment_send_message);
      sKeys.put("layout/fragment_similar_classes_0", com.calmelin.fitness.R.layout.fragment_similar_classes);
      sKeys.put("layout/fragment_simple_dialog_0", com.calmelin.fitness.R.layout.fragment_simple_dialog);
      sKeys.put("layout/fragment_swipe_0", com.calmelin.fitness.R.layout.fragment_swipe);
      sKeys.put("layout/fragment_user_message_list_0", com.calmelin.fitness.R.layout.fragment_user_message_list);
      // fragment_video_detail gets a default key here and an sw600dp key on the next line, both
      // with the same resource id.
      sKeys.put("layout/fragment_video_detail_0", com.calmelin.fitness.R.layout.fragment_video_detail);
      sKeys.put("layout-sw600dp/fragment_video_detail_0", com.calmelin.fitness.R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_video_detail_image_0", com.calmelin.fitness.R.layout.fragment_video_detail_image);
      sKeys.put("layout/fragment_week_0", com.calmelin.fitness.R.layout.fragment_week);
      sKeys.put("layout/friend_recent_class_0", com.calmelin.fitness.R.layout.friend_recent_class);
      sKeys.put("layout/friends_events_0", com.calmelin.fitness.R.layout.friends_events);
      sKeys.put("layout-sw600dp/friends_events_0", com.calmelin.fitness.R.layout.friends_events);
      sKeys.put("layout/generic_custom_dialog_0", com.calmelin.fitness.R.layout.generic_custom_dialog);
      sKeys.put("layout/generic_custom_dialog_with_image_0", com.calmelin.fitness.R.layout.generic_custom_dialog_with_image);
      sKeys.put("layout/generic_friend_first_run_0", com.calmelin.fitness.R.layout.generic_friend_first_run);
      sKeys.put("layout/genrecarditem_0", com.calmelin.fitness.R.layout.genrecarditem);
      sKeys.put("layout/help_center_tablet_fragment_0", com.calmelin.fitness.R.layout.help_center_tablet_fragment);
      sKeys.put("layout/instructor_item_row_0", com.calmelin.fitness.R.layout.instructor_item_row);
      sKeys.put("layout/instructor_item_row2_0", com.calmelin.fitness.R.layout.instructor_item_row2);
      sKeys.put("layout-sw600dp/interactive_item_0", com.calmelin.fitness.R.layout.interactive_item);
      sKeys.put("layout/interactive_item_0", com.calmelin.fitness.R.layout.interactive_item);
      // item_browse_collection_type has only its sw600dp key; a default-folder tag for this layout
      // gives 0 from getLayoutId.
      sKeys.put("layout-sw600dp/item_browse_collection_type_0", com.calmelin.fitness.R.layout.item_browse_collection_type);
      sKeys.put("layout/item_type_collection_0", com.calmelin.fitness.R.layout.item_type_collection);
      sKeys.put("layout/items_row_0", com.calmelin.fitness.R.layout.items_row);
      sKeys.put("layout-sw600dp/layout_community_leader_0", com.calmelin.fitness.R.layout.layout_community_leader);
      sKeys.put("layout/layout_community_leader_0", com.calmelin.fitness.R.layout.layout_community_leader);
      sKeys.put("layout/layout_enter_display_name_0", com.calmelin.fitness.R.layout.layout_enter_display_name);
      sKeys.put("layout/list_item_group_channel_0", com.calmelin.fitness.R.layout.list_item_group_channel);
      sKeys.put("layout-sw600dp/live_item_0", com.calmelin.fitness.R.layout.live_item);
      sKeys.put("layout/live_item_0", com.calmelin.fitness.R.layout.live_item);
      sKeys.put("layout/membership_fragment_0", com.calmelin.fitness.R.layout.membership_fragment);
      sKeys.put("layout/more_menu_item_0", com.calmelin.fitness.R.layout.more_menu_item);
      sKeys.put("layout/neous_history_items_0", com.calmelin.fitness.R.layout.neous_history_items);
      sKeys.put("layout-sw600dp/neous_history_items_0", com.calmelin.fitness.R.layout.neous_history_items);
      sKeys.put("layout/pager_item_row_0", com.calmelin.fitness.R.layout.pager_item_row);
      sKeys.put("layout/participant_list_item_0", com.calmelin.fitness.R.layout.participant_list_item);
      sKeys.put("layout/post_comment_item_0", com.calmelin.fitness.R.layout.post_comment_item);
      sKeys.put("layout/related_item_0", com.calmelin.fitness.R.layout.related_item);
      sKeys.put("layout/related_item_type2_0", com.calmelin.fitness.R.layout.related_item_type2);
      sKeys.put("layout/search_results_fragment_0", com.calmelin.fitness.R.layout.search_results_fragment);
      sKeys.put("layout/single_component_layout_0", com.calmelin.fitness.R.layout.single_component_layout);
      sKeys.put("layout/swipable_class_row_0", com.calmelin.fitness.R.layout.swipable_class_row);
      sKeys.put("layout-sw600dp/swipable_class_row_0", com.calmelin.fitness.R.layout.swipable_class_row);
      sKeys.put("layout/toolbar_chat_0", com.calmelin.fitness.R.layout.toolbar_chat);
      sKeys.put("layout/toolbar_close_0", com.calmelin.fitness.R.layout.toolbar_close);
      sKeys.put("layout/toolbar_icon_title_0", com.calmelin.fitness.R.layout.toolbar_icon_title);
      sKeys.put("layout/toolbar_logo_search_0", com.calmelin.fitness.R.layout.toolbar_logo_search);
      sKeys.put("layout/toolbar_post_0", com.calmelin.fitness.R.layout.toolbar_post);
      sKeys.put("layout/toolbar_title_0", com.calmelin.fitness.R.layout.toolbar_title);
      sKeys.put("layout/toolbar_title_search_0", com.calmelin.fitness.R.layout.toolbar_title_search);
      sKeys.put("layout/toolbar_title_signout_0", com.calmelin.fitness.R.layout.toolbar_title_signout);
      sKeys.put("layout/user_event_post_comment_0", com.calmelin.fitness.R.layout.user_event_post_comment);
      sKeys.put("layout/week_item_0", com.calmelin.fitness.R.layout.week_item);
      // The last key, for week_row. Adding a layout means adding its tag keys here as well as a
      // constant, a lookup put and a dispatch case.
      sKeys.put("layout/week_row_0", com.calmelin.fitness.R.layout.week_row);
    }
  }
}
