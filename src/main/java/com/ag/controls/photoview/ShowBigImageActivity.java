/*
 * Shows a list of image URLs full screen in a ViewPager, one zoomable PhotoView per URL, starting
 * at the position given in a ShowImageParams extra. Any tap on an image or the back key closes the
 * screen through backActivity, which returns the URLs deleted here under Key_Object with result
 * code DeleteImageSuccess. Each time a page is shown, LoadImageTask reloads its image while a
 * progress dialog is up, and the page counter is refreshed. showImageList, imageViews and
 * currentPosition are shared by the pager, the delete button and the loader and must stay
 * index-aligned.
 */
package com.ag.controls.photoview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.controls.R;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.controls.viewpager.GuidePageAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowBigImageActivity extends FragmentActivity {
    /**
     * Same key carries the ShowImageParams in and the list of deleted URLs out.
     */
    public static final String Key_Object = "Key_Object";

    ViewPager layout_viewpager;
    TextView layout_tv_count;
    ImageView layout_img_del;


    private AGProgressDialog mDialog;
    private ShowImageParams mShowImageParams;
    private int currentPosition = 0;
    private List<String> showImageList = new ArrayList<>();
    private List<View> imageViews = new ArrayList<>();
    private GuidePageAdapter pageAdapter;
    private ArrayList<String> deleteImageList = new ArrayList<>();
    public final static int DeleteImageSuccess=1999;


    /**
     * 打开activity，请求码为1
     *
     * @param activity
     * @param params
     */
    public static void showActivity(final Activity activity, View button, final ShowImageParams params) {
        // Uses request code 1; the caller's onActivityResult should match it.
        showActivity(activity, 1, button, params);
    }


    /**
     * 打开activity
     *
     * @param activity
     * @param requestCode 请求码
     * @param params
     */
    public static void showActivity(final Activity activity, final int requestCode, View button, final ShowImageParams params) {
        Intent intent = new Intent(activity, ShowBigImageActivity.class);
        intent.putExtra(ShowBigImageActivity.Key_Object, params);

        // startActivityForResult runs inside the callback passed to go(), not directly here.
        CircularAnim.fullActivity(activity, button)
                .go(() -> activity.startActivityForResult(intent, requestCode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_image);

        // The views must be bound before initView, which uses them.
        layout_tv_count=findViewById(R.id.layout_tv_count);
        layout_viewpager=findViewById(R.id.layout_viewpager);
        layout_img_del=findViewById(R.id.layout_img_del);
        initView();
    }

    protected void initView() {
        mShowImageParams = getIntent().getParcelableExtra(Key_Object);
        // A missing parcel or an empty list closes the screen at once, before any view is built.
        if (mShowImageParams == null) {
            finish();
            return;
        }
        mDialog = new AGProgressDialog(this, null);
        showImageList = mShowImageParams.getShowList();
        currentPosition = mShowImageParams.getCurrentPosition();
        if (showImageList == null || showImageList.size() == 0) {
            finish();
            return;
        }
        layout_img_del.setVisibility(mShowImageParams.isShowDeleteButton() ? View.VISIBLE : View.GONE);
        initBigImage();

        layout_img_del.setOnClickListener(v -> deleteImage());
    }

    /**
     * 删除图片
     */
    private void deleteImage() {
        // The URL is recorded before it is dropped from showImageList, and both use the old
        // currentPosition.
        int position=pageAdapter.removeView(layout_viewpager, currentPosition);
        deleteImageList.add(showImageList.get(currentPosition));
        showImageList.remove(currentPosition);
        if (showImageList.size() == 0) {
            backActivity();
        } else {
            // If the returned position equals the new page count, it is pulled back by one so it
            // names the last remaining page: deleting page 2 of 3 with 2 returned gives page 1.
            if(position==pageAdapter.getCount()){
                position=position-1;
            }
            layout_viewpager.setCurrentItem(position);
            loadImageByPosition(position);
        }
    }

    /**
     * Builds one PhotoView per URL, hands the views to the pager, selects the start page and runs
     * the first sharper load explicitly.
     */
    void initBigImage()
    {
        imageViews.clear();
        PhotoView photoView=null;
        String imageUrl=null;
        for(int i=0;i<showImageList.size();i++) {
            photoView=new PhotoView(this);
            photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    backActivity();
                }
                public void onOutsidePhotoTap() {
                    backActivity();
                }
            });
            // PhotoView 1.2.4 never calls onOutsidePhotoTap: a tap outside the photo reaches the view tap listener.
            photoView.setOnViewTapListener((view, x, y) -> backActivity());
            imageUrl=showImageList.get(i);
            ImageLoader.getInstance().displayImage(imageUrl, photoView);
            imageViews.add(photoView);
        }
        pageAdapter=new GuidePageAdapter(imageViews);
        layout_viewpager.setAdapter(pageAdapter);

        //先添加监听器，再设置当前
        layout_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Guards against a selected page past the end of the list after deletions; the
                // screen simply closes.
                if(position>=showImageList.size()){
                    finish();
                    return;
                }
                loadImageByPosition(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The counter and the first load are done directly below rather than relying on the page
        // listener.
        layout_viewpager.setCurrentItem(currentPosition);
        showCountView(currentPosition);
        new LoadImageTask(showImageList.get(currentPosition), (PhotoView) imageViews.get(currentPosition)).execute();
    }

    /**
     * 加载显示图片
     * @param position
     */
    private void loadImageByPosition(int position) {
        currentPosition=position;
        showCountView(currentPosition);
        new LoadImageTask(showImageList.get(currentPosition), (PhotoView) imageViews.get(currentPosition)).execute();
    }

    /**
     * 显示当前图片序号与总数
     * @param position 当前显示图片的序号
     */
    private void showCountView(int position) {
        // With one image the counter is hidden; otherwise index 1 of 5 reads "2/5".
        if(showImageList.size()==1) {
            layout_tv_count.setVisibility(View.GONE);
            return;
        }else{
            layout_tv_count.setVisibility(View.VISIBLE);
        }
        layout_tv_count.setText(String.format(Locale.CHINA,"%d/%d",position+1,showImageList.size()));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through backActivity so deletions are reported; super is not called for
        // this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backActivity();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void backActivity() {
        // A result is set only when something was deleted; otherwise the caller gets the default
        // cancelled result.
        if (deleteImageList != null && deleteImageList.size() > 0) {
            setResult(DeleteImageSuccess, new Intent().putExtra(Key_Object, deleteImageList));
        }
        finish();
        // Applied right after finish so the closing uses a fade instead of the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * 加载放大图片的异步任务
     */
    class LoadImageTask extends AsyncTask<Void,Integer,Bitmap> {
        private String imageUrl;
        private ImageView mImageView;
        private Drawable mDrawable;

        private LoadImageTask() {
        }

        public LoadImageTask(String thumbImageUrl, ImageView imageView) {
            imageUrl=thumbImageUrl;
            mImageView = imageView;
        }
        /**
         * Loads the URL twice: the first decoded bitmap, or null_pic if it fails, becomes the
         * loading and failure image for the second load, whose result is returned.
         */
        @Override
        protected Bitmap doInBackground(Void... params) {
            // Off the main thread: a decoded bitmap of the same URL becomes the loading and failure
            // image.
            Bitmap bitmap = ImageLoader.getInstance().loadImageSync(imageUrl);
            mDrawable = bitmap == null ? null : new BitmapDrawable(bitmap);
            if (mDrawable == null) {
                // With no bitmap from that load, fall back to the null_pic placeholder.
                mDrawable = getResources().getDrawable(R.mipmap.null_pic);
            }
            DisplayImageOptions options = getDisplayImageOptions(mDrawable, mDrawable);
            return ImageLoader.getInstance().loadImageSync(imageUrl, options);
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The activity shares one dialog across tasks, so a new task dismisses and reshows it,
            // and the first task to finish hides it.
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog.show();

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            mDialog.dismiss();
            // On a null result the view keeps what initBigImage already displayed.
            if (bitmap == null) {
                return;
            }
            mImageView.setImageBitmap(bitmap);
        }
    }




    /**
     * RGB_565 uses two bytes per pixel and no alpha; the image is scaled down by an integer sample
     * size and cached in memory and on disk.
     */
    private DisplayImageOptions getDisplayImageOptions(Drawable loadDrawable, Drawable errorDrawable) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(loadDrawable)
                .showImageForEmptyUri(errorDrawable)
                .showImageOnFail(errorDrawable)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }


}
