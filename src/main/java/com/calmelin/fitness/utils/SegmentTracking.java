/*
 * Sends product-analytics events for the fitness app through Segment's Analytics client. Most
 * public methods copy their arguments into a Segment Properties map under fixed snake_case keys
 * and pass it to eventsRegistration with a fixed event name. eventsRegistration adds the device's
 * AppsFlyer ID as AppsFlyer integration options and calls track. The favorite methods also keep
 * favorite_concepts and favorite_instructors lists in the user's Segment traits: they read the
 * list from the analytics context, change it and send the whole list back with identify. A few
 * helpers only build and return Properties for callers to send, and getFullLink maps a permalink
 * to a section URL.
 */
package com.calmelin.fitness.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.Program;
import com.calmelin.fitness.provider.models.VideoDetail;
import com.revenuecat.purchases.CustomerInfo;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;
import org.json.JSONObject;

/**
 * Stateless holder of static methods; all state they read or change lives in Segment's analytics
 * context, so every method needs a Context from which Analytics.with can be resolved.
 */
public final class SegmentTracking {
    public static void subscriptionSuccess(Context context, CustomerInfo session){
    }

    public static void subscriptionFailure(Context context, CustomerInfo session){

    }

    /**
     * Sends a property-less event, so only the name and the AppsFlyer integration option added by
     * eventsRegistration reach Segment.
     */
    public static void registrationExit(Context context){
        Properties properties = new Properties();
        eventsRegistration(context,"Registration Exit", properties);
    }

    public static void plansExit(Context context){
        Properties properties = new Properties();
        eventsRegistration(context,"Plans Exit", properties);
    }

    /**
     * The product list is stored as one list-valued property rather than one property per product.
     */
    public static void viewPlans(Context context, ArrayList<String> products){
        Properties properties = new Properties();
        properties.putValue("products_displayed", products);
        eventsRegistration(context,"View Plans", properties);
    }

    /**
     * Both the full list on screen and the chosen product are sent, so the choice can be compared
     * with what was offered.
     */
    public static void selectPlan(Context context, ArrayList<String> productsDisplayed, String selectedProduct){
        Properties properties = new Properties();
        properties.putValue("products_displayed", productsDisplayed);
        properties.putValue("selected_product", selectedProduct);
        eventsRegistration(context,"Select Plan",properties);
    }

    /**
     * The same three keys are used by audioSettingsChange, so the two events differ only in their
     * names.
     */
    public static void videoSettingsChange(Context context, String setting, String oldSetting, String newSetting){
        Properties properties = new Properties();
        properties.putValue("setting_property", setting);
        properties.putValue("setting_old_value", oldSetting);
        properties.putValue("setting_value", newSetting);
        eventsRegistration(context,"Video Setting Change", properties);
    }

    public static void audioSettingsChange(Context context, String setting, String oldSetting, String newSetting){
        Properties properties = new Properties();
        properties.putValue("setting_property", setting);
        properties.putValue("setting_old_value", oldSetting);
        properties.putValue("setting_value", newSetting);
        eventsRegistration(context,"Audio Setting Change", properties);
    }

    /**
     * Shares its nine keys with leaveLiveClass, so join and leave records for one class can be
     * paired by video_id or concept_id.
     */
    public static void joinLiveClass(Context context, String conceptName, String conceptId, ArrayList<String> genre, String instructorName, String instructorId, String username, String videoId, String videoName, String videoUrl){
        Properties properties = new Properties();
        properties.putValue("concept", conceptName);
        properties.putValue("concept_id", conceptId);
        properties.putValue("genre", genre);
        properties.putValue("instructor", instructorName);
        properties.putValue("instructor_id", instructorId);
        properties.putValue("username", username);
        properties.putValue("video_id", videoId);
        properties.putValue("video_title", videoName);
        properties.putValue("video_url", videoUrl);
        eventsRegistration(context,"Join Live Class", properties);
    }

    public static void leaveLiveClass(Context context, String conceptName, String conceptId, ArrayList<String> genre, String instructorName, String instructorId, String username, String videoId, String videoName, String videoUrl){
        Properties properties = new Properties();
        properties.putValue("concept", conceptName);
        properties.putValue("concept_id", conceptId);
        properties.putValue("genre", genre);
        properties.putValue("instructor", instructorName);
        properties.putValue("instructor_id", instructorId);
        properties.putValue("username", username);
        properties.putValue("video_id", videoId);
        properties.putValue("video_title", videoName);
        properties.putValue("video_url", videoUrl);
        eventsRegistration(context,"Leave Live Class", properties);
    }

    /**
     * Only the three video properties are sent; the AppsFlyer ID reaches the event through
     * eventsRegistration.
     */
    public static void classAddedToList(Context context, String genre, String videoId, String videoName){
        Properties properties = new Properties();
        Map<String, Object> appsFlyerProperties = new HashMap<>();
        appsFlyerProperties.put("appsFlyerId", AppsFlyerLib.getInstance().getAppsFlyerUID(context));
        properties.putValue("video_genre", genre);
        properties.putValue("video_id", videoId);
        properties.putValue("video_name", videoName);
        eventsRegistration(context,"Add To List", properties);
    }

    public static void classRemovedFromList(Context context, String genre, String videoId, String videoName){
        Properties properties = new Properties();
        properties.putValue("video_genre", genre);
        properties.putValue("video_id", videoId);
        properties.putValue("video_name", videoName);
        eventsRegistration(context,"Remove From List", properties);
    }

