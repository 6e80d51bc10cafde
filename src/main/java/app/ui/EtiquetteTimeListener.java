/*
 * Receives the hour and minute picked in a TimePickerDialog and stores them in Setting under
 * either the start or the end keys. It also copies them into the owning fragment's fields and
 * rewrites the matching text view in a 12-hour form prefixed 오전 or 오후.
 */
package app.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kr.co.jaltaRen.android.database.Setting;

public final class EtiquetteTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final NotificationSettingsFragment fragment;
    public final int mode;

    public EtiquetteTimeListener(final NotificationSettingsFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(final TimePicker view, final int hourOfDay, final int minutes) {
        // mode 0 sets the start time, any other the end time
        switch (mode) {
            case 0:
                Setting.putInt("ceoEtiquetteStartHour",hourOfDay);
                Setting.putInt("ceoEtiquetteStartMinute",minutes);
                // Keeping the fragment's fields in step makes its next TimePickerDialog open at
                // this time instead of the value loaded when the view was created.
                fragment.startHour = hourOfDay;
                fragment.startMinute = minutes;
                if (hourOfDay < 12) {
                    fragment.startTimeText.setText("오전 " + String.format("%02d",hourOfDay) + ":" + String.format("%02d",minutes));
                    return;
                }
                // Hours 12 to 23 take the 오후 prefix: 12 stays 12, 13 becomes 01 and 23 becomes 11,
                // while hour 0 goes through the branch above and shows as 00.
                fragment.startTimeText.setText("오후 " + String.format("%02d",(hourOfDay == 12 ? 12 : hourOfDay - 12)) + ":" + String.format("%02d",minutes));
                return;
            default:
                Setting.putInt("ceoEtiquetteEndHour",hourOfDay);
                Setting.putInt("ceoEtiquetteEndMinute",minutes);
                fragment.endHour = hourOfDay;
                fragment.endMinute = minutes;
                if (hourOfDay < 12) {
                    fragment.endTimeText.setText("오전 " + String.format("%02d",hourOfDay) + ":" + String.format("%02d",minutes));
                    return;
                }
                // Same conversion as the start branch, so 18:05 is shown as 오후 06:05.
                fragment.endTimeText.setText("오후 " + String.format("%02d",(hourOfDay == 12 ? 12 : hourOfDay - 12)) + ":" + String.format("%02d",minutes));
                return;

        }
    }
}
