/*
 * Gives typed access to the views of the fragment_promo_cards layout and the static ways to obtain
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_promo_cards, and every bind overload ends in the library's bind for that same
 * layout. The concrete subclass chosen there finds the views, so callers only ever handle this
 * abstract type.
 */
package com.calmelin.fitness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelin.fitness.R;

/**
 * Binding for R.layout.fragment_promo_cards.
 */
public abstract class FragmentPromoCardsBinding extends ViewDataBinding {
  /**
   * Row that holds the cards; it is final and set once in the constructor, so it always belongs to
   * the view tree this binding was made from.
   */
  @NonNull
  public final LinearLayout cardsContainer;

  protected FragmentPromoCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsContainer = cardsContainer;
  }

  @NonNull
  public static FragmentPromoCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument overload called without a
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentPromoCardsBinding>inflateInternal(inflater, R.layout.fragment_promo_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FragmentPromoCardsBinding>inflateInternal(inflater, R.layout.fragment_promo_cards, null, false, component);
  }

  @NonNull
  public static FragmentPromoCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_promo_cards.
    return (FragmentPromoCardsBinding)bind(component, view, R.layout.fragment_promo_cards);
  }
}
