/*
 * Builds the concrete binding for the friends_events layout by finding every view with an id in
 * one pass over the inflated tree and handing them to FriendsEventsBinding's constructor. A static
 * table assigns each view id a slot in an 83-entry array. The private constructor casts each slot
 * to the type the superclass parameter expects. No variables or observed fields are kept, so the
 * binding cycle only tracks a dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.calmelin.fitness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Supplies the abstract binding-cycle methods of ViewDataBinding on top of the view fields
 * declared in FriendsEventsBinding.
 */
public class FriendsEventsBindingImpl extends FriendsEventsBinding {

    /**
     * Null, so mapBindings maps no included layouts for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its index in the bindings array, which mapBindings uses to place each
     * view it finds. The indexes run from 1 to 82 with no gaps or repeats, so together with slot 0
     * they fill exactly the 83 slots that the public constructor asks for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 has no entry here; the private constructor reads feedFriendEvents from it. For
        // example, constraintLayoutEventText gets slot 1, and bindings[1] is cast to
        // ConstraintLayout and passed as the constraintLayoutEventText argument.
        sViewsWithIds.put(R.id.constraintLayoutEventText, 1);
        sViewsWithIds.put(R.id.profile_Badge_img, 2);
        sViewsWithIds.put(R.id.profile_image_initial_badge, 3);
        sViewsWithIds.put(R.id.user_badge_img_profile, 4);
        sViewsWithIds.put(R.id.guideline40, 5);
        sViewsWithIds.put(R.id.txtView_Badge, 6);
        sViewsWithIds.put(R.id.guideline41, 7);
        sViewsWithIds.put(R.id.profile_layout, 8);
        sViewsWithIds.put(R.id.profile_image_initial, 9);
        sViewsWithIds.put(R.id.user_badge_img, 10);
        sViewsWithIds.put(R.id.constraintLayoutEventBannerImg, 11);
        sViewsWithIds.put(R.id.related_card, 12);
        sViewsWithIds.put(R.id.banner_img, 13);
        sViewsWithIds.put(R.id.participant_layout, 14);
        sViewsWithIds.put(R.id.banner_recyclerView, 15);
        sViewsWithIds.put(R.id.participant_banner_title, 16);
        sViewsWithIds.put(R.id.constraintLayoutEventButton, 17);
        sViewsWithIds.put(R.id.imageEvent, 18);
        sViewsWithIds.put(R.id.profile_image_initial_Img_Event, 19);
        sViewsWithIds.put(R.id.user_event_img_profile, 20);
        sViewsWithIds.put(R.id.guidelineEvent40, 21);
        sViewsWithIds.put(R.id.txtView_neous, 22);
        sViewsWithIds.put(R.id.linearLayout9, 23);
        sViewsWithIds.put(R.id.friends_static_layout, 24);
        sViewsWithIds.put(R.id.friends_linearLayout_space, 25);
        sViewsWithIds.put(R.id.friends_invite, 26);
        sViewsWithIds.put(R.id.btn_take_this, 27);
        sViewsWithIds.put(R.id.constraintLayoutEventBannerImgForPrograms, 28);
        sViewsWithIds.put(R.id.related_card_programs, 29);
        sViewsWithIds.put(R.id.banner_img_programs, 30);
        sViewsWithIds.put(R.id.participant_layout_program, 31);
        sViewsWithIds.put(R.id.profile_layout_program, 32);
        sViewsWithIds.put(R.id.profile_image_initial_program, 33);
        sViewsWithIds.put(R.id.user_badge_img_program, 34);
        sViewsWithIds.put(R.id.guideline4, 35);
        sViewsWithIds.put(R.id.banner_title_program, 36);
        sViewsWithIds.put(R.id.constraintLayoutNewEventBanner, 37);
        sViewsWithIds.put(R.id.new_events_related_card, 38);
        sViewsWithIds.put(R.id.linear1, 39);
        sViewsWithIds.put(R.id.imgView_one, 40);
        sViewsWithIds.put(R.id.imgView_two, 41);
        sViewsWithIds.put(R.id.linear2, 42);
        sViewsWithIds.put(R.id.imgView_three, 43);
        sViewsWithIds.put(R.id.imgView_four, 44);
        sViewsWithIds.put(R.id.new_events_layout, 45);
        sViewsWithIds.put(R.id.new_event_profile_layout, 46);
        sViewsWithIds.put(R.id.new_event_user_badge_img, 47);
        sViewsWithIds.put(R.id.guideline44, 48);
        sViewsWithIds.put(R.id.new_event_banner, 49);
        sViewsWithIds.put(R.id.constraintLayoutUserEvent, 50);
        sViewsWithIds.put(R.id.post_view_pager, 51);
        sViewsWithIds.put(R.id.view_pager, 52);
        sViewsWithIds.put(R.id.dots_indicator, 53);
        sViewsWithIds.put(R.id.timeLine, 54);
        sViewsWithIds.put(R.id.user_events_layout, 55);
        sViewsWithIds.put(R.id.user_event_profile_layout, 56);
        sViewsWithIds.put(R.id.user_event_user_badge_img_text, 57);
        sViewsWithIds.put(R.id.user_event_user_badge_img, 58);
        sViewsWithIds.put(R.id.user_guideline44, 59);
        sViewsWithIds.put(R.id.user_event_banner, 60);
        sViewsWithIds.put(R.id.user_guideline45, 61);
        sViewsWithIds.put(R.id.userLikeAndComments, 62);
        sViewsWithIds.put(R.id.userEventframeLayoutForStrongCount, 63);
        sViewsWithIds.put(R.id.user_event_strong_layout, 64);
        sViewsWithIds.put(R.id.user_event_strong_arm_selection, 65);
        sViewsWithIds.put(R.id.user_event_strong_count, 66);
        sViewsWithIds.put(R.id.userEventframeLayoutForComment, 67);
        sViewsWithIds.put(R.id.user_event_comment_layout, 68);
        sViewsWithIds.put(R.id.user_event_comment_selection, 69);
        sViewsWithIds.put(R.id.user_event_comment_count, 70);
        sViewsWithIds.put(R.id.userCommentsList, 71);
        sViewsWithIds.put(R.id.userpostCommentRecyclerView, 72);
        sViewsWithIds.put(R.id.more_comments, 73);
        sViewsWithIds.put(R.id.frameLayoutForStrongCount, 74);
        sViewsWithIds.put(R.id.strong_layout, 75);
        sViewsWithIds.put(R.id.strong_arm_selection, 76);
        sViewsWithIds.put(R.id.strong_count, 77);
        sViewsWithIds.put(R.id.frameLayoutForStrongLike, 78);
        sViewsWithIds.put(R.id.StrongLike_layout, 79);
        sViewsWithIds.put(R.id.center_arm_icon, 80);
        sViewsWithIds.put(R.id.divider, 81);
        // 82 is the highest slot. A new view would take slot 83, and the count passed to
        // mapBindings would have to grow to 84, or the array would be too small to hold it.
        sViewsWithIds.put(R.id.guideline43, 82);
    }

    /**
     * Resolves all views with mapBindings first and then hands the filled array to the private
     * constructor. The lookup sits inside the this(...) argument because the views must exist
     * before the superclass constructor receives them.
     */
    public FriendsEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the matching FriendsEventsBinding parameter, in parameter
     * order. A wrong index, or a layout that changes a view's class, makes the cast throw
     * ClassCastException when the binding is built. Only newEventProfileImageInitial gets a
     * literal null instead of a slot.
     */
    private FriendsEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[79]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.view.View) bindings[81]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Space) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[82]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) null
            , (android.widget.FrameLayout) bindings[46]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[47]
            , (android.view.View) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[75]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[70]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[64]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (com.calmelin.fitness.utils.WrapContentHeightViewPager) bindings[52]
            );
        // Must follow the super call, because feedFriendEvents is assigned there. It clears the
        // tag on the root view now that mapping is done.
        this.feedFriendEvents.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * 0x1 is the only dirty bit used. It is written under this object's monitor, the same lock
     * that executeBindings and hasPendingBindings take. requestRebind schedules executeBindings
     * rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, because mDirtyFlags starts
     * with all bits set and invalidateAll sets it to 1. It is false after that until the next
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is kept. Any id is accepted, nothing is stored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only clears the dirty flags, since there are no expressions to apply to the views. It clears
     * them under the same lock that invalidateAll uses to set them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Returns false for every call, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with all bits set so that hasPendingBindings reports true even before the
     * constructor's invalidateAll runs. Every read and write shown happens under this object's
     * monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
