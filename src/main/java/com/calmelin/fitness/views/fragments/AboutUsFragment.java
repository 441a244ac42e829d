/*
 * Shows an About Us screen built from an HTML document. onCreate registers the fragment as the
 * listener of its one GeneralDataSource, and each onCreateView hides the content, puts a close
 * toolbar in place and asks for the HTML. gotAboutUsListener then parses that HTML with Jsoup to
 * fill a logo, a paragraph and two email links. The binding field is shared between view setup and
 * the callback, so the callback relies on a view having been inflated first.
 */
package com.calmelin.fitness.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FragmentAboutUsBinding;
import com.calmelin.fitness.datasource.GeneralDataSource;
import com.calmelin.fitness.provider.models.AboutUs;
import com.calmelin.fitness.utils.UiUtils;
import com.segment.analytics.Analytics;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Fetches the About Us HTML each time the view is created, and fills the view when the listener
 * fires.
 */
public class AboutUsFragment extends Fragment implements GeneralDataSource.AboutUsListener {

    /**
     * Assigned in onCreateView and read by gotAboutUsListener; it is replaced with a fresh binding
     * each time the view is recreated.
     */
    private FragmentAboutUsBinding fragmentAboutUsBinding;

    private GeneralDataSource generalDataSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than per view, so the fragment instance registers as listener
        // once even when its view is rebuilt.
        generalDataSource = new GeneralDataSource();
        generalDataSource.addAboutUsListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentAboutUsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);

        // The content stays GONE until the callback has filled it, so HTML that comes back null
        // leaves the screen empty.
        fragmentAboutUsBinding.aboutUsLayout.setVisibility(View.GONE);
        customizeToolbar();
        // Fetched for each new view, which starts hidden; the answer is posted, so it runs after
        // fragmentAboutUsBinding is assigned.
        generalDataSource.fetchAboutUsContent();

        return fragmentAboutUsBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen on every resume, not only the first time the fragment is created.
        Analytics.with(getContext()).screen("Neou.AboutUs");
    }

    @Override
    public void gotAboutUsListener(AboutUs.Response response) {
        // An answer that comes after the screen was closed is dropped: Glide needs an attached
        // fragment.
        if (getContext() == null) return;

        if(response.getResult().getHtmlContent() != null) {
            Document document = Jsoup.parse(response.getResult().getHtmlContent());
            // Only the first img, the first p and the first and last a elements are read; the rest
            // of the HTML is ignored.
            String logo = document.select("img").first().absUrl("src");
            UiUtils.setImage(Glide.with(this), fragmentAboutUsBinding.neouLogo, logo, -1,-1 );

            String aboutUsText = document.select("p").first().text();
            // With a single anchor, first() and last() return the same element, so both link views
            // show the same text and address.
            Element element1 = document.select("a").first();
            Element element2 = document.select("a").last();
            fragmentAboutUsBinding.aboutUsContent.setText(aboutUsText);
            fragmentAboutUsBinding.link1.setText(element1.text());
            fragmentAboutUsBinding.link2.setText(element2.text());
            // The resolved hrefs are only logged; the click handlers below use the raw href
            // attribute.
            Log.d("href", element1.absUrl("href"));
            Log.d("href2", element2.absUrl("href"));
            fragmentAboutUsBinding.aboutUsLayout.setVisibility(View.VISIBLE);

            // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the
            // recipient goes in EXTRA_EMAIL; for an href of mailto:name@host, split(":")[1] gives
            // name@host.
            fragmentAboutUsBinding.link1.setOnClickListener(v->{
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{element1.attr("href").split(":")[1]});

                startActivity(emailIntent);
            });

            fragmentAboutUsBinding.link2.setOnClickListener(v->{
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{element2.attr("href").split(":")[1]});

                startActivity(emailIntent);
            });
        }

    }

    private void customizeToolbar() {

        // The toolbar lives in the host activity's toolbar_container; without an activity or that
        // container, whatever toolbar is already shown stays.
        if(getActivity() == null) return;

        FrameLayout toolbarContainer = getActivity().findViewById(R.id.toolbar_container);

        if(toolbarContainer == null) return;

        // The previous screen's toolbar views are cleared before the close-style layout is
        // inflated into the same container.
        toolbarContainer.removeAllViewsInLayout();
        getLayoutInflater().inflate(R.layout.toolbar_close, toolbarContainer);
        toolbarContainer.findViewById(R.id.close_icon).setOnClickListener(v -> {
            if(getActivity() != null) {
                // Close pops the activity's back stack, returning to the screen that opened About
                // Us.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        ((TextView) toolbarContainer.findViewById(R.id.toolbar_title)).setText(R.string.about_us);
    }
}
