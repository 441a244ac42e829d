/*
 * Shows placeholder text for an empty message inbox, with a favorite icon drawn inline in the
 * sentence.
 */
package com.calmelin.fitness.views.fragments.usermessages;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentEmptyMessageBinding;

public class EmptyMessageFragment extends Fragment {
    FragmentEmptyMessageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty_message, container, false);
        // The span offsets below index into this exact literal. Changing the text before the gap
        // moves where the icon lands.
        SpannableStringBuilder str = new SpannableStringBuilder("Your personalized messages from NEOU will appear here.\n\n Click the    " +
                " to favorite instructors and brands to get updates on new classes and more!");
        // Puts the favorite icon into the blank gap of the sentence
        str.setSpan(new ImageSpan(getContext(), R.drawable.ic_fav_gray), 68, 69, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // SPANNABLE keeps the ImageSpan as part of the TextView's text when it is set.
        binding.emptyText.setText(str, TextView.BufferType.SPANNABLE);
        return binding.getRoot();
    }

}
