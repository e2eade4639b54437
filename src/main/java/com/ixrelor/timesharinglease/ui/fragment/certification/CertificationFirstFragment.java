/*
 * Collects the driver's licence details and submits them as the first certification step. On start
 * it reads the token and user id from the userInfo preferences, builds its presenters and requests
 * the stored licence info, which onGetLicenseSuccess writes into the form along with the server's
 * image base path and front-image URL. Taking a photo or picking one from the album compresses and
 * uploads it; a successful upload stores the returned URL and queries licence details for it, and
 * onGetDriverLicenseSuccess fills the form from the result. The next button checks the form and
 * submits either the new upload's URL or the stored image's relative path.
 */
package com.ixrelor.timesharinglease.ui.fragment.certification;

import android.Manifest;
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

public class CertificationFirstFragment extends Fragment implements IUploadFileView, IDriverLicenseView, ILicenseView, IDriverLicenseQueryView {
    /**
     * Request codes passed to PhotoUtil and matched again in onActivityResult.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;


    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.iv_driver_license)
    ImageView ivDriverLicense;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_license_no)
    EditText etLicenseNo;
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
     * Read once in initData and sent with the licence info, query and submit requests.
     */
    private String token;
    /**
     * Turned into a long with Long.parseLong only when a submit request is built.
     */
    private String userId;
    private IUploadFilePresenter uploadFilePresenter;
    private IDriverLicensePresenter driverLicensePresenter;
    /**
     * The local photo chosen in this session. While it is null and a stored image URL exists, the
     * next button takes the stored-image branch.
     */
    private File driverLicenseImgFile;
    /**
     * The URL returned by the last successful upload, or null after a failed one; submitting a new
     * photo requires it.
     */
    private String fileUrl;
    private String userName;
    /**
     * Set by the spinner listener or by a matching query result; getNoContainsImgParam rejects it
     * while empty.
     */
    private String driverType;
    private String driverNo;
    private String firstLicenseTime;
    private String validityTime;


    /**
     * Server path prefix from onGetLicenseSuccess; removing it from drivingImgUrl gives the
     * relative address that is submitted.
     */
    private String baseUrl;

