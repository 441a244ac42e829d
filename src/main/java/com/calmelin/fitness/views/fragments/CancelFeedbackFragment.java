/*
 * Collects cancellation feedback. It loads the questions from CancelFeedbackViewmodel into a
 * single-column list. On submit it checks that every required question has an answer in the static
 * qustionsAnswers map. It then sends the answers, records a tracking event, opens the
 * subscriptions page in another app and moves to AccountFragment. The activity's toolbar is
 * rebuilt here with a back arrow and a title.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.CancelFeedbackAdapter;
import com.calmelin.fitness.databinding.FragmentCancelFeedbackBinding;
import com.calmelin.fitness.provider.models.CancelFeedback;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.viewmodels.CancelFeedbackViewmodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelFeedbackFragment extends Fragment {

    private FragmentCancelFeedbackBinding fragmentCancelFeedbackBinding;
    /**
     * Empty until the questions arrive, so a submit before loading finds no required questions and
     * passes the check.
     */
    ArrayList<CancelFeedback.Response.Qustions>qustions = new ArrayList<>();
    private CancelFeedbackViewmodel viewmodel;
    private CancelFeedbackAdapter adapter;
    /**
     * Static, so the answers are shared by all instances and kept for the life of the process.
     * Keys are question texts, matched against getQuestion() in CheckAnswers; values are sent as
     * the answer strings.
     */
    public static HashMap<String,String>qustionsAnswers = new HashMap<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than this fragment, so other fragments of the same
        // activity get the same view model instance; init() still runs on each onCreate.
        viewmodel = new ViewModelProvider(getActivity()).get(CancelFeedbackViewmodel.class);
        viewmodel.init();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentCancelFeedbackBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_cancel_feedback,container,false);
        customize_toolbar();
        return fragmentCancelFeedbackBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader stays visible until a response with a non-null result arrives; a null
        // response or null result leaves it showing.
        fragmentCancelFeedbackBinding.progressLoader.setVisibility(View.VISIBLE);
        // Observing with the view lifecycle as owner removes this observer when the view is
        // destroyed. If the view is recreated, a new observer is added.
        viewmodel.fetchAllQustions().observe(getViewLifecycleOwner(), new Observer<CancelFeedback.Response>() {
            @Override
            public void onChanged(CancelFeedback.Response qustionsAndAnswers) {
                if(qustionsAndAnswers!=null&&qustionsAndAnswers.getResult()!=null)
                {
                    qustions = qustionsAndAnswers.getResult();
                    fragmentCancelFeedbackBinding.progressLoader.setVisibility(View.GONE);
                    // The adapter and layout manager are rebuilt on each emission, replacing the
                    // ones set before.
                    adapter = new CancelFeedbackAdapter(qustions, Glide.with(getActivity()),getActivity());
                    GridLayoutManager manager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
                    fragmentCancelFeedbackBinding.rvTray.setLayoutManager(manager);
                    fragmentCancelFeedbackBinding.rvTray.setAdapter(adapter);
                }
            }
        });

        fragmentCancelFeedbackBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            CheckAnswers();
            }
        });
    }

    /**
     * Removes every view from the activity's toolbar before inflating the icon-and-title layout,
     * so layouts don't pile up across calls. The back arrow pops one back stack entry.
     */
    private void customize_toolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.removeAllViewsInLayout();

        getLayoutInflater().inflate(R.layout.toolbar_icon_title, toolbar);
        View back_arrow = toolbar.findViewById(R.id.left_icon);
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null)
                    return;
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText("Cancellation Feedback");

    }

    /**
     * Stops at the first required question whose text has no entry in the map. For example, with A
     * required and B optional, a map holding only B fails on A and shows the toast, while a map
     * holding A submits.
     */
    private void CheckAnswers() {

        boolean isAllFilled = true;
        for (int i=0;i<qustions.size();i++)
        {
            if(qustions.get(i).isRequired()&&qustionsAnswers.get(qustions.get(i).getQuestion())==null)
            {
                isAllFilled=false;
               break;
            }
        }
        if(!isAllFilled)
        {
            Toast.makeText(getActivity(),"Please Fill All The Required Items",Toast.LENGTH_LONG).show();
        }
        else
            SubmitAnswers();

    }


    /**
     * Each map entry becomes one QuesAns and one single-key JSON object. HashMap order is
     * unspecified, so the sent order need not match the on-screen order. A JSONException is only
     * printed, and the empty object is still added.
     */
    private void SubmitAnswers() {
        ArrayList<CancelFeedback.QuesAns>quesAns = new ArrayList<>();
        ArrayList<JSONObject>answerJsonList = new ArrayList<>();
        for (Map.Entry m : qustionsAnswers.entrySet()) {
            JSONObject jsonObject = new JSONObject();
            String key = (String) m.getKey();
            String value = ( ((String) m.getValue()));
            quesAns.add(new CancelFeedback.QuesAns(key,value));
            try {
                jsonObject.put(key,value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            answerJsonList.add(jsonObject);

            }
        // The request carries the logged-in user's id from LoginRepository.
        CancelFeedback.Request request = new CancelFeedback.Request(
                LoginRepository.getInstance().getUser().getUserId(),quesAns
        );
        viewmodel.sendData(request);
        SegmentTracking.cancelFeedback(getContext(),answerJsonList);
        // The external view starts before the fragment transaction. Returning to the app therefore
        // shows AccountFragment, with this screen on the back stack beneath it.
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions"));
        startActivity(i);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new AccountFragment()).addToBackStack(null)
                .commit();
    }
}
