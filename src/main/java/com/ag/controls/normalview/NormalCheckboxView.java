/*
 * Builds a list row with a left icon, a title, an optional message line, a right value text and a
 * checkbox, all inflated from one layout into this RelativeLayout. init reads the XML attributes,
 * scales sizes with AutoUtils, inflates, and then the private initView applies them to the child
 * views. Clicks on the checkbox, and on the whole row once a listener is set, both reach the one
 * stored listener. In radio mode a box that becomes checked is disabled, so a touch cannot uncheck
 * it. The public setters change text, icons and colors afterwards.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * @ClassName NormalCheckboxView
 * @Description 公共复选框列表
 */
public class NormalCheckboxView extends RelativeLayout {
	private Context mContext;
	private LayoutInflater mLayoutInflater;

	private RelativeLayout layout_text_image_root;
	private View layout_blank_left, layout_blank_right;
	private ImageView layout_img_icon;
	private TextView layout_tv_left_title, layout_tv_right_value, layout_tv_left_msg;
	private CheckBox layout_checkBox;
	private RelativeLayout layout_right_content;

	//准备配置的属性
	private Drawable mCheckBoxDrawable, leftIcon;
	/**
	 * Only Gravity.LEFT and Gravity.CENTER are told apart in initView; any other value aligns the
	 * right text to the parent's right edge.
	 */
	private int mGravity, mLeftColor, mRightColor;
	private String leftTitle, rightValue, mLeftTitleMsg;
	/**
	 * These sizes start in design units and hold pixel values after init scales them;
	 * mRightValueSize has no attribute, so it is always 18 before scaling.
	 */
	private int mLeftTitleSize = 18;
	private int mRightValueSize = 18;

	private int mLeftImageWidth = 24;
	private int mLeftImageMarginRight = 6;
	private int mLeftTitleMsgTextSize = 16;

	/**
	 * Unlike the other sizes, this margin is not scaled in init but in initView.
	 */
	private int mMarginLeft = 20;
	private int mLeftTitleMsgColor;
	/**
	 * Radio mode: once checked, the box is disabled, so it behaves like a radio button rather than
	 * a toggle.
	 */
	private boolean mRadioChecked = false;

	public NormalCheckboxView(Context context) {
		super(context);
		init(context, null);
	}

	public NormalCheckboxView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * defStyle is not used; this constructor behaves like the two-argument one.
	 */
	public NormalCheckboxView(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		mContext = context;
		// attrs is null for the one-argument constructor, and then every read below falls back to
		// its default.
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalCheckboxView);

		// getInt reads these attributes as plain integers in design units, not as dimensions; a
		// missing attribute keeps the field's current default.
		mMarginLeft = a.getInt(R.styleable.NormalCheckboxView_checkMarginLeft, mMarginLeft);
		mLeftImageWidth = a.getInt(R.styleable.NormalCheckboxView_checkLeftImageWidth, mLeftImageWidth);
		mLeftImageMarginRight = a.getInt(R.styleable.NormalCheckboxView_checkLeftImageMarginRight, mLeftImageMarginRight);

		leftIcon = a.getDrawable(R.styleable.NormalCheckboxView_checkLeftIcon);
		mCheckBoxDrawable = a.getDrawable(R.styleable.NormalCheckboxView_checkRightDrawable);
		leftTitle = a.getString(R.styleable.NormalCheckboxView_checkLeftTitle);
		rightValue = a.getString(R.styleable.NormalCheckboxView_checkRightValue);
		mGravity = a.getInt(R.styleable.NormalCheckboxView_checkRightTextGravity, Gravity.RIGHT);

		mLeftColor = a.getColor(R.styleable.NormalCheckboxView_checkLeftColor, getResources().getColor(android.R.color.black));
		mRightColor = a.getColor(R.styleable.NormalCheckboxView_checkRightColor, getResources().getColor(R.color.color_font_light_gray));

		mLeftTitleSize = a.getInt(R.styleable.NormalCheckboxView_checkLeftTextSize, mLeftTitleSize);
		mRadioChecked = a.getBoolean(R.styleable.NormalCheckboxView_checkRadioChecked, false);

		mLeftTitleMsg = a.getString(R.styleable.NormalCheckboxView_checkLeftTitleMsg);
		mLeftTitleMsgTextSize = a.getInt(R.styleable.NormalCheckboxView_checkLeftTitleMsgTextSize, mLeftTitleMsgTextSize);
		mLeftTitleMsgColor = a.getColor(R.styleable.NormalCheckboxView_checkLeftTitleMsgColor, getResources().getColor(R.color.color_font_light_gray));

		// Must come after the last read from the TypedArray.
		a.recycle();

