/*
 * Reads the badges from the launching Intent into a list and shows one at a time. Continue moves
 * currentBadge forward until the last badge, after which it closes the screen. The screen closes
 * at once when there are no badges. Every close goes through finish, which sets the same result.
 */
package com.calmelin.fitness.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.ActivityBadgesBinding;
import com.calmelin.fitness.models.VideoWatchPost;
import com.calmelin.fitness.utils.Constants;

import java.util.ArrayList;

/**
 * Post-watch screen for the badges earned with the class, one at a time. The caller passes them
 * under the keys "0", "1", ... with "isPersonalBest" and "badgeTxt"; closing returns RESULT_OK_BADGES_SHOWN.
 */
public class BadgeActivity extends AppCompatActivity {

    private ActivityBadgesBinding badgesBinding;
    /**
     * Filled once in onCreate and never changed afterwards.
     */
    private final ArrayList<VideoWatchPost.Badge> badges = new ArrayList<>();
    /**
     * Index into badges; it stays between 0 and badges.size() - 1.
     */
    private int currentBadge = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        badgesBinding = DataBindingUtil.setContentView(this, R.layout.activity_badges);

        Intent intent = getIntent();
        // Reading stops at the first missing key. For example, extras "0" and "2" without "1" load
        // only badge "0".
        for (int i = 0; intent.hasExtra("" + i); i++) {
            badges.add(intent.getParcelableExtra("" + i));
        }
        // The personal-best image is hidden unless the flag is present and true.
        badgesBinding.personalBestImg.setVisibility(intent.getBooleanExtra("isPersonalBest", false) ? View.VISIBLE : View.GONE);
        String badgeTxt = intent.getStringExtra("badgeTxt");
        // A null or empty text hides the view.
        badgesBinding.badgeTxt.setVisibility(TextUtils.isEmpty(badgeTxt) ? View.GONE : View.VISIBLE);
        badgesBinding.badgeTxt.setText(badgeTxt);

        badgesBinding.tvClose.setOnClickListener(v -> finish());
        // Continue shows the next badge; after the last one it closes the screen.
        badgesBinding.btnContinue.setOnClickListener(v -> {
            // For example, with 3 badges, Continue moves the index 0 → 1 → 2, and on index 2 it
            // closes the screen.
            if (currentBadge < badges.size() - 1) {
                currentBadge++;
                showBadge();
            } else {
                finish();
            }
        });
        // The listeners are set before this check, but finish still runs first, so an empty list
        // never reaches showBadge.
        if (badges.isEmpty()) {
            finish();
            return;
        }
        showBadge();
    }

    private void showBadge() {
        VideoWatchPost.Badge badge = badges.get(currentBadge);
        badgesBinding.badgeTitle.setText(badge.getTitle());
        // Glide.with(this) ties the image load to this activity's lifecycle, so the load is
        // dropped when the screen closes.
        Glide.with(this)
                .load(badge.getImageUrl())
                .placeholder(R.drawable.placeholder_image_1_1)
                .into(badgesBinding.badgeImg);
    }

    @Override
    public void finish() {
        // The class screen goes on (next video or refresh) only on RESULT_OK_BADGES_SHOWN, however this one closes.
        setResult(Constants.RESULT_OK_BADGES_SHOWN, new Intent());
        super.finish();
    }
}