    /**
     * Besides the tracked event, appends the concept to the favorite_concepts trait and
     * re-identifies the user so the trait holds the full list.
     */
    public static void addConceptFavorite(Context context, String conceptId, String conceptName, String conceptUrl){
        Properties properties = new Properties();
        properties.putValue("concept_id", conceptId);
        properties.putValue("concept_name", conceptName);
        properties.putValue("concept_url", conceptUrl);
        eventsRegistration(context,"Add Concept Favorite", properties);

        // The cast requires the cached trait to be an ArrayList or absent; a missing trait starts
        // an empty list.
        ArrayList<Object> value = (ArrayList<Object>) Analytics.with(context).getAnalyticsContext().traits().get("favorite_concepts");
        if (value == null){
            value = new ArrayList<>();
        }

        // Each field is wrapped in its own one-key map, so an entry looks like
        // concept_id={id=abc}, concept_name={name=Yoga}, concept_url={link=...};
        // removeConceptFavorite and removeConceptFavoriteArray rely on this shape.
        Map<String, Object> object = new Traits();
        Map<String, Object> favorite_concept_id = new HashMap<>();
        favorite_concept_id.put("id",  conceptId);
        Map<String, Object> favorite_concept_name = new HashMap<>();
        favorite_concept_name.put("name",  conceptName);
        Map<String, Object> favorite_concept_url = new HashMap<>();
        favorite_concept_url.put("link",  conceptUrl);
        object.put("concept_id", favorite_concept_id);
        object.put("concept_name", favorite_concept_name);
        object.put("concept_url", favorite_concept_url);
        // No duplicate check is made, so adding the same concept twice leaves two entries in the
        // list.
        value.add(object);

        // identify is sent with the whole list under favorite_concepts, so the trait's stored
        // value is replaced by the full list, not merged.
        Traits traits = new Traits();
        traits.put("favorite_concepts", value);
        Analytics.with(context).identify(traits);
    }

    public static void removeConceptFavorite(Context context, String conceptId, String conceptName, String conceptUrl){
        Properties properties = new Properties();
        properties.putValue("concept_id", conceptId);
        properties.putValue("concept_name", conceptName);
        properties.putValue("concept_url", conceptUrl);
        eventsRegistration(context,"Remove Concept Favorite", properties);

        // Reads the list that addConceptFavorite or removeConceptFavoriteArray last sent; an
        // absent trait yields an empty list and the loop below does nothing.
        ArrayList<Object> value = (ArrayList<Object>) Analytics.with(context).getAnalyticsContext().traits().get("favorite_concepts");
        if (value == null){
            value = new ArrayList<>();
        }

        for (int i = 0; i < value.size(); i++){
            // The entry's concept_id is turned into a string and searched for conceptId: a nested
            // entry gives "{id=abc}" and a flat entry gives "abc", and both contain "abc", so
            // either shape is matched.
            if (String.valueOf(((Map) value.get(i)).get("concept_id")).contains(conceptId)){
                Log.d("favorite_concepts", String.valueOf(((Map) value.get(i)).get("concept_id")));
                value.remove(i);
                // Only the first matching entry is removed; a concept added twice keeps its second
                // copy.
                break;
            }
        }

        // identify is sent even when nothing was removed, re-sending the unchanged list.
        Traits traits = new Traits();
        traits.put("favorite_concepts", value);
        Analytics.with(context).identify(traits);
    }

    // Rewrites favorite entries whose concept_id is not yet a nested {"id": ...} map
    public static void removeConceptFavoriteArray(Context context){

        // Works on the same favorite_concepts list that the add and remove methods write.
        ArrayList<Object> value = (ArrayList<Object>) Analytics.with(context).getAnalyticsContext().traits().get("favorite_concepts");
        if (value == null){
            value = new ArrayList<>();
        }

        for (int i = 0; i < value.size(); i++){
            // A nested entry stringifies as "{id=...}" and so contains "id"; only entries whose
            // concept_id string lacks "id" are taken as flat and rebuilt.
            if (!String.valueOf(((Map) value.get(i)).get("concept_id")).contains("id")){
                Log.d("favorite_concepts", String.valueOf(((Map) value.get(i)).get("concept_id")));
                // The three flat values are read before the entry is removed, since the list slot
                // is reused right after.
                String conceptId = String.valueOf(((Map) value.get(i)).get("concept_id"));
                String conceptName = String.valueOf(((Map) value.get(i)).get("concept_name"));
                String conceptUrl = String.valueOf(((Map) value.get(i)).get("concept_url"));
                // Removing at i shifts later entries down one place; the rebuilt entry is appended
                // at the end instead of put back at i.
                value.remove(i);

                Map<String, Object> object = new Traits();
                Map<String, Object> favorite_concept_id = new HashMap<>();
                favorite_concept_id.put("id",  conceptId);
                Map<String, Object> favorite_concept_name = new HashMap<>();
                favorite_concept_name.put("name",  conceptName);
                Map<String, Object> favorite_concept_url = new HashMap<>();
                favorite_concept_url.put("link",  conceptUrl);
                object.put("concept_id", favorite_concept_id);
                object.put("concept_name", favorite_concept_name);
                object.put("concept_url", favorite_concept_url);
                // The rebuilt entry has the nested shape, so when the loop reaches it at the end
                // of the list the check above skips it and the loop stops.
                value.add(object);

                // identify is called once per rebuilt entry, each time with the whole list as it
                // stands.
                Traits traits = new Traits();
                traits.put("favorite_concepts", value);
                Analytics.with(context).identify(traits);
                // Steps back so the entry that moved into slot i is checked too; with [flatA,
                // flatB] the list becomes [flatB, newA], then [newA, newB], and the loop ends once
                // both new entries are skipped.
                i--;
            }
        }
    }

