/*
 * Builds a search header bar from a layout: a back icon, an input field with a clear icon, and an
 * optional right-side text button or icon, all configured from XML attributes. Each constructor
 * reads the styled attributes into fields, inflates the layout into this view, and then binds the
 * children and applies those fields, so attributes must be read before the views are set up. A
 * search runs through getSearchContent, started from the right text button or the keyboard search
 * or enter action. It either shows the empty-input tooltip, or hides the keyboard and passes the
 * trimmed text to the registered ISearchListener. Public setters adjust the bound children after
 * construction.
 */
package com.belreria.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.createview.ISearchListener;
import com.ag.common.helper.ActivityHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.Toast;
import com.belreria.library.R;

/**
 * 说    明：头部通用搜索栏，
 * 具有返回按钮，{@link #layout_img_back}
 * 有搜索输入框，{@link #layout_et_search}
 * 可设置右侧显示， {@link #mSearchType} 为1时，显示搜索文字{@link #layout_tv_search}，为2时，显示图标{@link #layout_img_right}
 */

public class NormalSearchView extends RelativeLayout{


    /**
     * 顶部导航栏的整个父类
     */
    private RelativeLayout layout_search_view_root;
    /**
     * 导航栏左侧图标
     */
    private ImageView layout_img_back;

    /**
     * 搜索输入框
     */
    private EditText layout_et_search;

    /**
     * 关闭搜索内容图标
     */
    private ImageView layout_img_search_close;

    /**
     * 右侧搜索文字
     */
    private TextView layout_tv_search;

    /**
     * 右侧按钮图标
     */
    private ImageView layout_img_right;

    /**
     * Container for the right-side text or icon; initView makes it visible only when mSearchType
     * is 1 or 2.
     */
    private RelativeLayout layout_button_right;
    /**
     * Badge text that setRedText controls.
     */
    private TextView layout_tv_unread_count;

    /**
     * The back button casts this to Activity, so the view must be built with an activity context.
     */
    private Context mContext;

    /**
     * 右侧显示类型。 0 ：不显示 1 ：文字 2：图标
     */
    private int mSearchType;
    /**
     * 搜索输入框的提示
     */
    private String mSearchTooltip;
    /**
     * 搜索图标
     */
    private Drawable mSearchImageIcon;
    /**
     * 右侧搜索文字颜色
     */
    private int mSearchButtonColor=Color.GRAY;
    /**
     * 内容为空时，提示语
     */
    private String mSearchNullTooltip;

    /**
     * Receives the trimmed search text from getSearchContent; it may stay null, in which case a
     * search only hides the keyboard.
     */
    private ISearchListener iSearchListener;

    public NormalSearchView(Context context) {
        super(context);
        init(context,null,0);
    }

