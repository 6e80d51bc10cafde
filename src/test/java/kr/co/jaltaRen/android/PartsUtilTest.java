/*
 * Checks small helpers under Robolectric: asset loading, phone number formatting and splitting, an
 * input filter on an EditText, the Setting key-value store, big-endian byte reading and the
 * generated view bindings. Each test calls the code directly and asserts its results. The Setting
 * test relies on puts, removes and clearAll all acting on one shared store. The binding test
 * builds a partial layout to get the error that names a missing view ID.
 */
package kr.co.jaltaRen.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Arrays;
import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.ByteConverter;
import kr.co.jaltaRen.android.database.Setting;
import kr.co.jaltaRen.android.databinding.FragmentBasicBinding;
import kr.co.jaltaRen.android.databinding.FragmentNotificationSettingBinding;
import kr.co.jaltaRen.android.databinding.NewDialogConfirmBinding;
import kr.co.jaltaRen.android.databinding.ViewActionbarBinding;
import kr.co.jaltaRen.android.util.FileUtil;
import kr.co.jaltaRen.android.util.TextUtil;

/** The small utilities and the binding classes. */
@RunWith(RobolectricTestRunner.class)
public class PartsUtilTest {

    @Test
    public void missingAssetGivesNull() {
        // No notice.txt is found among the assets here, so the loader is expected to give null
        // rather than throw.
        assertNull(FileUtil.loadTextFromAssets("notice.txt"));
    }

    @Test
    public void phoneNumbersAreFormattedByLength() {
        // The digit count picks the grouping: 11 digits give 3-4-4, 10 digits starting 031 give
        // 3-3-4, 9 digits starting 02 give 2-3-4, and 8 digits give two groups, 3-5. Empty or
        // too-short input comes back unchanged.
        assertEquals("010-1234-5678", TextUtil.formatPhoneNumber("01012345678"));
        assertEquals("031-123-4567", TextUtil.formatPhoneNumber("0311234567"));
        assertEquals("02-123-4567", TextUtil.formatPhoneNumber("021234567"));
        assertEquals("158-81234", TextUtil.formatPhoneNumber("15881234"));
        assertEquals("", TextUtil.formatPhoneNumber(""));
        assertEquals("12", TextUtil.formatPhoneNumber("12"));
    }

    @Test
    public void splitGivesTheGroupsThatFormattingMade() {
        // Empty input still gives three groups, each an empty string, never a shorter array.
        assertArrayEquals(new String[]{"", "", ""}, TextUtil.splitPhoneNumer(""));
        for (String digits : new String[]{"01012345678", "0311234567", "021234567", "15881234"}) {
            String formatted = TextUtil.formatPhoneNumber(digits);
            // Arrays.copyOf pads to three with null, so the two-group "158-81234" needs "" put in
            // its third slot to match what splitPhoneNumer returns.
            String[] groups = Arrays.copyOf(formatted.split("-"), 3);
            if (groups[2] == null) {
                groups[2] = "";
            }
            assertArrayEquals(formatted, groups, TextUtil.splitPhoneNumer(formatted));
            // Splitting the bare digits must give the same groups as splitting their formatted
            // text, so both inputs are accepted.
            assertArrayEquals(digits, groups, TextUtil.splitPhoneNumer(digits));
        }
        // Input too short for any pattern stays whole in the first group, with the other two
        // empty.
        assertArrayEquals(new String[]{"12", "", ""}, TextUtil.splitPhoneNumer("12"));
        assertArrayEquals(new String[]{"123", "", ""}, TextUtil.splitPhoneNumer("123"));
    }