    /**
     * Instructor twin of addConceptFavorite; writes the favorite_instructors trait with entries
     * like instructor_id={id=...}, instructor_name={name=...}, instructor_url={link=...}.
     */
    public static void addInstructorFavorite(Context context, String instructorId, String instructorName, String instructorUrl){
        Properties properties = new Properties();
        properties.putValue("instructor_id", instructorId);
        properties.putValue("instructor_name", instructorName);
        properties.putValue("instructor_url", instructorUrl);
        eventsRegistration(context,"Add Instructor Favorite", properties);

        // The trait must be an ArrayList or absent for the cast to hold; absent starts an empty
        // list.
        ArrayList<Object> value = (ArrayList<Object>) Analytics.with(context).getAnalyticsContext().traits().get("favorite_instructors");
        if (value == null){
            value = new ArrayList<>();
        }

        Map<String, Object> object = new Traits();
        Map<String, Object> favorite_instructor_id = new HashMap<>();
        favorite_instructor_id.put("id",  instructorId);
        Map<String, Object> favorite_instructor_name = new HashMap<>();
        favorite_instructor_name.put("name",  instructorName);
        Map<String, Object> favorite_instructor_url = new HashMap<>();
        favorite_instructor_url.put("link",  instructorUrl);
        object.put("instructor_id", favorite_instructor_id);
        object.put("instructor_name", favorite_instructor_name);
        object.put("instructor_url", favorite_instructor_url);
        // Entries are appended without a duplicate check, so repeated adds give repeated entries.
        value.add(object);

        Traits traits = new Traits();
        traits.put("favorite_instructors", value);
        Analytics.with(context).identify(traits);
    }

    /**
     * Unlike the add method it takes no URL, since the stored URL is not needed to find the entry.
     */
    public static void removeInstructorFavorite(Context context, String instructorId, String instructorName){
        Properties properties = new Properties();
        properties.putValue("instructor_id", instructorId);
        properties.putValue("instructor_name", instructorName);
        eventsRegistration(context,"Remove Instructor Favorite", properties);

        ArrayList<Object> value = (ArrayList<Object>) Analytics.with(context).getAnalyticsContext().traits().get("favorite_instructors");
        if (value == null){
            value = new ArrayList<>();
        }

        for (int i = 0; i < value.size(); i++){
            // Matches the first entry whose stringified instructor_id contains instructorId, which
            // covers both "{id=42}" and a flat "42".
            if (String.valueOf(((Map) value.get(i)).get("instructor_id")).contains(instructorId)){
                value.remove(i);
                break;
            }
        }

        // Sends the list back with identify even if no entry matched.
        Traits traits = new Traits();
        traits.put("favorite_instructors", value);
        Analytics.with(context).identify(traits);
    }

    // Rewrites favorite entries whose instructor_id is not yet a nested {"id": ...} map
    public static void removeInstructorFavoriteArray(Context context){

        // Reads the favorite_instructors list written by the add and remove instructor methods.
        ArrayList<Object> value = (ArrayList<Object>) Analytics.with(context).getAnalyticsContext().traits().get("favorite_instructors");
        if (value == null){
            value = new ArrayList<>();
        }

        for (int i = 0; i < value.size(); i++){
            // Same test as in removeConceptFavoriteArray: a nested instructor_id prints as
            // "{id=...}", so only entries lacking "id" are rebuilt.
            if (!String.valueOf(((Map) value.get(i)).get("instructor_id")).contains("id")){
                // Values are read first, because the remove below shifts the entry out of slot i.
                String instructorId = String.valueOf(((Map) value.get(i)).get("instructor_id"));
                String instructorName = String.valueOf(((Map) value.get(i)).get("instructor_name"));
                String instructorUrl = String.valueOf(((Map) value.get(i)).get("instructor_url"));
                value.remove(i);

                Map<String, Object> object = new Traits();
                Map<String, Object> favorite_instructor_id = new HashMap<>();
                favorite_instructor_id.put("id",  instructorId);
                Map<String, Object> favorite_instructor_name = new HashMap<>();
                favorite_instructor_name.put("name",  instructorName);
                Map<String, Object> favorite_instructor_url = new HashMap<>();
                favorite_instructor_url.put("link",  instructorUrl);
                object.put("instructor_id", favorite_instructor_id);
                object.put("instructor_name", favorite_instructor_name);
                object.put("instructor_url", favorite_instructor_url);
                // The nested rebuilt entry goes to the end of the list and is skipped when the
                // loop reaches it.
                value.add(object);

                Traits traits = new Traits();
                traits.put("favorite_instructors", value);
                Analytics.with(context).identify(traits);
                // Re-checks slot i, which now holds the entry that followed the removed one.
                i--;
            }
        }
    }

    /**
     * classStart is put as a DateTime object, not a pre-formatted string.
     */
    public static void addToCalendar(Context context, String classId, String className, DateTime classStart, String conceptId, String conceptName, String classUrl){
        Properties properties = new Properties();
        properties.putValue("class_id", classId);
        properties.putValue("class_name", className);
        properties.putValue("class_start", classStart);
        properties.putValue("concept_id", conceptId);
        properties.putValue("concept_name", conceptName);
        properties.putValue("class_url", classUrl);
        eventsRegistration(context,"Add To Calendar", properties);
    }