    private boolean isShowSkip;
    private String drivingImgUrl;
    private DriverLicenseQueryPresenter queryPresenter;
    private String handDriverUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_certification_first, container, false);
        // Views must be bound here, because onViewCreated calls initView and initData, which both
        // use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so the spinner listener is already in place when licence
        // data arrives and changes the selection.
        initView();
        initData();
    }

    private void initView() {
        List<String> list = Arrays.asList("驾照信息", "驾照副页", "人脸识别", "完成");
        stepView.setSteps(list);
        // Hidden at start; the contact case in onClick acts only while this view is visible.
        tvContactCustomer.setVisibility(View.INVISIBLE);
        // Preselects spinner index 5 before the listener below is attached.
        spLicense.setSelection(5);
        spLicense.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the license_arr text at this position; the two licence callbacks look up
                // that same array by text to find a position.
                driverType = ResourceUtil.getResources().getStringArray(R.array.license_arr)[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initData() {
        SharedPreferences preferences = SPreferencesUtils.getSPreference("userInfo");
        token = SPreferencesUtils.getToken(preferences);
        userId = SPreferencesUtils.getUserId(preferences);
        // Each presenter gets the activity plus this fragment as its view, so results come back
        // through the interface callbacks below.
        uploadFilePresenter = new UploadFilePresenter(getActivity(), this);
        driverLicensePresenter = new DriverLicensePresenter(getActivity(), this);
        queryPresenter = new DriverLicenseQueryPresenter(getActivity(), this);
        // This presenter is not kept; its result arrives in onGetLicenseSuccess or
        // onGetLicenseFail.
        new LicensePresenter(getActivity(), this).getLicenseInfo(token);
    }

    @OnClick({R.id.iv_driver_license, R.id.tv_first_license_time, R.id.tv_validity_time, R.id.btn_next, R.id.tv_contact_customer})
    public void onClick(View view) {
        // One handler serves all five clickable views and dispatches on the view id.
        switch (view.getId()) {
            case R.id.iv_driver_license://驾驶证照片
                selectHeadPic();
                break;
            case R.id.tv_first_license_time://首次领证时间
                // getNoContainsImgParam later reads the chosen date back from this TextView's
                // text.
                UIUtils.showTimeDialog(tvFirstLicenseTime, getActivity());
                break;
            case R.id.tv_validity_time://有效期限
                UIUtils.showTimeDialog(tvValidityTime, getActivity());
                break;
            case R.id.btn_next:
                // A stored image with no new photo submits the stored image's relative path;
                // otherwise a new photo must exist and must have uploaded.
                if (!TextUtils.isEmpty(drivingImgUrl) && driverLicenseImgFile == null) {
                    // Nothing is sent until the form passes and baseUrl has arrived; a missing
                    // baseUrl shows no message.
                    if (getNoContainsImgParam() && !TextUtils.isEmpty(baseUrl)) {
                        //获取相对地址
                        String url = drivingImgUrl.replace(baseUrl, "");
                        // An empty result and the text "null" both count as having no photo.
                        if (!TextUtils.isEmpty(url) && !TextUtils.equals(url, "null")) {
                            driverLicensePresenter.addDriverLicense(token, Long.parseLong(userId), userName, driverType, driverNo,
                                    null, firstLicenseTime, validityTime, url, null);
                        } else {
                            ToastUtil.showShortToast("请添加驾照照片");
                        }
                    }
                } else {
                    // The form check runs first, so its messages appear before any photo message.
                    if (getNoContainsImgParam()) {
                        if (driverLicenseImgFile == null) {
                            ToastUtil.showShortToast("请添加驾照照片");
                            return;
                        }
                        // fileUrl is null before the first successful upload and again after a
                        // failed one.
                        if (fileUrl == null) {
                            ToastUtil.showShortToast("驾驶证正页上传失败，请再次上传");
                            return;
                        }
                        driverLicensePresenter.addDriverLicense(token, Long.parseLong(userId), userName, driverType, driverNo,
                                null, firstLicenseTime, validityTime, fileUrl, null);
                    }
                }
                break;
            case R.id.tv_contact_customer://联系客服
                if (tvContactCustomer.getVisibility() == View.VISIBLE) {
                    SystemActivityUtil.toCallPhone("4001234567");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取不包含图片的参数
     */
    private boolean getNoContainsImgParam() {
        // Reads and checks the form in order, storing each value in its field as it goes. The
        // first failure shows a toast and returns false, so fields after it keep their earlier
        // values.
        userName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShortToast("请输入用户名");
            return false;
        }

        if (StringUtil.hasEmoji(userName) || StringUtil.hasSpecialChar(userName)) {
            ToastUtil.showShortToast("用户名不能包含特殊字符");
            return false;
        }

        // driverType is not read from a view here; it comes from the spinner listener or a query
        // result.
        if (TextUtils.isEmpty(driverType)) {
            ToastUtil.showShortToast("请选择驾照类型");
            return false;
        }

        driverNo = etLicenseNo.getText().toString().trim();
        if (TextUtils.isEmpty(driverNo)) {
            ToastUtil.showShortToast("请输入驾照号");
            return false;
        }

        firstLicenseTime = tvFirstLicenseTime.getText().toString();
        // The placeholder text "选择日期" means no date has been picked; any other text passes without
        // further checks.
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
    public void onUploadFileSuccess(String url) {
        // The URL is stored before the query, so a later submit can use it even if the query
        // fails.
        fileUrl = url;
        // Queries licence details for the uploaded URL; onGetDriverLicenseSuccess fills the form
        // from the result.
        queryPresenter.getDriverLicense(token, "5", fileUrl);
    }

    @Override
    public void onUploadFileFail(String info) {
        ToastUtil.showShortToast(info);
        // Clearing the URL makes the next submit with a new photo show the re-upload message.
        fileUrl = null;
    }

    @Override
    public void onDriverLicenseSuccess() {

    }

    @Override
    public void onDriverLicenseFail(String info) {
        ToastUtil.showShortToast(info);
    }

    @Override
    public void onGetLicenseFail(String info) {

    }

    /**
     * 选择驾照照片
     */
    private void selectHeadPic() {
        // List order fixes the positions: 0 is the camera and 1 is the album, matching the switch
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
                            case 0:
                                // When CAMERA is not granted, this choice only shows a toast.
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.CAMERA)) {
                                    takePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用相机权限");
                                }
                                break;

                            case 1:
                                // The album choice needs both storage permissions.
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
                        // The dialog closes for every position, including ones the switch ignores.
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build()
                .setDatas(list)
                .show();
    }

    private void takePhoto() {
        // The target file is set before the camera opens so onActivityResult can decode it; from
        // then on the next button takes the new-photo branch.
        driverLicenseImgFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        PhotoUtil.takePhoto(getActivity(), driverLicenseImgFile, CAMERA_REQUEST_CODE);
    }

    private void choosePhoto() {
        PhotoUtil.choosePhoto(getActivity(), ALBUM_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Album result: resolve the picked Uri to a path, show the image, then compress and
            // upload it.
            case ALBUM_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    String path = PhotoUtil.getImagePath(getActivity(), uri, null);
                    // A Uri with no resolvable path stops here and leaves driverLicenseImgFile
                    // unchanged.
                    if (path == null) {
                        ToastUtil.showShortToast("图片读取失败");
                        break;
                    }
                    driverLicenseImgFile = new File(path);
                    Glide.with(ResourceUtil.getContext()).load(driverLicenseImgFile).into(ivDriverLicense);

                    //压缩处理
                    File file = new File(BitmapUtil.compressImage(driverLicenseImgFile.getPath()));
                    // The compressed copy, not the original, is uploaded; the outcome arrives in
                    // onUploadFileSuccess or onUploadFileFail.
                    uploadFilePresenter.uploadFile(getMultipartBody(file), "driverLicense", "driverLicense");
                }
                break;

            case CAMERA_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Bitmap bitmap;
                    BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
                    // RGB_565 uses two bytes per pixel instead of four, which halves the preview
                    // bitmap's memory.
                    factoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
                    try {
                        // If getCanonicalPath throws, the catch block skips both the preview and
                        // the upload.
                        bitmap = BitmapFactory.decodeFile(driverLicenseImgFile.getCanonicalPath(), factoryOptions);
                        Glide.with(ResourceUtil.getContext()).load(bitmap).into(ivDriverLicense);

                        //压缩处理
                        File file = new File(BitmapUtil.compressImage(driverLicenseImgFile.getPath()));
                        uploadFilePresenter.uploadFile(getMultipartBody(file), "driverLicense", "driverLicense");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 文件转化为表单请求体
     */
    public static MultipartBody getMultipartBody(File file) {
        // Builds a form with one part named "file" that carries the file's name and its contents
        // as type img/jpg.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("img/jpg"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        // FORM sets the multipart/form-data content type that form uploads expect.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    @Override
    public void onGetDriverLicenseSuccess(DriverLicenseQueryInfo.DataBean info) {
        Log.e("resultBean", info.toString());
        etName.setText(info.getName());
        etLicenseNo.setText(info.getDriverNum());
        tvFirstLicenseTime.setText(info.getStartDate());
        tvValidityTime.setText(info.getExpireDate());
        // Selects the spinner entry whose text equals the returned car type; an unknown type
        // leaves both the spinner and driverType as they were.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.license_arr));
        String carType = info.getCarType();
        int index = list.indexOf(carType);
        if (index != -1) {
            spLicense.setSelection(index);
            // driverType is assigned here directly, not left to the spinner listener.
            driverType = carType;
        }
    }


    @Override
    public void onGetDriverLicenseFail(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onGetLicenseSuccess(LicenseInfo.DataBean dataBean) {
        // A null bean leaves baseUrl and drivingImgUrl unset, so the next button never takes the
        // stored-image branch.
        if (dataBean != null) {
            String name = dataBean.getUserName();
            String carType = dataBean.getDriverType();
            String certNo = dataBean.getDriverCode();
            dataBean.getArchiveCode();
            String firstLicenseTime = dataBean.getIssuedDate();
            String validityTime = dataBean.getExpireDate();
            // Together, baseUrl and drivingImgUrl let the next button submit the stored image
            // without uploading it again.
            baseUrl = dataBean.getPath();
            drivingImgUrl = dataBean.getDrivingLicenseFrontUrl();
            Log.e("TAG", drivingImgUrl);
            handDriverUrl = dataBean.getHandDriverUrl();
            List<String> list = Arrays.asList(ResourceUtil.getResources().getStringArray(R.array.license_arr));
            int index = list.indexOf(carType);
            // Unlike the query callback, this one sets no driverType itself and relies on the
            // spinner listener.
            if (index != -1) {
                spLicense.setSelection(index);
            }
            etName.setText(name);
            etLicenseNo.setText(certNo);
            tvFirstLicenseTime.setText(firstLicenseTime);
            tvValidityTime.setText(validityTime);

            // The placeholder and error image show while loading or when the stored URL fails;
            // DiskCacheStrategy.ALL caches both the source data and the decoded image on disk.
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
}
