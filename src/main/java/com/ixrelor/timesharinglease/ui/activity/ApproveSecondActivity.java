/*
 * Collects the driver's licence details and a licence photo for a verification flow shown with a
 * four-step progress bar, submits them, and lets the user continue only after a score check
 * passes. On start it fills the form from stored licence info, keeping the server image URL and
 * its base path. Picking a photo by camera or album compresses and uploads it, keeps the returned
 * URL, and asks the recognition presenter to fill the archive number. Pressing next copies the
 * validated form into fields and submits either the stripped server image path or the uploaded
 * URL. On success it runs the score check, which opens ApproveThirdActivity only for code "10";
 * every presenter reports back through the view callbacks this class implements.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.DriverLicenseQueryInfo;
import com.ixrelor.timesharinglease.bean.response.DriverScoreCheckInfo;
import com.ixrelor.timesharinglease.bean.response.LicenseInfo;
import com.ixrelor.timesharinglease.permission.PermissionUtil;
import com.ixrelor.timesharinglease.presenter.IDriverLicensePresenter;
import com.ixrelor.timesharinglease.presenter.IUploadFilePresenter;
import com.ixrelor.timesharinglease.presenter.impl.DriverLicensePresenter;
import com.ixrelor.timesharinglease.presenter.impl.DriverLicenseQueryPresenter;
import com.ixrelor.timesharinglease.presenter.impl.DriverScoreCheckPresenter;
import com.ixrelor.timesharinglease.presenter.impl.LicensePresenter;
import com.ixrelor.timesharinglease.presenter.impl.UploadFilePresenter;
import com.ixrelor.timesharinglease.ui.widdget.StepView;
import com.ixrelor.timesharinglease.util.BitmapUtil;
import com.ixrelor.timesharinglease.util.PhotoUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.StringUtil;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.view.IDriverLicenseQueryView;
import com.ixrelor.timesharinglease.view.IDriverLicenseView;
import com.ixrelor.timesharinglease.view.IDriverScoreCheckView;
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

public class ApproveSecondActivity extends BaseActivity implements IUploadFileView, IDriverLicenseView, IDriverLicenseQueryView, ILicenseView, IDriverScoreCheckView {
    /**
     * onActivityResult tells the gallery and camera results apart by these request codes.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;

    @BindView(R.id.et_license_file_no)
    EditText etLicenseFileNo;
    @BindView(R.id.et_license_no)
    EditText etLicenseNo;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_driver_license)
    ImageView ivDriverLicense;
    @BindView(R.id.tv_first_license_time)
    TextView tvFirstLicenseTime;
    @BindView(R.id.tv_validity_time)
    TextView tvValidityTime;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.tv_contact_customer)
    TextView tvContactCustomer;
    @BindView(R.id.sp_license)
    Spinner spLicense;

    /**
     * Set when the camera is launched or a gallery image resolves; while it is null and a server
     * image exists, btn_next reuses the server image instead of an uploaded one.
     */
    private File driverLicenseImgFile;

    private String token;
    private String userId;

    private IUploadFilePresenter uploadFilePresenter;
    private IDriverLicensePresenter driverLicensePresenter;
    private DriverLicenseQueryPresenter queryPresenter;

    /**
     * userName, driverNo, driverFileNo and both dates are refreshed by getNoContainsImgParam on
     * each press of next; driverType comes from the spinner listener. They are read by
     * addDriverLicense and again in onGetScoreSuccess.
     */
    private String userName;
    private String driverType;
    private String driverNo;
    private String firstLicenseTime;
    private String validityTime;
    private String driverFileNo;
    private String handDriverUrl = "";

    private boolean isShowSkip;


    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_second_approve);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // isShowSkip switches tvRight between "skip to the home (Main2Activity)" and "contact support". The
        // extra contact line is only visible in skip mode.
        isShowSkip = getIntent().getBooleanExtra("isShowSkip", false);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_driver_license));
        tvRight.setVisibility(View.VISIBLE);
        List<String> steps = Arrays.asList("驾照信息", "驾照副页", "人脸识别", "完成");
        stepView.setSteps(steps);
        stepView.selectedStep(2);
        if (isShowSkip) {
            tvRight.setText("跳过");
            tvContactCustomer.setVisibility(View.VISIBLE);
        } else {
            tvRight.setText("联系客服");
            tvContactCustomer.setVisibility(View.INVISIBLE);
        }

        // Gives the spinner a default position so its listener fires and driverType holds an array
        // value before any server data arrives.
        spLicense.setSelection(6);
        spLicense.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner position is used as an index into R.array.license_arr, so the
                // spinner's entries must keep the same order as that array; onGetLicenseSuccess
                // relies on the same mapping in reverse.
                driverType = ResourceUtil.getResources().getStringArray(R.array.license_arr)[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initData() {
        // The token must be loaded before getLicenseInfo runs, and userId is later passed through
        // Long.parseLong, so it must hold a numeric string.
        SharedPreferences userInfo = SPreferencesUtils.getSPreference("userInfo");
        token = SPreferencesUtils.getToken(userInfo);
        userId = SPreferencesUtils.getUserId(userInfo);
        uploadFilePresenter = new UploadFilePresenter(this, this);
        driverLicensePresenter = new DriverLicensePresenter(this, this);
        queryPresenter = new DriverLicenseQueryPresenter(this, this);
        LicensePresenter licensePresenter = new LicensePresenter(this, this);
        // The answer arrives asynchronously in onGetLicenseSuccess or onGetLicenseFail.
        licensePresenter.getLicenseInfo(token);


    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_driver_license, R.id.tv_first_license_time,
            R.id.tv_validity_time, R.id.btn_next, R.id.tv_contact_customer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                if (isShowSkip) {
                    startActivity(new Intent(this, Main2Activity.class));
                } else {
                    //联系客服
                    SystemActivityUtil.toCallPhone("4000000000");
                }
                break;
            case R.id.iv_driver_license:
                selectHeadPic();
                break;
            case R.id.tv_first_license_time:
                // The picked date is written into the TextView itself, and getNoContainsImgParam
                // reads it back from there.
                UIUtils.showTimeDialog(tvFirstLicenseTime, this);
                break;
            case R.id.tv_validity_time:
                UIUtils.showTimeDialog(tvValidityTime, this);
                break;
            case R.id.btn_next:
                // With a server image and no new local photo, the existing image is resubmitted as
                // a path relative to baseUrl; otherwise the uploaded fileUrl is required.
                if (!TextUtils.isEmpty(drivingImgUrl) && driverLicenseImgFile == null) {
                    if (getNoContainsImgParam()) {
                        if (!TextUtils.isEmpty(baseUrl)) {
                            // For example, baseUrl "B/" and drivingImgUrl "B/img/x.jpg" give
                            // "img/x.jpg"; if the server stored no image, the URL "B/null" leaves
                            // "null", which is rejected below.
                            String driverUrl = drivingImgUrl.replace(baseUrl, "");
                            if (!TextUtils.isEmpty(driverUrl) && !TextUtils.equals(driverUrl, "null")) {
                                driverLicensePresenter.addDriverLicense(token, Long.parseLong(userId),
                                        userName, driverType, driverNo, driverFileNo,
                                        firstLicenseTime, validityTime, null, driverUrl);
                            }else {
                                ToastUtil.showShortToast("请添加驾照照片");
                            }
                        }
                    }
                } else {
                    // Reached when the user picked a photo, or when the server had no image to
                    // reuse.
                    if (getNoContainsImgParam()) {
                        if (driverLicenseImgFile == null) {
                            ToastUtil.showShortToast("请添加驾照照片");
                        } else {
                            // fileUrl is set only by onUploadFileSuccess and reset to null by
                            // onUploadFileFail, so a failed upload asks the user to upload again.
                            if (fileUrl != null) {
                                driverLicensePresenter.addDriverLicense(token, Long.parseLong(userId),
                                        userName, driverType, driverNo, null,
                                        firstLicenseTime, validityTime, null, fileUrl);
                            } else {
                                ToastUtil.showShortToast("驾驶证副页上传失败，请再次上传");
                            }
                        }
                    }
                }
                break;
            case R.id.tv_contact_customer:
                // The contact line is shown only in skip mode, so it dials only there.
                if (tvContactCustomer.getVisibility() == View.VISIBLE) {
                    //联系客服
                    SystemActivityUtil.toCallPhone("4000000000");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first missing or bad value with a toast.
     * As a side effect, it copies the trimmed inputs into the fields used for submission.
     */
    private boolean getNoContainsImgParam() {
        userName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShortToast("请输入用户名");
            return false;
        } else if (StringUtil.hasEmoji(userName) || StringUtil.hasSpecialChar(userName)) {
            ToastUtil.showShortToast("用户名不能包含特殊字符");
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
        // The date views still show their unset label until a date is picked, so equality with
        // that label means no date was chosen.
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

    @Override
    public void onGetLicenseFail(String errorMsg) {
        ToastUtil.showShortToast(errorMsg);
    }

    @Override
    public void onGetLicenseSuccess(LicenseInfo.DataBean dataBean) {
        // A null bean leaves the form as entered, and leaves baseUrl and drivingImgUrl unset.
        if (dataBean != null) {
            // These locals shadow the fields of the same name, so prefilling does not change the
            // submission fields; driverType is later updated through the spinner listener.
            String userName = dataBean.getUserName();
            String driverType = dataBean.getDriverType();
            String driverCode = dataBean.getDriverCode();
            String archiveCode = dataBean.getArchiveCode();
            String issuedDate = dataBean.getIssuedDate();
            String expireDate = dataBean.getExpireDate();
            // Kept so btn_next can strip baseUrl from drivingImgUrl when resubmitting the server
            // image.
            baseUrl = dataBean.getPath();
            drivingImgUrl = dataBean.getDrivingLicenseBackUrl();
            Log.e("TAG", String.valueOf(drivingImgUrl));
            handDriverUrl = dataBean.getHandDriverUrl();

            List<String> licenseType = Arrays.asList(ResourceUtil.getResources().getStringArray(R.array.license_arr));
            // indexOf returns -1 for a type not in the array, and the current selection is then
            // left unchanged.
            int positon = licenseType.indexOf(driverType);
            if (positon != -1) {
                spLicense.setSelection(positon);
            }

            etName.setText(userName);
            etLicenseNo.setText(driverCode);
            etLicenseFileNo.setText(archiveCode);
            tvFirstLicenseTime.setText(issuedDate);
            tvValidityTime.setText(expireDate);

            // The placeholder and the error image are the same drawable, so an empty or failing
            // URL still shows the licence sample.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_driver_license1)
                    .error(R.mipmap.ic_driver_license1)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(drivingImgUrl).apply(options).into(ivDriverLicense);

        }
    }

    private String fileUrl;

    @Override
    public void onUploadFileFail(String errorMsg) {
        ToastUtil.showShortToast(errorMsg);
        //如果上传失败，这改为null
        fileUrl = null;
    }

    private String drivingImgUrl;

    @Override
    public void onUploadFileSuccess(String fileUrl) {
        Log.e("fileUrl", ">>>" + fileUrl);
        // Stored before the query so that btn_next can submit this URL even if recognition fails.
        this.fileUrl = fileUrl;
        //图片上传成功
        queryPresenter.getDriverLicense(token, "28", fileUrl);
    }

    @Override
    public void onGetDriverLicenseFail(String errorMsg) {
        ToastUtil.showShortToast(errorMsg);
    }

    @Override
    public void onGetDriverLicenseSuccess(DriverLicenseQueryInfo.DataBean resultBean) {
        Log.e("resultBean", resultBean.toString());
        // Only the archive number is taken from recognition; the other fields keep what the user
        // entered.
        etLicenseFileNo.setText(resultBean.getAchiveNum());
    }


    @Override
    public void onDriverLicenseFail(String errorMsg) {
        Log.e("onDriverLicenseFail", errorMsg);
        ToastUtil.showShortToast(errorMsg);
    }

    @Override
    public void onDriverLicenseSuccess() {
        Log.e("onDriverLicenseSuccess", "success");
        // A successful submission starts the score check, and its result decides whether the user
        // may continue.
        DriverScoreCheckPresenter scoreCheckPresenter = new DriverScoreCheckPresenter(this, this);
        scoreCheckPresenter.driverScoreCheck(token);

    }

    @Override
    public void onGetScoreFail(String errorMsg) {
        ToastUtil.showShortToast(errorMsg);
    }

    private String baseUrl;

    @Override
    public void onGetScoreSuccess(DriverScoreCheckInfo.DataBean dataBean) {
        Log.e("dataBean", dataBean.toString());
        String code = dataBean.getDriverScoreCheckCode();
        // Any other code keeps the user here and shows the server's description.
        if ("10".equals(code)) {
            Intent intent = new Intent(this, ApproveThirdActivity.class);
            intent.putExtra("isShowSkip", true);
            // The next step receives the image base path plus the name and driverNo just
            // submitted, under the keys realname and idcard.
            intent.putExtra("imgBaseUrl", baseUrl);
            intent.putExtra("realname", userName);
            intent.putExtra("idcard", driverNo);
            startActivity(intent);
        } else {
            ToastUtil.showShortToast(dataBean.getDriverScoreCheckDesc());
        }
    }

    /**
     * 选择驾照照片
     */
    private void selectHeadPic() {
        // The list order fixes the positions handled below: 0 is the camera, 1 is the album.
        List<String> titles = new ArrayList<>();
        titles.add("拍照");
        titles.add("从手机相册选择");
        NormalSelectionDialog dialog = new NormalSelectionDialog.Builder(this)
                .setlTitleVisible(false)
                .setItemHeight(40)
                .setItemWidth(0.9f)
                .setItemTextColor(R.color.color_4a)
                .setItemTextSize(14)
                .setCancleButtonText("取消")
                .setOnItemListener(new DialogInterface.OnItemClickListener<NormalSelectionDialog>() {
                    @Override
                    public void onItemClick(NormalSelectionDialog baseDialog, View itemView, int position) {
                        switch (position) {
                            case 0://拍照
                                // Permissions are only checked here, never requested, so a missing
                                // grant just shows a toast.
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.CAMERA)) {
                                    takePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用相机权限");
                                }
                                break;
                            case 1://从相册选择
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtil.hasPermission(ResourceUtil.getContext(),Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    choosePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用存储权限");
                                }
                                break;
                        }
                        // The dialog closes after any choice, including one blocked by a missing
                        // permission.
                        baseDialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build();
        dialog.setDatas(titles).show();
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The target file is stored in the field before the camera starts, because the camera
        // result carries no path and onActivityResult decodes this file. The millisecond timestamp
        // keeps names distinct.
        driverLicenseImgFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        PhotoUtil.takePhoto(this, driverLicenseImgFile, CAMERA_REQUEST_CODE);
    }

    /**
     * 从相册中选择
     */
    private void choosePhoto() {
        PhotoUtil.choosePhoto(this, ALBUM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery result must carry a data Uri; the path lookup below can still
                    // fail and return null.
                    Uri uri = data.getData();
                    // The gallery Uri is resolved to an absolute file path through the MediaStore
                    // DATA column.
                    //取得绝对路径
                    String imgPath = PhotoUtil.getImagePath(this, uri, null);
                    if (imgPath == null) {
                        ToastUtil.showShortToast("图片读取失败");
                        break;
                    }
                    // Replacing the file here routes btn_next to the fileUrl branch, even before
                    // the upload finishes.
                    driverLicenseImgFile = new File(imgPath);
                    Glide.with(ResourceUtil.getContext()).load(driverLicenseImgFile).into(ivDriverLicense);

                    //上传文件
                    File compressFile = new File(BitmapUtil.compressImage(driverLicenseImgFile.getPath()));
                    uploadFilePresenter.uploadFile(getMultipartBody(compressFile),
                            "driverLicense", "driverLicense");
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, so a 4000×3000
                    // photo decodes to about 24 MB rather than 48 MB.
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(driverLicenseImgFile.getCanonicalPath(), opts);
                        Glide.with(ResourceUtil.getContext()).load(bitmap).into(ivDriverLicense);

                        //上传文件
                        File compressFile = new File(BitmapUtil.compressImage(driverLicenseImgFile.getPath()));
                        uploadFilePresenter.uploadFile(getMultipartBody(compressFile),
                                "driverLicense", "driverLicense");
                    } catch (IOException e) {
                        // If the canonical path cannot be resolved, nothing is shown or uploaded,
                        // and fileUrl keeps its earlier value.
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Wraps the file as a single form-data part named "file" with the file's own name, which the
     * upload presenter sends.
     */
    public static MultipartBody getMultipartBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody imgBody = RequestBody.create(MediaType.parse("img/jpg"), file);
        builder.addFormDataPart("file", file.getName(), imgBody);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }
}