    public static void shareVideo(Context context, String videoId, String videoName, String videoUrl){
        Properties properties = new Properties();
        properties.putValue("video_id", videoId);
        properties.putValue("video_name", videoName);
        properties.putValue("video_url", videoUrl);
        eventsRegistration(context,"Video Share", properties);
    }

    public static void videoExitSurvey(Context context, String reason, String videoId, String videoName){
        Properties properties = new Properties();
        properties.putValue("reason", reason);
        properties.putValue("video_id", videoId);
        properties.putValue("video_title", videoName);
        eventsRegistration(context,"Video Exit Survey", properties);
    }

    public static void shareConcept (Context context, String conceptId, String conceptName, String conceptUrl){
        Properties properties = new Properties();
        properties.putValue("concept_id", conceptId);
        properties.putValue("concept_name", conceptName);
        properties.putValue("concept_url", conceptUrl);
        eventsRegistration(context,"Concept Share", properties);
    }

    /**
     * Sends the collection under collection_id and collection_name, the same keys used by the
     * start and stop program events.
     */
    public static void shareProgramChallenge (Context context, String collectionId, String collectionName){
        Properties properties = new Properties();
        properties.putValue("collection_id", collectionId);
        properties.putValue("collection_name", collectionName);
        eventsRegistration(context,"Program Challenge Share", properties);
    }

    public static void shareInstructor (Context context, String instructorId, String instructorName, String instructorUrl){
        Properties properties = new Properties();
        properties.putValue("instructor_id", instructorId);
        properties.putValue("instructor_name", instructorName);
        properties.putValue("instructor_url", instructorUrl);
        eventsRegistration(context,"Instructor Share", properties);
    }

    /**
     * nextClassToWatch is dereferenced without a check, so callers must pass a non-null value.
     */
    public static void startProgramChallenge(Context context, String collectionId, String collectionName, String startDate, Program.NextClassToWatch nextClassToWatch){
        Properties properties = new Properties();
        properties.putValue("collection_id", collectionId);
        properties.putValue("collection_name", collectionName);
        properties.putValue("date", startDate);
        properties.putValue("next_class_id", nextClassToWatch.getId());
        properties.putValue("next_class_title", nextClassToWatch.getTitle());
        // The next-class link is built from the class permalink with "?seriesId=" and the
        // collection ID appended, so the class opens in this program's context.
        properties.putValue("next_class_url", UiUtils.getURL("/class",nextClassToWatch.getPermaLink()+"?seriesId="+collectionId));
        eventsRegistration(context,"Program Challenge Start", properties);
    }

    /**
     * finish is sent as a boolean, so one event name covers both quitting and finishing a program.
     */
    public static void stopProgramChallenge(Context context, String collectionId, String collectionName, String stopDate, boolean finish){
        Properties properties = new Properties();
        properties.putValue("collection_id", collectionId);
        properties.putValue("collection_name", collectionName);
        properties.putValue("date", stopDate);
        properties.putValue("finish", finish);
        eventsRegistration(context,"Program Challenge Stop", properties);
    }

    /**
     * Only the first similar class supplies concept_id and concept_name; a null or empty list
     * sends just social_channel.
     */
    public static void conceptSocialClick(Context context, String socialChannel, ArrayList<GenericModels.SimilarClass> conceptDetails){
        Properties properties = new Properties();
        properties.putValue("social_channel", socialChannel);
        if (conceptDetails!=null && conceptDetails.size()>0){
            properties.putValue("concept_id", conceptDetails.get(0).get_id());
            properties.putValue("concept_name", conceptDetails.get(0).getTitle());
        }
        // The event is recorded under the name "Instructor Social Click" even though it carries
        // concept fields.
        eventsRegistration(context,"Instructor Social Click", properties);
    }

    /**
     * The device type is fixed to fitbit regardless of caller, so the event carries no argument
     * from the caller.
     */
    public static void setFitnessDeviceConnected(Context context){
        Properties properties = new Properties();
        properties.putValue("health_device_type", "fitbit");
        eventsRegistration(context,"Connect Health Device", properties);
    }

    /**
     * tray_position is sent as an int alongside the tray title to record where on the screen the
     * video was picked.
     */
    public static void videoTrayClick(Context context, int trayPosition, String trayTitle, String videoId, String videoTitle){
        Properties properties = new Properties();
        properties.putValue("tray_position", trayPosition);
        properties.putValue("tray_title", trayTitle);
        properties.putValue("video_id", videoId);
        properties.putValue("video_title", videoTitle);
        eventsRegistration(context,"Video Tray Click", properties);
    }

    public static void workoutStarted (Context context, String collectionId, String collectionTitle, String collectionLink, String videoId, String videoTitle, String videoUrl, Boolean isFitBitConnected, String concept, String conceptId, boolean isPlayedConcept) {
        // collection_url stays empty when collectionLink is null or empty, since getFullLink would
        // call contains on it.
        String url = "";
        if (!TextUtils.isEmpty(collectionLink)) url = getFullLink(collectionLink);
        Properties properties = new Properties();
        properties.putValue("collection_id", collectionId);
        properties.putValue("collection", collectionTitle);
        properties.putValue("concept", concept);
        properties.putValue("concept_id", conceptId);
        properties.putValue("collection_url", url);
        properties.putValue("video_id", videoId);
        properties.putValue("video_title", videoTitle);
        properties.putValue("video_url", videoUrl);
        properties.putValue("fitness_device_connected", isFitBitConnected);
        eventsRegistration(context,"Workout Started", properties);
    }