    @Test
    public void alphabetNumberEmailFilterKeepsOnlyThose() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{TextUtil.filterAlphabetNumberEmailOnly});
        field.append("ceo_01@park.kr");
        // The filter rejects the Hangul text on append, while letters, digits, underscore, @ and
        // dot all pass through.
        field.append("주차");
        assertEquals("ceo_01@park.kr", field.getText().toString());
    }

    @Test
    public void settingStringMapRemoveAndClear() {
        Hashtable<String, String> map = new Hashtable<>();
        map.put("parkName", "중앙주차장");
        map.put("parkSeq", "77");
        Setting.putStringArray(map);
        assertEquals("중앙주차장", Setting.getString("parkName"));
        assertEquals("77", Setting.getString("parkSeq"));
        // An empty map and a null map are both accepted and leave the stored values as they were.
        Setting.putStringArray(new Hashtable<>());
        Setting.putStringArray(null);
        assertEquals("77", Setting.getString("parkSeq"));

        Setting.remove("parkSeq");
        assertFalse(Setting.contains("parkSeq"));
        assertTrue(Setting.contains("parkName"));

        Setting.clearAll();
        assertFalse(Setting.contains("parkName"));
        // clearAll also empties keys this test never put.
        assertFalse(Setting.contains("ceoAutoLoginValue"));
    }

    @Test
    public void byteConverterReadsBigEndianAndCopiesWholeWords() {
        byte[] bytes = {9, 0, 0, 1, 2, (byte) 0x80, 0, 0, (byte) 0xff};
        // Bytes 1 to 4 are 00 00 01 02, read big-endian as 0x102 = 258.
        assertEquals(258, ByteConverter.readBigEndianInt(1, bytes));
        // Bytes 4 to 7 are 02 80 00 00, giving 0x02800000.
        assertEquals(0x02800000, ByteConverter.readBigEndianInt(4, bytes));
        int[] target = new int[3];
        ByteConverter.readBigEndianInts(target, 2, bytes, 5);
        // target[2] holds bytes 5 to 8 (80 00 00 ff), which read as a negative int.
        assertEquals(0x800000ff, target[2]);

        int[] copy = {-1, -1, -1};
        ByteConverter.copyWords(1, 6, copy, new int[]{10, 11, 12, 13});
        // Only 11 and 12 are copied into copy; its third slot keeps -1.
        assertArrayEquals(new int[]{11, 12, -1}, copy);
    }

    @Test
    public void bindingsInflateTheirLayoutsAndNameTheFirstMissingView() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // bind() finds every view or throws; the ids show each field holds its own view.
        ViewActionbarBinding bar = ViewActionbarBinding.inflate(inflater);
        // The root of the action bar layout is an AppBarLayout, and each ID check shows that a
        // field holds the view with its own ID.
        assertTrue(bar.getRoot() instanceof AppBarLayout);
        assertEquals(R.id.toolbar, bar.toolbar.getId());
        assertEquals(R.id.actionBarTitle, bar.actionBarTitle.getId());
        NewDialogConfirmBinding confirm = NewDialogConfirmBinding.inflate(inflater);
        assertEquals(R.id.msgTxt, confirm.msgTxt.getId());
        FragmentNotificationSettingBinding settings = FragmentNotificationSettingBinding.inflate(inflater);
        assertEquals(R.id.etiquette_end_time_value_txt, settings.etiquetteEndTimeValueTxt.getId());
        assertEquals(R.id.popup_check, settings.popupCheck.getId());
        FragmentBasicBinding.inflate(inflater);

        // This layout holds only confirmBtn, so binding it must fail on msgTxt.
        FrameLayout partial = new FrameLayout(RuntimeEnvironment.getApplication());
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setId(R.id.confirmBtn);
        partial.addView(button);
        try {
            NewDialogConfirmBinding.bind(partial);
            fail("bound without msgTxt");
        } catch (NullPointerException e) {
            // The message gives the full resource name, package:id/name, and the exception is a
            // NullPointerException.
            assertEquals("Missing required view with ID: kr.co.jaltaRen.android:id/msgTxt", e.getMessage());
        }
        try {
            // A layout of another kind fails the same way; here the view named in the message is
            // actionBarBack.
            ViewActionbarBinding.bind(confirm.getRoot());
            fail("bound a dialog layout");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: kr.co.jaltaRen.android:id/actionBarBack", e.getMessage());
        }
    }
}
