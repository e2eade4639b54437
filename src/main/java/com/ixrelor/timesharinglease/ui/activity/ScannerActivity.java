/*
 * Scans QR codes with the camera and, when a code carries the expected prefix and a numeric
 * vehicle id, opens ReserveCarActivity with that id and closes itself. onBaseCreate binds the
 * views, configures the ScannerView for QR codes with a beep and a completion listener, then
 * requests the camera permission through PermissionHelper, and onResume and onPause forward the
 * lifecycle to the scanner. Each scan is stored in mLastResult, and while it is set a back press
 * restarts the preview instead of leaving. As PermissionInterface it supplies the camera
 * permission array and request code 10000, and shows a permission dialog when the request fails.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.permission.PermissionHelper;
import com.ixrelor.timesharinglease.permission.PermissionInterface;
import com.ixrelor.timesharinglease.permission.PermissionUtil;
import com.ixrelor.timesharinglease.util.DialogUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;

public class ScannerActivity extends BaseActivity implements PermissionInterface {
    @BindView(R.id.scanner_view)
    ScannerView mScannerView;
    @BindView(R.id.iv_flash)
    ImageView ivFlash;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Mirrors the light state passed to toggleLight; it starts false, so the first tap on the
     * flash icon turns the light on.
     */
    private boolean isFlash = false;
    /**
     * Non-null from a scan until resetStatusView clears it; onKeyDown uses that to decide whether
     * back restarts the preview or leaves.
     */
    private Result mLastResult;

    private PermissionHelper permissionHelper;
    /**
     * Only the camera is requested; the same array is returned by getPermissions and checked again
     * in requestPermissionsFail.
     */
    private String[] permissions = new String[]{
            android.Manifest.permission.CAMERA
    };

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scanner);

        // Must run before initView, which uses tvTitle and mScannerView.
        ButterKnife.bind(this);
        initView();
        permissionHelper = new PermissionHelper(this, this);
        permissionHelper.requestPermissions();
    }

    private void initView() {
        tvTitle.setText(ResourceUtil.getString(R.string.txt_scan_use_car));
        //设置扫描模式
        mScannerView.setScanMode("QR_CODE");
        //设置扫描成功的声音
        mScannerView.setMediaResId(R.raw.beep);
        //扫描完成回调
        mScannerView.setOnScannerCompletionListener(new OnScannerCompletionListener() {
            @Override
            public void OnScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode) {
                // Stored before the text is validated, so even a rejected code makes the next back
                // press restart the preview rather than close the screen.
                mLastResult = rawResult;
                String text = rawResult.getText();
                // contains is a substring test and split breaks on every colon, so only strings[1]
                // is read: the prefix followed by ":1024" gives the prefix word and "1024", so the
                // vehicle id is 1024, and any further colon-separated pieces are ignored.
                if (text.contains("MIAOLAI:")) {
                    String[] strings = text.split(":");
                    // split drops trailing empty strings, so the prefix followed by a bare colon
                    // yields one piece and lands in the else branch.
                    if (strings.length > 1) {
                        String vehicleIdStr = strings[1];
                        // Empty only when two colons are adjacent, e.g. prefix then "::5" gives an
                        // empty strings[1].
                        if (vehicleIdStr.length() > 0) {
                            try {
                                // parseLong throws NumberFormatException for non-digits or values
                                // beyond the long range; the catch shows the same toast as the
                                // other invalid cases.
                                long vehicleId = Long.parseLong(vehicleIdStr);
                                toReserveCarActivity(vehicleId);
                            } catch (Exception e) {
                                ToastUtil.showShortToast("请扫描秒来车辆二维码");
                                e.printStackTrace();
                            }

                        } else {
                            ToastUtil.showShortToast("请扫描秒来车辆二维码");
                        }
                    } else {
                        ToastUtil.showShortToast("请扫描秒来车辆二维码");
                    }
                } else {
                    ToastUtil.showShortToast("请扫描秒来车辆二维码");
                }
            }

        });


    }

    private void toReserveCarActivity(long vehicleId) {
        Intent intent = new Intent(this, ReserveCarActivity.class);
        intent.putExtra("vehicleId", vehicleId);
        startActivity(intent);
        // Finishing removes the scanner from the back stack, so leaving the reservation screen
        // does not return here.
        finish();
    }

    @Override
    protected void onResume() {
        mScannerView.onResume();
        // Clears any result from before the pause, so back leaves the screen until a new scan
        // arrives.
        resetStatusView();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mScannerView.onPause();
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mLastResult != null) {
            // A zero delay restarts the preview at once; returning true consumes the back event so
            // the activity stays open.
            restartPreviewAfterDelay(0L);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 重新开始预览
     *
     * @param delayMS 延时毫秒数
     */
    private void restartPreviewAfterDelay(long delayMS) {
        mScannerView.restartPreviewAfterDelay(delayMS);
        // Clearing the result here means the following back press closes the screen unless another
        // code is scanned first.
        resetStatusView();
    }

    private void resetStatusView() {
        mLastResult = null;
    }

    @OnClick({R.id.iv_left, R.id.iv_flash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_flash:
                isFlash = !isFlash;
                // The flag is flipped first, so the scanner receives the new state.
                mScannerView.toggleLight(isFlash);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // When the helper reports it handled the result, the framework default is skipped.
        if (permissionHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            //权限请求结果，并已经处理了该回调
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public String[] getPermissions() {
        return permissions;
    }

    @Override
    public void requestPermissionsSuccess() {
    }

    @Override
    public void requestPermissionsFail() {
        // Stops at the first denied permission for which the system would show no rationale and
        // shows the permission dialog once; with only the camera in the array, at most one dialog
        // appears.
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(ResourceUtil.getContext(), permissions);
        for (String deniedPermission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, deniedPermission)) {
                DialogUtil.showPermissionDialog(this, "'相机'");
                return;
            }
        }
    }

    @Override
    public int getPermissionsRequestCode() {
        return 10000;
    }
}
