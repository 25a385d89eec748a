/*
 * Manages an editable grid of photo paths whose adapter holds the photos plus, while adding is
 * allowed, one empty string that draws as the "add" cell, placed first or last by mAddLast. Setup
 * reads the XML attributes, sizes the cells from the screen width and inserts that add cell.
 * setPhotoGridView can later override the layout values and move the add cell. Taps, delete clicks
 * and image loading are passed to an IPhotoGridViewListener, which should be set before photos are
 * shown, since without it no image loads. The add, delete and reset methods keep at most one add
 * cell and drop it once the grid holds mMaxPhotoSize photos.
 */
package com.ag.controls.photoview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.ag.controls.R;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.util.ScreenUtils;
import com.ag.controls.customview.MyGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择照片的gridView
 */
public class PhotoGridView extends MyGridView {
    //列数
    private int mNumberColumn = 4;
    //列间距
    private float mItemSpacing = 12;
    //一行的总空白间距
    private int mBlankSpacingSum = 24;
    //最多添加照片数量
    private int mMaxPhotoSize = 8;
    //回调接口
    IPhotoGridViewListener iPhotoGridViewListener;
    //整个photogridview的上下文
    private Context mContext;
    /**
     * Pixel height forced onto every inflated cell; set in init and setPhotoGridView.
     */
    private float mItemHeight = 0;
    //点击加号是否可以添加图片
    private boolean mCanAdd = true;
    //加号在最后一个位置
    private boolean mAddLast;
    //一键删除
    boolean mOnceDelete;
    //是否显示删除按钮
    boolean mShowDelete=true;
    Drawable mAddIcon = null;

    private Drawable mDefaultDrawable = getResources().getDrawable(R.color.white);
    private Drawable mErrorDrawable = getResources().getDrawable(R.mipmap.null_pic);

    private QuickAdapter<String> mAdapter;

