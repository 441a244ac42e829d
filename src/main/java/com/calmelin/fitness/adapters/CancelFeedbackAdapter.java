/*
 * Builds one row for each cancellation-feedback question and records the user's answers in the
 * static qustionsAnswers map on CancelFeedbackFragment, keyed by question text. A "radio" question
 * gets one RadioButton per answer. Picking an answer stores it, and picking "other" drops the
 * stored answer and shows a free-text reason field. Other question types show the reason field
 * directly. Text typed into the reason field is stored under the same question key, replacing any
 * earlier entry.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.CancelListItemBinding;
import com.calmelin.fitness.provider.models.CancelFeedback;
import com.calmelin.fitness.views.fragments.CancelFeedbackFragment;

import java.util.ArrayList;

public class CancelFeedbackAdapter extends RecyclerView.Adapter<CancelFeedbackAdapter.CancelFeedbackViewHolder> {

    Context context;
    private final RequestManager glide;

    /**
     * Read by index on each bind and looked up again by the holder's adapter position inside the
     * listeners.
     */
    private ArrayList<CancelFeedback.Response.Qustions> question;

    public CancelFeedbackAdapter(ArrayList<CancelFeedback.Response.Qustions> question, RequestManager glide, Context context) {
        this.context = context;
        this.glide = glide;
        this.question = question;
    }

    @Override
    public CancelFeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CancelListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cancel_list_item, parent, false);
        return new CancelFeedbackAdapter.CancelFeedbackViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(CancelFeedbackViewHolder holder, int position) {
        // A null or empty question text makes the method return before any view of the row is set.
        if (question.get(position).getQuestion() == null || question.get(position).getQuestion().isEmpty()) {
            return;
        }
        holder.binding.questionText.setText(question.get(position).getQuestion());

        // The required marker is set both ways, so a recycled row does not keep the previous
        // question's state.
        if (question.get(position).isRequired()){
            holder.binding.required.setVisibility(View.VISIBLE);
        }else{
            holder.binding.required.setVisibility(View.GONE);
        }

        // The type match ignores case, so "Radio" and "RADIO" both build a radio group; getType()
        // is expected to be non-null.
        if (question.get(position).getType().toLowerCase().equals("radio")) {
            ArrayList<String> answers = question.get(position).getAnswers();
            holder.binding.radioGroup.setVisibility(View.VISIBLE);
            // The old listener is removed first because clearCheck fires onCheckedChanged with -1,
            // and the lambda below would then call answers.get(-1) and throw.
            holder.binding.radioGroup.setOnCheckedChangeListener(null);
            holder.binding.radioGroup.clearCheck();
            holder.binding.radioGroup.removeAllViews();
            for (int i = 0; i < answers.size(); i++) {
                RadioButton button = new RadioButton(context);
                // Button ids 0..n-1 match answer indexes, so the listener can use checkedId
                // directly as an index into answers.
                button.setId(i);
                // Buttons from an earlier bind are removed before these are added, so a recycled
                // row holds only this question's buttons.
                holder.binding.radioGroup.addView(button);
                button.setText(answers.get(i));
            }
            holder.binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // "other" matches in any case; it shows the reason field and removes the stored
                // answer, so the typed reason becomes the answer instead.
                if (answers.get(checkedId).equalsIgnoreCase("other")) {
                    holder.binding.reason.setVisibility(View.VISIBLE);
                    CancelFeedbackFragment.qustionsAnswers.remove(question.get(holder.getAdapterPosition()).getQuestion());
                } else {
                    holder.binding.reason.setVisibility(View.GONE);
                    // Example: choosing the button with id 1 for the answers [A, B, C] stores "B"
                    // under this question's text.
                    CancelFeedbackFragment.qustionsAnswers.put(question.get(holder.getAdapterPosition()).getQuestion(), answers.get(checkedId));
                }
            });

        } else {
            // Non-radio questions take their answer only from the reason field.
            holder.binding.reason.setVisibility(View.VISIBLE);
        }


        holder.binding.reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke overwrites the map entry for this question with the full current
                // text.
                CancelFeedbackFragment.qustionsAnswers.put(question.get(holder.getAdapterPosition()).getQuestion(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return question.size();
    }

    /**
     * Static, so it holds no reference to the adapter; the binding is kept for direct view access
     * in onBindViewHolder.
     */
    public static class CancelFeedbackViewHolder extends RecyclerView.ViewHolder {
        CancelListItemBinding binding;

        public CancelFeedbackViewHolder(CancelListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
