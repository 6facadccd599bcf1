/*
 * Builds a phone-number login screen entirely in code, as a vertical LinearLayout with no XML.
 * Calling build() appends six sections in order: top bar, two-icon banner, empty slot container,
 * terms-and-buttons section, hidden protocol WebView, and footer text. Nearly every interactive or
 * replaceable view gets a string tag, such as "commit_btn", "mobile_edit" or "captcha_get". Code
 * that finds views must match these tags exactly. createMobileInput() and createCaptchaInput() are
 * public but build() never calls them, so a caller must add their results itself. The
 * backgroundColor field is read only when the top bar is created, so it must be set before
 * build().
 */
package com.welverex.auth.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welverex.auth.config.AuthConfig;
import com.welverex.auth.sdk.config.CarrierType;
import com.welverex.auth.core.util.display.DensityUtil;
import com.welverex.auth.resource.ResourceIdUtils;

/**
 * Turns off lint's newer-API checks for the whole class.
 */
@SuppressLint("NewApi")
public class AuthLoginView extends LinearLayout {

    /**
     * Context given to the constructor; every child view created below is built with it.
     */
    public Context context;
    /**
     * Top-bar colour. createTopBar() reads it once, so later changes don't repaint a bar already
     * built.
     */
    public int backgroundColor = Color.parseColor("#2499f2");

    /**
     * Sets only the root's own layout: full size, vertical stacking, children centred
     * horizontally. It adds no children, so the view stays empty until build() runs.
     */
    public AuthLoginView(Context context) {
        super(context);
        this.context = context;
        LinearLayout.LayoutParams linearParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setLayoutParams(linearParams);
    }

    /**
     * 显示登录Layout
     */
    public View build() {
        // The add order is the on-screen order from top to bottom. Each call to build() appends
        // another full set of six sections, so calling it twice duplicates the whole screen and
        // every tag.
        addView(createTopBar());
        addView(createLauncherIcons());
        addView(createContainer());
        addView(createCommitSection());

        // The protocol view starts GONE, so it takes no space until some code makes it visible.
        addView(createProtocolView());
        // Added last, so the footer fills whatever height is left below the sections above it.
        addView(createBottomBar());
        return this;
    }

    /**
     * 容器
     */
    private View createContainer() {
        // Empty placeholder holding no children. With WRAP_CONTENT height it measures zero tall
        // until views are added to it.
        LinearLayout containerLayout = new LinearLayout(context);
        LinearLayout.LayoutParams linearParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        containerLayout.setLayoutParams(linearParams);
        containerLayout.setOrientation(LinearLayout.VERTICAL);
        // The numeric id 1 and the tag "container" are the two handles for finding this slot. Any
        // other view given id 1 in the same hierarchy would make an id lookup ambiguous.
        containerLayout.setId(1);
        containerLayout.setTag("container");
        return containerLayout;
    }

    /**
     * Builds a full-size, initially hidden wrapper around a WebView, tagged "protocol" and
     * "protocol_webview". Nothing here loads content into the WebView.
     */
    private View createProtocolView() {
        // 使用协议View
        LinearLayout container = new LinearLayout(context);
        LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        container.setLayoutParams(linearParams);
        container.setTag("protocol");
        container.setOrientation(LinearLayout.VERTICAL);
        // GONE rather than INVISIBLE, so the wrapper uses no layout space while hidden.
        container.setVisibility(View.GONE);

        // 使用协议View
        WebView contentText = new WebView(context);
        contentText.setLayoutParams(linearParams);
        contentText.setTag("protocol_webview");
        container.addView(contentText);

        return container;
    }

