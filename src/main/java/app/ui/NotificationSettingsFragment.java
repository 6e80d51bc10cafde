/*
 * Shows notification preferences as check boxes and two etiquette-time fields, reads their
 * starting values from Setting and writes each change back at once. The view is inflated once and
 * kept in rootView. Tapping a time opens a TimePickerDialog whose EtiquetteTimeListener saves the
 * choice and updates this fragment's hour, minute and text fields. The etiquette check box enables
 * or greys out both time fields, and the back button hides the fragment and clears
 * MainActivity.dialogShown.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.OptionsMenuFragment;
import kr.co.jaltaRen.android.MainActivity;
import kr.co.jaltaRen.android.R;
import kr.co.jaltaRen.android.database.Setting;

public class NotificationSettingsFragment extends OptionsMenuFragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	/**
	 * endHour and endMinute hold the last loaded or picked end time and seed the end picker;
	 * startHour and startMinute do the same for the start.
	 */
	public int endHour;
	public int endMinute;
	public TextView endTimeText;
	public CheckBox etiquetteCheck;
	public CheckBox notificationsCheck;
	public LinearLayout notificationsLayout;
	public CheckBox popupCheck;
	public View rootView;
	public CheckBox silentModeCheck;
	public int startHour;
	public int startMinute;
	public TextView startTimeText;
	/**
	 * Mode 0 makes a listener write the start fields and keys, mode 1 the end fields and keys.
	 */
	public final EtiquetteTimeListener startTimeListener = new EtiquetteTimeListener(this, 0);
	public final EtiquetteTimeListener endTimeListener = new EtiquetteTimeListener(this, 1);

	/**
	 * Disabled text views do not deliver clicks, so no picker can open while etiquette time is
	 * off; the color switches between blue and grey to match.
	 */
	public final void updateEtiquetteTimeViews() {
		if (etiquetteCheck.isChecked()) {
			startTimeText.setEnabled(true);
			endTimeText.setEnabled(true);
			startTimeText.setTextColor(Color.parseColor("#3395de"));
			endTimeText.setTextColor(Color.parseColor("#3395de"));
		} else {
			startTimeText.setEnabled(false);
			endTimeText.setEnabled(false);
			startTimeText.setTextColor(Color.parseColor("#CCCCCC"));
			endTimeText.setTextColor(Color.parseColor("#CCCCCC"));
		}
	}

	@Override
	public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		// Branches are chosen by view id; the notifications box also shows or hides the layout
		// that holds the other options.
		if (buttonView.getId() == R.id.notifications_check) {
			Setting.putBoolean("ceoNnotificationsCheck",notificationsCheck.isChecked());
			if (notificationsCheck.isChecked()) {
				notificationsLayout.setVisibility(View.VISIBLE);
			} else {
				notificationsLayout.setVisibility(View.GONE);
			}
		} else if (buttonView.getId() == R.id.popup_check) {
			Setting.putBoolean("ceoPopupCheck",popupCheck.isChecked());
		} else if (buttonView.getId() == R.id.silent_mode_check) {
			Setting.putBoolean("ceoSilentModeCheck",silentModeCheck.isChecked());
		} else if (buttonView.getId() == R.id.etiquette_time_setting_check) {
			// The time views are updated before the flag is saved, so the screen follows the box
			// even if saving fails.
			updateEtiquetteTimeViews();
			Setting.putBoolean("ceoEtiquetteTimeCheck",etiquetteCheck.isChecked());
		}
	}

	@Override
	public final void onClick(final View v) {
		if (v.getId() == R.id.backBtn) {
			// hide this fragment; the back key then acts on the page again
			((MainActivity) getActivity()).dialogShown = false;
			getActivity().getSupportFragmentManager().beginTransaction().hide(this).commit();
		} else if (v.getId() == R.id.etiquette_start_time_value_txt) {
			// The picker opens at the stored time and uses 24-hour mode only when the device's
			// time format setting is 24-hour.
			new TimePickerDialog(getActivity(),startTimeListener,startHour,startMinute,DateFormat.is24HourFormat(getActivity())).show();

		} else if (v.getId() == R.id.etiquette_end_time_value_txt) {
			new TimePickerDialog(getActivity(),endTimeListener,endHour,endMinute,DateFormat.is24HourFormat(getActivity())).show();
		}
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// rootView outlives the fragment's view, so inflation and listener setup run once per
		// instance; on later calls the else branch removes the cached view from its old parent,
		// because a View may have only one parent.
		if (this.rootView == null) {
			this.rootView = inflater.inflate(R.layout.fragment_notification_setting,container,false);
			this.rootView.findViewById(R.id.backBtn).setOnClickListener(this);
			notificationsLayout = rootView.findViewById(R.id.notification_contents);
			notificationsCheck = rootView.findViewById(R.id.notifications_check);
			notificationsCheck.setOnCheckedChangeListener(this);
			popupCheck = rootView.findViewById(R.id.popup_check);
			popupCheck.setOnCheckedChangeListener(this);
			silentModeCheck = rootView.findViewById(R.id.silent_mode_check);
			silentModeCheck.setOnCheckedChangeListener(this);
			etiquetteCheck = rootView.findViewById(R.id.etiquette_time_setting_check);
			etiquetteCheck.setOnCheckedChangeListener(this);
			startTimeText = rootView.findViewById(R.id.etiquette_start_time_value_txt);
			endTimeText = rootView.findViewById(R.id.etiquette_end_time_value_txt);
			startTimeText.setOnClickListener(this);
			endTimeText.setOnClickListener(this);
			// Listeners are attached before these calls, so a box whose state changes here fires
			// onCheckedChanged and writes the same value back to Setting. The time views are
			// already assigned by then, so updateEtiquetteTimeViews can run safely from that
			// callback.
			notificationsCheck.setChecked(Setting.getBoolean("ceoNnotificationsCheck"));
			popupCheck.setChecked(Setting.getBoolean("ceoPopupCheck"));
			silentModeCheck.setChecked(Setting.getBoolean("ceoSilentModeCheck"));
			etiquetteCheck.setChecked(Setting.getBoolean("ceoEtiquetteTimeCheck"));
			startHour = Setting.getInt("ceoEtiquetteStartHour");
			startMinute = Setting.getInt("ceoEtiquetteStartMinute");
			endHour = Setting.getInt("ceoEtiquetteEndHour");
			endMinute = Setting.getInt("ceoEtiquetteEndMinute");
			// Same 12-hour formatting as EtiquetteTimeListener: hour 0 shows as 오전 00, 12 as 오후 12
			// and 15 as 오후 03.
			if (startHour < 12) {
				startTimeText.setText("오전 " + String.format("%02d",startHour) + ":" + String.format("%02d",startMinute));
			} else {
				startTimeText.setText("오후 " + String.format("%02d",(startHour == 12 ? 12 : startHour - 12)) + ":" + String.format("%02d",startMinute));
			}
			if (endHour < 12) {
				endTimeText.setText("오전 " + String.format("%02d",endHour) + ":" + String.format("%02d",endMinute));
			} else {
				endTimeText.setText("오후 " + String.format("%02d",(endHour == 12 ? 12 : endHour - 12)) + ":" + String.format("%02d",endMinute));
			}
			// Runs after the boxes are loaded so the time views match the saved etiquette flag
			// even when setChecked changed nothing and fired no callback.
			updateEtiquetteTimeViews();
		} else {
			((ViewGroup) rootView.getParent()).removeView(rootView);
		}
		return rootView;
	}
}
