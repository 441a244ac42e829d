/*
 * Turns a list of started programs into at most two swipeable cards for a ViewPager.
 * instantiateItem builds each card from the promo_card layout, and the isPromo flag fixed at
 * construction selects one of two kinds of content. A promo card shows a 16:9 image and kicker
 * text, while a progress card shows the next class to watch and a completion bar. Every tap goes
 * to one CardClickListener, which receives an arrow position, the program's identifiers, or the
 * next class together with a PartialProgram built from the program. The returned page view is also
 * the key that isViewFromObject and destroyItem use.
 */
package com.calmelin.fitness.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.calmelin.fitness.R;
import com.calmelin.fitness.provider.models.Account;
import com.calmelin.fitness.provider.models.GenericModels;
import com.calmelin.fitness.utils.UiUtils;

import java.util.ArrayList;

public class CardsPagerAdapter extends PagerAdapter {
    private ArrayList<Account.StartedProgram> startedPrograms;
    private LayoutInflater inflater;
    private Context context;
    private CardClickListener listener;
    private final RequestManager glide;
    /**
     * Set by the constructor; it chooses between promo and progress content and decides which
     * click handlers each card gets.
     */
    private boolean isPromo = true;
    /**
     * Overwritten on each instantiateItem call, so these refer to the views of the most recently
     * built page rather than to every page.
     */
    LinearLayout bottomTray;
    ProgressBar progressBar;


    /**
     * The program list is kept by reference, and glide is the request manager used for every image
     * load on the cards.
     */
    public CardsPagerAdapter(Context context, ArrayList<Account.StartedProgram> programs, CardClickListener cardClickListener, RequestManager _glide, boolean isPromo) {
        this.startedPrograms = programs;
        this.inflater = LayoutInflater.from(context);
        this.listener = cardClickListener;
        this.glide = _glide;
        this.isPromo = isPromo;
        this.context = context;
    }

    public interface CardClickListener {
        void OnArrowClicked(int position);
        void OnClicked(String Id, String type, String videoType, String isInstructor);
        void OnClickedVideo(String Id, String type, String programId, GenericModels.PartialProgram selectedProgram);
    }

    @Override
    public int getCount() {
        // Shows at most two pages: a list of zero or one gives that many pages, anything larger
        // gives two. Only the first two programs are ever shown.
        return startedPrograms.size() <= 1 ? startedPrograms.size() : 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.promo_card, container, false);
        bottomTray = view.findViewById(R.id.bottom_tray);
        final Account.StartedProgram startedProgram = startedPrograms.get(position);
        View viewnext = view.findViewById(R.id.viewnext);

        // The next-card hint is removed when there is nothing to swipe to, that is, when only one
        // program exists.
        if(startedPrograms.size() < 2) {
            viewnext.setVisibility(View.GONE);
        }
        TextView tvflag = view.findViewById(R.id.flag);
        // A flag is shown only when it is non-null and non-empty; otherwise its view is removed
        // from the layout.
        if(startedProgram.getFlag()!=null && !startedProgram.getFlag().isEmpty()) {
            tvflag.setVisibility(View.VISIBLE);
            tvflag.setText(startedProgram.getFlag());
        } else {
            tvflag.setVisibility(View.GONE);
        }

        TextView imageText = view.findViewById(R.id.image_text);
        ImageView badge = view.findViewById(R.id.badge);
        view.findViewById(R.id.promo_d_container).setPadding(0, 0, 0, 0);
        final ImageView imageView = view.findViewById(R.id.promo_image_32);
        imageView.setVisibility(View.VISIBLE);


        TextView titleText = view.findViewById(R.id.title);
        titleText.setText(startedProgram.getTitle());

        TextView programDuration = view.findViewById(R.id.program_duration);

        LinearLayout linearLayout = view.findViewById(R.id.arrow);
        ImageView nextArrow = view.findViewById(R.id.next_arrow);

