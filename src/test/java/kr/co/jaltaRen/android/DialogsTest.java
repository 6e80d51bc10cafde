/*
 * Shows each dialog fragment in a bare FragmentActivity and checks its texts, its buttons, the
 * listeners they call and whether the host activity finishes. The show and click helpers drain the
 * main looper with TestSupport.idle, so each fragment transaction and click has taken effect
 * before the assertions. The clicked list gathers the views passed to listeners, so a one-element
 * list proves exactly one call with the expected button. The last test mounts the collection-info
 * card and checks that a click stores the agreement and removes the card.
 */
package kr.co.jaltaRen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dialog.ConfirmDialogFragment;
import app.dialog.MessageDialogFragment;
import kr.co.jaltaRen.android.database.Setting;
import kr.co.jaltaRen.android.util.basis.BasicDialogFragment;

/** The dialogs and the collection-info card. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * A fresh host is built for each test. The aligned-dialog test rebuilds it for each case
     * because its dialog finishes the activity.
     */
    private FragmentActivity activity;
    /**
     * Listeners built from clicked::add record the views they receive, in call order.
     */
    private final List<View> clicked = new ArrayList<>();

    @Before
    public void host() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private Dialog show(DialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), "tag");
        // show commits the fragment transaction asynchronously. Idling runs that transaction so
        // the dialog exists before getLatestDialog reads it.
        TestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        TestSupport.idle();
    }

    /**
     * Checks both text and duration, so a short/long mix-up fails even when the text matches.
     */
    private static void assertToast(String text, int duration) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void basicToasts() {
        // Covers all four toast overloads: text or resource id, each in short or long form.
        BasicDialogFragment basic = new BasicDialogFragment();
        basic.showToastShort(activity, "짧게");
        assertToast("짧게", Toast.LENGTH_SHORT);
        basic.showToastLong(activity, R.string.input_id);
        assertToast("아이디를 입력해 주세요.", Toast.LENGTH_LONG);
        basic.showToastShort(activity, R.string.input_password);
        assertToast("비밀번호를 입력해 주세요.", Toast.LENGTH_SHORT);
        basic.showToastLong(activity, "길게");
        assertToast("길게", Toast.LENGTH_LONG);
    }

    @Test
    public void loadingDialogsAnimateUntilDismissed() {
        DialogFragment[] loadings = {BasicDialogFragment.LoadingDialogFragment.newInstance(),
                new app.dialog.LoadingDialogFragment()};
        for (DialogFragment loading : loadings) {
            Dialog dialog = show(loading);
            AnimationDrawable animation = (AnimationDrawable) dialog.findViewById(R.id.loadingImg).getBackground();
            // Each loading dialog must show a three-frame animation that is already running once
            // shown and has stopped after dismiss.
            assertEquals(3, animation.getNumberOfFrames());
            assertTrue(animation.isRunning());

            loading.dismiss();
            TestSupport.idle();
            assertFalse(dialog.isShowing());
            assertFalse(animation.isRunning());
        }
        // The back key cancels a loading dialog; its fragment then lets go as on dismiss().
        for (DialogFragment loading : new DialogFragment[]{BasicDialogFragment.LoadingDialogFragment.newInstance(),
                new app.dialog.LoadingDialogFragment()}) {
            Dialog dialog = show(loading);
            dialog.onBackPressed();
            TestSupport.idle();
            assertFalse(dialog.isShowing());
            assertNull(loading.getDialog());
            assertNull(loading.getActivity());
        }
    }

    @Test
    public void gcmConfirmCancelFinishesTheActivityAndAligns() {
        // align 1 centres the message, align 2 also reads it as HTML; either button finishes.
        Object[][] cases = {{1, "주차 완료", "주차 완료", R.id.confirmBtn}, {2, "<b>굵게</b> 표시", "굵게 표시", R.id.cancelBtn}};
        for (Object[] c : cases) {
            // Each case needs a new host, since the previous case's click left the activity
            // finishing.
            host();
            clicked.clear();
            Dialog dialog = show(BasicDialogFragment.DialogFragmentGcmConfirmCancel.newInstance(
                    "알림", R.drawable.ic_dialog_title, (String) c[1], false, clicked::add, clicked::add, (int) c[0]));
            assertEquals("알림", text(dialog, R.id.titleTxt));
            // c[2] is the expected text. In case 2, HTML parsing drops the b tags, so the markup
            // form reads as 굵게 표시.
            assertEquals(c[2], text(dialog, R.id.msgTxt));
            assertEquals(Gravity.CENTER, ((TextView) dialog.findViewById(R.id.msgTxt)).getGravity());
            click(dialog, (int) c[3]);
            assertFalse(dialog.isShowing());
            assertTrue(activity.isFinishing());
            // The list must hold only the clicked button. This shows one listener ran once even
            // though the activity finished.
            assertEquals(Arrays.asList(dialog.findViewById((int) c[3])), clicked);
        }
    }

    @Test
    public void confirmCancelConfirmAndAlertDialogsCallTheirListeners() {
        DialogFragment[] dialogs = {
                BasicDialogFragment.DialogFragmentConfirmCancel.newInstance("제목", 0, "내용", true, clicked::add, clicked::add),
                BasicDialogFragment.AlertDialogFragment.newInstance("제목", 0, "내용", true, clicked::add, clicked::add),
                BasicDialogFragment.DialogFragmentConfirm.newInstance("제목", 0, "내용", true, clicked::add)};
        for (DialogFragment fragment : dialogs) {
            for (int button : new int[]{R.id.confirmBtn, R.id.cancelBtn}) {
                // The same fragment instance is shown again for each button, so it must be
                // reusable after a dismiss.
                Dialog dialog = show(fragment);
                assertEquals("제목", text(dialog, R.id.titleTxt));
                assertEquals("내용", text(dialog, R.id.msgTxt));
                // The confirm-only dialog has no cancel button, so that pass checks only the
                // texts.
                if (dialog.findViewById(button) == null) {
                    continue; // the confirm-only dialog
                }
                clicked.clear();
                click(dialog, button);
                assertFalse(dialog.isShowing());
                assertEquals(Arrays.asList(dialog.findViewById(button)), clicked);
            }
        }
        // Unlike the Gcm variant, none of these dialogs finishes the host activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void messageDialogConfirmDismisses() {
        // MessageDialogFragment reads its title, message and icon from static fields, so they are
        // set before it is shown. They stay set for later tests in the same process.
        MessageDialogFragment.titleText = "공지";
        MessageDialogFragment.messageText = "점검 예정";
        MessageDialogFragment.iconRes = 0;
        Dialog dialog = show(new MessageDialogFragment());
        assertEquals("공지", text(dialog, R.id.titleTxt));
        assertEquals("점검 예정", text(dialog, R.id.msgTxt));
        click(dialog, R.id.confirmBtn);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmDialogCancelDismissesThenCallsNegative() {
        // The positive listener records null, so any call to it would show up as an extra entry.
        ConfirmDialogFragment fragment = ConfirmDialogFragment.newInstance("앱 종료", "종료할까요?", true,
                v -> clicked.add(null), v -> {
                    // This check runs inside the negative listener: the dialog must already be
                    // hidden by then, proving dismiss runs before the listener.
                    assertFalse(ShadowDialog.getLatestDialog().isShowing());
                    clicked.add(v);
                });
        Dialog dialog = show(fragment);
        assertEquals("종료할까요?", text(dialog, R.id.msgTxt));
        click(dialog, R.id.cancelBtn);
        assertFalse(dialog.isShowing());
        assertEquals(1, clicked.size());
        // assertSame proves the listener received the fragment's own cancel button view.
        assertSame(fragment.negativeButton, clicked.get(0));
    }

    @Test
    public void collectionInfoCardClickStoresAgreementAndRemovesCard() {
        // A container with a generated id gives the transaction a place for the card's view.
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), new AppCollectionInfoFragment()).commit();
        TestSupport.idle();
        assertEquals(1, container.getChildCount());
        // Agreement starts false here, so the true value read below comes from the click.
        assertFalse(Setting.getBoolean("agreeAppCollectionInfo"));

        container.findViewById(R.id.contract_item_click_layout).performClick();
        TestSupport.idle();
        assertTrue(Setting.getBoolean("agreeAppCollectionInfo"));
        // No children left means the listener's transaction removed the card's view.
        assertEquals(0, container.getChildCount());
    }
}
