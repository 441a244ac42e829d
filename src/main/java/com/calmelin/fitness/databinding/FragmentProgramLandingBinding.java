package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

import me.didik.component.StickyNestedScrollView;

/**
 * Holds references to the {@link android.view.View} elements inflated from the
 * {@code fragment_program_landing.xml} layout resource.
 */
public abstract class FragmentProgramLandingBinding extends ViewDataBinding {

  /** The view corresponding to the {@code black_layout} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final LinearLayout blackLayout;

  /** The view corresponding to the {@code class_number} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final TextView classNumber;

  /** The view corresponding to the {@code class_text_layout} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final RelativeLayout classTextLayout;

  /** The view corresponding to the {@code classes_container} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final FrameLayout classesContainer;

  /** The view corresponding to the {@code classes_container_nestedScroll} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final StickyNestedScrollView classesContainerNestedScroll;

  /** The view corresponding to the {@code classes_title} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final TextView classesTitle;

  /** The view corresponding to the {@code concept_carousel} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final FrameLayout conceptCarousel;

  /** The view corresponding to the {@code days_container} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final FrameLayout daysContainer;

  /** The view corresponding to the {@code description_container} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final FrameLayout descriptionContainer;

  /** The view corresponding to the {@code divider1} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final View divider1;

  /** The view corresponding to the {@code divider3} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final View divider3;

  /** The view corresponding to the {@code divider4} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final View divider4;

  /** The view corresponding to the {@code divider5} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final View divider5;

  /** The view corresponding to the {@code divider6} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final View divider6;

  /** The view corresponding to the {@code divider7} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final View divider7;

  /** The view corresponding to the {@code dropdown_arrow} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final ImageView dropdownArrow;

  /** The view corresponding to the {@code dropdown_layout} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final LinearLayout dropdownLayout;

  /** The view corresponding to the {@code dropdown_text} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final TextView dropdownText;

  /** The view corresponding to the {@code linear_horizontal1} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final LinearLayout linearHorizontal1;

  /** The view corresponding to the {@code load_more_button} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final Button loadMoreButton;

  /** The view corresponding to the {@code nested_scroll_view} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final StickyNestedScrollView nestedScrollView;

  /** The view corresponding to the {@code page_progress_loader} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final ProgressBar pageProgressLoader;

  /** The view corresponding to the {@code program_landing_layout} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final ConstraintLayout programLandingLayout;

  /** The view corresponding to the {@code program_layout} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final LinearLayout programLayout;

  /** The view corresponding to the {@code progress_layout} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final LinearLayout progressLayout;

  /** The view corresponding to the {@code progress_loader} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final ProgressBar progressLoader;

  /** The view corresponding to the {@code progress_view} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final View progressView;

  /** The view corresponding to the {@code progress_view_completed} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final View progressViewCompleted;

  /** The view corresponding to the {@code related_container} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final FrameLayout relatedContainer;

  /** The view corresponding to the {@code related_content} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final TextView relatedContent;

  /** The view corresponding to the {@code start_button} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final Button startButton;

  /** The view corresponding to the {@code sticky_view} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final LinearLayout stickyView;

  /** The view corresponding to the {@code view3} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final View view3;

  /** The view corresponding to the {@code week_container} layout element in the fragment_program_landing.xml file. */
  @NonNull
  public final FrameLayout weekContainer;

