/*
 * Runs the second step of driver-license certification. initData reads the token and user id from
 * the "userInfo" preferences and asks for any license already on record. onGetLicenseSuccess fills
 * the inputs and preview and keeps baseUrl and drivingImgUrl for later. Choosing a new photo sets
 * driverLicenseImgFile, and onActivityResult compresses and uploads it. onUploadFileSuccess stores
 * fileUrl and looks up the archive number, which it writes into its field. On "next",
 * getNoContainsImgParam validates and stores the inputs, then addDriverLicense is sent with either
 * the new fileUrl or the stored image path minus baseUrl. A successful submit starts a
 * driving-score check.
 */
package com.ixrelor.timesharinglease.ui.fragment.certification;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 认证第二步
 */
public class CertificationSecondFragment extends Fragment implements IUploadFileView, IDriverLicenseView,
        IDriverLicenseQueryView,ILicenseView , IDriverScoreCheckView{

    /**
     * Request codes passed to PhotoUtil and matched in onActivityResult to tell an album pick from
     * a camera shot.
     */
    private static final int ALBUM_REQUEST_CODE = 1;     //从相册选取
    private static final int CAMERA_REQUEST_CODE = 2;    //拍照
    /**
     * Bound views are assigned by ButterKnife.bind in onCreateView and stay null until then.
     */
    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.iv_driver_license)
    ImageView ivDriverLicense;
    @BindView(R.id.et_name)
    EditText etName;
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
    @BindView(R.id.sp_license)
    Spinner spLicense;

    /**
     * Both come from saved preferences in initData; token goes on every presenter call, and userId
     * is parsed with Long.parseLong on submit.
     */
    private String token;
    private String userId;

    private IUploadFilePresenter uploadFilePresenter;
    private IDriverLicensePresenter driverLicensePresenter;
    /**
     * Non-null once the user shoots or picks a photo on this screen; onClick uses it to tell a
     * changed image from the one loaded from the server.
     */
    private File driverLicenseImgFile;//驾驶证图片


    /**
     * userName, driverNo, driverFileNo and the two dates are overwritten by getNoContainsImgParam
     * on each submit; driverType is set by the spinner listener instead.
     */
    private String userName;
    private String driverType;
    private String driverNo;
    private String driverFileNo;
    private String firstLicenseTime;
    private String validityTime;
    /**
     * URL returned by the last successful upload; onUploadFileFail resets it to null, so the
     * new-photo submit path asks for a re-upload instead of sending an old value.
     */
    private String fileUrl;
    /**
     * Image on record, as a full URL that starts with baseUrl; it stays null or empty when there
     * is no saved license.
     */
    private String drivingImgUrl;
    private String handDriverUrl = "";
    private DriverLicenseQueryPresenter queryPresenter;
    /**
     * Prefix removed from drivingImgUrl before an unchanged image is resubmitted; if it is empty,
     * submit returns without any message.
     */
    private String baseUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_certification_second, container, false);
        // Binding must happen before onViewCreated, because initView and the callbacks write
        // straight into these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before initData starts the license request, whose callback fills these
        // same views.
        initView();
        initData();
    }

    private void initView() {
        // Step bar with four labels; selectedStep(2) sets which stage is highlighted for this
        // page.
        List<String> steps = Arrays.asList("驾照信息", "驾照副页", "人脸识别", "完成");
        stepView.setSteps(steps);
        stepView.selectedStep(2);

        // INVISIBLE keeps the link's layout space; onClick also checks visibility before dialing.
        tvContactCustomer.setVisibility(View.INVISIBLE);

        // Preselects entry 6; selection changes reach onItemSelected, which stores driverType, so
        // a type is set even if the user never opens the spinner.
        spLicense.setSelection(6);
        spLicense.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the position onto license_arr, so the spinner entries must be in the same
                // order as that array.
                driverType = ResourceUtil.getResources().getStringArray(R.array.license_arr)[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initData(){
        SharedPreferences userInfo = SPreferencesUtils.getSPreference("userInfo");
        token = SPreferencesUtils.getToken(userInfo);
        userId = SPreferencesUtils.getUserId(userInfo);

        // Each presenter is given this fragment as its view, and results come back through the
        // matching callbacks below.
        uploadFilePresenter = new UploadFilePresenter(getActivity(),this);
        driverLicensePresenter = new DriverLicensePresenter(getActivity(), this);
        queryPresenter = new DriverLicenseQueryPresenter(getActivity(), this);
        LicensePresenter licensePresenter = new LicensePresenter(getActivity(), this);
        // The license presenter stays local; its result arrives in onGetLicenseSuccess or
        // onGetLicenseFail.
        licensePresenter.getLicenseInfo(token);
    }

    @OnClick({R.id.iv_driver_license, R.id.tv_first_license_time, R.id.tv_validity_time, R.id.btn_next,R.id.tv_contact_customer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_driver_license://上传驾驶证照片
                selectHeadPic();
                break;
            case R.id.tv_contact_customer://联系客服
                // Dials only while the link is shown, which it never is after initView.
                if (tvContactCustomer.getVisibility() == View.VISIBLE) {
                    SystemActivityUtil.toCallPhone("4000000000");
                }
                break;
            case R.id.tv_first_license_time://初次领证时间
                // The dialog is given the TextView it fills; getNoContainsImgParam later reads
                // that text and rejects the placeholder.
                UIUtils.showTimeDialog(tvFirstLicenseTime,getActivity());
                break;
            case R.id.tv_validity_time://有效期限
                UIUtils.showTimeDialog(tvValidityTime,getActivity());
                break;
            case R.id.btn_next:
                // New-image path when nothing is on record or the user picked a new photo. For
                // example, with a stored drivingImgUrl and no new pick, control goes to the else
                // branch and reuses the stored image.
                if (TextUtils.isEmpty(drivingImgUrl) || driverLicenseImgFile!=null){//判断是否修改驾驶证照片
                    if (getNoContainsImgParam()){
                        // Reached only when there is no stored image and the user has not picked
                        // one.
                        if (driverLicenseImgFile == null){
                            ToastUtil.showShortToast("请添加驾照照片");
                        }else {//判断修改了驾驶证照片
                            // fileUrl is set only after onUploadFileSuccess, so it is null while
                            // an upload is pending or after one failed.
                            if (fileUrl != null){
                                driverLicensePresenter.addDriverLicense(token, Long.parseLong(userId), userName, driverType, driverNo, null, firstLicenseTime, validityTime, null, fileUrl);
                            }else {
                                ToastUtil.showShortToast("驾驶证副页上传失败，请再次上传");
                            }
                        }
                    }
                }else {//没有修改驾驶证照片
                    if (getNoContainsImgParam()){
                        // Without baseUrl the stored URL cannot be made relative, so the click
                        // does nothing.
                        if (TextUtils.isEmpty(baseUrl)) return;
                        // Removes every occurrence of baseUrl: if baseUrl is "B" and drivingImgUrl
                        // is "Bimg/1.jpg", strUrl becomes "img/1.jpg".
                        String strUrl = drivingImgUrl.replace(baseUrl,"");
                        // An empty remainder (image URL equal to baseUrl) or the literal text
                        // "null" is treated as having no image.
                        if(!TextUtils.isEmpty(strUrl) && !TextUtils.equals(strUrl,"null")) {
                            driverLicensePresenter.addDriverLicense(token, Long.parseLong(userId), userName, driverType, driverNo, driverFileNo, firstLicenseTime, validityTime,null, strUrl);
                        }else {
                            ToastUtil.showShortToast("请添加驾照照片");
                        }
                    }
                }
                break;
        }
    }

    /**
     * 获取用户输入信息
     */
    private boolean getNoContainsImgParam() {
        // Checks the fields in a fixed order and stops at the first failure with a toast. As it
        // goes, it stores the trimmed values in the fields that onClick passes to
        // addDriverLicense.
        userName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShortToast("请输入用户名");
            return false;
        }
        boolean hasEmoji = StringUtil.hasEmoji(userName);
        // Emoji and special characters are rejected; the exact character rules live in StringUtil.
        if (hasEmoji || StringUtil.hasSpecialChar(userName)) {
            ToastUtil.showShortToast("用户名不能包含特殊字符");
            return false;
        }
        // driverType is checked here but comes from the spinner, not from a text field.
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
        // Date texts are not trimmed or format-checked; they only count as unset while they equal
        // the placeholder "选择日期".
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
     * 获取到驾驶证信息
     */
    @Override
    public void onGetLicenseSuccess(LicenseInfo.DataBean result) {
        // A null result leaves the form as it is.
        if (result != null){
            String licenseUserName = result.getUserName();
            String type = result.getDriverType();
            String number = result.getDriverCode();
            String fileNumber = result.getArchiveCode();
            String getLicenseTime = result.getIssuedDate();
            // This local shadows the validityTime field; the field changes only in
            // getNoContainsImgParam.
            String validityTime = result.getExpireDate();
            // Kept for the unchanged-image submit path in onClick.
            baseUrl = result.getPath();
            drivingImgUrl = result.getDrivingLicenseBackUrl();
            Log.e("TAG",String.valueOf(drivingImgUrl));
            handDriverUrl = result.getHandDriverUrl();

            List<String> licenseArr = Arrays.asList(ResourceUtil.getResources().getStringArray(R.array.license_arr));
            // A type that is not in license_arr gives -1, and the spinner keeps its current
            // selection (entry 6 by default).
            int index = licenseArr.indexOf(type);
            if (index != -1){
                spLicense.setSelection(index);
            }

            etName.setText(licenseUserName);
            etLicenseNo.setText(number);
            etLicenseFileNo.setText(fileNumber);
            tvFirstLicenseTime.setText(getLicenseTime);
            tvValidityTime.setText(validityTime);

            // The placeholder shows while loading and replaces the image on error, including when
            // drivingImgUrl is null.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_driver_license1)
                    .error(R.mipmap.ic_driver_license1)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this)
                    .load(drivingImgUrl)
                    .apply(options)
                    .into(ivDriverLicense);
        }
    }

    @Override
    public void onGetLicenseFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onUploadFileFail(String msg) {
        ToastUtil.showShortToast(msg);
        // Cleared so a later submit asks for a re-upload instead of sending a stale URL.
        this.fileUrl = null;
    }

    @Override
    public void onUploadFileSuccess(String fileUrl) {
        Log.e("fileUrl",token+">>>"+fileUrl);
        // Stored before the archive lookup, so submit can use it even if that lookup fails.
        this.fileUrl = fileUrl;
        //查询驾照档案编号
        queryPresenter.getDriverLicense(token, "28", fileUrl);
    }

    @Override
    public void onGetDriverLicenseFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onGetDriverLicenseSuccess(DriverLicenseQueryInfo.DataBean resultBean) {
        Log.e("resultBean",resultBean.toString());
        // Overwrites whatever the user typed in the archive-number field.
        etLicenseFileNo.setText(resultBean.getAchiveNum());
    }

    @Override
    public void onDriverLicenseFail(String msg) {
        Log.e("onDriverLicenseFail",msg);

        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onDriverLicenseSuccess() {
        Log.e("onDriverLicenseSuccess","success");
        //查询驾驶证扣分查询
        DriverScoreCheckPresenter driverScoreCheckPresenter = new DriverScoreCheckPresenter(getActivity(), this);
        // Runs only after the license was saved; the outcome arrives in onGetScoreSuccess or
        // onGetScoreFail.
        driverScoreCheckPresenter.driverScoreCheck(token);
    }

    @Override
    public void onGetScoreFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onGetScoreSuccess(DriverScoreCheckInfo.DataBean resultBean) {
        Log.e("dataBean",resultBean.toString());
        String code = resultBean.getDriverScoreCheckCode();
        // Any code other than "10" shows the server's description; "10" shows nothing.
        if (!"10".equals(code)) {
            //提示错误信息
            ToastUtil.showShortToast(resultBean.getDriverScoreCheckDesc());
        }
    }

    /**
     * 选择图片（拍照／图库）
     */
    private void selectHeadPic() {
        // Order matters: position 0 means camera and position 1 means album, matching the switch
        // below.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从手机相册选择");
        new NormalSelectionDialog.Builder(getActivity())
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
                            case 0://拍照
                                // Permissions are only checked here, not requested; when one is
                                // missing, the user gets a toast and nothing opens.
                                boolean b = PermissionUtil.hasPermission(ResourceUtil.getContext(), "android.permission.CAMERA");
                                if (b) {
                                    takePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用相机权限");
                                }
                                break;
                            case 1://图库选择
                                boolean bWrite = PermissionUtil.hasPermission(ResourceUtil.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
                                // Album access needs both write and read storage permission.
                                if (bWrite && PermissionUtil.hasPermission(ResourceUtil.getContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                                    choosePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用存储权限");
                                }
                                break;
                        }
                        // The dialog closes whichever item was chosen, including when permission
                        // is missing.
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build()
                .setDatas(list)
                .show();
    }

    /**
     * 选取照片
     */
    private void choosePhoto() {
        // The pick result is handled in onActivityResult under ALBUM_REQUEST_CODE.
        PhotoUtil.choosePhoto(getActivity(), ALBUM_REQUEST_CODE);
    }

    /**
     * 照相
     */
    private void takePhoto() {
        // The target file is created before the camera starts; onActivityResult decodes the shot
        // from this field. The timestamp name keeps each shot separate.
        driverLicenseImgFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        PhotoUtil.takePhoto(getActivity(), driverLicenseImgFile, CAMERA_REQUEST_CODE);
    }

    /**
     * 照片回调
     * 上传照片到服务器
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches show a preview, compress the image and upload the compressed copy; the
        // upload result arrives in onUploadFileSuccess or onUploadFileFail.
        switch (requestCode) {
            case ALBUM_REQUEST_CODE://图库选择返回信息
                if (resultCode == Activity.RESULT_OK) {//相册选择的回调
                    Uri uri = data.getData();
                    String imgPath = PhotoUtil.getImagePath(getActivity(), uri, null);
                    if (imgPath == null) {
                        ToastUtil.showShortToast("图片读取失败");
                        break;
                    }
                    // Replacing the file marks the image as changed, which sends the next submit
                    // down the new-image path.
                    driverLicenseImgFile = new File(imgPath);
                    Glide.with(ResourceUtil.getContext()).load(driverLicenseImgFile).into(ivDriverLicense);
                    //压缩图片
                    String compressImage = BitmapUtil.compressImage(driverLicenseImgFile.getPath());
                    // Only the compressed copy is uploaded; the preview shows the original file.
                    File file = new File(compressImage);
                    //图片上传到服务器
                    uploadFilePresenter.uploadFile(getMultipartBody(file), "driverLicense", "driverLicense");
                }
                break;
            case CAMERA_REQUEST_CODE://拍照返回信息
                if (resultCode == Activity.RESULT_OK) {//拍照的回调
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, which halves
                    // the decoded preview's memory.
                    option.inPreferredConfig = Bitmap.Config.RGB_565;
                    try {
                        // getCanonicalPath can throw IOException; the catch below then skips the
                        // preview and the upload.
                        Bitmap bitmap = BitmapFactory.decodeFile(driverLicenseImgFile.getCanonicalPath(), option);
                        Glide.with(ResourceUtil.getContext()).load(bitmap).into(ivDriverLicense);
                        String compressImage = BitmapUtil.compressImage(driverLicenseImgFile.getPath());
                        File file = new File(compressImage);
                        uploadFilePresenter.uploadFile(getMultipartBody(file), "driverLicense", "driverLicense");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public static MultipartBody getMultipartBody(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // One form part named "file", carrying the file's own name and the "img/jpg" media type.
        RequestBody imgBody = RequestBody.create(MediaType.parse("img/jpg"), file);
        builder.addFormDataPart("file", file.getName(), imgBody);
        // FORM makes the body multipart/form-data.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }
}
