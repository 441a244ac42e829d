/*
 * Holds the app's fixed values as interface fields: keys for stored or passed data, event and
 * screen labels, user-facing messages, route and query words, integer tab and request codes, and
 * deep link host names. Every field is implicitly public, static and final, and each is a
 * compile-time constant, so the compiler copies its value into any class that reads it. After
 * changing a value, those classes must be rebuilt or they keep the old one. Nothing here is
 * computed or mutable, so there is no shared state and no call order to keep.
 */
package com.calmelin.fitness.utils;

/**
 * Code can read these names qualified with the interface name, or unqualified by implementing the
 * interface. Since the interface declares no methods, implementing it adds names but no behaviour,
 * and subclasses of the implementing class see the names too.
 */
public interface Constants {
    /**
     * This is the only int among the opening fields. If it is used as a TCP or UDP port, it must
     * stay within 0 to 65535, which 38301 does.
     */
    int PORT = 38301;
    /**
     * Lookups by key compare the exact string, case included, so a value saved under "goal" is not
     * found under "Goal". Changing any key string here leaves data saved earlier under the old
     * string unreachable.
     */
    String GOAL = "goal";
    String USERNAME = "username";
    String IS_FIRST_RUN = "is_first_run";
    /**
     * Both community first-run flags end in a version suffix. A key is matched as a whole string,
     * so moving to a new suffix makes a flag stored under the old one invisible, and the flag
     * reads as unset again.
     */
    String IS_FIRST_RUN_COMMUNITY = "is_first_run_community_v3";
    String IS_FIRST_RUN_COMMUNITY_NEW = "is_first_run_community_NEW_v3";
    String IS_SET_NEW_GOAL = "is_set_new_goal";
    String CURRENT_VIDEO_TYPE = "CURRENT_VIDEO_TYPE";
    String IS_32x9 = "is_32x9";
    String IS_MOBILE = "is_mobile";
    String IS_FROM_CONCEPT = "is_from_concept";
    String TAG_DESTROY = "DESTROY";
    String IS_CANCEL = "Cancel";
    String IS_YES_DELETE = "OK, DELETE";
    String IS_YES_CANCEL = "OK, CANCEL";
    String IS_OK = "Ok";
    String IS_NO = "No, Keep Post";
    String Send_Us_Feedback = "Send Us Feedback";
    String CONNECT_HEALTH_DEVICE = "Connect Health Device";
    /**
     * Screen labels from here to the plain onboarding word all share one dotted prefix followed by
     * the screen name. Keeping that pattern for new screens lets anything that groups or filters
     * by the prefix pick them up.
     */
    String OnBoarding = "Neou.OnBoarding";
    String HomeS = "Neou.Home";
    String History = "Neou.History";
    String Membership = "Neou.Membership";
    String MyAccount = "Neou.MyAccount";
    String BrowseConcept = "Neou.BrowseConcept";
    String BrowseCollection = "Neou.BrowseCollection";
    String MyClassList = "Neou.MyClassList";
    String SplashVideo = "Neou.SplashVideo";
    String SignIn = "Neou.SignIn";
    String Password = "Neou.Password";
    String ChangePassword = "Neou.ChangePassword";
    String MyFavourites = "Neou.MyFavourites";
    String AboutUs = "Neou.AboutUs";
    String MyFitnessprofile = "Neou.MyFitnessprofile";
    String ClassDetail = "Neou.ClassDetail";
    String ConceptDetail = "Neou.ConceptDetail";
    String InterestDetail = "Neou.InterestDetail";
    String PrivacyPolicy = "Neou.PrivacyPolicy";
    String ProgramDetail = "Neou.ProgramDetail";
    String InstructorDetail = "Neou.InstructorDetail";
    String Achievements = "Neou.Achievements";
    String AccountSettings = "Neou.AccountSettings";
    String EventTrigger = "Neou.EventTrigger";
    String Live = "Neou.LiveSchedule";
    String LiveDetail = "Neou.LiveDetail";
    String BrowseInstructor = "Neou.BrowseInstructor";
    String Player = "Neou.Player";
    String FTUE = "Neou.FTUE";
    String TermsOfService = "Neou.TermsOfService";
    String Subscription = "Neou.Subscription";
    String Messages = "Neou.Messages";
    String Search = "Neou.Search";
    String Downloads = "Neou.Downloads";
    String FilterS = "Neou.Filter";
    String ChallengeDetail = "Neou.ChallengeDetail";
    String PostWatch = "Neou.PostWatch";
    /**
     * Unlike the prefixed onboarding label above, this one has no prefix and a lower-case b, so
     * the two never compare equal.
     */
    String ONBOARDING = "Onboarding";
    /* Events */
    String NEOU_US_CLASS_START = "NEO Us Class Start";
    String NEOU_US_CLASS_USER_CANCEL = "NEO Us Class User Cancel";
    String NEOU_US_CLASS_BOOK = "NEO Us Class Book";
    String SIGNED_IN = "Signed In";
    String SIGNED_OUT = "Signed Out";
    String ACCOUNT_CREATED = "Account Created";
    String CHECKOUT_STARTED = "Checkout Started";
    String PASSWORD_UPDATE = "Password Update";
    String INVITE_TO_CLASS = "Invite To Class";
    String REFER_A_FRIEND = "Refer A Friend";
    String INSTRUCTOR_SOCIAL_CLICK = "Instructor Social Click";
    String AUDIO_SETTING_CHANGE = "Audio Setting Change";
    String VIDEO_SETTING_CHANGE = "Video Setting Change";
    String REEDEM_CODE = "redeem_code";
    String GENRE_SELECT = "Genre Select";
    String POINTS_SCORED = "Points Scored";
    String VIDEO_CONTENT_STARTED = "Video Content Started";
    String VIDEO_CONTENT_PLAYING = "Video Content Playing";
    String VIDEO_CONTENT_COMPLETED = "Video Content Completed";
    String DEEP_LINKED_OPENED = "Deep Link Opened";
    String SCREEN_MIRROR_CLICK = "Screen Mirror Click";
    String INSTRUCTOR_ID = "instructorId";
    String INSTRUCTORS = "instructors";
    String COLLECTIONS = "collections";
    String CONCEPT = "concept";
    String CONCEPT_ID = "concept_id";
    String Help_Center = "Help Center";
    String ADD = "add";
    String REMOVE = "remove";
    String ADD_CONCEPT_FAVORITE = "Add Concept Favorite";
    String REMOVE_CONCEPT_FAVORITE = "Remove Concept Favorite";
    String ADD_INSTRUCTOR_FAVORITE = "Add Instructor Favorite";
    String REMOVE_INSTRUCTOR_FAVORITE = "Remove Instructor Favorite";
    String INSTRUCTOR_SHARE = "Instructor Share";
    String CONCEPT_SHARE = "Concept Share";
    String CONFIRM_DIALOG = "Cancel Post";
    String CREATED_POST = "Created Post";
    String DELETE_POST = "Delete Post";
    String EDITED_POST = "Edited Post";
    String INBOX_INTERACTED = "Inbox Interacted";
    String INBOX_READ = "Inbox Read";
    String POST_ID = "post_id";
    String CANCEL_FEEDBACK = "Post Cancel Feedback";
    String REMOVED_POST = "Removed Post";
    String WORKOUT_STARTED = "Workout Started";
    String WORKOUT_COMPLETED = "Workout Completed";
    String FITNESS_PROFILE_UPDATED = "Fitness Profile Updated";
    String BADGE_EARNED = "Badge Earned";
    String ADD_TO_CALENDAR = "Add To Calendar";
    String SELECT_PLAN = "Select Plan";
    String REMOVE_FROM_LIST = "Remove From List";
    String ADD_TO_LIST = "Add To List";
    String DOWNLOAD_VIDEO = "Download Video";
    String PROGRAM_CHALLENGE_START = "Program Challenge Start";
    String PROGRAM_CHALLENGE_STOP = "Program Challenge Stop";
    String PROGRAM_CHALLENGE_PROGRESS = "Program Challenge Progress";
    String PROGRAM_CHALLENGE_SHARE = "Program Challenge Share";
    String INTERNET_CONNECTION_LOST = "internet_connection_lost";
    String REVOKE_FRIEND_SEGMENT = "Cancel Friend Request";
    String ACCEPT_FRIEND_SEGMENT = "Accept Friend Request";
    String REJECT_FRIEND_SEGMENT = "Dismiss Friend Request";
    String REQ_FRIEND_SEGMENT = "Request Friend";
    String REMOVE_FRIEND_SEGMENT = "Remove Friend";
    String FEED_INTERACTION = "Feed Interaction";
    /**
     * Playback labels come in started/completed and paused/resumed pairs. Each member of a pair is
     * a distinct string, so one never matches the other.
     */
    String VIDEO_PLAYBACK_BUFFER_STARTED = "Video Playback Buffer Started";
    String VIDEO_PLAYBACK_BUFFER_COMPLETED = "Video Playback Buffer Completed";
    String VIDEO_PLAYBACK_STARTED = "Video Playback Started";
    String VIDEO_PLAYBACK_PAUSED = "Video Playback Paused";
    String VIDEO_PLAYBACK_RESUMED = "Video Playback Resumed";
    String VIDEO_PLAYBACK_SEEK_STARTED = "Video Playback Seek Started";
    String VIDEO_PLAYBACK_SEEK_COMPLETED = "Video Playback Seek Completed";
    String VIDEO_PLAYBACK_COMPLETED = "Video Playback Completed";
    String VIDEO_PLAYBACK_INTERRUPTED = "Video Playback Interrupted";
    String VIDEO_THRESHOLD_MARK = "VIDEO_THRESHOLD";

