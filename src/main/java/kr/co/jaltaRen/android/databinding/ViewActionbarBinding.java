/*
 * Binds the action bar layout, whose root is an AppBarLayout, to the back area, its image, the
 * title and edit text views, and the Toolbar. Either inflate overload loads view_actionbar and
 * passes the root to bind. bind looks up the five children in order and returns a binding only if
 * all exist, otherwise it throws with the first missing ID.
 */
package kr.co.jaltaRen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kr.co.jaltaRen.android.R;

/**
 * Only bind creates instances, so every public field is non-null from the moment a caller receives
 * the binding.
 */
public final class ViewActionbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final RelativeLayout actionBarBack;

  @NonNull
  public final ImageView actionBarBackImageView;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView editTextView;

  /**
   * This is the androidx appcompat Toolbar, not the platform one, so the layout must declare that
   * class for the lookup to match this type.
   */
  @NonNull
  public final Toolbar toolbar;

  private ViewActionbarBinding(@NonNull AppBarLayout rootView,
      @NonNull RelativeLayout actionBarBack, @NonNull ImageView actionBarBackImageView,
      @NonNull TextView actionBarTitle, @NonNull TextView editTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarBack = actionBarBack;
    this.actionBarBackImageView = actionBarBackImageView;
    this.actionBarTitle = actionBarTitle;
    this.editTextView = editTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and the root is attached later only if
    // the caller asked for it. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in this order: actionBarBack, actionBarBackImageView, actionBarTitle,
   * edit_text_view, toolbar. The first one that returns null ends the search, and id still holds
   * that ID for the message.
   */
  @NonNull
  public static ViewActionbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.actionBarBack;
      RelativeLayout actionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBack == null) {
        break missingId;
      }

      id = R.id.actionBarBackImageView;
      ImageView actionBarBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackImageView == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      TextView editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be an AppBarLayout. Any other root type throws ClassCastException here, even
      // when all five children were found.
      return new ViewActionbarBinding((AppBarLayout) rootView, actionBarBack, actionBarBackImageView,
          actionBarTitle, editTextView, toolbar);
    }
    // The exception carries the resource name of the failed ID, such as one ending in
    // "id/toolbar", rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
