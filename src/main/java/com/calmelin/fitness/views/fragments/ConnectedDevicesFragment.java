/*
 * Shows a connected-devices screen with a Fitbit connect toggle and three collapsible instruction
 * sections. onCreateView inflates the binding, replaces the activity toolbar when the
 * configuration is not "tablet", and then calls setUpUI to wire the click listeners. Each section
 * keeps its expanded flag in a boolean field. The header's click handler reads that flag to choose
 * the show or hide method, and that method flips it. The connect toggle only flips a saved
 * decision in UiUtils, shows a loader, and sets the final label after a fixed one-second delay.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentConnectedDevicesBinding;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;

public class ConnectedDevicesFragment extends Fragment {

    /**
     * Kept as a field because the click listeners and the delayed runnables reach the views long
     * after onCreateView has returned.
     */
    FragmentConnectedDevicesBinding binding;

    /**
     * The three flags start false, so the first tap on each header always calls that section's
     * show method.
     */
    private boolean isInstallSectionExpanded = false;
    private boolean isTrackPointsExpanded = false;
    private boolean isControlPlay = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflater comes from the container's context, so container must be non-null when this
        // fragment's view is created.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.fragment_connected_devices, container, false);

        // Set up this screen's own toolbar everywhere except on tablets
        if (!"tablet".equalsIgnoreCase(getString(R.string.selected_configuration))) {
            customize_toolbar();
        }
        // Runs only after binding is assigned, because every listener it installs dereferences
        // binding.
        setUpUI();
        return binding.getRoot();
    }

    private void setUpUI() {

        // The initial label reflects the decision that was saved when the view was created, not
        // any live device state.
        if (UiUtils.getFitbitConnectedDecision()) {
            binding.tvFitbitConnect.setText("DISCONNECT FITBIT");
        } else {
            binding.tvFitbitConnect.setText("CONNECT FITBIT");
        }

        binding.tvFitbitConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handle Device Connect/Disconnect
                UiUtils.saveFitbitConnectediDecision(!UiUtils.getFitbitConnectedDecision());
                // The saved value is toggled first and then read again, so the selected state, the
                // tracking call and the label branch all see the new value. For example, a saved
                // false becomes true, the view is marked selected, and the label reads
                // "CONNECTING" until the delayed runnable swaps it to "DISCONNECT FITBIT".
                binding.tvFitbitConnect.setSelected(UiUtils.getFitbitConnectedDecision());
                // This tracking call fires on every tap, for both connecting and disconnecting.
                SegmentTracking.setFitnessDeviceConnected(getActivity());

                if (UiUtils.getFitbitConnectedDecision()) {
                    binding.tvFitbitConnect.setText("CONNECTING");
                    binding.progressLoader.setVisibility(View.VISIBLE);

                    // The runnable runs on the Handler's looper after 1000 ms, and it only changes
                    // the label and hides the loader. Nothing here waits on a device.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            binding.tvFitbitConnect.setText("DISCONNECT FITBIT");
                            binding.progressLoader.setVisibility(View.GONE);
                        }
                    }, 1000);
                } else {
                    binding.tvFitbitConnect.setText("DISCONNECTING");
                    binding.progressLoader.setVisibility(View.VISIBLE);

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            binding.tvFitbitConnect.setText("CONNECT FITBIT");
                            binding.progressLoader.setVisibility(View.GONE);
                        }
                    }, 1000);
                }

            }
        });

        binding.llInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag picks the action, and each show/hide method updates the flag itself, so
                // repeated taps alternate.
                if (isInstallSectionExpanded) {
                    hideInstallWatchSection();
                } else {
                    showInstallWatchSection();
                }
            }
        });

        binding.llTrackPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrackPointsExpanded) {
                    hideTrackPointsSection();
                } else {
                    showTrackPointsSection();
                }
            }
        });

        binding.llControlPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isControlPlay) {
                    hideControlPlaySection();
                } else {
                    showControlPlaySection();
                }
            }
        });
    }

    /**
     * Collapses the install section by hiding both step texts and their trailing divider and
     * restoring the divider under the header. It also forces the header row visible.
     */
    private void hideInstallWatchSection() {
        isInstallSectionExpanded = false;
        binding.dividerBelowInstall.setVisibility(View.VISIBLE);
        binding.llInstall.setVisibility(View.VISIBLE);

        // Hide Sub List
        binding.tvFitbitInstallStep1.setVisibility(View.GONE);
        binding.tvFitbitInstallStep2.setVisibility(View.GONE);

        binding.dividerBelowInstallSteps.setVisibility(View.GONE);
    }

    /**
     * Mirrors hideInstallWatchSection. The header divider is hidden while the steps and their own
     * divider are shown.
     */
    private void showInstallWatchSection() {
        isInstallSectionExpanded = true;
        binding.dividerBelowInstall.setVisibility(View.GONE);
        // Show Sub List
        binding.tvFitbitInstallStep1.setVisibility(View.VISIBLE);
        binding.tvFitbitInstallStep2.setVisibility(View.VISIBLE);

        binding.dividerBelowInstallSteps.setVisibility(View.VISIBLE);
    }

    /**
     * Collapses the five track-points steps. It swaps which of the two dividers is visible, so
     * exactly one separates this section from the next.
     */
    private void hideTrackPointsSection() {
        isTrackPointsExpanded = false;
        // Hide sub list
        binding.tvStep1.setVisibility(View.GONE);
        binding.tvStep2.setVisibility(View.GONE);
        binding.tvStep3.setVisibility(View.GONE);
        binding.tvStep4.setVisibility(View.GONE);
        binding.tvStep5.setVisibility(View.GONE);

        binding.dividerBelowTrackPointsSteps.setVisibility(View.GONE);
        binding.dividerBelowHowToTrackPoints.setVisibility(View.VISIBLE);

    }

    /**
     * Expands the five track-points steps and swaps the dividers back, which is the reverse of
     * hideTrackPointsSection.
     */
    private void showTrackPointsSection() {
        isTrackPointsExpanded = true;
        binding.tvStep1.setVisibility(View.VISIBLE);
        binding.tvStep2.setVisibility(View.VISIBLE);
        binding.tvStep3.setVisibility(View.VISIBLE);
        binding.tvStep4.setVisibility(View.VISIBLE);
        binding.tvStep5.setVisibility(View.VISIBLE);

        binding.dividerBelowTrackPointsSteps.setVisibility(View.VISIBLE);
        binding.dividerBelowHowToTrackPoints.setVisibility(View.GONE);

    }

    /**
     * Collapses the four control-play steps and the divider below them.
     */
    private void hideControlPlaySection() {
        isControlPlay = false;
        // Hide sub list
        binding.tvControlStep1.setVisibility(View.GONE);
        binding.tvControlStep2.setVisibility(View.GONE);
        binding.tvControlStep3.setVisibility(View.GONE);
        binding.tvControlStep4.setVisibility(View.GONE);

        binding.dividerBelowControlPlaySteps.setVisibility(View.GONE);
    }

    /**
     * Expands the four control-play steps and hides both control-play dividers.
     */
    private void showControlPlaySection() {
        isControlPlay = true;

        binding.tvControlStep1.setVisibility(View.VISIBLE);
        binding.tvControlStep2.setVisibility(View.VISIBLE);
        binding.tvControlStep3.setVisibility(View.VISIBLE);
        binding.tvControlStep4.setVisibility(View.VISIBLE);

        binding.dividerBelowControlPlaySteps.setVisibility(View.GONE);
        binding.dividerBelowControlPlay.setVisibility(View.GONE);
    }

    /**
     * Clears the activity's toolbar_container and inflates the shared icon-and-title toolbar into
     * it. getActivity() must be non-null at this point, because it is called during onCreateView.
     */
    private void customize_toolbar() {
        FrameLayout v = getActivity().findViewById(R.id.toolbar_container);
        v.removeAllViewsInLayout();

        getLayoutInflater().inflate(R.layout.toolbar_icon_title, v);

        // The back icon pops the activity's fragment back stack. The null check makes a click that
        // arrives after the fragment has detached do nothing.
        v.findViewById(R.id.left_icon).setOnClickListener(view -> {
            if (getActivity() == null) {
                return;
            }
            getActivity().getSupportFragmentManager().popBackStack();
        });
        ((TextView) v.findViewById(R.id.toolbar_title)).setText("CONNECTED DEVICES");
    }

}
