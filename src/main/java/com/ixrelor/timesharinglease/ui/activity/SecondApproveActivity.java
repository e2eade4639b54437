/*
 * Runs the second driver-license verification step: the user supplies a hand-held license photo,
 * the photo is uploaded if needed, and its path is sent to update the license record. A photo
 * comes from the camera or the album and is kept in driverLicenseImgFile, or a remote photo
 * arrives as handDriverUrl. btn_next either sends the stored remote path straight to
 * driverLicensePresenter, or uploads the local file first; onUploadFileSuccess then passes the
 * returned url to the same update call. A successful update opens ApproveCompleteActivity.
 * initData must run before initView and before any click, since it sets the flags, credentials and
 * presenters they use.
 */
package com.ixrelor.timesharinglease.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.permission.PermissionUtil;
import com.ixrelor.timesharinglease.presenter.IDriverLicensePresenter;
import com.ixrelor.timesharinglease.presenter.IUploadFilePresenter;
import com.ixrelor.timesharinglease.presenter.impl.DriverLicensePresenter;
import com.ixrelor.timesharinglease.presenter.impl.UploadFilePresenter;
import com.ixrelor.timesharinglease.ui.widdget.StepView;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.PhotoUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.view.IDriverLicenseView;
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
 * 审核第二步
 */

