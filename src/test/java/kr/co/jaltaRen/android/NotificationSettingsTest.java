/*
 * Opens the notification settings panel by routing its URL through MainActivity's WebView client,
 * then clicks its checkboxes and time fields. Each test reads back both the views and the values
 * Setting stores. setUp logs in through MainActivityTest.startLoggedIn against a fresh
 * MemberServer, so each test starts on the main page with the panel closed. pickTime drives the
 * TimePickerDialog the way its OK button would. The last test swaps NotificationFragment into the
 * same container to check that it binds the same layout and the same Setting keys.
 */
package kr.co.jaltaRen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.NotificationSettingsFragment;
import data.AppConstants;
import kr.co.jaltaRen.android.database.Setting;
import memberserver.MemberServer;

/** The notification settings panel, opened from its URL in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private MemberServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Cleared before logging in: startLoggedIn resumes the activity, which would otherwise
        // send a pending post left by another test.
        AppConstants.postPending = false;
        activity = MainActivityTest.startLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openPanel() {
        assertTrue(MainActivityTest.openLink(activity, MainActivityTest.NOTIFICATION));
    }

    /**
     * Generic, so callers can assign the found view without a cast.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean checked(int id) {
        return ((CheckBox) view(id)).isChecked();
    }

    /** Clicks a time and answers its picker with hour:minute as the user's OK does; gives the hour it opened at. */
    private int pickTime(int id, int hour, int minute) {
        view(id).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The hour is read before updateTime, so it is the hour the picker opened at, taken from
        // the stored value.
        int opened = shadowOf(picker).getHourOfDay();
        picker.updateTime(hour, minute);
        // This is the call the OK button makes; it passes the chosen time to the panel's listener.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        return opened;
    }

    private void assertTimesEnabled(boolean enabled) {
        // Both time fields must match: enabled shows them in blue, disabled in grey.
        int colour = Color.parseColor(enabled ? "#3395de" : "#CCCCCC");
        for (int id : new int[] {R.id.etiquette_start_time_value_txt, R.id.etiquette_end_time_value_txt}) {
            assertEquals(enabled, view(id).isEnabled());
            assertEquals(colour, ((TextView) view(id)).getCurrentTextColor());
        }
    }

    @Test
    public void panelShowsStoredChoicesAndStoresChanges() {
        openPanel();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.dialog) instanceof NotificationSettingsFragment);
        // App's defaults: on, popup on, silent off, quiet hours off from 23:00 to 08:00.
        assertTrue(checked(R.id.notifications_check));
        assertEquals(View.VISIBLE, view(R.id.notification_contents).getVisibility());
        assertTrue(checked(R.id.popup_check));
        assertFalse(checked(R.id.silent_mode_check));
        assertFalse(checked(R.id.etiquette_time_setting_check));
        // Times appear in 12-hour form with a morning or afternoon word and a two-digit hour, so
        // 23:00 shows as 오후 11:00 and 08:00 as 오전 08:00.
        assertEquals("오후 11:00", text(R.id.etiquette_start_time_value_txt));
        assertEquals("오전 08:00", text(R.id.etiquette_end_time_value_txt));

        // Each checkbox writes only its own key: turning silent mode on leaves the popup value as
        // the previous click set it.
        view(R.id.popup_check).performClick();
        assertFalse(Setting.getBoolean("ceoPopupCheck"));
        view(R.id.silent_mode_check).performClick();
        assertTrue(Setting.getBoolean("ceoSilentModeCheck"));
        assertFalse(Setting.getBoolean("ceoPopupCheck"));
    }

    @Test
    public void notificationsOffHidesDetails() {
        openPanel();
        // The master switch stores its key under the spelling "ceoNnotificationsCheck" and hides
        // or shows the detail group.
        view(R.id.notifications_check).performClick();
        assertFalse(Setting.getBoolean("ceoNnotificationsCheck"));
        assertEquals(View.GONE, view(R.id.notification_contents).getVisibility());
        view(R.id.notifications_check).performClick();
        assertTrue(Setting.getBoolean("ceoNnotificationsCheck"));
        assertEquals(View.VISIBLE, view(R.id.notification_contents).getVisibility());

        // The stored value is set off before reopening. The container still holding one child
        // shows that reopening replaces the panel, and the new panel reads the stored off state.
        Setting.putBoolean("ceoNnotificationsCheck", false);
        openPanel();
        assertEquals(1, ((ViewGroup) view(R.id.dialog)).getChildCount());
        assertFalse(checked(R.id.notifications_check));
        assertEquals(View.GONE, view(R.id.notification_contents).getVisibility());
    }

    @Test
    public void quietHoursOffGreysAndDisablesTimes() {
        openPanel();
        // Quiet hours start off, so both time fields are disabled and greyed.
        assertTimesEnabled(false);
        view(R.id.etiquette_time_setting_check).performClick();
        assertTrue(Setting.getBoolean("ceoEtiquetteTimeCheck"));
        assertTimesEnabled(true);
        view(R.id.etiquette_time_setting_check).performClick();
        assertFalse(Setting.getBoolean("ceoEtiquetteTimeCheck"));
        assertTimesEnabled(false);
    }

    @Test
    public void pickedTimesAreShownAndStored() {
        openPanel();
        view(R.id.etiquette_time_setting_check).performClick();
        // Quiet hours are enabled first. The picker opens at the stored 23, and choosing 15:05
        // shows 오후 03:05 (15 − 12 = 3, minute padded) and stores the hour and minute under
        // separate keys.
        assertEquals("picker opens at the stored start", 23, pickTime(R.id.etiquette_start_time_value_txt, 15, 5));
        assertEquals("오후 03:05", text(R.id.etiquette_start_time_value_txt));
        assertEquals(15, Setting.getInt("ceoEtiquetteStartHour"));
        assertEquals(5, Setting.getInt("ceoEtiquetteStartMinute"));

        // The end picker opens at the default 8; picking the end time leaves the start time's text
        // and stored values unchanged.
        assertEquals("picker opens at the stored end", 8, pickTime(R.id.etiquette_end_time_value_txt, 7, 30));
        assertEquals("오전 07:30", text(R.id.etiquette_end_time_value_txt));
        assertEquals(7, Setting.getInt("ceoEtiquetteEndHour"));
        assertEquals(30, Setting.getInt("ceoEtiquetteEndMinute"));
        assertEquals("오후 03:05", text(R.id.etiquette_start_time_value_txt));
        assertEquals(15, Setting.getInt("ceoEtiquetteStartHour"));
    }

    @Test
    public void backButtonHidesPanel() {
        openPanel();
        // The panel is the container's first child; the back button hides it with GONE rather than
        // removing it.
        View panel = ((ViewGroup) view(R.id.dialog)).getChildAt(0);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The button shows its word; a touch on the word reaches the button.
        ViewGroup button = (ViewGroup) view(R.id.backBtn).getParent();
        TextView word = (TextView) button.getChildAt(1);
        assertEquals("뒤로", word.getText().toString());
        assertTrue(word.isShown() && word.getWidth() > 0);
        // getLeft and getTop are relative to the parent, so this is the word's centre in the
        // button's own coordinates, where dispatchTouchEvent expects it.
        float x = word.getLeft() + word.getWidth() / 2f, y = word.getTop() + word.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A DOWN followed by an UP at the same point forms a click.
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        TestSupport.idle();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void otherVersionsScreenWorksOnSameLayout() {
        // Stored before the fragment is created, so its views read them: a start of 22:30 shows as
        // 오후 10:30 with the times enabled.
        Setting.putBoolean("ceoEtiquetteTimeCheck", true);
        Setting.putInt("ceoEtiquetteStartHour", 22);
        Setting.putInt("ceoEtiquetteStartMinute", 30);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.dialog, new NotificationFragment()).commit();
        TestSupport.idle();
        assertEquals("오후 10:30", text(R.id.etiquette_start_time_value_txt));
        assertTimesEnabled(true);

        view(R.id.notifications_check).performClick();
        assertFalse(Setting.getBoolean("ceoNnotificationsCheck"));
        assertEquals(View.GONE, view(R.id.notification_contents).getVisibility());

        // The end picker opens at 8 because this test stored no end hour.
        assertEquals(8, pickTime(R.id.etiquette_end_time_value_txt, 15, 5));
        assertEquals("오후 03:05", text(R.id.etiquette_end_time_value_txt));
        assertEquals(15, Setting.getInt("ceoEtiquetteEndHour"));
        assertEquals(5, Setting.getInt("ceoEtiquetteEndMinute"));
    }
}
