/*
 * Shows the terms of service by placing a PrivacyPolicyFragment in TERMS mode in the layout's
 * fragment container, and reports a screen view to analytics whenever the screen resumes.
 */
package com.calmelin.fitness.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmelin.fitness.R;
import com.calmelin.fitness.views.fragments.PrivacyPolicyFragment;
import com.segment.analytics.Analytics;

public class TermsOfServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_service);
        addFragment();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Sent from onPostResume, so each return to this screen logs another view.
        Analytics.with(getApplicationContext()).screen("Neou.TermsOfService");
    }

    private void addFragment() {
            // The fragment is not added to the back stack, so a single back press
            // closes the screen.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PrivacyPolicyFragment(PrivacyPolicyFragment.TERMS)).commit();
    }
}