    /**
     * Sends activityMinute as duration and the genre list; unlike workoutStarted it does not put
     * video_url.
     */
    public static void workoutCompleted (Context context, String collectionId, String collectionTitle, String collectionLink, String videoId, String videoTitle, String videoUrl, Boolean isFitBitConnected, String concept, String conceptId, boolean isPlayedConcept, ArrayList<String> genre, int activityMinute) {
        String url = "";
        // Same guard as workoutStarted: a null or empty link leaves collection_url as an empty
        // string.
        if (!TextUtils.isEmpty(collectionLink)) url = getFullLink(collectionLink);
        Properties properties = new Properties();
        properties.putValue("collection_id", collectionId);
        properties.putValue("collection", collectionTitle);
        properties.putValue("collection_url", url);
        properties.putValue("concept", concept);
        properties.putValue("concept_id", conceptId);
        properties.putValue("video_id", videoId);
        properties.putValue("video_title", videoTitle);
        properties.putValue("fitness_device_connected", isFitBitConnected);
        properties.putValue("duration", activityMinute);
        properties.putValue("genre", genre);
        eventsRegistration(context,"Workout Completed", properties);
    }

    /**
     * invitees is a list of Properties maps, so each invitee arrives as a nested object in the one
     * event.
     */
    public static void inviteToClass(Context context, String classId, String classLink, String classThumb, String classUrl, ArrayList<Properties> invitees){
        Properties properties = new Properties();
        properties.putValue("class_id", classId);
        properties.putValue("class_link", classLink);
        properties.putValue("class_thumb", classThumb);
        properties.putValue("class_url", classUrl);
        properties.putValue("invitees", invitees);
        eventsRegistration(context,"Invite To Class", properties);
    }
    /**
     * Picks the site section from words in the permalink, checking in a fixed order where the
     * first match wins: a link containing both "program" and "video" maps to the programs section.
     * A link that matches none gives an empty string; a null link throws, so callers guard it.
     */
    private static String getFullLink(String link) {
        String url = "";
        if (link.contains("concept")) url = UiUtils.getURL("/concepts",link);
        else if (link.contains("program")) url = UiUtils.getURL("/programs",link);
        else if (link.contains("challenge")) url = UiUtils.getURL("/challenges",link);
        else if (link.contains("interest")) url = UiUtils.getURL("/interests",link);
        else if (link.contains("video")) url = UiUtils.getURL("/class",link);
        return url;
    }

    /**
     * Tray click for a collection; mirrors videoTrayClick with collection keys instead of video
     * ones.
     */
    public static void collectionTrayClick(Context context, int trayPosition, String trayTitle, String collectionId, String collectionName, String collectionUrl){
        Properties properties = new Properties();
        properties.putValue("tray_position", trayPosition);
        properties.putValue("tray_title", trayTitle);
        properties.putValue("collection_id", collectionId);
        properties.putValue("collection_name", collectionName);
        properties.putValue("collection_url", collectionUrl);
        eventsRegistration(context,"Collection Tray Click", properties);
    }

    /**
     * The provider is fixed to iterable, so only the URL varies between calls.
     */
    public static void deepLinkedOpened(Context context,String url){
        Properties properties = new Properties();
        properties.putValue("deep_link_url", url);
        properties.putValue("deep_link_provider", "iterable");
        eventsRegistration(context,"Deep Link Opened", properties);
    }

    /**
     * Records a single inbox message read, identified by its ID and title.
     */
    public static void inboxReadClick(Context context, String messageId, String messageTitle){
        Properties properties = new Properties();
        properties.putValue("message_id", messageId);
        properties.putValue("message_title", messageTitle);
        eventsRegistration(context,"Inbox Read", properties);
    }

    /**
     * Records a general inbox interaction with no properties.
     */
    public static void inboxInteractedClick(Context context){
        Properties properties = new Properties();
        eventsRegistration(context,"Inbox Interacted", properties);
    }

    /**
     * Uses Segment's e-commerce setters for currency, revenue and product ID; packageItem and its
     * product price must be non-null.
     */
    public static void checkoutStarted(Context context, List<com.revenuecat.purchases.Package> packageList, com.revenuecat.purchases.Package packageItem){
        Properties properties = new Properties();
        properties.putCurrency(packageItem.getProduct().getPrice().getCurrencyCode());
        try {
            // Revenue is parsed from the formatted price by dropping its first character and
            // removing commas, e.g. "$1,299.99" becomes "1,299.99", then 1299.99.
            properties.putRevenue(Double.parseDouble(packageItem.getProduct().getPrice().getFormatted().substring(1).replace(",", "")));
        } catch (Exception e) {
            // Any parse failure is recorded in Crashlytics and revenue falls back to 0, so the
            // event is still sent.
            FirebaseCrashlytics.getInstance().recordException(e);
            properties.putRevenue(0);
        }
        properties.putProductId(packageItem.getProduct().getSku());
        // The order ID is the fixed text N/A, since the event is sent before a purchase exists.
        properties.putOrderId("N/A");
        eventsRegistration(context,"Checkout Started", properties);
    }

    /**
     * The mirror type is fixed to chromecast; videoTitle is sent under video_name.
     */
    public static void screenMirrorClick(Context context, String videoTitle, String videoId){
        Properties properties = new Properties();
        properties.putValue("mirror_type", "chromecast");
        properties.putValue("video_id", videoId);
        properties.putValue("video_name", videoTitle);
        eventsRegistration(context,"Screen Mirror Click", properties);
    }

