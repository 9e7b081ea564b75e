/*
 * Builds and shows the app's dialogs through static helpers. One loading spinner lives in a static
 * field: showLoadDialog creates and shows it only when none exists, and closeLoadDialog dismisses
 * and clears it, so the two calls must be paired. Most other helpers attach their dialog to
 * AppManager's current activity, take button and title text from YYQApp string resources, and
 * report taps through a DialogListener. The helpers that take a custom view size the window from
 * DeviceUtil's screen width and return the shown dialog so the caller can dismiss it.
 */
package com.example.android_mzsz.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.android_mzsz.R;
import com.example.android_mzsz.frame.application.YYQApp;
import com.example.android_mzsz.frame.utils.DeviceUtil;

/**
 * Dialog 加载工具类
 *
 **/
public class DialogUtils {
    /**
     * Shared loading spinner, where null means none is open. showLoadDialog builds one only when
     * this is null, and closeLoadDialog resets it to null.
     */
    private static ProgressDialog dialog;

    /**
     * Null-safe dismiss for any dialog. The parameter shadows the static spinner field, so this
     * never clears that field and a later showLoadDialog is not unblocked by it.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Does nothing while a spinner already exists, so a second call neither opens another dialog
     * nor changes the message. The spinner cannot be closed with back, so closeLoadDialog must
     * follow.
     */
    public static void showLoadDialog(Context ctx, String hint) {
        if (dialog == null) {
            dialog = new ProgressDialog(ctx);
            dialog.setCancelable(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // A null or empty hint leaves the spinner with no message text.
            if (!TextUtils.isEmpty(hint)) {
                dialog.setMessage(hint);
            }
            dialog.show();
        }
    }

    /**
     * Returns null when no loading spinner is open.
     */
    public static ProgressDialog getDialog() {
        return dialog;
    }

    /**
     * Clearing the field even when the dialog is not showing lets the next showLoadDialog build a
     * fresh one, with the new hint and context.
     */
    public static void closeLoadDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * Tapping an item closes the list and reports its zero-based position through onItemClick. No
     * other listener method is called, and the listener must not be null.
     */
    public static void showStringListDialog(String title, String[] items, final DialogListener dialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.Companion.getAppManager().currentActivity());
        AlertDialog dialog = builder.setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogListener.onItemClick(which);
            }
        }).create();
        dialog.show();
    }

    /**
     * index preselects a row, and -1 selects none under AlertDialog's rules. Choosing any row
     * closes the dialog at once and passes the position as a string to onPositive, so the third
     * row gives "2".
     */
    public static void showRadioDialog(String title, String[] items, int index, final DialogListener dialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.Companion.getAppManager().currentActivity());
        AlertDialog dialog = builder.setTitle(title).setSingleChoiceItems(items, index, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialogListener.onPositive(String.valueOf(which));
            }
        }).create();
        dialog.show();
    }

    /**
     * The builder writes each toggle into checkedItem, which is why the item listener can stay
     * empty. On confirm, onResult receives that same array, for example {true, false, true} after
     * checking rows one and three. Cancel calls onCancel, but the caller's array still holds the
     * toggles made before cancelling.
     */
    public static void showMultiChoiceDialog(String title, String[] items, final boolean[] checkedItem, final DialogListener<boolean[]> dialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.Companion.getAppManager().currentActivity());
        AlertDialog dialog = builder.setTitle(title).setMultiChoiceItems(items, checkedItem, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {

            }
        }).setPositiveButton(YYQApp.getInstance().getString(R.string.app_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogListener.onResult(checkedItem);
            }
        }).setNegativeButton(YYQApp.getInstance().getString(R.string.app_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogListener.onCancel();
            }
        }).create();
        dialog.show();
    }

    /**
     * A one-button prompt where flag decides whether back can close it, and closing that way calls
     * no listener method. listener may be null, in which case confirm only closes the dialog.
     * onPositive always receives an empty string.
     */
    public static void ShowOKPromptDialog(String title, String content, final boolean flag, final DialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.Companion.getAppManager().currentActivity());
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setCancelable(flag);
        builder.setPositiveButton(YYQApp.getInstance().getString(R.string.app_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (listener != null) {
                    listener.onPositive("");
                }
            }
        });
        builder.show();
    }

    /**
     * A confirm-and-cancel prompt. Unlike ShowOKPromptDialog, the listener is called without a
     * null check, so it must be supplied. When flag is true, closing with back reaches neither
     * callback.
     */
    public static void showPNDialog(String title, String content, final boolean flag, final DialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.Companion.getAppManager().currentActivity());
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setCancelable(flag);
        builder.setPositiveButton(YYQApp.getInstance().getString(R.string.app_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                listener.onPositive("");
            }
        });
        builder.setNegativeButton(YYQApp.getInstance().getString(R.string.app_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onCancel();
            }
        });
        builder.show();
    }


    // 进度条
    public static ProgressDialog showProgressDialog(int max) {
        // The caller owns the returned dialog. It pushes values from 0 to max through setProgress
        // and must dismiss the dialog itself, because back cannot close it.
        ProgressDialog progressDialog = new ProgressDialog(AppManager.Companion.getAppManager().currentActivity());
        progressDialog.setTitle(YYQApp.getInstance().getString(R.string.app_downloading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // An empty number format blanks the current/max text under the bar.
        progressDialog.setProgressNumberFormat("");
        progressDialog.setMax(max);
        progressDialog.setCancelable(false);
        progressDialog.show();

        return progressDialog;
    }

    /**
     * Wraps a caller-built view with confirm and cancel buttons, using the view's own context
     * rather than the current activity. The dialog can only be left through a button: confirm
     * calls onPositive with an empty string, and cancel calls onCancel.
     */
    public static AlertDialog showCustomConfirmDialog(View view, final DialogListener dialogListener) {
         AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.create();
        builder.setView(view);
        builder.setCancelable(false);
        builder.setPositiveButton(YYQApp.getInstance().getString(R.string.app_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                dialogListener.onPositive("");
            }
        });
        builder.setNegativeButton(YYQApp.getInstance().getString(R.string.app_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialogListener.onCancel();
            }
        });
        return builder.show();
    }

    /**
     * Shows the view as a full-width sheet pinned to the bottom edge, with its height fitting the
     * content. Tapping outside cancels it.
     */
    public static Dialog showBottomDialog(View view) {
        Dialog dialog = new Dialog(view.getContext(), R.style.BottomAnimDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a dialog at the top edge, owned by the current activity. Tapping outside does not
     * close it.
     */
    public static Dialog showTopDialog(View view, int marginDp) {
        Dialog dialog = new Dialog(AppManager.Companion.getAppManager().currentActivity(), R.style.NormalStyle);
        dialog.setOwnerActivity(AppManager.Companion.getAppManager().currentActivity());
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width minus the dip2px result for marginDp, so a 1080 screen width
        // and a result of 60 give 1020. The whole amount comes off the width.
        int margin = DeviceUtil.dip2px(view.getContext(), marginDp);
        lp.width = (int) (DeviceUtil.getScreenWidth() - margin);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    /**
     * A full-width dialog anchored to the bottom, which back or an outside tap can close.
     */
    public static AlertDialog showGiftDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.Companion.getAppManager().currentActivity(), R.style.GiftDialogStyle);
        builder.create();
        builder.setView(view);
        builder.setCancelable(true);

        final AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(true);

        // The layout is changed after show, on the window already on screen, so the new width and
        // bottom gravity apply to the visible dialog.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * 普通的
     */
    public static AlertDialog showNormalDialog(View view, boolean cancel) {
        // Defaults the margin to 100 before conversion through dip2px.
        return showNormalDialog(view, 100, cancel);
    }

    /**
     * 普通的
     */
    public static AlertDialog showNormalDialog(View view, int margin, boolean cancel) {
        // cancel governs both the back key and outside taps.
        AlertDialog.Builder builder = new AlertDialog.Builder(AppManager.Companion.getAppManager().currentActivity(), R.style.NormalStyle);
        builder.create();
        builder.setView(view);
        builder.setCancelable(cancel);

        final AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(cancel);

        Window window = dialog.getWindow();
        // A ColorDrawable with no color is transparent, so the style's window background is
        // replaced and only the view's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        WindowManager.LayoutParams lp = window.getAttributes();

        // For example, if margin 100 converts to 300 on a 1080-wide screen, the dialog is 780
        // wide.
        lp.width = (int) (DeviceUtil.getScreenWidth() - DeviceUtil.dip2px(builder.getContext(), margin));
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Uses the same 100-margin width, but builds a plain Dialog from the view's context. Outside
     * taps do not close it, back still does, and the window background is left to the style.
     */
    public static Dialog showNormalDialog(View view) {
        Dialog dialog = new Dialog(view.getContext(), R.style.NormalStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (DeviceUtil.getScreenWidth() - DeviceUtil.dip2px(dialog.getContext(), 100));
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();

        return dialog;
    }

    /**
     * Each helper calls only some of these methods. The list dialog uses onItemClick, the radio
     * and prompt dialogs use onPositive, the multi-choice dialog uses onResult with T as
     * boolean[], and cancel buttons use onCancel. Implementers must still supply all four.
     */
    public interface DialogListener<T> {

        void onPositive(String type);

        void onCancel();

        void onItemClick(int which);

        void onResult(T result);
    }

}
