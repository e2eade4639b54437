/*
 * Runs one step of a certification flow: the user shoots or picks a photo, which is compressed and
 * uploaded, and the returned URL is sent with the name and licence number from the licence lookup
 * for a face check. When the view is created it reads the token and user id from the "userInfo"
 * preferences, builds the presenters and requests the licence info that fills realname and idcard.
 * Results then chain through callbacks: onActivityResult uploads, onUploadFileSuccess starts the
 * face check, and onFaceCertSuccess sets success and clears driverLicenseImgFile. Those two fields
 * decide whether the next button advances.
 */
package com.ixrelor.timesharinglease.ui.fragment.certification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.FaceCertInfo;
import com.ixrelor.timesharinglease.bean.response.LicenseInfo;
import com.ixrelor.timesharinglease.event.ChangePageEvent;
import com.ixrelor.timesharinglease.permission.PermissionUtil;
import com.ixrelor.timesharinglease.presenter.IDriverLicensePresenter;
import com.ixrelor.timesharinglease.presenter.IUploadFilePresenter;
import com.ixrelor.timesharinglease.presenter.impl.DriverLicensePresenter;
import com.ixrelor.timesharinglease.presenter.impl.FaceCertPresenter;
import com.ixrelor.timesharinglease.presenter.impl.LicensePresenter;
import com.ixrelor.timesharinglease.presenter.impl.UploadFilePresenter;
import com.ixrelor.timesharinglease.ui.activity.ApproveCompleteActivity;
import com.ixrelor.timesharinglease.ui.widdget.StepView;
import com.ixrelor.timesharinglease.util.BitmapUtil;
import com.ixrelor.timesharinglease.util.PhotoUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.SystemActivityUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.IDriverLicenseView;
import com.ixrelor.timesharinglease.view.IFaceCertView;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the callback target for four presenters: each presenter gets this fragment at creation
 * in initData and reports results through the matching interface methods below.
 */
