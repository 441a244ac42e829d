/*
 * Drives MainActivity through the account screens of the app with Robolectric: My Account on phone
 * and tablet, the More menu, Edit Profile, the display name screen, the phone dialog, Account
 * Settings and Change Password. Each test signs in through Steps, taps views found by their
 * visible text, and waits with AppHost.waitFor wherever the app answers asynchronously. It then
 * checks both what the screen shows and the user record that Steps.stored reads back from the
 * backend. The private helpers share the navigation: toAccount returns to My Account from wherever
 * a test stands, and tapRow clicks the nearest clickable view holding a title.
 */
package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.AudioVideoSettingDialogFragment;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.PhoneNumberCollectionDialog;
import com.calmelin.fitness.views.DisplayNameActivity;
import com.calmelin.fitness.views.MainActivity;
import com.calmelin.fitness.views.fragments.AccountFragment;
import com.calmelin.fitness.views.fragments.AccountSettingsFragment;
import com.calmelin.fitness.views.fragments.AccountTabletFragment;
import com.calmelin.fitness.views.fragments.ChangePasswordFragment;
import com.calmelin.fitness.views.fragments.ClassListFragment;
import com.calmelin.fitness.views.fragments.ConnectedDevicesFragment;
import com.calmelin.fitness.views.fragments.EditProfileFragment;
import com.calmelin.fitness.views.fragments.EmptyFragment;
import com.calmelin.fitness.views.fragments.FavoritesFragment;
import com.calmelin.fitness.views.fragments.HomeFragment;
import com.calmelin.fitness.views.fragments.MembershipFragment;
import com.calmelin.fitness.views.fragments.MoreFragment;
import com.calmelin.fitness.views.fragments.MyNeousClassFragment;
import com.calmelin.fitness.views.fragments.PrivacyFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.iterable.iterableapi.IterableApi;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs N1 to N9: My Account (phone and tablet), the More menu and its links, Edit Profile, display
 * name, the phone dialog, Account Settings and Change Password. alex (u1) reads the menus, jordan
 * (u2) edits the profile and the settings, pat (settings-u3, no phone yet) gets the phone dialog,
 * riley (u4) changes the password.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyAccountTest {

    /**
     * These addresses serve both as the sign-in email and as the value expected in stored records
     * and decoded links.
     */
    private static final String ALEX = "alex@example.com";
    private static final String JORDAN = "jordan@example.com";

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test signs in starting from the state AppHost.install
        // sets up rather than from one left by an earlier test.
        AppHost.install();
    }

    /** N1 on a phone: each row of My Account opens its screen (or its link, or the help desk). */
    @Test
    public void myAccountRowsOpenTheirScreens() {
        MainActivity main = Steps.homeAs(ALEX, Steps.PASSWORD);
        Steps.openAccount(main);

        // A LinkedHashMap keeps insertion order, so the rows are tapped in exactly the order
        // listed and a failure points at the first row that misbehaves.
        Map<String, Class<? extends Fragment>> screens = new LinkedHashMap<>();
        screens.put("My NEO Us Classes", MyNeousClassFragment.class);
        screens.put("My Class List", ClassListFragment.class);
        screens.put("My Favorites", FavoritesFragment.class);
        // With nothing downloaded, the downloads screen is its empty state.
        screens.put("Downloaded Classes", EmptyFragment.class);
        screens.put("Account Settings", AccountSettingsFragment.class);
        screens.put("Manage Membership", MembershipFragment.class);
        screens.put("Privacy", PrivacyFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> screen : screens.entrySet()) {
            tapRow(main, screen.getKey());
            Steps.waitForFragment(main, screen.getValue());
            // Each round trip ends back on AccountFragment; without that wait the next tapRow
            // could search the view tree of the screen just left.
            main.getOnBackPressedDispatcher().onBackPressed();
            Steps.waitForFragment(main, AccountFragment.class);
        }

        tapRow(main, "Help Center");
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // assertion reads the activity started by the tap just before it.
        assertEquals("zendesk.support.guide.HelpCenterActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapRow(main, "Send Us Feedback");
        assertEquals("zendesk.support.requestlist.RequestListActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapRow(main, "ALWAYS ON BLOG");
        // browsed also asserts that the intent is ACTION_VIEW, so this checks that the blog row
        // opens a link rather than a screen.
        assertEquals("https://blog.example.com", browsed(main).getDataString());
    }

    /**
     * N1 on a tablet: My Account greets the member once the account arrives (it crashed there), its
     * rows open their screens and its tabs their pages.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void myAccountOnATabletOpensItsRowsAndPages() {
        MainActivity main = Steps.homeAs(ALEX, Steps.PASSWORD);
        // On a tablet, My Account is reached through more_img. Waiting for both the greeting and
        // the Privacy row means the account has arrived and the list has been built.
        main.findViewById(R.id.more_img).performClick();
        AppHost.waitFor(() -> text(main, "Hello, Alex!") != null && text(main, "Privacy") != null);
        Steps.waitForFragment(main, AccountTabletFragment.class);

        // Tapping a tab changes this pager's current item, and page() resolves the fragment
        // showing at that position.
        ViewPager pages = main.findViewById(R.id.account_fragment_container);
        Map<String, Class<? extends Fragment>> tabs = new LinkedHashMap<>();
        tabs.put("Fitness Profile", EditProfileFragment.class);
        tabs.put("Settings", AccountSettingsFragment.class);
        tabs.put("Membership", MembershipFragment.class);
        tabs.put("Connected Devices", ConnectedDevicesFragment.class);
        // The last tab leads back to the My Account page itself, so the loop ends where it began.
        tabs.put("My Account", AccountTabletFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> tab : tabs.entrySet()) {
            tapRow(main, tab.getKey());
            // The tab title is the assertion message, so a failure names the tab whose page had
            // the wrong type.
            assertTrue(tab.getKey(), tab.getValue().isInstance(page(main, pages)));
        }

        tapRow(main, "Help Center");
        assertEquals("zendesk.support.guide.HelpCenterActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tapRow(main, "Privacy");
        Steps.waitForFragment(main, PrivacyFragment.class);

        // Back on My Account, its rebuilt Fitness Profile page is filled in again (it stayed empty).
        main.getOnBackPressedDispatcher().onBackPressed();
        Steps.waitForFragment(main, AccountTabletFragment.class);
        // The back press rebuilds the account view, so the pager is fetched again; the earlier
        // reference belongs to the view that was replaced.
        ViewPager rebuilt = main.findViewById(R.id.account_fragment_container);
        tapRow(main, "Fitness Profile");
        // The case-insensitive check for female shows that the rebuilt Fitness Profile page has
        // been filled from the account again.
        AppHost.waitFor(() -> {
            Object gender = ((Spinner) page(main, rebuilt).requireView().findViewById(R.id.gender_answers_spinner)).getSelectedItem();
            return gender != null && "female".equalsIgnoreCase(gender.toString());
        });
    }

    /**
     * N2, N3, N4: the More tab lists its rows; Refer A Friend opens the refer link carrying the
     * member's id; Shop and Gift Cards open their links.
     */
    @Test
    public void moreMenuListsItsRowsAndOpensTheirLinks() throws Exception {
        MainActivity main = Steps.homeAs(ALEX, Steps.PASSWORD);
        // This is the bottom-navigation More item, which shows MoreFragment and its rv_more_menu
        // list.
        main.findViewById(R.id.navigation_more).performClick();
        Steps.waitForFragment(main, MoreFragment.class);
        RecyclerView rows = main.findViewById(R.id.rv_more_menu);
        // The row count is read only once an adapter is set and at least one row is bound; before
        // that, getAdapter could be null.
        AppHost.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        List<String> titles = Arrays.asList("MY ACCOUNT", "Refer A Friend", "GIFT CARDS", "SHOP", "ALWAYS ON BLOG",
                "Help Center", "Send Us Feedback", "Privacy");
        // The count is checked first, so the loop below covers every row and no extra row can slip
        // through unnoticed.
        assertEquals(titles.size(), rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.size(); i++) {
            assertEquals(titles.get(i), ((TextView) Steps.item(rows, i).findViewById(R.id.title)).getText().toString());
        }

        tapRow(main, "Refer A Friend");
        String link = browsed(main).getDataString();
        // The full link serves as the failure message, so an unexpected link appears in the
        // report.
        assertTrue(link, link.startsWith("https://app.fitness-web.example/app/refer?id="));
        // The id query parameter holds MIME Base64 text that decodes to UTF-8 JSON describing the
        // sender. The MIME decoder ignores line separators inside the encoded text.
        JSONObject sender = new JSONObject(new String(Base64.getMimeDecoder().decode(
                Uri.parse(link).getQueryParameter("id")), StandardCharsets.UTF_8));
        // u1 is the stored id of the ALEX account, so the link carries the id and email of the
        // signed-in member.
        assertEquals("u1", sender.getString("id"));
        assertEquals(ALEX, sender.getString("email"));

        tapRow(main, "SHOP");
        assertEquals("https://shop.example.com", browsed(main).getDataString());
        tapRow(main, "GIFT CARDS");
        assertEquals("https://shop.example.com/gift-cards", browsed(main).getDataString());

        tapRow(main, "MY ACCOUNT");
        Steps.waitForFragment(main, AccountFragment.class);
    }

    /** N5: the changed fields of Edit Profile are saved when the member leaves it. */
    @Test
    public void editProfileSavesTheChangedFields() {
        MainActivity main = Steps.homeAs(JORDAN, "Password2");
        EditProfileFragment editProfile = openEditProfile(main);
        View form = editProfile.requireView();

        // The prefilled first name shows that the form holds the stored profile before any field
        // is edited.
        EditText name = form.findViewById(R.id.firstname_text);
        assertEquals("Jordan", name.getText().toString());
        name.setText("Jordy");
        ((EditText) form.findViewById(R.id.zipcode_edittext)).setText("94110");
        Steps.choose(form.findViewById(R.id.gender_answers_spinner), "Non-binary");
        Steps.choose(form.findViewById(R.id.age_group_answers_spinner), "45-59");
        // The exercise question is built at run time, so answers() finds its spinner by the
        // question's title instead of by a fixed id.
        Steps.choose(answers(form, "How often do you exercise?"), "5+ times a week");

        // left_icon leaves Edit Profile, and that is the point at which the changes are saved.
        main.findViewById(R.id.left_icon).performClick();
        Steps.waitForFragment(main, AccountFragment.class);
        // The save is asynchronous, so the test polls for the new first name and only then reads
        // one fresh copy of the record for the other fields.
        AppHost.waitFor(() -> "Jordy".equals(jordan().get("firstName").getAsString()));
        JsonObject jordan = jordan();
        assertEquals("94110", jordan.get("zipCode").getAsString());
        assertEquals("Non-binary", jordan.get("gender").getAsString());
        // Choosing 45-59 stores the id ag4 rather than the label, while the exercise answer is
        // kept as text under question id q1.
        assertEquals("ag4", jordan.get("ageGroup").getAsString());
        assertEquals("5+ times a week", answer(jordan, "q1"));
        // The name on My Account shows the saved first name without any reload by the test.
        assertEquals("Jordy", ((TextView) main.findViewById(R.id.name)).getText().toString());
    }

    /** N6: Edit Profile's display name refuses a too-short and a taken name and saves a free one. */
    @Test
    public void displayNameRefusesShortAndTakenNamesAndSavesAFreeOne() {
        MainActivity main = Steps.homeAs(JORDAN, "Password2");
        EditProfileFragment editProfile = openEditProfile(main);
        TextView current = editProfile.requireView().findViewById(R.id.displayname_text);
        // The display name text is filled only after the profile has loaded, and the test waits
        // for that before tapping it.
        AppHost.waitFor(() -> current.getText().length() > 0);
        current.performClick();
        // AppHost.next returns the activity that the tap started, here the DisplayNameActivity.
        DisplayNameActivity displayName = AppHost.next(main);
        EditText field = displayName.findViewById(R.id.display_name_edittext);
        TextView error = displayName.findViewById(R.id.displayname_error_message);

        // jo has two characters, below the minimum of three. The error is asserted without a wait
        // because this check happens on the spot.
        field.setText("jo");
        displayName.findViewById(R.id.save_btn).performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("User name must be unique and have at least 3 alpha-numeric characters", error.getText().toString());

        // alex is already taken by another account. That answer comes back asynchronously, so the
        // test waits for it, and the screen must stay open.
        field.setText("alex");
        displayName.findViewById(R.id.save_btn).performClick();
        AppHost.waitFor(() -> "User Name already taken, please create a unique name".equals(error.getText().toString()));
        assertFalse(displayName.isFinishing());

        field.setText("jordan_runs");
        displayName.findViewById(R.id.save_btn).performClick();
        // A free name closes the screen, and the stored displayName then holds it.
        AppHost.waitFor(displayName::isFinishing);
        assertEquals("jordan_runs", jordan().get("displayName").getAsString());
    }

    /** N7: Home asks pat (no phone yet) for a number; a short one is refused, a full one saved. */
    @Test
    public void phoneDialogRefusesAShortNumberAndSavesAFullOne() {
        MainActivity main = Steps.homeAs("settings-pat@example.com", "Settings3");
        // The dialog appears on Home unprompted because the settings-u3 account has no phone
        // number stored.
        PhoneNumberCollectionDialog dialog = Steps.waitForFragment(main, PhoneNumberCollectionDialog.class);
        View view = dialog.requireView();
        assertEquals("United States +1", ((Spinner) view.findViewById(R.id.countryCodeEditTxt)).getSelectedItem());
        EditText number = view.findViewById(R.id.phoneNumberEditTxt);

        // Six digits are refused with a field error, and the dialog stays added.
        number.setText("555010");
        view.findViewById(R.id.continue_btn).performClick();
        assertEquals("Please enter a valid phone number",
                ((TextInputLayout) view.findViewById(R.id.phone_number_text_input_layout)).getError().toString());
        assertTrue(dialog.isAdded());

        // Appending four digits gives ten, which the field shows formatted. The stored form is the
        // country code, a dash and the bare digits: +1-5550100090.
        number.append("0090");
        assertEquals("(555) 010-0090", number.getText().toString());
        view.findViewById(R.id.continue_btn).performClick();
        AppHost.waitFor(() -> "+1-5550100090".equals(str(Steps.stored("users", "id", "settings-u3"), "phoneNumber")));
        AppHost.waitFor(() -> !dialog.isAdded());
    }

    /**
     * N8: the qualities, Wi-Fi only and the notifications switch are saved and shown again on
     * reopening; the switch turns push off (also past the next sign-in) and on again; Delete All
     * Downloads asks first.
     */
    @Test
    public void accountSettingsAreSavedAndShownAgain() throws Exception {
        MainActivity main = Steps.homeAs(JORDAN, "Password2");
        View settings = openAccountSettings(main);
        // The settings open with the stored phone split into country code and formatted number.
        assertEquals("US +1", ((Spinner) settings.findViewById(R.id.countryCodeEditTxt)).getSelectedItem());
        assertEquals("(555) 010-0020", ((EditText) settings.findViewById(R.id.et_mobile_number)).getText().toString());
        TextView video = settings.findViewById(R.id.tv_video_quality);
        TextView download = settings.findViewById(R.id.tv_download_quality_recommendation);
        assertEquals("Recommended (default)", video.getText().toString());
        assertEquals("Medium (540p)", download.getText().toString());
        // Push starts enabled, so the assertion after the toggle shows the switch is what turns it
        // off.
        assertTrue(pushOn());

        // Each quality label opens AudioVideoSettingDialogFragment. pick waits for it to close, so
        // the labels can be asserted straight after.
        video.performClick();
        pick(main, "High (720p)");
        download.performClick();
        pick(main, "Best (1080p)");
        assertEquals("High (720p)", video.getText().toString());
        assertEquals("Best (1080p)", download.getText().toString());
        settings.findViewById(R.id.swt_wifi).performClick();
        // Push is turned off immediately on the tap, ahead of any save.
        settings.findViewById(R.id.notification_toggle).performClick();
        assertFalse(pushOn());

        // Delete All Downloads only asks for confirmation; cancel closes the dialog, and the test
        // checks nothing beyond that.
        settings.findViewById(R.id.imgv_delete_all_downloads).performClick();
        CustomDialogFragment confirm = Steps.waitForFragment(main, CustomDialogFragment.class);
        assertEquals("Please Confirm", ((TextView) confirm.requireView().findViewById(R.id.remove)).getText().toString());
        assertEquals("This can't be undone.", ((TextView) confirm.requireView().findViewById(R.id.remove_text)).getText().toString());
        confirm.requireView().findViewById(R.id.cancel_button).performClick();
        AppHost.waitFor(() -> !confirm.isAdded());

        // Leaving the screen saves the preferences. The test polls on downloadQuality and then
        // reads the other values once.
        main.getOnBackPressedDispatcher().onBackPressed();
        Steps.waitForFragment(main, AccountFragment.class);
        AppHost.waitFor(() -> "Best (1080p)".equals(str(jordan().getAsJsonObject("videoPreferences"), "downloadQuality")));
        JsonObject preferences = jordan().getAsJsonObject("videoPreferences");
        assertEquals("High (720p)", str(preferences, "videoQuality"));
        assertTrue(preferences.get("wifiOnly").getAsBoolean());

        // Reopening must show the saved values, not the defaults asserted at the start.
        settings = openAccountSettings(main);
        assertEquals("High (720p)", ((TextView) settings.findViewById(R.id.tv_video_quality)).getText().toString());
        assertEquals("Best (1080p)", ((TextView) settings.findViewById(R.id.tv_download_quality_recommendation)).getText().toString());
        assertTrue(((CompoundButton) settings.findViewById(R.id.swt_wifi)).isChecked());
        assertFalse(((CompoundButton) settings.findViewById(R.id.notification_toggle)).isChecked());

        signOut(main);
        // Sign-out leaves the old activity behind, so main is replaced with the one signing in
        // again. Push stays off across the new sign-in, and the switch shows it.
        main = Steps.home(JORDAN, "Password2");
        assertFalse(pushOn());
        settings = openAccountSettings(main);
        CompoundButton notifications = settings.findViewById(R.id.notification_toggle);
        assertFalse(notifications.isChecked());
        notifications.performClick();
        assertTrue(pushOn());
    }

    /**
     * N9: Change Password refuses empty fields and a wrong current password (the stored one stays);
     * the right one changes it, and the new password signs in.
     */
    @Test
    public void changePasswordNeedsTheCurrentOneAndTheNewOneSignsIn() throws Exception {
        MainActivity main = Steps.homeAs("riley@example.com", "Password4");
        // The hash is captured before any attempt, so the wrong-password attempt can be shown to
        // leave it unchanged.
        String before = str(Steps.stored("users", "id", "u4"), "passwordHash");
        openAccountSettings(main).findViewById(R.id.tv_change_password).performClick();
        View form = Steps.waitForFragment(main, ChangePasswordFragment.class).requireView();
        EditText current = form.findViewById(R.id.et_old_password);
        EditText next = form.findViewById(R.id.et_new_password);
        TextInputLayout currentLayout = form.findViewById(R.id.old_password_text_input);
        TextInputLayout nextLayout = form.findViewById(R.id.new_password_text_input);

        // With both fields empty, each layout shows its own error.
        form.findViewById(R.id.btn_change_password).performClick();
        assertEquals("Cannot be empty", currentLayout.getError().toString());
        assertEquals("Cannot be empty", nextLayout.getError().toString());

        // The current password is wrong, so the change fails with a toast and the stored hash
        // stays as captured.
        current.setText("Password9");
        next.setText("Stronger42");
        form.findViewById(R.id.btn_change_password).performClick();
        AppHost.waitFor(() -> "Password changed failed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, str(Steps.stored("users", "id", "u4"), "passwordHash"));

        // Only the current password changes; the new field still holds Stronger42 from the failed
        // attempt.
        current.setText("Password4");
        form.findViewById(R.id.btn_change_password).performClick();
        AppHost.waitFor(() -> "Password changed successfully".equals(ShadowToast.getTextOfLatestToast()));
        Steps.waitForFragment(main, AccountSettingsFragment.class);
        // The stored hash must equal the lowercase hex SHA-256 of the new password, as computed by
        // sha256.
        assertEquals(sha256("Stronger42"), str(Steps.stored("users", "id", "u4"), "passwordHash"));

        signOut(main);
        // Reaching MainActivity, with the repository's user carrying this email, shows the new
        // password is accepted.
        Activity signedIn = Steps.signIn("riley@example.com", "Stronger42");
        assertEquals(MainActivity.class, signedIn.getClass());
        assertEquals("riley@example.com", LoginRepository.getInstance().getUser().getEmail());
    }

    /** My Account's pencil: Edit Profile, once the profile has loaded. */
    private static EditProfileFragment openEditProfile(MainActivity main) {
        toAccount(main);
        // The pencil is shown only once the profile has loaded, and the form's container becomes
        // visible only once it is filled; both waits come before the fragment is handed back.
        AppHost.waitFor(() -> main.findViewById(R.id.edit_profile_ic).isShown());
        main.findViewById(R.id.edit_profile_ic).performClick();
        EditProfileFragment editProfile = Steps.waitForFragment(main, EditProfileFragment.class);
        AppHost.waitFor(() -> editProfile.requireView().findViewById(R.id.container).getVisibility() == View.VISIBLE);
        return editProfile;
    }

    /** My Account's "Account Settings" row, once the account has loaded. */
    private static View openAccountSettings(MainActivity main) {
        // ll_account_settings becomes visible only once the settings are loaded, so callers can
        // read the fields at once.
        toAccount(main);
        Steps.tap(main, "Account Settings");
        AccountSettingsFragment settings = Steps.waitForFragment(main, AccountSettingsFragment.class);
        AppHost.waitFor(() -> settings.requireView().findViewById(R.id.ll_account_settings).getVisibility() == View.VISIBLE);
        return settings.requireView();
    }

    /** Back to My Account from a screen opened on it, or to it from Home. */
    private static void toAccount(MainActivity main) {
        // Presses back until either My Account or Home is shown, so this only works from screens
        // whose back stack reaches one of them. The always-true wait returns on its first check
        // and sits between back presses so that AppHost.waitFor runs once per step.
        while (Steps.shown(main, AccountFragment.class) == null && Steps.shown(main, HomeFragment.class) == null) {
            main.getOnBackPressedDispatcher().onBackPressed();
            AppHost.waitFor(() -> true);
        }
        // From Home, My Account still has to be opened.
        if (Steps.shown(main, AccountFragment.class) == null) {
            Steps.openAccount(main);
        }
        // The Account Settings row appears only once the account list is built, and callers then
        // tap rows in it.
        AppHost.waitFor(() -> Steps.find(main, "Account Settings") != null);
    }

    /** My Account's Sign Out: the sign-in screen it leads to. */
    private static Activity signOut(MainActivity main) {
        toAccount(main);
        main.findViewById(R.id.sign_out).performClick();
        // Sign Out starts another activity, and AppHost.next returns it.
        return AppHost.next(main);
    }

    /** Taps that option of the open quality dialog. */
    private static void pick(MainActivity main, String option) {
        DialogFragment dialog = Steps.waitForFragment(main, AudioVideoSettingDialogFragment.class);
        // The option is found by its text inside the dialog's own view, not in the whole window.
        View radio = Steps.find(dialog.requireView(), option);
        radio.performClick();
        // Choosing an option closes the dialog; waiting for that keeps the next quality tap from
        // finding the old dialog.
        AppHost.waitFor(() -> !dialog.isAdded());
    }

    /** The answer spinner under that question of Edit Profile. */
    private static Spinner answers(View form, String question) {
        // Each child is a question row. Children without a question_title are skipped, and the
        // spinner is taken from the row whose title matches exactly.
        ViewGroup questions = form.findViewById(R.id.private_profile_container);
        for (int i = 0; i < questions.getChildCount(); i++) {
            View row = questions.getChildAt(i);
            TextView title = row.findViewById(R.id.question_title);
            if (title != null && question.equals(title.getText().toString())) {
                return row.findViewById(R.id.answers_spinner);
            }
        }
        // Failing here names the question, which tells more than a null spinner failing later
        // would.
        throw new AssertionError(question + " is not shown");
    }

    private static JsonObject jordan() {
        // The stored user record with id u2, the account signed in as JORDAN.
        return Steps.stored("users", "id", "u2");
    }

    /**
     * Returns the ans of the first fitnessProfileQA entry whose id matches, or null if no entry
     * matches.
     */
    private static String answer(JsonObject user, String questionId) {
        for (JsonElement qa : user.getAsJsonArray("fitnessProfileQA")) {
            if (questionId.equals(str(qa.getAsJsonObject(), "id"))) {
                return str(qa.getAsJsonObject(), "ans");
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        // Reads under the lock object Steps.backend().store, so it does not interleave with code
        // that synchronizes on the same store. It returns null for both a missing key and a JSON
        // null.
        synchronized (Steps.backend().store) {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
        }
    }

    /** Whether Iterable (the stand-in's push service) sends pushes to the signed-in member. */
    private static boolean pushOn() throws Exception {
        // isPushEnabled is not public, so it is reached by reflection, and setAccessible is needed
        // before it can be invoked on the singleton.
        Method enabled = IterableApi.class.getDeclaredMethod("isPushEnabled");
        enabled.setAccessible(true);
        return (Boolean) enabled.invoke(IterableApi.getInstance());
    }

    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Writes each digest byte as two lowercase hex digits, giving 64 characters for the 32
        // bytes. Since the argument is a Byte, %02x turns 10 into 0a and -1 into ff.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
    /** The link handed to a browser (ACTION_VIEW), the last activity the screen started. */
    private static Intent browsed(Activity activity) {
        // Takes the next started intent from the shadow's queue, and so consumes it. A tap that
        // started nothing would give null here and fail on getAction.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    /** The pager's page on screen. */
    private static Fragment page(MainActivity main, ViewPager pager) {
        // Pager pages are child fragments of the shown AccountFragment. Their tags follow
        // android:switcher:, then the pager id, a colon and the position; with current item 2 the
        // tag ends in :2.
        Fragment account = Steps.shown(main, AccountFragment.class);
        return account.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
    }

    /** Taps the visible row or tab whose text is exactly that title. */
    private static void tapRow(Activity activity, String title) {
        // Waits until some TextView's text equals the title exactly.
        AppHost.waitFor(() -> text(activity, title) != null);
        View v = text(activity, title);
        // Row labels are often not clickable while their row is, so this climbs to the nearest
        // clickable ancestor. If none is found, it clicks the topmost view reached.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // The always-true wait returns on its first check; it gives AppHost.waitFor one pass after
        // the click before the caller goes on.
        AppHost.waitFor(() -> true);
    }

    private static TextView text(Activity activity, String title) {
        // Searches the whole decor view with title::equals and returns the first match, or null
        // while no such text is shown; callers rely on that null to keep waiting.
        return Steps.first(activity.getWindow().getDecorView(), title::equals);
    }
}
