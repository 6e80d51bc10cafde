/*
 * Binds the notification settings layout, whose root is a LinearLayout, to seventeen typed child
 * views held in public final fields. Either inflate overload loads fragment_notification_setting
 * and hands the root to bind. bind looks up each child by ID in a fixed order and builds the
 * object only when all are found, so callers never see a null field. If a child is missing, bind
 * throws instead of returning, and the exception names the first missing ID.
 */
package kr.co.jaltaRen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.jaltaRen.android.R;

/**
 * The constructor is private, so bind is the only way to get an instance, whether it is reached
 * through inflate or called on a view that already exists.
 */
public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is set once in the constructor from a lookup that bind has already checked
   * for null, so it stays non-null for the whole life of the binding.
   */
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView etiquetteEndTimeTitleTxt;

  @NonNull
  public final TextView etiquetteEndTimeValueTxt;

  @NonNull
  public final TextView etiquetteStartTimeTitleTxt;

  @NonNull
  public final TextView etiquetteStartTimeValueTxt;

  @NonNull
  public final CheckBox etiquetteTimeSettingCheck;

  @NonNull
  public final RelativeLayout etiquetteTimeSettingLayout;

  @NonNull
  public final TextView etiquetteTimeTxt;

  @NonNull
  public final LinearLayout notificationContents;

  @NonNull
  public final RelativeLayout notificationHeader;

  @NonNull
  public final CheckBox notificationsCheck;

  @NonNull
  public final CheckBox popupCheck;

  @NonNull
  public final TextView receiveNotificationsTxt;

  @NonNull
  public final TextView receivePopupTxt;

  @NonNull
  public final CheckBox silentModeCheck;

  @NonNull
  public final TextView silentModeTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Many parameters share the type TextView or CheckBox, so the argument order in bind must match
   * this list exactly. Swapping two of them would still compile but would wire up the wrong views.
   */
  private FragmentNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backBtn, @NonNull TextView etiquetteEndTimeTitleTxt,
      @NonNull TextView etiquetteEndTimeValueTxt, @NonNull TextView etiquetteStartTimeTitleTxt,
      @NonNull TextView etiquetteStartTimeValueTxt, @NonNull CheckBox etiquetteTimeSettingCheck,
      @NonNull RelativeLayout etiquetteTimeSettingLayout, @NonNull TextView etiquetteTimeTxt,
      @NonNull LinearLayout notificationContents, @NonNull RelativeLayout notificationHeader,
      @NonNull CheckBox notificationsCheck, @NonNull CheckBox popupCheck,
      @NonNull TextView receiveNotificationsTxt, @NonNull TextView receivePopupTxt,
      @NonNull CheckBox silentModeCheck, @NonNull TextView silentModeTxt,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.etiquetteEndTimeTitleTxt = etiquetteEndTimeTitleTxt;
    this.etiquetteEndTimeValueTxt = etiquetteEndTimeValueTxt;
    this.etiquetteStartTimeTitleTxt = etiquetteStartTimeTitleTxt;
    this.etiquetteStartTimeValueTxt = etiquetteStartTimeValueTxt;
    this.etiquetteTimeSettingCheck = etiquetteTimeSettingCheck;
    this.etiquetteTimeSettingLayout = etiquetteTimeSettingLayout;
    this.etiquetteTimeTxt = etiquetteTimeTxt;
    this.notificationContents = notificationContents;
    this.notificationHeader = notificationHeader;
    this.notificationsCheck = notificationsCheck;
    this.popupCheck = popupCheck;
    this.receiveNotificationsTxt = receiveNotificationsTxt;
    this.receivePopupTxt = receivePopupTxt;
    this.silentModeCheck = silentModeCheck;
    this.silentModeTxt = silentModeTxt;
    this.titleTxt = titleTxt;
  }

  /**
   * This override narrows ViewBinding's View return type to LinearLayout, so callers get the
   * root's concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any container until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater make layout params that suit that
    // parent. The attaching itself happens in the next step.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so after a break, id still holds the ID that
   * failed. For example, if backBtn is found but etiquette_end_time_title_txt is not, the loop
   * breaks at the second lookup and the error names that ID. Views later in the order are never
   * looked up.
   */
  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break jumps to the error code below the block. The block can't finish normally, because it
    // ends in a return.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.etiquette_end_time_title_txt;
      TextView etiquetteEndTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (etiquetteEndTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.etiquette_end_time_value_txt;
      TextView etiquetteEndTimeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (etiquetteEndTimeValueTxt == null) {
        break missingId;
      }

      id = R.id.etiquette_start_time_title_txt;
      TextView etiquetteStartTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (etiquetteStartTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.etiquette_start_time_value_txt;
      TextView etiquetteStartTimeValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (etiquetteStartTimeValueTxt == null) {
        break missingId;
      }

      id = R.id.etiquette_time_setting_check;
      CheckBox etiquetteTimeSettingCheck = ViewBindings.findChildViewById(rootView, id);
      if (etiquetteTimeSettingCheck == null) {
        break missingId;
      }

      id = R.id.etiquette_time_setting_layout;
      RelativeLayout etiquetteTimeSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (etiquetteTimeSettingLayout == null) {
        break missingId;
      }

      id = R.id.etiquette_time_txt;
      TextView etiquetteTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (etiquetteTimeTxt == null) {
        break missingId;
      }

      id = R.id.notification_contents;
      LinearLayout notificationContents = ViewBindings.findChildViewById(rootView, id);
      if (notificationContents == null) {
        break missingId;
      }

      id = R.id.notification_header;
      RelativeLayout notificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeader == null) {
        break missingId;
      }

      id = R.id.notifications_check;
      CheckBox notificationsCheck = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCheck == null) {
        break missingId;
      }

      id = R.id.popup_check;
      CheckBox popupCheck = ViewBindings.findChildViewById(rootView, id);
      if (popupCheck == null) {
        break missingId;
      }

      id = R.id.receive_notifications_txt;
      TextView receiveNotificationsTxt = ViewBindings.findChildViewById(rootView, id);
      if (receiveNotificationsTxt == null) {
        break missingId;
      }

      id = R.id.receive_popup_txt;
      TextView receivePopupTxt = ViewBindings.findChildViewById(rootView, id);
      if (receivePopupTxt == null) {
        break missingId;
      }

      id = R.id.silent_mode_check;
      CheckBox silentModeCheck = ViewBindings.findChildViewById(rootView, id);
      if (silentModeCheck == null) {
        break missingId;
      }

      id = R.id.silent_mode_txt;
      TextView silentModeTxt = ViewBindings.findChildViewById(rootView, id);
      if (silentModeTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException. This
      // happens only after every child has been found.
      return new FragmentNotificationSettingBinding((LinearLayout) rootView, backBtn,
          etiquetteEndTimeTitleTxt, etiquetteEndTimeValueTxt, etiquetteStartTimeTitleTxt,
          etiquetteStartTimeValueTxt, etiquetteTimeSettingCheck, etiquetteTimeSettingLayout,
          etiquetteTimeTxt, notificationContents, notificationHeader, notificationsCheck,
          popupCheck, receiveNotificationsTxt, receivePopupTxt, silentModeCheck, silentModeTxt,
          titleTxt);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
    // shows the readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
