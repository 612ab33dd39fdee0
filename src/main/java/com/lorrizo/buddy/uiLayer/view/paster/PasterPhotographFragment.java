/*
 * Lets the user pick a photo from the gallery or take a new one, then opens the paster home page
 * destination with the image's absolute path under the "photoUri" key. On init it asks for
 * read-storage permission and, once granted, shows the view model's recent pictures in a
 * three-column grid. For camera capture, openCamera prepares an output Uri first and keeps it in
 * fields, because onActivityResult later reads those same fields to find the photo. On Q and later
 * that Uri is a new MediaStore row; below Q it is a timestamped file in the app's pictures
 * directory.
 */
package com.lorrizo.buddy.uiLayer.view.paster;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.UriUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.databinding.PasterPhotographFragmentBinding;
import com.lorrizo.buddy.uiLayer.core.adapter.PasterphotographAdapter;
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;
import com.lorrizo.buddy.old.uiLayer.listener.paster.PasterPhotographFragmentClickListener;
import com.lorrizo.buddy.old.uiLayer.listener.settings.TitleBarLeftIconClickListener;
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment;
import com.lorrizo.buddy.uiLayer.viewmodel.PasterPhotographViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PasterPhotographFragment extends BaseMVVMFragment<PasterPhotographFragmentBinding, PasterPhotographViewModel>
        implements PasterPhotographFragmentClickListener {
    private PasterphotographAdapter adapter;

    /**
     * Created in init only when an activity is attached; onClickAlbum and onClickPhotograph use it
     * without a null check, so they rely on init having run that way.
     */
    private RxPermissions rxPermissions;

    private String filePath = "";

    /**
     * Set after the picker launches and cleared at the start of onActivityResult for any request
     * code, so repeated taps before a result open only one picker.
     */
    private boolean isClickAlbum = false;//是否点击过相册，避免一下点击多次跳转进入相册的问题
    /**
     * Fixed at construction; onActivityResult uses it to pick the same branch openCamera took,
     * since Build.VERSION_CODES.Q is 29.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= 29;//是否是Android Q
    /**
     * Must live from openCamera until onActivityResult; on Q and later it names a MediaStore row
     * that is deleted if the capture is cancelled.
     */
    private Uri mCameraUri;//相机照片的Uri
    /**
     * Only set below Q; onActivityResult passes it on unchanged as the result path.
     */
    private String mCameraImagePath;//除了Android Q的其他的相机照片路径
    private static final int REQUEST_IMAGE = 1;//相册请求码
    private static final int REQUEST_CAMERA = 2;//相机请求码
    private File outputImage;

    private static final String TAG = "HWB";

    /**
     * Launches the camera only if some activity handles ACTION_IMAGE_CAPTURE and an output Uri
     * could be prepared; otherwise it returns with no feedback to the user.
     */
    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(mContext.getPackageManager()) != null) {

            // On Q and later the photo goes into a new MediaStore row, so no file path is known
            // until the result arrives.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                mCameraUri = createImageUri();
            }else{
                // Reset so a Uri from an earlier capture is not reused when file creation fails.
                mCameraUri = null;
                File imageFile = null;
                try {
                    //需要拍摄的相片存放在该文件中
                    imageFile = createImageFile();
                } catch (IOException e) {
                    // After a failure imageFile stays null, no Uri is built and the camera is not
                    // started.
                    e.printStackTrace();
                }
                if (imageFile != null) {
                    //返回该文件的绝对路径
                    mCameraImagePath = imageFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= 24) {
                        // 返回FileProvider生成的uri格式
                        mCameraUri = FileProvider.getUriForFile(mContext,mContext.getPackageName() + ".provider", imageFile);
                    } else {
                        // 通过Uri.fromFile获得的是系统uri格式
                        mCameraUri = Uri.fromFile(imageFile);
                    }
                }
            }

            if (mCameraUri != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
                // Lets the camera app write the photo into the content Uri.
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(captureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Inserts an empty image row into external storage when it is mounted, else into internal
     * storage; the returned Uri becomes the camera's output target.
     */
    private Uri createImageUri(){
        String status = Environment.getExternalStorageState();
        if(status.equals(Environment.MEDIA_MOUNTED)){
            return mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,new ContentValues());
        }else{
            return mContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI,new ContentValues());
        }
    }

    /**
     * Only builds a path and does not create the file; the name follows yyyyMMdd_HHmmss with no
     * extension, so two shots in the same second share a name.
     */
    private File createImageFile() throws IOException {
        //时间戳
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        //应用外部存储的图片目录
        File storageDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // mkdir creates just the last directory level.
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        //调用系统相机的文件名称
        File path = new File(storageDir, timeStamp);
        // Returns null unless the volume holding the path reports mounted, and openCamera then
        // does not launch the camera.
        String cameraTempPath = EnvironmentCompat.getStorageState(path);
        if (Environment.MEDIA_MOUNTED.equals(cameraTempPath)) {
            return path;
        } else {
            return null;
        }
    }


    protected static BaseMVVMFragment newInstance() {
        return new PasterPhotographFragment();
    }


    @Override
    protected PasterPhotographViewModel createViewModel() {
        return ViewModelProviders.of(this).get(PasterPhotographViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_paster_photograph;
    }

    @Override
    public void init() {
        // Binds this fragment as the layout's event handler, which is how clicks reach
        // onClickAlbum and onClickPhotograph.
        dataBinding.setEvent(this);

        if (getActivity() != null) {
            rxPermissions = new RxPermissions(getActivity());

            GridLayoutManager gridLayoutManage = new GridLayoutManager(getActivity(), 3);
            dataBinding.rvPictures.setLayoutManager(gridLayoutManage);
            dataBinding.rvPictures.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));// item间隔
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            showLoading();
                            // Observed with the activity as lifecycle owner; each emission hides
                            // the loading view and replaces the adapter with a new one built from
                            // the paths.
                            viewModel.observeGetLatelyPic(getContext()).observe(getActivity(), paths -> {
                                hideLoading();
                                adapter = new PasterphotographAdapter(getActivity(), paths);
                                dataBinding.rvPictures.setAdapter(adapter);
                            });
                        } else {
                            // On denial the grid stays empty and only this toast is shown.
                            Toast.makeText(getContext(), "需要读取手机相册的权限哦，赶快前往设置吧！", Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mContext != null) {
            MobUtils.diyStudioRecord(mContext);
        }
        // The title bar's left icon acts as back, navigating up when a context is present.
        dataBinding.topBarSelectPhoto.setLeftIcon(R.mipmap.button_sticker_return);
        dataBinding.topBarSelectPhoto.setOnLeftIconClickListener(new TitleBarLeftIconClickListener() {
            @Override
            public void onLeftIconClicked() {
                if (mContext != null) {
                    NavigationUtils.navigationUp(mContext);
                }
            }
        });
    }

    @Override
    public void onClickAlbum() {
        // Permission is asked on every tap; isClickAlbum is checked only after it is granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (!isClickAlbum) {
                            Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(Intent.createChooser(photoIntent, "请选择照片"), REQUEST_IMAGE);
                            isClickAlbum = true;
                        }
                    } else {
                        Toast.makeText(getContext(), "需要读取手机相册的权限哦，赶快前往设置吧！", Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onClickPhotograph() {
        // RxPermissions emits true only if both camera and write-storage are granted.
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        openCamera();
                    } else {
                        Toast.makeText(getContext(), "需要打开手机摄像头的权限哦，赶快前往设置吧！", Toast.LENGTH_LONG).show();
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cleared first so the album can be opened again whatever the outcome.
        isClickAlbum = false;
        String filePath;
        switch (requestCode) {
            case REQUEST_IMAGE://从相册选取照片
                if (resultCode == Activity.RESULT_OK) {
                    // For a successful pick the returned Intent is read without a null check.
                    Uri uri = data.getData();
                    if (getActivity() != null) {
                        Bundle filePathBundle = new Bundle();
                        // If the content Uri cannot be turned into a file, nothing happens and the
                        // user stays on this screen.
                        File pickedFile = UriUtils.uri2File(uri);
                        if (pickedFile != null) {
                            filePath = pickedFile.getAbsolutePath();
                            filePathBundle.putString("photoUri", filePath);
                            NavigationUtils.navigation(getContext(), R.id.pasterHomePageFragment, filePathBundle);
                        }
                    }
                }
                break;

            case REQUEST_CAMERA://拍摄照片
                if (resultCode == Activity.RESULT_OK) {
                    if (isAndroidQ) {
                        Bundle filePathBundle = new Bundle();
                        // On Q and later only the MediaStore Uri is known, so it is turned into a
                        // file to get a path.
                        File cameraFile = UriUtils.uri2File(mCameraUri);
                        if (cameraFile != null) {
                            filePath = cameraFile.getAbsolutePath();
                            filePathBundle.putString("photoUri", filePath);
                            NavigationUtils.navigation(getContext(), R.id.pasterHomePageFragment, filePathBundle);
                        }
                    } else {
                        Bundle filePathBundle = new Bundle();
                        // Below Q the path saved by openCamera is sent as is.
                        filePathBundle.putString("photoUri", mCameraImagePath);
                        NavigationUtils.navigation(getContext(), R.id.pasterHomePageFragment, filePathBundle);
                    }
                } else if (isAndroidQ && mCameraUri != null) {
                    mContext.getContentResolver().delete(mCameraUri, null, null);
                    mCameraUri = null;
                }
                break;
        }
    }
}
