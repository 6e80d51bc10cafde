/*
 * Provides toast helpers and several DialogFragment classes that share one pattern. In each class
 * a static newInstance writes title, message, icon, cancelable flag and listeners into static
 * fields, then builds a fragment with no title bar, and onCreateView copies those fields into an
 * inflated layout. Because the values sit in static fields and not in fragment arguments, any view
 * a class builds shows what its latest newInstance call stored. Each button handler dismisses the
 * dialog first and then calls the caller's listener with the button, if one was given; the Gcm
 * variant also finishes its host activity between those steps.
 */
package kr.co.jaltaRen.android.util.basis;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import kr.co.jaltaRen.android.R;

/**
 * Holds no state of its own. The toast methods are instance methods, so a caller needs an
 * instance, while the nested dialog classes are static and used on their own.
 */
public class BasicDialogFragment {

    /**
     * 빠른 토스트 메시지 보여주기
     *
     * @param msg
     */
    public void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 빠른 토스트 메시지 보여주기
     *
     * @param resId
     */
    public void showToastShort(Context context, int resId) {
        // resId is resolved through the given context's resources, so it must name a string
        // resource or the lookup throws.
        Toast.makeText(context, context.getResources().getString(resId), Toast.LENGTH_SHORT).show();
    }

    /**
     * 오래 지속하는 토스트 메시지 보여주기
     *
     * @param msg
     */
    public void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 오래 지속하는 토스트 메시지 보여주기
     *
     * @param resId
     */
    public void showToastLong(Context context, int resId) {
        Toast.makeText(context, context.getResources().getString(resId), Toast.LENGTH_LONG).show();
    }


    /**
     * 로딩 애니메이션 다이얼로그
     */
    public static class LoadingDialogFragment extends DialogFragment {
        static String dialMsg;

        /**
         * Kept so onDismiss can stop the animation that onCreateView started.
         */
        AnimationDrawable frameAnimation;


        public static LoadingDialogFragment newInstance() {
            LoadingDialogFragment d = new LoadingDialogFragment();
            // A theme of 0 means the default theme for STYLE_NO_TITLE.
            d.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            return d;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A transparent window background leaves only the layout's image visible. Outside
            // touches don't cancel, but the back key still does, since cancelable stays at its
            // default.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().setCanceledOnTouchOutside(false);
            View v = inflater.inflate(R.layout.dialog_loading, container, false);
            ImageView img = v.findViewById(R.id.loadingImg);
            // The background resource must inflate to an AnimationDrawable, or the cast below
            // throws ClassCastException; the animation starts as soon as the view is built.
            img.setBackgroundResource(R.drawable.anim_dialog_loading);
            frameAnimation = (AnimationDrawable) img.getBackground();
            frameAnimation.start();
            return v;
        }

        @Override
        public void onDismiss(final DialogInterface dialog) {
            // The null check covers a dismiss before onCreateView ever ran.
            if (frameAnimation != null)
                frameAnimation.stop();
            super.onDismiss(dialog);
        }
    }


    /**
     * 컨펌 버튼, 캔슬 버튼이 있는 다이얼로그
     */

    public static class DialogFragmentGcmConfirmCancel extends DialogFragment {
        /**
         * View fields are set in onCreateView and read by the click handlers.
         */
        private Button confirmBtn;
        private Button cancelBtn;
        private TextView titleTxt;
        private TextView msgTxt;

        static String title;
        static String message;
        static int iconId;
        /**
         * 0 shows the message plain, CENTER_ALIGIN centers it, and HTML_ASIGN renders it as HTML
         * and centers it.
         */
        private static int align;

        static boolean cancelable = false;

        static OnClickListener confirmListener;
        static OnClickListener cancelListener;
        static int CENTER_ALIGIN = 1;
        static int HTML_ASIGN = 2;


        /**
         * Six-argument form. It resets align to 0 so a value from an earlier seven-argument call
         * doesn't carry over to this dialog.
         */
        public static DialogFragmentGcmConfirmCancel newInstance(String title, int iconId, String msg,
                                                                 boolean cancelable, OnClickListener confirmListener,
                                                                 OnClickListener cancelListener) {
            DialogFragmentGcmConfirmCancel.title = title;
            DialogFragmentGcmConfirmCancel.iconId = iconId;
            DialogFragmentGcmConfirmCancel.message = msg;
            DialogFragmentGcmConfirmCancel.cancelable = cancelable;
            DialogFragmentGcmConfirmCancel.confirmListener = confirmListener;
            DialogFragmentGcmConfirmCancel.cancelListener = cancelListener;
            DialogFragmentGcmConfirmCancel.align = 0;

            DialogFragmentGcmConfirmCancel d = new DialogFragmentGcmConfirmCancel();
            d.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            // setCancelable decides whether the back key and outside touch may cancel; cancelling
            // calls neither listener.
            d.setCancelable(cancelable);

            return d;
        }