public class SecondApproveActivity extends BaseActivity implements IUploadFileView, IDriverLicenseView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.iv_driver_license)
    ImageView ivDriverLicense;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_contact_customer)
    TextView tvContactCustomer;

    /**
     * Read from the "userInfo" preferences in initData and passed with every updateDriverLicense
     * call; userId must parse as a long there.
     */
    private String token;
    private String userId;
    /**
     * Decides both the right title action (skip to Main2Activity or dial) and whether
     * tvContactCustomer is shown.
     */
    private boolean isShowSkip;
    /**
     * Full URL of a photo supplied by the caller; it is shown on open and reused by btn_next when
     * no new photo has been picked.
     */
    private String handDriverUrl;
    /**
     * The two request codes select the branch taken in onActivityResult.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    /**
     * Local photo to upload; it stays null until the camera is launched or an album pick resolves
     * to a path. Once non-null, btn_next uploads it instead of reusing handDriverUrl.
     */
    private File driverLicenseImgFile;
    private IUploadFilePresenter uploadFilePresenter;
    private IDriverLicensePresenter driverLicensePresenter;
    /**
     * Prefix stripped from handDriverUrl to get the path sent to updateDriverLicense.
     */
    private String imgBaseUrl;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_second_approve);
        // Binding needs the layout already set; initData must precede initView because initView
        // reads handDriverUrl and isShowSkip.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        isShowSkip = intent.getBooleanExtra("isShowSkip", false);
        handDriverUrl = intent.getStringExtra("handLicenseImgUrl");
        imgBaseUrl = intent.getStringExtra("imgBaseUrl");
        SharedPreferences userinfo = SPreferencesUtils.getSPreference("userInfo");
        token = SPreferencesUtils.getToken(userinfo);
        userId = SPreferencesUtils.getUserId(userinfo);
        // Each presenter gets this activity as both context and view, so results come back through
        // the four callback methods below.
        uploadFilePresenter = new UploadFilePresenter(this,this);
        driverLicensePresenter = new DriverLicensePresenter(this,this);
    }

    private void initView() {
        tvTitle.setText(ResourceUtil.getString(R.string.txt_driver_license));
        List<String> list = Arrays.asList("驾照信息", "手持驾照", "完成");
        stepView.setSteps(list);
        stepView.selectedStep(2);

        // Without a URL the layout's own image stays; the same drawable serves as placeholder and
        // error image.
        if(!TextUtils.isEmpty(handDriverUrl)){
            RequestOptions options = UIUtils.getGlideOptions(R.mipmap.ic_handle_driver, R.mipmap.ic_handle_driver);
            Glide.with(ResourceUtil.getContext())
                    .load(handDriverUrl)
                    .apply(options)
                    .into(ivDriverLicense);
        }

        tvRight.setVisibility(View.VISIBLE);
        // The label chosen here must match the action onClick takes for tv_right, which tests the
        // same flag.
        if (isShowSkip){
            tvRight.setText("跳过");
            tvContactCustomer.setVisibility(View.VISIBLE);
        }else {
            tvRight.setText("联系客服");
            tvContactCustomer.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.iv_driver_license, R.id.btn_next,R.id.tv_contact_customer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                if (isShowSkip){
                    Intent intent = new Intent(this, Main2Activity.class);
                    startActivity(intent);
                }else {
                    SystemActivityUtil.toCallPhone("10000000000");
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_driver_license:
                selectHeadPic();
                break;
            case R.id.btn_next:
                if(driverLicenseImgFile==null&&!TextUtils.isEmpty(handDriverUrl)&&!TextUtils.isEmpty(imgBaseUrl)){
                    String afterUrl = handDriverUrl.replace(imgBaseUrl, "");
                    if(!TextUtils.isEmpty(afterUrl)&&!TextUtils.equals(afterUrl,"null")){
                        driverLicensePresenter.updateDriverLicense(token,Long.parseLong(userId),afterUrl);
                    }else {
                        ToastUtil.showShortToast("请添加照片");
                    }
                }else if(driverLicenseImgFile!=null){
                    // First half of a two-step chain; the update itself runs from
                    // onUploadFileSuccess.
                    uploadFilePresenter.uploadFile(getMultipartBody(driverLicenseImgFile),"driverLicense","driverLicense");
                }else {
                    ToastUtil.showShortToast("请添加照片");
                }
                break;
            case R.id.tv_contact_customer:
                // Dials only while the link is shown, which initView allows only when isShowSkip
                // is true.
                if(tvContactCustomer.getVisibility()== View.VISIBLE){
                    SystemActivityUtil.toCallPhone("10000000000");
                }

                break;
            default:
                break;

        }
    }

    @Override
    public void onDriverLicenseFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onDriverLicenseSuccess() {
        startActivity(new Intent(this,ApproveCompleteActivity.class));
    }

    @Override
    public void onUploadFileFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onUploadFileSuccess(String url) {
        // The uploader's url is passed unchanged, whereas the reuse path in onClick strips
        // imgBaseUrl first.
        driverLicensePresenter.updateDriverLicense(token,Long.parseLong(userId),url);
    }

    /**
     * 选择驾照照片
     */
    private void selectHeadPic() {
        // Item order fixes the positions the listener switches on: 0 is camera, 1 is album.
        List<String> data = new ArrayList<>();
        data.add("拍照");
        data.add("从手机相册选择");
        NormalSelectionDialog dialog = new NormalSelectionDialog.Builder(this)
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
                                // The permission is only checked, not requested; without it the
                                // user gets a toast and nothing opens.
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.CAMERA)) {
                                    takePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用相机权限");
                                }
                                break;
                            case 1://从手机相册选择
                                // Album access requires both storage permissions.
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        && PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    choosePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用存储权限");
                                }
                                break;
                            default:
                                break;
                        }
                        // Dismissed after every choice, including when a permission was missing.
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build()
                .setDatas(data);
        dialog.show();
    }

    //拍照，获取到的是原图
    private void takePhoto() {
        // The file is assigned before the camera starts so onActivityResult can decode it from the
        // same field; its name is the current time in milliseconds plus ".jpg".
        driverLicenseImgFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // Lets the camera app write to the content URI.
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this,"com.ixrelor.timesharinglease.fileprovider", driverLicenseImgFile);
        } else {
            uri = Uri.fromFile(driverLicenseImgFile);
        }
        // With EXTRA_OUTPUT the camera writes the full-size image to the file, which is why the
        // result branch reads the file and not the returned intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
    }

    //从手机相册选择
    private void choosePhoto() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
        openAlbumIntent.setType("image/*");
        startActivityForResult(openAlbumIntent, ALBUM_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        String imagePath = null;
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // Resolves the picked URI to a filesystem path; on null the previous file and
                    // image are left as they were.
                    imagePath = PhotoUtil.getImagePath(this, uri, null);
                    if (imagePath == null) {
                        ToastUtil.showShortToast("图片读取失败");
                        break;
                    }
                    driverLicenseImgFile = new File(imagePath);
                    Glide.with(ResourceUtil.getContext())
                            .load(driverLicenseImgFile)
                            .into(ivDriverLicense);
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888. A 4000×3000 photo
                    // then needs about 24 MB instead of 48 MB.
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    try {
                        // getCanonicalPath is the source of the IOException; if it fails, no
                        // preview is shown but driverLicenseImgFile stays set.
                        Bitmap bitmap = BitmapFactory.decodeFile(driverLicenseImgFile.getCanonicalPath(), opts);
                        Glide.with(ResourceUtil.getContext())
                                .load(bitmap)
                                .into(ivDriverLicense);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 获取多媒体格式
     */
    public static  MultipartBody getMultipartBody(File file) {
        // Builds a single form part named "file" that carries the file's own name. The media type
        // string is passed to MediaType.parse as written.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(MediaType.parse("img/jpg"), file);
        builder.addFormDataPart("file", file.getName(), body);
        // FORM sets the content type to multipart/form-data.
        builder.setType(MultipartBody.FORM);

        return builder.build();
    }
}
