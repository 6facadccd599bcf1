/*
 * Shows a product's subject, description and price, and starts an Alipay payment for it. onCreate
 * reads the order fields from the intent, loads merchant values and the signing key from native
 * code, and binds the views and click handlers. pay builds the order string, RSA-signs it,
 * URL-encodes the signature, appends the sign and sign_type fields, and runs AlipayTaskRunnable on
 * a new thread. Static getters and setters expose the instance's fields, handlers and poll
 * runnable to those helper classes.
 */
package com.obmedex.miscall.alipay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmedex.common.jni.JNI;
import com.obmedex.common.utils.IdUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import unnamed.ActivityAnimator;
import unnamed.AppConfig;
import unnamed.PayBackClickListener;
import unnamed.PayButtonClickListener;
import unnamed.AlipayTaskRunnable;
import unnamed.PayRequestRunnable;
import unnamed.PayResultHandler;
import unnamed.RsaSigner;

public class PayActivity extends FragmentActivity {
	// 商户PID
	private static String partnerId;
	// 商户收款账号
	private static String sellerId;
	// 商户私钥，pkcs8格式
	private static String rsaKey;

	/**
	 * Native bridge that supplies the three merchant values read in loadAliConfig.
	 */
	JNI jni = new JNI();

	// 用户id
	private String userId;

	// 商品标题
	private String subject;

	// 商品描述
	private String details;

	// 商品价格
	private double price;

	// 支付方式
	private String payWay;

	// 商户订单号 out_trade_no, 由 buildOrderInfo 生成, 支付后上报
	private String outTradeNo;

	// 支付结果
	private String payResult;

	private Context context;// 上下文
	private TextView titleView; // 标题
	private ImageView backButton;
	
	// 检查支付宝认证的内容
	private Handler handler = new Handler();
	// 循环对象
	private Runnable pollRunnable = new PayRequestRunnable(this);

	// 执行结果对象,处理支付宝信息
	@SuppressLint("HandlerLeak")
	private Handler resultHandler = new PayResultHandler(this);

