/*
 * Stand-in for RxEasyHttp's ProgressSubscriber (com.zhouyou.http, not served by the registry):
 * an RxJava2 Observer that shows the IProgressDialog while the request runs, dismisses it at the
 * end, and hands every failure to onError(ApiException). Written from the app's callers.
 */
package com.zhouyou.http.subsciber;

import android.app.Dialog;
import android.content.DialogInterface;

import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ProgressSubscriber<T> implements Observer<T> {
    private Dialog dialog;
    private Disposable disposable;

    public ProgressSubscriber() {
    }

    public ProgressSubscriber(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
        if (progressDialog != null && isShowProgress) {
            dialog = progressDialog.getDialog();
            if (dialog != null) {
                dialog.setCancelable(isCancel);
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (dialog != null && !dialog.isShowing()) {
            try {
                dialog.show();
            } catch (RuntimeException ignored) {
                // the screen that asked is gone; the request goes on without a dialog
                dialog = null;
            }
        }
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public final void onError(Throwable e) {
        dismiss();
        onError(ApiException.handleException(e));
    }

    public void onError(ApiException e) {
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window has already gone with its screen
            }
        }
    }
}