    /**
     * Every input is optional: null objects or null fields simply leave their keys out, so the
     * event never fails on missing program or next-video data.
     */
    public static void programChallengeCompleted(Context context, GenericModels.PartialProgram partialProgram, String videoId, String videoTitle, VideoDetail.Response.NextVideo nextVideo){
        Properties properties = new Properties();
        if (partialProgram!=null) {
            if (partialProgram.getId() != null) properties.putValue("collection_id", partialProgram.getId());
            if (partialProgram.getTitle() != null) properties.putValue("collection_name", partialProgram.getTitle());
            if (partialProgram.getPermaLink() != null)
                properties.putValue("collection_url", getFullLink(partialProgram.getPermaLink()));
        }
        if (nextVideo!=null){
            if (nextVideo.getId() != null) properties.putValue("next_class_id", nextVideo.getId());
            if (nextVideo.getTitle() != null) properties.putValue("next_class_title", nextVideo.getTitle());
            // The seriesId query is appended only when partialProgram is given, tying the next
            // class to its program as in startProgramChallenge.
            if (nextVideo.getPermaLink() != null)
                properties.putValue("next_class_url", getFullLink(nextVideo.getPermaLink())+(partialProgram != null ? "?seriesId="+partialProgram.getId() : ""));
        }
        properties.putValue("video_id", videoId);
        properties.putValue("video_name", videoTitle);
        // Sent as "Program Challenge Progress", with the current video under video_id and
        // video_name.
        eventsRegistration(context,"Program Challenge Progress", properties);
    }

    /**
     * Funnel for the track-sending methods here: the caller's Properties go to track unchanged,
     * and the AppsFlyer UID is passed only as AppsFlyer integration options, not as an event
     * property.
     */
    public static void eventsRegistration(Context context, String event, Properties properties){
        Properties appsFlyerProperties = new Properties();
        appsFlyerProperties.putValue("appsFlyerId", AppsFlyerLib.getInstance().getAppsFlyerUID(context));
        Analytics.with(context).track(event, properties, new Options().setIntegrationOptions("AppsFlyer", appsFlyerProperties));
    }

    /**
     * Records a download by video ID, title and URL.
     */
    public static void downloadVideoClick(Context context, String videoId, String videoTitle, String videoUrl) {
        Properties properties = new Properties();
        properties.putValue("video_id", videoId);
        properties.putValue("video_title", videoTitle);
        properties.putValue("video_url", videoUrl);
        eventsRegistration(context,"Download Video", properties);
    }
    /**
     * Like and unlike events share video_id, video_name and video_url so they can be matched per
     * video.
     */
    public static void likeVideoClick(Context context, String videoId, String videoName, String videoUrl) {
        Properties properties = new Properties();
        properties.putValue("video_id", videoId);
        properties.putValue("video_name", videoName);
        properties.putValue("video_url", videoUrl);
        eventsRegistration(context,"Like Video", properties);
    }

    public static void removeLikeVideoClick(Context context, String videoId, String videoName, String videoUrl) {
        Properties properties = new Properties();
        properties.putValue("video_id", videoId);
        properties.putValue("video_name", videoName);
        properties.putValue("video_url", videoUrl);
        eventsRegistration(context,"Remove Like Video", properties);
    }

    /**
     * A badge is described by ID, image and name; no badge progress is sent.
     */
    public static void badgeEarned(Context context, String id, String image, String name){
        Properties properties = new Properties();
        properties.putValue("badge_id", id);
        properties.putValue("badge_image", image);
        properties.putValue("badge_name", name);
        eventsRegistration(context,"Badge Earned", properties);
    }

    /**
     * The token argument is sent under user_id alongside the email.
     */
    public static void updatePassword(Context context,String email, String token){
        Properties properties = new Properties();
        properties.putValue("user_email", email);
        properties.putValue("user_id", token);
        eventsRegistration(context,"Password Update", properties);
    }

    /**
     * Sends no track event; it only sets the phoneNumber trait with identify, so it does not go
     * through eventsRegistration.
     */
    public static void updatePhoneNumber(Context context,String phone){
        Traits traits = new Traits();
        traits.put("phoneNumber", phone);
        Analytics.with(context).identify(traits);
    }

    public static void genreSelected(Context context, String genre, String genreID){
        // A null genre ID is sent as "-1" so genre_id is always a string.
        if (genreID==null){
            genreID = "-1";
        }
        Properties properties = new Properties();
        properties.putValue("genre", genre);
        properties.putValue("genre_id", genreID);
        eventsRegistration(context,"Genre Select", properties);
    }

    public static void filterSubmitted(Context context, String keyword, HashMap<String, JsonElement> paramsHash){
        // The keyword is added to the caller's own map, so paramsHash keeps it after the call and
        // must be a mutable, non-null map.
        if (keyword != null){
            paramsHash.put("keyword", new JsonPrimitive(keyword));
        }
        ArrayList<String> params = new ArrayList<>();
        for (String key : paramsHash.keySet()){
            // Each entry becomes key=JSON text; a string value keeps its quotes, e.g. keyword with
            // yoga gives keyword="yoga". Order follows the HashMap and is not fixed.
            params.add(key+"="+paramsHash.get(key).toString());
        }

        Properties properties = new Properties();
        properties.putValue("params", params);
        // query is always sent as an empty string; the filter values travel only in params.
        properties.put("query", "");
        eventsRegistration(context,"Filter", properties);
    }

    /**
     * Only email and userId are put, as email and id.
     */
    public static void forgotPassword(Context context, String email, String token, String userId){
        Properties properties = new Properties();
        properties.putValue("email", email);
        properties.putValue("id", userId);
        eventsRegistration(context,"Forgot Password", properties);
    }