	/**
	 * Static, so every PayActivity instance shares one value; it is read and written only through
	 * getResultCode and setResultCode.
	 */
	private static int resultCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		Intent i = getIntent();
		Bundle b = i.getExtras();
		// All setup, including setContentView, runs only when userId is present; without it no
		// layout is shown and the view fields stay null.
		if (b.containsKey("userId")) {
			userId = b.getString("userId");// 获取userId
			if (b.containsKey("payway")) {
				payWay = b.getString("payway");
			}
			if (b.containsKey("subject")) {
				subject = b.getString("subject");
			}
			if (b.containsKey("details")) {
				details = b.getString("details");
			}
			if (b.containsKey("prices")) {
				// price stays 0.0 when the extra is absent.
				price = b.getDouble("prices");
			}

			setContentView(IdUtils.getIdByName(this, "layout", "pay_main"));
			// Config is loaded first, and views are bound before listeners, because bindListeners
			// uses titleView, payButton and backButton.
			loadAliConfig();
			bindViews();
			bindListeners();
		}
	}

	public static Context getContext(PayActivity pa) {
		return pa.context;
	}

	public static void setResultCode(int _resultCode) {
		resultCode = _resultCode;
	}

	public static void setPayResult(PayActivity pa, String payResult) {
		pa.payResult = payResult;
	}

	public static String getUserId(PayActivity pa) {
		return pa.userId;
	}

	public static double getPrice(PayActivity pa) {
		return pa.price;
	}

	/**
	 * Ten digits of month, day, hour, minute and second plus a five-digit random number make 15
	 * characters, so the result is always "APP_MC_" followed by 15 digits.
	 */
	public static synchronized String createOutTradeNo() {
		String key = "";
		SimpleDateFormat formatter = new SimpleDateFormat("MMddHHmmss",
				Locale.getDefault());
		Date date = new Date();
		key = key + formatter.format(date);
		Random r = new Random();
		// nextInt(90000) + 10000 falls in 10000 to 99999, so it always adds exactly five digits.
		key = key + (r.nextInt(90000) + 10000);
		key = key.substring(0, 15);
		return "APP_MC_" + key;
	}

	public static String getPayWay(PayActivity pa) {
		return pa.payWay;
	}

	public static int getResultCode() {
		return resultCode;
	}

	public static String getPayResult(PayActivity pa) {
		return pa.payResult;
	}

	public static String getOutTradeNo(PayActivity pa) {
		return pa.outTradeNo;
	}

	public static Handler getHandler(PayActivity pa) {
		return pa.handler;
	}

	private TextView subjectView;
	private TextView detailsView;
	private TextView priceView;
	private Button payButton;

	/**
	 * 绑定监听事件
	 */
	private void bindListeners() {
		titleView.setText("支付");
		payButton.setOnClickListener(new PayButtonClickListener(this));
		backButton.setOnClickListener(new PayBackClickListener(this));		
	}

	public static Runnable getPollRunnable(PayActivity pa) {
		return pa.pollRunnable;
	}

	/**
	 * 绑定View
	 */
	private void bindViews() {
		backButton = (ImageView) findViewById(IdUtils.getIdByName(this, "id", "btn_publicTop_back"));
		titleView = (TextView) findViewById(IdUtils.getIdByName(this, "id", "tv_publicTop_title"));
		payButton = (Button) findViewById(IdUtils.getIdByName(this, "id", "pay"));
		subjectView = (TextView) findViewById(IdUtils.getIdByName(this, "id",
				"product_subject"));
		detailsView = (TextView) findViewById(IdUtils.getIdByName(this, "id",
				"product_describe"));
		priceView = (TextView) findViewById(IdUtils.getIdByName(this, "id",
				"product_price"));
		subjectView.setText(subject);
		detailsView.setText(details);
		// Shows the double as Java prints it, e.g. 0.5 becomes "0.5 元".
		priceView.setText(price + " 元");
	}

	public static Handler getResultHandler(PayActivity pa) {
		return pa.resultHandler;
	}

	/**
	 * sign the order info. 对订单信息进行签名
	 * 
	 * @param content
	 *            待签名订单信息
	 */
	public String sign(String content) {
		// Signs with the static rsaKey that loadAliConfig set.
		return RsaSigner.sign(content, rsaKey);
	}

	/**
	 * create the order info. 创建订单信息
	 * 
	 */
	public String buildOrderInfo(String subject, String body, String price) {
		// Every value is wrapped in double quotes, and fields are joined by &; the values are
		// inserted as given, without encoding.
		String orderInfo = "partner=" + "\"" + partnerId + "\"";
		orderInfo += "&" + "seller_id=" + "\"" + sellerId + "\"";
		// Each call also stores a new order number in outTradeNo, so every pay attempt gets a
		// fresh number that getOutTradeNo returns afterwards.
		orderInfo += "&" + "out_trade_no=" + "\""
				+ (outTradeNo = createOutTradeNo()) + "\"";
		orderInfo += "&" + "subject=" + "\"" + subject + "\"";
		orderInfo += "&" + "body=" + "\"" + body + "\"";
		orderInfo += "&" + "total_fee=" + "\"" + price + "\"";
		// AppConfig.useTunnel chooses which of the two notify URLs goes into the order.
		if (AppConfig.useTunnel.booleanValue())
			orderInfo += "&notify_url=\"http://dev-tunnel.example/api/misCallAliPayResult\"";
		else
			orderInfo += "&notify_url=\"http://sdk.example/api/misCallAliPayResult\"";
		orderInfo += "&service=\"mobile.securitypay.pay\"";// 接口名称， 固定值
		orderInfo += "&payment_type=\"1\"";// 支付类型， 固定值
		orderInfo += "&_input_charset=\"utf-8\"";// 参数编码， 固定值
		// 设置未付款交易的超时时间 30分钟
		orderInfo += "&it_b_pay=\"30m\"";
		orderInfo += "&return_url=\"m.alipay.com\"";
		return orderInfo;
	}

	/**
	 * 支付宝的商户名PID,商户收款账号,商户私钥，PCKS8格式
	 */
	public void loadAliConfig() {
		// These static fields are overwritten each time a PayActivity is created.
		partnerId = jni.getAliPID();
		sellerId = jni.getAliSell();
		rsaKey = jni.getAliRSAPKey();
	}

	/**
	 * pay 调用支付接口
	 * 
	 */
	public void pay() {
		// The price is turned into text with Java's double format, e.g. 12.0 becomes "12.0", and
		// that string is sent as total_fee.
		String orderInfo = buildOrderInfo(subject, details, price + "");

		// 对订单做RSA 签名
		String sign = sign(orderInfo);
		try {
			// 仅需对sign 做URL编码
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// If encoding fails, the unencoded signature is still appended.
			e.printStackTrace();
		}

		// 完整的符合支付宝参数规范的订单信息
		final String payInfo = orderInfo + "&sign=\"" + sign + "\"&"
				+ getSignType();

		Runnable payRunnable = new AlipayTaskRunnable(this, payInfo);

		// 异步调用
		Thread payThread = new Thread(payRunnable);
		// pay returns at once; the payment runs on this new thread.
		payThread.start();
	}

	/**
	 * get the sign type we use. 获取签名方式
	 * 
	 */
	public String getSignType() {
		// Declares RSA, matching the signer used in sign.
		return "sign_type=\"RSA\"";
	}

	@Override
	public void onBackPressed() {
		// Finishes first, then plays the same exit animation used by the other screens.
		finish();
		ActivityAnimator.playExitAnimation(this);
	}
}