    String PHONE_NUMBER = "PhoneNumber";
    String EMAIL = "email";
    String FIRST_NAME = "first_name";
    String LAST_NAME = "last_name";
    String MOBILE_NUMBER_POPUP = "mobiile_popup_time";
    String SHARED_MOBILE_NUMBER_POPUP = "mobiile_popup_shared";
    String FORGOT_PASSWORD = "Forgot Password";

    //Mobile Notification
    String MESSAGE_PRIVACY = "messageprivacy";
    String NOTIFICATION_PREFS = "notification_pref";
    String NOTIFICATION_PREFS_VALUE = "notification_pref_value";

    /**
     * Declared as float, so it is widened first when compared with a double. 5.0f is exact in
     * binary, so it widens to exactly 5.0 and no rounding slips into a size check.
     */
    float MAX_IMAGE_SIZE = 5.0f;
    String IMAGE_TOO_BIG = "Image is too big to upload!";
    String SHOWN_FIRST_TIME = "shown_first_time";
    String REGISTRATION_EXIT = "Registration Exit";
    String PLANS_EXIT = "Plans Exit";
    /**
     * Keys here are plain strings, so two fields holding equal strings name the same entry in any
     * map or bundle keyed by them. A later put under one replaces what was put under the other.
     */
    String VIDEO_ID = "KEY_VIDEO_ID";
    String VIDEO_URL = "KEY_VIDEO_URI";
    String VIDEO_ID_MP4 = "KEY_VIDEO_URI_MP4";
    String VIDEO_DURATION = "VIDEO_DURATION";
    String VIDEO_DURATION_CURRENT = "VIDEO_DURATION_CURRENT";
    String VIDEO_DURATION_AFTER_PLAYING = "VIDEO_DURATION_AFTER_PLAYING";
    String VIDEO_SEEK_POSITION = "SEEK_POSITION";
    String VIDEO_THUMBNAIL = "VIDEO_THUMBNAIL_URL";
    String VIDEO_TITLE = "VIDEO_TITLE";
    String VIDEO_IS_LIKED = "IS_LIKED";
    String VIDEO_TYPE = "VIDEO_YPE";
    String VIDEO_PERSONAL_BEST = "VIDEO_PERSONAL_BEST";
    String NEXT_VIDEO_ID = "KEY_VIDEO_ID";
    String NEXT_VIDEO_DETAILS = "KEY_VIDEO_ID";
    String LIVE_VIDEO_START_TIME = "live_video_start_time";