    /**
     * Passes a caller-named event and caller-built properties straight through.
     */
    public static void neousInteractiveSegment(Context context,String eventName, Properties parameters){
        eventsRegistration(context,eventName,parameters);
    }

    /**
     * The onboarding step is sent as screen_index, so one event name covers every screen.
     */
    public static void onboarding(Context context,int questionNumber){
        Properties properties = new Properties();
        properties.putValue("screen_index",questionNumber);
        eventsRegistration(context,"Onboarding",properties);
    }

    /**
     * Compares old and new profile values and sends one event listing each changed field. A string
     * field counts only when both values are non-null and differ, e.g. Ann to Anna adds
     * {field_name=Name, old_value=Ann, new_value=Anna} to fields and Name=Anna to fields_updated.
     */
    public static void fitnessProfileUpdated(Context context, String fromName,String fromGender, String fromZipcode, boolean fromHiddenLocation, String fromAgeGroup, String fromProfileUrl, TreeMap<String, String> fromTargetReachedTreeMap,
                                             String toName,String toGender, String toZipcode, boolean toHiddenLocation, String toAgeGroup, String toProfileUrl, TreeMap<String, String> toTargetReachedTreeMap){
        // fields holds one old/new record per change; fieldsUpdated maps field names to new values
        // only.
        ArrayList<Properties> fieldsArray = new ArrayList<>();
        Properties fieldProperties;
        Properties fieldsUpdated = new Properties();

        if (fromName!=null && toName!=null && !fromName.equals(toName)){
            fieldProperties = new Properties();
            fieldProperties.putValue("field_name", "Name");
            fieldProperties.putValue("old_value",fromName);
            fieldProperties.putValue("new_value",toName);
            fieldsArray.add(fieldProperties);
            fieldsUpdated.putValue("Name",toName);
        }

        if (fromGender!=null && toGender!=null && !fromGender.equals(toGender)){
            fieldProperties = new Properties();
            fieldProperties.putValue("field_name", "Gender");
            fieldProperties.putValue("old_value",fromGender);
            fieldProperties.putValue("new_value",toGender);
            fieldsArray.add(fieldProperties);
            fieldsUpdated.putValue("Gender",toGender);
        }

        if (fromZipcode!=null && toZipcode!=null && !fromZipcode.equals(toZipcode)){
            fieldProperties = new Properties();
            fieldProperties.putValue("field_name", "Zipcode");
            fieldProperties.putValue("old_value",fromZipcode);
            fieldProperties.putValue("new_value",toZipcode);
            fieldsArray.add(fieldProperties);
            fieldsUpdated.putValue("Zipcode",toZipcode);
        }

        // Location Hidden is compared as booleans and sent as "true"/"false", and it is added only
        // to fields, not to fields_updated.
        if (fromHiddenLocation!=toHiddenLocation){
            fieldProperties = new Properties();
            fieldProperties.putValue("field_name", "Location Hidden");
            fieldProperties.putValue("old_value", String.valueOf(fromHiddenLocation));
            fieldProperties.putValue("new_value",String.valueOf(toHiddenLocation));
            fieldsArray.add(fieldProperties);
        }

        if (fromAgeGroup!=null && toAgeGroup!=null && !fromAgeGroup.equals(toAgeGroup)){
            fieldProperties = new Properties();
            fieldProperties.putValue("field_name", "Age Group Selected");
            fieldProperties.putValue("old_value",fromAgeGroup);
            fieldProperties.putValue("new_value",toAgeGroup);
            fieldsArray.add(fieldProperties);
            fieldsUpdated.putValue("Age Group Selected",toAgeGroup);
        }

        if (fromProfileUrl!=null && toProfileUrl!=null && !fromProfileUrl.equals(toProfileUrl)){
            fieldProperties = new Properties();
            fieldProperties.putValue("field_name", "Profile Image Url");
            fieldProperties.putValue("old_value",fromProfileUrl);
            fieldProperties.putValue("new_value",toProfileUrl);
            fieldsArray.add(fieldProperties);
            fieldsUpdated.putValue("Profile Image Url",toProfileUrl);
        }

        // Only keys in both target maps are compared; keys added or dropped are not reported.
        // TreeMap iteration puts these records in sorted key order.
        for (String key: toTargetReachedTreeMap.keySet()){
            if (fromTargetReachedTreeMap.containsKey(key) && !fromTargetReachedTreeMap.get(key).equals(toTargetReachedTreeMap.get(key))){
                fieldProperties = new Properties();
                fieldProperties.putValue("field_name", key);
                fieldProperties.putValue("old_value", fromTargetReachedTreeMap.get(key));
                fieldProperties.putValue("new_value", toTargetReachedTreeMap.get(key));
                fieldsArray.add(fieldProperties);
                fieldsUpdated.putValue(key,toTargetReachedTreeMap.get(key));
            }
        }

        // With no changes the event is still sent, with an empty fields list and an empty
        // fields_updated map.
        Properties properties = new Properties();
        properties.put("fields", fieldsArray);
        properties.put("fields_updated", fieldsUpdated);
        eventsRegistration(context,"Fitness Profile Updated",properties);
    }


    /**
     * Sends a caller-named playback event, typically with properties built by the default property
     * helpers below.
     */
    public static void videoEvent(Context context, String event, Properties properties){
        eventsRegistration(context,event,properties);
    }

