/*
 * Binds a list of feed results to RecyclerView rows, showing one section of a shared row layout
 * chosen by each item's type string and filling it with styled, partly clickable text, images,
 * like counts and comment previews. Taps on links, images and profile areas go to the host through
 * LongPressForStrongArmListener, often after segmentFeedTrigger has sent an analytics event.
 * Profile taps first pass a privacy check. They then lead to a friend-detail screen, a send or
 * revoke friend-request dialog, or the friend list. Those dialogs call back into this adapter,
 * which forwards the answer together with the row position and click type it stored at tap time.
 * The adapter also listens to its nested image-pager and comment adapters and turns their events
 * into the same host calls.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calmelin.fitness.R;
import com.calmelin.fitness.databinding.FriendsEventsBinding;
import com.calmelin.fitness.models.FeedModel;
import com.calmelin.fitness.repositories.LoginRepository;
import com.calmelin.fitness.utils.CustomDialogFragment;
import com.calmelin.fitness.utils.SegmentTracking;
import com.calmelin.fitness.utils.UiUtils;
import com.calmelin.fitness.views.fragments.FriendList;
import com.calmelin.fitness.views.fragments.FriendReqestDialogFragment;
import com.calmelin.fitness.views.fragments.FriendsDetailFragment;
import com.calmelin.fitness.views.fragments.PrivacyAlertModal;
import com.segment.analytics.Properties;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;

/**
 * The adapter registers itself as listener for the friend-request dialog, the confirm dialog, the
 * image pager and the comment list. The context given to it must be an AppCompatActivity, because
 * every dialog and fragment transaction here casts it to one to reach the support fragment
 * manager.
 */
public class FriendsEventAdapter extends RecyclerView.Adapter<FriendsEventAdapter.FriendsEventRowViewHolder> implements FriendReqestDialogFragment.FriendReqListener, CustomDialogFragment.DialogListener, CardImagePagerAdapter.OnClickListener, UserEventsPostCommentAdapter.UserEventsPostComment {

    /**
     * Kept as the caller's own list reference. getItemCount, onBindViewHolder and clickActionFunc
     * all read it, so a position handed out by a listener always indexes into this same list.
     */
    private ArrayList<FeedModel.Result> result;
    /**
     * Sent unchanged to analytics as feed_item_location on every tracked interaction from this
     * adapter.
     */
    private String selectedType;
    private Context context;
    /**
     * Input pattern for a booked class's formatted date. Its trailing Z expects a numeric offset
     * such as +0000, which is why the bind code rewrites a final literal 'Z' before parsing.
     */
    String DATE_FORMAT_I = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * Output pattern: full weekday name, short month name and two-digit day, used as the day part
     * of the booked-class sentence.
     */
    String DATE_FORMAT_O = "EEEE, MMM dd";
    /**
     * Index of the tapped thumbnail in a recentCompletedClasses row. Each thumbnail click sets it
     * before calling segmentFeedTrigger, which reads it to choose which video's id, link and
     * thumbnail to report. It keeps its last value between clicks.
     */
    private int selectedIndexForRecentClass;
    /**
     * Passed to the host with every friend-request send or revoke. It starts as "profileClick",
     * and a mention tap in a post description sets it to "descriptionClick"; nothing in this
     * adapter sets it back.
     */
    public String clickType="profileClick";
    private Random rng;
    private boolean colorChangeLock;
    /**
     * Palette for the initial-letter avatars, filled with five color strings in the constructor.
     * generateRandomNumber picks indexes into it, so it must hold at least two entries or that
     * method's retry loop can never end.
     */
    private ArrayList<String> colorsList;
    /**
     * Receives every navigation and like action. Only the long-press handler checks it for null;
     * all other click paths call it directly, so it must be non-null wherever those views can be
     * tapped.
     */
    private LongPressForStrongArmListener longPressForStrongArmListener;
    /**
     * Layout position of the row whose profile or mention was last tapped. It is stored before a
     * dialog opens so that onReqOkClicked and onOkClicked can report the right row when the dialog
     * answers later.
     */
    int userClickPosition;
    /**
     * Index into the mention list of the post whose mention was last tapped. It is forwarded with
     * friend-request callbacks and set only by the mention click handler.
     */
    public int mentionPosition;
    /**
     * Palette index returned last time, used so two avatars colored one after the other never get
     * the same color. It starts at 0, so the first pick can never be index 0.
     */
    private int lastRandomNumber;
    private LinearLayoutManager layoutManager;



    /**
     * Stores the caller's list, context, listener, location label and lock flag, and builds the
     * fixed avatar palette and the random generator used by changeColor.
     */
    public FriendsEventAdapter(ArrayList<FeedModel.Result> result, Context context, LongPressForStrongArmListener longPressForStrongArmListener, String selectedType, boolean colorChangeLock) {
        this.result = result;
        this.context = context;
        this.selectedType = selectedType;
        this.longPressForStrongArmListener = longPressForStrongArmListener;
        this.colorsList=new ArrayList<>();
        colorsList.add("#2CBEDB");
        colorsList.add("#2B91FF");
        colorsList.add("#3D5CFA");
        colorsList.add("#6E55FF");
        colorsList.add("#A560FF");
        this.rng = new Random();
        this.colorChangeLock=colorChangeLock;


    }


