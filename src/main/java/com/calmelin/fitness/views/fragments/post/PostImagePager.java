/*
 * A fragment that shows a list of image URLs in a swipeable pager with a dots indicator and lets
 * the user remove images one at a time. The two factory methods put the URL list, and optionally a
 * hide-remove flag, into the arguments, and onCreate reads them back into gallery. onViewCreated
 * binds gallery to a new adapter, which reports remove taps to onClick. onClick edits gallery,
 * rebuilds the adapter and reports the removed position and the remaining count to the listener,
 * if one was set.
 */
package com.calmelin.fitness.views.fragments.post;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.CardImagePagerAdapter;
import com.calmelin.fitness.databinding.FragmentPostImagePagerBinding;

import java.util.ArrayList;
import java.util.Timer;

public class PostImagePager extends Fragment implements  CardImagePagerAdapter.OnClickListener {

    FragmentPostImagePagerBinding fragmentPostImagePagerBinding;
    ArrayList<String> gallery;
    CardImagePagerAdapter viewPagerAdapter;
    private Timer timer;
    final long DELAY_MS = 500;
    final long PERIOD_MS = 4000;
    private int currentPage = 0;
    /**
     * Passed to the adapter. It reads false when the key is absent, which is the case for the
     * listener factory.
     */
    private boolean isHideRemoveBtn;
    /**
     * Set per instance by getInstance(list, listener); it is not restored from arguments after
     * recreation.
     */
    private RemoveImageListener removeImageListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gallery = new ArrayList<>();
        if (getArguments() != null) {
            // Replaces the empty default with the list from the arguments.
            gallery = getArguments().getStringArrayList("image_url_list");
            isHideRemoveBtn = getArguments().getBoolean("hideremovebtn",false);


        }
    }

    /**
     * Factory for the editable mode: it stores the listener and leaves the hide flag unset, so the
     * remove buttons stay visible.
     */
    public static PostImagePager getInstance(ArrayList<String> urlList,RemoveImageListener listener){
        PostImagePager postImagePager = new PostImagePager();
        postImagePager.removeImageListener = listener;
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("image_url_list",urlList);
        postImagePager.setArguments(arguments);
        return postImagePager;

    }

    /**
     * Factory that sets the hide flag. No listener is set, so removals are not reported to anyone.
     */
    public static PostImagePager getInstance(ArrayList<String> urlList,boolean isHideRemoveBtn){
        PostImagePager postImagePager = new PostImagePager();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("image_url_list",urlList);
        arguments.putBoolean("hideremovebtn",isHideRemoveBtn);
        postImagePager.setArguments(arguments);
        return postImagePager;

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentPostImagePagerBinding =  DataBindingUtil.inflate(inflater, R.layout.fragment_post_image_pager, container, false);

        return fragmentPostImagePagerBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

       viewPagerAdapter = new CardImagePagerAdapter(requireActivity(),this,gallery,isHideRemoveBtn);
        fragmentPostImagePagerBinding.viewPager.setAdapter(viewPagerAdapter);
        fragmentPostImagePagerBinding.dotsIndicator.setViewPager(fragmentPostImagePagerBinding.viewPager);
        // With zero or one image there is nothing to page between, so the dots are hidden.
        if(gallery.size() <= 1){
            fragmentPostImagePagerBinding.dotsIndicator.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(int position) {
        // Taps on an empty gallery do nothing, and the listener is not called.
        if(gallery.size()>0){
            // Removing the only image clears the list and hides the pager itself. For example,
            // with gallery [a] and position 0, gallery becomes empty, the pager is GONE and the
            // listener gets (0, 0).
            if(position==0 && gallery.size()==1){
                gallery.clear();
                viewPagerAdapter = new CardImagePagerAdapter(requireActivity(),this,gallery,isHideRemoveBtn);
                fragmentPostImagePagerBinding.viewPager.setAdapter(viewPagerAdapter);
                fragmentPostImagePagerBinding.dotsIndicator.setViewPager(fragmentPostImagePagerBinding.viewPager);
                if(gallery.size() <= 1){
                    fragmentPostImagePagerBinding.dotsIndicator.setVisibility(View.GONE);
                }
                fragmentPostImagePagerBinding.viewPager.setVisibility(View.GONE);
            }else{
                // Removes by index, then binds a new adapter so the pager and dots reflect the
                // shorter list. For example, [a, b, c] tapped at 1 becomes [a, c], and the
                // listener gets (1, 2).
                gallery.remove(position);
                viewPagerAdapter = new CardImagePagerAdapter(requireActivity(),this,gallery,isHideRemoveBtn);
                fragmentPostImagePagerBinding.viewPager.setAdapter(viewPagerAdapter);
                fragmentPostImagePagerBinding.dotsIndicator.setViewPager(fragmentPostImagePagerBinding.viewPager);
                if(gallery.size() <= 1){
                    fragmentPostImagePagerBinding.dotsIndicator.setVisibility(View.GONE);
                }

            }            if(removeImageListener != null) removeImageListener.onClickRemoveImage(position,gallery.size());
        }
    }
    /**
     * Receives the index that was removed and how many images remain after the removal.
     */
    public interface RemoveImageListener {
         void onClickRemoveImage(int position,int gallerysize);
    }
    /**
     * Taps on an image itself are ignored here.
     */
    @Override
    public void onImageClick(String imageUrl) {

    }
}
