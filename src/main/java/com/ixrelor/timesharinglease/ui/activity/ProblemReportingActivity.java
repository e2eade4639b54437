/*
 * Collects a problem description and optional album photos for one vehicle and reports them in two
 * steps. The vehicle id and number come from the launching Intent. Photos picked through the album
 * request are remembered by path and shown as thumbnails. Submitting uploads all photos in one
 * multipart request, and the upload success callback then sends the report with the returned image
 * URLs. With no photos the upload is skipped and the same callback is called with an empty list. A
 * successful report closes the screen, and each failure shows the server message.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.presenter.impl.MultiUploadFilePresenter;
import com.ixrelor.timesharinglease.presenter.impl.VehicleProblemReportPresenter;
import com.ixrelor.timesharinglease.util.PhotoUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.view.IMultiUploadFileView;
import com.ixrelor.timesharinglease.view.IVehicleProblemReportView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 车辆问题上报：问题描述和相册照片，照片先一起上传，再带着图片地址上报
 */
public class ProblemReportingActivity extends BaseActivity implements IMultiUploadFileView, IVehicleProblemReportView {
    /**
     * Request code matched in onActivityResult to recognise album picks.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.et_problem)
    EditText etProblem;
    @BindView(R.id.ll_photos)
    LinearLayout llPhotos;

    private String token;
    /**
     * 0 when the Intent carries no vehicleId; that value is sent unchanged in both requests.
     */
    private long vehicleId;
    private String vehicleNo;
    /**
     * Paths in pick order, one per thumbnail; no shown code removes entries, so every pick is
     * uploaded.
     */
    private List<String> photoPaths = new ArrayList<>();

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_problem_reporting);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_reporting_problem));
        token = SPreferencesUtils.getToken(SPreferencesUtils.getSPreference("userInfo"));
        vehicleId = getIntent().getLongExtra("vehicleId", 0);
        vehicleNo = getIntent().getStringExtra("vehicleNo");
        tvCarNo.setText(vehicleNo);
    }

    @OnClick({R.id.iv_left, R.id.tv_add_photo, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_add_photo:
                PhotoUtil.choosePhoto(this, ALBUM_REQUEST_CODE);
                break;
            case R.id.btn_submit:
                // An empty or whitespace-only description stops submission before any network
                // call.
                if (TextUtils.isEmpty(etProblem.getText().toString().trim())) {
                    ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_empty_problem));
                } else if (photoPaths.isEmpty()) {
                    // With no photos, this goes straight to the report step as if an upload had
                    // returned no URLs.
                    onUploadFileSuccess(new ArrayList<String>());
                } else {
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (String path : photoPaths) {
                        File file = new File(path);
                        // Every file goes in a part named "file" under its own file name.
                        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("img/jpg"), file));
                    }
                    // The fixed string "vehicleProblem" and the vehicle id as text are passed
                    // along with the body.
                    new MultiUploadFilePresenter(this, this).uploadFile(builder.build(), "vehicleProblem", String.valueOf(vehicleId));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored.
        if (requestCode == ALBUM_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String path = PhotoUtil.getImagePath(this, data.getData(), null);
            // A URI that cannot be turned into a file path adds nothing.
            if (path != null) {
                photoPaths.add(path);
                ImageView imageView = new ImageView(this);
                // Thumbnails are 80dp squares with an 8dp gap on the right.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dp2px(80), UIUtils.dp2px(80));
                params.rightMargin = UIUtils.dp2px(8);
                // Inserting at childCount - 1 keeps the row's existing last child last. With only
                // that child present, the first thumbnail goes to index 0; after two photos (three
                // children) the next one goes to index 2.
                llPhotos.addView(imageView, llPhotos.getChildCount() - 1, params);
                Glide.with(this).load(path).into(imageView);
            }
        }
    }

    @Override
    public void onUploadFileSuccess(List<String> imgUrls) {
        // The description is read again here, so the text at upload completion is what gets
        // reported.
        new VehicleProblemReportPresenter(this, this).vehicleProblemReport(token, vehicleId, vehicleNo,
                etProblem.getText().toString().trim(), imgUrls);
    }

    @Override
    public void onUploadFileFail(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onVehicleProblemReportSuccess() {
        ToastUtil.showShortToast(ResourceUtil.getString(R.string.txt_report_success));
        // Closing only after success leaves the form filled in when the report fails.
        finish();
    }

    @Override
    public void onVehicleProblemReportFail(String message) {
        ToastUtil.showShortToast(message);
    }
}
