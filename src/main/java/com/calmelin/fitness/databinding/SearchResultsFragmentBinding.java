/*
 * Typed view access for the search_results_fragment layout, a scrolling screen whose sections are
 * the filters, concepts, collections, instructors and classes. Each section has a container, and
 * most also have a title and a frame or flexbox meant to host content. There is also an
 * instructors RecyclerView, two divider views and a no-result LinearLayout. The twenty ID-bearing
 * views are exposed as final fields. Static factories inflate the layout or attach to an existing
 * view through ViewDataBinding. That helper returns the concrete subclass, which fills every field
 * once in the protected constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.calmelin.fitness.R;

public abstract class SearchResultsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout classesContainer;

    /**
     * Typed only as a FrameLayout. What it hosts is decided by the caller, not by this binding.
     */
    @NonNull
    public final FrameLayout classesFragmentContainer;

    @NonNull
    public final TextView classesTitle;

    @NonNull
    public final LinearLayout collectionsContainer;

    @NonNull
    public final FrameLayout collectionsFragmentContainer;

    @NonNull
    public final TextView collectionsTitle;

    @NonNull
    public final LinearLayout conceptsContainer;

    @NonNull
    public final FrameLayout conceptsFragmentContainer;

    @NonNull
    public final TextView conceptsTitle;

    /**
     * Typed as a plain View, since only its ID is needed to reach it.
     */
    @NonNull
    public final View divider0;

    @NonNull
    public final View divider3;

    @NonNull
    public final LinearLayout filtersContainer;

    /**
     * A FlexboxLayout rather than a frame, so children placed in it wrap across rows.
     */
    @NonNull
    public final FlexboxLayout filtersFragmentContainer;

    @NonNull
    public final LinearLayout instructorsContainer;

    @NonNull
    public final FrameLayout instructorsFragmentContainer;

    /**
     * The binding only exposes this list. Its adapter and layout manager must be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView instructorsRecycler;

    @NonNull
    public final TextView instructorsTitle;

    /**
     * Exposed so the caller can show or hide it. The binding never changes its visibility.
     */
    @NonNull
    public final LinearLayout noSearchResult;

    @NonNull
    public final LinearLayout searchFilterLayout;

    /**
     * The layout's root view, slot 0 in the subclass. It is the view returned by getRoot.
     */
    @NonNull
    public final NestedScrollView searchNestedScrollView;

    /**
     * Only subclasses call this constructor. The twenty view arguments come in alphabetical field
     * order, which is unrelated to the slot numbers the subclass uses.
     */
    protected SearchResultsFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout classesContainer,
            FrameLayout classesFragmentContainer, TextView classesTitle,
            LinearLayout collectionsContainer, FrameLayout collectionsFragmentContainer,
            TextView collectionsTitle, LinearLayout conceptsContainer,
            FrameLayout conceptsFragmentContainer, TextView conceptsTitle, View divider0,
            View divider3, LinearLayout filtersContainer, FlexboxLayout filtersFragmentContainer,
            LinearLayout instructorsContainer, FrameLayout instructorsFragmentContainer,
            RecyclerView instructorsRecycler, TextView instructorsTitle,
            LinearLayout noSearchResult, LinearLayout searchFilterLayout,
            NestedScrollView searchNestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classesContainer = classesContainer;
        this.classesFragmentContainer = classesFragmentContainer;
        this.classesTitle = classesTitle;
        this.collectionsContainer = collectionsContainer;
        this.collectionsFragmentContainer = collectionsFragmentContainer;
        this.collectionsTitle = collectionsTitle;
        this.conceptsContainer = conceptsContainer;
        this.conceptsFragmentContainer = conceptsFragmentContainer;
        this.conceptsTitle = conceptsTitle;
        this.divider0 = divider0;
        this.divider3 = divider3;
        this.filtersContainer = filtersContainer;
        this.filtersFragmentContainer = filtersFragmentContainer;
        this.instructorsContainer = instructorsContainer;
        this.instructorsFragmentContainer = instructorsFragmentContainer;
        this.instructorsRecycler = instructorsRecycler;
        this.instructorsTitle = instructorsTitle;
        this.noSearchResult = noSearchResult;
        this.searchFilterLayout = searchFilterLayout;
        this.searchNestedScrollView = searchNestedScrollView;
    }

    @NonNull
    public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<SearchResultsFragmentBinding>inflateInternal(inflater, R.layout.search_results_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the root receives no container layout parameters.
        return ViewDataBinding.<SearchResultsFragmentBinding>inflateInternal(inflater, R.layout.search_results_fragment, null, false, component);
    }

    public static SearchResultsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a search_results_fragment layout, because the
        // layout ID selects the binding class.
        return (SearchResultsFragmentBinding)bind(component, view, R.layout.search_results_fragment);
    }
}