    public NormalSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public NormalSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    /**
     * Attributes are read first because initView applies mSearchTooltip, mSearchImageIcon,
     * mSearchButtonColor and mSearchType to the children. The TypedArray is recycled before
     * inflation since every value is already copied into a field.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr){
        mContext=context;

        TypedArray a = mContext.obtainStyledAttributes(
                attrs,
                R.styleable.NormalSearchView, defStyleAttr, 0);

        mSearchTooltip=a.getString(R.styleable.NormalSearchView_searchTooltip);
        mSearchImageIcon=a.getDrawable(R.styleable.NormalSearchView_searchImageIcon);
        // Keeps the field's initial gray when the attribute is absent.
        mSearchButtonColor=a.getColor(R.styleable.NormalSearchView_searchButtonColor,mSearchButtonColor);
        // A missing attribute gives 0, so initView switches on neither right-side element.
        mSearchType=a.getInt(R.styleable.NormalSearchView_searchType,0);
        mSearchNullTooltip=a.getString(R.styleable.NormalSearchView_searchNullTooltip);

        a.recycle();
        // Inflating with this view as root attaches the layout's children under it, which lets the
        // findViewById calls in initView resolve them.
        LayoutInflater.from(mContext).inflate(R.layout.layout_normal_search_view,this);
        initView();
    }


    private void initView(){
        layout_search_view_root= findViewById(R.id.layout_search_view_root);

        layout_img_back= findViewById(R.id.layout_img_back);

        layout_et_search= findViewById(R.id.layout_et_search);

        layout_img_search_close = findViewById(R.id.layout_img_search_close);

        layout_tv_search= findViewById(R.id.layout_tv_search);

        layout_img_right= findViewById(R.id.layout_img_right);

        layout_tv_unread_count= findViewById(R.id.layout_tv_unread_count);

        layout_button_right= findViewById(R.id.layout_button_right);

        // An empty or missing attribute keeps whatever hint the layout defines.
        if(!TextUtils.isEmpty(mSearchTooltip)){
            layout_et_search.setHint(mSearchTooltip);
        }

        if(mSearchImageIcon!=null){
            layout_img_right.setImageDrawable(mSearchImageIcon);
        }

        layout_tv_search.setTextColor(mSearchButtonColor);

        // Only 1 and 2 change visibility; any other value leaves the right side as inflated.
        // Example: searchType=2 shows the container and the icon, while the text button keeps its
        // layout visibility.
        switch (mSearchType){
            case 1:
                layout_button_right.setVisibility(VISIBLE);
                layout_tv_search.setVisibility(View.VISIBLE);
                break;
            case 2:
                layout_button_right.setVisibility(VISIBLE);
                layout_img_right.setVisibility(View.VISIBLE);
                break;

        }

        layout_img_back.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Hides the keyboard before finishing so it is dismissed along with the screen.
                KeyboardUtils.hideKeyboard((Activity) mContext);
                ActivityHelper.getInstance().finishActivity();
            }
        });

        layout_tv_search.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                getSearchContent();
            }
        });

        // Makes the keyboard's action key report IME_ACTION_SEARCH, which the listener below
        // checks for.
        layout_et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        layout_et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A hardware enter arrives with a KeyEvent and an unrelated actionId, so both
                // paths are accepted. Returning true from getSearchContent consumes the action
                // while the tooltip is shown; false lets the editor continue its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH //判断虚拟键盘事件
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                    return getSearchContent();
                }
                return false;
            }
        });

        layout_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the close icon's layout space while the field
                // is empty.
                if (charSequence!=null&&charSequence.length()>0){
                    layout_img_search_close.setVisibility(VISIBLE);
                }else{
                    layout_img_search_close.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        layout_img_search_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged above, which hides the close icon again.
                layout_et_search.setText("");
            }
        });
    }

    /**
     * Returns true only when the trimmed text is empty and an empty-input tooltip is set; the
     * toast is then shown and the listener is not called. In every other case, including empty
     * text with no tooltip, the keyboard is hidden and the listener gets the trimmed text, which
     * may be empty. Example: input "  shoes " reaches the listener as "shoes".
     */
    private synchronized boolean getSearchContent(){
        String textSearch=layout_et_search.getText().toString().trim();
        if (TextUtils.isEmpty(textSearch)&&!TextUtils.isEmpty(mSearchNullTooltip)) {
            Toast.ToastMessage(mContext.getApplicationContext(),
                    mSearchNullTooltip);
            return true;
        } else {
            KeyboardUtils.hideKeyboard(mContext, layout_et_search);
            if (iSearchListener != null)
                iSearchListener.onSearchContent(textSearch);
            return false;
        }
    }

    public void setISearchListener(ISearchListener searchListener){
        iSearchListener=searchListener;
    }

