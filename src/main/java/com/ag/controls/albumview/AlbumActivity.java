/*
 * Image picker screen. Once read permission is granted, it loads image paths from MediaStore into
 * a grid whose cells are one third of the screen width tall. Taps toggle selection up to a limit
 * taken from AlbumParams. One list, mSelected, drives the checkbox state in convert, the counter
 * on the title's right button, and the returned result. The title button submits; with nothing
 * selected it only shows a toast.
 */
package com.ag.controls.albumview;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.ag.controls.R;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTitleView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 相册：列出设备上的图片（新的在前），最多勾选 maxCount 张，
 * 点“完成”以结果码 116 返回所选图片的路径（Album_Key）
 */
public class AlbumActivity extends FragmentActivity {
    /**
     * Intent extra that carries the AlbumParams into this screen.
     */
    public static final String Album_Object_Key = "Album_Object_Key";
    /**
     * Result extra holding an ArrayList of the selected file paths.
     */
    public static final String Album_Key = "Album_Key";
    public static final int ResultCode = 116;
    private static final int REQUEST_PERMISSION = 1;

    private NormalTitleView mTitleView;
    private View mEmptyView;
    private QuickAdapter<String> mAdapter;
    /**
     * Selected paths in tap order, shared by the adapter, the counter and the result.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();
    private int mMaxCount;

    public static void showActivity(Activity activity, int requestCode, AlbumParams params) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra(Album_Object_Key, params);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ag_activity_album);
        AlbumParams params = getIntent().getParcelableExtra(Album_Object_Key);
        // Without AlbumParams the limit is one image. A maxCount of 0 makes every tap hit the
        // limit branch in toggle.
        mMaxCount = params == null ? 1 : params.getMaxCount();

        mTitleView = findViewById(R.id.ag_album_title);
        mEmptyView = findViewById(R.id.ag_album_empty);
        GridView gridView = findViewById(R.id.ag_album_grid);
        // The height is applied once per newly inflated cell through the adapter's IAutoView hook;
        // recycled cells keep the height they already have.
        final int itemHeight = getResources().getDisplayMetrics().widthPixels / 3;
        mAdapter = new QuickAdapter<String>(this, R.layout.ag_item_album) {
            @Override
            protected void convert(BaseAdapterHelper helper, String path) {
                ImageLoader.getInstance().displayImage("file://" + path, (ImageView) helper.getView(R.id.ag_album_img));
                ((CheckBox) helper.getView(R.id.ag_album_check)).setChecked(mSelected.contains(path));
            }
        };
        mAdapter.setiAutoView(view -> view.getLayoutParams().height = itemHeight);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> toggle(mAdapter.getItem(position)));
        // Shows the initial count and installs the submit handler before any image is loaded.
        showCount();

        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? android.Manifest.permission.READ_MEDIA_IMAGES
                : android.Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission was requested, so only the first result is checked. An empty array,
        // as from an interrupted request, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, "没有读取相册的权限", Toast.LENGTH_SHORT).show();
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询 MediaStore 中的全部图片
     */
    private void loadImages() {
        List<String> paths = new ArrayList<>();
        // Only the DATA column is requested, so index 0 in the loop below is the path.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        // Clearing before adding prevents duplicate entries if loading runs more than once.
        mAdapter.clear();
        mAdapter.addAll(paths);
        mEmptyView.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void toggle(String path) {
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() >= mMaxCount) {
            Toast.makeText(this, String.format(Locale.CHINA, "最多选择%d张图片", mMaxCount), Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(path);
        }
        // Redraws the visible cells so each checkbox matches mSelected.
        mAdapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        // Sets both the text and the click handler again on every change, for example "完成(2/9)".
        mTitleView.setRightText(String.format(Locale.CHINA, "完成(%d/%d)", mSelected.size(), mMaxCount), v -> submit());
    }

    private void submit() {
        if (mSelected.isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // The result code is 116 rather than RESULT_OK, so callers must compare against
        // ResultCode. The paths arrive in tap order.
        setResult(ResultCode, new Intent().putStringArrayListExtra(Album_Key, mSelected));
        finish();
    }
}
