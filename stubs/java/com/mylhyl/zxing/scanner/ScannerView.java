/*
 * Stand-in for zxingscanner's ScannerView (com.mylhyl.zxing.scanner, not served by the registry), a
 * camera stand-in: no camera, no torch and no sound here; a dark View that is "previewing" from
 * onResume to onPause (or until restartPreviewAfterDelay's delay passes after a pause).
 * A run or a test scans a code with scan(text): while previewing, it hands the text to the
 * OnScannerCompletionListener as the camera's decoder would, as a zxing Result in the scan mode's
 * format (QR_CODE unless set) with its ParsedResult and no picture. Written from the app's callers.
 */
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;

public class ScannerView extends View {
    private OnScannerCompletionListener listener;
    private BarcodeFormat format = BarcodeFormat.QR_CODE;
    private boolean previewing;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    /** One zxing BarcodeFormat name, e.g. "QR_CODE". */
    public void setScanMode(String scanMode) {
        format = BarcodeFormat.valueOf(scanMode);
    }

    /** The beep after a scan: there is no sound here. */
    public void setMediaResId(int resId) {
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    public void restartPreviewAfterDelay(long delayMS) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                previewing = true;
            }
        }, delayMS);
    }

    /** There is no torch here. */
    public void toggleLight(boolean on) {
    }

    /**
     * For runs and tests: scans a code holding this text, as if the camera had seen it. Returns
     * false (and delivers nothing) when the preview is not running.
     */
    public boolean scan(String text) {
        if (!previewing || listener == null) {
            return false;
        }
        Result result = new Result(text, null, null, format);
        listener.OnScannerCompletion(result, ResultParser.parseResult(result), null);
        return true;
    }
}