        // With two or more programs, the arrow keeps its rotation on the first card and is turned
        // 180 degrees on the second, and its container reports this card's position. With a single
        // program, the arrow is hidden and its container gets no listener.
        if(startedPrograms.size() == 1) {
            nextArrow.setVisibility(View.GONE);
        }
        else {
            nextArrow.setVisibility(View.VISIBLE);
            if(position == 0) {
                nextArrow.setRotation(0);
            } else {
                nextArrow.setRotation(180);
            }

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnArrowClicked(position);
                }
            });
        }

        // Without a badge URL, the badge keeps whatever the layout gives it; on progress cards its
        // click handler is still attached.
        if(startedProgram.getBadgeImageUrl()!=null) {
            UiUtils.setImageWithPlaceHolder(glide, badge, startedProgram.getBadgeImageUrl(),
                    context.getResources().getDrawable(R.drawable.placeholder_image_1_1));
        }

        if (isPromo) {
            UiUtils.setImageWithPlaceHolder(glide, imageView, startedProgram.getGraphics().getDimen16_9(),
                    context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
            // The content type is appended as given, so a type of Program reads "Start Your First
            // Program".
            imageText.setText("Start Your First " + startedProgram.getContentType());
            // The duration view is reused for the kicker text and is hidden when there is no
            // kicker.
            if(startedProgram.getKicker() != null){
                programDuration.setText(startedProgram.getKicker());
            } else {
                programDuration.setVisibility(View.GONE);
            }
        } else {

            // Without a next class, the thumbnail and caption stay unset and a tap on the card
            // body does nothing.
            if(startedProgram.getNextClassTowatch()!=null) {
                UiUtils.setImageWithPlaceHolder(glide, imageView, startedProgram.getNextClassTowatch().getThumbnail(),
                        context.getResources().getDrawable(R.drawable.placeholder_image_16_9));
                String boldPart = "Next Class: ";
                String text = boldPart+startedProgram.getNextClassTowatch().getTitle();
                SpannableStringBuilder sb = new SpannableStringBuilder(text);
                final StyleSpan bss = new StyleSpan(Typeface.BOLD);
                // The span covers indices 0 to 10, the eleven characters of "Next Class:" without
                // the trailing space, so only the label is bold and the class title stays regular.
                sb.setSpan(bss, 0, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                imageText.setText(sb);
            }
            progressBar = view.findViewById(R.id.progress_bar);
            programDuration.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Multiplying before dividing keeps integer precision: 3 of 8 classes gives 300 / 8 =
            // 37, whereas 3 / 8 * 100 would give 0.
            int percentage = (startedProgram.getCompletedClassCount() * 100) / startedProgram.getFitnessClassCount();
            progressBar.setProgress(percentage);
        }

        container.addView(view);
        if (isPromo) {
            // On promo cards, a tap anywhere reports the program's id, collection type, video type
            // and instructor flag.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnClicked(startedProgram.getId(), startedProgram.getCollectionType(), startedProgram.getVideoType(), startedProgram.getIsInstructor());
                }
            });
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On progress cards, the body tap targets the next class instead: the listener
                    // gets that class's id and video type, the program id, and a PartialProgram
                    // that carries only the title, id and permalink.
                    GenericModels.PartialProgram selectedProgram = new GenericModels.PartialProgram();
                    selectedProgram.setTitle(startedProgram.getTitle());
                    selectedProgram.setId(startedProgram.getId());
                    selectedProgram.setPermaLink(startedProgram.getPermaLink());
                    if(startedProgram.getNextClassTowatch() != null) {
                        listener.OnClickedVideo(startedProgram.getNextClassTowatch().getId(), startedProgram.getNextClassTowatch().getVideoType(), startedProgram.getId(), selectedProgram);
                    }
                }
            });
            // The badge and bottom tray keep the promo-style callback, so on progress cards they
            // report the program itself rather than its next class.
            badge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnClicked(startedProgram.getId(), startedProgram.getCollectionType(), startedProgram.getVideoType(), startedProgram.getIsInstructor());
                }
            });
            bottomTray.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.OnClicked(startedProgram.getId(), startedProgram.getCollectionType(), startedProgram.getVideoType(), startedProgram.getIsInstructor());
                }
            });
        }
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
