/*
 * Shows and edits the signed-in user's profile. It reads the token and user id from the "userInfo"
 * preferences, asks a PersonCenterPresenter for the profile, and fills the rows in
 * onGetPersonInfoSuccess. Nickname and sex edits go through one shared dialog into
 * modifyPersonInfo and the update presenter. A new head photo comes from the camera or the gallery
 * and is uploaded through the upload presenter; the returned URL is then sent as a profile update.
 * The activity passes itself as the view to each presenter and handles outcomes in the callback
 * methods it implements, while real-name status changes arrive as EventBus events.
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
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.constant.ConstantUtil;
import com.ixrelor.timesharinglease.bean.response.PersonInfo;
import com.ixrelor.timesharinglease.bean.response.PersonUpdateInfo;
import com.ixrelor.timesharinglease.event.RealNameApproveEvent;
import com.ixrelor.timesharinglease.permission.PermissionUtil;
import com.ixrelor.timesharinglease.presenter.IUpdatePersonInfoPresenter;
import com.ixrelor.timesharinglease.presenter.IUploadFilePresenter;
import com.ixrelor.timesharinglease.presenter.impl.PersonCenterPresenter;
import com.ixrelor.timesharinglease.presenter.impl.UpdatePersonInfoPresenter;
import com.ixrelor.timesharinglease.presenter.impl.UploadFilePresenter;
import com.ixrelor.timesharinglease.ui.widdget.CircleImageView;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.SPreferencesUtils;
import com.ixrelor.timesharinglease.util.PhotoUtil;
import com.ixrelor.timesharinglease.util.ToastUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.ixrelor.timesharinglease.view.IPersonCenterView;
import com.ixrelor.timesharinglease.view.IUpdatePersonInfoView;
import com.ixrelor.timesharinglease.view.IUploadFileView;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalSelectionDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonInfoActivity extends BaseActivity implements IPersonCenterView, IUpdatePersonInfoView, IUploadFileView {

    @BindView(R.id.rl_head_img)
    RelativeLayout rlHeadImg;
    @BindView(R.id.rl_nick_name)
    RelativeLayout rlNickName;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_approve)
    RelativeLayout rlNameApprove;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_approve)
    TextView tvNameApprove;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_license)
    TextView tvLicense;

    /**
     * Request codes given to startActivityForResult and matched in onActivityResult, so a gallery
     * pick can be told apart from a camera shot.
     */
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private String nickName;
    private String mobile;
    private String sexDesc;
    private String headPhotoUrl;
    /**
     * Raw status codes are kept beside the display texts. driverCertStatusCode gates the real-name
     * row, and bankCertStatusCode is forwarded to RealNameApproveActivity.
     */
    private String driverCertStatus;
    private String driverCertStatusCode;
    private String bankCertStatus;
    private String bankCertStatusCode;
    private String token;
    private String userId;
    /**
     * Target file the camera app writes into. It is set in takePhoto, read back in
     * onActivityResult and kept across recreation by onSaveInstanceState.
     */
    private File cameraFile;
    /**
     * Sex chosen in the dialog's radio group. Because it is a field, a confirm without touching
     * the radios sends the last choice, which starts as "男".
     */
    private String selectSex = "男";
    private SharedPreferences userSp;
    private IUpdatePersonInfoPresenter updateInfoPresenter;
    private IUploadFilePresenter uploadFilePresenter;

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_person_info);
        // Binding must happen before tvTitle is used on the next line, because the bound fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtil.getString(R.string.txt_person_info));
        // Pairs with the unregister in onDestroy, so onEventMainThread only receives events while
        // this activity exists.
        EventBus.getDefault().register(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from keeping or calling into a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may run long enough for the system to recreate this activity. Saving the
        // path lets onActivityResult still find the photo; otherwise cameraFile would be null
        // there.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The system only calls this with a saved bundle, so the bundle is not null here. The key
        // is absent when no photo was started.
        String cameraPath = savedInstanceState.getString("cameraFile");
        if (cameraPath != null) {
            cameraFile = new File(cameraPath);
        }
    }

    private void initData() {
        // token and userId are read once here and reused for every later request from this screen.
        userSp = SPreferencesUtils.getSPreference("userInfo");
        token = SPreferencesUtils.getToken(userSp);
        userId = SPreferencesUtils.getUserId(userSp);

        updateInfoPresenter = new UpdatePersonInfoPresenter(this, this);
        uploadFilePresenter = new UploadFilePresenter(this, this);
        // The presenter stays local because it is used only for this single load.
        PersonCenterPresenter presenter = new PersonCenterPresenter(this, this);
        presenter.getPersonInfo(token);
    }

    @OnClick({R.id.iv_left, R.id.rl_head_img, R.id.rl_nick_name, R.id.rl_sex, R.id.rl_approve, R.id.rl_license_approve})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            //头像
            case R.id.rl_head_img:
                selectHeadPic();
                break;
            //昵称
            case R.id.rl_nick_name:
                showModifyDialog(ConstantUtil.MODIFY_NICK_NAME, "修改昵称");
                break;
            case R.id.rl_sex:
                showModifyDialog(ConstantUtil.MODIFY_USER_SEX, "修改性别");
                break;
            //实名认证
            case R.id.rl_approve:
                // Calling equals on the constant also covers a null code, so a tap before the
                // profile has loaded shows the toast instead of throwing.
                if ("10".equals(driverCertStatusCode)) {
                    Intent intent = new Intent(PersonInfoActivity.this, RealNameApproveActivity.class);
                    intent.putExtra("bankCertStatusCode", bankCertStatusCode);
                    startActivity(intent);
                } else {
                    ToastUtil.showShortToast("驾照审核通过后才可进行实名认证！");
                }
                break;
            case R.id.rl_license_approve:
                startActivity(new Intent(PersonInfoActivity.this, ApproveFirstActivity.class));
                break;
        }
    }

    /**
     * 弹窗修改个人信息
     *
     * @param modifyType
     * @param title
     */
    private void showModifyDialog(final int modifyType, String title) {
        // MODIFY_NICK_NAME edits the nickname, MODIFY_USER_PHONE takes phone-style input and
        // MODIFY_USER_SEX picks sex. The same layout serves all three.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_edit_dialog, null);
        final EditText content = view.findViewById(R.id.et_content);
        TextView dialogTitle = view.findViewById(R.id.tv_dialog_title);
        Button cancel = view.findViewById(R.id.btn_cancel);
        Button confirm = view.findViewById(R.id.btn_confirm);
        RadioGroup radioGroup = view.findViewById(R.id.rg_update_sex);

        //性别
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the female button maps to "男".
                selectSex = R.id.rb_update_female == checkedId ? "女" : "男";
            }
        });

        dialogTitle.setText(title);

        // The sex dialog hides the text box with INVISIBLE rather than GONE, so the box still
        // takes its space in the layout.
        if (ConstantUtil.MODIFY_USER_SEX == modifyType) {
            radioGroup.setVisibility(View.VISIBLE);
            content.setVisibility(View.INVISIBLE);
        } else if (ConstantUtil.MODIFY_USER_PHONE == modifyType) {
            content.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            content.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // With this set, back and outside taps cannot close the dialog; only the two buttons
        // dismiss it.
        dialog.setCancelable(false);
        dialog.setView(view);

        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sex sends selectSex instead of the text box, which is hidden for that type.
                if (ConstantUtil.MODIFY_USER_SEX == modifyType) {
                    modifyPersonInfo(selectSex, modifyType);
                } else {
                    // Trimming means input made only of spaces counts as empty in
                    // modifyPersonInfo.
                    String strContent = content.getText().toString().trim();
                    modifyPersonInfo(strContent, modifyType);
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * 修改个人信息
     *
     * @param strContent 修改内容
     * @param modifyType 修改信息类型
     */
    private void modifyPersonInfo(String strContent, int modifyType) {
        // A nickname equal to the current one sends nothing and shows no message, while an empty
        // one shows a prompt. The nickname goes in the third argument of updatePersonInfo and the
        // sex in the fourth; onUploadFileSuccess uses the second for the head-photo URL.
        if (ConstantUtil.MODIFY_NICK_NAME == modifyType) {
            if (!TextUtils.isEmpty(strContent)) {
                if (!strContent.equals(nickName)) {
                    updateInfoPresenter.updatePersonInfo(token, null, strContent, null);
                }
            } else {
                ToastUtil.showShortToast("请输入昵称");
            }
        } else if (ConstantUtil.MODIFY_USER_SEX == modifyType) {
            updateInfoPresenter.updatePersonInfo(token, null, null, strContent);
        }
    }

    @Override
    public void onGetPersonInfoSuccess(PersonInfo.DataBean infoBean) {
        nickName = infoBean.getNickName();
        mobile = infoBean.getMobile();
        sexDesc = infoBean.getSexDesc();
        headPhotoUrl = infoBean.getHeadPhoto();
        driverCertStatus = infoBean.getDriverCertStatusDesc();
        driverCertStatusCode = infoBean.getDriverCertStatusCode();
        bankCertStatus = infoBean.getBankCertStatusDesc();
        bankCertStatusCode = infoBean.getBankCertStatusCode();

        // With no nickname, the row shows "优质用户" plus the last four characters of the mobile:
        // "13800001234" gives "优质用户1234". With no mobile either, it shows "去设置". Because the
        // fallback is stored in nickName, modifyPersonInfo treats entering that same text as no
        // change.
        if (TextUtils.isEmpty(nickName)) {
            if (TextUtils.isEmpty(mobile)) {
                nickName = "去设置";
            } else {
                nickName = "优质用户" + mobile.substring(mobile.length() - 4, mobile.length());
            }
        }

        if (TextUtils.isEmpty(sexDesc)) {
            sexDesc = "去设置";
        }

        //Glide加载图片参数
        RequestOptions options = UIUtils.getGlideOptions(R.mipmap.ic_person_head, R.mipmap.ic_person_head);

        // With no URL, the image view keeps whatever it already shows. Otherwise the URL is
        // committed to preferences synchronously, and Glide then loads it with the default head
        // icon as placeholder and error image.
        if (!TextUtils.isEmpty(headPhotoUrl)) {
            userSp.edit().putString("headPhoto", headPhotoUrl).commit();
            Glide.with(ResourceUtil.getContext()).load(headPhotoUrl).apply(options).into(ivHead);
        }

        tvNickName.setText(nickName);
        tvPhone.setText(mobile);
        tvSex.setText(sexDesc);
        tvNameApprove.setText(bankCertStatus);
        tvLicense.setText(driverCertStatus);
    }

    @Override
    public void onGetPersonInfoFail(String message) {
        ToastUtil.showShortToast(message);
    }

    @Override
    public void onUploadFileSuccess(String fileUrl) {
        // Second stage of a head-photo change: the URL returned by the upload becomes the
        // head-photo argument of a profile update.
        updateInfoPresenter.updatePersonInfo(token, fileUrl, null, null);
    }

    @Override
    public void onUploadFileFail(String message) {
        UIUtils.showShortToast(message);
    }

    @Override
    public void onUpdatePersonInfoSuccess(PersonUpdateInfo.DataBean updateInfo, int updateType) {
        UIUtils.showShortToast(ResourceUtil.getString(R.string.text_update_person_info_success));

        // updateType MODIFY_HEAD_IMG is the head photo, MODIFY_NICK_NAME the nickname and
        // MODIFY_USER_PHONE the mobile. Any other value is treated as a sex update.
        if (updateType == ConstantUtil.MODIFY_HEAD_IMG) {
            // The new URL replaces the cached "headPhoto" entry, as in onGetPersonInfoSuccess.
            String headPhoto = updateInfo.getHeadPhoto();
            userSp.edit().putString("headPhoto", headPhoto).commit();
            RequestOptions options = UIUtils.getGlideOptions(R.mipmap.ic_person_head, R.mipmap.ic_person_head);
            Glide.with(ResourceUtil.getContext())
                    .load(headPhoto)
                    .apply(options)
                    .into(ivHead);
        } else if (updateType == ConstantUtil.MODIFY_NICK_NAME) {
            // nickName is refreshed so that a later edit to the same name is skipped again.
            nickName = updateInfo.getNickName();
            tvNickName.setText(updateInfo.getNickName());
        } else if (updateType == ConstantUtil.MODIFY_USER_PHONE) {
            tvPhone.setText(updateInfo.getMobile());
        } else {
            // A sex code of 0 shows "女"; any other value shows "男".
            String sexText = updateInfo.getSexCode() == 0 ? "女" : "男";
            tvSex.setText(sexText);
        }
    }

    @Override
    public void onUpdatePersonInfoFail(String message) {
        UIUtils.showShortToast(message);
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RealNameApproveEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so the view can be updated directly.
        tvNameApprove.setText(event.getStatus());
    }

    /**
     * 弹窗选择照片
     */
    private void selectHeadPic() {
        final List<String> dialogList = new ArrayList<>();
        dialogList.add("拍照");
        dialogList.add("从手机相册选择");

        final NormalSelectionDialog dialog = new NormalSelectionDialog.Builder(this)
                .setlTitleVisible(false)
                .setItemHeight(40)
                .setItemWidth(0.9f)
                .setItemTextColor(R.color.color_4a)
                .setItemTextSize(14)
                .setCancleButtonText("取消")
                .setOnItemListener(new DialogInterface.OnItemClickListener<NormalSelectionDialog>() {
                    @Override
                    public void onItemClick(NormalSelectionDialog dialog, View itemView, int position) {
                        // Position 0 is the camera item and 1 the gallery item, in the order they
                        // were added to dialogList. Permissions are only checked here, not
                        // requested, so a missing one just shows a toast.
                        switch (position) {
                            case 0:
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.CAMERA)) {
                                    takePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用相机权限");
                                }
                                break;
                            case 1:
                                if (PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                        PermissionUtil.hasPermission(ResourceUtil.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    choosePhoto();
                                } else {
                                    ToastUtil.showShortToast("请允许应用存储权限");
                                }
                                break;
                        }
                        // Dismissal runs after either branch, including when a permission is
                        // missing.
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .build();

        dialog.setDatas(dialogList);
        dialog.show();
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        //创建File对象用于存储拍照的图片 SD卡根目录
        cameraFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        // cameraFile is named by the current time in milliseconds and placed in the external
        // storage root.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The authority string must match a FileProvider registered for that authority, or
        // getUriForFile throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //临时赋予写入Uri所包含文件的权限
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            //由于Android 7.0 中，不能在手机中直接使用file://URI访问文件，所以使用FileProvider进行文件共享
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(PersonInfoActivity.this,
                    "com.ixrelor.timesharinglease.fileprovider", cameraFile));
        } else {
            // Below Android 7.0, a plain file URI can be handed to the camera app.
            Uri imageUri = Uri.fromFile(cameraFile);

            //指定拍照完保存的路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }

        // The result returns under CAMERA_REQUEST_CODE. The photo itself is in cameraFile, not in
        // the returned intent.
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 从相册选择图片
     */
    private void choosePhoto() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK);
        albumIntent.setType("image/*");
        startActivityForResult(albumIntent, ALBUM_REQUEST_CODE);
    }

    /**
     * Copies the content at uri into a new app-cache file named by the current millisecond time
     * and returns that file. It returns null when the resolver gives no stream or when reading,
     * writing or access fails.
     */
    private File copyToCacheFile(Uri uri) {
        File out = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream os = new FileOutputStream(out)) {
                // Copies in 8 KB chunks until read returns -1 at the end of the stream; each pass
                // writes only the bytes actually read.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            }
            return out;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * 获取MultipartBody
     */
    public static MultipartBody getMultipartBody(File file) {
        // Builds a multipart/form-data body with a single part named "file", carrying the file's
        // own name and contents under the given media type.
        MultipartBody.Builder builder = new MultipartBody.Builder();

        MediaType mediaType = MediaType.parse("img/jpg");
        RequestBody requestBody = RequestBody.create(mediaType, file);

        String fileName = file.getName();
        builder.addFormDataPart("file", fileName, requestBody);
        builder.setType(MultipartBody.FORM);

        return builder.build();
    }

    //选择或拍摄图片后的回调，上传图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled pick or shot, fall through without any
        // upload.
        File file;
        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();

                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                    // A pick is first resolved to a file path. If there is no path, or it cannot
                    // be read, the content is streamed into the cache, and the toast plus break
                    // covers the case where that also fails.
                    String img_path = PhotoUtil.getImagePath(this, uri, null);
                    // Without a readable path, the picked content is copied to a cache file.
                    file = img_path != null && new File(img_path).canRead() ? new File(img_path) : copyToCacheFile(uri);
                    if (file == null) {
                        ToastUtil.showShortToast("图片读取失败");
                        break;
                    }

                    // The "user" argument and userId go with the upload, and a successful upload
                    // continues in onUploadFileSuccess.
                    uploadFilePresenter.uploadFile(getMultipartBody(file), "user", userId);
                }
                break;
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

                    // Relies on cameraFile, which is set in takePhoto or restored after
                    // recreation.
                    uploadFilePresenter.uploadFile(getMultipartBody(cameraFile), "user", userId);
                }
                break;
        }
    }
}
