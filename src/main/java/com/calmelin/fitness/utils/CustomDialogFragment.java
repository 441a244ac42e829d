/*
 * Shows one confirm or notice dialog whose texts and buttons depend on a type string from the
 * fragment arguments. onCreate runs first: it finds a listener if none was given and copies the
 * values that type uses from the arguments into the public fields. onCreateView inflates the
 * layout, and onViewCreated relabels it from those fields and wires the two buttons. Ok reports
 * through DialogListener.onOkClicked with arguments that vary by type, cancel reports through
 * onCancelClicked, and both close the dialog.
 */
package com.calmelin.fitness.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FavoriteConfirmDialogBinding;
import com.calmelin.fitness.views.fragments.FavoritesFragment;

public class CustomDialogFragment extends DialogFragment {

    /**
     * Key under which the booking id is passed; the four names below are type values compared
     * against the type argument, not keys.
     */
    public static String INTERACTIVE_ID = "interactive_id";
    public static String INTERACTIVE_CONFLICT = "interactive_conflict";
    public static String INTERACTIVE_BOOKING_SUCCESS = "interactive_booking_success";
    public static String INTERACTIVE_CANCEL_CONFIRMATION = "interactive_cancel_confirmation";
    public static String INTERACTIVE_CANCEL_SUCCESS = "interactive_cancel_success";

    /**
     * Gets the ok and cancel callbacks; null means the buttons only close the dialog. Set by the
     * one-argument constructor or, failing that, in onCreate.
     */
    public DialogListener dialogListener;
    /**
     * The fields from here to imageuri are filled from the arguments in onCreate, and which ones
     * get a value depends on type; the rest stay null.
     */
    public String friendname;
    public String permalink;
    public String type;
    public String title;
    public String description;
    public String id;
    public String imageuri;
    /**
     * Set in onCreateView and read by onViewCreated, which runs after it.
     */
    private FavoriteConfirmDialogBinding favoriteConfirmDialogBinding;

    /**
     * Used on restore; the listener is taken from the parent fragment or the activity when either
     * implements DialogListener, else it stays null and the buttons only dismiss.
     */
    public CustomDialogFragment() {
    }

