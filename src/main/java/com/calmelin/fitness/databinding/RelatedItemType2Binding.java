/*
 * Typed view access for the related_item_type2 layout. It has the same views as related_item plus
 * a favorite ToggleButton, eleven in all, with the root ConstraintLayout held as linearLayout4.
 * Static factories inflate the layout or attach to an existing view through ViewDataBinding. That
 * helper returns the concrete subclass, which fills the final fields once in the protected
 * constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class RelatedItemType2Binding extends ViewDataBinding {
    @NonNull
    public final TextView category;

    @NonNull
    public final TextView duration;

    /**
     * The only view this layout has beyond related_item. Its checked state is not managed by this
     * binding.
     */
    @NonNull
    public final ToggleButton favoriteToggleButton;

    @NonNull
    public final FrameLayout frmRelated;

    /**
     * Holds the layout's root view, which is slot 0 in the subclass.
     */
    @NonNull
    public final ConstraintLayout linearLayout4;

    @NonNull
    public final TextView noOfClasses;

    @NonNull
    public final ImageView relatedBg;

    @NonNull
    public final ImageView relatedBg1;

    @NonNull
    public final CardView relatedCard;

    @NonNull
    public final CardView relatedCard1;

    @NonNull
    public final TextView title;

    /**
     * Only subclasses call this constructor. The eleven views arrive in alphabetical field order,
     * which differs from the subclass's slot order.
     */
    protected RelatedItemType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView category, TextView duration, ToggleButton favoriteToggleButton,
            FrameLayout frmRelated, ConstraintLayout linearLayout4, TextView noOfClasses,
            ImageView relatedBg, ImageView relatedBg1, CardView relatedCard, CardView relatedCard1,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.duration = duration;
        this.favoriteToggleButton = favoriteToggleButton;
        this.frmRelated = frmRelated;
        this.linearLayout4 = linearLayout4;
        this.noOfClasses = noOfClasses;
        this.relatedBg = relatedBg;
        this.relatedBg1 = relatedBg1;
        this.relatedCard = relatedCard;
        this.relatedCard1 = relatedCard1;
        this.title = title;
    }

    @NonNull
    public static RelatedItemType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelatedItemType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root. With false, root only supplies layout
        // parameters.
        return ViewDataBinding.<RelatedItemType2Binding>inflateInternal(inflater, R.layout.related_item_type2, root, attachToRoot, component);
    }

    @NonNull
    public static RelatedItemType2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelatedItemType2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the root gets no layout parameters from a container.
        return ViewDataBinding.<RelatedItemType2Binding>inflateInternal(inflater, R.layout.related_item_type2, null, false, component);
    }

    public static RelatedItemType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelatedItemType2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a related_item_type2 layout, since the layout
        // ID picks the binding class.
        return (RelatedItemType2Binding)bind(component, view, R.layout.related_item_type2);
    }
}