        /**
         * Same as the six-argument form but stores the given align; values other than 1 and 2 act
         * like 0.
         */
        public static DialogFragmentGcmConfirmCancel newInstance(String title, int iconId, String msg,
                                                                 boolean cancelable, OnClickListener confirmListener,
                                                                 OnClickListener cancelListener, int align) {
            DialogFragmentGcmConfirmCancel.title = title;
            DialogFragmentGcmConfirmCancel.iconId = iconId;
            DialogFragmentGcmConfirmCancel.message = msg;
            DialogFragmentGcmConfirmCancel.cancelable = cancelable;
            DialogFragmentGcmConfirmCancel.confirmListener = confirmListener;
            DialogFragmentGcmConfirmCancel.cancelListener = cancelListener;
            DialogFragmentGcmConfirmCancel.align = align;

            DialogFragmentGcmConfirmCancel d = new DialogFragmentGcmConfirmCancel();
            d.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            d.setCancelable(cancelable);

            return d;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The layout must contain titleTxt, msgTxt, confirmBtn and cancelBtn, or findViewById
            // returns null and the calls on them throw.
            View v = inflater.inflate(R.layout.dialog_gcm_confirm_cancel, container, false);

            titleTxt = v.findViewById(R.id.titleTxt);
            titleTxt.setText(title);
            // An iconId of 0 means no icon; otherwise the drawable is drawn left of the title.
            if (iconId != 0)
                titleTxt.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);

            msgTxt = v.findViewById(R.id.msgTxt);
            msgTxt.setText(message);

            if(align == CENTER_ALIGIN) {
                msgTxt.setGravity(Gravity.CENTER);
            }else if(align == HTML_ASIGN){
                // Replaces the plain text set above with the parsed HTML of the same message.
                msgTxt.setText(Html.fromHtml(message));
                msgTxt.setGravity(Gravity.CENTER);
            }