  /**
   * Constructs an instance of {@link FragmentProgramLandingBinding} holding the views of the
   * inflated layout that are assigned an {@code id}.
   *
   * @param bindingComponent The DataBindingComponent for binding a layout using an automatic inflate
   *                         operation.
   * @param root The view corresponding to the root layout element where the binding was inflated.
   * @param localFieldCount The number of bindable variables supported by the associated layout.
   * @param blackLayout The view corresponding to the {@code black_layout} layout element in the fragment_program_landing.xml file.
   * @param classNumber The view corresponding to the {@code class_number} layout element in the fragment_program_landing.xml file.
   * @param classTextLayout The view corresponding to the {@code class_text_layout} layout element in the fragment_program_landing.xml file.
   * @param classesContainer The view corresponding to the {@code classes_container} layout element in the fragment_program_landing.xml file.
   * @param classesContainerNestedScroll The view corresponding to the {@code classes_container_nestedScroll} layout element in the fragment_program_landing.xml file.
   * @param classesTitle The view corresponding to the {@code classes_title} layout element in the fragment_program_landing.xml file.
   * @param conceptCarousel The view corresponding to the {@code concept_carousel} layout element in the fragment_program_landing.xml file.
   * @param daysContainer The view corresponding to the {@code days_container} layout element in the fragment_program_landing.xml file.
   * @param descriptionContainer The view corresponding to the {@code description_container} layout element in the fragment_program_landing.xml file.
   * @param divider1 The view corresponding to the {@code divider1} layout element in the fragment_program_landing.xml file.
   * @param divider3 The view corresponding to the {@code divider3} layout element in the fragment_program_landing.xml file.
   * @param divider4 The view corresponding to the {@code divider4} layout element in the fragment_program_landing.xml file.
   * @param divider5 The view corresponding to the {@code divider5} layout element in the fragment_program_landing.xml file.
   * @param divider6 The view corresponding to the {@code divider6} layout element in the fragment_program_landing.xml file.
   * @param divider7 The view corresponding to the {@code divider7} layout element in the fragment_program_landing.xml file.
   * @param dropdownArrow The view corresponding to the {@code dropdown_arrow} layout element in the fragment_program_landing.xml file.
   * @param dropdownLayout The view corresponding to the {@code dropdown_layout} layout element in the fragment_program_landing.xml file.
   * @param dropdownText The view corresponding to the {@code dropdown_text} layout element in the fragment_program_landing.xml file.
   * @param linearHorizontal1 The view corresponding to the {@code linear_horizontal1} layout element in the fragment_program_landing.xml file.
   * @param loadMoreButton The view corresponding to the {@code load_more_button} layout element in the fragment_program_landing.xml file.
   * @param nestedScrollView The view corresponding to the {@code nested_scroll_view} layout element in the fragment_program_landing.xml file.
   * @param pageProgressLoader The view corresponding to the {@code page_progress_loader} layout element in the fragment_program_landing.xml file.
   * @param programLandingLayout The view corresponding to the {@code program_landing_layout} layout element in the fragment_program_landing.xml file.
   * @param programLayout The view corresponding to the {@code program_layout} layout element in the fragment_program_landing.xml file.
   * @param progressLayout The view corresponding to the {@code progress_layout} layout element in the fragment_program_landing.xml file.
   * @param progressLoader The view corresponding to the {@code progress_loader} layout element in the fragment_program_landing.xml file.
   * @param progressView The view corresponding to the {@code progress_view} layout element in the fragment_program_landing.xml file.
   * @param progressViewCompleted The view corresponding to the {@code progress_view_completed} layout element in the fragment_program_landing.xml file.
   * @param relatedContainer The view corresponding to the {@code related_container} layout element in the fragment_program_landing.xml file.
   * @param relatedContent The view corresponding to the {@code related_content} layout element in the fragment_program_landing.xml file.
   * @param startButton The view corresponding to the {@code start_button} layout element in the fragment_program_landing.xml file.
   * @param stickyView The view corresponding to the {@code sticky_view} layout element in the fragment_program_landing.xml file.
   * @param view3 The view corresponding to the {@code view3} layout element in the fragment_program_landing.xml file.
   * @param weekContainer The view corresponding to the {@code week_container} layout element in the fragment_program_landing.xml file.
   */
  protected FragmentProgramLandingBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull LinearLayout blackLayout, @NonNull TextView classNumber,
      @NonNull RelativeLayout classTextLayout, @NonNull FrameLayout classesContainer,
      @NonNull StickyNestedScrollView classesContainerNestedScroll,
      @NonNull TextView classesTitle, @NonNull FrameLayout conceptCarousel,
      @NonNull FrameLayout daysContainer, @NonNull FrameLayout descriptionContainer,
      @NonNull View divider1, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7,
      @NonNull ImageView dropdownArrow, @NonNull LinearLayout dropdownLayout,
      @NonNull TextView dropdownText, @NonNull LinearLayout linearHorizontal1,
      @NonNull Button loadMoreButton, @NonNull StickyNestedScrollView nestedScrollView,
      @NonNull ProgressBar pageProgressLoader, @NonNull ConstraintLayout programLandingLayout,
      @NonNull LinearLayout programLayout, @NonNull LinearLayout progressLayout,
      @NonNull ProgressBar progressLoader, @NonNull View progressView,
      @NonNull View progressViewCompleted, @NonNull FrameLayout relatedContainer,
      @NonNull TextView relatedContent, @NonNull Button startButton,
      @NonNull LinearLayout stickyView, @NonNull View view3, @NonNull FrameLayout weekContainer) {
    // Fields are declared @NonNull, but the phone Impl passes null for
    // classesContainerNestedScroll, divider5, divider6, linearHorizontal1 and view3. The sw600dp
    // Impl passes null for divider4 and divider7. Callers must null-check these views, because
    // which ones exist depends on the loaded layout variant.
    super(bindingComponent, root, localFieldCount);
    // All fields are final, so each view must be assigned once here and cannot be replaced later.
    this.blackLayout = blackLayout;
    this.classNumber = classNumber;
    this.classTextLayout = classTextLayout;
    this.classesContainer = classesContainer;
    // This can be null on the phone layout, which has no such view.
    this.classesContainerNestedScroll = classesContainerNestedScroll;
    this.classesTitle = classesTitle;
    this.conceptCarousel = conceptCarousel;
    this.daysContainer = daysContainer;
    this.descriptionContainer = descriptionContainer;
    // This can be null on the sw600dp layout, which maps no divider1 id.
    this.divider1 = divider1;
    this.divider3 = divider3;
    // This can be null on the sw600dp layout.
    this.divider4 = divider4;
    // This can be null on the phone layout.
    this.divider5 = divider5;
    // This can be null on the phone layout.
    this.divider6 = divider6;
    // This can be null on the sw600dp layout.
    this.divider7 = divider7;
    this.dropdownArrow = dropdownArrow;
    this.dropdownLayout = dropdownLayout;
    this.dropdownText = dropdownText;
    // This can be null on the phone layout.
    this.linearHorizontal1 = linearHorizontal1;
    this.loadMoreButton = loadMoreButton;
    this.nestedScrollView = nestedScrollView;
    this.pageProgressLoader = pageProgressLoader;
    this.programLandingLayout = programLandingLayout;
    this.programLayout = programLayout;
    // This is never mapped by id in either Impl. It is filled from slot 1 and its tag is cleared
    // there.
    this.progressLayout = progressLayout;
    this.progressLoader = progressLoader;
    this.progressView = progressView;
    this.progressViewCompleted = progressViewCompleted;
    this.relatedContainer = relatedContainer;
    this.relatedContent = relatedContent;
    this.startButton = startButton;
    this.stickyView = stickyView;
    // This can be null on the phone layout.
    this.view3 = view3;
    this.weekContainer = weekContainer;
  }

  @NonNull
  public static FragmentProgramLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component. Which Impl is returned depends on the resource
    // variant that gets inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProgramLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the phone and sw600dp Impls extend this type, so callers only see the base class.
    return ViewDataBinding.<FragmentProgramLandingBinding>inflateInternal(inflater, R.layout.fragment_program_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProgramLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned tree stays detached.
    return ViewDataBinding.<FragmentProgramLandingBinding>inflateInternal(inflater, R.layout.fragment_program_landing, null, false, component);
  }

  @NonNull
  public static FragmentProgramLandingBinding bind(@NonNull View view) {
    // This binds an existing view tree inflated from fragment_program_landing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentProgramLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view came from a different layout.
    return (FragmentProgramLandingBinding)bind(component, view, R.layout.fragment_program_landing);
  }
}
