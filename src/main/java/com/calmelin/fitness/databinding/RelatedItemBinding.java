/*
 * Typed view access for the related_item layout. Its ten ID-bearing views, including the root
 * ConstraintLayout held as linearLayout4, are exposed as final fields. Static factories inflate
 * the layout or attach to an existing view, and all of them route through ViewDataBinding. That
 * helper yields the concrete subclass, which fills these fields once in the protected constructor.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

public abstract class RelatedItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView category;

    @NonNull
    public final TextView duration;

    @NonNull
    public final FrameLayout frmRelated;

    /**
     * Receives the layout's root view (slot 0 in the subclass), not a child.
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
     * Only subclasses call this constructor. The ten view arguments come in alphabetical field
     * order, not in the order the subclass finds them.
     */
    protected RelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView category, TextView duration, FrameLayout frmRelated,
            ConstraintLayout linearLayout4, TextView noOfClasses, ImageView relatedBg,
            ImageView relatedBg1, CardView relatedCard, CardView relatedCard1, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.duration = duration;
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
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil so callers do not need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the new view is added to root. If false, root only provides
        // layout parameters, which suits adapter rows that the list adds later.
        return ViewDataBinding.<RelatedItemBinding>inflateInternal(inflater, R.layout.related_item, root, attachToRoot, component);
    }

    @NonNull
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means no container layout parameters are applied to the root.
        return ViewDataBinding.<RelatedItemBinding>inflateInternal(inflater, R.layout.related_item, null, false, component);
    }

    public static RelatedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RelatedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when view is the root of a related_item layout, because the
        // layout ID selects the binding class.
        return (RelatedItemBinding)bind(component, view, R.layout.related_item);
    }
}