    String POST_WATCH_NEXT_VIDEO_TITLE = "POST_WATCH_NEXT_VIDEO_TITLE";
    String VIDEO_DURATION_MARK_AS_COMPELETED = "VIDEO_DURATION_MARK_AS_COMPELETED";

    /**
     * Download keys are lower snake case except IS_VIDEO_DOWNLOADED, which is upper case. Since
     * matching is exact, the case must be copied as written.
     */
    String VIDEO_DOWNLOAD_IN_PROGRESS = "download_in_progress";
    String IS_VIDEO_DOWNLOADED = "IS_VIDEO_DOWNLOADED";
    String DOWNLOAD_QUALITY = "download_quality";
    String DOWNLOAD_PREFS = "download_prefs";
    String DOWNLOAD_ENQUEUED_VIDEO_IDS = "download_enqueued_video_ids";
    String DOWNLOAD_ID_VIDEO_PAIR = "download_id_video_pair";
    /**
     * Its string ends in "intent", not in "successful", so only the value shown here identifies
     * it.
     */
    String DOWNLOAD_VIDEO_SUCCESSFUL = "download_video_intent";
    String DOWNLOAD_VIDEO_FAILED = "download_video_failed";
    String DOWNLOAD_VIDEO_KEY = "download_video_key";
    String IS_NEW = "ISNEW";
    String DEEPLINK_PATH = "DEEPLINK_PATH";
    //AppConstants related to New Carousel
    String CAROUSEL_DATA = "carouselData";
    /**
     * The tag words from CAROUSEL through TEASERTEXTES are lower case or camel case, except TITLE,
     * whose value starts with a capital T. As a result "Title" and "titles" never compare equal.
     */
    String CAROUSEL = "carousel";
    String CLASS = "class";
    String LIVE = "live";
    String PROGRAMS_CAROUSEL = "programsCarousel";
    String TRAILER = "trailer";
    String GENERIC = "generic";
    String PROMO = "promo";
    String BADGE = "badge";
    String KICKERS = "kickers";
    String RESPONSE_CLASSES = "response_classes";
    String TITLES = "titles";
    String TITLE = "Title";
    String TRAY = "tray";
    String TYPE = "type";
    String TEASERTEXTES = "teaserTextes";