    /**
     * Every row inflates the same data-bound layout whatever the item type; viewType is ignored,
     * and onBindViewHolder later decides which sections show.
     */
    @NonNull
    @Override
    public FriendsEventRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FriendsEventsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.friends_events, parent, false);
        return new FriendsEventRowViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull FriendsEventRowViewHolder holder, int position) {

        // The item is read once with the bind-time position, and the click closures below capture
        // this object. A tap therefore acts on the data the row was bound with, even if the list
        // has changed since.
        FeedModel.Result resultData = result.get(position);

        // Turning off recycling means a holder is never reused for another item. That is why each
        // case below only turns its own sections VISIBLE or GONE and never resets sections left by
        // another type.
        holder.setIsRecyclable(false);

        // The font is loaded on every bind, and requireNonNull throws a NullPointerException if
        // the resource cannot be resolved. The single span object is set on display names within
        // one case only.
        TypefaceSpan proximaNovaBold = new TypefaceSpan(Objects.requireNonNull(ResourcesCompat.getFont(context, R.font.proximanova_bold)));
        // Only the interactiveClassBooked case assigns this builder; the other cases build their
        // own local builders.
        SpannableStringBuilder spanText = null;

        // The two like frames, one in the event layouts and one in the post layout, both go
        // through clickActionFunc with the position captured at bind time, which indexes result
        // again rather than using resultData.
        holder.friendsEventsBinding.frameLayoutForStrongCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickActionFunc(holder, position);
            }
        });

        holder.friendsEventsBinding.userEventframeLayoutForStrongCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickActionFunc(holder, position);


            }
        });

        // Returning true consumes the long press, so Android does not also deliver a normal click
        // to this frame after a long press.
        holder.friendsEventsBinding.userEventframeLayoutForStrongCount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longPressForStrongArmListener != null)
                    longPressForStrongArmListener.longClickforLikedUser(resultData.getFeedId());

                return true;
            }
        });


        // Each case shows one container of the shared layout and fills it. A type string that
        // matches no case leaves the row with only what the layout shows by default, and no
        // listeners beyond the like frames.
        switch (resultData.getType()) {
            case "attendedInteractiveClass":

                holder.friendsEventsBinding.constraintLayoutEventBannerImg.setVisibility(View.VISIBLE);
                // Assumes the video, its concept and the concept's graphics are all present; the
                // 16:9 image URL is loaded into the banner.
                Glide.with(context).load(resultData.getVideoDetails().getConcept().getGraphics().getDimen16_9()).into(holder.friendsEventsBinding.bannerImg);
                int countNameLength = 0;
                SpannableStringBuilder attendClasstitleBuilder = new SpannableStringBuilder();
                String AttendClassTitleCountName = "";
                // Chooses singular or plural from the participant count. For example, 3
                // participants give "3 members attended a " and 1 gives "1 member attended a ". An
                // empty list gives "0 member attended a ".
                if (resultData.getParticipantsList().size() > 1)
                    AttendClassTitleCountName = resultData.getParticipantsList().size() + " members attended a ";
                else
                    AttendClassTitleCountName = resultData.getParticipantsList().size() + " member attended a ";
                countNameLength = AttendClassTitleCountName.length();
                SpannableString attendClasstitleCountName = new SpannableString(AttendClassTitleCountName);
                // The white span covers exactly the count text, so the class title appended next
                // keeps its own link color.
                attendClasstitleCountName.setSpan(new ForegroundColorSpan(Color.WHITE), 0, countNameLength, 0);
                attendClasstitleBuilder.append(attendClasstitleCountName);
                // Tapping the class title records a "Link" interaction and then opens the concept
                // page for this class's concept id.
                ClickableSpan AttenddclickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        segmentFeedTrigger("Link",selectedType,resultData.getFeedId(),resultData);
                        longPressForStrongArmListener.navigateToConceptPage(resultData.getVideoDetails().getConcept().getId());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Opaque color literal for the link text. Turning off the underline keeps
                        // the title looking like plain colored text.
                        ds.setColor(0xFF47FFCA);
                        ds.setUnderlineText(false);
                    }
                };
                // The trailing space is part of the clickable span, so the link area reaches up to
                // the following words.
                SpannableString clickableAttendClassTitle = new SpannableString(resultData.getVideoDetails().getTitle() + " ");
                clickableAttendClassTitle.setSpan(AttenddclickableSpan, 0, clickableAttendClassTitle.length(), 0);
                attendClasstitleBuilder.append(clickableAttendClassTitle);
                SpannableString attendClasstitlecountClass = new SpannableString("class on NEO Us ");
                attendClasstitlecountClass.setSpan(new ForegroundColorSpan(Color.WHITE), 0, "class on NEO Us ".length(), 0);
                attendClasstitleBuilder.append(attendClasstitlecountClass);


                holder.friendsEventsBinding.participantBannerTitle.setText(attendClasstitleBuilder, TextView.BufferType.SPANNABLE);
                holder.friendsEventsBinding.participantLayout.setVisibility(View.VISIBLE);
                // A horizontal strip of participant avatars is built for this row only; a fresh
                // adapter and layout manager are created on each bind.
                ParticipantListHorizontalAdapter participantListHorizontalAdapter = new ParticipantListHorizontalAdapter(resultData.getParticipantsList(), Glide.with(context), 4, true, context);
                holder.friendsEventsBinding.bannerRecyclerView.setHasFixedSize(true);
                holder.friendsEventsBinding.bannerRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                holder.friendsEventsBinding.bannerRecyclerView.setAdapter(participantListHorizontalAdapter);
               // Sets the like icon tint, count and visibility shared by all event sections.
               setVisibleGone(holder, resultData);
               break;

            // Builds "<name> achieved a <title> <type>", where only the title is clickable.
            case "badge":
                int titleLength = 0;
                SpannableStringBuilder badgeBuilder = new SpannableStringBuilder();

                holder.friendsEventsBinding.constraintLayoutEventText.setVisibility(View.VISIBLE);
                String displayname = resultData.getDisplayName();
                SpannableString str1 = new SpannableString(displayname);
                str1.setSpan(proximaNovaBold, 0, displayname.length(), 0);
                str1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, displayname.length(), 0);
                badgeBuilder.append(str1);
                String  achievedA = " achieved a ";
                SpannableString str2 = new SpannableString(achievedA);
                str2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, achievedA.length(), 0);
                badgeBuilder.append(str2);

                // Tapping the title records a "Link" interaction. It opens a genre if the badge
                // has genres with a master genre id, otherwise a program or collection if program
                // details exist. If neither applies, nothing is opened.
                ClickableSpan badgeBuilderClicableSpanProgram = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        segmentFeedTrigger("Link",selectedType,resultData.getFeedId(),resultData);
                        if(resultData.getBadgeDetails().getGenres()!=null && resultData.getBadgeDetails().getGenres().getMasterGenreID()!=null) {
                            longPressForStrongArmListener.navigationToGenre(resultData.getBadgeDetails().getGenres().getMasterGenreID(), resultData.getBadgeDetails().getGenres().getTitle());
                        }else if(resultData.getBadgeDetails().getProgramDetails()!=null){
                            longPressForStrongArmListener.navigationToProgramAndCollection(resultData.getBadgeDetails().getProgramDetails().getCollectionType(), resultData.getBadgeDetails().getProgramDetails().getId());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFF56FFFE);
                        ds.setUnderlineText(false);
                    }
                };
                // The link text comes from the genre title when genres exist, or from the badge's
                // own title when it has program details. If neither exists the text is empty, so
                // the clickable span covers zero characters and nothing is tappable.
                String badgeTitle="";
                if(resultData.getBadgeDetails().getGenres()!=null){
                    badgeTitle=resultData.getBadgeDetails().getGenres().getTitle()+" ";
                }else if(resultData.getBadgeDetails().getProgramDetails() !=null ){
                    badgeTitle=resultData.getBadgeDetails().getTitle()+" ";
                }


                titleLength = badgeTitle.length();
                SpannableString clickableProgramTitle = new SpannableString(badgeTitle);
                clickableProgramTitle.setSpan(badgeBuilderClicableSpanProgram, 0, titleLength, 0);
                badgeBuilder.append(clickableProgramTitle);
                String type = "";
                // Maps the badge type to display text: "milestones" becomes "milestone", "special"
                // becomes "special badge", and any other value is shown as given, for example
                // "streak" stays "streak".
                if (resultData.getBadgeDetails().getBadgeType().equals("milestones"))
                    type = "milestone";
                else
                    type = resultData.getBadgeDetails().getBadgeType();
                if(resultData.getBadgeDetails().getBadgeType().equals("special")) {
                    type ="special badge";
                }

                SpannableString str5 = new SpannableString(type);
                str5.setSpan(new ForegroundColorSpan(Color.WHITE), 0, type.length(), 0);
                badgeBuilder.append(str5);

                holder.friendsEventsBinding.txtViewBadge.setText(badgeBuilder, TextView.BufferType.SPANNABLE);
                // LinkMovementMethod is what lets the ClickableSpan in this text receive taps;
                // without it the title would only be colored.
                holder.friendsEventsBinding.txtViewBadge.setMovementMethod(LinkMovementMethod.getInstance());

                // A user with an image gets that image loaded. Without one, the image view is
                // hidden and a letter avatar is shown with a palette color from changeColor.
                if (!TextUtils.isEmpty(resultData.getImage())) {
                    holder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.GONE);
                    Glide.with(context).load(resultData.getImage()).into(holder.friendsEventsBinding.userBadgeImgProfile);
                } else {
                    holder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userBadgeImgProfile.setVisibility(View.GONE);
                    holder.friendsEventsBinding.profileImageInitialBadge.setText(getInitial(resultData.getDisplayName()).toUpperCase());
                    Drawable drawable = changeColor(holder.friendsEventsBinding.profileImageInitialBadge.getBackground());
                    holder.friendsEventsBinding.profileImageInitialBadge.setBackground(drawable);
                }
                // Saves the row's current layout position for later dialog callbacks, then stops
                // at the privacy prompt if friend search is off. Otherwise it routes through
                // showDialogs.
                holder.friendsEventsBinding.profileBadgeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userClickPosition = holder.getLayoutPosition();
                        // The "friends_search" entry of the privacy map is compared
                        // case-insensitively, so "off" and "OFF" also block profile actions.
                        if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                            OpenPrivacy();
                            return;
                        } else {
                            showDialogs(resultData);
                        }
                    }
                });
                setVisibleGone(holder, resultData);
                // With no badge image URL the badge image view is hidden instead of being left
                // empty.
                if (resultData.getBadgeDetails().getImgUrl() != null) {
                    Glide.with(context).load(resultData.getBadgeDetails().getImgUrl()).into(holder.friendsEventsBinding.userBadgeImg);
                } else
                    holder.friendsEventsBinding.userBadgeImg.setVisibility(View.GONE);

                break;

            // Builds plain text "<name> is at the top of the Scoreboard this week". It has no
            // clickable part, so no movement method is set, and the badge image is always hidden.
            case "topScore":
                holder.friendsEventsBinding.constraintLayoutEventText.setVisibility(View.VISIBLE);
                displayname = resultData.getDisplayName();

                SpannableStringBuilder topScoreBuilder = new SpannableStringBuilder();
                SpannableString topScoreStr1 = new SpannableString(displayname);
                topScoreStr1.setSpan(proximaNovaBold, 0, displayname.length(), 0);
                topScoreStr1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, displayname.length(), 0);
                topScoreBuilder.append(topScoreStr1);

                String topScoreText = " is at the top of the Scoreboard this week ";


                SpannableString topScorestr2 = new SpannableString(topScoreText);
                topScorestr2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, topScoreText.length(), 0);
                topScoreBuilder.append(topScorestr2);


                holder.friendsEventsBinding.txtViewBadge.setText(topScoreBuilder, TextView.BufferType.SPANNABLE);

                if (!TextUtils.isEmpty(resultData.getImage())) {
                    holder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.GONE);
                    Glide.with(context).load(resultData.getImage()).into(holder.friendsEventsBinding.userBadgeImgProfile);
                } else {
                    holder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userBadgeImgProfile.setVisibility(View.GONE);
                    holder.friendsEventsBinding.profileImageInitialBadge.setText(getInitial(resultData.getDisplayName()).toUpperCase());
                    Drawable drawable = changeColor(holder.friendsEventsBinding.profileImageInitialBadge.getBackground());
                    holder.friendsEventsBinding.profileImageInitialBadge.setBackground(drawable);
                }
                setVisibleGone(holder, resultData);
                holder.friendsEventsBinding.profileBadgeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userClickPosition = holder.getLayoutPosition();
                        if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                            OpenPrivacy();
                            return;
                        } else {
                            showDialogs(resultData);
                        }
                    }
                });

                holder.friendsEventsBinding.userBadgeImg.setVisibility(View.GONE);

                break;


            // Builds "<name> earned N points in <class title>"; tapping the title or the banner
            // opens the class details.
            case "pointsEarned":

                SpannableStringBuilder builder = new SpannableStringBuilder();

                holder.friendsEventsBinding.constraintLayoutEventBannerImgForPrograms.setVisibility(View.VISIBLE);
                displayname = resultData.getDisplayName();

                // The earned points are concatenated directly; for example, 50 gives " earned 50
                // points in ".
                String pointString = " earned "+resultData.getVideoDetails().getPointsEarned()+" points in ";
                SpannableString pointsBuilderSpan = new SpannableString(displayname);
                pointsBuilderSpan.setSpan(proximaNovaBold, 0, displayname.length(), 0);
                pointsBuilderSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, displayname.length(), 0);
                builder.append(pointsBuilderSpan);

                SpannableString pointsBuilder = new SpannableString(pointString);
                pointsBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, pointString.length(), 0);
                builder.append(pointsBuilder);

                ClickableSpan pointsClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        segmentFeedTrigger("Link",selectedType,resultData.getFeedId(),resultData);
                        longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideoDetails().getId());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFF56FFFE);
                        ds.setUnderlineText(false);
                    }
                };

                // The banner image navigates to the same class as the title link, but sends no
                // analytics event first.
                holder.friendsEventsBinding.bannerImgPrograms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideoDetails().getId());
                    }
                });

                SpannableString pointsClickableSpans = new SpannableString(resultData.getVideoDetails().getTitle() + " ");
                pointsClickableSpans.setSpan(pointsClickableSpan, 0, pointsClickableSpans.length(), 0);
                builder.append(pointsClickableSpans);
                setVisibleGone(holder, resultData);

                Glide.with(context).load(resultData.getImage()).into(holder.friendsEventsBinding.userBadgeImgProgram);
                holder.friendsEventsBinding.bannerTitleProgram.setText(builder, TextView.BufferType.SPANNABLE);
                holder.friendsEventsBinding.bannerTitleProgram.setMovementMethod(LinkMovementMethod.getInstance());
                // The program banner shows the class concept's 16:9 graphic, so this case also
                // needs video details with a concept and graphics.
                Glide.with(context).load(resultData.getVideoDetails().getConcept().getGraphics().getDimen16_9()).into(holder.friendsEventsBinding.bannerImgPrograms);

                holder.friendsEventsBinding.profileLayoutProgram.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userClickPosition = holder.getLayoutPosition();
                        if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                            OpenPrivacy();
                            return;
                        } else {
                            showDialogs(resultData);
                        }
                    }
                });

                break;

            // Builds "<name> started <program title>". Both the title link and the banner open the
            // program through its collection type and id.
            case "programStarted":
                builder = new SpannableStringBuilder();

                holder.friendsEventsBinding.constraintLayoutEventBannerImgForPrograms.setVisibility(View.VISIBLE);
                displayname = resultData.getDisplayName();

                str1 = new SpannableString(displayname);
                str1.setSpan(proximaNovaBold, 0, displayname.length(), 0);
                str1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, displayname.length(), 0);
                builder.append(str1);

                String programStarted = " started ";
                str2 = new SpannableString(programStarted);
                str2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, programStarted.length(), 0);
                builder.append(str2);

                ClickableSpan clickableSpans = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        segmentFeedTrigger("Link",selectedType,resultData.getFeedId(),resultData);
                        longPressForStrongArmListener.navigationToProgramAndCollection(
                                resultData.getProgramDetails()
                                        .getCollectionType(),
                                resultData.getProgramDetails()
                                        .getId());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Unlike the other links, this color comes from the app's color resources,
                        // not a literal.
                        ds.setColor(context.getResources().getColor(R.color.colorAccentLight));
                        ds.setUnderlineText(false);
                    }
                };

                holder.friendsEventsBinding.bannerImgPrograms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        longPressForStrongArmListener.navigationToProgramAndCollection(
                                resultData.getProgramDetails()
                                        .getCollectionType(),
                                resultData.getProgramDetails()
                                        .getId());
                    }
                });


                // Needs program details with a title, and the banner load below also needs their
                // graphics.
                SpannableString clickables = new SpannableString(resultData.getProgramDetails().getTitle() + " ");
                clickables.setSpan(clickableSpans, 0, clickables.length(), 0);
                builder.append(clickables);

                Glide.with(context).load(resultData.getImage()).into(holder.friendsEventsBinding.userBadgeImgProgram);
                holder.friendsEventsBinding.bannerTitleProgram.setText(builder, TextView.BufferType.SPANNABLE);
                holder.friendsEventsBinding.bannerTitleProgram.setMovementMethod(LinkMovementMethod.getInstance());
                Glide.with(context).load(resultData.getProgramDetails().getGraphics().getDimen16_9()).into(holder.friendsEventsBinding.bannerImgPrograms);

                // Without a user image, the letter avatar replaces the profile image for this
                // program section.
                if (!TextUtils.isEmpty(resultData.getImage())) {
                    Glide.with(context).load(resultData.getImage()).into(holder.friendsEventsBinding.userBadgeImgProgram);
                } else {
                    holder.friendsEventsBinding.profileImageInitialProgram.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userBadgeImgProgram.setVisibility(View.GONE);
                    holder.friendsEventsBinding.profileImageInitialProgram.setText(getInitial(resultData.getDisplayName()).toUpperCase());
                    Drawable drawable = changeColor(holder.friendsEventsBinding.profileImageInitialProgram.getBackground());
                    holder.friendsEventsBinding.profileImageInitialProgram.setBackground(drawable);
                }
                setVisibleGone(holder, resultData);
                holder.friendsEventsBinding.profileLayoutProgram.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userClickPosition = holder.getLayoutPosition();
                        if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                            OpenPrivacy();
                            return;
                        } else {
                            showDialogs(resultData);
                        }
                    }
                });

                break;

            // Shows "<name> is attending <class> <day> at <time> <zone>" with an optional button
            // for joining the class.
            case "interactiveClassBooked":

                holder.friendsEventsBinding.constraintLayoutEventButton.setVisibility(View.VISIBLE);

                // Without video details the sentence is never built, so the text view is shown
                // without the new text, and the join button stays hidden.
                if (resultData.getVideoDetails() != null) {

                     builder = new SpannableStringBuilder();

                    String displaynameI = resultData.getDisplayName();

                     str1 = new SpannableString(displaynameI);
                    str1.setSpan(proximaNovaBold, 0, displaynameI.length(), 0);
                    str1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, displaynameI.length(), 0);
                    builder.append(str1);

                    String attendingBtn = " is attending ";
                     str2 = new SpannableString(attendingBtn);
                    str2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, attendingBtn.length(), 0);
                    builder.append(str2);


                    // spanText refers to the same builder, so appending to either one adds to the
                    // text set below.
                    spanText = builder;

                    ClickableSpan takeThisClassClick = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            segmentFeedTrigger("Link",selectedType,resultData.getFeedId(),resultData);
                            longPressForStrongArmListener.takeThisClassTogether(resultData.getVideoDetails().getPermaLink());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xFF47FFCA);
                            ds.setUnderlineText(false);
                        }
                    };


                    // Tapping the class title records a "Link" interaction and asks the host to
                    // join this class through its permalink, the same action as the join button.
                    SpannableString clickableTitle = new SpannableString(resultData.getVideoDetails().getTitle() + " ");
                    clickableTitle.setSpan(takeThisClassClick, 0, clickableTitle.length(), 0);

                    spanText.append(clickableTitle);

                    String formatedDate=resultData.getVideoDetails().getFormattedDate();
                    SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_I);
                    SimpleDateFormat dateFormatOutput = new SimpleDateFormat(DATE_FORMAT_O);

                    Date date = null;

                    try
                    {
                        // Formatting the dateString to convert it into a Date
                        date = format.parse(formatedDate.replaceAll("Z$", "+0000"));
                    } catch (ParseException e) {
                        e.printStackTrace();

                    }

                    // If parsing failed, date is still null here, and the day part is left empty.
                    String dayFormatted = date != null ? dateFormatOutput.format(date) : "";

                    // The white span covers only the day text, not the trailing space.
                    SpannableString str3 = new SpannableString(dayFormatted+" ");
                    str3.setSpan(new ForegroundColorSpan(Color.WHITE), 0, dayFormatted.length(), 0);
                    spanText.append(str3);

                    // The regex deletes every letter that does not begin a word, and every
                    // non-letter, so only word initials stay. For example, "Central European
                    // Standard Time" becomes "CEST". The start time is shown as given, followed by
                    // this abbreviation of the device's default zone.
                    String opt = "at " + resultData.getVideoDetails().getStartTime()+" "+TimeZone.getDefault().getDisplayName().replaceAll("\\B.|\\P{L}", "").toUpperCase();
                     str5 = new SpannableString(opt);
                    str5.setSpan(new ForegroundColorSpan(Color.WHITE), 0, opt.length(), 0);
                    spanText.append(str5);

                    holder.friendsEventsBinding.txtViewNeous.setText(spanText, TextView.BufferType.SPANNABLE);
                    holder.friendsEventsBinding.txtViewNeous.setMovementMethod(LinkMovementMethod.getInstance());

                    // For friends, a class not yet booked shows the join button, which records
                    // "Take Class Together" before asking the host to join. An already booked
                    // class shows the static friends layout instead. For non-friends the button is
                    // hidden.
                    if (resultData.isFriend()) {
                        if (!resultData.getVideoDetails().isBooked()) {
                            holder.friendsEventsBinding.friendsStaticLayout.setVisibility(View.GONE);
                            holder.friendsEventsBinding.btnTakeThis.setVisibility(View.VISIBLE);
                            holder.friendsEventsBinding.btnTakeThis.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    segmentFeedTrigger("Take Class Together",selectedType,resultData.getFeedId(),resultData);
                                    longPressForStrongArmListener.takeThisClassTogether(resultData.getVideoDetails().getPermaLink());
                                }
                            });
                        } else {
                            holder.friendsEventsBinding.friendsStaticLayout.setVisibility(View.VISIBLE);
                            holder.friendsEventsBinding.btnTakeThis.setVisibility(View.GONE);
                        }
                    } else {
                        holder.friendsEventsBinding.btnTakeThis.setVisibility(View.GONE);
                        holder.friendsEventsBinding.txtViewNeous.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.friendsEventsBinding.btnTakeThis.setVisibility(View.GONE);
                    holder.friendsEventsBinding.txtViewNeous.setVisibility(View.VISIBLE);
                }
                // The same image-or-initial avatar choice as the other sections, applied to the
                // event layout's own views.
                if (!TextUtils.isEmpty(resultData.getImage())) {
                    Glide.with(context).load(resultData.getImage()).into(holder.friendsEventsBinding.userEventImgProfile);
                } else {
                    Log.d("colorChangeLock","CheckColor");
                    holder.friendsEventsBinding.profileImageInitialImgEvent.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userEventImgProfile.setVisibility(View.GONE);
                    holder.friendsEventsBinding.profileImageInitialImgEvent.setText(getInitial(resultData.getDisplayName()).toUpperCase());
                    Drawable drawable = changeColor(holder.friendsEventsBinding.profileImageInitialImgEvent.getBackground());
                    holder.friendsEventsBinding.profileImageInitialImgEvent.setBackground(drawable);
                }
                setVisibleGone(holder, resultData);
                // The event image opens the same profile flow as the other sections, saving the
                // row position first.
                holder.friendsEventsBinding.imageEvent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userClickPosition = holder.getLayoutPosition();
                        if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                            OpenPrivacy();
                            return;
                        } else {
                            showDialogs(resultData);
                        }
                    }
                });

            break;

            // User posts hide the event like frame and use the post layout's own like, comment,
            // image-pager and comment-preview views.
            case "post":

                holder.friendsEventsBinding.frameLayoutForStrongCount.setVisibility(View.GONE);
                holder.friendsEventsBinding.constraintLayoutUserEvent.setVisibility(View.VISIBLE);

                SpannableStringBuilder descriptionBuilder = new SpannableStringBuilder();


                // The description is cut to its first 125 characters, and a line break is put in
                // front, so it starts under the name line.
                String userDescription = "\n" + resultData.getDescription().substring(0, Math.min(resultData.getDescription().length(), 125));
                // The relative age from compareBetweenTwoDays follows a bullet; if the date cannot
                // be parsed the suffix is just the bullet and spaces.
                String dateOfCurrentPost = " • " + compareBetweenTwoDays(resultData.getCreatedAt(), resultData.getFeedId());
                displayname = resultData.getUserDetails().getDisplayName() + dateOfCurrentPost;


                SpannableString descriptionTitleStr = new SpannableString(displayname);


                // Bold covers only the name. White covers the whole header, and then a gray span
                // is set over the date suffix, found by subtracting the suffix length from the
                // full header length.
                descriptionTitleStr.setSpan(proximaNovaBold, 0, resultData.getUserDetails().getDisplayName().length(), 0);
                descriptionTitleStr.setSpan(new ForegroundColorSpan(Color.WHITE), 0, displayname.length(), 0);
                descriptionTitleStr.setSpan(new ForegroundColorSpan(Color.GRAY), displayname.length() - dateOfCurrentPost.length(), displayname.length(), 0);
                descriptionBuilder.append(descriptionTitleStr);


                // Needed so the mention spans added by addClickablePart respond to taps.
                holder.friendsEventsBinding.userEventBanner.setMovementMethod(LinkMovementMethod.getInstance());

                descriptionBuilder.append(addClickablePart(userDescription, resultData, holder));

                // Adds a " More" marker when the cut description plus header exceeds 125
                // characters. For example, a 101-character description with line break and an
                // 11-character header sum to 112, so no marker is added, but 120 and 11 would be
                // 131, which adds it. Tapping the marker does nothing by itself.
                if (userDescription.length() + displayname.length() > 125) {
                    String more = " More";
                    int lightGreen = Color.parseColor("#56FFFE");
                    SpannableString moreSpan = new SpannableString(more);
                    moreSpan.setSpan(new ForegroundColorSpan(lightGreen), 0, more.length(), 0);
                    descriptionBuilder.append(moreSpan);
                }
                holder.friendsEventsBinding.userEventBanner.setText(descriptionBuilder, TextView.BufferType.SPANNABLE);

                // Tapping the post area or the comment icon opens the post through postNavigator
                // with this feed id.
                holder.friendsEventsBinding.userEventsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        longPressForStrongArmListener.postNavigator(resultData.getFeedId());

                    }
                });

                holder.friendsEventsBinding.userEventframeLayoutForComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        longPressForStrongArmListener.postNavigator(resultData.getFeedId());

                    }
                });


                // The pager appears only when the post has at least one image; this adapter is
                // passed as listener, so image taps come back through onImageClick.
                if (resultData.getImages() != null && resultData.getImages().size() > 0) {
                    holder.friendsEventsBinding.postViewPager.setVisibility(View.VISIBLE);
                    CardImagePagerAdapter findCardImagePagerAdapter = new CardImagePagerAdapter(context, this, resultData.getImages(), true, resultData.getFeedId());
                    holder.friendsEventsBinding.viewPager.setAdapter(findCardImagePagerAdapter);
                    holder.friendsEventsBinding.dotsIndicator.setViewPager(holder.friendsEventsBinding.viewPager);

                    // With a single image the page dots are hidden, since there is nothing to
                    // swipe to.
                    if (resultData.getImages().size() <= 1)
                        holder.friendsEventsBinding.dotsIndicator.setVisibility(View.GONE);
                }

                // Post profile taps use the post author's userDetails, not the top-level fields
                // that showDialogs reads. A friend opens the detail page. With no request either
                // way a send dialog opens, a pending request gets a revoke dialog, and a received
                // request opens the friend list.
                holder.friendsEventsBinding.userEventProfileLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userClickPosition = holder.getLayoutPosition();
                        if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                            OpenPrivacy();
                            return;
                        } else {

                            if (resultData.getUserDetails().isFriend()) {
                                longPressForStrongArmListener.navigateToFriendDetailPage(resultData.getUserDetails().getUserId());
                            } else if (!resultData.isFriendRequestReceived() && !resultData.isFriendRequestPending())
                                NotFriendDialog(resultData.getUserDetails().getUserId(), resultData.getUserDetails().getImageUri(), resultData.getUserDetails().getDisplayName(), resultData.getUserDetails().getState(), "sendreq");
                            else if (resultData.isFriendRequestPending()) {
                                removeClicked(resultData.getUserDetails().getUserId(), "revokereq", resultData.getUserDetails().getDisplayName(), resultData.getUserDetails().getImageUri());
                            } else if (resultData.isFriendRequestReceived()) {
                                openFriendList();
                            }
                        }
                    }
                });


                // An image URI of three characters or fewer is treated as missing, and the letter
                // avatar is used instead.
                if (!TextUtils.isEmpty(resultData.getUserDetails().getImageUri()) && resultData.getUserDetails().getImageUri().length() > 3 ) {
                    Glide.with(context).load(resultData.getUserDetails().getImageUri()).into(holder.friendsEventsBinding.userEventUserBadgeImg);
                } else {
                    holder.friendsEventsBinding.userEventUserBadgeImgText.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userEventUserBadgeImg.setVisibility(View.GONE);
                    holder.friendsEventsBinding.userEventUserBadgeImgText.setText(getInitial(resultData.getUserDetails().getDisplayName()).toUpperCase());
                    Drawable drawable = changeColor(holder.friendsEventsBinding.userEventUserBadgeImgText.getBackground());
                    holder.friendsEventsBinding.userEventUserBadgeImgText.setBackground(drawable);
                }

                // Comment previews are shown only when comments exist. The nested adapter gets
                // this row's layout position and this adapter as callback, so its friend-request
                // actions come back through the ...FromComment methods.
                if (resultData.getComments() != null && resultData.getComments().size() > 0) {

                    holder.friendsEventsBinding.userCommentsList.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.timeLine.setVisibility(View.VISIBLE);
                    UserEventsPostCommentAdapter commentAdapter = new UserEventsPostCommentAdapter(context, resultData, holder.getLayoutPosition(), this);

                    holder.friendsEventsBinding.userpostCommentRecyclerView.setHasFixedSize(true);
                    holder.friendsEventsBinding.userpostCommentRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                    holder.friendsEventsBinding.userpostCommentRecyclerView.setAdapter(commentAdapter);

                    // "View all N comments" appears only above two comments, and it opens the full
                    // post; at two or fewer the link is hidden.
                    if (resultData.getCommentsCount() > 2) {
                        String viewAllComments = "View all " + resultData.getCommentsCount() + " comments";
                        holder.friendsEventsBinding.moreComments.setText(viewAllComments);
                        holder.friendsEventsBinding.moreComments.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                longPressForStrongArmListener.postNavigator(resultData.getFeedId());
                            }
                        });
                    } else
                        holder.friendsEventsBinding.moreComments.setVisibility(View.GONE);
                } else {
                    holder.friendsEventsBinding.moreComments.setVisibility(View.GONE);
                    holder.friendsEventsBinding.userCommentsList.setVisibility(View.GONE);
                    holder.friendsEventsBinding.timeLine.setVisibility(View.GONE);
                }


                // Three like states: liked by the user shows a highlighted icon and count, liked
                // by others only shows a white count, and zero likes shows a gray icon with the
                // count hidden. The frame itself stays visible in all three.
                if (resultData.isLiked()) {
                    int greenNormal=Color.parseColor("#56FFFE");
                    holder.friendsEventsBinding.userEventStrongArmSelection.setImageTintList(ColorStateList.valueOf(greenNormal));
                    holder.friendsEventsBinding.userEventframeLayoutForStrongCount.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userEventStrongCount.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userEventStrongCount.setText(resultData.getLikesCount()+"");
                    holder.friendsEventsBinding.userEventStrongCount.setTextColor(greenNormal);
                } else if(resultData.getLikesCount() > 0) {
                    int whiteNormal=Color.parseColor("#FFFFFE");
                    holder.friendsEventsBinding.userEventStrongArmSelection.setImageTintList(ColorStateList.valueOf(whiteNormal));
                    holder.friendsEventsBinding.userEventframeLayoutForStrongCount.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userEventStrongCount.setText(resultData.getLikesCount()+"");
                    holder.friendsEventsBinding.userEventStrongCount.setTextColor(whiteNormal);
                } else {
                    int grayNormal=Color.parseColor("#505B63");
                    holder.friendsEventsBinding.userEventStrongArmSelection.setImageTintList(ColorStateList.valueOf(grayNormal));
                    holder.friendsEventsBinding.userEventframeLayoutForStrongCount.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userEventStrongCount.setVisibility(View.GONE);

                }

                // When comments exist the icon is white with the count. At zero the icon is gray
                // and the count is hidden, while the icon itself stays visible.
                if (resultData.getCommentsCount() > 0) {
                    int whiteNormal=Color.parseColor("#FFFFFE");
                    holder.friendsEventsBinding.userEventCommentSelection.setImageTintList(ColorStateList.valueOf(whiteNormal));
                    holder.friendsEventsBinding.userEventCommentSelection.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userEventCommentCount.setText(resultData.getCommentsCount()+"");
                    holder.friendsEventsBinding.userEventCommentCount.setTextColor(whiteNormal);
                } else {
                    int grayNormal=Color.parseColor("#505B63");
                    holder.friendsEventsBinding.userEventCommentSelection.setImageTintList(ColorStateList.valueOf(grayNormal));
                    holder.friendsEventsBinding.userEventCommentCount.setVisibility(View.GONE);

                }

                break;

            // Builds "<name> completed <program title>" with the title linking to the program
            // after a "Link" analytics event.
            case "programCompleted":
                builder = new SpannableStringBuilder();

                holder.friendsEventsBinding.constraintLayoutEventText.setVisibility(View.VISIBLE);
                displayname = resultData.getDisplayName();

                str1 = new SpannableString(displayname);
                str1.setSpan(proximaNovaBold, 0, displayname.length(), 0);
                str1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, displayname.length(), 0);
                builder.append(str1);

                String completed = " completed ";
                str2 = new SpannableString(completed);
                str2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, completed.length(), 0);
                builder.append(str2);



                ClickableSpan badgeClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        segmentFeedTrigger("Link",selectedType,resultData.getFeedId(),resultData);
                        longPressForStrongArmListener.navigationToProgramAndCollection(
                                resultData.getProgramDetails()
                                        .getCollectionType(),
                                resultData.getProgramDetails()
                                        .getId());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFF56FFFE);
                        ds.setUnderlineText(false);
                    }
                };

                SpannableString clickabletitle = new SpannableString(resultData.getProgramDetails().getTitle() + " ");
                clickabletitle.setSpan(badgeClickableSpan, 0, clickabletitle.length(), 0);
                builder.append(clickabletitle);


                holder.friendsEventsBinding.txtViewBadge.setText(builder, TextView.BufferType.SPANNABLE);
                holder.friendsEventsBinding.txtViewBadge.setMovementMethod(LinkMovementMethod.getInstance());

                // The program's 16:9 graphic is loaded into the badge image when present;
                // otherwise the view is left visible without a new image.
                if (resultData.getProgramDetails().getGraphics().getDimen16_9() != null) {
                    Glide.with(context).load(resultData.getProgramDetails().getGraphics().getDimen16_9()).into(holder.friendsEventsBinding.userBadgeImg);
                } else {
                    holder.friendsEventsBinding.userBadgeImg.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(resultData.getImage())) {
                    holder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.GONE);
                    Glide.with(context).load(resultData.getImage()).into(holder.friendsEventsBinding.userBadgeImgProfile);
                } else {
                    holder.friendsEventsBinding.profileImageInitialBadge.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.userBadgeImgProfile.setVisibility(View.GONE);
                    holder.friendsEventsBinding.profileImageInitialBadge.setText(getInitial(resultData.getDisplayName()).toUpperCase());
                    Drawable drawable = changeColor(holder.friendsEventsBinding.profileImageInitialBadge.getBackground());
                    holder.friendsEventsBinding.profileImageInitialBadge.setBackground(drawable);
                }
                setVisibleGone(holder, resultData);
                holder.friendsEventsBinding.profileBadgeImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userClickPosition = holder.getLayoutPosition();
                        if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                            OpenPrivacy();
                            return;
                        } else {
                            showDialogs(resultData);
                        }
                    }
                });
                break;

            // Shows up to four class thumbnails from the item's videos. Each loaded one records
            // its own index in selectedIndexForRecentClass before analytics and then opens that
            // class.
            case "recentCompletedClasses":
                holder.friendsEventsBinding.frameLayoutForStrongCount.setVisibility(View.GONE);
                holder.friendsEventsBinding.constraintLayoutNewEventBanner.setVisibility(View.VISIBLE);


                // With an empty video list the first slot gets neither an image nor a click
                // listener.
                if (resultData.getVideos().size() > 0) {
                    Glide.with(context).load(resultData.getVideos().get(0).getThumbnail()).into(holder.friendsEventsBinding.imgViewOne);
                    holder.friendsEventsBinding.imgViewOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedIndexForRecentClass=0;
                            segmentFeedTrigger("Link",selectedType,resultData.getFeedId(),resultData);
                            longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideos().get(0).getId());
                        }
                    });
                }


                if (resultData.getVideos().size() > 1) {
                    Glide.with(context).load(resultData.getVideos().get(1).getThumbnail()).into(holder.friendsEventsBinding.imgViewTwo);
                    holder.friendsEventsBinding.imgViewTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedIndexForRecentClass=1;
                            segmentFeedTrigger("Link",selectedType,resultData.getFeedId(),resultData);
                            longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideos().get(1).getId());

                        }
                    });
                } else {
                    // Slots beyond the list size stay visible with a transparent background and no
                    // click listener, so the grid keeps its shape.
                    holder.friendsEventsBinding.imgViewTwo.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.imgViewTwo.setBackgroundResource(android.R.color.transparent);
                }

                if (resultData.getVideos().size() > 2) {
                    Glide.with(context).load(resultData.getVideos().get(2).getThumbnail()).into(holder.friendsEventsBinding.imgViewThree);
                    holder.friendsEventsBinding.imgViewThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedIndexForRecentClass=2;
                            segmentFeedTrigger("Link",selectedType,resultData.getFeedId(), resultData);
                            longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideos().get(2).getId());

                        }
                    });
                } else {
                    holder.friendsEventsBinding.imgViewThree.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.imgViewThree.setBackgroundResource(android.R.color.transparent);
                }

                if (resultData.getVideos().size() > 3) {
                    Glide.with(context).load(resultData.getVideos().get(3).getThumbnail()).into(holder.friendsEventsBinding.imgViewFour);
                    holder.friendsEventsBinding.imgViewFour.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedIndexForRecentClass=3;
                            segmentFeedTrigger("Link",selectedType,resultData.getFeedId(), resultData);
                            longPressForStrongArmListener.navigationToClassesDetails(resultData.getVideos().get(3).getId());
                        }
                    });
                } else {
                    holder.friendsEventsBinding.imgViewFour.setVisibility(View.VISIBLE);
                    holder.friendsEventsBinding.imgViewFour.setBackgroundResource(android.R.color.transparent);
                }
                break;
        }

    }

    /**
     * Turns a creation date into a relative label by comparing whole calendar days in the default
     * time zone. Only the leading "yyyy-MM-dd" of the input is parsed, and any exception leaves
     * the label empty. The feed id is not used in the result.
     */
    public String compareBetweenTwoDays(String dateString1, String feedId) {
        String days = "";

        try {
            // Divisors for the week and year steps. The week divisor works out to 604,800,000
            // milliseconds, which still fits in an int; the year divisor is a long because 365
            // days of milliseconds would overflow one.
            final int MILLI_TO_HOUR = 1000 * 60 * 60;
            final double MILLI_TO_MONTH = 2.6279999994240003E9;
            final long MILLI_TO_Year = 1000L * 60 * 60 * 24 * 365;

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // Formatting today and parsing it again drops the time of day, so both dates sit at
            // midnight and the difference is a count of whole days.
            Date today = dateFormat.parse(dateFormat.format(new Date()));
            Date createdAt = dateFormat.parse(dateString1);
            // The absolute value means future dates are labelled the same way as past ones.
            long diff = Math.abs(today.getTime() - createdAt.getTime());

            long diffDays = diff / (24 * 60 * 60 * 1000);

            long diffWeeks = diff / (7 * MILLI_TO_HOUR * 24);

            // The month count is the difference divided by MILLI_TO_MONTH and cut down to a whole
            // number.
            long diffMonths = (long) (diff / (MILLI_TO_MONTH));

            long diffYear = diff / MILLI_TO_Year;


            // The first rule that matches wins. For example, 0 days gives "Today", 1 gives "1 day
            // ago", and 6 gives "6 days ago" because diffWeeks is 0. 13 days gives diffWeeks 1, so
            // while diffMonths is still 0 the label is "1 weeks ago"; the plural is kept even for
            // 1.
            if (diffDays == 0) {

                days = "Today";
            } else if (diffDays == 1) {

                days = "1 day ago";
            } else if (diffWeeks < 1)
                days = diffDays + " days ago";
            else if (diffMonths < 1)
                days = diffWeeks + " weeks ago";
            else if (diffYear < 1)
                days = diffMonths + " months ago";
            else
                days = diffYear + " years ago";

        } catch (Exception exception) {

        }
        // Returns the empty string when parsing failed, because the catch does nothing.
        return days;
    }


    /**
     * Row count follows the list's current size each time RecyclerView asks.
     */
    @Override
    public int getItemCount() {

        return result.size();
    }


    /**
     * Position clicks from the image pager are ignored; image taps reach the host through
     * onImageClick instead.
     */
    @Override
    public void onClick(int position) {


    }

    /**
     * A tapped image in a post's pager opens that post.
     */
    @Override
    public void onImageClick(String feedId) {

        longPressForStrongArmListener.postNavigator(feedId);
    }

    /**
     * Passes a send-request action from the comment adapter straight to the host, keeping its own
     * position, click type, mention index and origin flag.
     */
    @Override
    public void sendFriendRequestFromComment(String id, String name, String imgUrl, int position, String clickType,int mentionPosition,int fromAdapter) {


        longPressForStrongArmListener.sendFriendRequest(id, name, imgUrl, position, clickType,mentionPosition,fromAdapter);
    }

    /**
     * Passes a revoke-request action from the comment adapter straight to the host with the same
     * extra arguments.
     */
    @Override
    public void revokeFriendRequestFromComment(String id, String name, String imgUrl, int position, String clicktype,int mentionPosition,int fromAdapter) {

        longPressForStrongArmListener.revokeFriendRequest(id, name, imgUrl, position, clicktype,mentionPosition,fromAdapter);
    }


    /**
     * Host callbacks for everything this adapter cannot do by itself: the like call, joining a
     * class, opening programs, concepts, classes, genres, posts and friend pages, the long-press
     * liker list, and sending or revoking friend requests.
     */
    public interface LongPressForStrongArmListener {
        public void strongArmApiCall(String feedId, int position);

        public void takeThisClassTogether(String permaLink);

        public void navigationToProgramAndCollection(String collectionType, String id);

        public void navigateToFriendDetailPage(String id);

        public void navigateToConceptPage(String id);

        public void navigationToClassesDetails(String id);

        public void navigationToGenre(String masterGenreID, String title);

        public void postNavigator(String feedId);

        public void mentionNavigator(String feedId);

        public void longClickforLikedUser(String feedId);

        public void sendFriendRequest(String alFeedResultId, String s, String f1Name, int position, String s1,int mentionPosition,int formAdapter);

        public void revokeFriendRequest(String userId, String type, String displayname, int position, String s,int mentionPosition,int formAdapter);
    }

    /**
     * Holds the data binding of one row so onBindViewHolder and clickActionFunc can reach its
     * views directly.
     */
    public class FriendsEventRowViewHolder extends RecyclerView.ViewHolder {

        private FriendsEventsBinding friendsEventsBinding;

        public FriendsEventRowViewHolder(FriendsEventsBinding friendsEventsBinding) {
            super(friendsEventsBinding.getRoot());
            this.friendsEventsBinding = friendsEventsBinding;
        }
    }

    /**
     * Returns the first character of the name, or "A" when the name is null or empty because the
     * fallback word is used. For example, "sam" gives "s", which callers then uppercase.
     */
    public String getInitial(String name) {

        if (TextUtils.isEmpty(name))
            name = "AnonymousId";

        return name.substring(0, 1);
    }

    /**
     * A GradientDrawable background is recolored in place with a palette color, and that same
     * object is returned. Any other kind of drawable is returned unchanged.
     */
    public Drawable changeColor(Drawable backg) {
        GradientDrawable gd = null;
        if (backg instanceof GradientDrawable) {
            gd = (GradientDrawable) backg;
            // The palette index from generateRandomNumber always differs from the one before it,
            // so two avatars colored in a row never match.
            int color = Color.parseColor(colorsList.get(generateRandomNumber()));
            gd.setColor(color);
        }
        return gd != null ? gd : backg;
    }

    /**
     * Draws indexes until one differs from the previous pick, then stores it as the new previous
     * pick. With five colors each draw has four chances in five of ending the loop.
     */
    public int generateRandomNumber() {
        int randomNumber = rng.nextInt(colorsList.size());
        while (randomNumber == lastRandomNumber) {
            randomNumber = rng.nextInt(colorsList.size());
        }
        lastRandomNumber = randomNumber;
        return lastRandomNumber;
    }

    /**
     * Shows a friend-request dialog for another user, or opens the current user's own detail page
     * when the id is theirs. Nothing happens when UiUtils.showEventTrigger returns true.
     */
    public void NotFriendDialog(String userId, String imgUrls, String displayNames, String userstate, String sendOrRevoke) {

        if (!UiUtils.showEventTrigger(context, ((AppCompatActivity) context).getSupportFragmentManager())) {


            // Comparing against the logged-in user stops anyone from being offered a friend
            // request to themselves; the own profile replaces the main fragment container instead.
            if (userId.equals(LoginRepository.getInstance().getUser().getUserId()))
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendsDetailFragment(LoginRepository.getInstance().getUser().getUserId(), true)).addToBackStack(null).commit();

            else {
                // A null or empty name is shown as "Anonymous" in the dialog.
                if (displayNames == null || TextUtils.isEmpty(displayNames))
                    displayNames = "Anonymous";

                FriendReqestDialogFragment frag = new FriendReqestDialogFragment(this);
                Bundle bundle = new Bundle();
                // The dialog reads its request type, user id, state, name and image from these
                // bundle keys. A confirmed send comes back through onReqOkClicked.
                bundle.putString("type", sendOrRevoke);
                bundle.putString("id", userId);
                bundle.putString("state", userstate);
                bundle.putString("name", displayNames);
                bundle.putString("imgUrl", imgUrls);
                frag.setArguments(bundle);
                FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                // Any fragment already tagged "dialog" is removed in the same transaction, so only
                // one of this adapter's dialogs is open at a time.
                Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
                if (prev != null) {
                    ft.remove(prev);
                }
                ft.addToBackStack(null);
                frag.show(ft, "dialog");
            }
        }
    }

    /**
     * Opens the confirm dialog for revoking a pending request, using its own bundle keys.
     * Confirmation comes back through onOkClicked, and the same "dialog" tag replaces any earlier
     * dialog.
     */
    public void removeClicked(String id, String type, String name, String imgUrl) {

        if (name == null || TextUtils.isEmpty(name))
            name = "Anonymous";

        CustomDialogFragment frag = new CustomDialogFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("friendid", id);
        bundle.putString("type", type);
        bundle.putString("friendname", name);
        bundle.putString("friendimage", imgUrl);
        frag.setArguments(bundle);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        frag.show(ft, "dialog");
    }

    /**
     * Cancelling the confirm dialog needs no action.
     */
    @Override
    public void onCancelClicked(String s) {


    }

    /**
     * Forwards a confirmed friend request with the position, click type and mention index saved
     * when the profile or mention was tapped. The final 0 marks it as coming from this adapter,
     * not from the comment adapter.
     */
    @Override
    public void onReqOkClicked(String id, String name, String imgUrl) {

        longPressForStrongArmListener.sendFriendRequest(id, name, imgUrl, userClickPosition, clickType,mentionPosition,0);

    }

    @Override
    public void onReqCancelClicked(String s) {


    }

    /**
     * Forwards a confirmed revoke with the same saved position, click type and mention index, and
     * origin 0.
     */
    @Override
    public void onOkClicked(String friendName, String type, String friendId, String imageUri) {
        longPressForStrongArmListener.revokeFriendRequest(friendId, friendName, imageUri, userClickPosition,clickType,mentionPosition,0);
    }


    /**
     * Handles a like tap. It records a "Strong Arm" event, tints the center icon from the item's
     * liked state before any change, then asks the host to make the like call with the feed id and
     * bind-time position.
     */
    public void clickActionFunc(FriendsEventRowViewHolder holder, int position) {
        FeedModel.Result resultnew = result.get(position);
        segmentFeedTrigger("Strong Arm",selectedType,resultnew.getFeedId(),resultnew);
        int greenColor,whiteColor;
        whiteColor=Color.parseColor("#FFFFFE");
        greenColor=Color.parseColor("#56FFFE");
        holder.friendsEventsBinding.centerArmIcon.setImageTintList(resultnew.isLiked() ? ColorStateList.valueOf(greenColor) : ColorStateList.valueOf(whiteColor));
        longPressForStrongArmListener.strongArmApiCall(resultnew.getFeedId(), position);
    }

    /**
     * Builds the analytics properties for one interaction and sends them through SegmentTracking.
     * Each optional block fills in class or collection fields only when its source data exists.
     */
    public void segmentFeedTrigger(String interactionType,String itemLocation,String feedId,FeedModel.Result resultnew) {
        Properties properties = new Properties();

        properties.putValue("feed_item_id", feedId);
        properties.putValue("feed_item_location", itemLocation);
        properties.putValue("interaction_type", interactionType);
        properties.putValue("feed_item_owner_id", resultnew.getUserId());
        properties.putValue("feed_item_owner_name", resultnew.getFirstName());
        properties.putValue("feed_item_owner_thumb", resultnew.getImage());
        // The friend flag is added only when true, so non-friends send no value for that key at
        // all.
        if(resultnew.isFriend())
        properties.putValue("is_feed_owner_friend", resultnew.isFriend());
        if(resultnew.getVideoDetails()!=null) {
            properties.putValue("class_id", resultnew.getVideoDetails().getId());
            properties.putValue("class_link","https://app.fitapp.example/app"+resultnew.getVideoDetails().getPermaLink());
        }
        // When the item has a video list, the class fields are filled again from the video at
        // selectedIndexForRecentClass, overwriting those from video details. The index must
        // therefore be valid for this list.
        if(resultnew.getVideos()!=null) {
            properties.putValue("class_id",resultnew.getVideos().get(selectedIndexForRecentClass).getId());
            properties.putValue("class_link", "https://app.fitapp.example/app"+resultnew.getVideos().get(selectedIndexForRecentClass).getPermaLink());
            properties.putValue("class_thumb", resultnew.getVideos().get(selectedIndexForRecentClass).getThumbnail());
        }
        if(resultnew.getProgramDetails()!=null) {
            properties.putValue("collection_id", resultnew.getProgramDetails().getId());
            properties.putValue("collection_thumb", resultnew.getProgramDetails().getGraphics().getDimen16_9());
            properties.putValue("collection_type", resultnew.getProgramDetails().getCollectionType());
            properties.putValue("collection_url","https://app.fitapp.example/app"+ resultnew.getProgramDetails().getPermaLink());
        }
        // A badge's program details overwrite any collection fields set from the item's own
        // program details.
        if(resultnew.getBadgeDetails()!=null && resultnew.getBadgeDetails().getProgramDetails()!=null) {
            properties.putValue("collection_id", resultnew.getBadgeDetails().getProgramDetails().getId());
            properties.putValue("collection_thumb", resultnew.getBadgeDetails().getProgramDetails().getGraphics().getDimen16_9());
            properties.putValue("collection_type", resultnew.getBadgeDetails().getProgramDetails().getCollectionType());
            properties.putValue("collection_url", "https://app.fitapp.example/app"+resultnew.getBadgeDetails().getProgramDetails().getPermaLink());
        }

        SegmentTracking.feedInteractionEvents(context, properties);
    }

    /**
     * Opens the privacy bottom sheet under the shared "dialog" tag, replacing any dialog already
     * shown, when friend search is off.
     */
    private void OpenPrivacy() {
        PrivacyAlertModal mBottomSheetDialog = new PrivacyAlertModal().build(false);
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        Fragment prev = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        mBottomSheetDialog.show(ft, "dialog");
    }


    /**
     * Makes every occurrence of each mention name in the text tappable, then deletes the first
     * character of each occurrence and returns the new builder. It also sets the banner's click
     * listener, which opens the post unless a mention was tapped.
     */
    private SpannableStringBuilder addClickablePart(String str, FeedModel.Result resultDatas, FriendsEventRowViewHolder holder) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        Set<Integer> mentionIndexes = new HashSet<>();
        // A one-element array lets the span callbacks change this flag from inside the anonymous
        // classes. Once a mention tap matches, it stays 0 for this bound row, so later banner taps
        // no longer open the post.
        final int[] isFlag = {1};
        ClickableSpan clickableSpan;

        ArrayList<FeedModel.Mention> mentions = null;
        // A null mention list is treated as empty, so the text is returned unchanged apart from
        // the banner listener.
        if (resultDatas.mentions != null)
            mentions = resultDatas.mentions;
        else
            mentions = new ArrayList<>();

        for (FeedModel.Mention mention : mentions) {
            String mentionName = mention.getName();
            // Finds every occurrence, including overlapping ones, by restarting the search one
            // character after each match.
            for (int i = str.indexOf(mentionName); i >= 0; i = str.indexOf(mentionName, i + 1)) {

                String clickString = mention.getName();
                System.out.println(i);
                // The set keeps one entry per start index, so two mentions found at the same place
                // delete only one character later.
                mentionIndexes.add(i);
                final ArrayList<FeedModel.Mention> finalMentions = mentions;
                // On tap, the row position and "descriptionClick" are stored first. Each mention
                // whose display name is contained in the tapped name then runs the privacy check,
                // the isNEOU toast, or the friend flow, and sets mentionPosition to its index.
                clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        userClickPosition = holder.getLayoutPosition();
                        clickType="descriptionClick";
                        for (int j = 0; j < finalMentions.size(); j++) {
                            if (clickString.contains(finalMentions.get(j).getDisplayName())) {
                                isFlag[0] = 0;
                                mentionPosition=j;
                                if (UiUtils.getPrivacy().get("friends_search").equalsIgnoreCase("Off")) {
                                    OpenPrivacy();
                                }  else if(finalMentions.get(j).isNEOU){
                                    Toast.makeText((AppCompatActivity) context, "This is Neou account", Toast.LENGTH_LONG).show();
                                }
                                else {
                                    if (finalMentions.get(j).isFriend)
                                        longPressForStrongArmListener.navigateToFriendDetailPage(finalMentions.get(j).getUserId());
                                    else if(!finalMentions.get(j).isFriendRequestReceived && !finalMentions.get(j).isFriendRequestPending)
                                        NotFriendDialog(finalMentions.get(j).getUserId(), finalMentions.get(j).getImageUri(), finalMentions.get(j).getDisplayName(), finalMentions.get(j).getState(), "sendreq");
                                    else if (finalMentions.get(j).isFriendRequestPending) {
                                        removeClicked(finalMentions.get(j).getUserId(), "revokereq", finalMentions.get(j).getDisplayName(), finalMentions.get(j).getImageUri());
                                    }else if(finalMentions.get(j).isFriendRequestReceived){
                                        openFriendList();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xFF56FFFE);
                        ds.setUnderlineText(false);
                    }
                };


                // The span covers the whole matched name, for example indexes 5 to 12 for a
                // 7-character name found at 5.
                int end = i + clickString.length();
                ssb.setSpan(clickableSpan, i, end, 0);
            }

        }


        // This listener replaces any earlier one on the banner and is set on each bind of a post
        // row.
        holder.friendsEventsBinding.userEventBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFlag[0] == 1)
                    longPressForStrongArmListener.postNavigator(resultDatas.getFeedId());
            }
        });

        // Deleting from the lowest index upward shifts later text left by one each time, which the
        // loop corrects by subtracting how many characters are already gone.
        List<Integer> sortedIndexes = new ArrayList<>(mentionIndexes);
        Collections.sort(sortedIndexes);
        // Since we are removing characters after processing
        for (int j = 0; j < sortedIndexes.size(); j++) {
            // For example, with starts 5 and 12 the first pass deletes index 5, and the second
            // deletes 12 - 1 = 11, which is the original character 12. The spans set above shift
            // with the text.
            int i = sortedIndexes.get(j) - j;  // Adjust location
            ssb.delete(i, i + 1);  // Remove character
        }

        return ssb;
    }

    /**
     * Profile routing for event rows. A flagged isNEOU account shows a toast. Otherwise a friend
     * opens the detail page, no request either way opens the send dialog, a pending request opens
     * the revoke dialog, and a received request opens the friend list.
     */
    private void showDialogs(FeedModel.Result resultData) {

        if(resultData.isNEOU){
            Toast.makeText((AppCompatActivity) context, "This is Neou account", Toast.LENGTH_LONG).show();
        }else {
            if (resultData.isFriend())
                longPressForStrongArmListener.navigateToFriendDetailPage(resultData.getUserId());
            else if (!resultData.isFriendRequestReceived() && !resultData.isFriendRequestPending())
                NotFriendDialog(resultData.getUserId(), resultData.getImage(), resultData.getDisplayName(), resultData.getState(), "sendreq");
            else if (resultData.isFriendRequestPending())
                removeClicked(resultData.getUserId(), "revokereq", resultData.getDisplayName(), resultData.getImage());
            else if (resultData.isFriendRequestReceived()) {
                openFriendList();
            }
        }
    }

    /**
     * Replaces the main fragment container with the friend list and adds it to the back stack, so
     * Back returns to the feed.
     */
    private void openFriendList(){
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendList()).addToBackStack(null).commit();

    }

    /**
     * Applies the same three like states as the post layout to the event layout's icon and count.
     * Liked shows a highlighted count, others' likes show a white count, and zero shows a gray
     * icon with the count hidden.
     */
    private void setVisibleGone(FriendsEventRowViewHolder holder, FeedModel.Result resultData) {

        int greenColor,whiteColor;
        whiteColor=Color.parseColor("#FFFFFE");
        greenColor=Color.parseColor("#56FFFE");

        if (resultData.isLiked()) {
            holder.friendsEventsBinding.strongArmSelection.setImageTintList(ColorStateList.valueOf(greenColor));
            holder.friendsEventsBinding.frameLayoutForStrongCount.setVisibility(View.VISIBLE);
            holder.friendsEventsBinding.strongCount.setVisibility(View.VISIBLE);
            holder.friendsEventsBinding.strongCount.setText(resultData.getLikesCount()+"");
            holder.friendsEventsBinding.strongCount.setTextColor(greenColor);
        } else if(resultData.getLikesCount() > 0) {
            holder.friendsEventsBinding.strongArmSelection.setImageTintList(ColorStateList.valueOf(whiteColor));
            holder.friendsEventsBinding.frameLayoutForStrongCount.setVisibility(View.VISIBLE);
            holder.friendsEventsBinding.strongCount.setVisibility(View.VISIBLE);
            holder.friendsEventsBinding.strongCount.setText(resultData.getLikesCount()+"");
            holder.friendsEventsBinding.strongCount.setTextColor(whiteColor);
        } else {
            int customGrayNormal=Color.parseColor("#505B63");
            holder.friendsEventsBinding.strongArmSelection.setImageTintList(ColorStateList.valueOf(customGrayNormal));
            holder.friendsEventsBinding.frameLayoutForStrongCount.setVisibility(View.VISIBLE);
            holder.friendsEventsBinding.strongCount.setVisibility(View.GONE);

        }
    }
}
