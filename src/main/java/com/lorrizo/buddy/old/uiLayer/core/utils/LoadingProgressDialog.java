/*
 * Keeps one static loading dialog. show builds it with a spinning Glide-loaded image over a
 * half-dimmed transparent window, replacing any dialog already held, and dismiss closes it and
 * clears the reference. Exceptions in either call are swallowed.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;

public class LoadingProgressDialog {

	private static Dialog loadingDialog = null;

	public static void show(Context context) {
		show(context, R.string.loading);
	}

	public static void show(Context context, int resId) {
		try {
			// Closing the old dialog first keeps a single one on screen; reassigning alone would
			// lose the only reference to it.
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			loadingDialog = new Dialog(context);
			loadingDialog.setContentView(R.layout.custom_dialog);
			ImageView animationDrawable = loadingDialog.findViewById(R.id.iv_loading);
			Glide.with(context)
					.load(R.mipmap.new_loading)
					.into(animationDrawable);

			// A pivot of 0.5, 0.5 relative to the image spins it about its centre, one turn per
			// 1000 ms.
			RotateAnimation mAnimation = new RotateAnimation(0f,360f,
					Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
			//设置动画执行的时间
			mAnimation.setDuration(1000);
			//将imageview对象的动画指定为动画对象mAnimation
			animationDrawable.startAnimation(mAnimation);
			//设置动画的重复次数
			mAnimation.setRepeatCount(Animation.INFINITE);

			if (loadingDialog.getWindow() != null) {
				loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				// Clearing and then adding leaves the dim flag set; 0.5 darkens the screen behind
				// by half.
				loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				loadingDialog.getWindow().setDimAmount(0.5f);
			}
			// Back presses and outside touches cannot close it, so dismiss must be called.
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		} catch (Exception ignored) {
		}
	}

	public static void dismiss() {
		try {
			if (loadingDialog != null) {
				if (loadingDialog.isShowing()) {
					// The base context under the dialog's wrapper is checked so the window is only
					// touched while its Activity is alive.
					Context tmpContext = ((ContextWrapper) loadingDialog.getContext()).getBaseContext();
					if (tmpContext instanceof Activity) {
						if (!((Activity) tmpContext).isFinishing() && !((Activity) tmpContext).isDestroyed()) {
							if (loadingDialog.getWindow() != null) {
								loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
							}
						}
						loadingDialog.dismiss();
					} else {
						loadingDialog.dismiss();
					}
				}
				loadingDialog = null;
			}
		} catch (Exception ignored) {
		}
	}
}