    String JOIN_LIVE_CLASS = "Join Live Class";
    String LEAVE_LIVE_CLASS = "Leave Live Class";
    String VIDEO_EXIT_SURVEY = "Video Exit Survey";
    String LIKE_VIDEO = "Like Video";
    String REMOVE_LIKE_VIDEO = "Remove Like Video";
    String VIDEO_SHARE = "Video Share";
    /**
     * Values are camelCase, for example pointsEarned with a capital E, so case must match exactly
     * wherever they are compared.
     */
    String ATTENDEDINTERACTIVECLASS = "attendedInteractiveClass";
    String PROGRAMCOMPLETED = "programCompleted";
    String PROGRAMSTARTED = "programStarted";
    String POINTSEARNED = "pointsEarned";
    String NUMBER_OF_VIDEOS_WATCHED = "numberOfVideosWatched";
    String RECENTCOMPLETEDCLASSES = "recentCompletedClasses";
    /**
     * Route words are lower case, with hyphens between words as in my-class and account-settings.
     * Some equal other fields here: ROUTE_CLASS and CLASS are both "class", and ROUTE_LIVE and
     * LIVE are both "live". A string switch therefore cannot list both members of such a pair as
     * separate case labels, because Java rejects duplicate case constants at compile time.
     */
    String ROUTE_PROGRAMS = "programs";
    String ROUTE_BROWSE = "browse";
    String ROUTE_CLASS = "class";
    String ROUTE_LIVE = "live";
    String ROUTE_PROFILE = "profile";
    String ROUTE_MY_CLASS = "my-class";
    String ROUTE_NEO_US_CLASS = "neous";
    String ROUTE_HOME = "home";
    String ROUTE_HISTORY = "history";
    String ROUTE_COMMUNITY = "community";
    String ROUTE_INTERACTIVE = "interactive";
    String ROUTE_INSTRUCTORS = "instructors";
    String ROUTE_MEMBERSHIP = "membership";
    String ROUTE_MESSAGE = "message";
    String ROUTE_MESSAGES = "messages";
    String ROUTE_FRIEND_DETAIL = "friends";
    String ROUTE_ADD_FRIENDS = "addfriends";
    String ROUTE_ACHIEVEMENTS = "achievements";
    String ROUTE_ACCOUNT_SETTINGS = "account-settings";
    String ROUTE_MY_ACCOUNT = "my-account";
    String ROUTE_INVITE_FRIENDS = "invitefriends";
    String ROUTE_MY_NEO_US_CLASSES = "my-neous-classes";
    String ROUTE_NEOU = "neou";
    String ROUTE_CONCEPTS = "concepts";
    String ROUTE_ZENDESK_TICKETS = "tickets";
    String ROUTE_POST_DETAIL = "post-detail";
    String ROUTE_TERMS_OF_SERVICES = "terms-of-services";
    String ROUTE_PRIVACY_POLICY = "privacy-policy";
    String ROUTE_REDEEM = "redeem";
    String ROUTE_FAVORITES = "favorites";
    String ROUTE_SEARCH = "search";
    String ROUTE_ABOUT = "about";
    String ROUTE_CHALLENGES = "challenges";
    String ROUTE_INTERESTS = "interests";
    String ROUTE_CHANGE_PASSWORD = "change-password";
    /**
     * QP_FAVORITES and QP_ACHIEVEMENTS hold the same words as ROUTE_FAVORITES and
     * ROUTE_ACHIEVEMENTS. A string alone can't tell which group it came from; the surrounding
     * context must.
     */
    String QP_BOOKMARKS = "bookmarks";
    String QP_ACTIVITY_TRACKER = "activityTracker";
    String QP_PROFILES = "profiles";
    String QP_FAVORITES = "favorites";
    String QP_ACHIEVEMENTS = "achievements";
    /**
     * This user-facing sentence is a constant fixed in one language, with no lookup for other
     * locales.
     */
    String NEO_Us_MEMEBERSHIP = "Included in your NEOU membership for a limited time";
    String NEO_Us = "NEO Us";
    // constants for Score board and Sendbird
    String FRIEND_GET_REQ = "friendListGetReq";
    String FRIENDS_SEARCH = "friends_search";
    String API_KEY_FOR_SCORE = "leaderBoardScore";
    String SEARCH_FRIEND = "searchfriend";
    String SUGGESTED_SEND_REQ = "suggestedsendreq";
    String SUGGESTED_REMOVE_FRIEND = "suggestedremoveFriend";
    String MSG = "Message";
    String POST = "post";
    String GALLERY = "gallery";
    String REQUEST_FRIEND = "requestFriend";
    String CANCEL_FRIEND_REQUEST = "cancelFriendRequest";
    String ACCEPT_FRIEND_REQUEST = "acceptFriendRequest";
    String DISMISS_FRIEND_REQUEST = "dismissFriendRequest";
    String PROFILE_AVATAR_CLICK = "profileAvatarClick";
    String HELLO_STRANGER = "Hello, Stranger!";
    String COMMENT_CLICK = "commentClick";
    String COMMENT_AVATAR_CLICK = "commentAvatarClick";
    String DESCRIPTION_CLICK = "descriptionClick";
    String PROFILE_CLICK = "profileClick";
    String COMMENT_MENTION_CLICK = "commentMentionClick";
    String COMMUNITY_FRIEND_MY_FRIEND = "communityFriendMyFriend";
    String FRIEND_LIST_MY_FRIEND = "friendListMyFriend";
    /**
     * Contains a \n escape, so it becomes two lines wherever line breaks are honoured. It uses
     * typographic apostrophes (’) rather than the ASCII one, and these survive only if the source
     * is compiled with the matching encoding.
     */
    String CLASS_SUSPENDED = "We’re so sorry, but there’s a problem and this class is cancelled.\nWe sincerely apologize for the inconvenience and hope to see you again soon.";
    String CLASS_STARTED = "Get ready to go! Class is open- please click Join The Class below to get in on the fun!";
    String INTERACTIVE_BOOKING_TITLE = "You're all set!";
    String INTERACTIVE_BOOKING_DESCRIPTION = "This class has been added to your My Neo Us classes page";
    String INTERACTIVE_CANCEL_COFIRM_TITLE = "Are you sure want to cancel?";