public class CertificationThirdFragment extends Fragment implements IUploadFileView,IDriverLicenseView,IFaceCertView,ILicenseView {

    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.iv_driver_license)
    ImageView ivDriverLicense;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_contact_customer)
    TextView tvContactCustomer;
    /**
     * Holds the photo being processed. It is set before the camera launches so onActivityResult
     * can decode it, and it is reset to null only by a passed face check.
     */
    private File driverLicenseImgFile;
    /**
     * These request codes let onActivityResult tell an album pick from a camera shot.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private IUploadFilePresenter uploadFilePresenter;
    private String handDriverUrl;
    private IDriverLicensePresenter driverLicensePresenter;
    private FaceCertPresenter faceCertPresenter;
    private String token;
    private String userId;
    /**
     * Both stay null until onGetLicenseSuccess runs, and onUploadFileSuccess will not start a face
     * check while either is null.
     */
    private String realname;
    private String idcard;
    /**
     * Reflects only the most recent face check result: true on code "10", false on any other code.
     */
    private boolean success;
    private String imgBaseUrl;
    private boolean isShowSkip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_certification_third, container, false);
        // Binding here makes stepView non-null before onViewCreated calls initView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
    }

    private void initData() {
        SharedPreferences preference = SPreferencesUtils.getSPreference("userInfo");
        // This token is reused later by the licence request and by every face check.
        token = SPreferencesUtils.getToken(preference);
        userId = SPreferencesUtils.getUserId(preference);

        uploadFilePresenter = new UploadFilePresenter(getActivity(),this);
        driverLicensePresenter = new DriverLicensePresenter(getActivity(),this);
        faceCertPresenter = new FaceCertPresenter(getActivity(),this);
        LicensePresenter licensePresenter = new LicensePresenter(getActivity(), this);
        // The request is asynchronous, so an upload that finishes before its reply will be refused
        // by the null check in onUploadFileSuccess.
        licensePresenter.getLicenseInfo(token);
    }

    private void initView() {
        // StepView receives four labels, and the index passed to selectedStep follows StepView's
        // own numbering.
        List<String> steps = Arrays.asList("驾照信息","驾照副页","人脸识别","完成");
        stepView.setSteps(steps);
        stepView.selectedStep(3);
    }

    @OnClick({R.id.btn_next, R.id.iv_driver_license,R.id.tv_contact_customer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // There are three outcomes. With no pending photo and a passed check, the flow
                // advances by event. With no photo and no pass, the user is asked to choose a
                // picture. With a photo still set (the check failed or has not returned), the
                // failure message is shown.
                if (driverLicenseImgFile == null&&success){
                    EventBus.getDefault().post(new ChangePageEvent());
                }else if (driverLicenseImgFile == null){
                    ToastUtil.showShortToast("请选择图片");
                }else {
                    ToastUtil.showShortToast("人脸识别失败，请重新选择");
                }
                break;
            case R.id.iv_driver_license:
                selectHeadPic();
                break;
            case R.id.tv_right:
                SystemActivityUtil.toCallPhone("4001234567");
                break;
            case R.id.tv_contact_customer:
                // Dials only while the contact text is visible, so a hidden view does nothing.
                if (tvContactCustomer.getVisibility() == View.VISIBLE){
                    SystemActivityUtil.toCallPhone("4001234567");
                }
                break;
        }
    }

    @Override
    public void onDriverLicenseFail(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onDriverLicenseSuccess() {
        // Opens ApproveCompleteActivity once the driver licence presenter reports success.
        startActivity(new Intent(getActivity(), ApproveCompleteActivity.class));
    }

    @Override
    public void onUploadFileFail(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onUploadFileSuccess(String urls) {
       // Without the licence name and number the face check cannot be built, so the uploaded URL
       // is dropped and the user must pick the photo again.
       if (idcard == null || realname == null){
           ToastUtil.showShortToast("驾照信息获取失败，请稍后重试");
           return;
       }
       // The uploaded file URL becomes the image argument of the face check, and the reply arrives
       // in onFaceCertSuccess or onFaceCertFail.
       faceCertPresenter.faceCert(token,idcard,realname,urls);
    }

    private void selectHeadPic() {
        // The list order must match the switch below: position 0 opens the camera and position 1
        // opens the album.
        final List<String> headPicSelectList = new ArrayList<>();
        headPicSelectList.add("拍照");
        headPicSelectList.add("从手机相册选择");
        final NormalSelectionDialog dialog = new NormalSelectionDialog.Builder(getActivity())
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
                            case 0:
                                // Permission is only checked here, never requested, so a missing
                                // grant just shows a toast.
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.CAMERA)) {
                                    takePhoto();
                                }else {
                                    ToastUtil.showShortToast("请允许应用相机权限");
                                }
                                break;
                            case 1:
                                // Album access needs both storage permissions to be granted.
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtil.hasPermission(
                                        ResourceUtil.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    choosePhoto();
                                }else {
                                    ToastUtil.showShortToast("请允许应用存储权限");
                                }
                                break;
                        }
                        // The dialog closes after any item, including when permission is missing.
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build();
        dialog.setDatas(headPicSelectList);
        dialog.show();
    }

    // 调用系统相机来拍照
    private void takePhoto() {
        // 创建文件储存照片，用时间戳作为文件名
        driverLicenseImgFile = new File(Environment.getExternalStorageDirectory().getPath(),
                System.currentTimeMillis() + ".jpg");
        // Because the target file is chosen before launch, the camera result carries no path, and
        // the CAMERA_REQUEST_CODE branch reads driverLicenseImgFile instead.
        PhotoUtil.takePhoto(getActivity(), driverLicenseImgFile, CAMERA_REQUEST_CODE);
    }

    private void choosePhoto() {
        // The picked image comes back as a content URI in the result Intent under
        // ALBUM_REQUEST_CODE.
        PhotoUtil.choosePhoto(getActivity(), ALBUM_REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri fileUri = data.getData();
                    // If the URI cannot be resolved to a path, nothing is uploaded and
                    // driverLicenseImgFile keeps its previous value.
                    String fileFrom = PhotoUtil.getImagePath(getActivity(), fileUri, null);
                    if (fileFrom == null) {
                        ToastUtil.showShortToast("请选择图片");
                        break;
                    }
                    driverLicenseImgFile = new File(fileFrom);
                    // The preview shows the original file, while the upload uses the compressed
                    // copy at the path that BitmapUtil returns.
                    Glide.with(ResourceUtil.getContext()).load(driverLicenseImgFile).into(ivDriverLicense);
                    String path = BitmapUtil.compressImage(driverLicenseImgFile.getPath());
                    File file = new File(path);
                    // The upload result arrives in onUploadFileSuccess or onUploadFileFail.
                    uploadFilePresenter.uploadFile(getMultipartBody(file),"driverLicense","driverLicense");
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Options factoryOptions = new Options();
                    // RGB_565 stores 2 bytes per pixel instead of 4, so a 4000x3000 photo decodes
                    // to about 24 MB rather than 48 MB for the preview.
                    factoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                    try {
                        Bitmap bitmap = BitmapFactory.decodeFile(driverLicenseImgFile.getCanonicalPath(), factoryOptions);
                        Glide.with(ResourceUtil.getContext()).load(bitmap).into(ivDriverLicense);
                        String path1 = BitmapUtil.compressImage(driverLicenseImgFile.getPath());
                        File file1 = new File(path1);
                        uploadFilePresenter.uploadFile(getMultipartBody(file1),"driverLicense","driverLicense");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    /**
     * Wraps one image as a form-data body with a single part named "file" that carries the file's
     * own name. It is static because it uses no fragment state.
     */
    public static MultipartBody getMultipartBody(File image) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        MediaType MEDIA_TYPE_JPG = MediaType.parse("img/jpg");
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPG, image);
        multipartBuilder.addFormDataPart("file", image.getName(), fileBody);
        // FORM makes the body multipart/form-data, which file-upload endpoints expect.
        multipartBuilder.setType(MultipartBody.FORM);
        return multipartBuilder.build();
    }

    @Override
    public void onFaceCertFail(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onFaceCertSuccess(FaceCertInfo.DataBean dataBean) {
        Log.e("dataBean",dataBean.toString());
        // Only code "10" clears the photo and sets success, which lets the next button advance.
        // Any other code shows the server's description and resets success.
        if ("10".equals(dataBean.getFaceCertRsCode())){
           driverLicenseImgFile = null;
           success = true;
        }else {
            ToastUtil.showShortToast(dataBean.getFaceCertRsDesc());
            success = false;
        }
    }

    @Override
    public void onGetLicenseFail(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetLicenseSuccess(LicenseInfo.DataBean licenseInfo) {
        // The user name and driver code become the name and id number passed to every later face
        // check.
        realname = licenseInfo.getUserName();
        idcard = licenseInfo.getDriverCode();
    }
}
