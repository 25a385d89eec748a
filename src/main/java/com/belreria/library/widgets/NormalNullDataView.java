/*
 * Empty-state view that inflates an image, a title and a button into this RelativeLayout. The
 * image and title come from the nullDataImage and nullDataTitle XML attributes when those are
 * given. The content starts hidden, and callers toggle it with showNullDataView and
 * hideNullDataView. The image, title, title alignment and button can be changed at any time.
 */
package com.belreria.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.belreria.library.R;

/**
 * 暂无数据
 */

public class NormalNullDataView extends RelativeLayout {

    private Context mContext;

    private Drawable mNullDataImage;
    private String mNullDataTitle;

    private RelativeLayout layout_null_data_view_root;
    private ImageView layout_img_no_data;
    private TextView layout_tv_no_data;
    private Button layout_btn_no_data;

    public NormalNullDataView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NormalNullDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NormalNullDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        // attrs is null for the one-argument constructor; the values read are then null and the
        // layout's defaults stay. The array is recycled once both values are read.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.NormalNullDataView, defStyleAttr, 0);
        mNullDataImage = typedArray.getDrawable(R.styleable.NormalNullDataView_nullDataImage);
        mNullDataTitle = typedArray.getString(R.styleable.NormalNullDataView_nullDataTitle);
        typedArray.recycle();

        // Inflating with this as root adds the layout as a child, so the findViewById calls in
        // initView resolve against it; it must come first.
        LayoutInflater.from(mContext).inflate(R.layout.layout_normal_null_data_view, this);

        initView();
    }

    private void initView() {

        layout_null_data_view_root = findViewById(R.id.layout_null_data_view_root);
        layout_img_no_data = findViewById(R.id.layout_img_no_data);
        layout_tv_no_data = findViewById(R.id.layout_tv_no_data);
        layout_btn_no_data = findViewById(R.id.layout_btn_no_data);

        // A missing attribute leaves the layout's own image or text in place.
        if (mNullDataImage != null) {
            layout_img_no_data.setImageDrawable(mNullDataImage);
        }

        if (!TextUtils.isEmpty(mNullDataTitle)) {
            layout_tv_no_data.setText(mNullDataTitle);
        }

        // Starts hidden until showNullDataView is called.
        hideNullDataView();

    }

    /**
     * The image is always replaced, while an empty title keeps the previous text.
     */
    public void setNullViewData(String nullTitle, int nullImgRes) {
        setNullDataImage(nullImgRes);
        setNullDataTitle(nullTitle);
    }

    public void setNullDataTitle(String nullTitle) {
        if (!TextUtils.isEmpty(nullTitle)) {
            layout_tv_no_data.setText(nullTitle);
        }
    }

    public void setNullDataImage(int imgRes) {
        layout_img_no_data.setImageResource(imgRes);
    }

    public void setNullDataButton(String name, View.OnClickListener listener){

        // A blank name or null listener leaves the button as it was. Otherwise it is shown and
        // labeled, and each call replaces the previous click handler.
        if (TextUtils.isEmpty(name) || listener == null) return;
        layout_btn_no_data.setVisibility(VISIBLE);
        layout_btn_no_data.setText(name);


        // The caller's listener runs from onNoDoubleClick, with the clicked view passed through.
        layout_btn_no_data.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                listener.onClick(v);
            }
        });

    }

    public void setNullDataTitleGravity(int gravity){
        layout_tv_no_data.setGravity(gravity);
    }

    public void hideNullDataButton(){
        layout_btn_no_data.setVisibility(GONE);
    }

    public void showNullDataButton(){
        layout_btn_no_data.setVisibility(VISIBLE);
    }

    public void showNullDataView() {
        layout_null_data_view_root.setVisibility(VISIBLE);
    }

    public void hideNullDataView() {
        layout_null_data_view_root.setVisibility(GONE);
    }
}
