/*
 * Builds at most four cards for programs the user has started, from a list passed in the fragment
 * arguments. Each card is inflated from promo_card into its own LinearLayout and filled with the
 * title, kicker, badge image, button text and a completion percentage. The card is then added to
 * the cards container. Tapping a card opens ProgramLandingFragment in program or challenge mode,
 * depending on its collection type. addPromoCards reuses the inflater stored in onCreateView, so
 * cards can only be built once the view exists.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentPromoCardsBinding;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class PromoCardsFragment extends Fragment {

    /**
     * Argument key shared by getInstance and onCreateView.
     */
    public static String STARTED_PROGRAMS = "startedPrograms";
    private ArrayList<Account.StartedProgram> startedPrograms;
    /**
     * Stored in onCreateView so addPromoCards can inflate each card.
     */
    private LayoutInflater inflater;

    private FragmentPromoCardsBinding fragmentPromoCardsBinding;


    /**
     * The list is stored in the arguments, not in a field, so it is still there when the fragment
     * is recreated.
     */
    public static PromoCardsFragment getInstance(ArrayList<Account.StartedProgram> startedPrograms) {
        PromoCardsFragment fragment = new PromoCardsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(STARTED_PROGRAMS, startedPrograms);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentPromoCardsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_cards, container, false);
        this.inflater = inflater;

        // getArguments() is only set when the fragment is made through getInstance.
        if (getArguments().getParcelableArrayList(STARTED_PROGRAMS) != null) {
            addPromoCards(getArguments().getParcelableArrayList(STARTED_PROGRAMS));
        }

        return fragmentPromoCardsBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("DESTROY", "PromoCards Fragment");
        // Cleared so the fragment does not keep references to views that have been destroyed.
        fragmentPromoCardsBinding = null;
    }

    private void addPromoCards(ArrayList<Account.StartedProgram> startedPrograms) {
        // Counts the cards added; the loop breaks at 4 before a fifth is built.
        int i = 0;
        for (Account.StartedProgram startedProgram : startedPrograms) {
            /* Only showing max four promo cards */
            if (i == 4)
                break;
            LinearLayout linearLayout = new LinearLayout(getContext());
            // Each card gets a fresh LinearLayout wrapper, which is what gets added to the
            // container and receives taps.
            inflater.inflate(R.layout.promo_card, linearLayout);
            ((TextView) linearLayout.findViewById(R.id.title)).setText(startedProgram.getTitle());
            ((TextView) linearLayout.findViewById(R.id.program_duration)).setText(startedProgram.getKicker());

            ImageView backgroundImageView = linearLayout.findViewById(R.id.badge);
            UiUtils.setImage(Glide.with(requireActivity()), backgroundImageView, startedProgram.getBadgeImageUrl(),
                    10, 10);

            ((TextView) linearLayout.findViewById(R.id.image_text)).setText(startedProgram.getBtnText());

            int progress;
            // Skipped when the class count is zero, so there is no division by zero and the bar
            // keeps its default value.
            if (startedProgram.getFitnessClassCount() > 0) {
                // Multiplying before dividing keeps integer division from dropping to zero: 3 of 8
                // classes gives 300 / 8 = 37, where 3 / 8 * 100 would give 0.
                progress = (startedProgram.getCompletedClassCount() * 100) / startedProgram.getFitnessClassCount();
                ProgressBar progressBar = linearLayout.findViewById(R.id.progress_bar);
                progressBar.setProgress(progress);
            }

            fragmentPromoCardsBinding.cardsContainer.addView(linearLayout);

            // The listener captures this loop pass's startedProgram, so each card opens its own
            // program.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getActivity() == null) {
                        return;
                    }
                    // Collection types other than "program" and "challenge" do nothing on tap.
                    if (startedProgram.getCollectionType().equals("program")) {
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, ProgramLandingFragment.newInstance(startedProgram.getId(), "programLanding"))
                                .addToBackStack(null)
                                .commit();
                    } else if (startedProgram.getCollectionType().equals("challenge")) {
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, ProgramLandingFragment.newInstance(startedProgram.getId(), "challengeLanding"))
                                .addToBackStack(null)
                                .commit();

                    }
                }
            });

            i++;
        }
    }
}
