/*
 * Gives typed access to the views of the fragment_promo_cards_tablet layout and the static ways to
 * obtain it. The inflate overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent and then call the component-taking overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.fragment_promo_cards_tablet. The bind overloads
 * attach to an already inflated view of that layout, and the concrete subclass does the view
 * lookup.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_promo_cards_tablet.
 */
public abstract class FragmentPromoCardsTabletBinding extends ViewDataBinding {
  /**
   * Pager that shows the cards on this layout; it is final and assigned once from the looked-up
   * views.
   */
  @NonNull
  public final ViewPager cardsViewPager;

  protected FragmentPromoCardsTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager cardsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsViewPager = cardsViewPager;
  }

  @NonNull
  public static FragmentPromoCardsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCardsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentPromoCardsTabletBinding>inflateInternal(inflater, R.layout.fragment_promo_cards_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCardsTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCardsTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached.
    return ViewDataBinding.<FragmentPromoCardsTabletBinding>inflateInternal(inflater, R.layout.fragment_promo_cards_tablet, null, false, component);
  }

  @NonNull
  public static FragmentPromoCardsTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCardsTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_promo_cards_tablet for this cast to hold.
    return (FragmentPromoCardsTabletBinding)bind(component, view, R.layout.fragment_promo_cards_tablet);
  }
}
