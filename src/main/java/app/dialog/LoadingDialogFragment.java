/*
 * Shows a loading dialog that plays a frame animation on a transparent window and ignores touches
 * outside it. onCreateView starts the AnimationDrawable taken from the background of loadingImg.
 * It keeps the drawable in a field so that onDismiss can stop it before the normal dismiss
 * handling runs.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import kr.co.jaltaRen.android.R;

public class LoadingDialogFragment extends DialogFragment {
    /**
     * Stays null until onCreateView runs, which is why onDismiss checks for null.
     */
    public AnimationDrawable animation;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.animation != null) {
            this.animation.stop();
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getDialog() must be non-null here or this throws; the transparent background leaves only
        // the layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        View view = layoutInflater.inflate(R.layout.dialog_loading, viewGroup, false);
        ImageView imageView = view.findViewById(R.id.loadingImg);
        imageView.setBackgroundResource(R.drawable.anim_dialog_loading);
        // getBackground returns the drawable inflated from anim_dialog_loading, which must be an
        // AnimationDrawable or this cast throws ClassCastException.
        this.animation = (AnimationDrawable) imageView.getBackground();
        this.animation.start();
        return view;
    }
}
