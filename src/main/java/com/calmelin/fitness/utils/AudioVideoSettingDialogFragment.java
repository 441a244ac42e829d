/*
 * A dialog fragment that builds its radio buttons at run time from the options list passed in. It
 * marks the option equal to selectedOption and hands a tapped option back through
 * AudioVideoSettingDialogListener. All state arrives through the four-argument constructor and is
 * never saved. For that reason a copy the system recreates has null fields and dismisses itself in
 * onViewCreated.
 */
package com.calmelin.fitness.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentDialogAudioVideoSettingsBinding;

import java.util.ArrayList;

/**
 * Single-choice quality dialog: one radio button per option, the current one checked. Picking an
 * option reports it with the dialog's type ("Video" or "Download") and closes the dialog.
 */
public class AudioVideoSettingDialogFragment extends DialogFragment {

    private FragmentDialogAudioVideoSettingsBinding binding;
    private final AudioVideoSettingDialogListener listener;
    private final ArrayList<String> options;
    private final String type;
    private final String selectedOption;

    /**
     * The framework recreates fragments through a no-argument constructor. This one leaves every
     * field null, which onViewCreated treats as a signal to close.
     */
    public AudioVideoSettingDialogFragment() {
        this(null, null, null, null);
    }

    /**
     * Callers that pass a listener must also pass a non-null options list, or the loop in
     * onViewCreated throws.
     */
    public AudioVideoSettingDialogFragment(AudioVideoSettingDialogListener listener, ArrayList<String> options,
                                           String type, String selectedOption) {
        this.listener = listener;
        this.options = options;
        this.type = type;
        this.selectedOption = selectedOption;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_audio_video_settings, container, false);
        // Clears the window background so that only the layout's own drawing shows around the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog recreated by the system has no listener or options, so it closes at once.
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Any type other than "Download", null included, gets the video quality title.
        binding.dialogTitle.setText("Download".equals(type) ? R.string.download_quality : R.string.video_quality);
        for (String option : options) {
            RadioButton radioButton = new RadioButton(getContext());
            // RadioGroup.check works by view id, so each button needs its own generated id for the
            // group to keep a single selection.
            radioButton.setId(View.generateViewId());
            radioButton.setText(option);
            radioButton.setTextColor(Color.WHITE);
            binding.optionsGroup.addView(radioButton);
            // When no option equals selectedOption, no button is checked. When two options are
            // equal, the later one ends up checked, because check moves the selection.
            if (option.equals(selectedOption)) {
                binding.optionsGroup.check(radioButton.getId());
            }
            // Set after the initial check, so only a user's tap reports a choice.
            radioButton.setOnClickListener(v -> {
                // Also fires when the user taps the option that is already checked, so the same
                // choice can be reported again.
                listener.onItemClickListener(option, type);
                dismiss();
            });
        }
        // Cancel closes the dialog without calling the listener.
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * The listener gets back both the option text and the dialog's type, so one implementation can
     * serve both the video and the download dialogs.
     */
    public interface AudioVideoSettingDialogListener {
        void onItemClickListener(String option, String type);
    }
}
