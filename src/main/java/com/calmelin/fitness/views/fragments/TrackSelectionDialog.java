package com.calmelin.fitness.views.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.calmelin.fitness.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

/**
 * Player quality picker: lists the video tracks of the current stream and applies the chosen one
 * (or automatic selection) to the player's track selector.
 */
public class TrackSelectionDialog extends DialogFragment {

    private DefaultTrackSelector trackSelector;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * The player's tracks must be known (the caller enables its settings button only then).
     */
    public static TrackSelectionDialog createForTrackSelector(DefaultTrackSelector trackSelector,
                                                              DialogInterface.OnDismissListener onDismissListener) {
        TrackSelectionDialog trackSelectionDialog = new TrackSelectionDialog();
        trackSelectionDialog.trackSelector = trackSelector;
        trackSelectionDialog.onDismissListener = onDismissListener;
        return trackSelectionDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Recreated by the system, the picker has no player's selector: it closes at once.
        if (trackSelector == null) {
            dismiss();
            return super.onCreateDialog(savedInstanceState);
        }
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        int videoRendererIndex = 0;
        for (int i = 0; mappedTrackInfo != null && i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO && mappedTrackInfo.getTrackGroups(i).length > 0) {
                videoRendererIndex = i;
                break;
            }
        }
        return new TrackSelectionDialogBuilder(requireContext(), getString(R.string.video_quality), trackSelector, videoRendererIndex)
                .setShowDisableOption(false)
                .setAllowAdaptiveSelections(false)
                .build();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