    /**
     * onCreate keeps a listener passed here and skips looking one up.
     */
    public CustomDialogFragment(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout whose title (remove), body (removeText) and two buttons the type
        // branches below relabel.
        favoriteConfirmDialogBinding = DataBindingUtil.inflate(inflater, R.layout.favorite_confirm_dialog, container, false);
        // Makes the dialog window background transparent so the window adds no opaque backdrop
        // behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return favoriteConfirmDialogBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments this block is skipped, and the layout keeps its default texts for this
        // part.
        if (getArguments() != null) {
            // The types listed here get their own texts, and any other non-empty type goes to the
            // else branch. An empty type passes this test but matches no inner branch, so the
            // layout defaults stay.
            if (TextUtils.isEmpty(type) || type.equals(INTERACTIVE_CONFLICT) || type.equals(INTERACTIVE_BOOKING_SUCCESS) || type.equals(INTERACTIVE_CANCEL_CONFIRMATION) ||
                    type.equals(INTERACTIVE_CANCEL_SUCCESS) || type.equals("removeFriend") || type.equals("revokereq") || type.equals("suggestedremoveFriend")) {
                // Booking types recolor the title and restyle the ok button; they differ in which
                // texts change and which views are hidden.
                if (!TextUtils.isEmpty(type) && type.equals(INTERACTIVE_CONFLICT)) {
                    favoriteConfirmDialogBinding.remove.setText("Before you book...");
                    favoriteConfirmDialogBinding.remove.setTextColor(getResources().getColor(R.color.neo_us_button));
                    favoriteConfirmDialogBinding.okButton.setText("YES, BOOK NOW");
                    favoriteConfirmDialogBinding.okButton.setBackgroundResource(R.drawable.button_neous);
                    favoriteConfirmDialogBinding.removeText.setText("You have another class at the same time. Would you like to proceed with booking?");
                } else if (!TextUtils.isEmpty(type) && type.equals(INTERACTIVE_BOOKING_SUCCESS)) {
                    favoriteConfirmDialogBinding.remove.setText("You're all set!");
                    favoriteConfirmDialogBinding.remove.setTextColor(getResources().getColor(R.color.neo_us_button));
                    favoriteConfirmDialogBinding.okButton.setText("INVITE A FRIEND");
                    favoriteConfirmDialogBinding.cancelButton.setText("View Upcoming Schedule");
                    favoriteConfirmDialogBinding.cancelButton.setAllCaps(false);
                    favoriteConfirmDialogBinding.okButton.setBackgroundResource(R.drawable.button_neous);
                    favoriteConfirmDialogBinding.removeText.setText("This class has been added to your My Neo Us classes page");
                } else if (!TextUtils.isEmpty(type) && type.equals(INTERACTIVE_CANCEL_CONFIRMATION)) {
                    favoriteConfirmDialogBinding.remove.setText("Are you sure want to cancel?");
                    favoriteConfirmDialogBinding.remove.setTextColor(getResources().getColor(R.color.neo_us_button));
                    favoriteConfirmDialogBinding.okButton.setText("YES, CANCEL BOOKING");
                    favoriteConfirmDialogBinding.cancelButton.setText("No, Keep It");
                    favoriteConfirmDialogBinding.cancelButton.setAllCaps(false);
                    favoriteConfirmDialogBinding.removeText.setVisibility(View.GONE);
                    favoriteConfirmDialogBinding.okButton.setBackgroundResource(R.drawable.button_neous);
                } else if (!TextUtils.isEmpty(type) && type.equals(INTERACTIVE_CANCEL_SUCCESS)) {
                    favoriteConfirmDialogBinding.remove.setText("Your booking is cancelled. See you next time!");
                    favoriteConfirmDialogBinding.remove.setTextColor(getResources().getColor(R.color.neo_us_button));
                    favoriteConfirmDialogBinding.okButton.setText("DONE");
                    favoriteConfirmDialogBinding.cancelButton.setVisibility(View.GONE);
                    favoriteConfirmDialogBinding.removeText.setVisibility(View.GONE);
                    favoriteConfirmDialogBinding.okButton.setBackgroundResource(R.drawable.button_neous);
                } else if (!TextUtils.isEmpty(type) && type.equals("revokereq")) {
                    favoriteConfirmDialogBinding.okButton.setText("OK");
                    favoriteConfirmDialogBinding.cancelButton.setText("Keep Friend");
                    favoriteConfirmDialogBinding.cancelButton.setAllCaps(false);
                    favoriteConfirmDialogBinding.removeText.setText("Your request to be friends with " + friendname + " will be cancelled.");
                    favoriteConfirmDialogBinding.remove.setText("Cancel Add Friend");
                } else if (!TextUtils.isEmpty(type) && (type.equals("removeFriend")||type.equals("suggestedremoveFriend"))) {
                    favoriteConfirmDialogBinding.okButton.setText("OK");
                    favoriteConfirmDialogBinding.cancelButton.setText("Cancel");
                    favoriteConfirmDialogBinding.cancelButton.setAllCaps(false);
                    // removeFriend and suggestedremoveFriend share this text; only the type passed
                    // back to the listener tells them apart.
                    favoriteConfirmDialogBinding.removeText.setText(friendname + " will be removed from your Friends list.");
                    favoriteConfirmDialogBinding.remove.setText("Remove Friend");
                }
            } else {
                // Favorite removal wording: with title Yoga the body is the quoted "Yoga" followed
                // by the remove_fav_text string. CreateOrEditPost also lands here, and its body is
                // replaced below.
                favoriteConfirmDialogBinding.removeText.setText("\"" + title + "\" " + getString(R.string.remove_fav_text));
            }

        }

        // Runs after the block above, so its texts win for posts. Both buttons are hidden first,
        // and each comes back only when the argument under a button-label key holds that same
        // label as its value.
        if (type != null && !TextUtils.isEmpty(type) && type.equals("CreateOrEditPost")) {
            favoriteConfirmDialogBinding.remove.setText(title);
            favoriteConfirmDialogBinding.removeText.setText(getArguments().getString("Message"));
            favoriteConfirmDialogBinding.okButton.setVisibility(View.GONE);
            favoriteConfirmDialogBinding.cancelButton.setVisibility(View.GONE);
            if (getArguments().getString("Ok") != null && getArguments().getString("Ok").equals("Ok")) {
                favoriteConfirmDialogBinding.okButton.setText("Ok");
                favoriteConfirmDialogBinding.okButton.setVisibility(View.VISIBLE);
            }
            if (getArguments().getString("Cancel") != null && getArguments().getString("Cancel").equals("Cancel")) {
                favoriteConfirmDialogBinding.cancelButton.setText("Cancel");
                favoriteConfirmDialogBinding.cancelButton.setVisibility(View.VISIBLE);
            }
            // Checked after "Ok", so "OK, DELETE" and then "OK, CANCEL" overwrite the ok label
            // when several are present. The cancel button likewise ends with the last matching
            // label.
            if (getArguments().getString("OK, DELETE") != null && getArguments().getString("OK, DELETE").equals("OK, DELETE")) {
                favoriteConfirmDialogBinding.okButton.setText("OK, DELETE");
                favoriteConfirmDialogBinding.okButton.setVisibility(View.VISIBLE);
            }

            if (getArguments().getString("OK, CANCEL") != null && getArguments().getString("OK, CANCEL").equals("OK, CANCEL")) {
                favoriteConfirmDialogBinding.okButton.setText("OK, CANCEL");
                favoriteConfirmDialogBinding.okButton.setVisibility(View.VISIBLE);
            }
            if (getArguments().getString("No, Keep Post") != null && getArguments().getString("No, Keep Post").equals("No, Keep Post")) {
                favoriteConfirmDialogBinding.cancelButton.setText("No, Keep Post");
                favoriteConfirmDialogBinding.cancelButton.setVisibility(View.VISIBLE);
            }
        }

        // The listener gets the type before the dialog closes, so it can tell which dialog was
        // cancelled.
        favoriteConfirmDialogBinding.cancelButton.setOnClickListener(view1 -> {
            if (dialogListener != null) dialogListener.onCancelClicked(type);
            dismiss();
        });

        favoriteConfirmDialogBinding.okButton.setOnClickListener(view1 -> {
            // With no listener, ok simply closes the dialog.
            if (dialogListener == null) {
                dismiss();
                return;
            }
            // The fourth callback argument is permalink for favorites, imageuri for friend types
            // and null for booking types, and INTERACTIVE_CANCEL_SUCCESS also passes no id. Types
            // not listed, including CreateOrEditPost, get no call here.
            if (!TextUtils.isEmpty(type)) {
                if (type.equals(FavoritesFragment.CONCEPT)) {
                    dialogListener.onOkClicked(title, FavoritesFragment.CONCEPT, id, permalink);
                } else if (type.equals(FavoritesFragment.INSTRUCTOR)) {
                    dialogListener.onOkClicked(title, FavoritesFragment.INSTRUCTOR, id, permalink);
                } else if (type.equals(INTERACTIVE_CONFLICT)) {
                    dialogListener.onOkClicked(null, INTERACTIVE_CONFLICT, id, null);

                } else if (type.equals(INTERACTIVE_BOOKING_SUCCESS)) {
                    dialogListener.onOkClicked(null, INTERACTIVE_BOOKING_SUCCESS, id, null);

                } else if (type.equals(INTERACTIVE_CANCEL_CONFIRMATION)) {
                    dialogListener.onOkClicked(null, INTERACTIVE_CANCEL_CONFIRMATION, id, null);

                } else if (type.equals(INTERACTIVE_CANCEL_SUCCESS)) {
                    dialogListener.onOkClicked(null, INTERACTIVE_CANCEL_SUCCESS, null, null);

                } else if (type.equals("revokereq")||type.equals("removeFriend")||type.equals("suggestedremoveFriend")) {
                    dialogListener.onOkClicked(friendname, type, id, imageuri);

                }
            } else {
                // An empty type still reports the click, with every argument null.
                dialogListener.onOkClicked(null, null, null, null);
            }

            dismiss();

            // Post dialogs report after the dialog closes, and only for these three titles; any
            // other post title closes with no callback. The fourth argument is imageuri, which
            // onCreate does not fill for this type.
            if(type!=null && type.equals("CreateOrEditPost")){
                if(title.equals("Delete Post")){
                    dialogListener.onOkClicked(title,type, id,imageuri);
                }
                if(title.equals("Confirm Delete All Downloads")){
                    dialogListener.onOkClicked(title,type, id,imageuri);
                }
                if(title.equals("Cancel Post")){
                    dialogListener.onOkClicked(title,type, id,imageuri);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the host activity's window background, not this dialog's.
        getActivity().getWindow().setBackgroundDrawable(null);

        // The parent fragment is tried before the activity.
        if (dialogListener == null) {
            if (getParentFragment() instanceof DialogListener) {
                dialogListener = (DialogListener) getParentFragment();
            } else if (getActivity() instanceof DialogListener) {
                dialogListener = (DialogListener) getActivity();
            }
        }

        // type is replaced only by a non-empty argument; otherwise it keeps its earlier value,
        // null by default. Each branch reads only the keys its type uses. onCreate runs before the
        // view is built, so onViewCreated sees these values.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(FavoritesFragment.TYPE))) {
            type = getArguments().getString(FavoritesFragment.TYPE);
            if (type.equals(FavoritesFragment.CONCEPT)) {
                title = getArguments().getString(FavoritesFragment.CONCEPT_TITLE);
                id = getArguments().getString(FavoritesFragment.CONCEPT_ID);
                permalink = getArguments().getString("permalink");
            } else if (type.equals(FavoritesFragment.INSTRUCTOR)) {
                title = getArguments().getString(FavoritesFragment.INSTRUCTOR_TITLE);
                id = getArguments().getString(FavoritesFragment.INSTRUCTOR_ID);
                permalink = getArguments().getString("permalink");
            } else if (type.equals(INTERACTIVE_CANCEL_CONFIRMATION)) {
                // INTERACTIVE_CANCEL_SUCCESS has no branch, so its id stays null, which matches
                // the null id its ok click sends.
                id = getArguments().getString(INTERACTIVE_ID);
            } else if (type.equals(INTERACTIVE_BOOKING_SUCCESS)) {
                id = getArguments().getString(INTERACTIVE_ID);
            } else if (type.equals(INTERACTIVE_CONFLICT)) {
                id = getArguments().getString(INTERACTIVE_ID);
            } else if (type.equals("revokereq")||type.equals("removeFriend")||type.equals("suggestedremoveFriend")) {
                id = getArguments().getString("friendid");
                friendname = getArguments().getString("friendname");
                imageuri = getArguments().getString("friendimage");
            } else if (type.equals("CreateOrEditPost")) {
                description = getArguments().getString("Message");
                // This title is the post dialog's heading, and its exact value decides whether ok
                // calls back after the dialog closes.
                title = getArguments().getString("Title");
            }

        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Implemented by callers, or by the parent fragment or activity that onCreate finds.
     */
    public interface DialogListener {
        void onOkClicked(String title, String type, String id, String permalink);

        void onCancelClicked(String type);
    }
}