    /**
     * 底部文字
     */
    private View createAgreementText() {
        // Two-line centred footer text, one 15dip line above the other.
        LinearLayout container = new LinearLayout(context);
        LayoutParams linearParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        container.setLayoutParams(linearParams);
        container.setGravity(Gravity.CENTER);
        container.setOrientation(LinearLayout.VERTICAL);

        // 运营商或公司名称
        TextView operatName = new TextView(context);
        LinearLayout.LayoutParams operatParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        operatName.setLayoutParams(operatParams);
        operatName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // For CarrierType.CUCC the first line shows AuthConfig.operatorNames. Every other charge
        // type shows AuthConfig.companyName instead.
        if (AuthConfig.defaultChargeType == CarrierType.CUCC) {
            operatName.setText(AuthConfig.operatorNames);
        } else {
            operatName.setText(AuthConfig.companyName);
        }
        container.addView(operatName);

        TextView copyright = new TextView(context);
        LinearLayout.LayoutParams copyrightParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        copyright.setLayoutParams(copyrightParams);
        copyright.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        copyright.setText(AuthConfig.copyrightNotice);
        container.addView(copyright);
        return container;
    }

    /**
     * 底部布局
     */
    private View createBottomBar() {
        // Horizontal wrapper whose only child is the agreement text. MATCH_PARENT height makes it
        // fill the remaining vertical space.
        LinearLayout container = new LinearLayout(context);
        LayoutParams linearParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // A 5 dp bottom padding keeps the text just off the bottom edge.
        container.setPadding(0, 0, 0,
                DensityUtil.dip2px(context, 5));
        linearParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        container.setLayoutParams(linearParams);
        // The wrapper's own gravity is CENTER, but the child's layout gravity wins on the vertical
        // axis. The child asks for BOTTOM, so the text sits at the bottom of the leftover space
        // rather than in its middle.
        container.setGravity(Gravity.CENTER);
        container.setTag("bottom");
        container.addView(createAgreementText());
        return container;
    }