    public PhotoGridView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PhotoGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);

    }


    /**
     * Reads the PhotoGridView styleable attributes, falling back to the field defaults, then sizes
     * the cells and builds the adapter; everything after this assumes mAdapter is non-null.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PhotoGridView, defStyle, 0);
        mNumberColumn = a.getInteger(R.styleable.PhotoGridView_photoNumberColumn, mNumberColumn);
        mItemSpacing = a.getDimension(R.styleable.PhotoGridView_photoItemSpacing, mItemSpacing);
        mBlankSpacingSum = a.getInteger(R.styleable.PhotoGridView_photoBlankSpacingSum, mBlankSpacingSum);
        mMaxPhotoSize = a.getInteger(R.styleable.PhotoGridView_photoMaxPhotoSize, mMaxPhotoSize);
        mAddLast = a.getBoolean(R.styleable.PhotoGridView_photoAddIconAtLast, mAddLast);
        mOnceDelete = a.getBoolean(R.styleable.PhotoGridView_photoOnceDelete, mOnceDelete);
        mAddIcon = a.getDrawable(R.styleable.PhotoGridView_photoAddIcon);
        a.recycle();

        if (mAddIcon == null) {
            mAddIcon = getResources().getDrawable(R.mipmap.photo_add);
        }
        int verticalSpacing = AutoUtils.getPercentWidthSize(12);

        setNumColumns(mNumberColumn);
        setVerticalSpacing(verticalSpacing);
        setSelector(android.R.color.transparent);

        //缩放间距
        mBlankSpacingSum = AutoUtils.getPercentWidthSize(mBlankSpacingSum);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The operands are ints, so this is integer division before the float store: a 1080-pixel
        // screen, a scaled blank sum of 40 and 4 columns give (1080 - 40) / 4 = 260.
        mItemHeight = (dm.widthPixels - mBlankSpacingSum) / mNumberColumn;
        initPhotoGridView();
    }

    private void initPhotoGridView() {

        //用于适配器绑定的数据
        mAdapter = new QuickAdapter<String>(mContext, R.layout.item_photo) {
            @Override
            protected void convert(BaseAdapterHelper helper, final String s) {
                // An empty string is the add cell: show the add icon and hide the photo and its
                // delete button.
                if (TextUtils.isEmpty(s)) {
                    helper.setVisible(R.id.item_img_add, true);
                    helper.setImageDrawable(R.id.item_img_add, mAddIcon);
                    helper.setVisible(R.id.item_img, false);
                    helper.setVisible(R.id.item_img_del, false);
                } else {
                    helper.setVisible(R.id.item_img, true);
                    helper.setVisible(R.id.item_img_add, false);
                    helper.setVisible(R.id.item_photo, true);
                    // http and https URLs go through the listener's thumbnail mapping when a
                    // listener exists; anything else is treated as a local path and given a file
                    // URI by getLocalImagePath.
                    String tempPath = s.startsWith("http://") || s.startsWith("https://") ? (iPhotoGridViewListener != null ? iPhotoGridViewListener.getHttpThumbImageUrl(s) : s) : getLocalImagePath(s);
                    if (iPhotoGridViewListener != null) {
                        iPhotoGridViewListener.loadImage(helper.getView(R.id.item_img), tempPath);
                    }
                    if (mShowDelete) {
                        helper.setVisible(R.id.item_img_del, true);
                        helper.setOnClickListener(R.id.item_img_del, v -> {
                            // With one-tap delete the grid removes the photo itself before
                            // notifying; otherwise the grid is left unchanged and only the
                            // listener hears of the click.
                            if (mOnceDelete) {
                                deletePhoto(s);
                            }

                            if (iPhotoGridViewListener != null) {
                                iPhotoGridViewListener.onDelete(s);
                            }
                        });
                    }
                }
            }
        };
        setAdapter(mAdapter);

        setOnItemClickListener(itemClickListener);


        // Runs for each inflated cell: AutoUtils scaling first, then the height is overwritten
        // with mItemHeight, which is read at call time.
        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
                view.getLayoutParams().height = Math.round(mItemHeight);
            }
        });


        //添加加号图片
        if (mCanAdd) {
            addNullPhoto(0);
        }
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (TextUtils.isEmpty(mAdapter.getItem(position))) {
                // The count includes the add cell, so this is the number of free slots: with a
                // maximum of 8 and 3 entries (2 photos plus the add cell) the listener is offered
                // 6.
                int number = mMaxPhotoSize - mAdapter.getCount() + 1;
                //判断是否超过最多可添加的图片数量
                if (number > 0) {
                    if (iPhotoGridViewListener != null) {
                        iPhotoGridViewListener.onAdd(number);
                    }
                } else {
                    Toast.makeText(mContext, "不能再选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                // When the add cell is at index 0, the grid position is one past the index in
                // getPhotoList, which leaves empty entries out.
                if (!mAddLast) {
                    position--;
                }
                if (iPhotoGridViewListener != null) {
                    iPhotoGridViewListener.onSelect(getPhotoList(), position);
                }
            }


        }
    };

    /**
     * 重置数据
     */
    public void resetPhoto() {
        // The add cell goes back at 0, which on an empty adapter is also the last position, so it
        // suits both placements.
        mAdapter.clear();
        addNullPhoto(0);
    }


    /**
     * 删除单张照片
     *
     * @param s
     */
    public void deletePhoto(String s) {
        mAdapter.remove(s);

        // A full grid has no add cell: put it back in its place, first or last.
        if (!mAdapter.contains("")) {
            addNullPhoto(mAddLast ? mAdapter.getCount() : 0);
        }
    }

    /**
     * 删除多张照片
     *
     * @param s
     */
    public void deletePhoto(List<String> s) {
        if (s == null || s.size() == 0) {
            return;
        }
        mAdapter.remove(s);

        // A full grid has no add cell: put it back in its place, first or last.
        if (!mAdapter.contains("")) {
            addNullPhoto(mAddLast ? mAdapter.getCount() : 0);
        }
    }

    /**
     * 删除添加加号的图片
     */
    public void removeNullPhoto() {
        // Removes by position and does not check that the entry there is actually the empty add
        // cell.
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        if (!mAddLast) {
            mAdapter.remove(0);
        } else {
            mAdapter.remove(mAdapter.getCount() - 1);
        }
    }

    /**
     * 添加添加图片的按钮
     *
     * @param postion
     */
    private void addNullPhoto(int postion) {
        mAdapter.add("", postion);
    }

    public void addPhoto(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(s);
        addPhotos(list);
    }

    /**
     * Accepts a batch only if the whole batch fits; photos already in the grid are never replaced.
     */
    public void addPhotos(List<String> s) {

        if (s == null || s.size() == 0) {
            return;
        }

        // With adding disabled there is no add cell to account for, so no limit is applied.
        if (!mCanAdd) {
            mAdapter.addAll(s);
            return;
        }

        // Count minus one is the photos already shown: with a maximum of 8 and 5 entries (4 photos
        // plus the add cell), 4 more makes 8 and passes, while 5 more is refused.
        if ((s.size() + mAdapter.getCount() - 1) > mMaxPhotoSize) {
            Toast.makeText(mContext, String.format(Locale.CHINA, "最多添加%d图片", mMaxPhotoSize), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!mAddLast) {
            // If the batch leaves room, the add cell stays; if it exactly fills the grid (5
            // entries plus 4 with a maximum of 8 gives 9), the add cell is removed first and the
            // photos are appended.
            if (mAdapter.getCount() + s.size() <= mMaxPhotoSize) {
                mAdapter.addAll(s);
            } else {
                mAdapter.remove(0);
                mAdapter.addAll(s);
            }
        } else {
            if (mAdapter.getCount() + s.size() <= mMaxPhotoSize) {
                // Inserting at count minus one keeps the trailing add cell after the new photos.
                mAdapter.addAll(s, mAdapter.getCount() - 1);
            } else {
                mAdapter.remove(mAdapter.getCount() - 1);
                mAdapter.addAll(s);
            }
        }
    }

    /**
     * Three-argument form: adding, add-last and one-tap delete all off.
     */
    public void setPhotoGridView(int photoNumberColumn, int photoBlankSpacingSum, int photoMaxPhotoSize) {
        setPhotoGridView(photoNumberColumn, photoBlankSpacingSum, photoMaxPhotoSize, false, false, false);
    }

    public void setPhotoGridView(int photoNumberColumn, int photoBlankSpacingSum, int photoMaxPhotoSize, boolean photoCanAdd) {
        setPhotoGridView(photoNumberColumn, photoBlankSpacingSum, photoMaxPhotoSize, photoCanAdd, false, false);
    }

    /**
     * The blank sum is taken in dp here and converted to pixels, unlike init where it goes through
     * AutoUtils.
     */
    public void setPhotoGridView(int photoNumberColumn, int photoBlankSpacingDP, int photoMaxPhotoSize, boolean photoCanAdd, boolean photoAddLast, boolean photoOnceDelete) {
        mNumberColumn = photoNumberColumn;
        mCanAdd = photoCanAdd;
        //缩放间距
        mBlankSpacingSum = ScreenUtils.dip2px(mContext, photoBlankSpacingDP);
        mItemHeight = ScreenUtils.getItemHeight(mContext, mBlankSpacingSum, mNumberColumn, 1, 1);

        mMaxPhotoSize = photoMaxPhotoSize;
        mAddLast = photoAddLast;
        mOnceDelete = photoOnceDelete;
        setNumColumns(mNumberColumn);

        mAdapter.setiAutoView(new QuickAdapter.IAutoView() {
            @Override
            public void onAutoView(View view) {
                AutoUtils.auto(view);
                view.getLayoutParams().height = Math.round(mItemHeight);
            }
        });

        //添加加号图片：构造时已加过一个，移到 mAddLast 所定的位置
        if (mCanAdd) {
            // The constructor already placed an add cell at 0; it is taken out and re-added where
            // mAddLast now puts it, so only one remains.
            mAdapter.remove("");
            addNullPhoto(mAddLast ? mAdapter.getCount() : 0);
        }
    }

    public void setIPhotoGridViewListener(IPhotoGridViewListener iPhotoGridViewListener) {
        this.iPhotoGridViewListener = iPhotoGridViewListener;
    }

    /**
     * 获取所有数据
     */
    public ArrayList<String> getPhotoList() {
        // Returns null, not an empty list, when the adapter has no entries; otherwise the
        // non-empty entries in grid order.
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return null;
        }
        ArrayList<String> data = new ArrayList<>();
        for (int index = 0; index < mAdapter.getCount(); index++) {
            String s = mAdapter.getItem(index);
            if (!TextUtils.isEmpty(s)) {
                data.add(s);
            }
        }
        return data;
    }


    /**
     * Callbacks for select (photo list and index within it), add (free slot count), delete (the
     * tapped path), image loading and http thumbnail URL mapping.
     */
    public interface IPhotoGridViewListener {
        void onSelect(ArrayList<String> list, int postion);

        void onAdd(int number);

        void onDelete(String value);

        void loadImage(ImageView imageView, String tempPath);

        String getHttpThumbImageUrl(String s);
    }

    public static String getLocalImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return path.indexOf("file:") >= 0 ? path : "file:///" + path;
    }

    public void setShowDelete(boolean showDelete) {
        mShowDelete = showDelete;
    }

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