    /**
     * 给搜索输入框设置监听
     * @param onTouchListener
     */
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener){
        // Overridden to attach the listener to the input field instead of this layout; a call made
        // before initView binds the field is ignored.
        if(layout_et_search==null) return;
        layout_et_search.setOnTouchListener(onTouchListener);
    }

    /**
     * 设置红色提醒
     *
     * @param count
     */
    public void setRedText(int count) {
        // Zero or a negative count hides the badge; counts above 99 are capped. Example: 150 shows
        // "99", and 7 shows "7".
        if (count <= 0) {
            layout_tv_unread_count.setText("");
            layout_tv_unread_count.setVisibility(View.GONE);
        } else {
            layout_tv_unread_count.setVisibility(View.VISIBLE);
            if (count > 99) {
                count = 99;
            }
            layout_tv_unread_count.setText(String.valueOf(count));
        }
    }

    /**
     * 设置右图标点击事件
     * @param onClickListener
     */
    public void setImageClickListener(View.OnClickListener onClickListener){
        // The icon is switched on by initView only when mSearchType is 2.
        layout_img_right.setOnClickListener(onClickListener);
    }

    public void setSearchHintText(String searchHintText){
        // Null or empty input is ignored, so this method cannot clear a hint.
        if (!TextUtils.isEmpty(searchHintText)) {//设置搜索框提示
            layout_et_search.setHint(searchHintText);
        }
    }

    public void setSearchText(String searchText){
        // Null or empty input leaves the existing text untouched; clear it with the close icon or
        // through getSearchEditText. The selection call puts the cursor after the inserted text.
        if (!TextUtils.isEmpty(searchText)) {//设置搜索框内容
            layout_et_search.setText(searchText);
            layout_et_search.setSelection(searchText.length());
        }
    }

    public void setSearchNullTooltip(String searchNullTooltip) {
        // Null or empty makes empty searches reach the listener instead of showing a toast.
        this.mSearchNullTooltip = searchNullTooltip;
    }

    /**
     * 隐藏返回按钮
     */
    public void hideImageBack(){
        if(layout_img_back==null) return;
        layout_img_back.setVisibility(View.GONE);
    }

    public void setImageBack(int imageRes){
        if(layout_img_back==null) return;
        layout_img_back.setImageResource(imageRes);
    }

    /**
     * Replaces the default back listener, so the keyboard is no longer hidden and the activity is
     * no longer finished unless the new listener does that itself.
     */
    public void setImageBack(int imageRes,OnClickListener click){
        if(layout_img_back==null) return;
        layout_img_back.setImageResource(imageRes);
        layout_img_back.setOnClickListener(click);
    }

    /**
     * 设置搜索按钮颜色
     */
    public void setSearchRightColor(int colorRes){
        if(layout_tv_search==null) return;
        layout_tv_search.setTextColor(colorRes);
    }

    /**
     * 设置搜索按钮文字和点击事件
     * @param buttonSearchText
     * @param buttonSearchClick
     */
    public void setSearchClick(String buttonSearchText,OnClickListener buttonSearchClick){
        if(layout_tv_search==null) return;
        // Replaces the listener set in initView, so this button no longer calls getSearchContent;
        // the keyboard search action still does.
        layout_tv_search.setText(buttonSearchText);
        layout_tv_search.setOnClickListener(buttonSearchClick);
    }

    /**
     * 设置搜索框背景
     */
    public void setSearchBackground(int resource){
        if(layout_search_view_root!=null)
            layout_search_view_root.setBackgroundResource(resource);

    }

    /**
     * 设置是否有响应事件 包括点击事件和其他事件
     * @param searchEnable
     */
    public void setSearchEnable(boolean searchEnable){
        // Affects only the input field; the back button, close icon and right side stay active.
        layout_et_search.setEnabled(searchEnable);
    }
    /**
     * 设置搜索框点击监听
     */
    public void setSearchEditClick(OnClickListener searchEditClick){
        // Attached to the input field only; taps elsewhere on the bar are not routed here.
        layout_et_search.setOnClickListener(searchEditClick);
    }

    /**
     * 获取搜索值
     */
    public String getSearchValue(){
        // Returns the same trimmed text a search would pass on; it is null only before the field
        // is bound.
        if(layout_et_search==null) return null;
        return layout_et_search.getText().toString().trim();
    }

    public EditText getSearchEditText() {
        return layout_et_search;
    }

    /**
     * 显示搜索清除按钮 {@link #layout_img_search_close}
     */
    public void setImageSearchClose(){
        // Recomputes the close icon visibility from the current text with the same rule as the
        // text watcher, for callers that need it applied on demand.
        if(!TextUtils.isEmpty(layout_et_search.getText().toString())){
            layout_img_search_close.setVisibility(VISIBLE);
        } else{
            layout_img_search_close.setVisibility(INVISIBLE);
        }
    }

    /**
     * @param inputType {@link #layout_et_search}
     */
    public void setInputType(int inputType) {
       layout_et_search.setInputType(inputType);
    }
}