    String INTERACTIVE_CONFLICT_TITLE = "Before you book...";
    String INTERACTIVE_CONFLICT_DESCRIPTION = "You have another class at the same time. Would you like to proceed with booking?";
    String NO_ACTIVITY_FOR_THIS_ACTION = "There is no app available to complete this task.";
    String IS_CREATE_POST = "isCreatePost";
    String CREATEOREDITPOST = "CreateOrEditPost";
    String IS_CREATE_ACCOUNT = "isCreateAccount";

    // Profile API Constants
    String ACCEPT_REQ = "acceptreq";
    /**
     * These request keys are lower case with no separators, such as acceptreq and revokereq. They
     * differ from the camel-case friend request keys above, so the two sets are not
     * interchangeable.
     */
    String REJECT_REQ = "rejectreq";
    String SEND_REQ = "sendreq";
    String REVOKE_REQ = "revokereq";
    String ALREADY_SEND_REQ = "alreadysendreq";
    String DEFAULT_FRIEND = "defaultfriend";
    String FRIEND_DETAIL = "friendDetail";
    String FRIEND_ID = "friendid";
    String FRIEND_NAME = "friendname";
    String FRIEND_IMAGE = "friendimage";
    String HIDE_REMOVE_BTN = "hideremovebtn";
    String REMOVE_FRIEND = "removeFriend";
    String DFAULT_NAME_FOR_GROUP_IN_SENDBIRD = "***##Neou#*#";
    String FILTER = "Filter";
    String GENRE = "genre";
    String BANNER_LIST = "banner_list";
    String PRIVACY = "Privacy";
    String ALWAYS_ON_BLOG = "ALWAYS ON BLOG";
    /**
     * Has two \n breaks and ends with a trailing space, which is part of the string and counts in
     * any length or equality check.
     */
    String NOT_STARTED = "Hey there!\nClass will start soon! While you wait, we recommend grabbing some water, making sure you have plenty of space around you and getting any equipment necessary for class. \nSee you soon! ";
    String BROWSE_CAROUSEL_DATA = "carousel_browse_data";
    //SCORE BOARD
    String SCORE_BOARD = "score_board";
    String ACTIVITY_FEED = "activity_feed";
    String STREAM_QUALITY = "stream_quality";
    String WIFI_DECISION = "wifi_decision";
    String TOPSCORE = "topScore";
    //Video Player
    String KEY_HRATE = "hRate";
    String KEY_CAL = "cal";
    String KEY_ISPAUSED = "isPaused";
    String KEY_ISCOMPLETED = "isCompleted";
    String KEY_TIMESTAMP = "timeStamp";
    String KEY_HR = "currHR";
    String KEY_SCORE = "score";
    String VIDEO_TRAY_CLICK = "Video Tray Click";
    /**
     * Numbered 0 to 5 without gaps, so they can serve directly as positions in a six-entry list; a
     * seventh type would take 6.
     */
    int BROWSE_GENRE = 0;
    int BROWSE_CONCEPT = 1;
    int BROWSE_PROGRAMS = 2;
    int BROWSE_CHALLENGES = 3;
    int BROWSE_COLLECTIONS = 4;
    int BROWSE_INSTRUCTORS = 5;
    String TYPE_GENRE = "genreType";
    String TYPE_INSTRUCTOR = "instructorType";
    /**
     * These reuse 0 to 2, the same numbers as the first three browse types, so an int alone
     * doesn't tell which set it belongs to.
     */
    int CONCEPT_TAB = 0;
    int COLLECTIONS_TAB = 1;
    int INSTRUCTORS_TAB = 2;
    String IMAGE_URL = "ImageUrl";
    String IMAGE_URL_PRF = "ImageUrlPrf";
    int FRAGMENT_CODE = 200;
    /**
     * Request codes run 500 to 504 in a continuous block, and 200 lies outside it; a new code here
     * would take 505.
     */
    int REQUEST_CODE_PLAY_VIDEO = 500;
    int REQUEST_CODE_SHOW_BADGES = 501;
    int REQUEST_CODE_CONTINUE_LATER = 502;
    int REQUEST_CODE_LIKE_AND_READY_FOR_ANOTHER = 503;
    int REQUEST_CODE_PLAY_FROM_DOWNLOADS = 504;