            confirmBtn = v.findViewById(R.id.confirmBtn);
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order: dismiss, then ask the host activity to finish, then run the listener.
                    // finish() only requests the close, so the listener still runs in this call.
                    dismiss();
                    mActivity.finish();
                    if (confirmListener != null)
                        confirmListener.onClick(confirmBtn);
                }
            });

            cancelBtn = v.findViewById(R.id.cancelBtn);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    mActivity.finish();
                    if(cancelListener != null)
                        cancelListener.onClick(cancelBtn);
                }
            });
            return v;
        }

        /**
         * Set in onAttach, which the framework calls before onCreateView, so the click handlers
         * can reach the host.
         */
        private Activity mActivity;

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            mActivity = activity;
        }

        /**
         * Left empty, so cancelling closes the dialog without calling either listener.
         */
        @Override
        public void onCancel(DialogInterface dialog) {

        }

    }


    /**
     * 컨펌 버튼, 캔슬 버튼이 있는 다이얼로그
     */

    public static class DialogFragmentConfirmCancel extends DialogFragment {
        private Button confirmBtn;
        private Button cancelBtn;
        private TextView titleTxt;
        private TextView msgTxt;

        static String title;
        static String message;
        static int iconId;
        static boolean cancelable = false;

        static OnClickListener confirmListener;
        static OnClickListener cancelListener;


        /**
         * Like the Gcm variant but without alignment, and its buttons don't finish the host
         * activity.
         */
        public static DialogFragmentConfirmCancel newInstance(String title, int iconId, String msg,
                                                              boolean cancelable, OnClickListener confirmListener,
                                                              OnClickListener cancelListener) {
            DialogFragmentConfirmCancel.title = title;
            DialogFragmentConfirmCancel.iconId = iconId;
            DialogFragmentConfirmCancel.message = msg;
            DialogFragmentConfirmCancel.cancelable = cancelable;
            DialogFragmentConfirmCancel.confirmListener = confirmListener;
            DialogFragmentConfirmCancel.cancelListener = cancelListener;

            DialogFragmentConfirmCancel d = new DialogFragmentConfirmCancel();
            d.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            d.setCancelable(cancelable);

            return d;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.dialog_confirm, container, false);

            titleTxt = v.findViewById(R.id.titleTxt);
            titleTxt.setText(title);
            if (iconId != 0)
                titleTxt.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);

            msgTxt = v.findViewById(R.id.msgTxt);
            msgTxt.setText(message);

            confirmBtn = v.findViewById(R.id.confirmBtn);
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then calls the listener with the clicked button; with a
                    // null listener the click just closes the dialog.
                    dismiss();
                    if (confirmListener != null)
                        confirmListener.onClick(confirmBtn);
                }
            });

            cancelBtn = v.findViewById(R.id.cancelBtn);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if(cancelListener != null)
                        cancelListener.onClick(cancelBtn);
                }
            });

            return v;
        }

        /**
         * Only calls super, so unlike the Gcm variant this class keeps no activity reference.
         */
        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
        }

        /**
         * Empty, so the back key or an outside touch closes the dialog without calling
         * cancelListener.
         */
        @Override
        public void onCancel(DialogInterface dialog) {

        }

    }


    /**
     * 확인 버튼만 있는 다이얼로그
     */
    public static class DialogFragmentConfirm extends DialogFragment {
        private Button confirmBtn;
        private TextView titleTxt;
        private TextView msgTxt;

        static String title;
        static String message;
        static int iconId;
        static boolean cancelable = false;

        static OnClickListener confirmListener;

        /**
         * Single-button form that stores only one listener.
         */
        public static DialogFragmentConfirm newInstance(String title, int iconId, String msg, boolean cancelable, OnClickListener confirmListener) {
            DialogFragmentConfirm.title = title;
            DialogFragmentConfirm.iconId = iconId;
            DialogFragmentConfirm.message = msg;
            DialogFragmentConfirm.cancelable = cancelable;
            DialogFragmentConfirm.confirmListener = confirmListener;

            DialogFragmentConfirm d = new DialogFragmentConfirm();
            d.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            d.setCancelable(cancelable);

            return d;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // This layout needs titleTxt, msgTxt and confirmBtn; no cancel button is looked up.
            View v = inflater.inflate(R.layout.new_dialog_confirm, container, false);

            titleTxt = v.findViewById(R.id.titleTxt);
            titleTxt.setText(title);
            if (iconId != 0)
                titleTxt.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);

            msgTxt = v.findViewById(R.id.msgTxt);
            msgTxt.setText(message);

            confirmBtn = v.findViewById(R.id.confirmBtn);
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the other classes: dismiss, then the listener if one was set.
                    dismiss();
                    if (confirmListener != null)
                        confirmListener.onClick(confirmBtn);
                }
            });

            return v;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
        }

        /**
         * As in the other classes, cancelling calls no listener.
         */
        @Override
        public void onCancel(DialogInterface dialog) {

        }

    }


    /**
     * 컨펌 버튼, 캔슬 버튼이 있는 다이얼로그
     */

    public static class AlertDialogFragment extends DialogFragment {


        private Button confirmBtn;
        private Button cancelBtn;
        private TextView titleTxt;
        private TextView msgTxt;

        static String title;
        static String message;
        static int iconId;
        static boolean cancelable = false;

        static OnClickListener confirmListener;
        static OnClickListener cancelListener;

        /**
         * Matches DialogFragmentConfirmCancel field for field and uses the same dialog_confirm
         * layout. It keeps its own static fields, though, so filling one class leaves the other
         * unchanged.
         */
        public static AlertDialogFragment newInstance(String title, int iconId, String msg,
                                                      boolean cancelable, OnClickListener confirmListener,
                                                      OnClickListener cancelListener) {
            AlertDialogFragment.title = title;
            AlertDialogFragment.iconId = iconId;
            AlertDialogFragment.message = msg;
            AlertDialogFragment.cancelable = cancelable;
            AlertDialogFragment.confirmListener = confirmListener;
            AlertDialogFragment.cancelListener = cancelListener;

            AlertDialogFragment d = new AlertDialogFragment();
            d.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
            d.setCancelable(cancelable);

            return d;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.dialog_confirm, container, false);

            titleTxt = v.findViewById(R.id.titleTxt);
            titleTxt.setText(title);
            if (iconId != 0)
                titleTxt.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);

            msgTxt = v.findViewById(R.id.msgTxt);
            msgTxt.setText(message);

            confirmBtn = v.findViewById(R.id.confirmBtn);
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses, then runs confirmListener with the button if one was set.
                    dismiss();
                    if (confirmListener != null)
                        confirmListener.onClick(confirmBtn);
                }
            });

            cancelBtn = v.findViewById(R.id.cancelBtn);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses, then runs cancelListener if set; a null listener just closes the
                    // dialog.
                    dismiss();
                    if(cancelListener != null)
                        cancelListener.onClick(cancelBtn);
                }
            });
            return v;
        }

        /**
         * Empty, so cancelling by the back key or an outside touch skips cancelListener.
         */
        @Override
        public void onCancel(DialogInterface dialog) {

        }
    }
}
