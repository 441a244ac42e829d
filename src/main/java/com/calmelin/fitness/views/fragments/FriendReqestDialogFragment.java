/*
 * Shows a friend request as a dialog. The caller passes name, id, image URL and state as arguments
 * and a listener through the constructor. onCreate copies the non-empty arguments into fields,
 * onCreateView inflates the data-binding layout on a transparent window, and onViewCreated fills
 * it in. The layout shows either the loaded image or the name's first letter on a randomly colored
 * background. The OK and cancel buttons report to the listener when one is set, then dismiss the
 * dialog.
 */
package com.calmelin.fitness.views.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentFriendReqestDialogBinding;

import java.util.ArrayList;
import java.util.Random;

public class FriendReqestDialogFragment extends DialogFragment {
    public FriendReqListener friendReqListener;
    FragmentFriendReqestDialogBinding binding;
    String imgUrl , name , id , state;

    public FriendReqestDialogFragment() {
        this(null);
    }


    /**
     * Builds the five-color palette and the random generator that changeColor uses for the
     * initial's background.
     */
    public FriendReqestDialogFragment(FriendReqListener listener) {
        this.friendReqListener = listener;
        colorsList = new ArrayList<String>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");

        rng = new Random();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the background of the host activity's window, not the dialog's own window.
        getActivity().getWindow().setBackgroundDrawable(null);
        // Each field is set only from a non-null, non-empty string, so a missing or empty key
        // leaves that field null.
        if (getArguments() != null) {
            if (getArguments().getString("name") != null && !TextUtils.isEmpty(getArguments().getString("name")))
                name = getArguments().getString("name");
            if (getArguments().getString("id") != null && !TextUtils.isEmpty(getArguments().getString("id")))
                id = getArguments().getString("id");
            if (getArguments().getString("imgUrl") != null && !TextUtils.isEmpty(getArguments().getString("imgUrl")))
                imgUrl = getArguments().getString("imgUrl");
            if (getArguments().getString("state")!= null && !TextUtils.isEmpty(getArguments().getString("state")))
                state = getArguments().getString("state");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (imgUrl != null && !TextUtils.isEmpty(imgUrl)) {
            binding.profileImageInitial.setVisibility(View.GONE);
            binding.image.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(imgUrl)
                    .into(binding.image);
        } else {
            binding.profileImageInitial.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.GONE);
            // The initial is the upper-cased first character of name, so "maria" gives "M".
            binding.profileImageInitial.setText(name.substring(0,1).toUpperCase());
            // Takes the layout's own background, recolors it through changeColor and sets it back
            // on the view.
            Drawable wrapDrawable = binding.profileImageInitial.getBackground();
            wrapDrawable = changeColor(wrapDrawable);
            binding.profileImageInitial.setBackgroundDrawable(wrapDrawable);
        }
        binding.name.setText(name);

        if( state!= null && !TextUtils.isEmpty(state)){
            binding.state.setVisibility(View.VISIBLE);
            binding.state.setText(state);
        } else {
            binding.state.setVisibility(View.GONE);
        }


        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK hands back id, name and imgUrl, while cancel passes only the id. Either way
                // the dialog closes even with no listener.
                if (friendReqListener != null) friendReqListener.onReqOkClicked(id,name,imgUrl);
                dismiss();
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (friendReqListener != null) friendReqListener.onReqCancelClicked(id);
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, before onViewCreated reads it. The transparent window
        // background lets the layout's own shape show through.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend_reqest_dialog, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding.getRoot();
    }


    private ArrayList<String> colorsList;
    private Random rng;
    /**
     * Starts at 0, so the first pick can never be index 0.
     */
    private int lastRandomNumber;
    /**
     * Only a GradientDrawable is recolored, and it is changed in place and returned. Any other
     * drawable comes back unchanged.
     */
    public Drawable changeColor(Drawable wrapDrawable) {
        GradientDrawable drawable = null;
        if (wrapDrawable instanceof GradientDrawable)
            drawable = (GradientDrawable) wrapDrawable;
        if (drawable != null) {
            drawable.setColor(Color.parseColor(colorsList.get(generateRandomNumber())));
            return drawable;
        }
        return wrapDrawable;
    }

    // Picks a color index that differs from the previously picked one
    public int generateRandomNumber() {
        // With five colors and a previous pick of 3, a draw of 3 recurses and draws again until
        // another index, such as 1, comes up. That index is stored and returned.
        int number = rng.nextInt(colorsList.size());
        if (number == lastRandomNumber) {
            return generateRandomNumber();
        } else {
            lastRandomNumber = number;
            return lastRandomNumber;
        }
    }
    /**
     * Callbacks the host implements to act on the user's choice.
     */
    public interface FriendReqListener {
        void onReqOkClicked(String id , String name , String imgUrl);
        void onReqCancelClicked(String id);
    }
}