    /**
     * 顶部标题栏（返回按钮与标题）
     */
    public View createTopBar() {
        // The bar is 55 dp tall, full width, and filled with backgroundColor as it was when this
        // method ran.
        RelativeLayout container = new RelativeLayout(context);
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 55));
        container.setLayoutParams(linearParams);
        container.setBackgroundColor(backgroundColor);

        // 返回按钮
        ImageView backView = new ImageView(context);
        // The back icon is 14x20 dp, centred vertically and 15 dp in from the left. It is tagged
        // "top_back" so a click handler can be attached elsewhere.
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                DensityUtil.dip2px(context, 14), DensityUtil.dip2px(context, 20));
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.leftMargin = DensityUtil.dip2px(context, 15);
        backView.setLayoutParams(backParams);
        backView.setImageBitmap(ResourceUtils.loadBitmap(context,
                "ZzxOAuth/oauth_back.png"));
        backView.setTag("top_back");
        container.addView(backView);

        // 标题
        TextView title = new TextView(context);
        // The title spans the full bar width and centres its text, so the text is centred on the
        // whole bar, not on the space right of the back icon. It is added after the icon, so it
        // draws on top of it.
        RelativeLayout.LayoutParams textLayout = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        textLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        title.setLayoutParams(textLayout);
        title.setGravity(Gravity.CENTER);
        title.setText("手机号认证登录");
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        title.setTextColor(Color.WHITE);
        title.setTag("top_title");
        container.addView(title);
        // The tag "top" marks the whole bar, separate from the tags "top_back" and "top_title" on
        // its children.
        container.setTag("top");
        return container;
    }

    /**
     * 图标区域
     */
    public View createLauncherIcons() {
        // Banner row 150 dp tall on a white background, with 8 dp side margins and a 12 dp top
        // margin. It holds two icon columns joined by a link image.
        LinearLayout launcherContain = new LinearLayout(context);
        LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 150));
        linearParams.setMargins(DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 12), DensityUtil.dip2px(context, 8), 0);
        launcherContain.setLayoutParams(linearParams);
        launcherContain.setOrientation(LinearLayout.HORIZONTAL);
        launcherContain.setGravity(Gravity.CENTER);
        launcherContain.setBackgroundColor(Color.parseColor("#ffffff"));

        // Inner row sized to its content, so the centre gravity of launcherContain centres the
        // whole icon–link–icon group horizontally.
        LinearLayout launcherContent = new LinearLayout(context);
        launcherContent.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        launcherContent.setOrientation(LinearLayout.HORIZONTAL);
        launcherContent.setGravity(Gravity.CENTER);

        // zzx 图标
        LinearLayout leftContain = new LinearLayout(context);
        leftContain.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        leftContain.setOrientation(LinearLayout.VERTICAL);
        leftContain.setGravity(Gravity.CENTER);
        // icon
        ImageView icon = new ImageView(context);
        icon.setLayoutParams(new LayoutParams(DensityUtil.dip2px(context, 60), DensityUtil.dip2px(context, 60)));
        icon.setImageBitmap(ResourceUtils.loadBitmap(context, "ZzxOAuth/oauth_icon_zzx.png"));
        icon.setTag("launcher_zzx_icon");
        leftContain.addView(icon);
        // 名称
        TextView title = new TextView(context);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.setMargins(0, DensityUtil.dip2px(context, 15), 0, 0);
        title.setLayoutParams(textParams);
        title.setTextColor(Color.parseColor("#000000"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // The label text comes from AuthConfig.defaultChargeType.getDisplayName(), so it changes
        // with the configured carrier.
        title.setText(AuthConfig.defaultChargeType.getDisplayName());
        title.setGravity(Gravity.CENTER);
        title.setTag("launcher_zzx_name");
        leftContain.addView(title);
        launcherContent.addView(leftContain);

        // 中间连接图标
        ImageView link = new ImageView(context);
        // The link image is 30x30 dp with 12 dp on each side. Its 15 dp bottom margin raises it by
        // about half of that, 7.5 dp. This lines it up more with the icons than with the labels,
        // which sit 15 dp below the icons.
        LayoutParams linkParams = new LayoutParams(DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 30));
        linkParams.setMargins(DensityUtil.dip2px(context, 12), 0, DensityUtil.dip2px(context, 12), DensityUtil.dip2px(context, 15));
        link.setLayoutParams(linkParams);
        link.setImageBitmap(ResourceUtils.loadBitmap(context, "ZzxOAuth/oauth_link.png"));
        launcherContent.addView(link);

        // 右边 第三方图
        LinearLayout rightContain = new LinearLayout(context);
        rightContain.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        rightContain.setOrientation(LinearLayout.VERTICAL);
        rightContain.setGravity(Gravity.CENTER);
        // icon
        ImageView thirdIcon = new ImageView(context);
        thirdIcon.setLayoutParams(new LayoutParams(DensityUtil.dip2px(context, 60), DensityUtil.dip2px(context, 60)));
        // Unlike the other images, this one is a drawable resource found by the name "ic_launcher"
        // through ResourceIdUtils, not a bitmap loaded from a path.
        thirdIcon.setImageResource(ResourceIdUtils.getDrawableId(context, "ic_launcher"));
        thirdIcon.setTag("launcher_third_icon");
        rightContain.addView(thirdIcon);
        // 名称
        TextView thirdTitle = new TextView(context);
        LayoutParams thirdTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        thirdTextParams.topMargin = DensityUtil.dip2px(context, 15);
        thirdTitle.setLayoutParams(thirdTextParams);
        thirdTitle.setTextColor(Color.parseColor("#000000"));
        thirdTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        thirdTitle.setText("第三方");
        thirdTitle.setTag("launcher_third_name");
        rightContain.addView(thirdTitle);
        launcherContent.addView(rightContain);

        launcherContain.addView(launcherContent);
        launcherContain.setTag("launcher");
        return launcherContain;
    }

    /**
     * Builds the terms row and two full-width buttons stacked vertically, tagged as a group with
     * "commit". The terms row has a 24 dp left margin, 40 dp above it and 20 dp below it.
     */
    public View createCommitSection() {
        // 最外层容器
        LinearLayout interactiveLay = new LinearLayout(context);
        LinearLayout.LayoutParams interactiveParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        interactiveLay.setLayoutParams(interactiveParams);
        interactiveLay.setOrientation(LinearLayout.VERTICAL);
        interactiveLay.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

        // 服从条款与条件
        LinearLayout boxContain = new LinearLayout(context);
        LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        boxParams.setMargins(DensityUtil.dip2px(context, 24), DensityUtil.dip2px(context, 40), 0, DensityUtil.dip2px(context, 20));
        boxContain.setLayoutParams(boxParams);
        boxContain.setOrientation(LinearLayout.HORIZONTAL);
        boxContain.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // 多选按钮
        ImageView boxIcon = new ImageView(context);
        boxIcon.setLayoutParams(new LayoutParams(DensityUtil.dip2px(context, 16), DensityUtil.dip2px(context, 16)));
        boxIcon.setImageBitmap(ResourceUtils.loadBitmap(context, "ZzxOAuth/oauth_box.png"));
        boxIcon.setTag("commit_box");
        boxContain.addView(boxIcon);
        // 服从条款《手机号认证条款》
        LinearLayout textContain = new LinearLayout(context);
        textContain.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textContain.setOrientation(LinearLayout.HORIZONTAL);
        textContain.setTag("commit_txt");
        TextView text1 = new TextView(context);
        LayoutParams text1Params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 14 dp left margin separates the text from the box icon, and a 2 dp right margin
        // separates it from the blue title.
        text1Params.setMargins(DensityUtil.dip2px(context, 14), 0, DensityUtil.dip2px(context, 2), 0);
        text1.setGravity(Gravity.CENTER_VERTICAL);
        text1.setLayoutParams(text1Params);
        text1.setTextColor(Color.parseColor("#c1c1c3"));
        text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        text1.setText("服从条款");
        TextView text2 = new TextView(context);
        LayoutParams text2Params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        text2.setGravity(Gravity.CENTER_VERTICAL);
        text2.setLayoutParams(text2Params);
        text2.setTextColor(Color.parseColor("#078CE5"));
        text2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        text2.setText("《手机号认证条款》");
        textContain.addView(text1);
        textContain.addView(text2);

        boxContain.addView(textContain);
        interactiveLay.addView(boxContain);

        // 本机登陆
        Button thisBtn = new Button(context);
        LinearLayout.LayoutParams thisParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 50));
        thisParams.setMargins(DensityUtil.dip2px(context, 8), 0,
                DensityUtil.dip2px(context, 8), 0);
        thisBtn.setLayoutParams(thisParams);
        thisBtn.setText("本机登录");
        thisBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        thisBtn.setTextColor(Color.WHITE);
        thisBtn.setGravity(Gravity.CENTER);
        thisBtn.setBackgroundDrawable(ResourceUtils.createRoundedDrawable(
                1, Color.parseColor("#03A9F5"),
                Color.parseColor("#03A9F5"), 5));
        thisBtn.setTag("commit_btn");
        interactiveLay.addView(thisBtn);

        // 非本机登录
        Button commitBtn = new Button(context);
        LinearLayout.LayoutParams commitParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 50));
        // The 8 dp top margin here is the only gap between the two otherwise identical buttons.
        commitParams.setMargins(DensityUtil.dip2px(context, 8),
                DensityUtil.dip2px(context, 8), DensityUtil.dip2px(context, 8), 0);
        commitBtn.setLayoutParams(commitParams);
        commitBtn.setText("非本机登录");
        commitBtn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        commitBtn.setTextColor(Color.WHITE);
        commitBtn.setGravity(Gravity.CENTER);
        commitBtn.setBackgroundDrawable(ResourceUtils
                .createRoundedDrawable(1,
                        Color.parseColor("#03A9F5"),
                        Color.parseColor("#03A9F5"), 5));
        commitBtn.setTag("commit_nbtn");
        interactiveLay.addView(commitBtn);
        interactiveLay.setTag("commit");
        return interactiveLay;
    }

    /**
     * 手机输入View
     */
    public View createMobileInput() {
        // Single-row phone entry: a 60 dp tall bordered box holding a phone icon, then a frame
        // with the text field and a clear icon on top of each other. The "mobile_edit" and
        // "mobile_delt" tags differ from the "captcha_mobile" and "captcha_delt" tags used by the
        // two-row variant below.
        LinearLayout container = new LinearLayout(context);
        LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(context, 60));
        linearParams.setMargins(DensityUtil.dip2px(context, 8), 0,
                DensityUtil.dip2px(context, 8), 0);
        // A 21 dp right padding keeps the frame, and so the clear icon, away from the container's
        // right edge.
        container.setPadding(0, 0, DensityUtil.dip2px(context, 21f), 0);
        container.setLayoutParams(linearParams);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        container.setBackgroundDrawable(ResourceUtils.createRoundedDrawable(
                1, Color.parseColor("#EAEAEA"),
                Color.parseColor("#ffffff"), 5));

        // 前面手机图标
        ImageView mobileImage = new ImageView(context);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 23));
        // 15 dp above and below plus the 23 dp icon height makes 53 dp, which fits inside the 60
        // dp row.
        imageParams.setMargins(DensityUtil.dip2px(context, 16),
                DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 16),
                DensityUtil.dip2px(context, 15));
        imageParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        mobileImage.setLayoutParams(imageParams);
        mobileImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mobileImage.setImageBitmap(ResourceUtils.loadBitmap(context,
                "ZzxOAuth/oauth_phone.png"));
        container.addView(mobileImage);

        // Login 输入框部分
        FrameLayout loginEdit = new FrameLayout(context);
        loginEdit.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loginEdit.setBackgroundDrawable(ResourceUtils.createRoundedDrawable(
                1, Color.parseColor("#EAEAEA"),
                Color.parseColor("#FFFFFF"), 5));

        // 手机号码输入框
        EditText mobileEdit = new EditText(context);
        FrameLayout.LayoutParams mobileEditParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mobileEditParams.setMargins(DensityUtil.dip2px(context, 8), 0, 0, 0);
        mobileEdit.setLayoutParams(mobileEditParams);
        // Removing the EditText's default background drops its underline, so only the rounded
        // border of the enclosing views shows.
        mobileEdit.setBackgroundDrawable(null);
        mobileEdit.setHint("请输入手机号");
        mobileEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input is limited to digits and at most 11 characters. Typed or pasted text beyond 11
        // characters is cut off by the filter.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        mobileEdit.setFilters(filters);
        mobileEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mobileEdit.setTag("mobile_edit");
        mobileEdit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        loginEdit.addView(mobileEdit);

        // 删除按钮
        ImageView deleteButton = new ImageView(context);
        FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(
                DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 20));
        deleteParams.setMargins(0, 0, DensityUtil.dip2px(context, 10), 0);
        deleteParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        deleteButton.setLayoutParams(deleteParams);
        deleteButton.setImageBitmap(ResourceUtils.loadBitmap(context,
                "ZzxOAuth/oauth_delet.png"));
        deleteButton.setTag("mobile_delt");

        loginEdit.addView(deleteButton);
        container.addView(loginEdit);
        return container;
    }

    /**
     * 发送验证码输入View
     */
    public View createCaptchaInput() {
        // 最外层容器
        LinearLayout container = new LinearLayout(context);
        LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(DensityUtil.dip2px(context, 8), 0,
                DensityUtil.dip2px(context, 8), 0);
        container.setLayoutParams(linearParams);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundDrawable(ResourceUtils.createRoundedDrawable(
                1, Color.parseColor("#EAEAEA"),
                Color.parseColor("#ffffff"), 5));

        // 1 部分容器
        LinearLayout firstContainer = new LinearLayout(context);
        firstContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 60)));
        firstContainer.setOrientation(LinearLayout.HORIZONTAL);
        firstContainer.setGravity(Gravity.CENTER_VERTICAL);

        // 手机图标
        ImageView mobileLoginIcon = new ImageView(context);
        LinearLayout.LayoutParams mobileLoginParams = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 23));
        mobileLoginParams.setMargins(DensityUtil.dip2px(context, 16), 0,
                DensityUtil.dip2px(context, 16), 0);
        mobileLoginIcon.setLayoutParams(mobileLoginParams);
        mobileLoginIcon.setImageBitmap(ResourceUtils.loadBitmap(context,
                "ZzxOAuth/oauth_phone.png"));
        firstContainer.addView(mobileLoginIcon);

        // 手机号码 输入框号部分
        FrameLayout mobileLoginEdit = new FrameLayout(context);
        mobileLoginEdit.setLayoutParams(new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // 手机号码输入框
        EditText mobileEdit = new EditText(context);
        FrameLayout.LayoutParams mobileEditParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mobileEditParams.setMargins(DensityUtil.dip2px(context, 8), 0, 0, 0);
        mobileEdit.setLayoutParams(mobileEditParams);
        mobileEdit.setBackgroundDrawable(null);
        mobileEdit.setHint("请输入手机号");
        mobileEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        mobileEdit.setFilters(filters);
        mobileEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        // The tag "captcha_mobile" is distinct from "mobile_edit", so both forms can exist in one
        // hierarchy without one tag lookup finding the wrong field.
        mobileEdit.setTag("captcha_mobile");
        mobileEdit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        mobileLoginEdit.addView(mobileEdit);

        // 删除 控件
        ImageView mobileClose = new ImageView(context);
        FrameLayout.LayoutParams mobile_delt_layout_params = new FrameLayout.LayoutParams(
                DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 20));
        mobile_delt_layout_params.setMargins(0, 0,
                DensityUtil.dip2px(context, 15), 0);
        mobile_delt_layout_params.gravity = Gravity.RIGHT
                | Gravity.CENTER_VERTICAL;
        mobileClose.setLayoutParams(mobile_delt_layout_params);
        mobileClose.setImageBitmap(ResourceUtils.loadBitmap(context,
                "ZzxOAuth/oauth_delet.png"));
        mobileClose.setTag("captcha_delt");
        mobileLoginEdit.addView(mobileClose);

        firstContainer.addView(mobileLoginEdit);
        container.addView(firstContainer);

        // 分割线
        View emptyView = new View(context);
        emptyView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        emptyView.setBackgroundColor(Color.parseColor("#EAEAEA"));
        container.addView(emptyView);

        // 2 部分容器
        LinearLayout secondContainer = new LinearLayout(context);
        secondContainer.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 60)));
        secondContainer.setOrientation(LinearLayout.HORIZONTAL);
        secondContainer.setGravity(Gravity.CENTER_VERTICAL);

        ImageView codeLoginIcon = new ImageView(context);
        LinearLayout.LayoutParams codeLoginParams = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(context, 15), DensityUtil.dip2px(context, 23));
        codeLoginParams.setMargins(DensityUtil.dip2px(context, 16), 0,
                DensityUtil.dip2px(context, 16), 0);
        codeLoginIcon.setLayoutParams(codeLoginParams);
        codeLoginIcon.setImageBitmap(ResourceUtils.loadBitmap(context,
                "ZzxOAuth/oauth_lock.png"));
        secondContainer.addView(codeLoginIcon);

        // 验证码输入框
        EditText codeLoginEdit = new EditText(context);
        codeLoginEdit.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, 1));
        codeLoginEdit.setBackgroundDrawable(null);
        codeLoginEdit.setHint("请输入收到的验证码");
        codeLoginEdit.setTextColor(Color.parseColor("#000000"));
        codeLoginEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeLoginEdit.setTag("captcha_content");
        // The maximum code length comes from AuthConfig.captchaLength, unlike the fixed 11-digit
        // limit on phone numbers.
        InputFilter[] codeLoginFilters = {new InputFilter.LengthFilter(AuthConfig.captchaLength)};
        codeLoginEdit.setFilters(codeLoginFilters);
        codeLoginEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        secondContainer.addView(codeLoginEdit);

        // 获取验证码按钮
        Button getCodeButton = new Button(context);
        getCodeButton.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        getCodeButton.setText("获取验证码");
        // The one-argument setTextSize uses scaled-pixel units, so this 13 follows the user's
        // font-size setting. The other texts use explicit dip sizes, which don't follow it.
        getCodeButton.setTextSize(13);
        getCodeButton.setTextColor(Color.parseColor("#ffffff"));
        getCodeButton.setGravity(Gravity.CENTER);
        getCodeButton.setBackgroundDrawable(ResourceUtils
                .createRoundedDrawable(1,
                        Color.parseColor("#03A9F5"),
                        Color.parseColor("#03A9F5"), 5));
        getCodeButton.setTag("captcha_get");
        secondContainer.addView(getCodeButton);

        container.addView(secondContainer);
        return container;
    }

    /**
     * Only stores the colour for the next createTopBar() call. It does not call the superclass, so
     * this layout's own background is left unchanged, and a top bar already built keeps its old
     * colour.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }
}
