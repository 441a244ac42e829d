/*
 * Typed view access for the post_comment_item layout. The binding exposes its five ID-bearing
 * child views as final fields. Static factories either inflate the layout or attach to a view that
 * is already inflated. Every factory ends in a ViewDataBinding helper that returns a concrete
 * subclass for this layout, and that subclass fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PostCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView comments;

    @NonNull
    public final ImageView imageButton;

    @NonNull
    public final FrameLayout postCommentFrame;

    @NonNull
    public final TextView postCommentInitial;

    @NonNull
    public final CircleImageView postCommentProfile;

    /**
     * Only subclasses call this constructor, passing the views they located in the inflated tree.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected PostCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView comments, ImageView imageButton, FrameLayout postCommentFrame,
            TextView postCommentInitial, CircleImageView postCommentProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comments = comments;
        this.imageButton = imageButton;
        this.postCommentFrame = postCommentFrame;
        this.postCommentInitial = postCommentInitial;
        this.postCommentProfile = postCommentProfile;
    }

    @NonNull
    public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component from DataBindingUtil, so callers do not need to
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters and the caller adds the view itself.
        return ViewDataBinding.<PostCommentItemBinding>inflateInternal(inflater, R.layout.post_comment_item, root, attachToRoot, component);
    }

    @NonNull
    public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent. The returned view is therefore
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the inflated root gets no layout parameters from a
        // container.
        return ViewDataBinding.<PostCommentItemBinding>inflateInternal(inflater, R.layout.post_comment_item, null, false, component);
    }

    public static PostCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a post_comment_item layout, because the
        // layout ID decides which binding class is built.
        return (PostCommentItemBinding)bind(component, view, R.layout.post_comment_item);
    }
}
