/*
 * Runs the first step of driver licence verification, which holds the licence front image and the
 * licence details. On start it asks LicensePresenter for the licence already on file and fills the
 * form, the spinner and the image from it. A new photo from the camera or the album is shown,
 * compressed and uploaded, and the returned URL is sent to DriverLicenseQueryPresenter, whose
 * reply fills the form again. Next validates the form and submits through DriverLicensePresenter,
 * and success opens ApproveSecondActivity. Next reuses the stored image name while no new photo is
 * picked (drivingImgUrl set, driverLicenseImgFile null); otherwise it needs fileUrl from a
 * finished upload.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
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
import com.ixrelor.timesharinglease.bean.response.LicenseInfo;
import com.ixrelor.timesharinglease.permission.PermissionUtil;
import com.ixrelor.timesharinglease.presenter.IDriverLicensePresenter;
import com.ixrelor.timesharinglease.presenter.IUploadFilePresenter;
import com.ixrelor.timesharinglease.presenter.impl.DriverLicensePresenter;
import com.ixrelor.timesharinglease.presenter.impl.DriverLicenseQueryPresenter;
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
 * 首次认证
 */
public class ApproveFirstActivity extends BaseActivity implements IUploadFileView,
        IDriverLicenseView, ILicenseView, IDriverLicenseQueryView {
    /**
     * ApproveFirstActivity_ViewBinding assigns these views when ButterKnife.bind runs in
     * onBaseCreate, and its unbind sets them back to null.
     */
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
    @BindView(R.id.et_license_no)
    EditText etLicenseNo;
    @BindView(R.id.sp_license)
    Spinner spLicense;
    @BindView(R.id.tv_first_license_time)
    TextView tvFirstLicenseTime;
    @BindView(R.id.tv_validity_time)
    TextView tvValidityTime;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_contact_customer)
    TextView tvContactCustomer;

    /**
     * Read from the "userInfo" preferences in initData; every presenter call passes the token, and
     * userId is parsed as a long on submit.
     */
    private String token;
    private String userId;
    private IUploadFilePresenter uploadFilePresenter;
    private IDriverLicensePresenter driverLicensePresenter;
    private boolean isShowSkip;
    //拍照相机
    private static final int CAMERA_REQUEST_CODE = 2;
    //相册
    private static final int ALBUM_REQUEST_CODE = 1;
    /**
     * The local licence image picked in this session; null means no new photo, which lets Next
     * reuse the server image. takePhoto sets it before the camera opens, so it stays non-null even
     * when the camera returns without RESULT_OK.
     */
    private File driverLicenseImgFile;
    /**
     * Server URL of the last successful upload; onUploadFileFail resets it to null, and it is also
     * null while the first upload is still running, so Next refuses to submit a new photo until it
     * is set.
     */
    private String fileUrl;
    //司机姓名
    private String userName;
    //司机类型
    private String driverType;
    //驾驶证号
    private String driverNo;
    //驾驶证有效期
    private String validityTime;
    //驾驶证初次领证时间
    private String firstLicenseTime;

    /**
     * Full URL of the stored front image from onGetLicenseSuccess; together with baseUrl it yields
     * the image name that Next resubmits.
     */
    private String drivingImgUrl;
    private String baseUrl;
    /**
     * Starts empty rather than null and is passed on unchanged to ApproveSecondActivity as
     * "handLicenseImgUrl", unless the stored licence overwrites it.
     */
    private String handDriverUrl = "";
    private DriverLicenseQueryPresenter queryPresenter;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and the binding must exist before
        // initView, which uses the bound views.
        setContentView(R.layout.activity_first_approve);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // isShowSkip sets the role of the right-hand title button. It is either "skip" to
        // the home (Main2Activity) with the contact link shown, or a call to customer service with the link
        // INVISIBLE, which keeps its space.
        isShowSkip = getIntent().getBooleanExtra("isShowSkip",false);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_driver_license));
        tvRight.setVisibility(View.VISIBLE);
        // Four step labels for the step indicator; this screen is the first of them.
        List<String> titles = Arrays.asList("驾照信息","驾照副页","人脸识别","完成");
        stepView.setSteps(titles);
        if (isShowSkip) {
            tvRight.setText("跳过");
            tvContactCustomer.setVisibility(View.VISIBLE);
        } else {
            tvRight.setText("联系客服");
            tvContactCustomer.setVisibility(View.INVISIBLE);
        }
        // Index 5 of the spinner's entries is the default selection; driverType gets its value
        // only when the listener below reports a selection.
        spLicense.setSelection(5);
        spLicense.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes R.array.license_arr, so the spinner must list the same
                // values in the same order; otherwise driverType would not match the shown entry.
                String[] arr = ResourceUtil.getResources().getStringArray(R.array.license_arr);
                driverType = arr[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initData() {
        SharedPreferences sPreference = SPreferencesUtils.getSPreference(
                "userInfo");
        token = SPreferencesUtils.getToken(sPreference);
        userId = SPreferencesUtils.getUserId(sPreference);
        uploadFilePresenter = new UploadFilePresenter(this,this);
        driverLicensePresenter = new DriverLicensePresenter(this, this);
        queryPresenter = new DriverLicenseQueryPresenter(this, this);
        // Kept only as a local; the reply comes back through onGetLicenseSuccess or
        // onGetLicenseFail on this activity.
        LicensePresenter licensePresenter = new LicensePresenter(this,this);
        licensePresenter.getLicenseInfo(token);

    }

    @OnClick({R.id.tv_right, R.id.iv_driver_license, R.id.btn_next, R.id.iv_left, R.id.tv_validity_time,
        R.id.tv_first_license_time, R.id.tv_contact_customer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                if (isShowSkip) {
                    // The home (Main2Activity, singleTask) comes back to the front and the screens above it close.
                    Intent intent = new Intent(this,Main2Activity.class);
                    startActivity(intent);
                } else {
                    // Dials the fixed service number through SystemActivityUtil.
                    SystemActivityUtil.toCallPhone("4000000000");
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_driver_license:
                //选择照片
                selectHeadPic();
                break;
            case R.id.tv_validity_time:
                //年月日时间选择器
                UIUtils.showTimeDialog(tvValidityTime,this);
                break;
            case R.id.tv_first_license_time:
                //年月日时间选择器
                UIUtils.showTimeDialog(tvFirstLicenseTime,this);
                break;
            case R.id.btn_next:
                //显示的图片是服务器返回的地址，且未重新选择照片
                if (!TextUtils.isEmpty(drivingImgUrl) && driverLicenseImgFile == null) {
                   //输入框
                    if (getNoContainsImgParam()) {
                        // With no baseUrl the click does nothing and shows no toast.
                        if (!TextUtils.isEmpty(baseUrl)) {
                            // Strips the base to get the bare image name; for example baseUrl "P/"
                            // and drivingImgUrl "P/a.jpg" give "a.jpg".
                            String imgName = drivingImgUrl.replace(baseUrl, "");
                            //证明有图片，数据绑定接口
                            if (!TextUtils.isEmpty(imgName) &&
                                    !TextUtils.equals(imgName,"null")) {
                                // The outcome arrives in onDriverLicenseSuccess or
                                // onDriverLicenseFail.
                                driverLicensePresenter.addDriverLicense(token,Long.parseLong(userId),
                                        userName, driverType, driverNo, null,
                                        firstLicenseTime, validityTime, imgName,
                                        null);
                            } else {
                                ToastUtil.showShortToast("请添加驾照照片");
                            }
                        }

                    }
                } else {
                    if (getNoContainsImgParam() ) {
                        if (driverLicenseImgFile == null) {
                            ToastUtil.showShortToast("请添加驾照照片");
                        } else {
                            // Covers both a failed upload and one that has not answered yet, since
                            // only onUploadFileSuccess sets fileUrl.
                            if (fileUrl == null) {
                                ToastUtil.showShortToast("驾驶证正页上传失败，请再次上传");
                            } else {
                                driverLicensePresenter.addDriverLicense(token,Long.parseLong(userId),
                                        userName, driverType, driverNo, null,
                                        firstLicenseTime, validityTime, fileUrl,
                                        null);
                            }
                        }
                    }
                }
                break;
            case R.id.tv_contact_customer:
                // Dials only while the link is shown, which initView allows only when isShowSkip
                // is true.
                if (tvContactCustomer.getVisibility() == View.VISIBLE) {
                    SystemActivityUtil.toCallPhone("4000000000");
                }
                break;
        }
    }

    //用户输入信息是否有效
    private boolean getNoContainsImgParam(){
        // Checks fields in a fixed order and stops at the first failure with a toast. driverType
        // is not read from a view here; it holds whatever the spinner listener or the licence
        // query last set.
        userName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShortToast("请输入用户名");
            return false;
        }
        // Names with emoji or special characters are rejected after the empty check.
        if (StringUtil.hasEmoji(userName) || StringUtil.hasSpecialChar(userName)) {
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
        // Dates are compared untrimmed with the placeholder text; only the exact text "选择日期"
        // counts as no date chosen.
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



    //照片选择对话框
    private void selectHeadPic() {
        // The order matters: the listener below treats position 0 as the camera and position 1 as
        // the album.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从手机相册选择");

        NormalSelectionDialog dialog2 = new NormalSelectionDialog.Builder(this)
                .setlTitleVisible(false)
                .setItemHeight(40)
                .setItemWidth(0.9f)//屏幕宽度的比例
                .setItemTextColor(R.color.color_4a)
                .setItemTextSize(14)
                .setCancleButtonText("取消")
                .setOnItemListener(new DialogInterface.OnItemClickListener<NormalSelectionDialog>() {
                    @Override
                    public void onItemClick(NormalSelectionDialog dialog, View button, int position) {
                        switch (position) {
                            case 0:
                                //检查相机权限
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(),
                                        Manifest.permission.CAMERA)){
                                    takePhoto();
                                }else {
                                    ToastUtil.showShortToast("请允许应用相机权限");
                                }
                                break;
                            case 1:
                                // The album path requires both the write and the read storage
                                // permission.
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        && PermissionUtil.hasPermission(ResourceUtil.getContext(),
                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                        ){
                                    choosePhoto();
                                }else {
                                    ToastUtil.showShortToast("请允许应用存储权限");
                                }
                                break;
                            default:
                                break;
                        }
                        // Dismissed after every choice, granted or not.
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build();
        dialog2.setDatas(list);
        dialog2.show();
    }

    /**
     * 拍照
     */
    private void takePhoto() {
       // A new file named by the current millisecond in the external storage root; the camera
       // writes the full image there and onActivityResult reads it back.
       driverLicenseImgFile = new File(Environment
               .getExternalStorageDirectory().getPath(),
               System.currentTimeMillis() + ".jpg");
        PhotoUtil.takePhoto(this,driverLicenseImgFile,CAMERA_REQUEST_CODE);
    }

    /**
     * 从手机相册选择照片
     */
    private void choosePhoto() {
        PhotoUtil.choosePhoto(this,ALBUM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both sources end the same way: show a preview, compress, and upload; the upload result
        // arrives in onUploadFileSuccess or onUploadFileFail.
        switch (requestCode){
            case ALBUM_REQUEST_CODE:
                if(resultCode == RESULT_OK){
                    // Turns the returned content Uri into a file path; a null path stops here and
                    // leaves the earlier image and fileUrl as they were.
                    String path = PhotoUtil.getImagePath(this,data.getData(),null);
                    if (path == null) {
                        ToastUtil.showShortToast("图片读取失败");
                        break;
                    }
                    driverLicenseImgFile = new File(path);
                    Glide.with(ResourceUtil.getContext()).load(driverLicenseImgFile)
                            .into(ivDriverLicense);
                    // compressImage returns the path of a compressed copy, which is what gets
                    // uploaded; the original file stays in driverLicenseImgFile.
                    File file = new File(BitmapUtil.compressImage(driverLicenseImgFile.getPath()));
                    uploadFilePresenter.uploadFile(getMultipartBody(file),"driverLicense","driverLicense");
                }
                break;
            case CAMERA_REQUEST_CODE:
                if(resultCode == RESULT_OK){
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    //压缩图片
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap bitmap = null;
                    try {
                        // getCanonicalPath can throw IOException; it is caught below, and then
                        // neither the preview nor the upload happens.
                        bitmap = BitmapFactory.decodeFile(driverLicenseImgFile.getCanonicalPath(), options);
                        Glide.with(ResourceUtil.getContext()).load(bitmap).into(ivDriverLicense);
                        File file = new File(BitmapUtil.compressImage(driverLicenseImgFile.getPath()));
                        uploadFilePresenter.uploadFile(getMultipartBody(file),"driverLicense","driverLicense");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Builds a multipart/form-data body with one part named "file", using the file's own name and
     * the media type "img/jpg". It is static and uses no activity state.
     */
    public static MultipartBody getMultipartBody( File driverLicenseImgFile){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("img/jpg"), driverLicenseImgFile);
        builder.addFormDataPart("file",driverLicenseImgFile.getName(),requestBody);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }


    @Override
    public void onGetLicenseSuccess(LicenseInfo.DataBean bean) {
        // The locals below shadow the form fields, so this method fills only the views; Next reads
        // the values back from them.
        if (bean != null) {
            String userName = bean.getUserName();
            String driverType = bean.getDriverType();
            String driverNo = bean.getDriverCode();
            bean.getArchiveCode();
            String firstLicenseTime = bean.getIssuedDate();
            String validityTime = bean.getExpireDate();
            // baseUrl and drivingImgUrl are kept for Next's path that reuses the stored image.
            baseUrl = bean.getPath();
            drivingImgUrl = bean.getDrivingLicenseFrontUrl();
            Log.e("TAG",String.valueOf(drivingImgUrl));
            handDriverUrl = bean.getHandDriverUrl();
            //匹配spinner中已选类别
            String[] arr = ResourceUtil.getResources().getStringArray(R.array.license_arr);
            List<String> argList = Arrays.asList(arr);
            // indexOf returns -1 when the server's type is not in the array; the spinner then
            // keeps its current selection.
            int position = argList.indexOf(driverType);
            if (position != -1) {
                spLicense.setSelection(position);
            }
            etName.setText(userName);
            etLicenseNo.setText(driverNo);
            tvFirstLicenseTime.setText(firstLicenseTime);
            tvValidityTime.setText(validityTime);
            // The bundled licence picture shows while loading and also when the load fails; all
            // cache strategies keep the image on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_driver_license1)
                    .error(R.mipmap.ic_driver_license1)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    ;
            //显示已存在的驾驶证
            Glide.with(this)
                    .load(drivingImgUrl)
                    .apply(options)
                    .into(ivDriverLicense);
        }

    }

    @Override
    public void onUploadFileFail(String msg) {
        ToastUtil.showShortToast(msg);
        // Clearing fileUrl makes Next show the re-upload toast, because driverLicenseImgFile stays
        // set.
        fileUrl = null;
    }

    @Override
    public void onUploadFileSuccess(String url) {
        // The URL is stored before the query, so Next can submit even if the query fails.
        fileUrl = url;
        //查询正驾驶证页信息
        queryPresenter.getDriverLicense(token, "5", url);
    }

    @Override
    public void onDriverLicenseFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onDriverLicenseSuccess() {
        // The next step always gets isShowSkip true, whatever this screen received; this activity
        // stays on the back stack.
        Intent intent = new Intent(this, ApproveSecondActivity.class);
        intent.putExtra("isShowSkip",true);
        intent.putExtra("imgBaseUrl",baseUrl);
        intent.putExtra("handLicenseImgUrl", handDriverUrl);
        startActivity(intent);
    }

    /**
     * A failed load of the stored licence is ignored, and the form keeps its defaults.
     */
    @Override
    public void onGetLicenseFail(String msg) {

    }

    @Override
    public void onGetDriverLicenseFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onGetDriverLicenseSuccess(DriverLicenseQueryInfo.DataBean data) {
        // Overwrites any values typed or loaded earlier with the query's result.
        Log.e("resultBean", data.toString());
         etName.setText(data.getName());
         etLicenseNo.setText(data.getDriverNum());
         tvFirstLicenseTime.setText(data.getStartDate());
         tvValidityTime.setText(data.getExpireDate());
         String[] arr = getResources().getStringArray(R.array.license_arr);
         List<String> argList = Arrays.asList(arr);
         String str = data.getCarType();
         // driverType is set directly here, and only when the returned type is in the array;
         // otherwise the previous value stays.
         int position = argList.indexOf(str);
         if (position != -1) {
             spLicense.setSelection(position);
             driverType = str;
         }
    }
}