		// The order matters: attributes first, then scaling, then inflation, then initView, which
		// uses the scaled fields.
		mLeftImageWidth = AutoUtils.getPercentWidthSize(mLeftImageWidth);
		mLeftImageMarginRight = AutoUtils.getPercentWidthSize(mLeftImageMarginRight);
		mLeftTitleSize = AutoUtils.getPercentWidthSize(mLeftTitleSize);
		mRightValueSize = AutoUtils.getPercentWidthSize(mRightValueSize);
		mLeftTitleMsgTextSize = AutoUtils.getPercentWidthSize(mLeftTitleMsgTextSize);

		mLayoutInflater = LayoutInflater.from(mContext);
		// Inflating with this as the root attaches the children to this view, which lets initView
		// find them with findViewById.
		mLayoutInflater.inflate(R.layout.layout_normal_checkbox_view, this);

		initView();
	}

	private void initView() {
		layout_text_image_root = findViewById(R.id.layout_text_image_root);
		layout_blank_left = findViewById(R.id.layout_blank_left);
		layout_blank_right = findViewById(R.id.layout_blank_right);
		layout_img_icon = findViewById(R.id.layout_img_icon);
		layout_tv_left_title = findViewById(R.id.layout_tv_left_title);
		layout_tv_right_value = findViewById(R.id.layout_tv_right_value);
		layout_checkBox = findViewById(R.id.layout_checkBox);
		layout_right_content = findViewById(R.id.layout_right_content);
		layout_tv_left_msg = findViewById(R.id.layout_tv_left_msg);

		// Fixed design sizes for the gap, the blank strip and the square checkbox, converted to
		// pixels.
		int rightMargin = AutoUtils.getPercentWidthSize(6);
		int blankW = AutoUtils.getPercentWidthSize(12);
		int checkWHSize = AutoUtils.getPercentWidthSize(24);

		layout_text_image_root.getLayoutParams().height = AutoUtils.getPercentWidthSize(56);
		layout_blank_left.getLayoutParams().width = AutoUtils.getPercentWidthSize(mMarginLeft);
		layout_blank_right.getLayoutParams().width = blankW;

		layout_tv_left_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTitleSize);
		layout_tv_right_value.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightValueSize);
		layout_tv_left_msg.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTitleMsgTextSize);


		// The casts assume these children sit directly in a RelativeLayout in the inflated layout.
		RelativeLayout.LayoutParams divideParam = (LayoutParams) layout_right_content.getLayoutParams();
		divideParam.leftMargin = blankW;
		divideParam.rightMargin = rightMargin;
		layout_right_content.setLayoutParams(divideParam);

		// The params are changed in place without setLayoutParams; this runs before the first
		// layout pass, so the new size is used then.
		RelativeLayout.LayoutParams checkWHParam = (LayoutParams) layout_checkBox.getLayoutParams();
		checkWHParam.width = checkWHSize;
		checkWHParam.height = checkWHSize;

		// The icon size, margin and visibility are set only when the attribute gives a drawable;
		// otherwise the icon is left as the layout defines it.
		if (leftIcon != null) {
			RelativeLayout.LayoutParams leftIconParam = (LayoutParams)layout_img_icon.getLayoutParams();
			leftIconParam.width = mLeftImageWidth;
			leftIconParam.height = mLeftImageWidth;
			leftIconParam.rightMargin = mLeftImageMarginRight;
			layout_img_icon.setLayoutParams(leftIconParam);
			layout_img_icon.setVisibility(VISIBLE);
			layout_img_icon.setImageDrawable(leftIcon);
		}

		if (mCheckBoxDrawable != null) {
			layout_checkBox.setBackgroundDrawable(mCheckBoxDrawable);
		}

		if (!TextUtils.isEmpty(leftTitle)) {
			layout_tv_left_title.setText(leftTitle);
		}

		if (!TextUtils.isEmpty(mLeftTitleMsg)) {
			layout_tv_left_msg.setVisibility(VISIBLE);
			layout_tv_left_msg.setText(mLeftTitleMsg);
		}

		if (!TextUtils.isEmpty(rightValue)) {
			layout_tv_right_value.setText(rightValue);
		}

		// Any ALIGN_PARENT_RIGHT rule is cleared before a new rule is added. removeRule exists
		// only from API 17, so on older versions that rule stays in place.
		RelativeLayout.LayoutParams rightLeftParam = (LayoutParams) layout_tv_right_value.getLayoutParams();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			rightLeftParam.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}

		// With no gravity attribute, mGravity is Gravity.RIGHT and falls to the last branch, which
		// aligns to the parent's right edge.
		if (mGravity == Gravity.LEFT) {
			rightLeftParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		} else if (mGravity == Gravity.CENTER) {
			rightLeftParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		} else {
			rightLeftParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		}

		layout_tv_left_title.setTextColor(mLeftColor);
		layout_tv_right_value.setTextColor(mRightColor);
		layout_tv_left_msg.setTextColor(mLeftTitleMsgColor);

		// When onClick runs, the CheckBox has already toggled itself, so isChecked is the new
		// state. In radio mode, a click that leaves the box unchecked returns without calling the
		// listener. Here the listener receives this view, not the checkbox.
		layout_checkBox.setOnClickListener(v -> {
			boolean isChecked = layout_checkBox.isChecked();
			if (isChecked) {
				if (mRadioChecked) {
					layout_checkBox.setEnabled(false);
				}
			}
			if (mRadioChecked && !isChecked) {
				return;
			}

			if (mCheckedClickListener != null) {
				mCheckedClickListener.onClick(NormalCheckboxView.this);
			}
		});
	}
	
	/**
	 * Resource ids of zero or less and empty strings are skipped. Unlike the attribute path, this
	 * does not change the icon's visibility.
	 */
	public void initView(int leftIcon, String leftTitle, String rightTitle, int checkBackground) {
		if (leftIcon > 0) {
			layout_img_icon.setImageResource(leftIcon);
		}
		
		if (checkBackground > 0) {
			layout_checkBox.setBackgroundResource(checkBackground);
		}

		if (!TextUtils.isEmpty(leftTitle)) {
			layout_tv_left_title.setText(leftTitle);
		}

		if (!TextUtils.isEmpty(rightTitle)) {
			layout_tv_right_value.setText(rightTitle);
		}
	}

	public void setCheckBoxDrawable(Drawable checkBoxDrawable) {
		if (checkBoxDrawable == null) return;
		layout_checkBox.setBackgroundDrawable(checkBoxDrawable);
	}

	/**
	 * This sets the background of the whole row, not of the checkbox.
	 */
	public void setCheckboxBackground(int resId) {
		layout_text_image_root.setBackgroundResource(resId);
	}

	public void setLeftIcon(int leftIconId) {
		if (leftIconId > 0) {
			layout_img_icon.setImageResource(leftIconId);
		}
	}

	public void setLeftTitle(String leftTitle) {
		if (!TextUtils.isEmpty(leftTitle)) {
			layout_tv_left_title.setText(leftTitle);
		}
	}

	public void setLeftTitleMsg(String leftTitleMsg) {
		if (!TextUtils.isEmpty(leftTitleMsg)) {
			layout_tv_left_msg.setText(leftTitleMsg);
		}
	}

	public void setLeftHtml(String leftTitle) {
		if (!TextUtils.isEmpty(leftTitle)) {
			layout_tv_left_title.setText(Html.fromHtml(leftTitle));
		}
	}

	public void setRightValue(String rightTitle) {
		// null or empty becomes "", so this setter can clear the text, while setRightHtml ignores
		// empty input.
		rightTitle = TextUtils.isEmpty(rightTitle) ? "" : rightTitle;
		layout_tv_right_value.setText(rightTitle);
	}

	public void setRightHtml(String rightTitle) {
		if (!TextUtils.isEmpty(rightTitle)) {
			layout_tv_right_value.setText(Html.fromHtml(rightTitle));
		}
	}

	public void setRightTextColor(int color) {
		layout_tv_right_value.setTextColor(color);
	}
	
	public void clearRightValue() {
		layout_tv_right_value.setText("");
	}

	/**
	 * Returns the displayed text trimmed, so whitespace-only text comes back as "".
	 */
	public String getRightValue() {
		return layout_tv_right_value.getText().toString().trim();
	}

	public boolean isChecked() {
		return layout_checkBox.isChecked();
	}

	/**
	 * Stays null until setCheckedClickListener is called; the checkbox click handler in initView
	 * checks it before use.
	 */
	private View.OnClickListener mCheckedClickListener;
	public void setCheckedClickListener(View.OnClickListener checkedClickListener) {
		// A null argument is ignored, so this cannot remove a listener that is already set.
		if (checkedClickListener == null) return;

		this.mCheckedClickListener = checkedClickListener;
		// The row click toggles the box in code. setChecked does not fire the checkbox's
		// OnClickListener, so the listener is called once, here, with the row root as v.
		layout_text_image_root.setOnClickListener(v -> {
			// In radio mode, clicking a row that is already checked does nothing.
			if (mRadioChecked) {
				boolean isChecked = layout_checkBox.isChecked();
				if (isChecked) {
					return;
				}
			}

			layout_checkBox.setChecked(!layout_checkBox.isChecked());

			if (mRadioChecked) {
				boolean isChecked = layout_checkBox.isChecked();
				if (isChecked) {
					layout_checkBox.setEnabled(false);
				}
			}
			mCheckedClickListener.onClick(v);
		});
	}

	/**
	 * This always re-enables the box, which undoes the radio-mode disabling.
	 */
	public void setChecked(boolean isChecked) {
		setChecked(isChecked, true);
	}

	/**
	 * For example, setChecked(false, true) in radio mode unchecks the box and makes it clickable
	 * again.
	 */
	public void setChecked(boolean isChecked, boolean enable) {
		layout_checkBox.setEnabled(enable);
		layout_checkBox.setChecked(isChecked);
	}

}
