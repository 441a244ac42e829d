/*
 * Holds direct references to the id-bearing views of the friends-events layout variant for screens
 * at least 600dp wide, so callers reach views through fields instead of repeated lookups. The
 * public constructor has the data binding library walk the inflated tree once, using sViewsWithIds
 * to choose the array slot each view lands in. The private constructor then casts each slot to its
 * widget type and passes them to the FriendsEventsBinding superclass. The only mutable state is
 * the long mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings read and write
 * under the object's lock; no variables or observed fields are handled, so a rebind only clears
 * that flag.
 */
package com.calmelin.fitness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Must be given the root of an already inflated layout of this variant, because every slot lookup
 * depends on the view ids that layout carries.
 */
public class FriendsEventsBindingSw600dpImpl extends FriendsEventsBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings treats every view as part of this one
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its index in the bindings array; slot 0 is kept for the root,
     * which is why the numbering runs from 1 to 80 and the array size passed below is 81.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs one id with one slot: constraintLayoutEventText goes to slot 1, and the
        // private constructor reads bindings[1] and casts it to ConstraintLayout. Renumbering an
        // entry here without changing the matching cast below would hand the wrong view to the
        // superclass, or throw a ClassCastException.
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
        // Example: the view with id btn_take_this is stored at bindings[27], which the private
        // constructor casts to Button before passing it on.
        sViewsWithIds.put(R.id.btn_take_this, 27);
        sViewsWithIds.put(R.id.constraintLayoutEventBannerImgForPrograms, 28);
        sViewsWithIds.put(R.id.related_card_programs, 29);
        sViewsWithIds.put(R.id.banner_img_programs, 30);
        sViewsWithIds.put(R.id.participant_layout_program, 31);
        sViewsWithIds.put(R.id.profile_layout_program, 32);
        sViewsWithIds.put(R.id.profile_image_initial_program, 33);
        sViewsWithIds.put(R.id.user_badge_img_program, 34);
        sViewsWithIds.put(R.id.banner_title_program, 35);
        sViewsWithIds.put(R.id.constraintLayoutNewEventBanner, 36);
        sViewsWithIds.put(R.id.new_events_related_card, 37);
        sViewsWithIds.put(R.id.linear1, 38);
        sViewsWithIds.put(R.id.imgView_one, 39);
        sViewsWithIds.put(R.id.imgView_two, 40);
        sViewsWithIds.put(R.id.linear2, 41);
        sViewsWithIds.put(R.id.imgView_three, 42);
        sViewsWithIds.put(R.id.imgView_four, 43);
        sViewsWithIds.put(R.id.new_events_layout, 44);
        sViewsWithIds.put(R.id.new_event_profile_layout, 45);
        sViewsWithIds.put(R.id.new_event_profile_image_initial, 46);
        sViewsWithIds.put(R.id.new_event_user_badge_img, 47);
        sViewsWithIds.put(R.id.new_event_banner, 48);
        sViewsWithIds.put(R.id.constraintLayoutUserEvent, 49);
        sViewsWithIds.put(R.id.post_view_pager, 50);
        sViewsWithIds.put(R.id.view_pager, 51);
        sViewsWithIds.put(R.id.dots_indicator, 52);
        sViewsWithIds.put(R.id.timeLine, 53);
        sViewsWithIds.put(R.id.user_events_layout, 54);
        sViewsWithIds.put(R.id.user_event_profile_layout, 55);
        sViewsWithIds.put(R.id.user_event_user_badge_img_text, 56);
        sViewsWithIds.put(R.id.user_event_user_badge_img, 57);
        sViewsWithIds.put(R.id.user_guideline44, 58);
        sViewsWithIds.put(R.id.user_event_banner, 59);
        sViewsWithIds.put(R.id.user_guideline45, 60);
        sViewsWithIds.put(R.id.userLikeAndComments, 61);
        sViewsWithIds.put(R.id.userEventframeLayoutForStrongCount, 62);
        sViewsWithIds.put(R.id.user_event_strong_layout, 63);
        sViewsWithIds.put(R.id.user_event_strong_arm_selection, 64);
        sViewsWithIds.put(R.id.user_event_strong_count, 65);
        sViewsWithIds.put(R.id.userEventframeLayoutForComment, 66);
        sViewsWithIds.put(R.id.user_event_comment_layout, 67);
        sViewsWithIds.put(R.id.user_event_comment_selection, 68);
        sViewsWithIds.put(R.id.user_event_comment_count, 69);
        sViewsWithIds.put(R.id.userCommentsList, 70);
        sViewsWithIds.put(R.id.userpostCommentRecyclerView, 71);
        sViewsWithIds.put(R.id.more_comments, 72);
        sViewsWithIds.put(R.id.frameLayoutForStrongCount, 73);
        sViewsWithIds.put(R.id.strong_layout, 74);
        sViewsWithIds.put(R.id.strong_arm_selection, 75);
        sViewsWithIds.put(R.id.strong_count, 76);
        sViewsWithIds.put(R.id.frameLayoutForStrongLike, 77);
        sViewsWithIds.put(R.id.StrongLike_layout, 78);
        sViewsWithIds.put(R.id.center_arm_icon, 79);
        sViewsWithIds.put(R.id.divider, 80);
    }

    /**
     * Resolves all views first, so the private constructor always receives a filled array.
     */
    public FriendsEventsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 81 is the array length: slots 0 through 80, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array and does the casting; a slot whose view was not found in the tree stays
     * null and is passed on as null.
     */
    private FriendsEventsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a fixed parameter order, so each cast pairs a slot
        // with the declared type at that position; bindings[0], the root, is cast to
        // ConstraintLayout. The leading 0 is the number of observed local fields. Three positions
        // receive null instead of a view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.view.View) bindings[80]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[77]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Space) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.FrameLayout) bindings[45]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[47]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.LinearLayout) bindings[74]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[63]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.FrameLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (com.calmelin.fitness.utils.WrapContentHeightViewPager) bindings[51]
            );
        // Clears the tag on the feedFriendEvents view now that a field holds the view.
        this.feedFriendEvents.setTag(null);
        // Stores this binding as the root's tag, which lets the library's lookup calls find the
        // existing binding from the root view later.
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones starting value is replaced
        // by 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding itself, the same lock hasPendingBindings and executeBindings take,
        // so a write here cannot interleave with a read or a clear there.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library schedules executeBindings, so the flag stays 0x1
        // until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means no rebind has cleared the flag yet. That includes 0x1 after
            // invalidateAll and the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and returns true without storing the value, so the screen does not
     * change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count given to super is 0), so a change
     * notification never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A rebind has no expressions to evaluate, so it changes no view and only resets the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
