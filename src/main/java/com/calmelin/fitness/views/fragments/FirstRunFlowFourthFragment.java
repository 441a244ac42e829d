/*
 * Last page of the first-run flow: shows the recommended item passed as the "RecommendedProgram"
 * parcelable in the fragment's arguments. setupUI fills in the image, title, secondary text and
 * button label from it, and the button label comes from the collection type or, when that is null,
 * from the video type. Both the button and the "do this later" text report page index 3 to the
 * host through FirstRunFlowListener, one asking to go to the program and the other to go home.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentFirstRunFlowFourthBinding;
import com.calmelin.fitness.provider.models.GetRecommended;
import com.calmelin.fitness.utils.FirstRunFlowListener;
import com.calmelin.fitness.views.FirstRunFlowActivity;

public class FirstRunFlowFourthFragment extends Fragment {

    private FragmentFirstRunFlowFourthBinding binding;
    /**
     * Read from the arguments in onCreateView; setupUI and getButtonName run only when it is not
     * null.
     */
    private GetRecommended getRecommended;
    private FirstRunFlowListener mListsner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentFirstRunFlowFourthBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.fragment_first_run_flow_fourth, container, false);

        // Without arguments or a recommended program the UI stays blank but the buttons still work.
        if (getArguments() != null) {
            getRecommended = getArguments().getParcelable("RecommendedProgram");
            if (getRecommended != null) setupUI();
        }
        setUpListener();

        return binding.getRoot();
    }

    private void setupUI() {
        // The 16:9 image from the graphics object is used when present, otherwise the thumbnail;
        // both are center-cropped into the same view.
        if(getRecommended.getGraphics() != null){
            Glide.with(getActivity()).asBitmap().load(getRecommended.getGraphics().getDimen16_9()).centerCrop()
                    .into(binding.imgvRecommendedProgram);
        } else {
            Glide.with(getActivity()).asBitmap().load(getRecommended.getThumbnail()).centerCrop()
                    .into(binding.imgvRecommendedProgram);
        }

        binding.tvBody.setText(getRecommended.getTitle());

        // Both present gives two lines, for example kicker "Strength" and count 12 give
        // "Strength\n12 classes".
        if (getRecommended.getKicker() != null && getRecommended.getClassCount() != null) {
            binding.tvBodySecondary.setText(getRecommended.getKicker() + "\n" + getRecommended.getClassCount() + " classes");
        } else if (getRecommended.getKicker() != null) {
            binding.tvBodySecondary.setText(getRecommended.getKicker());
        } else {
            binding.tvBodySecondary.setText("");
        }

        // A collection type of "program" gives the program label, and any other value gives the
        // challenge label.
        if (getRecommended.getCollectionType() != null) {
            if (getRecommended.getCollectionType().equals("program")) {
                binding.btnGoToProgram.setText("START THIS PROGRAM");
            } else {
                binding.btnGoToProgram.setText("START THIS CHALLENGE");
            }
        } else {
            // Without a collection type, the label falls back to the video type.
            getButtonName();
        }
    }

    private void setUpListener() {
        binding.btnGoToProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both clicks pass index 3 for this page; only the action differs.
                mListsner.nextTip(3, FirstRunFlowActivity.ACTIONS.GO_TO_PROGRAM);
            }
        });

        binding.doThisLaterTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListsner.nextTip(3, FirstRunFlowActivity.ACTIONS.GO_TO_HOME);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same listener lookup as the first page; clicks require the host to implement
        // FirstRunFlowListener.
        if (context instanceof FirstRunFlowListener){
            mListsner = (FirstRunFlowListener) context;
        }
    }

    /**
     * Maps five known video types to button labels; any other value keeps the layout's default
     * text, and a null video type makes equals throw NullPointerException.
     */
    public void getButtonName() {
        String dataType = getRecommended.getVideoType();
        if (dataType.equals("class")) {
            binding.btnGoToProgram.setText("START CLASS");
        } else if (dataType.equals("challenge")) {
            binding.btnGoToProgram.setText("START CHALLENGE");
        } else if (dataType.equals("program")) {
            binding.btnGoToProgram.setText("START PROGRAM");
        } else if (dataType.equals("collections")) {
            binding.btnGoToProgram.setText("VIEW COLLECTIONS");
        } else if (dataType.equals("concepts")) {
            binding.btnGoToProgram.setText("VIEW CONCEPTS");
        }
    }
}
