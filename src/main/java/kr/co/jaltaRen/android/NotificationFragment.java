/*
 * Shows and edits the notification settings screen: four check boxes and two quiet-time labels,
 * all backed by keys in Setting. onCreateView inflates the layout once, wires every listener, then
 * calls loadNotificationSetting to fill the widgets from storage. Each check box change is written
 * back at once in onCheckedChanged. Clicking a time label opens a TimePickerDialog whose listener
 * stores the chosen hour and minute and redraws the label. checkEtiquetteTime ties the labels'
 * enabled state and colour to the quiet-time check box.
 */
package kr.co.jaltaRen.android;

import android.app.TimePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import kr.co.jaltaRen.android.database.Setting;
import app.dialog.OptionsMenuFragment;

public class NotificationFragment extends OptionsMenuFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    String TAG = "NotificationSettingFragment";

    private View contentView;
    private ImageButton backBtn;

    // 통지 설정 _ 전체 콘텐츠
    private LinearLayout notification_contents;

    // 체크 박스
    private CheckBox notifications_check, popup_check, silent_mode_check, etiquette_time_setting_check;

    // 매너시간 설정
    private TextView etiquette_start_time_value_txt, etiquette_end_time_value_txt;

    /**
     * Cached quiet-time range as hour of day 0–23 and minute; it seeds the picker dialog and reads
     * as 0 when nothing has been stored.
     */
    private int startHour, startMinute, endHour, endMinute;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is built only on the first call and kept in contentView, so the lookups,
        // listener wiring and initial load happen once per fragment instance.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_notification_setting, container, false);

            backBtn = contentView.findViewById(R.id.backBtn);
            backBtn.setOnClickListener(this);

            // 전체 콘텐츠
            notification_contents = contentView.findViewById(R.id.notification_contents);

            // 통지설정
            notifications_check = contentView.findViewById(R.id.notifications_check);
            // Listeners are attached before loadNotificationSetting runs, so each setChecked there
            // that changes a box's state also fires onCheckedChanged. The visibility of
            // notification_contents is set only through that callback.
            notifications_check.setOnCheckedChangeListener(this);

            // 팝업 설정
            popup_check = contentView.findViewById(R.id.popup_check);
            popup_check.setOnCheckedChangeListener(this);

            // 무음 설정 (음성 설정)
            silent_mode_check = contentView.findViewById(R.id.silent_mode_check);
            silent_mode_check.setOnCheckedChangeListener(this);

            // 매너 설정
            etiquette_time_setting_check = contentView.findViewById(R.id.etiquette_time_setting_check);
            etiquette_time_setting_check.setOnCheckedChangeListener(this);

            // 매너 시간 설정
            etiquette_start_time_value_txt = contentView.findViewById(R.id.etiquette_start_time_value_txt);
            etiquette_end_time_value_txt = contentView.findViewById(R.id.etiquette_end_time_value_txt);

            etiquette_start_time_value_txt.setOnClickListener(this);
            etiquette_end_time_value_txt.setOnClickListener(this);

            // Runs last because it needs every widget found above.
            loadNotificationSetting();

        } else {
            // 재사용하는 뷰를 이전 부모에서 분리
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        }
        return contentView;
    }

    // 설정 관련 내용 불러오기
    public void loadNotificationSetting() {

        // Keys must match the ones written in onCheckedChanged and the time listeners. Absent keys
        // read as false or 0, so on first use every box is unchecked and both times show as "오전
        // 00:00".
        notifications_check.setChecked(Setting.getBoolean("ceoNnotificationsCheck"));
        popup_check.setChecked(Setting.getBoolean("ceoPopupCheck"));
        silent_mode_check.setChecked(Setting.getBoolean("ceoSilentModeCheck"));
        etiquette_time_setting_check.setChecked(Setting.getBoolean("ceoEtiquetteTimeCheck"));
        startHour = Setting.getInt("ceoEtiquetteStartHour");
        startMinute = Setting.getInt("ceoEtiquetteStartMinute");
        endHour = Setting.getInt("ceoEtiquetteEndHour");
        endMinute = Setting.getInt("ceoEtiquetteEndMinute");

        // Stored hours are 0–23; the afternoon branch subtracts 12 but from noon, e.g. 13:05 shows
        // as "오후 01:05" and 12:05 as "오후 12:05".
        if (startHour < 12){
            // Morning hours are shown unchanged, e.g. 9:30 gives "오전 09:30" and 0:15 gives "오전
            // 00:15".
            etiquette_start_time_value_txt.setText("오전 "+String.format("%02d",startHour)+":"+String.format("%02d",startMinute) );
        } else {
            etiquette_start_time_value_txt.setText("오후 "+String.format("%02d",startHour == 12 ? 12 : startHour-12)+":"+String.format("%02d",startMinute));
        }

        if (endHour < 12){
            etiquette_end_time_value_txt.setText("오전 "+String.format("%02d",endHour)+":"+String.format("%02d",endMinute) );
        } else {
            etiquette_end_time_value_txt.setText("오후 "+String.format("%02d",endHour == 12 ? 12 : endHour-12)+":"+String.format("%02d",endMinute) );
        }
        // Syncs the labels' enabled state with the check box value just loaded.
        checkEtiquetteTime();
    }

    // 매너 시간 설정
    private TimePickerDialog.OnTimeSetListener startTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) { // 최종적으로 지정된 시간
            // Written immediately, so reopening the screen shows the new start time.
            Setting.putInt("ceoEtiquetteStartHour",hourOfDay);
            Setting.putInt("ceoEtiquetteStartMinute",minute);
            startHour = hourOfDay;
            startMinute = minute;

            if (hourOfDay < 12){
                etiquette_start_time_value_txt.setText("오전 "+String.format("%02d",hourOfDay)+":"+String.format("%02d",minute) );
            } else {
                etiquette_start_time_value_txt.setText("오후 "+String.format("%02d",hourOfDay == 12 ? 12 : hourOfDay-12)+":"+String.format("%02d",minute) );
            }
        }
    };

    // 매너 시간 설정
    private TimePickerDialog.OnTimeSetListener endTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) { // 최종적으로 지정된 시간
            Setting.putInt("ceoEtiquetteEndHour",hourOfDay);
            Setting.putInt("ceoEtiquetteEndMinute",minute);
            endHour = hourOfDay;
            endMinute = minute;

            if (hourOfDay < 12){
                etiquette_end_time_value_txt.setText("오전 "+String.format("%02d",hourOfDay)+":"+String.format("%02d",minute) );
            } else {
                etiquette_end_time_value_txt.setText("오후 "+String.format("%02d",hourOfDay == 12 ? 12 : hourOfDay-12)+":"+String.format("%02d",minute) );
            }
        }
    };

    public void showTimePickerDialog(int hour, int minute, TimePickerDialog.OnTimeSetListener listener) { // TimePickerDialog 를 화면에 보여주는 dialog
        // The picker's 24-hour mode follows the device setting, while the labels always use the
        // 오전/오후 twelve-hour form.
        new TimePickerDialog(getActivity(), listener, hour, minute, DateFormat.is24HourFormat(getActivity())).show();
    }

    // 매너 설정 여부에 따른 텍스트 'Enable' 설정
    public void checkEtiquetteTime(){
        // When checked, both labels are enabled and blue. Otherwise they are disabled and grey,
        // and a disabled view does not deliver clicks, so onClick cannot open a picker while quiet
        // time is off.
        if(etiquette_time_setting_check.isChecked()) {
            etiquette_start_time_value_txt.setEnabled(true);
            etiquette_end_time_value_txt.setEnabled(true);
            etiquette_start_time_value_txt.setTextColor(Color.parseColor("#3395de"));
            etiquette_end_time_value_txt.setTextColor(Color.parseColor("#3395de"));
        } else {
            etiquette_start_time_value_txt.setEnabled(false);
            etiquette_end_time_value_txt.setEnabled(false);
            etiquette_start_time_value_txt.setTextColor(Color.parseColor("#CCCCCC"));
            etiquette_end_time_value_txt.setTextColor(Color.parseColor("#CCCCCC"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backBtn) {
            // Hiding rather than removing keeps this fragment instance and its cached contentView
            // alive.
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commit();
        } else if (id == R.id.etiquette_start_time_value_txt) {
            showTimePickerDialog(startHour, startMinute, startTimeListener);
        } else if (id == R.id.etiquette_end_time_value_txt) {
            showTimePickerDialog(endHour, endMinute, endTimeListener);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // One handler serves all four boxes, dispatched by view id. Each branch stores the
            // box's new state under its own key.
            int id = buttonView.getId();
            if (id == R.id.notifications_check) {
                    Setting.putBoolean("ceoNnotificationsCheck", notifications_check.isChecked());
                    // Turning notifications off hides the whole block of dependent settings.
                    if (notifications_check.isChecked()){
                        notification_contents.setVisibility(View.VISIBLE);
                    } else {
                        notification_contents.setVisibility(View.GONE);
                    }
            } else if (id == R.id.popup_check) {
                    Setting.putBoolean("ceoPopupCheck", popup_check.isChecked());
            } else if (id == R.id.silent_mode_check) {
                    Setting.putBoolean("ceoSilentModeCheck", silent_mode_check.isChecked());
            } else if (id == R.id.etiquette_time_setting_check) {
                    // The labels are updated before the new value is saved.
                    checkEtiquetteTime();
                    Setting.putBoolean("ceoEtiquetteTimeCheck", etiquette_time_setting_check.isChecked());
            }

    }
}
