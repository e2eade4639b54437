/*
 * Collects a driver's licence details and licence photo, then submits them as the first approval
 * step. On creation it fetches any saved licence record, fills the form from it, and keeps the
 * server's base path and image URLs. Pressing next validates the fields. If a saved image exists
 * and no new photo was picked, it submits that image's path relative to the base path. Otherwise
 * it uploads the local photo and submits the returned URL from onUploadFileSuccess; success then
 * opens SecondApproveActivity.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.LicenseInfo;
import com.ixrelor.timesharinglease.permission.PermissionUtil;
import com.ixrelor.timesharinglease.presenter.IDriverLicensePresenter;
import com.ixrelor.timesharinglease.presenter.IUploadFilePresenter;
import com.ixrelor.timesharinglease.presenter.impl.DriverLicensePresenter;
import com.ixrelor.timesharinglease.presenter.impl.LicensePresenter;
import com.ixrelor.timesharinglease.presenter.impl.UploadFilePresenter;
import com.ixrelor.timesharinglease.ui.widdget.StepView;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.PhotoUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.view.IDriverLicenseView;
import com.ixrelor.timesharinglease.view.ILicenseView;
import com.ixrelor.timesharinglease.view.IUploadFileView;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalSelectionDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Licence lookup, file upload and licence submission results all arrive through the three view
 * interfaces implemented here.
 */