    /**
     * Result values are not in declaration order: pending is 1000 and completed is 1001. They all
     * start at 1000 or above, clear of 200 and 500 to 504, so a request code and a result code
     * never share a value.
     */
    int RESULT_OK_VIDEO_COMPLETED = 1001;
    int RESULT_OK_VIDEO_PENDING = 1000;
    int RESULT_OK_CONTINUE_LATER = 1002;
    int RESULT_OK_LIKE_AND_READY_FOR_ANOTHER = 1003;
    int RESULT_OK_BADGES_SHOWN = 1005;
    int RESULT_OK_PLAY_FROM_DOWNLOADS = 1005;

    int RESULT_CODE_CHROMECASTED = 1006;
    String FITBIT_CONNECTED = "fitbit_connected";

    String CAPITAL_ONE_TOKEN = "capitalOneToken";
    String SHARED_B2B_PREF = "sharedb2bpref";
    String SHARED_B2B_VALUE = "sharedb2bvalue";
    String COLLECTION = "collection";
    String ACCOUNT_NAME = "account_name";
    String COLLECTION_TRAY_CLICK = "Collection Tray Click";
    /**
     * These labels are upper case with spaces. The "MY ACCOUNT" value of MY_ACCOUNT differs from
     * the prefixed MyAccount screen label, so the two can't stand in for one another.
     */
    String GIFT_CARDS = "GIFT CARDS";
    String SHOP = "SHOP";
    String FITNESS_SCORE_WHILE_CASTING = "casting_fitness_score";
    String COMPONETTYPE = "ComponetType";
    String MY_ACCOUNT = "MY ACCOUNT";
    String IS_CURRENT_PERSONAL_BEST = "isCurrentPersonalBest";
    //SIGN-UP
    String VIEW_PLANS = "View Plans";

    //InterActive
    String INTERACTIVECLASSBOOKED = "interactiveClassBooked";
    String COLLECTION_PERMALINK = "collection_permalink";
    String COLLECTION_ID = "collection_id";
    String IMARE_LIST = "image_url_list";
    String REDEMPTION_CODE = "redemption_code";
    // Deep link hosts
    String NEOUS_DEEPLINK = "live.fitapp.example";
    String NEOUS_DEEPLINK_DEV = "live-dev.fitapp.example";
    String NEOU_DEEPLINK = "app.fitapp.example";
    String NEOU_DEEPLINK_SSO = "sso-dev.fitapp.example";
    String ITERABLE_DEEPLINK = "links.fitapp.example";
    String IS_PIP = "ISPIP";

}
