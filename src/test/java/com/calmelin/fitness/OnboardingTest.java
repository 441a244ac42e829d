package com.calmelin.fitness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calmelin.fitness.views.FirstRunFlowActivity;
import com.calmelin.fitness.views.OnBoardingActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.HashMap;
import java.util.Map;

/** Jobs B1, B3, B4: onboarding, the first-run recommendation and the paywall. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OnboardingTest {

    @Before
    public void setUp() throws Exception {
        AppHost.install();
    }

    /** B1: morgan (no profile yet) fills in the fitness profile after signing in. */
    @Test
    public void onboardingStoresTheFitnessProfileAndOpensTheFirstRunScreen() {
        Steps.signedOut();
        OnBoardingActivity onboarding = Steps.signIn("morgan@example.com", "Password6");
        AppHost.waitFor(() -> onboarding.findViewById(R.id.get_started_button) != null
                && onboarding.findViewById(R.id.get_started_button).isShown());

        Spinner country = onboarding.findViewById(R.id.countryCodeEditTxt);
        assertEquals("US +1", country.getSelectedItem());

        ((EditText) onboarding.findViewById(R.id.firstname_edittext)).setText("Morgan");
        ((EditText) onboarding.findViewById(R.id.phoneNumberEditTxt)).setText("5550100060");
        choose(onboarding.findViewById(R.id.gender_answers_spinner3), "Non-binary");
        choose(onboarding.findViewById(R.id.age_group_answers_spinner), "30-44");
        EditText displayName = onboarding.findViewById(R.id.DisplayName_edittext);
        TextView displayNameError = onboarding.findViewById(R.id.displayname_error_message);

        displayName.setText("mo");
        onboarding.findViewById(R.id.get_started_button).performClick();
        assertEquals(View.VISIBLE, displayNameError.getVisibility());
        assertEquals("User name must be unique and have at least 3 alpha-numeric characters", displayNameError.getText().toString());

        displayName.setText("alex");
        onboarding.findViewById(R.id.get_started_button).performClick();
        AppHost.waitFor(() -> "User Name already taken, please create a unique name".equals(displayNameError.getText().toString()));
        assertEquals(View.VISIBLE, displayNameError.getVisibility());

        displayName.setText("morgan_fit");
        onboarding.findViewById(R.id.get_started_button).performClick();

        ViewPager pages = onboarding.findViewById(R.id.pager);
        AppHost.waitFor(() -> pages.getCurrentItem() == 1);
        Steps.tap(onboarding, "3-4 times a week");
        assertEquals(2, pages.getCurrentItem());
        Steps.tap(onboarding, "Intermediate");
        Steps.tap(onboarding, "Improve flexibility");
        assertEquals(4, pages.getCurrentItem());
        onboarding.findViewById(R.id.day_4).performClick();
        assertEquals("I will work out\n4 times per week.",
                ((TextView) onboarding.findViewById(R.id.question_subtitle)).getText().toString());
        onboarding.findViewById(R.id.finish_button).performClick();

        Activity next = AppHost.next(onboarding);
        assertEquals(FirstRunFlowActivity.class, next.getClass());

        JsonObject morgan = Steps.stored("users", "id", "u6");
        assertEquals("Morgan", morgan.get("firstName").getAsString());
        assertEquals("morgan_fit", morgan.get("displayName").getAsString());
        assertEquals("+1-5550100060", morgan.get("phoneNumber").getAsString());
        assertEquals("Non-binary", morgan.get("gender").getAsString());
        assertEquals("ag3", morgan.get("ageGroup").getAsString());
        assertEquals("4", morgan.get("goal").getAsString());
        Map<String, String> answers = new HashMap<>();
        for (JsonElement qa : morgan.getAsJsonArray("fitnessProfileQA")) {
            answers.put(qa.getAsJsonObject().get("id").getAsString(), qa.getAsJsonObject().get("ans").getAsString());
        }
        assertEquals("3-4 times a week", answers.get("q1"));
        assertEquals("Intermediate", answers.get("q2"));
        assertEquals("Improve flexibility", answers.get("q3"));
        assertEquals("4", answers.get("q4"));
    }

    /** Picks the spinner item with that text, as a user does from its drop-down. */
    private static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                AppHost.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }
}