public class FirstApproveActivity extends BaseActivity implements IUploadFileView, IDriverLicenseView, ILicenseView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.iv_driver_license)
    ImageView ivDriverLicense;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.et_license_no)
    EditText etLicenseNo;
    @BindView(R.id.et_license_file_no)
    EditText etLicenseFileNo;
    @BindView(R.id.tv_first_license_time)
    TextView tvFirstLicenseTime;
    @BindView(R.id.tv_validity_time)
    TextView tvValidityTime;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_contact_customer)
    TextView tvContactCustomer;

    //请求相册
    private static final int ALBUM_REQUEST_CODE = 1;
    //请求相机
    private static final int CAMERA_REQUEST_CODE = 2;
    @BindView(R.id.sp_license)
    Spinner spLicense;
    /**
     * Absolute image URL from the saved record, set in onGetLicenseSuccess; the next button reuses
     * it when no local photo has been picked.
     */
    private String drivingImgUrl;
    /**
     * Local photo from the album or the camera target; while non-null, the next button uploads
     * this file instead of reusing drivingImgUrl.
     */
    private File driverLicenseImgFile;
    /**
     * Read from the userInfo preferences in initData; userId must parse as a long whenever a
     * submission is sent.
     */
    private String token;
    private String userId;
    /**
     * getNoContainsImgParam captures these form values and the spinner listener sets driverType;
     * onUploadFileSuccess reads them again later, so they hold the values from the last validated
     * press of next.
     */
    private String userName;
    private String driverType;
    private String driverNo;
    private String driverFileNo;
    private String firstLicenseTime;
    private String validityTime;
    private IUploadFilePresenter uploadFilePresenter;
    private IDriverLicensePresenter driverLicensePresenter;
    /**
     * Taken from the launching intent; decides whether the right title text skips ahead or calls
     * customer service.
     */
    private boolean isShowSkip;
    /**
     * Server prefix stripped from drivingImgUrl before a saved image is resubmitted.
     */
    private String baseUrl;
    /**
     * Starts as an empty string, so SecondApproveActivity gets "" rather than null when no record
     * has been loaded.
     */
    private String handDriverUrl = "";

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind fills the view fields. initView runs
        // before initData, so the spinner and its listener exist before the lookup result can
        // change the selection.
        setContentView(R.layout.activity_first_approve);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        isShowSkip = getIntent().getBooleanExtra("isShowSkip", false);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_driver_license));
        tvRight.setVisibility(View.VISIBLE);
        List<String> steps = Arrays.asList("驾照信息", "手持驾照", "完成");
        stepView.setSteps(steps);
        if (isShowSkip) {
            tvRight.setText("跳过");
            tvContactCustomer.setVisibility(View.VISIBLE);
        } else {
            tvRight.setText("联系客服");
            tvContactCustomer.setVisibility(View.INVISIBLE);
        }
        // Preselects position 6. The listener maps each position to the same index of license_arr,
        // so the spinner's entries must follow that array's order.
        spLicense.setSelection(6);
        spLicense.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                driverType = ResourceUtil.getResources().getStringArray(R.array.license_arr)[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the presenters with this activity as their view. It then starts the licence lookup,
     * whose result arrives in onGetLicenseSuccess or onGetLicenseFail.
     */
    private void initData() {
        SharedPreferences sp = SPreferencesUtils.getSPreference("userInfo");
        token = SPreferencesUtils.getToken(sp);
        userId = SPreferencesUtils.getUserId(sp);
        uploadFilePresenter = new UploadFilePresenter(this, this);
        driverLicensePresenter = new DriverLicensePresenter(this, this);
        LicensePresenter licensePresenter = new LicensePresenter(this, this);
        licensePresenter.getLicenseInfo(token);
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_driver_license, R.id.tv_first_license_time, R.id.tv_validity_time,
            R.id.btn_next, R.id.tv_contact_customer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // A saved image exists and no new photo was picked, so no upload is needed.
                // Example: baseUrl "B/" and drivingImgUrl "B/img/a.jpg" give relativeImgUrl
                // "img/a.jpg". A URL that is just the base plus the text "null" yields "null" and
                // is rejected.
                if (!TextUtils.isEmpty(drivingImgUrl) && driverLicenseImgFile == null) {
                    // Field validation runs first so its own toast appears. A missing baseUrl
                    // falls through to the photo prompt.
                    if (getNoContainsImgParam() && !TextUtils.isEmpty(baseUrl)) {
                        String relativeImgUrl = drivingImgUrl.replace(baseUrl, "");
                        if (TextUtils.isEmpty(relativeImgUrl) || TextUtils.equals(relativeImgUrl, "null")) {
                            ToastUtil.showShortToast("请添加驾照照片");
                            return;
                        }
                        // Long.parseLong throws NumberFormatException if the stored userId is null
                        // or not numeric.
                        driverLicensePresenter.addDriverLicense(token, Long.parseLong(userId), userName, driverType,
                                driverNo, driverFileNo, firstLicenseTime, validityTime, relativeImgUrl, null);
                    } else {
                        ToastUtil.showShortToast("请添加驾照照片");
                    }
                } else {
                    // A local photo exists or there is no saved image: validate, then upload the
                    // file. Submission continues in onUploadFileSuccess with the returned URL.
                    boolean containsImgParam = getContainsImgParam();
                    if (containsImgParam) {
                        File imgFile = driverLicenseImgFile;
                        MultipartBody multipartBody = FirstApproveActivity.getMultipartBody(imgFile);
                        uploadFilePresenter.uploadFile(multipartBody, "driverLicense", "driverLicense");
                    }
                }
                break;
            case R.id.iv_driver_license:
                selectHeadPic();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_first_license_time:
                // The TextView passed in is the one getNoContainsImgParam later reads for this
                // date.
                UIUtils.showTimeDialog(tvFirstLicenseTime, this);
                break;
            case R.id.tv_validity_time:
                UIUtils.showTimeDialog(tvValidityTime, this);
                break;
            case R.id.tv_right:
                // With isShowSkip it opens Main2Activity without finishing this screen; otherwise
                // it dials customer service.
                if (isShowSkip) {
                    startActivity(new Intent(this, Main2Activity.class));
                } else {
                    SystemActivityUtil.toCallPhone("00000000000");
                }
                break;
            case R.id.tv_contact_customer:
                // Acts only while the view is visible, which initView sets only when isShowSkip is
                // true.
                if (tvContactCustomer.getVisibility() == View.VISIBLE) {
                    SystemActivityUtil.toCallPhone("00000000000");
                }
                break;
        }
    }

    /**
     * Runs the field checks, which show their own toasts. It returns false with a photo prompt
     * when the fields are valid but no local photo has been picked.
     */
    private boolean getContainsImgParam() {
        boolean noContainsImgParam = getNoContainsImgParam();
        if (noContainsImgParam && driverLicenseImgFile == null) {
            ToastUtil.showShortToast("请添加驾照照片");
            return false;
        }
        return true;
    }

    /**
     * Checks the form in display order and stops at the first problem with a toast. Each value is
     * stored into its field as it is checked, so a failed call can leave earlier fields updated.
     * Names and numbers are trimmed but dates are not, and a date still reading "选择日期" counts as
     * unset.
     */
    private boolean getNoContainsImgParam() {
        userName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShortToast("请输入用户名");
            return false;
        }
        if (TextUtils.isEmpty(driverType)) {
            ToastUtil.showShortToast("请选择驾照类型");
            return false;
        }
        driverNo = etLicenseNo.getText().toString().trim();
        if (TextUtils.isEmpty(driverNo)) {
            ToastUtil.showShortToast("请输入驾照号");
            return false;
        }
        driverFileNo = etLicenseFileNo.getText().toString().trim();
        if (TextUtils.isEmpty(driverFileNo)) {
            ToastUtil.showShortToast("请输入驾照档案编号");
            return false;
        }
        firstLicenseTime = tvFirstLicenseTime.getText().toString();
        if ("选择日期".equals(firstLicenseTime)) {
            ToastUtil.showShortToast("请选择初次领证时间");
            return false;
        }
        validityTime = tvValidityTime.getText().toString();
        if ("选择日期".equals(validityTime)) {
            ToastUtil.showShortToast("请选择有效期限");
            return false;
        }
        return true;
    }

    /**
     * 查询驾照信息成功
     */
    @Override
    public void onGetLicenseSuccess(LicenseInfo.DataBean data) {

        // Fills the form from the saved record and keeps baseUrl, drivingImgUrl and handDriverUrl
        // for the next button and the next screen. A null record changes nothing.
        if (data != null) {
            String drivingLicenseName = data.getUserName();
            String driverLicenseType = data.getDriverType();
            String driverLicenseNo = data.getDriverCode();
            String drivingFileNo = data.getArchiveCode();
            String firstCacheLicenseTime = data.getIssuedDate();
            String validaityCacheTime = data.getExpireDate();
            baseUrl = data.getPath();
            drivingImgUrl = data.getDrivingLicenseFrontUrl();
            handDriverUrl = data.getHandDriverUrl();
            List<String> typeList = Arrays.asList(ResourceUtil.getResources().getStringArray(R.array
                    .license_arr));
            // indexOf gives -1 for a type missing from license_arr, and then the spinner keeps its
            // current position.
            int type = typeList.indexOf(driverLicenseType);
            if (type != -1) {
                spLicense.setSelection(type);
            }
            etName.setText(drivingLicenseName);
            etLicenseNo.setText(driverLicenseNo);
            etLicenseFileNo.setText(drivingFileNo);
            tvFirstLicenseTime.setText(firstCacheLicenseTime);
            tvValidityTime.setText(validaityCacheTime);

            RequestOptions options = UIUtils.getGlideOptions(R.mipmap.ic_driver_license1, R.mipmap.ic_driver_license1);
            Glide.with(ResourceUtil.getContext()).load(drivingImgUrl).apply(options).into(ivDriverLicense);
        }
    }

    /**
     * 查询驾照信息错误
     */
    @Override
    public void onGetLicenseFail(String msg) {

    }


    /**
     * Only the message is shown; the entered fields stay, so pressing next again retries the
     * upload.
     */
    @Override
    public void onUploadFileFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onUploadFileSuccess(String url) {
        // Submits the uploaded URL with the field values stored when next was pressed. Edits made
        // during the upload are not re-read.
        driverLicensePresenter.addDriverLicense(token, Long.parseLong(userId), userName, driverType, driverNo,
                driverFileNo, firstLicenseTime, validityTime, url, null);
    }


    @Override
    public void onDriverLicenseFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onDriverLicenseSuccess() {
        // Always passes isShowSkip as true, with baseUrl and handDriverUrl. This activity is not
        // finished, so back returns here.
        Intent intent = new Intent(this, SecondApproveActivity.class);
        intent.putExtra("isShowSkip", true);
        intent.putExtra("imgBaseUrl", baseUrl);
        intent.putExtra("handLicenseImgUrl", handDriverUrl);
        startActivity(intent);
    }

    /**
     * Offers camera or album in a selection dialog. Each choice only checks its permissions,
     * without requesting them, and shows a toast if any is missing. Any item tap dismisses the
     * dialog.
     */
    private void selectHeadPic() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从手机相册选择");
        new NormalSelectionDialog.Builder(this)
                .setlTitleVisible(false)
                .setItemHeight(40)
                .setItemWidth(0.9f)
                .setItemTextColor(R.color.color_4a)
                .setItemTextSize(14)
                .setCancleButtonText("取消")
                .setOnItemListener(new DialogInterface.OnItemClickListener<NormalSelectionDialog>() {
                    @Override
                    public void onItemClick(NormalSelectionDialog dialog, View button, int position) {
                        switch (position) {
                            case 0:// 拍照
                                boolean hasCameraPermission = PermissionUtil.hasPermission(ResourceUtil
                                        .getContext(), Manifest.permission.CAMERA);
                                if (hasCameraPermission) {
                                    takePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用相机权限");
                                }
                                break;
                            case 1:// 从手机相册选择
                                boolean hasWriteStorage = PermissionUtil.hasPermission(ResourceUtil.getContext
                                        (), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                // Read permission is checked only after write is granted; the
                                // album needs both.
                                boolean hasReadStorage = hasWriteStorage && PermissionUtil.hasPermission(
                                        ResourceUtil.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                                if (hasWriteStorage && hasReadStorage) {
                                    choosePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用存储权限");
                                }
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build().setDatas(list).show();
    }


    /**
     * Sets driverLicenseImgFile to a file named by the current time in milliseconds under the
     * external storage root before the camera starts. The camera writes there, and
     * onActivityResult decodes from this same field.
     */
    private void takePhoto() {
        //用于保存调用相机拍照后所生成的文件
        driverLicenseImgFile = new File(Environment.getExternalStorageDirectory().getPath(), System
                .currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.ixrelor.timesharinglease.fileprovider",
                    driverLicenseImgFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {//否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(driverLicenseImgFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * Lets any gallery app pick an image; onActivityResult turns the returned Uri into a file
     * path.
     */
    private void choosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                // On cancel the previous file is kept.
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // A Uri that cannot be resolved to a path gives null; the toast then shows and
                    // the previous file is kept.
                    String imgPath = PhotoUtil.getImagePath(this, uri, null);
                    if (imgPath == null) {
                        ToastUtil.showShortToast("图片读取失败");
                        break;
                    }
                    //将图片转换为file对象
                    driverLicenseImgFile = new File(imgPath);
                    Glide.with(ResourceUtil.getContext()).load(driverLicenseImgFile).into(ivDriverLicense);
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, so a 4000x3000
                    // photo takes about 24 MB instead of 48 MB.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap bitmap = null;
                    try {
                        // An IOException from getCanonicalPath is only logged, and decodeFile
                        // returns null if nothing decodable was written there.
                        bitmap = BitmapFactory.decodeFile(driverLicenseImgFile.getCanonicalPath(), options);
                        Glide.with(ResourceUtil.getContext()).load(bitmap).into(ivDriverLicense);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Builds a form body with one part named "file", carrying the file under its own name with
     * media type "img/jpg". RequestBody.create reads the file only when the body is written to the
     * request.
     */
    public static MultipartBody getMultipartBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        MediaType MEDIA_TYPE_IMG = MediaType.parse("img/jpg");
        RequestBody image = RequestBody.create(MEDIA_TYPE_IMG, file);
        builder.addFormDataPart("file", file.getName(), image);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }


}
