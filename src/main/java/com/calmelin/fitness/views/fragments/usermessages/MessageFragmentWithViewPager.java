/*
 * Hosts a two-tab message pager with tabs named "NEOU" and "Friends". The first tab shows the
 * Iterable in-app inbox list, or an empty placeholder when the inbox has no messages. The second
 * tab holds the user message list. The tab to open first can be passed through the constructor.
 */
package com.calmelin.fitness.views.fragments.usermessages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.iterable.iterableapi.IterableApi;
import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.MyNeousClassViewPagerAdapter;
import com.calmelin.fitness.views.fragments.MessagesFragment;

public class MessageFragmentWithViewPager extends Fragment {
    View view;
    private ViewPager viewPager;
    TabLayout tabLayout;
    private MyNeousClassViewPagerAdapter viewPagerAdapter;
    int page=0;

    public MessageFragmentWithViewPager() {
    }

    /**
     * The page is kept only in a field and not in the arguments, so a system recreation through
     * the no-arg constructor opens tab 0.
     */
    public MessageFragmentWithViewPager(int page) {
        this.page = page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_message_with_view_pager, container, false);
        viewPager = view.findViewById(R.id.message_viewpager);
        tabLayout = view.findViewById(R.id.message_tab_layout);
        viewPagerAdapter = new MyNeousClassViewPagerAdapter(getChildFragmentManager());

        // The inbox is checked once, when the view is built. Messages that arrive later do not
        // replace the placeholder until the view is created again.
        if (IterableApi.getInstance().getInAppManager().getInboxMessages().size() == 0) {
            viewPagerAdapter.add(new EmptyMessageFragment(), "NEOU");
        } else {
            viewPagerAdapter.add(new MessagesFragment(), "NEOU");
        }
        viewPagerAdapter.add(new UserMessageListFragment(), "Friends");


        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Indices follow the add order above: 0 is the NEOU tab and 1 is Friends.
        viewPager.setCurrentItem(page);


        return view;
    }

    @Override
    public void onResume() {

        super.onResume();
    }


}
