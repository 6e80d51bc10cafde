/*
 * Binds the confirm dialog layout, whose root is a RelativeLayout, to a button and two text views.
 * Either inflate overload loads new_dialog_confirm and passes the root to bind. bind returns an
 * instance only when all three children are found.
 */
package kr.co.jaltaRen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.jaltaRen.android.R;

public final class NewDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * The two TextView parameters come after the Button, and bind must pass msgTxt before titleTxt.
   * Swapping them would compile but show each text in the other view.
   */
  private NewDialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmBtn,
      @NonNull TextView msgTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.msgTxt = msgTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root suitable layout params without attaching it.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.new_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // After a break here, id holds the ID that failed. If confirmBtn is found but msgTxt is
    // missing, the error names msgTxt and titleTxt is never searched.
    missingId: {
      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.msgTxt;
      TextView msgTxt = ViewBindings.findChildViewById(rootView, id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new NewDialogConfirmBinding((RelativeLayout) rootView, confirmBtn, msgTxt, titleTxt);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
