/*
 * Lets a company submit a request to add drivers. The form has four text fields, a yes/no choice
 * about joining with a vehicle, and a business-licence image. The image comes from the camera or
 * the album through PhotoUtil, and the result comes back as a PhotoResult event on the main
 * thread. That event shows a preview and stores a compressed copy in file. Submitting validates
 * the fields, uploads file through UploadFilePresenter and, only after the upload succeeds, sends
 * params with the returned path and the token through CompanyInsertDriversPresenter.insert.
 */
package com.ixrelor.timesharinglease.ui.fragment.join;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.CompanyInsertDriversParams;
import com.ixrelor.timesharinglease.event.PhotoResult;
import com.ixrelor.timesharinglease.permission.PermissionUtil;
import com.ixrelor.timesharinglease.presenter.impl.CompanyInsertDriversPresenter;
import com.ixrelor.timesharinglease.presenter.impl.UploadFilePresenter;
import com.ixrelor.timesharinglease.ui.fragment.ViewPagerFragment;
import com.ixrelor.timesharinglease.util.BitmapUtil;
import com.ixrelor.timesharinglease.util.PhotoUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.view.ICompanyInsertDriversView;
import com.ixrelor.timesharinglease.view.IUploadFileView;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalSelectionDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnterpriseJoinFragment extends ViewPagerFragment implements ICompanyInsertDriversView, IUploadFileView {
    /**
     * Request codes handed to PhotoUtil for the album and camera launches.
     */
    public static final int ALBUM_REQUEST_CODE = 1;
    public static final int CAMERA_REQUEST_CODE = 2;
    @BindView(R.id.et_companyName)
    EditText etCompanyName;
    @BindView(R.id.et_contactsName)
    EditText etContactsName;
    @BindView(R.id.et_telephone)
    EditText etTelephone;
    @BindView(R.id.et_expectMonthIncome)
    EditText etExpectMonthIncome;
    @BindView(R.id.rb_takeVehicleJoin_ok)
    RadioButton rbTakeVehicleJoinOk;
    @BindView(R.id.rb_takeVehicleJoin_no)
    RadioButton rbTakeVehicleJoinNo;
    @BindView(R.id.iv_businessLicence)
    ImageView ivBusinessLicence;
    @BindView(R.id.rl_businessLicence)
    RelativeLayout rlBusinessLicence;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private Unbinder bind;
    /**
     * The uncompressed source image: a new timestamped file for the camera, or the picked album
     * path. photoEvent reads it back to build the preview and the compressed copy.
     */
    private File driverLicenseImgFile;
    private CompanyInsertDriversPresenter presenter;
    /**
     * One instance is reused for every submit: checkParam fills the form values and
     * onUploadFileSuccess fills the licence path. Values from an earlier submit stay until they
     * are overwritten.
     */
    private CompanyInsertDriversParams params = new CompanyInsertDriversParams();
    /**
     * The compressed image that gets uploaded; it is null until a photo has been handled, and
     * submit refuses to upload while it is null.
     */
    private File file;
    private SharedPreferences userSp;
    private UploadFilePresenter uploadFilePresenter;
    private String token;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSp = SPreferencesUtils.getSPreference("userInfo");
        token = SPreferencesUtils.getToken(userSp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enterprise_join, container, false);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new CompanyInsertDriversPresenter(getActivity(), this);
        uploadFilePresenter = new UploadFilePresenter(getActivity(), this);
        // photoEvent writes to ivBusinessLicence, so the subscription lasts exactly as long as the
        // bound view: it is registered here and removed in onDestroyView before unbinding.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        Log.e("activity_", getActivity().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering comes before unbind so that no photo event is delivered to nulled view
        // fields.
        EventBus.getDefault().unregister(this);
        bind.unbind();
    }

    @OnClick({R.id.rl_businessLicence, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_businessLicence:
                selectHeadPic();
                break;
            case R.id.btn_submit:
                checkParamWithFile();
                break;
        }
    }

    /**
     * Checks the trimmed text fields and the yes/no radio choice. The text and the choice go into
     * params only when every check passes; otherwise a toast is shown and params is left untouched.
     */
    private boolean checkParam() {
        String companyName = etCompanyName.getText().toString().trim();
        String contactsName = etContactsName.getText().toString().trim();
        String telephone = etTelephone.getText().toString().trim();
        String expectMonthIncome = etExpectMonthIncome.getText().toString().trim();
        // Each value is trimmed first, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(companyName)
                || TextUtils.isEmpty(contactsName)
                || TextUtils.isEmpty(telephone)
                || TextUtils.isEmpty(expectMonthIncome)
                ) {
            ToastUtil.showShortToast("请补全信息");
            return false;
        }
        boolean takeVehicleJoin_ok = rbTakeVehicleJoinOk.isChecked();
        boolean takeVehicleJoin_no = rbTakeVehicleJoinNo.isChecked();
        // Neither button checked means the user made no choice. Otherwise the "ok" button decides:
        // checked gives 1, unchecked (so "no" is checked) gives 0.
        if (!takeVehicleJoin_ok && !takeVehicleJoin_no) {
            ToastUtil.showShortToast("请选择是否带车加盟");
            return false;
        }
        params.setCompanyName(companyName);
        params.setContactsName(contactsName);
        params.setTelephone(telephone);
        params.setExpectMonthIncome(expectMonthIncome);
        params.setTakeVehicleJoin(takeVehicleJoin_ok ? 1 : 0);
        return true;

    }

    private void checkParamWithFile() {
        if (checkParam()) {
            // The image is checked after the text fields, so a missing-field message takes
            // precedence over a missing-image message.
            if (file == null) {
                ToastUtil.showShortToast("请选择图片");
                return;
            }
            // The upload runs asynchronously; the flow continues in onUploadFileSuccess or stops
            // in onUploadFileFail.
            uploadFilePresenter.uploadFile(getMultipartBody(file), "businessLicence", "businessLicence");
        }
    }

    /**
     * Builds a multipart/form-data body with one part named "file", the file's own name as the
     * filename, and the file's bytes typed "img/jpg". It uses no fragment state.
     */
    public static MultipartBody getMultipartBody(File imgFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody body = RequestBody.create(MediaType.parse("img/jpg"), imgFile);
        builder.addFormDataPart("file", imgFile.getName(), body);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * 选择头像
     */
    private void selectHeadPic() {
        List<String> datas = new ArrayList<>();
        datas.add("拍照");
        datas.add("从手机相册选择");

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
                                // The permission is only checked here, not requested; without it
                                // the user sees a toast, and the dialog closes in either case.
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.CAMERA)) {
                                    takePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用相机权限");
                                }
                                break;
                            case 1:
                                // Picking from the album requires both the write and the read
                                // storage permissions.
                                boolean hasPermission = PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                boolean hasPermission1 = PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                                if (hasPermission && hasPermission1) {
                                    choosePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用存储权限");
                                }
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build();
        dialog.setDatas(datas);
        dialog.show();
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The name comes from the current time in milliseconds and sits in the external storage
        // root. Because the field is read back when the camera result arrives, a second capture
        // before that result repoints it.
        driverLicenseImgFile = new File(Environment.getExternalStorageDirectory().getPath(),
                System.currentTimeMillis() + ".jpg");
        PhotoUtil.takePhoto(getActivity(), driverLicenseImgFile, CAMERA_REQUEST_CODE);
    }

    /**
     * 选择图片
     */
    private void choosePhoto() {
        PhotoUtil.choosePhoto(getActivity(), ALBUM_REQUEST_CODE);
    }

    /**
     * 选择图片回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoEvent(PhotoResult result) {
        // type 1: photo taken with the camera; otherwise picked from the album
        if (result.getType() == 1) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, so a 1000x1000 preview
            // takes about 2 MB rather than 4 MB.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            try {
                // getCanonicalPath can throw; the catch only prints the trace, so file keeps its
                // earlier value, or null if no image was set before.
                Bitmap bitmap = BitmapFactory.decodeFile(driverLicenseImgFile.getCanonicalPath(), options);
                ivBusinessLicence.setVisibility(View.VISIBLE);
                Glide.with(ResourceUtil.getContext())
                        .load(bitmap)
                        .into(ivBusinessLicence);
                // The compressed copy named by the returned path, not the original, is what submit
                // uploads.
                file = new File(BitmapUtil.compressImage(driverLicenseImgFile.getPath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = result.getIntent();
            Uri uri = intent.getData();
            // If the path cannot be resolved, a toast appears and both the preview and file stay
            // as they were.
            String imagePath = PhotoUtil.getImagePath(getActivity(), uri, null);
            if (imagePath == null) {
                ToastUtil.showShortToast("图片读取失败");
                return;
            }
            driverLicenseImgFile = new File(imagePath);
            ivBusinessLicence.setVisibility(View.VISIBLE);
            Glide.with(ResourceUtil.getContext())
                    .load(driverLicenseImgFile)
                    .into(ivBusinessLicence);
            file = new File(BitmapUtil.compressImage(driverLicenseImgFile.getPath()));

        }
    }

    @Override
    public void onInsertDriverFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void onInsertDriverSuccess() {
        // Success only shows a toast; the form and params are not cleared.
        ToastUtil.showShortToast("添加成功");
    }

    /**
     * 上传图片失败
     */
    @Override
    public void onUploadFileFail(String msg) {
        ToastUtil.showShortToast(msg);
    }

    /**
     * 上传图片成功
     */
    @Override
    public void onUploadFileSuccess(String path) {
        // Copies the current field values into params again, in case they changed while the upload
        // ran. Skipped when the view is gone; params keeps the values from submit.
        if (etCompanyName != null) {
            checkParam();
        }
        // The path returned by the upload becomes the licence value, and insert then sends params
        // with the token read in onCreate.
        params.setBusinessLicence(path);
        presenter.insert(token, params);
    }
}
