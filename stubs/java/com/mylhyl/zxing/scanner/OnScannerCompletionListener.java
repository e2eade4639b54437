/*
 * Stand-in for zxingscanner's OnScannerCompletionListener (com.mylhyl.zxing.scanner, not served by
 * the registry): hears each decoded code, as zxing core's Result and ParsedResult, with the picture
 * it was read from. Written from the app's callers.
 */
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void OnScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