    /**
     * Builds but does not send playback properties. With multiple set, the single asset ID is
     * wrapped in a one-element list under content_asset_ids instead of content_asset_id. Full
     * screen, sound, bitrate, framerate and quality are fixed placeholders, with -1 and empty
     * string where no value is known.
     */
    public static Properties defaultPlaybackProperties(boolean livestream, String sessionId, int totalLength, int currentPosition, String assetId, boolean multiple, String conceptId, String concept, String collectionId, String collection, boolean playedConcept) {
        Properties properties = new Properties();
        properties.putValue("session_id", sessionId);
        if (multiple){
            ArrayList<String> assetIds = new ArrayList<>();
            assetIds.add(assetId);
            properties.putValue("content_asset_ids", assetIds);
        }
        else properties.putValue("content_asset_id", assetId);
        properties.putValue("livestream", livestream);
        properties.putValue("full_screen", true);
        properties.putValue("sound", 100);
        properties.putValue("total_length", totalLength);
        properties.putValue("position", currentPosition);
        properties.putValue("bitrate", -1);
        properties.putValue("framerate", -1);
        properties.putValue("quality", "");
        properties.putValue("concept", concept);
        properties.putValue("concept_id", conceptId);
        properties.putValue("collection_id", collectionId);
        properties.putValue("collection", collection);
        return properties;
    }

    /**
     * Builds but does not send content properties; unlike defaultPlaybackProperties it always uses
     * asset_id and adds title, type, genre and source URL.
     */
    public static Properties defaultContentProperties(String collection, String sessionId, int totalLength, int position, String assetId, String collectionId, String concept, String conceptId, String title, String videoType, ArrayList<String> genre, String sourceUrl, boolean playedConcept) {
        Properties properties = new Properties();
        properties.putValue("session_id", sessionId);
        properties.putValue("asset_id", assetId);
        properties.putValue("position", position);
        properties.putValue("sound", 100);
        properties.putValue("total_length", totalLength);
        properties.putValue("collection", collection);
        properties.putValue("collection_id", collectionId);
        properties.putValue("concept", concept);
        properties.putValue("concept_id", conceptId);
        properties.putValue("title", title);
        properties.putValue("video_type", videoType);
        properties.putValue("genre", genre);
        properties.putValue("source_url", sourceUrl);
        return properties;
    }

    /**
     * Builds but does not send score properties; collection_url is empty when the link is null or
     * empty, as in workoutStarted.
     */
    public static Properties scoreEventProperties(String collectionId, String collectionTitle, String collectionLink, String videoId, String videoTitle, String videoUrl, boolean isPersonalBest, int points){
        String url = "";
        if (!TextUtils.isEmpty(collectionLink)) url = getFullLink(collectionLink);
        Properties properties = new Properties();
        properties.putValue("collection_id", collectionId);
        properties.putValue("collection_title", collectionTitle);
        properties.putValue("collection_url", url);
        properties.putValue("video_id", videoId);
        properties.putValue("video_title", videoTitle);
        properties.putValue("video_url", videoUrl);
        properties.putValue("is_personal_best", isPersonalBest);
        properties.putValue("points", points);
        return properties;
    }

    /**
     * The survey answers are sent as a list of JSONObject values under responses.
     */
    public static void cancelFeedback(Context context, ArrayList<JSONObject> cancelResponses){
        Properties properties = new Properties();
        properties.putValue("responses", cancelResponses);
        eventsRegistration(context,"Post Cancel Feedback", properties);
    }

    /**
     * The profile URL is built from a fixed base address plus userId; the event name is chosen by
     * the caller.
     */
    public static void FriendsEvent( Context context, String userId, String userDisplayName, String thumbLink, String event) {
        String url = "https://app.fitapp.example/app/friends/"+userId;
        Properties properties = new Properties();
        properties.putValue("user_id", userId);
        properties.putValue("user_display_name", userDisplayName);
        properties.putValue("user_profile_url", url);
        properties.putValue("user_thumbnail_link", thumbLink);
        eventsRegistration(context,event, properties);
    }

    /**
     * Sends caller-built properties under the fixed name Feed Interaction.
     */
    public static void feedInteractionEvents(Context context, Properties properties){
        eventsRegistration(context,"Feed Interaction", properties);
    }

    public static void createdPostSegment(Context context, String postId, String postInputMessage, ArrayList<String> images, boolean postForFriends) {
        Properties properties = new Properties();
        properties.putValue("post_id", postId);
        properties.putValue("post_message", postInputMessage);
        properties.putValue("post_images", images);
        properties.putValue("for_friends", postForFriends);
        eventsRegistration(context,"Created Post", properties);
        // After tracking, the sent properties are written to the debug log.
        Log.d("segmenttrackLine892", String.valueOf(properties));
    }

    /**
     * Sends both the new and the old message and images, so the edit can be compared in one event.
     */
    public static void editedPostSegment(Context context, String postId, String postInputMessage, ArrayList<String> images, String postInputMessageOld, ArrayList<String> imagesOld) {
        Properties properties = new Properties();
        properties.putValue("post_id", postId);
        properties.putValue("new_post_message", postInputMessage);
        properties.putValue("new_post_images", images);
        properties.putValue("old_post_message", postInputMessageOld);
        properties.putValue("old_post_images", imagesOld);

        eventsRegistration(context,"Edited Post", properties);
        Log.d("segmenttrackLine892", String.valueOf(properties));
    }

    /**
     * Only the post ID is sent, then logged to the debug log.
     */
    public static void removedPostSegment(Context context, String postID) {
        Properties properties = new Properties();
        properties.putValue("post_id", postID);
        eventsRegistration(context,"Removed Post", properties);
        Log.d("segmenttrackLine892", String.valueOf(properties));
    }
}
