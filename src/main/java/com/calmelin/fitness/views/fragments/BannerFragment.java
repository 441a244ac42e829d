/*
 * Shows a horizontal strip of banners and turns a tapped banner link into navigation. The banner
 * list is given to the constructor and also stored in the arguments, so a fragment recreated
 * through the no-argument constructor reads it back in onCreateView. A tap splits the link on "/"
 * and switches on its section: community and interactive screens open at once, the rest start a
 * PermaLinkDataSource lookup with this fragment as listener. The listener callbacks then replace
 * fragment_container with the matching landing screen and add the change to the back stack.
 */
package com.calmelin.fitness.views.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmelin.fitness.R;
import com.calmelin.fitness.adapters.BannerAdapter;
import com.calmelin.fitness.databinding.FragmentBannerBinding;
import com.calmelin.fitness.datasource.PermaLinkDataSource;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.provider.models.Instructor;
import com.calmelin.fitness.provider.models.VideoDetailUpgrade;
import com.calmelin.fitness.provider.models.collectionDetail.CollectionDetail;

import java.util.ArrayList;

public class BannerFragment extends Fragment implements
        BannerAdapter.BannerItemCollectionClickListener,
        PermaLinkDataSource.DetailsByPermaLinkListener {

    private FragmentBannerBinding binding;
    private ArrayList<GenericModels.SimilarClass> bannerList;
    private BannerAdapter adapter;

    /**
     * No-argument constructor needed for recreation by the system; bannerList then comes from the
     * arguments.
     */
    public BannerFragment(){

    }

    /**
     * putParcelableArrayList requires the elements to be Parcelable, which lets the list survive
     * the fragment being recreated.
     */
    public BannerFragment(ArrayList<GenericModels.SimilarClass> bannerList) {
        this.bannerList = bannerList;
        Bundle args = new Bundle();
        args.putParcelableArrayList("bannerList", bannerList);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (FragmentBannerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false);
        // The field is set only by the list constructor; after recreation it is null and is
        // restored from the arguments. If both are missing, the adapter receives null.
        if (bannerList == null && getArguments() != null)
            bannerList = getArguments().getParcelableArrayList("bannerList");

        initializeRecyclerView(bannerList);

        return binding.getRoot();
    }

    private void initializeRecyclerView(ArrayList<GenericModels.SimilarClass> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        binding.rvBanner.setLayoutManager(linearLayoutManager);
        // The adapter calls back into bannerItemClicked through this method reference.
        adapter = new BannerAdapter(list, getActivity(),this::bannerItemClicked);
        binding.rvBanner.setAdapter(adapter);
    }

    @Override
    public void bannerItemClicked(String link) {
        // For example "a/b/c/d/programs/e/f" splits into seven parts: arr[4] is "programs", arr[5]
        // is "e", arr[6] is "f", giving the lookup "/e/f" with "e" as the collection key. A fresh
        // data source is made per tap, and this fragment listens for its reply.
        String[] arr = link.split("/");
        PermaLinkDataSource ds = new PermaLinkDataSource();
        ds.addListener(this);
        try {
            // Segment 4 of the link names the section, the following segments form the permalink
            switch (arr[4]) {
                case "instructors":
                    // Instructor links skip arr[5] and use only arr[6], under a "/person/" prefix.
                    String instructorName = arr[6];
                    ds.fetchInstructorDetailsByPermaLink("/person/" + instructorName);
                    break;
                case "programs":
                    String program = arr[5];
                    String program1 = arr[6];
                    // arr[5] is passed as the collection key that collectionResponseListener later
                    // switches on to choose the landing screen.
                    ds.fetchCollectionDetailsByPermaLink("/" + program + "/" + program1, program);
                    break;
                case "challenges":
                    String challenge = arr[5];
                    String challenge1 = arr[6];
                    ds.fetchCollectionDetailsByPermaLink("/" + challenge + "/" + challenge1, challenge);
                    break;
                case "concepts":
                    String concepts = arr[5];
                    String concepts1 = arr[6];
                    ds.fetchCollectionDetailsByPermaLink("/" + concepts + "/" + concepts1, concepts);
                    break;
                case "interests":
                    String interests = arr[5];
                    String interests1 = arr[6];
                    ds.fetchCollectionDetailsByPermaLink("/" + interests + "/" + interests1, interests);
                    break;
                case "neous":
                    // This section needs at least nine segments; arr[6] to arr[8] form a
                    // three-part permalink.
                    String neous = arr[6];
                    String neous1 = arr[7];
                    String neous2 = arr[8];
                    ds.fetchNeousclassDetailsByPermaLink("/" + neous + "/" + neous1 + "/" + neous2);
                    break;
                case "community": {
                    // These two sections open their screens directly without a lookup.
                    FragmentManager manager = requireActivity().getSupportFragmentManager();
                    CommunityFragmentWithViewPager communityFragment = new CommunityFragmentWithViewPager(0);
                    manager.beginTransaction().replace(R.id.fragment_container, communityFragment).addToBackStack(null).commit();
                }
                break;
                case "interactive":  {
                    FragmentManager manager = requireActivity().getSupportFragmentManager();
                    FragmentInteractive interactiveFragment = new FragmentInteractive();
                    manager.beginTransaction().replace(R.id.fragment_container, interactiveFragment).addToBackStack(null).commit();

                }
                break;
                // Unknown sections do nothing.
                default:
                    break;
            }
        }
        catch(Exception e) {
            // Links with too few segments throw ArrayIndexOutOfBoundsException and end here; any
            // other exception from the fetch calls or transactions is caught and logged the same
            // way.
            Log.e("BannerFragment","Incorrect Array Size");
        }
    }


    @Override
    public void neousClassResponseListener(boolean success, String id) {
        // A failed lookup shows nothing; on success the returned id opens the class detail screen.
        if (success) {
            requireActivity().getSupportFragmentManager().
                    beginTransaction()
                    .replace(R.id.fragment_container, new NeousVideoDetailFragment(id))
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void instructorResponseListener(ArrayList<Instructor.Result> detail) {
        // Null and empty results are ignored; only the first result's id is used.
        if(detail == null) {
            return;
        }

        if(detail.size()==0) {
            return;
        }

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(com.calmelin.fitness.R.id.fragment_container,InstructorLandingFragment.newInstance(detail.get(0).get_id()))
                .addToBackStack(null)
                .commit();

    }

    @Override
    public void collectionResponseListener(CollectionDetail detail, String collection) {
        // The key is the path segment chosen in bannerItemClicked; a key matching no case does
        // nothing. detail.getResult() must not be null for a matched case.
        if(detail == null)
            return;
        switch (collection){
            case "programs":
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container,ProgramLandingFragment.newInstance(detail.getResult().getId(),"programLanding"))
                        .addToBackStack(null)
                        .commit();
                break;
            case "challenges":
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container,ProgramLandingFragment.newInstance(detail.getResult().getId(),"challengeLanding"))
                        .addToBackStack(null)
                        .commit();
                break;
            case "concepts":
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container,ConceptLandingFragment.newInstance(detail.getResult().getId()))
                        .addToBackStack(null)
                        .commit();
                break;
            case "interests":
                requireActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, InterestLandingFragment.newInstance(detail.getResult().getId()))
                        .addToBackStack(null)
                        .commit();
                break;
        }

    }

    @Override
    public void classResponseListener(VideoDetailUpgrade.Response<VideoDetailUpgrade.Response.Result> detail, String id) {



    }
}
